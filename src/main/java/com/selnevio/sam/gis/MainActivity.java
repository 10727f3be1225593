/*
 * Drives a form for recording one substation, from capturing its details to posting them to a
 * server. onCreate prefills the coordinates from the launching intent and reads the login
 * hierarchy from the "MyLog" preferences. It builds time-based GIS and SS identifiers and offers
 * substation codes from the local database as autocomplete suggestions. On a confirmed submit,
 * GetDataFromEditText snapshots every field. The record is then posted in a background task and
 * inserted locally at the same time. The server's reply decides the local status update, then the
 * form opens Form4 with the identifiers and coordinates and finishes; tapping Latitude asks the
 * location providers for a fresh fix.
 */
package com.selnevio.sam.gis;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    /**
     * Input widgets; their text is only read into the matching String fields below when
     * GetDataFromEditText runs at submit time.
     */
    EditText noif, nof, naof, cmva, nop, sr, noai, SSName, Latitude, Longitude,remark;
    /**
     * Snapshots of the inputs, filled by GetDataFromEditText; onPostExecute reads Latitude1 and
     * Longitude1 from here to pass on to Form4.
     */
    String noif1, nof1, naof1, cmva1, nop1, sr1, noai1, SSName1, Latitude1, Longitude1,remark1;
    Spinner tos, vskv, vpkv;
     public LocationManager locManager;
    String tos1, vskv1, vpkv1;
    AutoCompleteTextView subCode;
    String subCodeS,SSID1;
    private ArrayList<String> subType1, voltP1, voltS1, swStation1, subCode1;
    Button submit;
    TextView gisID, SSID;
    ProgressBar progress;
    /**
     * Endpoint that doInBackground posts the form map to.
     */
    private static final String REGISTER_URL = "https://gisweb.example/gis/insertSS.php";
    private static final String URL_PRODUCTS = "https://gisweb.example/gis/getNet.php";
    /**
     * Source of the autocomplete codes; inserts and status updates go through db instead.
     */
    DatabaseHandler dbh;
    LinearLayout topDetail;
    /**
     * Handler used for addSS at submit and for updateSSstatus or updateSSstatusRepeat after the
     * server replies.
     */
    final DatabaseHandler db = new DatabaseHandler(this);
    String latitude,longitude;

    /**
     * One listener instance is registered with both providers, so the single removeUpdates call in
     * onLocationChanged stops GPS and network updates together.
     */
    private LocationListener locListener = new MyLocationListener();
    /**
     * Results of the last provider checks; when isProviderEnabled throws, the swallowed exception
     * leaves the previous value, which is false at start.
     */
    private boolean gps_enabled = false;
    private boolean network_enabled = false;
    public static final String JSON_ARRAY = "result";
    String status;
    private JSONArray result;

    SharedPreferences sharedLog;
    /**
     * Name of the private preferences file holding the login details; submit clears it entirely
     * when the user is treated as logged out.
     */
    public static final String MyPREFERENCESLOG = "MyLog";

    /**
     * Keys read from the "MyLog" file in onCreate; each missing key falls back to "NA".
     */
    public static final String userName = "userName";
    public static final String division2 = "division";
    public static final String subdivision2 = "subdivision";
    public static final String circle2 = "circle";
    public static final String zone2 = "zone";


    /**
     * Static copies of the login hierarchy, read once in onCreate and sent with every record;
     * zone3 equal to "NA" forces a return to Login on submit.
     */
    public static String division3;
    public static String subdivision3;
    public static String circle3;
    public static String zone3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Intent i = getIntent();
        // The launching intent must carry extras, and its "lat" and "lon" strings become the
        // initial coordinate text.
        final Bundle extras = i.getExtras();
        final String lat    = extras.getString("lat");
        final String lon    = extras.getString("lon");

        // Pattern gives ten digits (month, day, hour, minute, second) with no year, which the GIS
        // and SS identifiers below are built from.
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        String currentDateandTime = sdf.format(new Date());
        /*-----Get Login Details-----*/
        sharedLog           = getSharedPreferences(MyPREFERENCESLOG, Context.MODE_PRIVATE);
        // "NA" marks a missing login, and submit treats "NA" or an empty name as logged out.
        final String uname  = sharedLog.getString(userName, "NA");

        subdivision3        = sharedLog.getString(subdivision2, "NA");
        division3           = sharedLog.getString(division2, "NA");
        circle3             = sharedLog.getString(circle2, "NA");
        zone3               = sharedLog.getString(zone2, "NA");

        submit = (Button) findViewById(R.id.submit);
        subType1 = new ArrayList<>();
        voltP1 = new ArrayList<>();
        voltS1 = new ArrayList<>();
        swStation1 = new ArrayList<>();
        subCode1 = new ArrayList<>();

        subCode = (AutoCompleteTextView) findViewById(R.id.subCode);
        dbh = new DatabaseHandler(this);
        // Codes already stored locally become the suggestion list; threshold 1 opens suggestions
        // after the first typed character.
        String[] myData = dbh.SelectAllSubData();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, myData);
        subCode.setAdapter(adapter);
        subCode.setThreshold(1);

        gisID = (TextView) findViewById(R.id.gisID);
        // The GIS identifier is hidden but its text is still read as gid, as GID and again in
        // onPostExecute.
        gisID.setVisibility(View.GONE);
        SSID = (TextView) findViewById(R.id.SSID);

        noif = (EditText) findViewById(R.id.noif);
        gisID.setText("G" + currentDateandTime);
        SSID.setText("SS" + currentDateandTime);
        final String gid    = gisID.getText().toString();
        SSID1 = SSID.getText().toString();

        nof = (EditText) findViewById(R.id.nof);
        naof = (EditText) findViewById(R.id.naof);
        cmva = (EditText) findViewById(R.id.cmva);
        nop = (EditText) findViewById(R.id.nop);
        sr = (EditText) findViewById(R.id.sr);
        noai = (EditText) findViewById(R.id.noai);
        SSName = (EditText) findViewById(R.id.SSName);
        remark = (EditText) findViewById(R.id.remark);
        topDetail = (LinearLayout) findViewById(R.id.topDetail);
        Latitude = (EditText) findViewById(R.id.Latitude);
        Latitude.setText(lat);
        Longitude = (EditText) findViewById(R.id.Longitude);
        Longitude.setText(lon);
        progress = (ProgressBar) findViewById(R.id.progressBar1);
        progress.setVisibility(View.GONE);
        // Users cannot type coordinates; the fields are filled only from the intent or by
        // MyLocationListener.
        Latitude.setEnabled(false);
        Longitude.setEnabled(false);

        tos = (Spinner) findViewById(R.id.tos);
        vpkv = (Spinner) findViewById(R.id.vpkv);
        vskv = (Spinner) findViewById(R.id.vskv);

        // Same text as gid, kept under a second name because both parameter slots of
        // SendDataToServer and ADDsqlite are filled from it.
        final String GID  =   gisID.getText().toString();

        // The new identifiers are stored in the default preferences under "gisID" and "SSID";
        // commit writes synchronously before the form is shown.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MainActivity.this).edit();
        editor.putString("gisID",GID);
        editor.commit();

        SharedPreferences.Editor editorssid = PreferenceManager.getDefaultSharedPreferences(MainActivity.this).edit();
        editorssid.putString("SSID",SSID1);
        editorssid.commit();

        locManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        Latitude.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Progress stays visible until a fix arrives in onLocationChanged or both
                // providers turn out disabled.
                progress.setVisibility(View.VISIBLE);

                try {
                    gps_enabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                } catch (Exception ex) {
                }
                try {
                    network_enabled = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                } catch (Exception ex) {
                }

                // With both providers off the user is alerted and progress hidden; execution
                // continues, but the two registration checks below then do nothing.
                if (!gps_enabled && !network_enabled) {
                    // notify user
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            MainActivity.this);
                    builder.setTitle("Attention!");
                    builder.setMessage("Sorry, location is not determined. Please enable location providers");

                    AlertDialog alert = builder.create();
                    alert.show();

                    progress.setVisibility(View.GONE);

                }
                // Without either location permission the handler returns before registering any
                // provider.
                if (ActivityCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                if (gps_enabled) {
                    // Zero minimum time and distance request updates as often as the provider
                    // delivers; the listener unregisters itself on its first usable fix.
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
                // Confirmation dialog; "No" only dismisses it.
                new android.support.v7.app.AlertDialog.Builder(MainActivity.this)
                        .setTitle("Submit")
                        .setMessage("Do you want to Submit?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Fields are snapshotted first so the login check, the code check
                                // and the send all use the current input.
                                GetDataFromEditText();
                                // The login check precedes validation: a missing zone or user name
                                // wipes the "MyLog" file, opens Login and finishes this form
                                // without saving anything.
                                if (zone3.equals("NA") || uname.equals("NA") || uname.equals("")) {
                                    Intent i = new Intent(MainActivity.this, Login.class);
                                    sharedLog = getSharedPreferences(MyPREFERENCESLOG, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedLog.edit();
                                    editor.clear();
                                    editor.apply();
                                    startActivity(i);
                                    finish();

                                } else if (subCode.equals("") || (subCode.getText().toString().trim().length()) < 6) {
                                    // The trimmed code must have at least 6 characters, so "AB12C"
                                    // (5) is rejected with this toast; subCodeS itself is sent
                                    // untrimmed.
                                    Toast.makeText(MainActivity.this, "Please enter valid SS Code code...", Toast.LENGTH_SHORT).show();

                                } else {
                                    // The type label goes only into the local record, not into the
                                    // server request.
                                    String ssType = "SUB STATION";
                                    // The send is asynchronous, so the local insert on the next
                                    // lines runs immediately without waiting for the server reply.
                                    SendDataToServer(gid, tos1, vpkv1, vskv1, noif1, nof1, naof1, cmva1, nop1, sr1, noai1, Latitude1, Longitude1, GID, uname,subCodeS,SSName1,SSID1,remark1,
                                            zone3, circle3, division3, subdivision3);

                                    Log.d("Insert: ", "Inserting SS ..");
                                    db.addSS(new ADDsqlite(gid, tos1, vpkv1, vskv1, noif1, nof1, naof1, cmva1, nop1, sr1, noai1, Latitude1, Longitude1,GID,uname,subCodeS,SSName1,SSID1,
                                            remark1  , zone3, circle3, division3, subdivision3,ssType,true,true));


                                }
                            }
                        }).setNegativeButton("No", null).show();
            }
        });
    }

    /**
     * Parameters are final so the local AddData class can capture them; they shadow the activity
     * fields of the same names.
     */
    private void SendDataToServer(final String gid, final String tos1, final String vpkv1, final String vskv1,
                                  final String noif1,
                                  final String nof1,
                                  final String naof1,
                                  final String cmva1,
                                  final String nop1,
                                  final String sr1,
                                  final String noai1,
                                  final String lat,
                                  final String lon,
                                  final String GID,
                                  final String uName,
                                  final String subCodeS,
                                  final String SSName1,
                                  final String SSID1,
                                  final String remark1,
                                  final String zone3,
                                  final String circle3,
                                  final String division3,
                                  final String subdivision3) {

        // onPreExecute and onPostExecute run on the UI thread around doInBackground, which
        // performs the blocking POST.
        class AddData extends AsyncTask<String, Void, String> {
            ProgressDialog dialog1;
            RegisterUserClass ruc = new RegisterUserClass();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Indeterminate and cancelable, per the last two arguments.
                dialog1 = ProgressDialog.show(MainActivity.this, "Please Wait", null, true, true);

            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                if (dialog1 != null) {
                    dialog1.dismiss();
                }

                // Reply "1" calls updateSSstatus and "2" calls updateSSstatusRepeat for the code;
                // "3" shows an error toast; any other reply changes nothing locally.
                if (s.equals("1")) {
                    db.updateSSstatus(subCodeS);
                } else if (s.equals("2")) {
                    db.updateSSstatusRepeat(subCodeS);
                } else if (s.equals("3")) {
                    Toast.makeText(MainActivity.this, "Something went wrong...", Toast.LENGTH_LONG).show();

                }

                // The raw reply is shown for every outcome, including the codes handled above.
                Toast.makeText(MainActivity.this, s, Toast.LENGTH_LONG).show();

                        /* Get Response*/
                try {
                    // Only a JSON object reply with an "id" entry yields a status toast; a plain
                    // code such as "1" fails to parse and just prints the stack trace.
                    JSONObject jsonObject = new JSONObject(s);
                    status = (String) jsonObject.get("id");
                    Toast.makeText(MainActivity.this,status, Toast.LENGTH_LONG).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Navigation to Form4 happens whatever the reply was, carrying the GIS
                        // identifier, the snapshotted coordinates, the "ss" marker and the SS
                        // identifier.
                        String gid1 =   gisID.getText().toString();
                        Intent i = new Intent(MainActivity.this, Form4.class);
                        i.putExtra("gis", gid1);
                        i.putExtra("lat", Latitude1);
                        i.putExtra("lon", Longitude1);
                        i.putExtra("ss", "ss");
                        i.putExtra("SSID", SSID1);

                        // The SS identifier and code are kept as "PreviousID" and "PreviousCode"
                        // in the default preferences.
                        SharedPreferences prefPreviousID = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                        SharedPreferences.Editor editorPreviousID = prefPreviousID.edit();
                        editorPreviousID.putString("PreviousID", SSID1);
                        editorPreviousID.commit();

                        SharedPreferences PreviousCode = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                        SharedPreferences.Editor editorPreviousCode = PreviousCode.edit();
                        editorPreviousCode.putString("PreviousCode", subCodeS);
                        editorPreviousCode.commit();

                        startActivity(i);
                        // finish only schedules the activity's destruction, so the "ssCode" write
                        // below still runs.
                        finish();
                        SharedPreferences ssCodeShared = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                        SharedPreferences.Editor sseditor = ssCodeShared.edit();
                        sseditor.putString("ssCode",subCodeS);
                        sseditor.commit();
                    }

            @Override
            protected String doInBackground (String...params){

                // Values come from the captured parameters rather than from params; keys are the
                // names the server request uses, for example the code under "ssCode" and the
                // subdivision under "subDivision".
                HashMap<String, String> data = new HashMap<>();
                data.put("gisID", GID);
                data.put("tos", tos1);
                data.put("vpkv", vpkv1);
                data.put("vskv", vskv1);
                data.put("noif", noif1);
                data.put("nof", nof1);
                data.put("naof", naof1);
                data.put("cmva", cmva1);
                data.put("nop", nop1);
                data.put("sr", sr1);
                data.put("noai",noai1);
                data.put("lat", lat);
                data.put("lon", lon);
                data.put("userName", uName);
                data.put("ssCode", subCodeS);
                data.put("SSName", SSName1);
                data.put("SSID",SSID1);
                data.put("remark", remark1);
                data.put("zone", zone3);
                data.put("circle", circle3);
                data.put("division", division3);
                data.put("subDivision", subdivision3);
                String result = ruc.sendPostRequest(REGISTER_URL, data);

                return result;
            }
        }

        // Each confirmed submit creates and runs a new task; a task instance can be executed only
        // once.
        AddData add = new AddData();
        add.execute(gid, tos1, vpkv1, vskv1, noif1, nof1, naof1, cmva1, nop1, sr1, noai1, lat, lon, uName,subCodeS,
                SSName1,SSID1,remark1,  zone3, circle3, division3, subdivision3);
    }

    /**
     * Copies every spinner selection and text field into the matching String fields; each spinner
     * must have a selected item, or getSelectedItem returns null.
     */
    public void GetDataFromEditText() {
        tos1 = tos.getSelectedItem().toString();
        vpkv1 = vpkv.getSelectedItem().toString();
        vskv1 = vskv.getSelectedItem().toString();

        noif1 = noif.getText().toString();
        nof1 = nof.getText().toString();
        naof1 = naof.getText().toString();
        cmva1 = cmva.getText().toString();
        nop1 = nop.getText().toString();
        sr1 = sr.getText().toString();
        noai1 = noai.getText().toString();
        Latitude1 = Latitude.getText().toString();
        Longitude1 = Longitude.getText().toString();
        subCodeS = subCode.getText().toString();
        SSName1 = SSName.getText().toString();
        remark1 =remark.getText().toString();
    }

    @Override
    public void onBackPressed() {
        // Leaving needs confirmation; "Yes" opens MAPActivity with the "sub" extra and finishes
        // this form.
        new android.support.v7.app.AlertDialog.Builder(MainActivity.this)
                .setTitle("Exit")
                .setMessage("Do you want to close the form?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    public void onClick(DialogInterface dialog, int which) {
                        Intent i = new Intent(MainActivity.this, MAPActivity.class);
                        i.putExtra("sub", "sub");
                        startActivity(i);
                        finish();
                    }
                }).setNegativeButton("No", null).show();
    }

    /**
     * Same provider checks and registrations as the Latitude tap handler, with the permission
     * check placed inside the GPS branch.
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
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    MainActivity.this);
            builder.setTitle("Attention!");
            builder.setMessage("Sorry, location is not determined. Please enable location providers");

            AlertDialog alert = builder.create();
            alert.show();

            progress.setVisibility(View.GONE);

        }
        if (gps_enabled) {
            if (ActivityCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            locManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locListener);

        }
        if (network_enabled) {
            locManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locListener);
        }
    }
    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /*----Listener Class to get coordinates ------- */
    class MyLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                // Either location permission allows handling the fix; updates are removed first,
                // so later callbacks from either provider stop.
                if (ActivityCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    locManager.removeUpdates(locListener);
                    // Coordinates become decimal-degree strings through concatenation;
                    // String.valueOf below returns the same strings.
                    longitude = "" + location.getLongitude();
                    latitude = "" + location.getLatitude();
                    progress.setVisibility(View.GONE);

                    String lat = String.valueOf(latitude);
                    String lon = String.valueOf(longitude);
                    Latitude.setText(lat);
                    Longitude.setText(lon);

                    // Submit is enabled once a fix has been written into the coordinate fields.
                    submit.setEnabled(true);
                }
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            /******** Called when User off Gps *********/
        }

        @Override
        public void onProviderEnabled(String provider) {
            /******** Called when User on Gps  *********/
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
}



}
