/*
 * Lists local AG consumers, either all of them or one village's, with a search box that filters
 * the list as the user types, plus buttons to add a consumer through Form9 and to open the map.
 * onCreate fills the village spinner with "All" first and the master table's villages after it.
 * Each selection clears three parallel lists and calls getAllData, which refills them, builds
 * Country rows by index and installs a new CustomAdapterAG. The search listener is registered only
 * inside getAllData, so the adapter it filters always exists. onCreate ends with enableLoc, which
 * checks the device's location settings through Google Play services and may show the system
 * prompt.
 */
package com.selnevio.sam.gis;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AGList extends AppCompatActivity implements SearchView.OnQueryTextListener {
    DatabaseHandler db = new DatabaseHandler(this);
    Button newConsumer;
    Button viewMap;
    SearchView search_view;
    Spinner village;
    ListView lv;
    /**
     * Three lists filled in step by getAllData, one entry per consumer: for name "ABC" and number
     * "1001", both gets "ABC", ConsumerName "ABC 1001" and ConsumerNo "1001".
     */
    ArrayList<String> both;
    ArrayList<String> ConsumerNo;
    ArrayList<String> ConsumerName;
    /**
     * Array copies of those lists, rebuilt on each load.
     */
    String[] both_list;
    String[] country_names;
    String[] iso_codes;
    TypedArray country_flags;
    String[] Application_ID;
    CustomAdapterAG adapter;
    SharedPreferences sharedLog;
    public static final String MyPREFERENCESLOG = "MyLog";
    public static final String division2 = "division";
    public static final String subdivision2 = "subdivision";
    public static final String circle = "circle";
    public static final String zone2 = "zone" ;
    public static String div;
    /**
     * Spinner entries: "All" at index 0, then one entry per master row in query order.
     */
    ArrayList<String> master_village;

    /**
     * Replaced with a new list on every load; the current adapter is built on it.
     */
    ArrayList<Country> ConsumerList;

    /**
     * Request code for the location-settings dialog started in enableLoc.
     */
    static final int REQUEST_LOCATION = 199;
    /**
     * Created once per activity instance, by the first enableLoc call.
     */
    private GoogleApiClient googleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aglist);
        getSupportActionBar().hide();
        lv=(ListView)findViewById(R.id.list_view);
        search_view = (SearchView) findViewById(R.id.search_view);
        village = (Spinner) findViewById(R.id.village);
        newConsumer=(Button)findViewById(R.id.newConsumer);
        viewMap=(Button)findViewById(R.id.viewMap);

        both = new ArrayList<String>();
        ConsumerName = new ArrayList<String>();
        ConsumerNo = new ArrayList<String>();
        master_village=new ArrayList<String>();


        sharedLog = getSharedPreferences(MyPREFERENCESLOG, Context.MODE_PRIVATE);

        div = sharedLog.getString(subdivision2, "NA");
        if (!div.equals("NA")) {

        }


        Log.d("Reading: ", "Reading all AGMaster..");
        List<ADDsqlite> AGMasterData = db.getAllAGsubDivision();

        // With an empty master table the spinner has no adapter and nothing is selected, so
        // getAllData is never called, the list stays empty and the search box has no listener.
        if (AGMasterData.isEmpty())
        {
            Toast.makeText(getApplicationContext(), "No data in MASTER...",
                    Toast.LENGTH_LONG).show();
        }
        else
        {
            // "All" goes first so it is the initial selection; getAllData treats this exact string
            // as no filter, so a village named "All" would also load every consumer.
            master_village.add("All");

            for (ADDsqlite cn : AGMasterData) {
                String log = "village: "+cn.getvillageAG();
                Log.d("AGMaster: " , log);

                String myVillage = cn.getvillageAG();


                master_village.add(myVillage);

            }

            ArrayAdapter<String> adapter= new ArrayAdapter<String>(this,
                    android.R.layout.simple_list_item_1, master_village);
            village.setAdapter(adapter);

        }

        village.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                String myVillage=village.getSelectedItem().toString();

                // Cleared before each load so rows from the previous selection are not kept.
                ConsumerName.clear();
                ConsumerNo.clear();
                both.clear();

                getAllData(myVillage);



            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        newConsumer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is "AG" followed by twelve digits, two each for month, day, hour, minute
                // and second; with no year or milliseconds, two taps within the same second give
                // the same id.
                SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
                String currentDateandTime = sdf.format(new Date());
                String agID="AG"+currentDateandTime;

                // Unlike the row taps in AGConsumerList, which send a ConsumerNo, this passes the
                // fresh agid together with the "ag1" and "direct" markers.
                Intent i = new Intent(AGList.this, Form9.class);
                i.putExtra("ag1", "ag1");
                i.putExtra("agid", agID);
                i.putExtra("direct", "direct");
                startActivity(i);
            }
        });

        viewMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the "ag1" extra is sent, with no consumer number.
                Intent i = new Intent(AGList.this, MAPActivity.class);
                i.putExtra("ag1", "ag1");
                startActivity(i);
            }
        });

        // Runs on every onCreate; the googleApiClient guard only matters within one instance.
        enableLoc();
    }

    public void getAllData(String myVillage)
    {
        Log.d("Reading: ", "Reading all AGMaster..");
        List<ADDsqlite> AGMasterData;

        // An exact match on the spinner's "All" entry selects the unfiltered query.
        if(myVillage.equals("All"))
        {
            AGMasterData = db.getAllAGLocal();
        }
        else
        {
            AGMasterData = db.getAllAGLocal(myVillage);
        }


        // On no rows only a toast is shown; the code below still runs on the cleared lists, so a
        // new empty adapter replaces the old one.
        if (AGMasterData.isEmpty())
        {
            Toast.makeText(getApplicationContext(), "No data in MASTER...",
                    Toast.LENGTH_LONG).show();
        }
        else
        {

            for (ADDsqlite cn : AGMasterData) {
                String log = "village: "+cn.getvillageAG();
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

                // Only the name and number feed the list.
                ConsumerName.add(consumer_nameAG + " " +consumer_numberAG);
                both.add(consumer_nameAG);
                ConsumerNo.add(consumer_numberAG);

            }

        }
        // Index i in all three arrays describes the same consumer. Country objects are built
        // from them by index; an empty result leaves them empty.
        both_list = both.toArray(new String[both.size()]);
        country_names = ConsumerName.toArray(new String[ConsumerName.size()]);
        iso_codes =ConsumerNo.toArray(new String[ConsumerNo.size()]);


        ConsumerList = new ArrayList<Country>();
        for (int i = 0; i < country_names.length; i++) {
            // Country gets the "name number" text as name, the number as iso_code and the bare
            // name as both.
            Country country = new Country(country_names[i], iso_codes[i], both_list[i]);
            ConsumerList.add(country);
        }


        // A new adapter starts without the old one's filter, so text left in the search box is not
        // reapplied until it changes.
        adapter = new CustomAdapterAG (getApplicationContext(), ConsumerList);
        lv.setAdapter(adapter);

        // Setting the same listener again replaces it; the handler reads the adapter field when
        // called, so it always filters the latest adapter.
        search_view.setOnQueryTextListener(this);

    }



    @Override
    public boolean onQueryTextChange(String newText) {
        // The adapter's Filter runs the filtering off the main thread; returning false leaves the
        // SearchView's default handling in place.
        adapter.getFilter().filter(newText);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting adds nothing, as the list already follows each keystroke.
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rows are coloured when drawn: redraw them so a form saved meanwhile shows on return.
        if (adapter != null) adapter.notifyDataSetChanged();
    }


    private void enableLoc()
    {


        if(googleApiClient==null)
        {
            googleApiClient=new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks()
                    {
                        @Override
                        public void onConnected(Bundle bundle)
                        {

                        }
                        @Override
                        public void onConnectionSuspended(int i)
                        {
                            // After a suspension the client reconnects itself.
                            googleApiClient.connect();
                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener()
                    {
                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult)
                        {
                            // Failures are only logged; no retry is made.
                            Log.d("Location error","Location error " + connectionResult.getErrorCode());
                        }
                    }).build();
            // connect() returns at once; the settings check below is issued right after, without
            // waiting for onConnected.
            googleApiClient.connect();

            // The request only tells the settings check what accuracy and rate are needed (30 s
            // interval, 5 s fastest); no location updates are asked for here.
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(30 * 1000);
            locationRequest.setFastestInterval(5 * 1000);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

            // Asks for the settings dialog to be shown without the option to dismiss it for good.
            builder.setAlwaysShow(true);

            PendingResult<LocationSettingsResult> result =
                    LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();

                    switch (status.getStatusCode()) {
                        // The settings already satisfy the request, so nothing more is needed.
                        case LocationSettingsStatusCodes.SUCCESS:
                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {

                                // Shows the system dialog to turn on location; finish() then
                                // closes this list straight away, whichever answer the user gives.
                                status.startResolutionForResult(AGList.this, REQUEST_LOCATION);

                                finish();

                            } catch (IntentSender.SendIntentException e) {
// Ignore the error.
                            }
                            break;
                        // The settings cannot be changed from here; the list stays usable without
                        // location.
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            break;


                    }
                }
            });

        }
    }

}
