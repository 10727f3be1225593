/*
 * Collects one RMU survey record, saves it to the local database, posts it to a server, and moves
 * on to the next form. onCreate fills the coordinates from intent extras and builds a timestamp ID
 * and a three-digit serial from the "key_rmu" counter in the MyRMU preferences. After the user
 * confirms Submit, GetDataFromEditText copies the widgets into the string fields, db.addRMU stores
 * the record, and SendDataToServer posts it on a background task. When the reply arrives,
 * onPostExecute updates the row's status, stores this asset's ID and code as the "previous" values
 * read by the next form, advances the counter and opens Form3. A tap on Latitude starts location
 * updates, and MyLocationListener writes the first fix back into the disabled coordinate fields.
 */
package com.selnevio.sam.gis;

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

public class Form5 extends AppCompatActivity {
    private static final String REGISTER_URL = "https://survey.example/gis/uploadRMU.php";
    /**
     * Created during field initialisation; the submit handler and onPostExecute both use this one
     * handler, so the insert and the later status update go through the same instance.
     */
    final DatabaseHandler db = new DatabaseHandler(this);

   EditText Serial, RMUName, Latitude, Longitude, Make, Rated, DTC,remark;
    TextView gis,CurrentID,rmuCode,rmuSerialID;
    private ArrayList<String> Voltage1;
    private ArrayList<String> Phase1;
    private ArrayList<String> Type1;
    private ArrayList<String> Asset1;
    private static final String URL_PRODUCTS = "https://survey.example/gis/getRMU.php";
    private JSONArray result;

    /**
     * Snapshot of the form taken by GetDataFromEditText; the submit handler reads these fields, so
     * that method must run before db.addRMU and SendDataToServer.
     */
    String gisID2,Voltage2,Phase2,Type2, RMUName2, Latitude2, Longitude2, Make2, Serial2, Rated2,remark1, DTC2,SerialID2,CurrentID2,rmuCode2,Asset2;

    String latitude, longitude;
    /**
     * One listener instance is registered for both providers, so a single removeUpdates call in
     * onLocationChanged stops both.
     */
    private LocationListener locListener = new MyLocationListener();
    public LocationManager locManager;
    /**
     * Both flags start false and keep their last value if the provider query throws, because the
     * catch blocks are empty.
     */
    private boolean gps_enabled = false;
    private boolean network_enabled = false;
    Spinner Voltage, Phase, Type, Asset;
    Button submit;
    public static final String userName = "userName";
    public static final String zone2 = "zone";
    public static final String circle2 = "circle";
    public static final String division2 = "division";
    public static final String subdivision2 = "subdivision";

    public static final String mypreferenceFDR = "MyFdr";
    public static final String mypreferenceRMU = "MyRMU";
    public static final String MyPREFERENCESLOG = "MyLog";
    /**
     * These are static, so they carry the login hierarchy across instances; the SendDataToServer
     * parameters with the same names shadow them inside that method.
     */
    public static String circle3, zone3, division3, subdivision3;
    SharedPreferences sharedLog;
    SharedPreferences prefR;

