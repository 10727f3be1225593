/*
 * Shows the consumers of one village from the local database and lets the user open forms and map
 * screens for each of them. onCreate fills the spinner with village names from
 * getAllPPsubDivision. Each selection clears master_data and calls getAllData, which turns the
 * matching rows into HashMaps and sets a new SamAdapter over that same list. SamAdapter.getView
 * builds each row and queries getLatLong and getAllPLOT1 by the row's consumer number to colour
 * the status bar and swap button backgrounds. Its click handlers start PaidPending or MAPActivity.
 * getDataToPPForm appends rows to master_data by application number and leaves the ListView's
 * adapter untouched.
 */
package com.selnevio.sam.gis;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PPConsumerList extends AppCompatActivity {

    /**
     * Built when the activity instance is created, with the activity as its context; every query
     * in this file goes through it, including those in the row click handlers.
     */
    DatabaseHandler db = new DatabaseHandler(this);
    Spinner subDivision;
    /**
     * One HashMap per consumer of the selected village, keyed by column name; SamAdapter holds a
     * reference to this same list, not a copy.
     */
    ArrayList<HashMap<String, String>> master_data;
    private String TAG = PPConsumerList.class.getSimpleName();
    private ListView ppConsumerList;
    /**
     * Holds the spinner's entries, which are village names.
     */
    ArrayList<String> master_division;
    TextView applicationID;

    /**
     * Name of the preferences file read in onCreate; only its "subdivision" key is read in this
     * class.
     */
    public static final String MyPREFERENCESLOG = "MyLog";
    public static final String subdivision2 = "subdivision";
    public static final String division2 = "division";
    public static final String zone2 = "zone";
    public static final String circle = "circle";

    /**
     * Set in onCreate from preferences; it is "NA" when the key was never stored.
     */
    public static String div;
    SharedPreferences sharedLog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ppconsumer_list);

        subDivision =(Spinner)findViewById(R.id.subDivision);

        master_data = new ArrayList<>();
        master_division = new ArrayList<>();

        ppConsumerList = (ListView) findViewById(R.id.ppConsumerList);
        applicationID =(TextView)findViewById(R.id.applicationID);

        sharedLog = getSharedPreferences(
                MyPREFERENCESLOG, Context.MODE_PRIVATE);
        // The check below has an empty body, so within this class the value is only stored in div.
        div = sharedLog.getString("subdivision","NA");

        if(!div.equals("NA")){
        }

        Log.d("Reading: ", "Reading all PPMaster..");
        // If this returns no rows, the spinner gets no adapter, so no selection event fires and
        // the consumer list stays empty.
        List<ADDsqlite> PPMasterData = db.getAllPPsubDivision();
        if(PPMasterData.isEmpty()){
            Toast.makeText(getApplicationContext(), "No data in MASTER...", Toast.LENGTH_LONG).show();
        }else {
            for (ADDsqlite cn : PPMasterData) {
                String log = "subdivision: " + cn.getsub_division();
                Log.d("PPMaster: ", log);
                // getAllPPsubDivision fills the village only: the spinner lists the villages.
                String village = cn.getvillage();

                master_division.add(village);


            }

            // Once the spinner has an adapter it selects its first item, which fires
            // onItemSelected, so the first village's consumers load without the user touching the
            // spinner.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_list_item_1, master_division);
            subDivision.setAdapter(adapter);

        }

        subDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected text itself, a village name, is the key passed to getAllPPLocal.
                String subDiv = subDivision.getSelectedItem().toString();

                // master_data is cleared before reloading so rows from an earlier village are
                // not kept. getAllData appends to this same list, which the adapter also holds.
                master_data.clear();
                getAllData(subDiv);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Expects master_data to have been cleared by the caller; it appends one map per returned row,
     * so a village with 3 consumers gives getCount() of 3 in the new adapter.
     */
    public void getAllData(String subdiv){
        Log.d("Reading: ", "Reading all PPMaster..");
        List<ADDsqlite> PPMasterData = db.getAllPPLocal(subdiv);
        // If the query returns nothing, the toast is shown and the previous adapter, whose
        // master_data was already cleared, is told so and shows no rows.
        if(PPMasterData.isEmpty()){
            Toast.makeText(getApplicationContext(), "No data in MASTER...", Toast.LENGTH_LONG).show();
            // The cast holds because SamAdapter, a BaseAdapter, is the only adapter this class
            // sets on the list; the adapter is null if the first village loaded has no rows.
            if (ppConsumerList.getAdapter() != null) ((BaseAdapter) ppConsumerList.getAdapter()).notifyDataSetChanged();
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

                // SamAdapter.getView reads back only "application_no", "consumer_name" and
                // "consumer_number"; the other keys are stored but not displayed.
                HashMap<String, String> master = new HashMap<>();

                master.put("application_no", application_no);
                master.put("consumer_name", consumer_name);
                master.put("aadhar_no", aadhar_no);
                master.put("load_demand", load_demand);
                master.put("consumer_load", consumer_load);
                master.put("consumer_number", consumer_number);
                master.put("meter_number", meter_number);
                master.put("latitude", latitude);
                master.put("longitude", longitude);
                master.put("region", region);
                master.put("zone", zone);
                master.put("circle", circle);
                master.put("division", division);
                master.put("sub_division", sub_division);
                master.put("village", village);

                master_data.add(master);

            }

            // A new adapter is made on each load, wrapping master_data itself, so later changes to
            // the list reach it after notifyDataSetChanged.
            ListAdapter adapter = new SamAdapter(PPConsumerList.this, master_data);

            ppConsumerList.setAdapter(adapter);
        }

    }

    /**
     * Same row-to-map mapping as getAllData, but queried by application number; it neither clears
     * master_data nor sets or notifies an adapter.
     */
    public void getDataToPPForm(String application){
        Log.d("Reading: ", "Reading all PPMaster..");
        List<ADDsqlite> PPMasterData = db.getAllPPForm(application);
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

                HashMap<String, String> master = new HashMap<>();

                master.put("application_no", application_no);
                master.put("consumer_name", consumer_name);
                master.put("aadhar_no", aadhar_no);
                master.put("load_demand", load_demand);
                master.put("consumer_load", consumer_load);
                master.put("consumer_number", consumer_number);
                master.put("meter_number", meter_number);
                master.put("latitude", latitude);
                master.put("longitude", longitude);
                master.put("region", region);
                master.put("zone", zone);
                master.put("circle", circle);
                master.put("division", division);
                master.put("sub_division", sub_division);
                master.put("village", village);

                master_data.add(master);

            }

        }

    }


    @Override
    public void onPause(){
        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    /**
     * Inner, non-static class, so it uses the activity's db, startActivity and finish directly;
     * its master_data field shadows the activity's field but is given the same list.
     */
    public class SamAdapter extends BaseAdapter {
        private Context mContext;
        String [] s;

        ArrayList<HashMap<String, String>> master_data;

        /**
         * The raw ArrayList is stored as a list of HashMap<String,String>, so callers must pass
         * such maps or getView fails with a ClassCastException.
         */
        public SamAdapter(Context context, ArrayList arrSchoolData) {
            super();

            mContext = context;

            master_data = arrSchoolData;


        }

        @Override
        public int getCount() {
            return master_data.size();
        }

        @Override
        public HashMap<String, String> getItem(int i) {
            return master_data.get(i);
        }

        /**
         * Not part of the Adapter interface, so the ListView never calls it.
         */
        public Object getItem1(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The item id is the position, so ids change whenever the list is reloaded.
            return position;
        }


        /**
         * View.setBackground, used on the buttons below, was added in API 16 (Jelly Bean).
         */
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        // create a new view for each item referenced by the Adapter
        public View getView(final int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // convertView is ignored and a new row is inflated on every call, so each time a row
            // is shown the two database queries below run again.
            final View view = inflater.inflate(R.layout.listitem, parent, false);

            final TextView application_no = (TextView) view.findViewById(R.id.applicationID);
            final TextView consumer_name = (TextView) view.findViewById(R.id.consumerName);
            final TextView ConsumerNo = (TextView) view.findViewById(R.id.ConsumerNo);
            final Button btnAction = (Button)view.findViewById(R.id.pp);
            final Button pn = (Button) view.findViewById(R.id.pn);
            final Button ag = (Button) view.findViewById(R.id.ag);
            final LinearLayout statusbar =(LinearLayout) view.findViewById(R.id.statusbar);


            application_no.setText(master_data.get(position).get("application_no"));
            consumer_name.setText(master_data.get(position).get("consumer_name"));
            ConsumerNo.setText(master_data.get(position).get("consumer_number"));



            // Values are read back from the TextViews; ConsumerNo1 is the key for every query and
            // intent in this row, and is final so the click listeners can capture it.
            final String application_no1 = application_no.getText().toString();
            String consumer_name1 = consumer_name.getText().toString();
            final String ConsumerNo1 = ConsumerNo.getText().toString();

            
            // Reset to white first, because the status bar is only ever turned green below.
            statusbar.setBackgroundColor(Color.parseColor("#ffffff"));

            // Any returned row can change the look; since nothing resets the colours inside the
            // loop, one qualifying row is enough.
            List<ADDsqlite> ppData = db.getLatLong(ConsumerNo1);
            for (ADDsqlite cn : ppData) {
                String PP1 = cn.getagP();
                String Application1 = cn.getApplicationP();
                String ConsumerName1 = cn.getConsumerNameP();
                String AadharNumber1 = cn.getAadharNumberP();
                String Latitude1 = cn.getLatitude();
                String Longitude1 = cn.getLongitude();

                // True whenever agP is a non-empty string.
                if(!PP1.equals("") || !PP1.equals("")) {
                    statusbar.setBackgroundColor(Color.parseColor("#8bce4d"));

                }
                // A single non-empty coordinate is enough for the PP button to get the ppclear
                // background; only both empty leaves it unchanged.
                if(Latitude1.equals("") && Longitude1.equals("")){

                }else {

                    btnAction.setBackground(ContextCompat.getDrawable(PPConsumerList.this, R.drawable.ppclear));
                }

            }


            Log.d("Reading: ", "Reading all PoleData..");
            // The pn button gets the pnclear background when any pole row has a non-empty prePole.
            List<ADDsqlite> POLEDATA = db.getAllPLOT1(ConsumerNo1);
            if(POLEDATA.isEmpty()){
            }else {
                for (ADDsqlite cn : POLEDATA) {
                    String log = "Id: " + cn.getID() + " ,sr " + cn.getsrPP() + " ,PPID: " + cn.getPPID() + " ,LatPP: " + cn.getLatitude() + " ,LongPP: " + cn.getLongitude();
                    Log.d("Pruposed: ", log);

                    String srPP = cn.getsrPP();
                    String PPID = cn.getPPID();
                    String Latitude = cn.getLatitude();
                    String Longitude = cn.getLongitude();
                    String prePole = cn.getprePole();

                    if(!prePole.equals("")) {
                        pn.setBackground(ContextCompat.getDrawable(PPConsumerList.this, R.drawable.pnclear));
                    }else {

                    }



                }

            }

            // The three text views each open PaidPending with the consumer number under the extra
            // "ConsumerNo".
            application_no.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    Intent i = new Intent(PPConsumerList.this, PaidPending.class);
                    i.putExtra("ConsumerNo", ConsumerNo1);
                    startActivity(i);
                }

            });

            consumer_name.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    Intent i = new Intent(PPConsumerList.this, PaidPending.class);
                    i.putExtra("ConsumerNo", ConsumerNo1);
                    startActivity(i);
                }

            });

            ConsumerNo.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Intent i = new Intent(PPConsumerList.this, PaidPending.class);
                    i.putExtra("ConsumerNo", ConsumerNo1);
                    startActivity(i);

                }
            });

            // The lookup runs again at click time, so it sees form data saved after the row was
            // drawn.
            btnAction.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    List<ADDsqlite> ppData = db.getLatLong(ConsumerNo1);
                    if(ppData.isEmpty()){
                        Toast.makeText(getApplicationContext(),"Please submit form first...",Toast.LENGTH_SHORT).show();
                    }else {
                        for (ADDsqlite cn : ppData) {
                            String PP1 = cn.getagP();
                            String Application1 = cn.getApplicationP();
                            String ConsumerName1 = cn.getConsumerNameP();
                            String AadharNumber1 = cn.getAadharNumberP();
                            String Latitude1 = cn.getLatitude();
                            String Longitude1 = cn.getLongitude();

                            // True when agP is empty; each row with a non-empty agP starts
                            // MAPActivity with the ppMain extras.
                            if(PP1.equals("") && PP1.equals("")){
                                Toast.makeText(getApplicationContext(),"Please submit form first...",Toast.LENGTH_SHORT).show();
                            }else {

                                Intent i = new Intent(PPConsumerList.this, MAPActivity.class);
                                i.putExtra("application_no", application_no1);
                                i.putExtra("ppMain","ppMain");
                                i.putExtra("ConsumerNo",ConsumerNo1);
                                i.putExtra("FromPPCon","FromPPCon");
                                startActivity(i);
                                // finish() closes this list, so pressing back in MAPActivity does
                                // not return to this instance.
                                finish();
                            }
                        }
                    }




                }

            });

            // Requires coordinates from getLatLong and passes them as LATI and LONGI, with the
            // consumer number as ppID.
            pn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    List<ADDsqlite> ppData = db.getLatLong(ConsumerNo1);
                    if(ppData.isEmpty()){
                        Toast.makeText(getApplicationContext(),"Please Select PP Location first...",Toast.LENGTH_SHORT).show();
                    }else {
                        for (ADDsqlite cn : ppData) {
                            String PP1 = cn.getagP();
                            String Application1 = cn.getApplicationP();
                            String ConsumerName1 = cn.getConsumerNameP();
                            String AadharNumber1 = cn.getAadharNumberP();
                            String Latitude1 = cn.getLatitude();
                            String Longitude1 = cn.getLongitude();



                            if(Latitude1.equals("") && Longitude1.equals("")){
                                Toast.makeText(getApplicationContext(),"Please Select PP Location first...",Toast.LENGTH_SHORT).show();
                            }else {

                                Intent i = new Intent(PPConsumerList.this, MAPActivity.class);
                                i.putExtra("ppNetwork","ppNetwork");
                                i.putExtra("ppID",ConsumerNo1);
                                i.putExtra("LATI",Latitude1);
                                i.putExtra("LONGI",Longitude1);
                                i.putExtra("FromPPCon","FromPPCon");
                                startActivity(i);
                                finish();
                            }

                            // This check is separate from the coordinate check, so a row with
                            // coordinates and an empty agP starts the map and also shows the
                            // "submit form" toast.
                            if(PP1.equals("") && PP1.equals("")){
                                Toast.makeText(getApplicationContext(), "Please submit form first...", Toast.LENGTH_SHORT).show();
                            }


                        }
                    }




                }

            });

            // Same two checks as pn, but sends the "ag1" flag and the consumer number instead of
            // coordinates.
            ag.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    List<ADDsqlite> ppData = db.getLatLong(ConsumerNo1);
                    if(ppData.isEmpty()){
                        Toast.makeText(getApplicationContext(),"Please Select PP Location first...",Toast.LENGTH_SHORT).show();
                    }else {
                        for (ADDsqlite cn : ppData) {
                            String PP1 = cn.getagP();
                            String Application1 = cn.getApplicationP();
                            String ConsumerName1 = cn.getConsumerNameP();
                            String AadharNumber1 = cn.getAadharNumberP();
                            String Latitude1 = cn.getLatitude();
                            String Longitude1 = cn.getLongitude();

                            if(Latitude1.equals("") && Longitude1.equals("")){
                                Toast.makeText(getApplicationContext(),"Please Select PP Location first...",Toast.LENGTH_SHORT).show();
                            }else {

                                Intent i = new Intent(PPConsumerList.this, MAPActivity.class);
                                i.putExtra("ag1","ag1");
                                i.putExtra("FromPPCon","FromPPCon");
                                i.putExtra("ConsumerNo",ConsumerNo1);

                                startActivity(i);
                                finish();
                            }

                            if(PP1.equals("") && PP1.equals("")){
                                Toast.makeText(getApplicationContext(), "Please submit form first...", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }




                }

            });

            return view;
        }
    }

}
