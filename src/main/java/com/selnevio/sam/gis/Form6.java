/*
 * Collects one electric pole record at a time. onCreate fills the form from the launching intent
 * and from stored preferences. It builds a three-digit serial from the "MyPole" counter, a "PL"
 * timestamp ID and a pole code made of the substation code, feeder code and serial. On a confirmed
 * submit, the record is first inserted into the local database and then posted to the server by a
 * background task. When the reply arrives, that task marks the local row, advances the counter,
 * saves this pole's ID and code as the "previous" ones and opens Form3. The spinner positions and
 * line positions are handed on, so the next Form6 can restore them.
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

/**
 * Reads from and writes to three preference stores: the login store "MyLog", the default
 * preferences (ssCode, gisID, previous IDs and codes, latPole/longPole) and "MyPole", which holds
 * the serial counter.
 */
public class Form6 extends AppCompatActivity {
    private static final String TAG = MainActivity.class.getSimpleName();
    Button submit,change;
    EditText prePole,remark;
    EditText PoleNumber,Latitude,Longitude;
    TextView CurrentID;
    TextView SerialID;
    TextView gis;
    private TextView mMsgView, PoleCode;
    private boolean mAlreadyStartedService = false;
    private ArrayList<String> Shared1, PoleType1, pt1,PoleStructure1,Material1,Strength1,Network1;
    private static final String URL_PRODUCTS = "https://gisweb.example/gis/getPole.php";
    //JSON Array
    private JSONArray result;
    Spinner Shared,PoleType,CutPoint,PoleStructure,Material,Strength,Network;
    public static final String MyPREFERENCESLOG = "MyLog" ;
    public static final String userName = "userName";
    public static final String subdivision2 = "subdivision";
    public static final String division2 = "division";
    public static final String circle2 = "circle";
    public static final String zone2 = "zone";

    /**
     * Filled in onCreate from the login preferences, with "NA" when absent, and read again when
     * the submit dialog is confirmed.
     */
    public static String subdivision3;
    public static String division3;
    public static String circle3;
    public static String zone3;

    public static final String JSON_ARRAY = "result";
    SharedPreferences sharedLog;
    /**
     * Built as a field initializer with the activity as its context. The same handler serves the
     * insert on submit and the status updates in onPostExecute.
     */
    final DatabaseHandler db = new DatabaseHandler(this);
    private static final String REGISTER_URL = "https://gisweb.example/gis/uploadPole.php";

    String prePoleID ;
    String   CurrentID1;
    String PoleCode1;

    /**
     * Snapshot of the form, written by GetDataFromEditText. Each of these fields stays unset until
     * the first confirmed submit.
     */
    String  gisID2, PoleNumber2, Latitude2, Longitude2, Shared2,  PoleType2,  CutPoint2, PoleStructure2,  Material2, Strength2,  Network2,  SerialID2;

    /**
     * Name of the private preference file holding "key_pole", the count of poles already
     * acknowledged by the server.
     */
    public static final String mypreference = "MyPole";
    public static final int poleNo = 0;
    SharedPreferences pref;
    SharedPreferences sharedpreferences;

     String status;

    public LocationManager locManager;

    ProgressBar progress;

    String remark1,valueSS;

    String latitude;
    String longitude;

    /**
     * One listener serves both the GPS and network providers; whichever reports first fills the
     * coordinates and cancels all updates.
     */
    private LocationListener locListener = new MyLocationListener();

    private boolean gps_enabled = false;
    private boolean network_enabled = false;
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;

