/*
 * Shows the local AG consumers of one village at a time and opens the survey form or the map for a
 * chosen row. onCreate fills a spinner with village names from the master table. Each selection,
 * including the one Android reports on first layout, clears master_data and calls getAllData,
 * which refills it from the local table and puts a new SamAdapter over that same list. SamAdapter
 * draws each row, colours it by querying the local database per consumer number, and sends taps on
 * the name or number to Form9 and taps on the button to MAPActivity. onResume redraws the rows so
 * data saved in those screens shows on return.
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

/**
 * Lists AG consumers for the village picked in the spinner. Each row is coloured by its
 * survey status from the local database.
 */
public class AGConsumerList extends AppCompatActivity {
    /**
     * Built in the field initializer with this activity as context; the same handler serves
     * onCreate, getAllData and every row drawn or clicked in SamAdapter.
     */
    DatabaseHandler db = new DatabaseHandler(this);
    Spinner subDivision;
    /**
     * One map per consumer of the selected village. SamAdapter keeps a reference to this same
     * list, so clearing it in onItemSelected also empties what the current adapter reports through
     * getCount.
     */
    ArrayList<HashMap<String, String>> master_data;
    /**
     * Spinner entries, one per row from getAllAGsubDivision in query order; a village returned
     * twice is listed twice.
     */
    ArrayList<String> master_division;
    private ListView agConsumerList;

