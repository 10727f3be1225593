/*
 * Captures one feeder point record and uploads it. onCreate prefills the coordinates from intent
 * extras and derives a three-digit serial from the "key_FEEDER" counter, which it joins with the
 * stored ssCode and the fcode extra into the FP code. A confirmed submit snapshots the widgets
 * into fields, checks the login prefs, saves the record to the local database and posts it from an
 * AsyncTask. The server reply updates the local status. The task then bumps the counter, saves
 * this record's IDs as the "previous" links for the next form, and opens Form3. Tapping Latitude
 * asks for location updates, and MyLocationListener writes the first fix back into the fields.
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

import org.json.JSONArray;

public class Form8 extends AppCompatActivity {
    EditText Location,remark;
    EditText Latitude, Longitude;
    TextView gis,SerialID,CurrentID,FPCode;
    Spinner Type, Voltage;
    private ArrayList<String> Type1, Voltage1;
    Button submit;

    SharedPreferences sharedLog;
    /**
     * Filled as strings by MyLocationListener on each fix before being copied into the Latitude
     * and Longitude fields.
     */
    String status,latitude, longitude;
    ProgressBar progress;
    // USER
    public static final String userName = "userName";
    /**
     * Snapshot of the form taken by GetDataFromEditText when submit is confirmed; the dialog
     * handler passes these, not the live widgets, to the database and the upload.
     */
    String gisID2, Type2, Voltage2, Location2, Latitude2, Longitude2,SerialID2,FPCode2,CurrentID2,remark1;

    private JSONArray result;
    // MY-FEEDER
    public static final String mypreferenceFEEDER = "MyFEEDER";
    SharedPreferences pref;


    /**
     * Local store: each confirmed record is added here before upload, and onPostExecute later
     * updates its status by FP code.
     */
    DatabaseHandler db = new DatabaseHandler(this);

    /**
     * One listener instance is shared by the GPS and network requests, so a single removeUpdates
     * in onLocationChanged stops both.
     */
    private LocationListener locListener = new MyLocationListener();
    /**
     * Refreshed on every location request; if isProviderEnabled throws, the flag keeps its earlier
     * value, which starts as false.
     */
    private boolean gps_enabled = false;
    private boolean network_enabled = false;
    public LocationManager locManager;
    private SwitchCompat end_switch;
    /**
     * Preference file whose "key_fdr" string is sent to the server as feeder_code.
     */
    public static final String mypreferenceFDR = "MyFdr";
    //USER LOG
    public static final String MyPREFERENCESLOG = "MyLog";
    public static final String zone2 = "zone";
    public static final String circle2 = "circle";
    public static final String division2 = "division";
    public static final String subdivision2 = "subdivision";

    /**
     * Static copies of the login hierarchy loaded in onCreate, "NA" when absent; zone3 equal to
     * "NA" sends the user to Login on submit.
     */
    public static String zone3,circle3,subdivision3,division3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form8);
        // Pattern gives ten digits of month, day, hour, minute and second with no year; prefixed
        // with "FP" it becomes this record's CurrentID.
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        String currentDateandTime = sdf.format(new Date());
        //USER
        sharedLog = getSharedPreferences(MyPREFERENCESLOG, Context.MODE_PRIVATE);
        final String uname = sharedLog.getString(userName, "NA");
        subdivision3 = sharedLog.getString(subdivision2, "NA");
        division3 = sharedLog.getString(division2, "NA");
        circle3 = sharedLog.getString(circle2, "NA");
        zone3 = sharedLog.getString(zone2, "NA");
        // The starting intent must carry extras, because getExtras() returns null without them and
        // the next line would throw; absent lat, lon or fcode keys just yield null strings.
        Bundle extras = getIntent().getExtras();
        String lat = extras.getString("lat");
        String lon = extras.getString("lon");
        String fCode = extras.getString("fcode");
        // IDs and codes of the last uploaded record, written by onPostExecute; "NA" before the
        // first upload, so the first record links to nothing.
        String PreviousID = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("PreviousID", "NA");
        String PreviousCode = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("PreviousCode", "NA");
        String PreviousID_Pole = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("PreviousIDPole", "NA");
        String PreviousCode_Pole = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("PreviousCodePole", "NA");
        Type1 = new ArrayList<String>();
        Voltage1 = new ArrayList<String>();

        Location = (EditText) findViewById(R.id.Location);
        remark = (EditText)findViewById(R.id.remark);
        Latitude = ((EditText) findViewById(R.id.Latitude));
        Latitude.setText(lat);
        Longitude = ((EditText) findViewById(R.id.Longitude));
        Longitude.setText(lon);
        progress = (ProgressBar) findViewById(R.id.progressBar1);
        progress.setVisibility(View.GONE);
        // Disabled so the coordinates cannot be typed; they come only from the intent or from a
        // location fix.
        Latitude.setEnabled(false);
        Longitude.setEnabled(false);
        Type = (Spinner) findViewById(R.id.Type);
        Voltage = (Spinner) findViewById(R.id.Voltage);

        SharedPreferences mSharedPreference = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // gisID from default preferences goes into a hidden view so GetDataFromEditText can read
        // it like the other fields.
        String value = mSharedPreference.getString("gisID","NA");

        gis=(TextView)findViewById(R.id.gisID);
        // Hidden views still keep their text, and that text is submitted.
        gis.setVisibility(View.GONE);
        SerialID=(TextView)findViewById(R.id.SerialID);
        SerialID.setVisibility(View.GONE);
        CurrentID=(TextView)findViewById(R.id.CurrentID);
        CurrentID.setText("FP"+currentDateandTime);
        FPCode=(TextView)findViewById(R.id.FPCode);

        pref = getApplicationContext().getSharedPreferences(mypreferenceFEEDER, 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        // Serial is stored count plus one, left-padded to three digits using floor(log10). For
        // example, stored 8 gives 9, log 0, "009"; stored 41 gives 42, log 1, "042". From 1000 up,
        // log is 3 or more, no branch matches and the view keeps its layout text.
        if(pref.contains("key_FEEDER")) {
            int i = pref.getInt("key_FEEDER", 0);
            int i1 = pref.getInt("key_FEEDER", 0);
            i1++;
            int logi1 = (int) Math.log10(i1);
            if (logi1 == 0) {
                SerialID.setText("00" + i1);
            }
            if (logi1 == 1) {
                SerialID.setText("0" + i1);
            }
            if (logi1 == 2) {
                SerialID.setText("" + (i1));
            }
            Toast.makeText(this,""+(i1),Toast.LENGTH_LONG).show();

        }
        else {
            // No counter yet means no upload has finished from this form, so the first serial is
            // "001", matching a stored count of 0.
            Toast.makeText(this,"No value",Toast.LENGTH_LONG).show();
            SerialID.setText("001");
        }
        SharedPreferences ssCode = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        String ssC = ssCode.getString("ssCode", "NA");
        // FP code is ssCode/fcode/serial; for example ssCode "S1", fcode "F7" and serial "009"
        // give "S1/F7/009". A missing ssCode shows as "NA".
        FPCode.setText(ssC+"/"+fCode+"/"+SerialID.getText().toString());

        gis.setText(value);
        locManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Latitude.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Spinner stays visible until a fix arrives or both providers are found off.
                progress.setVisibility(View.VISIBLE);
                try {
                    gps_enabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                } catch (Exception ex) {
                }
                try {
                    network_enabled = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                } catch (Exception ex) {
                }

                // Shows the warning but does not return; with both flags false neither request
                // below runs.
                if (!gps_enabled && !network_enabled) {
                    // notify user
                    AlertDialog.Builder dialog = new AlertDialog.Builder(Form8.this);
                    dialog.setTitle("Attention!");
                    dialog.setMessage("Sorry, location is not determined. Please enable location providers");
                    dialog.create().show();
                    progress.setVisibility(View.GONE);

                }
                // With neither location permission granted it returns without requesting, and the
                // progress bar stays visible.
                if (ActivityCompat.checkSelfPermission(Form8.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(Form8.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                if (gps_enabled) {
                    // minTime and minDistance of 0 ask for every update the provider gives. GPS
                    // and network may both be registered, and whichever fixes first fills the
                    // fields.
                    locManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locListener);

                }
                if (network_enabled) {
                    locManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locListener);
                }

            }

        });


        submit = (Button) findViewById(R.id.submit);

        submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {

                // alert
                new android.support.v7.app.AlertDialog.Builder(Form8.this)
                        .setTitle("Submit")
                        .setMessage("Do you want to Submit?")

                        // Specifying a listener allows you to take an action before dismissing the dialog.
                        // The dialog is automatically dismissed when a dialog button is clicked.
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // Fields must be snapshotted before the session check and insert
                                // below, since both read them.
                                GetDataFromEditText();
                                // Incomplete login, meaning no zone or an empty or missing user
                                // name, wipes the log preferences and replaces this form with
                                // Login; nothing is saved or sent.
                                if(zone3.equals("NA")||uname.equals("NA")||uname.equals(""))
                                {
                                    // GO TO LOGIN PAGE
                                    Intent i = new Intent(Form8.this, Login.class );
                                    sharedLog = getSharedPreferences(MyPREFERENCESLOG, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedLog.edit();
                                    editor.clear();
                                    editor.apply();
                                    startActivity(i);
                                    finish();
                                }
                                else {
                                    String entityType="Feeder";
                                    Log.d("Insert: ", "Inserting FEEDER..");
                                    // Stored locally before upload with entity type "Feeder", so
                                    // the row exists even if the request fails; only its status
                                    // changes after the reply.
                                    db.addFEEDER(new ADDsqlite(gisID2,Location2,Latitude2,Longitude2,Type2,Voltage2,uname,SerialID2,FPCode2,CurrentID2,PreviousID,fCode,remark1,PreviousCode,zone3,circle3,division3,subdivision3,entityType,PreviousID_Pole,PreviousCode_Pole));

                                    // Argument order must match SendDataToServer's parameters;
                                    // SerialID2 lands in FEEDERID2 and is sent as "FEEDERID".
                                    SendDataToServer(gisID2, Location2, Latitude2, Longitude2, Type2, Voltage2, uname, SerialID2, FPCode2,CurrentID2,PreviousID,fCode,remark1,PreviousCode,zone3,circle3,division3,subdivision3,PreviousID_Pole,PreviousCode_Pole);
                                }

                            }

                        })
                        // A null listener allows the button to dismiss the dialog and take no further action.
                        .setNegativeButton("No", null)
                        .show();

            }
        });


    }

    /**
     * Endpoint that receives the POST built in doInBackground.
     */
    private static final String REGISTER_URL = "https://api.example/gis/updateFeeder.php";
    private static final String URL_PRODUCTS = "https://api.example/gis/getFeeder.php";
    public static final String JSON_ARRAY = "result";


    /**
     * Copies every widget into the snapshot fields. getSelectedItem() returns null when a spinner
     * has no selection, so both spinners must have an item selected or toString throws.
     */
    public void GetDataFromEditText() {

        gisID2 = gis.getText().toString();
        Type2 = Type.getSelectedItem().toString();
        Voltage2 = Voltage.getSelectedItem().toString();
        Location2 = Location.getText().toString();
        Latitude2 = Latitude.getText().toString();
        Longitude2 = Longitude.getText().toString();
        SerialID2 = SerialID.getText().toString();
        FPCode2=FPCode.getText().toString();
        CurrentID2= CurrentID.getText().toString();
        remark1= remark.getText().toString();

    }

    /**
     * Parameters shadow the same-named fields and statics; AddData captures these finals, so later
     * edits to the form do not affect an upload in progress.
     */
    private void SendDataToServer(final String gisID2,final String Location2,final String Latitude2 ,final String Longitude2,final String Type2,final String Voltage2, final String userName,final String FEEDERID2, final String FPCode2, final String CurrentID2, final String PreviousID, final String fCode, final String remark1, final String PreviousCode, final String zone3, final String circle3, final String division3, final String subdivision3, final String PreviousID_Pole, final String PreviousCode_Pole) {


        // doInBackground posts the map off the UI thread; onPostExecute then runs on the UI thread
        // to update the database, preferences and navigation.
        class AddData extends AsyncTask<String, Void, String> {


            /**
             * Read once when AddData is constructed; a missing "key_fdr" sends an empty
             * feeder_code.
             */
            final SharedPreferences pref = getApplicationContext().getSharedPreferences(mypreferenceFDR, 0); // 0 - for private mode
            final String fCode1 = pref.getString("key_fdr", "");


            RegisterUserClass ruc = new RegisterUserClass();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);

                // Reply "1" marks the record uploaded, "2" marks it as a repeat and "3" shows an
                // error toast. Any reply is toasted, and the counter, previous links and move to
                // Form3 below happen whatever the reply is.
                if (s.equals("1")) {
                    db.updateFPstatus(FPCode2);
                } else if (s.equals("2")) {
                    db.updateFPstatusRepeat(FPCode2);
                } else if (s.equals("3")) {
                    Toast.makeText(Form8.this, "Something went wrong...", Toast.LENGTH_LONG).show();
                }
                Toast.makeText(Form8.this, s, Toast.LENGTH_LONG).show();
                Intent i = new Intent(Form8.this, Form3.class);

                // Form8.this.pref names the outer "MyFEEDER" preferences; a bare pref here would
                // mean AddData's own "MyFdr" field.
                SharedPreferences.Editor editor = Form8.this.pref.edit();


                // Stored count goes up by one, for example 8 to 9, so the next Form8 shows serial
                // "010". commit writes it synchronously before Form3 starts.
                int i1 = Form8.this.pref.getInt("key_FEEDER", 0);
                i1++;
                int logi1 = (int) Math.log10(i1);
                editor.putInt("key_FEEDER", (i1));
                editor.commit();

                // Form3 receives this record's coordinates and fcode so the next point can follow
                // on from it.
                i.putExtra("lineFdr", "lineFdr");
                i.putExtra("lat", Latitude2);
                i.putExtra("lon", Longitude2);
                i.putExtra("PreviousCode", PreviousCode);
                // CurrentID2 and FPCode2 become the feeder and pole "previous" values that the
                // next Form8 reads in onCreate, chaining each record to the one uploaded before
                // it.
                SharedPreferences prefPreviousID = PreferenceManager.getDefaultSharedPreferences(Form8.this);
                SharedPreferences.Editor editorPreviousID = prefPreviousID.edit();
                editorPreviousID.putString("PreviousID", CurrentID2);
                editorPreviousID.commit();

                SharedPreferences PreviousCode1 = PreferenceManager.getDefaultSharedPreferences(Form8.this);
                SharedPreferences.Editor editorPreviousCode = PreviousCode1.edit();
                editorPreviousCode.putString("PreviousCode", FPCode2);
                editorPreviousCode.commit();

                SharedPreferences prefPreviousIDPole = PreferenceManager.getDefaultSharedPreferences(Form8.this);
                SharedPreferences.Editor editorPreviousIDPole = prefPreviousIDPole.edit();
                editorPreviousIDPole.putString("PreviousIDPole", CurrentID2);
                editorPreviousIDPole.commit();

                SharedPreferences PreviousCodePole = PreferenceManager.getDefaultSharedPreferences(Form8.this);
                SharedPreferences.Editor editorPreviousCodePole = PreviousCodePole.edit();
                editorPreviousCodePole.putString("PreviousCodePole", FPCode2);
                editorPreviousCodePole.commit();

                i.putExtra("fcode", fCode);
                i.putExtra("lineFdr", "lineFdr");
                startActivity(i);
                finish();
            }

            @Override
            protected String doInBackground(String... params) {
                // Creating key,value pairs
                HashMap<String, String> data = new HashMap<>();

                // Keys the server reads. "Name" carries the Location text and "FEEDERID" the
                // three-digit serial; the fCode parameter is not sent and only goes to Form3.
                data.put("gisID", gisID2);
                data.put("Name", Location2);
                data.put("Latitude", Latitude2);
                data.put("Longitude", Longitude2);
                data.put("Type", Type2);
                data.put("Voltage", Voltage2);
                data.put("userName", userName);
                data.put("FEEDERID", FEEDERID2);
                data.put("FPCode", FPCode2);
                data.put("CurrentID", CurrentID2);
                data.put("PreviousID",PreviousID);
                data.put("remark",remark1);
                data.put("PreviousCode",PreviousCode);
                data.put("zone",zone3);
                data.put("circle",circle3);
                data.put("division",division3);
                data.put("subDivision",subdivision3);
                data.put("pl_previous_id",PreviousID_Pole);
                data.put("pl_previous_code",PreviousCode_Pole);
                // feeder_code comes from the "MyFdr" preferences, not from the intent's fcode.
                data.put("feeder_code",fCode1);
                String result = ruc.sendPostRequest(REGISTER_URL, data);

                return result;

            }
        }

        AddData add = new AddData();
        // doInBackground ignores these varargs; the posted values come from the captured final
        // parameters.
        add.execute(gisID2, Location2, Latitude2, Longitude2, Type2, Voltage2, userName, FPCode2, CurrentID2,PreviousID,remark1,PreviousCode,zone3,circle3,division3,subdivision3);




    }
    @Override
    public void onBackPressed() {
        // Leaving the form needs confirmation: "Yes" opens MAPActivity with a "sub" extra and
        // finishes this form, and "No" only closes the dialog.
        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle("Exit")
                .setMessage("Do you realy want to close this form?")

                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    public void onClick(DialogInterface dialog, int which) {
                        Intent i = new Intent(Form8.this, MAPActivity.class );
                        i.putExtra("sub", "sub");
                        startActivity(i);
                        finish();
                    }

                })

                // A null listener allows the button to dismiss the dialog and take no further action.
                .setNegativeButton("No", null)
                .show();
    }

    ////////////////////////////////////////////////////////////////////// GPS ////////////////////////////////////////////////////////////////
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Does the same provider check and request as the Latitude click handler, but here the
     * permission check guards only the GPS request.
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

        if (!gps_enabled && !network_enabled) {
            // notify user
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("Attention!");
            dialog.setMessage("Sorry, location is not determined. Please enable location providers");
            dialog.create().show();
            progress.setVisibility(View.GONE);

        }
        if (gps_enabled) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                return;
            }
            locManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locListener);

        }
        if (network_enabled) {
            locManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locListener);
        }

    }

    class MyLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location loc) {
            // A null location is ignored, so progress and fields stay as they were.
            if (loc != null) {


                if (ActivityCompat.checkSelfPermission(Form8.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(Form8.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }

                // Removing the shared listener drops both provider registrations, so only the
                // first fix is used until Latitude is tapped again.
                locManager.removeUpdates(locListener);
                // String concatenation keeps the double's full printed precision.
                longitude = "" + loc.getLongitude();
                latitude = "" + loc.getLatitude();

                String s = "Altitiude: " + loc.getAltitude();
                String acc = "Accuracy: " + loc.getAccuracy();

                String s1 = "Time: " + loc.getTime();

                progress.setVisibility(View.GONE);
                String la = String.valueOf(latitude);
                String lo = String.valueOf(longitude);

                Latitude.setText(la);
                Longitude.setText(lo);

                // Submit is enabled once a fix has filled the coordinates.
                submit.setEnabled(true);

            }

        }

        /**
         * No-op; present only because LocationListener declares it.
         */
        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }
}