    /**
     * Wires the whole form. Setup order matters: SerialID must be set before PoleNumber and
     * PoleCode are built from it, and locals such as uname, fCode and PreviousID are captured here
     * for the submit dialog to use later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form6);

        // Substation code, the first segment of the pole code; "NA" when it was never stored.
        SharedPreferences sscodePref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        valueSS = sscodePref.getString("ssCode", "NA");

        sharedLog = this.getSharedPreferences(MyPREFERENCESLOG, Context.MODE_PRIVATE);
        String uname = sharedLog.getString(userName, "NA");
        subdivision3 = sharedLog.getString(subdivision2, "NA");
        division3 = sharedLog.getString(division2, "NA");
        circle3 = sharedLog.getString(circle2, "NA");
        zone3 = sharedLog.getString(zone2, "NA");

        // The intent is expected to carry extras; getExtras returns null otherwise and the reads
        // below would fail.
        Intent i = getIntent();
        Bundle extras = i.getExtras();
        String lat = extras.getString("lat");
        String lon = extras.getString("lon");
        String fCode = extras.getString("fcode");

        // Positions chosen on an earlier line form. They are not used here except to be passed on
        // unchanged to the server call and to Form3.
        final int ElementPos = extras.getInt("ElementPos");
        final int TypePos = extras.getInt("TypePos");
        final int  VoltagePos = extras.getInt("VoltagePos");
        final int PhasePos = extras.getInt("PhasePos");
        final int SubtypePos = extras.getInt("SubtypePos");
        final int CircuitsPos = extras.getInt("CircuitsPos");
        final String FROMLine = extras.getString("FROMLine");

        // IDs and codes of the previously acknowledged pole, stored by onPostExecute. They become
        // the back-links of the new record, with "NA" before any pole has been acknowledged.
        SharedPreferences PreviousIDPref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        String PreviousID = PreviousIDPref.getString("PreviousID", "NA");

        SharedPreferences PreviousCodePref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        String PreviousCode = PreviousCodePref.getString("PreviousCode", "NA");

        SharedPreferences PreviousIDPole = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        String PreviousID_Pole = PreviousIDPole.getString("PreviousIDPole", "NA");

        SharedPreferences PreviousCodePole = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        String PreviousCode_Pole = PreviousCodePole.getString("PreviousCodePole", "NA");

        // Ten digits in the pattern month, day, hour, minute, second, with no year. The result is
        // prefixed with "PL" below to form CurrentID.
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        String currentDateandTime = sdf.format(new Date());

        Shared1 = new ArrayList<>();
        PoleType1 = new ArrayList<>();
        pt1 = new ArrayList<>();
        PoleStructure1 = new ArrayList<>();
        Material1 = new ArrayList<>();
        Strength1 = new ArrayList<>();
        Network1 = new ArrayList<>();

        PoleNumber = (EditText) findViewById(R.id.PoleNumber);
        Latitude = (EditText) findViewById(R.id.Latitude);
        Latitude.setText(lat);
        Longitude = (EditText) findViewById(R.id.Longitude);
        Longitude.setText(lon);

        Shared = (Spinner) findViewById(R.id.Shared);
        PoleType = (Spinner) findViewById(R.id.PoleType);
        CutPoint = (Spinner) findViewById(R.id.CutPoint);
        PoleStructure = (Spinner) findViewById(R.id.PoleStructure);
        Material = (Spinner) findViewById(R.id.Material);
        Strength = (Spinner) findViewById(R.id.Strength);
        Network = (Spinner) findViewById(R.id.Network);
        change = (Button) findViewById(R.id.change);

        prePole = (EditText) findViewById(R.id.PrePole);
        remark = (EditText) findViewById(R.id.remark);
        // The previous-pole number stays read-only until the change button is pressed.
        prePole.setEnabled(false);
        progress = (ProgressBar) findViewById(R.id.progressBar1);
        progress.setVisibility(View.GONE);

        Latitude.setEnabled(false);
        Longitude.setEnabled(false);
        SharedPreferences mSharedPreference = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        // gisID is kept in a hidden TextView so GetDataFromEditText can read it back like the
        // other fields.
        String value = mSharedPreference.getString("gisID", "NA");

        gis = (TextView) findViewById(R.id.gisID);
        gis.setVisibility(View.GONE);
        PoleCode = (TextView) findViewById(R.id.PoleCode);
        gis.setText(value);

        SerialID = (TextView) findViewById(R.id.SerialID);

        CurrentID = (TextView) findViewById(R.id.CurrentID);
        CurrentID.setText("PL"+currentDateandTime);


        // Derives the next serial from the acknowledged count. Math.log10 gives the digit count
        // minus one, which picks the zero padding. For example, a stored 41 becomes 42, log10
        // gives 1, and the serial is "042" with prePole "041".
        pref = getApplicationContext().getSharedPreferences(mypreference, 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        if (pref.contains("key_pole")){
            int value1 = pref.getInt("key_pole",0);
            value1 = value1+1;
            // Cast truncates: 1–9 give 0, 10–99 give 1, 100–999 give 2.
            int val2 = (int)Math.log10(value1);
            String s = gis.getText().toString();

            if (val2==0){
                SerialID.setText("00"+value1);
            }
            if (val2==1){
                SerialID.setText("0"+(value1));
            }
            if (val2==2){
                SerialID.setText(""+(value1));
            }
            Toast.makeText(this, ""+value1, Toast.LENGTH_LONG).show();
            // The previous-pole number is the serial minus one, padded using the val2 computed for
            // the serial.
            value1 = value1-1;
            if (val2==0){
                prePole.setText("00"+(value1));
            }
            if (val2==1){
                prePole.setText("0"+(value1));
            }
            if (val2==2){
                prePole.setText(""+(value1));
            }
        }
        else {
            // No counter yet means no pole has been acknowledged, so numbering starts at 001 with
            // 000 as the previous pole.
            SerialID.setText("001");
            prePole.setText("000");
        }

        SerialID.setVisibility(View.GONE);

        // Reads the stored feeder value only to show it in a toast; it is not used to build the
        // pole code, which takes fCode from the intent instead.
        SharedPreferences prefFDR = getApplicationContext().getSharedPreferences("MyFdr", 0); // 0 - for private mode
        SharedPreferences.Editor editorFDR = pref.edit();
        String stringValue = prefFDR.getString("key_fdr","");
        Toast.makeText(this, ""+stringValue, Toast.LENGTH_LONG).show();




        String ssC = valueSS;
        // Both views hold the same code, built from substation code, feeder code and serial, for
        // example "<ssCode>/<fcode>/042". PoleCode is the key later used to update the local row.
        PoleNumber.setText(ssC+"/"+fCode+"/"+SerialID.getText().toString());
        PoleCode.setText(ssC+"/"+fCode+"/"+SerialID.getText().toString());



        // Lets the surveyor correct the previous-pole number by hand; GetDataFromEditText reads
        // whatever is in the field at submit time.
        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                prePole.setEnabled(true);
            }
        });

        submit = (Button) findViewById(R.id.submit);
        locManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Tapping the latitude field starts a location fix. The progress bar stays visible until
        // MyLocationListener receives a location.
        Latitude.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                progress.setVisibility(View.VISIBLE);
                // Provider checks that throw are swallowed, leaving the flag at its last value,
                // which is false on the first tap.
                try {
                    gps_enabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                }catch (Exception ex){}

                try{
                    network_enabled = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                }catch (Exception ex){}

                // With neither provider enabled, the dialog is shown and the progress bar hidden.
                // Both flags are false, so no updates are requested below.
                if(!gps_enabled && !network_enabled){

                    AlertDialog.Builder builder = new AlertDialog.Builder(Form6.this);
                    // Title for AlertDialog
                    builder.setTitle("Attention!");

                    // Body for AlertDialog
                    builder.setMessage("Sorry, location is not determined. Please enable location providers");

                    builder.create().show();
                    progress.setVisibility(View.GONE);
                }

                // Without either location permission the tap does nothing further; permission is
                // checked here but not requested.
                if (ActivityCompat.checkSelfPermission(Form6.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(Form6.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                if(gps_enabled){
                    // Zero minimum time and distance ask for updates as fast as the provider can
                    // give them. The listener removes itself after the first fix.
                    locManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0,locListener);
                }

                if(network_enabled){
                    locManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locListener);
                }

            }

        });

        // Submit goes through a confirmation dialog; all saving and sending happens in the "Yes"
        // handler.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new android.support.v7.app.AlertDialog.Builder(Form6.this)
                        .setTitle("Submit")
                        .setMessage("Do you want to Submit?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {

                                // Must run first: the insert and the server call below read the
                                // fields that this method fills.
                                GetDataFromEditText();

                                //updating Lat and Long from Layout to Shared Preference
                                SharedPreferences latDPole = PreferenceManager.getDefaultSharedPreferences(Form6.this);
                                SharedPreferences.Editor editorlatPole = latDPole.edit();
                                editorlatPole.putString("latPole", Latitude2);
                                editorlatPole.commit();

                                SharedPreferences longPole = PreferenceManager.getDefaultSharedPreferences(Form6.this);
                                SharedPreferences.Editor editorlongPole = longPole.edit();
                                editorlongPole.putString("longPole", Longitude2);
                                editorlongPole.commit();
                                // Substation and feeder code without the serial, stored with the
                                // local record.
                                String ssco= ssC+"/"+fCode;

                                // A missing zone or user name means no valid login. The login
                                // preferences are then cleared and Login opened instead of saving,
                                // so nothing is stored locally or sent.
                                if (zone3.equals("NA")||uname.equals("NA")||uname.equals("")){
                                    Intent i = new Intent(Form6.this, Login.class);
                                    sharedLog = getSharedPreferences(MyPREFERENCESLOG, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedLog.edit();
                                    editor.clear();
                                    editor.apply();
                                    startActivity(i);
                                    finish();
                                }
                                else {

                                    String entityType = "Pole";
                                    String flagValue = "0";
                                    //Calling method to send to data
                                    Log.d("Insert: ", "Inserting Pole..");

                                    // The local insert comes before the network call with
                                    // flagValue "0". The row therefore exists even if the post
                                    // never returns, and onPostExecute later updates it by
                                    // PoleCode1.
                                    db.addPOLE(new ADDsqlite(gisID2, PoleNumber2, Latitude2, Longitude2, Shared2, PoleType2, CutPoint2, PoleStructure2, Material2, Strength2, Network2, SerialID2, prePoleID, uname, CurrentID1, PoleCode1, PreviousID, remark1,zone3,circle3,division3,subdivision3,entityType,flagValue,PreviousID_Pole,PreviousCode_Pole,ssco));

                                    SendDataToServer(gisID2, PoleNumber2, Latitude2, Longitude2, Shared2, PoleType2, CutPoint2, PoleStructure2, Material2, Strength2, Network2, SerialID2, prePoleID, uname, CurrentID1, PoleCode1, PreviousID, fCode,ElementPos,TypePos,VoltagePos,PhasePos,SubtypePos,CircuitsPos,remark1,PreviousCode,zone3,circle3,division3,subdivision3,PreviousID_Pole,PreviousCode_Pole);
                                }

                            }
                        })
                        .setNegativeButton("No", null)
                        .show();

            }

        });

        // These locals shadow the list fields of the same names. They hold spinner positions
        // passed back through Form3 from the previous Form6.
        int shared = extras.getInt("shared");
        int PoleType1 = extras.getInt("PoleType");
        int pt1 = extras.getInt("pt");
        int PoleStructure1 = extras.getInt("PoleStructure");
        int Material1 = extras.getInt("Material");
        int Strength1 = extras.getInt("Strength");
        int Network1 = extras.getInt("Network");
        String remark1Pole = extras.getString("remark");

        // Positions are restored only when the intent came round from Form3, which always sets
        // FROMLine.
        if (FROMLine!=null){
            Shared.setSelection(shared);
            PoleType.setSelection(PoleType1);
            CutPoint.setSelection(pt1);
            PoleStructure.setSelection(PoleStructure1);
            Material.setSelection(Material1);
            Strength.setSelection(Strength1);
            Network.setSelection(Network1);
            remark.setText(remark1Pole);
        }

    }

    /**
     * Posts one pole record and, on the reply, chains to Form3. Every argument is final so the
     * local AsyncTask class can capture it.
     */
    private void  SendDataToServer(final String gisID,
                                   final String PoleNumber2, final String Latitude2, final String Longitude2, final String shared2,
                                   final String PoleType2, final String CutPoint2, final String PoleStructure2,
                                   final String Material2, final String Strength2, final String Network2, final String SerialID2,
                                   final String prePoleID, final String userName, final String CurrentID, final String PoleCode1,
                                   final String PreviousID, final String fcode, final int ElementPos, final int TypePos, final int VoltagePos,
                                   final int PhasePos, final int SubtypePos, final int CircuitsPos, final String remark1,final String PreviousCode,
                                   final String zone3, final String circle3, final String division3, final String subdivision3,final String PreviousID_Pole,final String PreviousCode_Pole){

        // Local task: doInBackground posts the form, and onPostExecute, back on the main thread,
        // updates the database, the counters and the navigation.
        class AddData extends AsyncTask<String, Void, String> {
            RegisterUserClass  ruc = new RegisterUserClass();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }


            /**
             * Reply codes: "1" marks the local row by PoleCode1, "2" applies the repeat update,
             * and "3" only shows an error toast. Any reply, including those three, still falls
             * through to the counter increment and to Form3.
             */
            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                if (s.equals("1")){
                    db.updatePOLEstatus(PoleCode1);
                }
                else if (s.equals("2")){
                    db.updatePOLEstatusRepeat(PoleCode1);
                }
                else if (s.equals("3")){
                    Toast.makeText(Form6.this,"Something went wrong...",Toast.LENGTH_LONG).show();
                }


                // When the reply is a bare code rather than a JSON object, the parse throws; the
                // exception is only printed and the flow continues.
                Toast.makeText(Form6.this,s,Toast.LENGTH_LONG).show();
                try {
                    JSONObject jsonObject = new JSONObject(s);

                    status = (String) jsonObject.get("id");
                    Toast.makeText(Form6.this, status, Toast.LENGTH_LONG).show();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent i = new Intent(Form6.this, Form3.class);
                // The serial counter advances only here, once per server reply. The next form's
                // serial is therefore this one's plus one, for example stored 41 gives serial 042
                // here and 043 next.
                SharedPreferences.Editor editor = pref.edit();
                int value = pref.getInt("key_pole", 0);
                value = value+1;
                int val2 = (int)Math.log10(value);
                editor.putInt("key_pole",value);
                editor.commit();
                i.putExtra("lat",Latitude2);
                i.putExtra("lon",Longitude2);
                i.putExtra("line1", "line1");
                i.putExtra("linePole", "linePole");

                i.putExtra("ElementPos", ElementPos);
                i.putExtra("TypePos", TypePos);
                i.putExtra("VoltagePos", VoltagePos);
                i.putExtra("PhasePos", PhasePos);
                i.putExtra("SubtypePos", SubtypePos);
                i.putExtra("CircuitsPos", CircuitsPos);
                i.putExtra("FROMLine", "FROMLine");

                // Looks the spinners up again and reads their current positions. The next Form6
                // restores them through the FROMLine branch in onCreate.
                Shared = (Spinner) findViewById(R.id.Shared);
                PoleType = (Spinner) findViewById(R.id.PoleType);
                CutPoint = (Spinner) findViewById(R.id.CutPoint);
                PoleStructure = (Spinner) findViewById(R.id.PoleStructure);
                Material = (Spinner) findViewById(R.id.Material);
                Strength = (Spinner) findViewById(R.id.Strength);
                Network = (Spinner) findViewById(R.id.Network);

                int shared = Shared.getSelectedItemPosition();
                int PoleType1 = PoleType.getSelectedItemPosition();
                int pt1 = CutPoint.getSelectedItemPosition();
                int PoleStructure1 = PoleStructure.getSelectedItemPosition();
                int Material1 = Material.getSelectedItemPosition();
                int Strength1 = Strength.getSelectedItemPosition();
                int Network1 = Network.getSelectedItemPosition();
                i.putExtra("shared", shared);
                i.putExtra("PoleType", PoleType1);
                i.putExtra("pt", pt1);
                i.putExtra("PoleStructure", PoleStructure1);
                i.putExtra("Material", Material1);
                i.putExtra("Strength", Strength1);
                i.putExtra("Network", Network1);
                i.putExtra("remark", remark1);

                // Saves this pole as the previous one. The next Form6 reads these four keys in
                // onCreate as PreviousID, PreviousCode, PreviousIDPole and PreviousCodePole.
                SharedPreferences.Editor editorPreviousID = PreferenceManager.getDefaultSharedPreferences(Form6.this).edit();
                editorPreviousID.putString("PreviousID", CurrentID);
                editorPreviousID.commit();

                SharedPreferences.Editor editorPreviousCode = PreferenceManager.getDefaultSharedPreferences(Form6.this).edit();
                editorPreviousCode.putString("PreviousCode", PoleCode1);
                editorPreviousCode.commit();

                //updating previous Pole id and code
                SharedPreferences.Editor editorPreviousIDPole = PreferenceManager.getDefaultSharedPreferences(Form6.this).edit();
                editorPreviousIDPole.putString("PreviousIDPole", CurrentID);
                editorPreviousIDPole.commit();

                //updating previous Pole id and code
                SharedPreferences.Editor editorPreviousCodePole = PreferenceManager.getDefaultSharedPreferences(Form6.this).edit();
                editorPreviousCodePole.putString("PreviousCodePole", PoleCode1);
                editorPreviousCodePole.commit();

                i.putExtra("fcode",fcode);

                // finish removes this form from the back stack, so returning from Form3 does not
                // come back to it.
                startActivity(i);
                finish();

            }


            @Override
            protected String doInBackground(String... params) {
                HashMap<String, String> data = new HashMap<String,String>();


                data.put("gisID",gisID);
                data.put("PoleID",PoleNumber2);
                data.put("Latitude",Latitude2);
                data.put("Longitude",Longitude2);
                data.put("Shared",shared2);
                data.put("PoleType1",PoleType2);
                data.put("CutPoint",CutPoint2);
                data.put("PoleStructure",PoleStructure2);
                data.put("PoleMaterial",Material2);
                data.put("PoleStrength",Strength2);
                data.put("NetworkPlacement",Network2);
                // The key "PoleType" is always sent as the constant "test"; the selected pole type
                // goes under "PoleType1".
                data.put("PoleType","test");
                data.put("userName",userName);

                data.put("PoleID2", SerialID2);
                data.put("prePoleID", prePoleID);
                data.put("CurrentID", CurrentID);
                data.put("PoleCode",PoleCode1);
                data.put("PreviousID",PreviousID);
                data.put("remark",remark1);
                data.put("PreviousCode",PreviousCode);

                data.put("zone",zone3);
                data.put("circle",circle3);
                data.put("division",division3);
                data.put("subDivision",subdivision3);

                data.put("pl_previous_id",PreviousID_Pole);
                data.put("pl_previous_code",PreviousCode_Pole);
                data.put("feeder_code",fcode);

                // Runs on the background thread. The returned string becomes the argument s of
                // onPostExecute.
                String result = ruc.sendPostRequest(REGISTER_URL,data);
                return  result;

            }
        }

