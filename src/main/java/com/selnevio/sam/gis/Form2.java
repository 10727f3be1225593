/*
 * Collects one distribution transformer record, stores it in the local database and posts it to
 * the server, then moves on to Form7. onCreate reads the login details from the MyLog preferences
 * and the previous record IDs from the default preferences. It also builds a display serial from
 * the key_dt counter in MyDT, and a composite code from ssCode, the feeder code and that serial.
 * On a confirmed submit, GetDataFromEditText copies every view into the String fields, and the
 * record goes to DatabaseHandler.addDT and then to SendDataToServer. That method's background task
 * posts the fields; on return it updates the local row status, advances key_dt, saves this
 * record's IDs as the next record's previous IDs and opens Form7. Location fixes arrive through
 * MyLocationListener, which fills the coordinate fields once and then stops updates.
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
import org.json.JSONException;
import org.json.JSONObject;

public class Form2 extends AppCompatActivity {
    public static final String JSON_ARRAY = "result";
    /**
     * Endpoint that doInBackground posts the field map to; the reply text is then read in
     * onPostExecute as a status code.
     */
    private static final String REGISTER_URL = "https://fieldapp.example/gis/uploadDT.php";
    private static final String URL_SPINN = "https://fieldapp.example/gis/getDT.php";
    /**
     * Snapshot fields filled by GetDataFromEditText right before a save; the submit handler passes
     * them to both the local insert and the server post.
     */
    String townName2, DTCName2, Latitude2, Longitude2, Distance2, status,gisID2,remark1,Earthing2,ABOperating2,Transformer2,Meter2,Capacity2;
    String DTCCode2, DTCSrNo2, LTBushing2, LA2, HighVoltage2, LowVoltage2, HTBushing2, Phase2, Approach2, DB2, HG2, Fuse2;
    String Cable2, ABContact2, Proper2, Customer2, DTCType2, SerialID2;
    private JSONArray result;
    private ArrayList<String> Capacity1, HighVoltage1, LowVoltage1, Phase1, LTBushing1, HTBushing1, Earthing1, Fuse1, Cable1, ABOperating1;
    private ArrayList<String> ABContact1, Proper1, HG1, LA1, Customer1, Approach1, Transformer1, DB1, Meter1, DTCType1;
    public LocationManager locManager;
    /**
     * Name of the preferences file that holds key_dt, the count of submitted transformers from
     * which the next serial is derived.
     */
    public static final String mypreferenceDT = "MyDT";
    ProgressBar progress;
    Button submit;
    EditText townName, DTCName, Latitude, Longitude, DTCCode, DTCSrNo, Distance,remark;
    String latitude, longitude;
    Spinner Capacity, HighVoltage, LowVoltage, Phase, LTBushing, HTBushing, Earthing, Fuse, Cable, ABOperating;
    Spinner ABContact, Proper, HG, LA, Customer, Approach, Transformer, DB, Meter, DTCType;
    /**
     * gis is hidden at once and SerialID after it is set; these text views mostly carry IDs that
     * GetDataFromEditText reads back at submit time.
     */
    TextView SerialID,gis,dID,dIDFD;
    String dID1,dIDFD1;
    DatabaseHandler db = new DatabaseHandler(this);
    /**
     * One listener is registered with both providers, so a single removeUpdates call in
     * onLocationChanged stops both of them.
     */
    private LocationListener locListener = new MyLocationListener();
    /**
     * Flags set by each provider check; if isProviderEnabled throws, the exception is swallowed
     * and the flag keeps its earlier value.
     */
    private boolean gps_enabled = false;
    private boolean network_enabled = false;
    public static final String MyPREFERENCESLOG = "MyLog" ;

    public static final String userName = "userName";
    public static final String subdivision2  = "subdivision";
    public static final String division2  = "division";
    public static final String circle2  = "circle";
    public static final String zone2  = "zone";

    /**
     * Static copies of the login area values, overwritten in each onCreate and read by the submit
     * handler.
     */
    public static String subdivision3;
    public static String division3;
    public static String circle3;
    public static String zone3;

    SharedPreferences sharedLog;
    TextView meterID;

    /**
     * Name of the preferences file holding key_fdr, the feeder code that is posted as feeder_code
     * and forwarded to Form7.
     */
    public static final String mypreferenceFDR = "MyFdr";
    SharedPreferences pref;
    SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_from2);
        // The pattern yields ten digits: month, day, hour, minute and second. Two forms opened
        // within the same second therefore get the same dID text.
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        String currentDateandTime = sdf.format(new Date());
        sharedLog = getSharedPreferences(MyPREFERENCESLOG, Context.MODE_PRIVATE);
        // "NA" is the marker for a missing login value; the submit handler treats a missing user
        // name or zone as "not logged in".
        final String uname = sharedLog.getString(userName, "NA");
        subdivision3 = sharedLog.getString(subdivision2, "NA");
        division3 = sharedLog.getString(division2, "NA");
        circle3 = sharedLog.getString(circle2, "NA");
        zone3 = sharedLog.getString(zone2, "NA");

        SharedPreferences mSharedPreference = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        final String value = mSharedPreference.getString("gisID", "NA");

        gis = (TextView) findViewById(R.id.gisID);
        gis.setVisibility(View.GONE);
        dID = (TextView) findViewById(R.id.dID);
        dIDFD = (TextView) findViewById(R.id.dIDFD);
        gis.setText(value);
        dID.setText("DT" +currentDateandTime);
        // The starting intent must carry extras with lat, lon and fcode. getExtras returns null
        // when there are none, and getString on it would then throw.
        Bundle extras = getIntent().getExtras();
        String lat = extras.getString("lat");
        String lon = extras.getString("lon");
        final String fCode  = extras.getString("fcode");
        // These four values are written by onPostExecute of the previous submission, so each new
        // record points back to the last one saved; before any submission they read "NA".
        final String PreviousID=PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("PreviousID", "NA");
        final String PreviousCode=PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("PreviousCode", "NA");
        final String PreviousID_Pole=PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("PreviousIDPole", "NA");
        final String PreviousCode_Pole=PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("PreviousCodePole", "NA");

        Capacity1 = new ArrayList<String>();
        HighVoltage1 = new ArrayList<String>();
        LowVoltage1 = new ArrayList<String>();
        Phase1 = new ArrayList<String>();
        LTBushing1 = new ArrayList<String>();
        HTBushing1 = new ArrayList<String>();
        Earthing1 = new ArrayList<String>();
        Fuse1 = new ArrayList<String>();
        Cable1 = new ArrayList<String>();
        ABOperating1 = new ArrayList<String>();

        ABContact1 = new ArrayList<String>();
        Proper1 = new ArrayList<String>();
        HG1 = new ArrayList<String>();
        LA1 = new ArrayList<String>();
        Customer1 = new ArrayList<String>();
        Approach1 = new ArrayList<String>();
        Transformer1 = new ArrayList<String>();
        DB1 = new ArrayList<String>();
        Meter1 = new ArrayList<String>();
        DTCType1 = new ArrayList<String>();

        townName = (EditText) findViewById(R.id.townName);
        DTCName = (EditText) findViewById(R.id.DTCName);
        Latitude = (EditText) findViewById(R.id.Latitude);
        Latitude.setText(lat);
        Latitude.setEnabled(false);
        Longitude = (EditText) findViewById(R.id.Longitude);
        Longitude.setText(lon);
        Longitude.setEnabled(false);

        DTCCode = (EditText) findViewById(R.id.DTCCode);
        DTCSrNo = (EditText) findViewById(R.id.DTCSrNo);
        Distance = (EditText) findViewById(R.id.Distance);
        remark = (EditText)findViewById(R.id.remark);
        ///Spinners
        Capacity = (Spinner) findViewById(R.id.Capacity);
        HighVoltage = (Spinner) findViewById(R.id.HighVoltage);
        LowVoltage = (Spinner) findViewById(R.id.LowVoltage);
        Phase = (Spinner) findViewById(R.id.Phase);
        LTBushing = (Spinner) findViewById(R.id.LTBushing);
        HTBushing = (Spinner) findViewById(R.id.HTBushing);
        Earthing = (Spinner) findViewById(R.id.Earthing);
        Fuse = (Spinner) findViewById(R.id.Fuse);
        Cable = (Spinner) findViewById(R.id.Cable);
        ABOperating = (Spinner) findViewById(R.id.ABOperating);
        ABContact = (Spinner) findViewById(R.id.ABContact);
        Proper = (Spinner) findViewById(R.id.Proper);
        HG = (Spinner) findViewById(R.id.HG);
        LA = (Spinner) findViewById(R.id.LA);
        Customer = (Spinner) findViewById(R.id.Customer);
        Approach = (Spinner) findViewById(R.id.Approach);
        Transformer = (Spinner) findViewById(R.id.Transformer);
        DB = (Spinner) findViewById(R.id.DB);
        Meter = (Spinner) findViewById(R.id.Meter);
        DTCType = (Spinner) findViewById(R.id.DTCType);
        submit = (Button) findViewById(R.id.submit);

        SerialID = (TextView) findViewById(R.id.SerialID);

        progress = (ProgressBar) findViewById(R.id.progressBar1);
        progress.setVisibility(View.GONE);
        Latitude.setEnabled(false);
        Longitude.setEnabled(false);
        ////////Create file for Distribution Transformer to set Serial ID
        pref = getApplicationContext().getSharedPreferences(mypreferenceDT, 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        // The shown serial is the stored count plus one, padded to three digits by its digit count
        // from floor(log10). For example, stored 6 gives a=7, log10 about 0.85, int 0, so "007".
        // Stored 41 gives 42, int 1, so "042". Stored 122 gives 123, int 2, so "123". Only values
        // of a from 1 to 999 reach one of these three branches.
        if (pref.contains("key_dt")) {
            int ab = pref.getInt("key_dt", 0);
            int a = pref.getInt("key_dt", 0)+1;
            int serialID = (int) Math.log10(a);
            if (serialID == 0) {
                SerialID.setText("00" + a);
            }
            if (serialID == 1) {
                SerialID.setText("0" + a);
            }
            if (serialID == 2) {
                SerialID.setText("" + a);
            }
            Toast.makeText(this, ""+a, Toast.LENGTH_LONG).show();



        } else {
            Toast.makeText(this, "No value", Toast.LENGTH_LONG).show();
            // With no counter saved yet the first serial is "001"; key_dt is first written in
            // onPostExecute after a submission.
            SerialID.setText("001");
        }
        SerialID.setVisibility(View.GONE);
        SharedPreferences ssCode = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        final String ssC = ssCode.getString("ssCode", "NA");
        // Composite code used as the record key for the later status update. For example, ssCode
        // "S1", fcode "F2" and serial "007" give "S1/F2/007"; a missing ssCode puts "NA" in front.
        dIDFD.setText(ssC+"/"+fCode+"/"+SerialID.getText().toString());
        locManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            // Tapping the latitude field starts a location request. Zero minimum time and distance
            // ask for the first fix as soon as possible, and the listener removes the request
            // after that fix.
            Latitude.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // checking if the GPS provider and Network provider are enabled or not
                    progress.setVisibility(View.VISIBLE);
                    // checks whether GPS is enabled
                    try {
                        // Provider lookups are wrapped separately so a failure in one does not
                        // skip the check of the other.
                        gps_enabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    }
                    catch(Exception ex){}
                    // checks whether Network is enabled
                    try {
                        network_enabled = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                    }
                    catch(Exception ex){}

                    // The dialog does not return from the method; with both flags false, neither
                    // request block below runs, so no request is made.
                    if(!gps_enabled && !network_enabled){
                        // notifies the user if the providers are not enabled
                        AlertDialog.Builder builder = new AlertDialog.Builder(Form2.this);
                        builder.setTitle("Attention!");
                        builder.setMessage("Sorry, location is not determined. Please enable location providers");
                        builder.create().show();
                        progress.setVisibility(View.GONE);
                    }
                    // listens to the location provider and also to the network provider
                    if ((ActivityCompat.checkSelfPermission(Form2.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(Form2.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)){
                        // Returns without requesting updates when neither fine nor coarse location
                        // permission is granted; nothing here asks the user for the permission.
                        return;
                    }
                    if (gps_enabled) {
                        locManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,0, 0, locListener);
                    }
                    if(network_enabled){
                        locManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locListener);
                    }
                }
            });

        submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                // Saving happens only after the user confirms with "Yes"; "No" just closes the
                // dialog.
                new android.support.v7.app.AlertDialog.Builder(Form2.this)
                        .setTitle("Submit")
                        .setMessage("Do you want to Submit?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Must run first: the snapshot fields read on the lines below are
                                // filled only by this call.
                                GetDataFromEditText();
                                // Both ssco (ssCode plus feeder code) and the type label a go only
                                // to the local insert; the server post does not receive them.
                                String ssco = ssC+"/"+fCode;
                                String a = "DISTRIBUTION TRANSFORMER";

                                // A missing zone or user name means no usable login, so the record
                                // is not saved and the user is sent to Login instead.
                                if(zone3.equals("NA") || uname.equals("NA") || uname.equals("")){
                                    Intent i = new Intent(Form2.this, Login.class);
                                    sharedLog = getSharedPreferences(MyPREFERENCESLOG, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedLog.edit();
                                    // The whole MyLog file is cleared so Login starts with no
                                    // stale values. finish then removes this form from the back
                                    // stack.
                                    editor.clear();
                                    editor.apply();
                                    startActivity(i);
                                    finish();
                                }else{
                                    Log.d("Insert: ", "Inserting DT..");
                                    // The local insert happens before the network post, so the row
                                    // exists whatever the server answers. onPostExecute later
                                    // updates its status, looked up by dIDFD1.
                                    db.addDT(new ADDsqlite(gisID2, townName2, DTCName2, Latitude2, Longitude2, DTCCode2, DTCSrNo2, Distance2, Capacity2, HighVoltage2,
                                            LowVoltage2, Phase2, LTBushing2, HTBushing2, Earthing2, Fuse2, Cable2, ABOperating2, ABContact2, Proper2, HG2, LA2, Customer2, Approach2, Transformer2, DB2, Meter2, DTCType2,uname,SerialID2,dID1,dIDFD1,PreviousID,remark1,PreviousCode,zone3,circle3,division3,subdivision3,a,PreviousID_Pole,PreviousCode_Pole,ssco));

                                    // All arguments are Strings, so they must follow the parameter
                                    // order of SendDataToServer exactly; a swapped pair would
                                    // compile and silently post values under the wrong keys.
                                    SendDataToServer(gisID2, townName2, DTCName2, Latitude2, Longitude2, DTCCode2, DTCSrNo2, Distance2,Capacity2, HighVoltage2,
                                            LowVoltage2, Phase2, LTBushing2, HTBushing2, Earthing2, Fuse2, Cable2, ABOperating2, ABContact2, Proper2, HG2, LA2, Customer2, Approach2, Transformer2, DB2, Meter2, DTCType2,uname,SerialID2,dID1,dIDFD1,PreviousID,remark1,PreviousCode,zone3,circle3,division3,subdivision3,PreviousID_Pole,PreviousCode_Pole);
                                }


                            }
                        })
                        .setNegativeButton("No", null)
                        .show();



            }
        });

    }

    /**
     * Posts one record on a background thread and handles the reply on the UI thread. Every value
     * reaches the task through these final parameters, which the local class captures. Each
     * parameter is put under a fixed key in doInBackground, and the feeder code is read separately
     * from the feeder preferences.
     */
    public void SendDataToServer(final String gisID3, final String townName3, final String DTCName3, final String latitude3, final String longitude3, final String dtcCode3, final String dtcSrNo3, final String distance3, final String capacity3, final String highVoltage3,
                                 final String lowVoltage3, final String phase3, final String ltBushing3, final String htBushing3, final String earthing3, final String fuse3, final String cable3, final String abOperating3, final String abContact3, final String proper3, final String hg3,
                                 final String la3, final String customer3, final String approach3, final String transformer3, final String db3, final String meter3, final String dtcType3, final String userName, final String SerialID2, final String dID1, final String dIDFD1, final String PreviousID, final String remark1, final String PreviousCode,
                                 final String zone3,final String circle3,final String division3,final String subdivision3,final String PreviousID_Pole, final String PreviousCode_Pole){
        class AddData extends AsyncTask<String, Void, String> {
            RegisterUserClass ruc = new RegisterUserClass();

            /**
             * This field names the feeder preferences and, inside AddData, hides the activity's
             * pref (the MyDT file). That is why the key_dt counter below is reached through
             * Form2.this.pref. fCode1 is read once, when the task object is constructed.
             */
            final SharedPreferences pref = getApplicationContext().getSharedPreferences(mypreferenceFDR, 0); // 0 - for private mode
            final String fCode1 = pref.getString("key_fdr", "");

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);

                // Reply "1" and reply "2" each call a different status update for the local row
                // keyed by dIDFD1; reply "3" only shows an error toast; any other text changes no
                // row.
                if(s.equals("1")){
                    db.updateDTstatus(dIDFD1);
                } else  if(s.equals("2")){
                    db.updateDTstatusRepeat(dIDFD1);
                }else  if(s.equals("3")){
                    Toast.makeText(Form2.this, "Something went wrong...", Toast.LENGTH_LONG).show();
                }
                // The raw reply is shown for every outcome.
                Toast.makeText(Form2.this, s, Toast.LENGTH_LONG).show();
                try
                {
                    // A bare code such as "1" is not a JSON object, so the constructor throws and
                    // the catch only logs the exception. status is set only when the server
                    // returns an object with an "id" entry.
                    JSONObject jsonObject = new JSONObject(s);
                    status = (String) jsonObject.get("id");
                    Toast.makeText(Form2.this, "hhhh?", Toast.LENGTH_LONG).show();

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                // Everything from here runs for every reply, including "3", so the counter
                // advances and Form7 opens whatever the server answered.
                Intent i = new Intent(Form2.this, Form7.class);
                SharedPreferences.Editor editor = Form2.this.pref.edit();
                int necc = pref.getInt("key_dt", 0);
                // Qualified on purpose: an unqualified pref here would mean AddData's feeder
                // preferences. For example, key_dt 6 becomes 7, and the next Form2 then shows
                // serial "008".
                int nextDt = Form2.this.pref.getInt("key_dt", 0);
                nextDt++;
                int serialID = (int) Math.log10(nextDt);
                editor.putInt("key_dt", nextDt);
                // commit writes synchronously, so the new count is stored before this activity
                // finishes.
                editor.commit();
                i.putExtra("mtr1", "mtr1");
                i.putExtra("dtm2","dtm2");
                i.putExtra("lat",latitude3);
                i.putExtra("lon",longitude3);
                SharedPreferences prefPreviousID = PreferenceManager.getDefaultSharedPreferences(Form2.this);
                SharedPreferences.Editor editorPreviousID= prefPreviousID.edit();
                // PreviousID and PreviousIDPole both take this record's dID1, and PreviousCode and
                // PreviousCodePole both take its dIDFD1. The next Form2 reads these four values in
                // onCreate and sends them as the link to this record. All four go to the same
                // default preferences file through separate editors.
                editorPreviousID.putString("PreviousID", dID1); // Storing string
                editorPreviousID.commit(); // commit changes
                SharedPreferences PreviousCode = PreferenceManager.getDefaultSharedPreferences(Form2.this);
                SharedPreferences.Editor editorPreviousCode= PreviousCode.edit();
                editorPreviousCode.putString("PreviousCode", dIDFD1); // Storing string
                editorPreviousCode.commit(); // commit changes

                SharedPreferences prefPreviousIDPole =PreferenceManager.getDefaultSharedPreferences(Form2.this);
                SharedPreferences.Editor editorPreviousIDPole = prefPreviousIDPole.edit();
                editorPreviousIDPole.putString("PreviousIDPole", dID1); // Storing string
                editorPreviousIDPole.commit(); // commit changes
                SharedPreferences PreviousCodePole = PreferenceManager.getDefaultSharedPreferences(Form2.this);
                SharedPreferences.Editor editorPreviousCodePole = PreviousCodePole.edit();
                editorPreviousCodePole.putString("PreviousCodePole", dIDFD1); // Storing string
                editorPreviousCodePole.commit(); // commit changes

                i.putExtra("fromDT", "fromDT");
                SharedPreferences pref = getApplicationContext().getSharedPreferences(mypreferenceFDR, 0); // 0 - for private mode
                // The feeder code is read again and forwarded as fcode, so Form7 receives the same
                // key_fdr value that was just posted as feeder_code.
                final String b = pref.getString("key_fdr", "");
                i.putExtra("fcode",b);
                startActivity(i);
                // Finishing here means the back button in Form7 cannot return to the record that
                // was already submitted.
                finish();
            }

            @Override
            protected String doInBackground(String... params) {

                    // Some keys differ from their parameter names: dtID carries SerialID2,
                    // CurrentID carries dID1, pl_previous_id and pl_previous_code carry the pole
                    // IDs, and feeder_code carries fCode1.
                    HashMap<String, String> data = new HashMap<>();
                    data.put("gisID", gisID3);
                    data.put("townName", townName3);
                    data.put("DTCName", DTCName3);
                    data.put("Latitude", latitude3);
                    data.put("Longitude", longitude3);
                    data.put("DTCCode", dtcCode3);
                    data.put("DTCSrNo", dtcSrNo3);
                    data.put("Distance", distance3);
                    data.put("Capacity", capacity3);
                    data.put("HighVoltage", highVoltage3);
                    data.put("LowVoltage", lowVoltage3);
                    data.put("Phase", phase3);
                    data.put("LTBushing", ltBushing3);
                    data.put("HTBushing", htBushing3);
                    data.put("Earthing", earthing3);

                    data.put("Fuse", fuse3);
                    data.put("Cable", cable3);
                    data.put("ABOperating", abOperating3);
                    data.put("ABContact", abContact3);
                    data.put("Proper", proper3);
                    data.put("HG", hg3);
                    data.put("LA", la3);
                    data.put("Customer", customer3);
                    data.put("Approach", approach3);
                    data.put("Transformer", transformer3);
                    data.put("DB", db3);
                    data.put("Meter", meter3);
                    data.put("DTCType", dtcType3);
                    data.put("userName", userName);
                    data.put("dtID",SerialID2);
                    data.put("CurrentID",dID1);
                    data.put("dIDFD",dIDFD1);
                    data.put("PreviousID",PreviousID);
                    data.put("remark",remark1);
                    data.put("PreviousCode",PreviousCode);
                    data.put("zone",zone3);
                    data.put("circle",circle3);
                    data.put("division",division3);
                    data.put("subDivision",subdivision3);
                    data.put("pl_previous_id",PreviousID_Pole);
                    data.put("pl_previous_code",PreviousCode_Pole);
                    data.put("feeder_code", fCode1);

                    // This blocking call runs on the background thread; the String it returns
                    // becomes the argument of onPostExecute.
                    String result = ruc.sendPostRequest(REGISTER_URL,data);

                return result;
            }
        }

        AddData add=new AddData();
        add.execute(gisID3,townName3,DTCName3,latitude3,longitude3,dtcCode3,dtcSrNo3,distance3, capacity3,highVoltage3,lowVoltage3,phase3,ltBushing3,htBushing3,earthing3,fuse3,cable3,abOperating3,
                abContact3,proper3,hg3,la3,customer3,approach3,transformer3,db3,meter3,dtcType3,userName,SerialID2,dID1,dIDFD1,PreviousID,remark1,PreviousCode,zone3,circle3,division3,subdivision3);
    }


    /**
     * Copies the current text of every input and label, and the selection of every spinner, into
     * the snapshot fields. Each spinner must have a selected item: getSelectedItem returns null on
     * an empty spinner, and toString would then throw.
     */
    public void GetDataFromEditText() {
        gisID2=gis.getText().toString();
        townName2 = townName.getText().toString();
        DTCName2 = DTCName.getText().toString();
        Latitude2 = Latitude.getText().toString();
        Longitude2 = Longitude.getText().toString();
        DTCCode2 = DTCCode.getText().toString();
        DTCSrNo2 = DTCSrNo.getText().toString();
        Distance2 = Distance.getText().toString();
        dID1 = dID.getText().toString();
        dIDFD1 = dIDFD.getText().toString();
        Capacity2 = Capacity.getSelectedItem().toString();
        HighVoltage2 = HighVoltage.getSelectedItem().toString();
        LowVoltage2 = LowVoltage.getSelectedItem().toString();
        Phase2 = Phase.getSelectedItem().toString();
        LTBushing2 = LTBushing.getSelectedItem().toString();
        HTBushing2 = HTBushing.getSelectedItem().toString();
        Earthing2 = Earthing.getSelectedItem().toString();
        Fuse2 = Fuse.getSelectedItem().toString();
        Cable2 = Cable.getSelectedItem().toString();
        ABOperating2 = ABOperating.getSelectedItem().toString();
        ABContact2 = ABContact.getSelectedItem().toString();
        Proper2 = Proper.getSelectedItem().toString();
        HG2 = HG.getSelectedItem().toString();
        LA2 = LA.getSelectedItem().toString();
        Customer2 = Customer.getSelectedItem().toString();
        Approach2 = Approach.getSelectedItem().toString();
        Transformer2 = Transformer.getSelectedItem().toString();
        DB2 = DB.getSelectedItem().toString();
        Meter2 = Meter.getSelectedItem().toString();
        DTCType2 = DTCType.getSelectedItem().toString();
        SerialID2 = SerialID.getText().toString();
        remark1 = remark.getText().toString();

    }

    @Override
    public void onBackPressed() {
        // Leaving the form needs confirmation; "Yes" opens MAPActivity with a "sub" extra and
        // finishes this activity, so the unsaved form is dropped.
        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle("Exit")
                .setMessage("Do you realy want to close this form?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent i = new Intent(Form2.this, MAPActivity.class);
                        i.putExtra("sub", "sub");
                        startActivity(i);
                        finish();
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    /**
     * Runs the same provider check and update request as the latitude click listener. The progress
     * bar stays visible until MyLocationListener receives a fix, or until the "no provider" dialog
     * hides it.
     */
    public void getLocation() {

        progress.setVisibility(View.VISIBLE);
        // checks whether GPS is enabled
        try {
            gps_enabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        // checks whether Network is enabled
        try {
            network_enabled = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        if (!gps_enabled && !network_enabled) {
            // notifies the user if the providers are not enabled
            AlertDialog.Builder builder = new AlertDialog.Builder(Form2.this);
            builder.setTitle("Attention!");
            builder.setMessage("Sorry, location is not determined. Please enable location providers");
            builder.create().show();
            progress.setVisibility(View.GONE);
        }
        // listens to the location provider and also to the network provider
        if (gps_enabled) {
            if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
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

    /**
     * Receives fixes from both providers, keeps only the first one it can act on, and writes it
     * into the read-only coordinate fields.
     */
    class MyLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            // A null location is ignored, and updates stay registered until a real fix arrives.
            if (location != null) {
                // removeUpdates is called only while a location permission is held. Because both
                // providers share locListener, this one call ends both registrations.
                if ((ActivityCompat.checkSelfPermission(Form2.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) || (ActivityCompat.checkSelfPermission(Form2.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                    locManager.removeUpdates(locListener);
                    longitude = "" + location.getLongitude();
                    latitude = "" + location.getLatitude();
                    String altitude = "Altitiude: " + location.getAltitude();
                    String accuracy = "Accuracy: " + location.getAccuracy();
                    String time = "Time: " + location.getTime();
                    progress.setVisibility(View.GONE);

                    String lat = String.valueOf(latitude);
                    String lon = String.valueOf(longitude);
                    Latitude.setText(lat);
                    Longitude.setText(lon);
                    // The submit button is enabled once fresh coordinates are filled in.
                    submit.setEnabled(true);
                }
            }
        }

        /**
         * Provider and status callbacks need no handling here; they exist only to satisfy the
         * LocationListener interface.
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