    SharedPreferences sharedpreferences;
    ProgressBar progress;
    private SwitchCompat end_switch;
    public static final String JSON_ARRAY = "result";
    String status;
    SharedPreferences pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form5);


        // Month, day, hour, minute and second give ten digits, which are appended to "RMU" to form
        // CurrentID, so two forms opened in the same second get the same ID.
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        String currentDateandTime = sdf.format(new Date());


        Voltage1 = new ArrayList<>();
        Phase1 = new ArrayList<>();
        Type1= new ArrayList<>();
        Asset1= new ArrayList<>();


        // getExtras returns null when the starting intent carries no extras, and the getString
        // calls would then throw, so callers must always supply lat, lon and fcode.
        Bundle extras = getIntent().getExtras();
        String lat = extras.getString("lat");
        String lon = extras.getString("lon");
        String fCode = extras.getString("fcode");
        // Every one of these is "NA" until an onPostExecute has written it, so the first record
        // after install links to "NA".
        String PreviousID = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("PreviousID", "NA");
        String PreviousCode = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("PreviousCode", "NA");
        String PreviousID_Pole = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("PreviousIDPole", "NA");
        String PreviousCode_Pole = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("PreviousCodePole", "NA");

        sharedLog = getSharedPreferences(MyPREFERENCESLOG, Context.MODE_PRIVATE);

        // These values decide at submit time whether the record is saved or the user is sent back
        // to Login.
        String uname = sharedLog.getString(userName, "NA");
        subdivision3 = sharedLog.getString(subdivision2, "NA");
        division3 = sharedLog.getString(division2, "NA");
        circle3 = sharedLog.getString(circle2, "NA");
        zone3 = sharedLog.getString(zone2, "NA");


        Latitude = (EditText) findViewById(R.id.Latitude);
        Latitude.setText(lat);
        Longitude = (EditText) findViewById(R.id.Longitude);
        Longitude.setText(lon);

        RMUName = (EditText) findViewById(R.id.RMUName);
        Make = (EditText) findViewById(R.id.Make);
        Serial = (EditText) findViewById(R.id.Serial);
        Rated = (EditText) findViewById(R.id.Rated);
        DTC = (EditText) findViewById(R.id.DTC);
        remark = (EditText) findViewById(R.id.remark);

        progress = (ProgressBar) findViewById(R.id.progressBar1);
        progress.setVisibility(View.GONE);
        // The coordinates can only be changed through a location fix, not by typing.
        Latitude.setEnabled(false);
        Longitude.setEnabled(false);

        Voltage = (Spinner) findViewById(R.id.Voltage);
        Phase = (Spinner) findViewById(R.id.Phase);
        Type = (Spinner) findViewById(R.id.Type);
        Asset = (Spinner) findViewById(R.id.Asset);


        SharedPreferences mSharedPreference = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        String value = mSharedPreference.getString("gisID", "NA");

        gis = (TextView) findViewById(R.id.gisID);
        gis.setVisibility(View.GONE);
        CurrentID = (TextView) findViewById(R.id.CurrentID);
        rmuCode = (TextView) findViewById(R.id.rmuCode);


        rmuSerialID = (TextView) findViewById(R.id.SerialID);
        rmuSerialID.setVisibility(View.GONE);
        gis.setText(value);
        CurrentID.setText("RMU"+currentDateandTime);


        prefR = getApplicationContext().getSharedPreferences(mypreferenceRMU, Context.MODE_PRIVATE);

        // When the key is absent the serial is "001", but the counter is not written until a
        // submit succeeds. For example, with no key the form shows "001", onPostExecute then
        // stores 0+1=1, and the next form computes 2 and shows "002".
        if (prefR.contains("key_rmu")) {
           int rmu= prefR.getInt("key_rmu", 0);
            // Stored 41 gives intNumber 42, and log10(42)=1.62 truncates to 1, so the second
            // branch shows "042". From 1000 upward the length is 3 or more, no branch matches, and
            // the view keeps whatever text the layout gave it.
            int   intNumber = prefR.getInt("key_rmu", 0)+1;
            // number of digits minus one, used to zero-pad the serial to three digits
            int length = (int) (Math.log10(intNumber));
            if(length==0) {
                rmuSerialID.setText("00"+intNumber);  //001
            }
            if(length==1){
                rmuSerialID.setText("0"+intNumber);  //011
            }
            if(length==2){
                rmuSerialID.setText(""+intNumber);  //111
            }


            Toast.makeText(this, "" + intNumber, Toast.LENGTH_LONG).show();
        }else{
            Toast.makeText(this, "No value", Toast.LENGTH_LONG).show();
            rmuSerialID.setText("001");
        }

        SharedPreferences ssCode = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        final String ssC = ssCode.getString("ssCode", "NA");
        // rmuCode is read after the serial branch has set its text, so the code ends in the padded
        // serial; for example "S3" and "F12" with serial "042" give "S3/F12/042". A missing ssCode
        // gives the "NA" prefix.
        rmuCode.setText(ssC +"/"+fCode+"/"+rmuSerialID.getText().toString());


       locManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Location is fetched only on this tap; the disabled field still takes clicks because
        // setEnabled(false) stops editing, not click listeners.
        Latitude.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                progress.setVisibility(View.VISIBLE);
                try {
                    gps_enabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                } catch (Exception ex) {
                }
                try {
                    network_enabled = locManager
                            .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                } catch (Exception ex) {
                }

                // The dialog does not stop the handler, but with both flags false neither request
                // below runs, so nothing further happens.
                if (!gps_enabled && !network_enabled) {
                    // notify user
                    AlertDialog.Builder dialog = new AlertDialog.Builder(Form5.this);
                    dialog.setTitle("Attention!");
                    dialog.setMessage("Sorry, location is not determined. Please enable location providers");
                    dialog.create().show();
                    progress.setVisibility(View.GONE);
                }
                // Without fine or coarse permission the handler returns with the progress bar
                // still visible, because it was shown above and only the listener hides it.
                if (ActivityCompat.checkSelfPermission(Form5.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(Form5.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                if (gps_enabled) {
                    locManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locListener);

                }
                if (network_enabled)
                    locManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locListener);


            }
        });




        submit = (Button) findViewById(R.id.submit);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               new android.support.v7.app.AlertDialog.Builder(Form5.this).setTitle("Submit").setMessage("Do you want to Submit?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {




                             // The snapshot is taken only after the user confirms, so edits made
                             // while the dialog is open are included.
                             GetDataFromEditText();

                             // This is the station code and feeder code without the serial; it is
                             // stored locally as the last ADDsqlite argument.
                             String ssco=ssC+"/"+fCode;

                                Log.d("Insert: ", "Inserting RMU..");

                                    // A missing zone or user name counts as no valid login: the
                                    // log preferences are wiped and the user goes to Login without
                                    // anything being saved.
                                    if(zone3.equals("NA")|| uname.equals("NA")|| uname.equals("")) {
                                        Intent i = new Intent(Form5.this, Login.class);
                                        sharedLog = getSharedPreferences(MyPREFERENCESLOG, Context.MODE_PRIVATE);

                                        SharedPreferences.Editor editor = sharedLog.edit();
                                        editor.clear();
                                        editor.apply();
                                        startActivity(i);
                                        finish();
                                    }
                                    else{


                                        String rmuType="RMU";
                                        // The local row is inserted before the upload starts, so a
                                        // record exists even if the server call fails;
                                        // onPostExecute later finds it by rmuCode2.
                                        db.addRMU(new ADDsqlite(gisID2, Latitude2, Longitude2, RMUName2, Make2, Serial2, Rated2, DTC2, Voltage2, Phase2,Type2,Asset2,uname, CurrentID2, rmuCode2,PreviousID,remark1,PreviousCode,zone3,circle3, division3,subdivision3,rmuType,PreviousID_Pole,PreviousCode_Pole,ssco));
                                        // rmuType is not sent to the server; the server gets fCode
                                        // and, from inside the task, the feeder code stored in the
                                        // MyFdr preferences.
                                        SendDataToServer( gisID2, Latitude2, Longitude2, RMUName2, Make2, Serial2, Rated2, DTC2, Voltage2, Phase2,Type2,Asset2,uname, CurrentID2, rmuCode2,PreviousID,fCode,remark1,PreviousCode,zone3,circle3, division3,subdivision3,PreviousID_Pole,PreviousCode_Pole);
                                    }


                            }}).setNegativeButton("No", null).show();

            }
        });




    }


    /**
     * Every argument is final so the local AddData class can capture it; doInBackground builds its
     * request from these captured values.
     */
    private void SendDataToServer(final String gisID2, final String lat, final String lon, final String rmuName2, final String make2, final String serial2, final String rated2, final String dtc2, final String voltage2, final String phase2,final String type2,final String asset2,final String userName,final String CurrentID2,final String rmuCode2,final String PreviousID,final String fCode,final String remark1,final String PreviousCode,final String zone3,final String circle3, final String division3,final String subdivision3,final String PreviousID_Pole,final String PreviousCode_Pole) {


        class AddData extends AsyncTask<String, Void, String> {
            final SharedPreferences pref = getApplicationContext().getSharedPreferences(mypreferenceFDR, 0); // 0 - for private mode
            /**
             * Read when AddData is constructed on the UI thread; it is "" if the MyFdr preferences
             * have no "key_fdr" entry.
             */
            String fCode1 = pref.getString("key_fdr", "");
            RegisterUserClass ruc = new RegisterUserClass();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // Reply "1" and reply "2" each call a different status update on the row stored
                // under rmuCode2; "3" only shows an error toast. Any reply, including "3", still
                // goes on to the counter update and the move to Form3 below.
                if (s.equals("1")) {
                    db.updateRMUstatus(rmuCode2);

                } else if (s.equals("2")) {
                    db.updateRMUstatusRepeat(rmuCode2);

                } else if (s.equals("3")) {
                    Toast.makeText(Form5.this, "Something went wrong...", Toast.LENGTH_LONG).show();

                }

                // The raw reply is always shown, so on "3" the user sees two toasts.
                Toast.makeText(Form5.this, s, Toast.LENGTH_LONG).show();

                Intent i = new Intent(Form5.this, Form3.class);
                i.putExtra("lineRmu", "lineRmu");
                i.putExtra("rmu2", "rmu2");
                i.putExtra("lat", lat);
                i.putExtra("lon", lon);
                // All four editors write to the same default preferences that onCreate reads, so
                // the next form links to this asset through PreviousID, PreviousCode and their
                // Pole variants.
                SharedPreferences prefPreviousID = PreferenceManager.getDefaultSharedPreferences(Form5.this );
                SharedPreferences.Editor editorPreviousID = prefPreviousID.edit();
                editorPreviousID.putString("PreviousID", CurrentID2);

                SharedPreferences PreviousCode1 = PreferenceManager.getDefaultSharedPreferences(Form5.this );
                SharedPreferences.Editor editorPreviousCode = PreviousCode1.edit();
                editorPreviousCode.putString("PreviousCode", rmuCode2);
                // commit writes synchronously on the UI thread, so the values are stored before
                // startActivity launches the next form.
                editorPreviousCode.commit();
                editorPreviousID.commit();

                SharedPreferences prefPreviousIDPole = PreferenceManager.getDefaultSharedPreferences(Form5.this );
                SharedPreferences.Editor editorPreviousIDPole = prefPreviousIDPole.edit();
                editorPreviousIDPole.putString("PreviousIDPole",CurrentID2);
                editorPreviousIDPole.commit();

                SharedPreferences PreviousCodePole = PreferenceManager.getDefaultSharedPreferences(Form5.this);
                SharedPreferences.Editor editorPreviousCodePole = PreviousCodePole.edit();
                editorPreviousCodePole.putString("PreviousCodePole", rmuCode2);
                editorPreviousCodePole.commit();

                SharedPreferences.Editor editorRmu = prefR.edit();

                int rmu= prefR.getInt("key_rmu", 0);
                // The counter is re-read here instead of reusing the value from onCreate, so it
                // advances by one from what is stored now.
                int   intNumber = prefR.getInt("key_rmu", 0)+1;
                int length = (int) (Math.log10(intNumber));

                // Advancing the counter only after the server reply means backing out of the form
                // never uses up a serial.
                editorRmu.putInt("key_rmu",intNumber);
                editorRmu.commit();
                // "lineRmu" is put twice with the same value; the second put just overwrites the
                // first.
                i.putExtra("fcode", fCode);
                i.putExtra("rmuCode", rmuCode2);
                i.putExtra("lineRmu", "lineRmu");
                startActivity(i);
                finish();

            }

            @Override
            protected String doInBackground(String... v) {

                // The server expects these exact keys; changing a key name here changes what the
                // upload script receives.
                HashMap<String, String> params3 = new HashMap<>();
                params3.put("gisID", gisID2);
                params3.put("Latitude", lat);
                params3.put("Longitude", lon);
                params3.put("RMUName", rmuName2);
                params3.put("Make", make2);
                params3.put("SerialNumber", serial2);
                params3.put("Ratedcurrent", rated2);
                params3.put("DTCCodedetails", dtc2);
                params3.put("Voltage", voltage2);
                params3.put("Phase", phase2);
                params3.put("Type", type2);
                params3.put("AssetType", asset2);
                params3.put("userName", userName);
                params3.put("CurrentID", CurrentID2);
                params3.put("rmuCode", rmuCode2);
                params3.put("PreviousID",PreviousID);
                params3.put("remark",remark1);
                params3.put("PreviousCode",PreviousCode);
                params3.put("zone",zone3);
                params3.put("circle",circle3);
                params3.put("division",division3);
                params3.put("subDivision",subdivision3);
                params3.put("pl_previous_id",PreviousID_Pole);
                params3.put("pl_previous_code",PreviousCode_Pole);
                params3.put("feeder_code",fCode1);

                // This runs on the AsyncTask worker thread, and its return value is the reply
                // string passed to onPostExecute.
                String result = ruc.sendPostRequest(REGISTER_URL, params3);

                return result;
            }


        }

        AddData add = new AddData();
        add.execute(gisID2, lat, lon, rmuName2, make2, serial2, rated2, dtc2, voltage2, phase2,type2,asset2,CurrentID2, rmuCode2,PreviousID,remark1,PreviousCode,zone3,circle3, division3,subdivision3);


    }

   /**
    * getSelectedItem throws if a spinner has no items, and nothing in this activity fills the
    * spinners or the Voltage1 lists, so the layout must supply their entries.
    */
   public void GetDataFromEditText() {
       gisID2 = gis.getText().toString();
         Voltage2 = Voltage.getSelectedItem().toString();
         Phase2 = Phase.getSelectedItem().toString();
         Type2 = Type.getSelectedItem().toString();
         Asset2 = Asset.getSelectedItem().toString();
       CurrentID2 = CurrentID.getText().toString();
       rmuCode2 = rmuCode.getText().toString();

        RMUName2 = RMUName.getText().toString();
        Latitude2 = Latitude.getText().toString();
        Longitude2 = Longitude.getText().toString();
        Make2 = Make.getText().toString();
        Serial2 = Serial.getText().toString();
        Rated2 = Rated.getText().toString();
        DTC2 = DTC.getText().toString();
        remark1= remark.getText().toString();

    }

    @Override
    public void onBackPressed() {

        // Leaving goes back to MAPActivity with the "sub" extra and finishes this form, so nothing
        // typed is saved and the counter does not change.
        new android.support.v7.app.AlertDialog.Builder(this).setTitle("Exit").setMessage("Do you realy want to close this form?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    public void onClick(DialogInterface dialog, int which) {
                        Intent i = new Intent(Form5.this, MAPActivity.class);
                        i.putExtra("sub", "sub");
                        startActivity(i);
                        finish();


                    }
                }).setNegativeButton("No", null).show();
    }
    /**
     * Does the same provider checks as the Latitude click handler. Here the permission test sits
     * inside the GPS branch, so it returns early only when GPS is enabled.
     */
    public void getLocation() {
        progress.setVisibility(View.VISIBLE);
        try {
            gps_enabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        try {
            network_enabled = locManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        // The alert does not return; with both flags false the two branches below are skipped.
        if (!gps_enabled && !network_enabled) {
            // notify user
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("Attention!");
            dialog.setMessage("Sorry, location is not determined. Please enable location providers");
            dialog.create().show();
            progress.setVisibility(View.GONE);
        }
        if (gps_enabled) {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            locManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locListener);
        }
        if (network_enabled)
            locManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locListener);


    }

   public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }



  /**
   * An inner class, so it reaches the activity's locManager, progress and text fields directly.
   */
  class MyLocationListener implements LocationListener
{

    @Override
    public void onLocationChanged(Location loc) {


        // The permission check is here because removeUpdates is flagged by lint as needing
        // location permission; if it fails, updates keep arriving.
        if (loc != null) {
            if (ActivityCompat.checkSelfPermission(Form5.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(Form5.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Updates are removed on the first fix, so each tap yields one reading, from whichever
            // provider reports first.
            locManager.removeUpdates(locListener);
            longitude = "" + loc.getLongitude();
            latitude = "" + loc.getLatitude();
            progress.setVisibility(View.GONE);
            // latitude and longitude are already strings built by concatenation, so valueOf
            // returns the same text.
            String a = String.valueOf(latitude);
            String b = String.valueOf(longitude);
            Latitude.setText(a);
            Longitude.setText(b);
            // Enables submit after a fix.
            submit.setEnabled(true);



        }
    }


    /**
     * Provider on/off changes are ignored; the flags are refreshed only on the next tap.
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
