/*
 * Collects one record from a form with four spinners, two coordinate fields, a code field and a
 * remark, saves it in the local database and posts it to a server, then moves on to Form7.
 * onCreate reads login and area values from the "MyLog" preferences, fills the coordinates from
 * the launching intent, and builds the next code from a counter kept in default preferences. A
 * click listener on the latitude field requests location updates, which MyLocationListener writes
 * back into both coordinate fields. Submit, after a confirm dialog, copies the views into fields
 * with GetDataFromEditText, then either returns to Login or inserts the row and runs
 * SendDataToServer, whose AsyncTask updates the row from the reply and stores the previous code
 * and ID for the next form.
 */
package com.selnevio.sam.gis;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Form4 extends AppCompatActivity {


    //Declaration
    Button submit;
    private SwitchCompat end_switch;
    Spinner Core,MVA,Cooling,Earthing;
    EditText Latitude,Longitude,PTCode,remark;
    /**
     * Values copied from the views by GetDataFromEditText; the submit handler reads them right
     * after that call, so they hold the form as it was when Yes was pressed.
     */
    String Latitude2,Longitude2,Core2,MVA2,Cooling2,Earthing2,PTCode1,CurrentID1,remark1;
    //variables for json data
    private static final String REGISTER_URL = "https://survey.example/gis/uploadPT.php";
    private static final String URL_PRODUCTS = "https://survey.example/gis/getPT.php";
    //Tag values and preference keys
    public static final String JSON_ARRAY = "result";
    public static final String MyPREFERENCESLOG = "MyLog";
    public static final String userName = "userName";
    public static final String subdivision2 = "subdivision";
    public static final String division2 = "division";
    public static final String circle2 = "circle";
    public static final String zone2 = "zone";
    /**
     * Static, so every instance of the activity shares them; onCreate overwrites each one from the
     * "MyLog" preferences, using "NA" when a key is absent, and they are then passed on to addPT
     * and SendDataToServer.
     */
    public static String subdivision3,division3,circle3,zone3;
    //setting Progress Bar
    ProgressBar progress;
    //Declaring JSON array as result
    private JSONArray result;
    //creating arraylist to store names
    private ArrayList<String> Core1;
    private ArrayList<String> MVA1;
    private ArrayList<String> Cooling1;
    private ArrayList<String> Earthing1;
    TextView gis,CurrentID;
    String latitude; //to store the latitude
    String longitude; //to store the longitude
    /**
     * status is overwritten in onPostExecute with the "id" field of a JSON reply; gisID2 holds the
     * hidden gis text view's value taken at submit time.
     */
    String status,gisID2;
    public LocationManager locManager; // location manager
    /**
     * Shared by the submit handler, which inserts the row, and by onPostExecute, which later
     * updates that row's status by its code.
     */
    final  DatabaseHandler db = new DatabaseHandler(this); //db object for inserting in db
    //constructor for location listener
    private LocationListener locListener = new MyLocationListener();
    /**
     * Refreshed on each location request; if isProviderEnabled throws, the empty catch leaves the
     * previous value in place.
     */
    private boolean gps_enabled = false;
    private boolean network_enabled = false;
    SharedPreferences sharedLog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String uname;
        setContentView(R.layout.activity_form4);

        // Month, day, hour, minute and second with no year, so 7 March 14:05:09 gives "0307140509"
        // and the current ID "PT0307140509"; two forms opened in the same second get the same ID.
        final SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        String currentDateandTime = sdf.format(new Date());
        sharedLog = getSharedPreferences(MyPREFERENCESLOG, Context.MODE_PRIVATE);
        // A missing key gives "NA", which the submit handler treats, like an empty name, as a lost
        // login.
        if (sharedLog.contains(userName)) {
            uname = sharedLog.getString(userName, "NA");
        } else {
            uname = "NA";
        }

        if (sharedLog.contains(subdivision2)) {
            subdivision3   = sharedLog.getString(subdivision2, "NA");
        } else {
            subdivision3 = "NA";
        }

        if (sharedLog.contains(division2)) {
            division3   = sharedLog.getString(division2, "NA");
        } else {
            division3 = "NA";
        }
        if (sharedLog.contains(circle2)) {
            circle3  = sharedLog.getString(circle2, "NA");
        } else {
            circle3 = "NA";
        }
        if (sharedLog.contains(zone2)) {
            zone3  = sharedLog.getString(zone2, "NA");
        } else {
            zone3 = "NA";
        }

        //Bundle having passed intent data
        Bundle extras = getIntent().getExtras();

        // Coordinates from the launching intent prefill the latitude and longitude fields below.
        String lat=extras.getString("lat");
        String lon=extras.getString("lon");
        //Getting prev ID
        SharedPreferences PreviousIDPref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // onPostExecute stores this key after each upload reply; "NA" when it has never been
        // written.
        final String PreviousID = PreviousIDPref.getString("PreviousID", "NA");
        //Getting prev code
        SharedPreferences PreviousCodePref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        final String PreviousCode = PreviousCodePref.getString("PreviousCode", "NA");



        //array list
        Core1 = new ArrayList<>();
        MVA1 = new ArrayList<>();
        Cooling1 = new ArrayList<>();
        Earthing1= new ArrayList<>();

        //Edittext layout
        Latitude = (EditText)findViewById(R.id.Latitude);
        Latitude.setText(lat);
        Longitude = (EditText) findViewById(R.id.Longitude);
        Longitude.setText(lon);
        PTCode = (EditText) findViewById(R.id.PTCode);
        remark = (EditText)findViewById(R.id.remark);
        Core = (Spinner)findViewById(R.id.Core);
        MVA = (Spinner)findViewById(R.id.MVA);
        Cooling = (Spinner)findViewById(R.id.Cooling);
        Earthing = (Spinner)findViewById(R.id.Earthing);


        //Retreival of PROGRESS BAR control
        progress = (ProgressBar) findViewById(R.id.progressBar1);
        progress.setVisibility(View.GONE);
        //End of PROGRESS

        Latitude.setEnabled(false);
        Longitude.setEnabled(false);


        SharedPreferences mSharedPreference1 = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // The gisID preference is kept in a hidden text view so GetDataFromEditText can read it
        // the same way as the other fields.
        String value = mSharedPreference1.getString("gisID","NA");
        gis = (TextView)findViewById(R.id.gisID);
        gis.setVisibility(View.GONE);
        CurrentID = (TextView)findViewById(R.id.CurrentID);
        // "PT" followed by the timestamp built above.
        CurrentID.setText("PT"+currentDateandTime);
        gis.setText(value);

        SharedPreferences ssCode = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        String ssC = ssCode.getString("ssCode", "NA");

        SharedPreferences ptc = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        String ptcd = ptc.getString("ptcd", "NA");

        // ptcd is a counter that advances each time this form opens, submitted or not. With no
        // stored counter the code becomes ssCode + "/001" and "001" is stored; a stored "7"
        // becomes 8, the text ssCode + "/008", and "8" is stored without padding. At 1000 the
        // format gives four digits, "/1000".
        if(ptcd.equals("NA")){
            PTCode.setText(ssC + "/001");

//Storing of ptcd in shared preference
            SharedPreferences.Editor ptC = PreferenceManager.getDefaultSharedPreferences(this).edit();
            ptC.putString("ptcd", "001");
            // commit writes synchronously, so the next onCreate sees the updated counter.
            ptC.commit();
        } else {
            int i = Integer.parseInt(ptcd);
            i = i + 1;
            PTCode.setText(ssC + "/" + String.format(Locale.US, "%03d", i));
            //Storing of ptcd in shared preference
            SharedPreferences.Editor ptC = PreferenceManager.getDefaultSharedPreferences(this).edit();
            String pt = String.valueOf(i);
            ptC.putString("ptcd", pt);
            ptC.commit();

        }




        //BUTTONS ATTACHED
        submit=(Button)findViewById(R.id.submit);

        //location feature
        locManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // When neither provider is enabled an alert is shown and the progress bar hidden; no
        // update is requested in that case because both flags are false.
        Latitude.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progress.setVisibility(View.VISIBLE);
                try {
                    gps_enabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                } catch (Exception ex) {
                }
                try {
                    network_enabled = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                } catch (Exception ex) {
                }
                // don't start listeners if no provider is enabled
                if (!gps_enabled && !network_enabled) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Form4.this);
                    builder.setTitle("Attention!");
                    builder.setMessage("Sorry, location is not determined. Please enable location providers");
                    builder.create().show();
                    progress.setVisibility(View.GONE);
                }
                // Permission is only checked here, never requested; if neither fine nor coarse
                // location is granted, the handler returns before any request.
                if (ActivityCompat.checkSelfPermission(Form4.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(Form4.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                if (gps_enabled) {
                    // Zero minimum time and distance ask for every fix; the listener removes
                    // itself after the first non-null one.
                    locManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locListener);
                }
                if (network_enabled) {
                    locManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locListener);
                }
            }
        });


        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is read or saved unless the user confirms with Yes; No only closes the
                // dialog.
                new android.support.v7.app.AlertDialog.Builder(Form4.this)
                        .setTitle("Submit")
                        .setMessage("Do you want to Submit?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Has to run first, since it fills the fields that addPT and
                                // SendDataToServer read below.
                                GetDataFromEditText();
                                        // A zone or user name of "NA" means the login preferences
                                        // lacked those keys; the whole "MyLog" file is cleared and
                                        // the user sent to Login without saving this form.
                                        if(zone3.equals("NA") || uname.equals("NA") || uname.equals("")){
                                            Intent i = new Intent(Form4.this, Login.class);
                                            sharedLog = getSharedPreferences(MyPREFERENCESLOG, Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = sharedLog.edit();
                                            editor.clear();
                                            editor.apply();
                                            startActivity(i);
                                            finish();
                                        }else {
                                           /*
                                             ADD DATA IN SQLITE
                                            */

                                            Log.d("Insert: ", "Inserting PT..");
                                            String status = "PT";
                                            String notification = "";
                                            String Previous = "";

                                            // The local row is written before the upload starts,
                                            // with status "PT" and empty notification and previous
                                            // values; onPostExecute later updates this row by its
                                            // code.
                                            db.addPT(new ADDsqlite(
                                                    gisID2,
                                                    Latitude2,
                                                    Longitude2,
                                                    Core2,
                                                    MVA2,
                                                    Cooling2,
                                                    Earthing2,
                                                    uname,
                                                    PTCode1,
                                                    CurrentID1,
                                                    PreviousID,
                                                    remark1,
                                                    zone3,         //zone
                                                    circle3,        //circle
                                                    division3,        //division
                                                    subdivision3,     //subdivision
                                                    status,
                                                    PreviousCode,
                                                    notification,
                                                    Previous
                                            ));


                                       /*
                                             *ADD DATA IN SQLITE ENDS HERE
                                            */

                                        /*
                                             *UPLOAD DATA TO SERVER
                                            */

                                        SendDataToServer(gisID2, Latitude2, Longitude2, Core2, MVA2,Cooling2,Earthing2,uname,PTCode1,CurrentID1,PreviousID,remark1,PreviousCode,zone3,circle3,division3,subdivision3);
                                        //storing the latest ptcode
                                        SharedPreferences prefPTCode = PreferenceManager.getDefaultSharedPreferences(Form4.this);
                                        SharedPreferences.Editor editorPTCode = prefPTCode.edit();
                                        // Stored under "PTCode" as soon as the upload starts,
                                        // without waiting for the server reply; this key is
                                        // separate from the "ptcd" counter.
                                        editorPTCode.putString("PTCode",PTCode1);
                                        editorPTCode.commit();

                                }
                            }
                        })

                        .setNegativeButton("No", null)
                        .show();

            }
        });




        //END OF BUTTON


    } //ENDING oncreate





    //FUNCTION TO UPLOAD ON SERVER PAGE

    private void SendDataToServer(final String gisID2,final String latitude,final String longitude,final String Core2,final String MVA2,final String Cooling2,final String Earthing2,final String uname,final String PTCode1,final String CurrentID1,final String PreviousID,final String remark1,final String PreviousCode,final String zone3,final String circle3,final String division3,final String subdivision3) {
        // doInBackground posts the form on a worker thread, and onPostExecute handles the returned
        // string on the UI thread.
        class AddData extends AsyncTask<String, Void, String> {
            RegisterUserClass ruc = new RegisterUserClass();


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);

                //status getting from server
                if(s.equals("1")){
                    db.updatePTstatus(PTCode1);
                }else if(s.equals("2")){
                    db.updatePTstatusRepeat(PTCode1);
                }else if(s.equals("3")){
                    Toast.makeText(Form4.this, "Something went wrong...", Toast.LENGTH_LONG).show();
                }
                Toast.makeText(Form4.this, s, Toast.LENGTH_LONG).show();
                // Parses the reply as JSON to read "id"; a plain reply such as "1" is not a JSON
                // object, so it lands in the catch and status keeps its old value.
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    status = (String)jsonObject.get("id");
                    Toast.makeText(Form4.this, status, Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                //redirect to next page...
                Intent i = new Intent(Form4.this, Form7.class);
                i.putExtra("mtr1","mtr1");
                i.putExtra("lat",latitude);
                i.putExtra("lon",longitude);
                i.putExtra("PTCode",PTCode1);

                //storing the previous code
                SharedPreferences PreviousCode = PreferenceManager.getDefaultSharedPreferences(Form4.this);
                SharedPreferences.Editor PreviousCodeeditor = PreviousCode.edit();
                PreviousCodeeditor.putString("PreviousCode",PTCode1);
                PreviousCodeeditor.commit();

                //storing the previous ID
                SharedPreferences PreviousID = PreferenceManager.getDefaultSharedPreferences(Form4.this);
                SharedPreferences.Editor PreviousIDeditor = PreviousID.edit();
                PreviousIDeditor.putString("PreviousID",CurrentID1);
                PreviousIDeditor.commit();

                startActivity(i);
                finish();
            }

            @Override
            protected String doInBackground(String... params) {
                // The keys are the field names the server receives; sendPostRequest runs off the
                // UI thread and its result becomes the argument of onPostExecute.
                HashMap<String, String> data = new HashMap<>();
                data.put("gisID",gisID2);
                data.put("Latitude",latitude);
                data.put("Longitude",longitude);
                data.put("TypeofCore",Core2);
                data.put("CapacityinMVA",MVA2);
                data.put("CoolingType",Cooling2);
                data.put("Earthing",Earthing2);
                data.put("userName",uname);
                data.put("PTCode",PTCode1);
                data.put("CurrentID", CurrentID1);
                data.put("PreviousID",PreviousID);
                data.put("remark",remark1);
                data.put("PreviousCode",PreviousCode);
                data.put("zone", zone3);
                data.put("circle", circle3);
                data.put("division", division3);
                data.put("subDivision", subdivision3);
                String result = ruc.sendPostRequest(REGISTER_URL,data);
                return  result;
            }
        }
        AddData add = new AddData();
        add.execute(gisID2,latitude,longitude,Core2,MVA2,Cooling2,Earthing2,PTCode1, CurrentID1,PreviousID,remark1,PreviousCode,zone3,circle3,division3,subdivision3);
    }




    //END OF UPLOAD FUNCTION










    public void GetDataFromEditText(){

        // Called from the submit handler before the row is saved; spinner values are the text of
        // each selected item.
        gisID2 = gis.getText().toString();
        Core2 = Core.getSelectedItem().toString();
        MVA2 = MVA.getSelectedItem().toString();
        Cooling2 = Cooling.getSelectedItem().toString();
        Earthing2 = Earthing.getSelectedItem().toString();
        Latitude2 = Latitude.getText().toString();
        Longitude2 = Longitude.getText().toString();
        PTCode1 = PTCode.getText().toString();
        CurrentID1 = CurrentID.getText().toString();
        remark1 = remark.getText().toString();
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation; Yes opens MAPActivity with a "sub" extra and finishes this
        // activity, No keeps the form open.
        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle("Exit")
                .setMessage("Do you realy want to close this form?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    public void onClick(DialogInterface dialog, int which) {
                        Intent i = new Intent(Form4.this, MAPActivity.class);
                        i.putExtra("sub","sub");
                        startActivity(i);
                        finish();
                    }
                })

                .setNegativeButton("No", null)
                .show();


    }






    /**
     * Same provider checks as the latitude click listener, but here the permission check guards
     * only the GPS request.
     */
    public void getLocation() {
        progress.setVisibility(View.VISIBLE);
        try {
            gps_enabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        try {
            network_enabled = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }
        // don't start listeners if no provider is enabled
        if (!gps_enabled && !network_enabled) {
            AlertDialog.Builder builder = new AlertDialog.Builder(Form4.this);
            builder.setTitle("Attention!");
            builder.setMessage("Sorry, location is not determined. Please enable location providers");
            builder.create().show();
            progress.setVisibility(View.GONE);
        }
        if (gps_enabled) {
            if (ActivityCompat.checkSelfPermission(Form4.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(Form4.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            locManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locListener);
        }
        if (network_enabled) {
            locManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0,
                    locListener);
        }
    }



    /**
     * On the first non-null fix with permission held, unregisters itself from both providers,
     * writes the fix into the coordinate fields and enables submit.
     */
    class MyLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                if (ActivityCompat.checkSelfPermission(Form4.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(Form4.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    return;
                } else {
                    locManager.removeUpdates(locListener);
                    // String concatenation gives the double's full text, so a longitude of 77.5946
                    // becomes "77.5946".
                    longitude = ""+location.getLongitude();
                    latitude = ""+location.getLatitude();
                    progress.setVisibility(View.GONE);
                    String lat = String.valueOf(latitude);
                    String lon = String.valueOf(longitude);
                    Latitude.setText(lat);
                    Longitude.setText(lon);
                    submit.setEnabled(true);

                }
            }
        }

        /**
         * Provider and status changes are ignored; the two enabled flags change only on the next
         * location request.
         */
        @Override
        public void onProviderDisabled(String provider) {
        }
        @Override
        public void onProviderEnabled(String provider) {
        }
        @Override
        public void onStatusChanged(String provider, int status,
                                    Bundle extras) {
        }
    }
    //END LOCATION FEATURE









    @Override
    public void onPause() {
        // Only delegates to the superclass; location updates are removed in onLocationChanged.
        super.onPause();
    }



    @Override
    public void onResume() {
        // Only delegates to the superclass; nothing is re-registered on resume.
        super.onResume();
    }






}