        AddData add = new AddData();
        add.execute(gisID,PoleNumber2,Latitude2,Longitude2,shared2,PoleType2,CutPoint2,PoleStructure2,Material2,Strength2,Network2,SerialID2,prePoleID,userName,CurrentID,PoleCode1,PreviousID,remark1,PreviousCode,
                zone3,circle3,division3,subdivision3,PreviousID_Pole,PreviousCode_Pole);

    }

    /**
     * Copies every input into fields: spinner selections as their item text and text views as
     * plain strings. getSelectedItem needs each spinner to have an item selected.
     */
    public void GetDataFromEditText() {
        gisID2 = gis.getText().toString();
        Shared2 = Shared.getSelectedItem().toString();
        PoleType2 = PoleType.getSelectedItem().toString();
        CutPoint2 = CutPoint.getSelectedItem().toString();
        PoleStructure2 = PoleStructure.getSelectedItem().toString();
        Material2 = Material.getSelectedItem().toString();
        Strength2 = Strength.getSelectedItem().toString();
        Network2 = Network.getSelectedItem().toString();

        PoleNumber2 = PoleNumber.getText().toString();
        Latitude2 = Latitude.getText().toString();
        Longitude2 = Longitude.getText().toString();
        SerialID2 = SerialID.getText().toString();
        prePoleID = prePole.getText().toString();
        CurrentID1 = CurrentID.getText().toString();
        PoleCode1 = PoleCode.getText().toString();
        remark1 = remark.getText().toString();

    }


    /**
     * On coming back to this activity, it relaunches itself with the same extras and finishes the
     * old instance. onCreate then rebuilds the serial, a fresh timestamp ID and the pole code, and
     * fields typed before leaving are not carried over.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
         Intent i = new Intent(this, Form6.class).putExtras(getIntent());
        startActivity(i);
        finish();
    }

    /**
     * Back asks for confirmation and then opens MAPActivity with a "sub" extra instead of popping
     * the stack.
     */
    @Override
    public void onBackPressed() {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle("Exit")
                .setMessage("Do you realy want to close this form?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    public void onClick(DialogInterface arg0, int arg1) {
                        Intent i = new Intent(Form6.this, MAPActivity.class);
                        i.putExtra("sub", "sub");
                        startActivity(i);
                        finish();

                    }
                })
                .setNegativeButton("No", null)
                .show();

    }



    /**
     * Same fix sequence as the latitude tap. Here the permission check gates only the GPS request,
     * and the network request is made without it.
     */
    public void getLocation(){
        progress.setVisibility(View.VISIBLE);
        try {
            gps_enabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }catch (Exception ex){}

        try{
            network_enabled = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }catch (Exception ex){}

        if(!gps_enabled && !network_enabled){

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Title for AlertDialog
            builder.setTitle("Attention!");

            // Body for AlertDialog
            builder.setMessage("Sorry, location is not determined. Please enable location providers");

            builder.create().show();
            progress.setVisibility(View.GONE);
        }

        if(gps_enabled){
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            else{
                locManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locListener);
            }
        }

        if(network_enabled){
            locManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locListener);
        }

    }

    /**
     * One-shot listener: the first non-null fix fills both coordinate fields, stops updates from
     * every provider and enables submit.
     */
    class MyLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            if (location !=null){
                // Without either location permission, the update is ignored and updates keep
                // arriving.
                if (ActivityCompat.checkSelfPermission(Form6.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(Form6.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                }
                else{
                    // Removing the listener ends both provider subscriptions, so a later fix from
                    // the other provider does not overwrite this one.
                    locManager.removeUpdates(locListener);

                    // The values are converted with string concatenation, so the fields receive
                    // the doubles' default decimal form.
                    longitude=""+location.getLongitude();
                    latitude=""+location.getLatitude();

                    progress.setVisibility(View.GONE);

                    String lat = (String.valueOf(latitude));
                    String lon = (String.valueOf(longitude));
                    Latitude.setText(lat);
                    Longitude.setText(lon);
                    submit.setEnabled(true);
                }
            }
        }

        /**
         * Provider state changes are ignored. A provider turned off mid-fix leaves the progress
         * bar showing until a location arrives.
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



    /**
     * Both lifecycle overrides only call the superclass.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