    SharedPreferences sharedLog;
    /**
     * Preference file and key read in onCreate; div receives the stored subdivision, or "NA" when
     * none has been saved.
     */
    public static final String MyPREFERENCESLOG = "MyLog";
    public static final String subdivision2 = "subdivision" ;
    public static String div;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agconsumer_list);

        subDivision=(Spinner)findViewById(R.id.subDivision);
        master_data=new ArrayList<>();
        master_division=new ArrayList<>();
        agConsumerList =(ListView)findViewById(R.id.agConsumerList);


        sharedLog = getSharedPreferences(MyPREFERENCESLOG, Context.MODE_PRIVATE);

        div = sharedLog.getString(subdivision2, "NA");
        if (!div.equals("NA")) {

        }

        Log.d("Reading: ", "Reading all AGMaster..");
        // The spinner is filled from the master table's villages (the only column the query
        // fills), in the order the query returns them; getAllData filters AGLocal by village.
        List<ADDsqlite> AGMasterData = db.getAllAGsubDivision();

        // With no master rows the spinner gets no adapter, so no item is ever selected, getAllData
        // never runs and the list stays blank.
        if (AGMasterData.isEmpty())
        {
            Toast.makeText(getApplicationContext(), "No data in MASTER...",
                    Toast.LENGTH_LONG).show();
        }
        else
        {
            for (ADDsqlite cn : AGMasterData) {
                String log = "subdivision: "+cn.getsub_divisionAG();
                Log.d("AGMaster: " , log);

                String village = cn.getvillageAG();

                master_division.add(village);
            }

            ArrayAdapter<String> adapter= new ArrayAdapter<String>(this,
                    android.R.layout.simple_list_item_1, master_division);
            subDivision.setAdapter(adapter);

        }

        // Android also fires onItemSelected for the initial selection. This is what loads the
        // first village's consumers without any user action.
        subDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The selected item is a village name from master_division; clearing first keeps
                // the previous village's rows from piling up in front of the new ones.
                String subDiv=subDivision.getSelectedItem().toString();
                master_data.clear();
                getAllData(subDiv);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



    }

    // Rows are coloured when drawn: redraw them so a form saved meanwhile shows on return.
    @Override
    public void onResume() {
        super.onResume();
        if (agConsumerList.getAdapter() != null) ((BaseAdapter) agConsumerList.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Loads the consumers of one village into master_data as string maps keyed by field name.
     * It then puts a fresh SamAdapter on the list.
     */
    public void getAllData(String subdiv)
    {


        Log.d("Reading: ", "Reading all AGMaster..");
        // subdiv carries the spinner's village string straight to the local-table query.
        List<ADDsqlite> AGMasterData = db.getAllAGLocal(subdiv);

        if (AGMasterData.isEmpty())
        {
            Toast.makeText(getApplicationContext(), "No data in MASTER...",
                    Toast.LENGTH_LONG).show();
            // master_data was cleared: the list's adapter shows no rows
            if (agConsumerList.getAdapter() != null) ((BaseAdapter) agConsumerList.getAdapter()).notifyDataSetChanged();
        }
        else
        {
            for (ADDsqlite cn : AGMasterData) {
                String log = "subdivision: "+cn.getsub_divisionAG();
                Log.d("AGMaster: " , log);

                String consumer_numberAG = cn.getconsumer_numberAG();
                String consumer_nameAG = cn.getconsumer_nameAG();
                String aadharAG = cn.getaadharAG();
                String consumer_loadAG = cn.getconsumer_loadAG();
                String meter_numberAG = cn.getmeter_numberAG();
                String latitudeAG = cn.getLatitude();
                String longitudeAG = cn.getLongitude();
                String ConnectedtoPoleAG = cn.getConnectedtoPoleAG();
                String regionAG = cn.getregionAG();
                String zoneAG = cn.getzoneAG();
                String circleAG = cn.getcircleAG();
                String divisionAG = cn.getdivisionAG();
                String sub_divisionAG = cn.getsub_divisionAG();
                String villageAG = cn.getvillageAG();


                // Only consumer_nameAG and consumer_numberAG are read back, by SamAdapter.getView;
                // the other keys travel with the row.
                HashMap<String, String> master = new HashMap<>();
                master.put("consumer_numberAG",consumer_numberAG);
                master.put("consumer_nameAG", consumer_nameAG);
                master.put("aadharAG", aadharAG);
                master.put("consumer_loadAG", consumer_loadAG);
                master.put("meter_numberAG", meter_numberAG);
                master.put("latitudeAG", latitudeAG);
                master.put("longitudeAG", longitudeAG);
                master.put("ConnectedtoPoleAG", ConnectedtoPoleAG);
                master.put("regionAG", regionAG);
                master.put("zoneAG", zoneAG);
                master.put("circleAG", circleAG);
                master.put("divisionAG", divisionAG);
                master.put("sub_divisionAG", sub_divisionAG);
                master.put("villageAG", villageAG);

                master_data.add(master);
            }
            // A new adapter per selection, wrapping the activity's own master_data list rather
            // than a copy, so later clears reach it.
            ListAdapter Atech = new SamAdapter(this, master_data);
            agConsumerList.setAdapter(Atech);

        }




    }

    // Adapter listing AG consumers with their survey status
    public class SamAdapter extends BaseAdapter {
        /**
         * Used only to get the layout inflater in getView.
         */
        private Context mContext;
        String [] s;


        /**
         * Holds the list given to the constructor, which getAllData passes as the activity's
         * master_data.
         */
        ArrayList<HashMap<String, String>> master_data;

        /**
         * Takes a raw ArrayList, so the element type is not checked here; callers must pass maps
         * keyed as in getAllData.
         */
        public SamAdapter(Context context, ArrayList arrSchoolData) {
            mContext = context;
            this.master_data = arrSchoolData;
        }

        @Override
        public HashMap<String, String> getItem(int i) {
            return master_data.get(i);
        }

        @Override
        public int getCount() {
            return master_data.size();

        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as its id, so ids change whenever the list is reloaded.
            return position;
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            // Inflates a new row on each call without using the recycled view, so every draw also
            // reruns the database query below.
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View SampleView = inflater.inflate(R.layout.listitemag, parent, false);
            TextView consumer_name=(TextView)SampleView.findViewById(R.id.consumerName);
            final TextView ConsumerNo=(TextView)SampleView.findViewById(R.id.ConsumerNumber) ;
            final Button ag=(Button)SampleView.findViewById(R.id.ag);
            final LinearLayout statusbar=(LinearLayout) SampleView.findViewById(R.id.statusbar);

            consumer_name.setText(master_data.get(position).get("consumer_nameAG"));
            ConsumerNo.setText(master_data.get(position).get("consumer_numberAG"));


            // The texts are read back from the views, so a null map value becomes an empty string
            // here; the click handlers capture ConsumerNo1 for this row.
            final String Consumer_Name=consumer_name.getText().toString();
            final String ConsumerNo1=ConsumerNo.getText().toString();
            // White is the colour for a consumer with no local record; the loop below can only
            // turn it green.
            statusbar.setBackgroundColor(Color.parseColor("#ffffff"));

            // Queried by consumer number each time the row is drawn, which is why
            // notifyDataSetChanged in onResume is enough to show new survey data.
            List<ADDsqlite> agData = db.getLatLongAG(ConsumerNo1);
            for (ADDsqlite cn : agData)
            {
                String ag1 = cn.getAG();
                String Latitude = cn.getLatitude();
                String Longitude = cn.getLongitude();

                // True whenever the AG value is non-empty; once green, the bar stays green for any
                // further records.
                if(!ag1.equals("") || !ag1.equals(""))
                {
                    statusbar.setBackgroundColor(Color.parseColor("#8bce4d"));
                }

                // The button gets the ppclear drawable when either coordinate is present: Latitude
                // "" with Longitude "75.1" takes the else branch, while both empty keeps the
                // layout's own background.
                if(Latitude.equals("") && Longitude.equals(""))
                {
                }
                else
                {
                    ag.setBackground(ContextCompat.getDrawable(AGConsumerList.this, R.drawable.ppclear));
                }
            }

            // Name and number taps both open Form9 with the consumer number as the only extra.
            consumer_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(AGConsumerList.this, Form9.class);
                    i.putExtra("ConsumerNo", ConsumerNo1);
                    startActivity(i);
                }
            });

            ConsumerNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(AGConsumerList.this, Form9.class);
                    i.putExtra("ConsumerNo", ConsumerNo1);
                    startActivity(i);
                }
            });


            ag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Queried again at click time rather than reusing the draw-time result, so a
                    // form saved since the row was drawn is seen.
                    List<ADDsqlite> agData = db.getLatLongAG(ConsumerNo1);

                    if (agData.isEmpty())
                    {
                        Toast.makeText(getApplicationContext(), "Please submit form first...",
                                Toast.LENGTH_SHORT).show();

                    }
                    else
                    {

                        for (ADDsqlite cn : agData)
                        {
                            String ag1 = cn.getAG();

                            // The branch is taken when the AG value is empty; a consumer whose
                            // record has one goes on to the map.
                            if(ag1.equals("") && ag1.equals(""))
                            {
                                Toast.makeText(getApplicationContext(), "Please submit form first...",
                                        Toast.LENGTH_SHORT).show();
                            }
                            else
                            {
                                // The extras tell the map which consumer to show and that the
                                // request came from this list; each record with a non-empty AG
                                // value starts the map once.
                                Intent i = new Intent(AGConsumerList.this, MAPActivity.class);
                                i.putExtra("ag1", "ag1");
                                i.putExtra("ConsumerNo", ConsumerNo1);
                                i.putExtra("FromAGCon", "FromAGCon");
                                startActivity(i);

                                // Finishing closes this list so it is not left beneath the map;
                                // coming back to it runs onCreate again.
                                AGConsumerList.this.finish();
                            }
                        }
                    }
                }
            });
            return SampleView;
        }

        /**
         * Returns the position itself, whereas getItem returns the row's map.
         */
        public Object getItem1(int position) {
            return position;
        }
    }
}
