/*
 * Shows a searchable list of consumers, filtered by a village spinner whose first entry "All"
 * loads every consumer. Each spinner selection clears four parallel lists. getAllData refills them
 * from the database, turns them into arrays and combines them by index into Country objects for a
 * new CustomAdapter. The SearchView's listener is registered only inside getAllData, after the
 * adapter exists. Typed text is then passed to the adapter's filter.
 */
package com.selnevio.sam.gis;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class PPList extends AppCompatActivity implements SearchView.OnQueryTextListener {

    /**
     * Null until getAllData first runs; onQueryTextChange can only be reached after that.
     */
    CustomAdapter adapter;
    ListView lv;
    ArrayList<Country> countrylist;
    String [] country_names;
    String [] iso_codes;
    String [] Application_ID;
    String [] both_list;
    TypedArray country_flags;
    SearchView search_view;
    DatabaseHandler db = new DatabaseHandler(this);
    Spinner village;

    /**
     * "All" followed by each village name, in the order the query returns them.
     */
    ArrayList<String> master_village;
    /**
     * Display strings of the form "name number", one per consumer.
     */
    ArrayList<String> master_division;
    /**
     * ConsumerNo, ApplicationID and both are parallel to master_division: index i describes the
     * same consumer in all four.
     */
    ArrayList<String> ConsumerNo;
    ArrayList<String> ApplicationID;
    ArrayList<String> both;


    public static final String MyPREFERENCESLOG = "MyLog";
    public static final String subdivision2 = "subdivision";
    public static final String division2 = "division";
    public static final String zone2 = "zone";
    public static final String circle = "circle";

    public static String div;
    SharedPreferences sharedLog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pplist);

        getSupportActionBar().hide();

        lv = (ListView) findViewById(R.id.list_view);
        search_view = (SearchView)findViewById(R.id.search_view);
        village = (Spinner)findViewById(R.id.village);

        master_division = new ArrayList<>();
        ConsumerNo = new ArrayList<>();
        ApplicationID = new ArrayList<>();
        both = new ArrayList<>();
        master_village = new ArrayList<>();

        sharedLog = getSharedPreferences(
                MyPREFERENCESLOG, Context.MODE_PRIVATE);
        div = sharedLog.getString("subdivision","NA");

        if(!div.equals("NA")){
        }

        Log.d("Reading: ", "Reading all PPMaster..");
        List<ADDsqlite> PPMasterData = db.getAllPPsubDivision();
        if(PPMasterData.isEmpty()){
            Toast.makeText(getApplicationContext(), "No data in MASTER...", Toast.LENGTH_LONG).show();
        }else {
            // "All" is added only when villages exist; being first, it is the initial selection,
            // so every consumer loads first.
            master_village.add("All");
            for (ADDsqlite cn : PPMasterData) {
                String log = "Village: " + cn.getvillage();
                Log.d("PPMaster: ", log);
                String village = cn.getvillage();

                master_village.add(village);


            }

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_list_item_1, master_village);
            this.village.setAdapter(adapter);

        }

        village.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String subDiv = village.getSelectedItem().toString();
                // The four lists are cleared before each reload so getAllData starts from empty
                // lists.
                ApplicationID.clear();
                master_division.clear();
                ConsumerNo.clear();
                both.clear();
                getAllData(subDiv);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Passes the text to the adapter's filter; returning false leaves the SearchView's default
        // handling in place.
        adapter.getFilter().filter(newText);
        return false;
    }

    public void getAllData(String subdiv){
        Log.d("Reading: ", "Reading all PPMaster..");
        List<ADDsqlite> PPMasterData;
        // An exact match on "All" switches to the unfiltered query; any other text is treated as a
        // village name.
        if(subdiv.equals("All")) {
             PPMasterData = db.getAllPPLocalAll();
        }else {
             PPMasterData = db.getAllPPLocal(subdiv);

        }
        // On an empty result the arrays below are made from the cleared lists, so the list is
        // emptied.
        if(PPMasterData.isEmpty()){
            Toast.makeText(getApplicationContext(), "No data in MASTER...", Toast.LENGTH_LONG).show();
        }else {
            for (ADDsqlite cn : PPMasterData) {
                String log = "subdivision: " + cn.getsub_division();
                Log.d("PPMaster: ", log);

                String application_no = cn.getapplication_no();
                String consumer_name = cn.getconsumer_name();
                String aadhar_no = cn.getaadhar();
                String load_demand = cn.getload_demand();
                String consumer_load = cn.getconsumer_load();
                String consumer_number = cn.getconsumer_number();
                String meter_number = cn.getmeter_number();
                String latitude = cn.getLatitude();
                String longitude = cn.getLongitude();
                String region = cn.getregion();
                String zone = cn.getzone();
                String circle = cn.getcircle();
                String division = cn.getdivision();
                String sub_division = cn.getsub_division();
                String village = cn.getvillage();

                // For example, name "Shop" and number "1002" give "Shop 1002".
                master_division.add(consumer_name+" "+consumer_number);
                ConsumerNo.add(consumer_number);
                ApplicationID.add(application_no);
                both.add(consumer_name);
            }

        }
        // The arrays are built even when the query returned nothing; then they are empty and the
        // list shows no rows. All four have equal length because each loop pass adds to every
        // list.
        both_list = both.toArray(new String[both.size()]);
        country_names = master_division.toArray(new String[master_division.size()]);
        iso_codes = ConsumerNo.toArray(new String[ConsumerNo.size()]);
        Application_ID = ApplicationID.toArray(new String[ApplicationID.size()]);


        countrylist = new ArrayList<>();


        // toArray never returns null, so the index loop always runs and reads the same index from
        // the four parallel arrays.
        if(country_names != null) {
            for(int i=0;i<country_names.length;i++){
                // Arguments are, in order: the display string, the consumer number, the
                // application id and the consumer name.
                Country country = new Country(country_names[i],iso_codes[i],Application_ID[i],both_list[i]);
                countrylist.add(country);
            }
        }

        // A new adapter replaces the old one on every load, so any earlier filter text is not
        // applied to it.
        adapter = new CustomAdapter(getApplicationContext(),countrylist);
        lv.setAdapter(adapter);
        // Registered again on every load; it is always this activity, so re-registering has the
        // same effect.
        search_view.setOnQueryTextListener(this);
    }

    @Override
    public void onPause(){
        super.onPause();


    }

    @Override
    public void onResume(){
        super.onResume();


    }
}
