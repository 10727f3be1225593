/*
 * Meter survey form: it shows a map-supplied latitude and longitude, builds a meter code and a
 * running serial, and on a confirmed submit posts the entered fields to a web endpoint while also
 * saving them in the local SQLite database through DatabaseHandler.addMR. The logged-in user and
 * region come from the "MyLog" preferences, and the meter counter lives in the "MyMeter"
 * preferences. The links to the previous form are kept in default preferences as PreviousID and
 * PreviousCode. Once the server replies, AddData marks the local row by meterCode and sends the
 * user on to another meter, a PT form (Form4) or the map, storing the new ID and code for that
 * next form.
 */
package com.selnevio.sam.gis;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;

public class Form7 extends AppCompatActivity {
    Button  submit;
    /**
     * Input widgets. Latitude and Longitude are disabled and filled only from the extras or the
     * location listener, and the rest are typed by the user.
     */
    EditText Latitude,Longitude,Serial,Make,Location,DTC_HTC,remark;
/**
 * String snapshots of the widgets, taken by GetDataFromEditText just before a submit so that the
 * server post and the local insert use the same values.
 */
String gisID2,Latitude2,Longitude2,Type2,Serial2,Make2,Location2,DTC_HTC2,status,CurrentID1,MId1,radioButton,remark1;

    Spinner Type;
    String meterCode1;
TextView meterCode,gis,CurrentID,SerialID;
    /**
     * The handler is built with the activity as its context before onCreate runs, and the same
     * instance serves both the insert in the submit handler and the status updates in
     * onPostExecute.
     */
    final DatabaseHandler db=new DatabaseHandler(this);
    RadioButton primary,secondery;
    ProgressBar progress;
    public  LocationManager locManager ;
    /**
     * The single listener is passed to both GPS and network update requests, so whichever provider
     * reports first fills the fields and cancels both.
     */
    private LocationListener locListener = new MyLocationListener();
    /**
     * Written only by the provider checks in the click listener and in getLocation; they keep
     * their last value if a check throws.
     */
    private boolean gps_enabled = false;
    private boolean network_enabled = false;
    private SwitchCompat end_switch;
    private static final String REGISTER_URL = "https://server.example/gis/uploadMtr.php";
    private RadioGroup radioGroup;
    String longitude;
    String latitude;
    /**
     * Key names used to read the region values out of the "MyLog" preferences.
     */
    public  static final String circle2="circle";
    public static final String zone2="zone";
    public   static final String division2="division";
    public  static final String subdivision2="subdivision";
    SharedPreferences sharedLog;
    /**
     * Static copies of the region fields, loaded from preferences in each onCreate and sent with
     * every record; "NA" means no value was stored.
     */
    public static String circle3,zone3,division3,subdivision3;
    private ArrayList<String> Type1;
    /**
     * "MyFdr" holds the feeder code read by AddData, and "MyMeter" holds the key_meter serial
     * counter.
     */
    public static final String mypreferenceFDR = "MyFdr";
    public static final String mypreferenceMR="MyMeter";
    SharedPreferences sharedpreferences;

    public static final String MyPREFERENCESLOG = "MyLog";
    public static final String userName = "userName";
    String valueSS;
    private static final String URL_PRODUCTS="https://server.example/gis/getMtr.php";
    public static final String JSON_ARRAY = "result";
    private JSONArray result;
    /**
     * Wires up the form: it loads session and region data, reads the lat/lon and the optional
     * "fromDT"/"fcode" extras, advances the meter counter, derives the visible meter code, and
     * installs the location, radio and submit listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form7);
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        String currentDateandTime = sdf.format(new Date());
        Bundle extras =getIntent().getExtras();
        // The user name and the four region values default to "NA"; the submit handler treats an
        // "NA" zone or user name as a lost login and signs the user out.
        sharedLog=getSharedPreferences(MyPREFERENCESLOG, Context.MODE_PRIVATE);
        final String uname=sharedLog.getString(userName,"NA");
       subdivision3 =sharedLog.getString(subdivision2,"NA");
        division3 =sharedLog.getString(division2,"NA");
        circle3 =sharedLog.getString(circle2,"NA");
        zone3 =sharedLog.getString(zone2,"NA");


        String lat =extras.getString("lat");
        String lon =extras.getString("lon");
        // These values were stored by the previous submit's onPostExecute or dialog buttons, so
        // each new record is chained to the one saved before it.
        final String previousID = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("PreviousID", "NA");
        final String previousCode = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("PreviousCode", "NA");
        final String fromDT =extras.getString("fromDT");
        final String fCode =extras.getString("fcode");
        final String  dtm1=null;
        Type1 = new ArrayList<String>();

        radioGroup=(RadioGroup)findViewById(R.id.radioGroup) ;
        radioGroup.clearCheck();
        // clearCheck, whether from onClear or elsewhere, fires this callback with checkedId -1 and
        // a null view, which the guard below ignores; a real selection just toasts its label.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("ResourceType")
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb=(RadioButton)group.findViewById(checkedId);
                if(null!=rb && checkedId > -1){
                    Toast.makeText(Form7.this, rb.getText(), Toast.LENGTH_SHORT).show();

                }


            }
        });
        primary=(RadioButton) findViewById(R.id.primary);
        secondery=(RadioButton) findViewById(R.id.secondery);
        Latitude=(EditText)  findViewById(R.id.Latitude);
        Latitude.setText(lat);
        Longitude=(EditText)  findViewById(R.id.Longitude);
        Longitude.setText(lon);
        Serial=(EditText) findViewById(R.id.Serial);
        Make=(EditText)findViewById(R.id.Make);
        Location=(EditText)findViewById(R.id.Location);
        DTC_HTC=(EditText)findViewById(R.id.DTC_HTC);
        remark=(EditText)findViewById(R.id.remark);
        CurrentID=(TextView)findViewById(R.id.CurrentID);
        meterCode=(TextView)findViewById(R.id.meterCode);
        // The "MyMeter" file persists the running meter number across form launches; the PT and
        // feeder dialog buttons clear it, which restarts the numbering at 001.
        SharedPreferences pref = getApplicationContext().getSharedPreferences(mypreferenceMR, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        progress = (ProgressBar)findViewById(R.id.progressBar1);
        progress.setVisibility(View.GONE);
        Latitude.setEnabled(false);
        Longitude.setEnabled(false);
       Type=(Spinner)findViewById(R.id.Type);

        SharedPreferences mSharedPreference1 = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // gisID comes from default preferences and stays hidden, yet it is still read and sent on
        // submit.
        String value= mSharedPreference1.getString("gisID", "NA");
        gis=(TextView)findViewById(R.id.gisID);
        gis.setVisibility(View.GONE);
        SerialID=(TextView)findViewById(R.id.SerialID);
        gis.setText(value);
        // The record ID is "MR" followed by the current month, day, hour, minute and second (10
        // digits), so IDs made within the same second on the same day collide.
        CurrentID.setText("MR"+currentDateandTime);
        // The counter is advanced and committed at form open, not on submit, so a form that is
        // closed without submitting still uses up a number.
        if (pref.contains("key_meter")) {
            int x=pref.getInt("key_meter", 0)+1;
            // y is the digit count minus one: for x=7, log10 gives 0.84, so y=0 and the text is
            // "007"; x=42 gives y=1 and "042"; x=123 gives y=2 and "123". At 1000 or more no
            // branch matches and SerialID keeps its earlier text.
            int y = (int) Math.log10(x);

            editor.putInt("key_meter", x);
            editor.commit();
            // zero-pad the running meter number to three digits
            if(y==0){
                SerialID.setText("00"+x);
            }
            if(y==1){
                SerialID.setText("0"+x);
            }
            if(y==2){
                SerialID.setText(""+x);
            }

            Toast.makeText(this, ""+x, Toast.LENGTH_LONG).show();
        }
        else{
            Toast.makeText(this, "No value", Toast.LENGTH_LONG).show();
            editor.putInt("key_meter", 1);
            editor.commit();
            SerialID.setText("001");
        }
        SerialID.setVisibility(View.GONE);
        // Coming from a DT, the code is "<ssCode>/<fcode>/001". Otherwise it is
        // "<PTCode>/<serial>", for example "<PTCode>/007", using the padded text set just above.
        if(fromDT!=null && fromDT.equals("fromDT")) {
            SharedPreferences mSharedPreference = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
            String ssC = mSharedPreference.getString("ssCode", "NA");
            meterCode.setText(ssC+"/"+fCode+"/001");
        }
        else{
            SharedPreferences sscodePref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
             valueSS = sscodePref.getString("PTCode", "NA");
            meterCode.setText(valueSS+"/"+SerialID.getText().toString());

       }
       submit=(Button)findViewById(R.id.submit);

        locManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        // Tapping the latitude field starts a location fix; the progress bar stays visible until
        // MyLocationListener receives a location or no provider is enabled.
        Latitude.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                progress.setVisibility(View.VISIBLE);
                try{

                    // isProviderEnabled can throw, for example without the needed permission; the
                    // exception is swallowed and the flag keeps its previous value.
                    gps_enabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

                }catch(Exception ex){}
                try{

                    network_enabled = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                }catch(Exception ex){}

                // With both providers off, only the dialog is shown; neither request below runs
                // because both flags are false.
                if(!gps_enabled && !network_enabled){

                    AlertDialog.Builder builder = new AlertDialog.Builder(Form7.this);
                    builder.setTitle("Attention!");
                    builder.setMessage("Sorry, location is not determined. Please enable location providers");
                    builder.create().show();
                    progress.setVisibility(View.GONE);
                }

                // Without fine or coarse location permission the click ends here and no updates
                // are requested.
                if (ActivityCompat.checkSelfPermission(Form7.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(Form7.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Zero minimum time and distance ask for every update; the listener removes itself
                // after the first non-null fix.
                if (gps_enabled) {
                    locManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER, 0, 0,locListener);



                }
                if(network_enabled){
                    locManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locListener);

                }
            }
        });

        locManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        Latitude.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                progress.setVisibility(View.VISIBLE);
                try{

                    gps_enabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

                }catch(Exception ex){}
                try{

                    network_enabled = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                }catch(Exception ex){}

                if(!gps_enabled && !network_enabled){

                    AlertDialog.Builder builder = new AlertDialog.Builder(Form7.this);
                    builder.setTitle("Attention!");
                    builder.setMessage("Sorry, location is not determined. Please enable location providers");
                    builder.create().show();
                    progress.setVisibility(View.GONE);
                }

                if (ActivityCompat.checkSelfPermission(Form7.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(Form7.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                if (gps_enabled) {
                    locManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER, 0, 0,locListener);



                }
                if(network_enabled){
                    locManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locListener);

                }
            }
        });
        // Submit asks for confirmation first; only "Yes" copies the fields and sends or stores
        // anything.
        submit.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                new android.support.v7.app.AlertDialog.Builder(Form7.this)
                        .setTitle("Submit")
                        .setMessage("Do you want to Submit?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Stuff to do when the button is pressed
                                GetDataFromEditText();
                                // The checked radio button is looked up again here; a null result
                                // means neither primary nor secondary is selected.
                                RadioButton rb = (RadioButton) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                                // A zone or user name that is missing ("NA") or empty is handled
                                // as an expired session in the else branch below.
                                if (!zone3.equals("NA") && !uname.equals("NA") && !uname.equals("")) {
                                 if(rb!=null) {
                                     radioButton = rb.getText().toString();
                                     // dtm1 is the local declared as null in onCreate;
                                     // SendDataToServer accepts it but never puts it in the posted
                                     // map.
                                     SendDataToServer(gisID2, Latitude2, Longitude2, Type2, Serial2, Make2, Location2, DTC_HTC2, dtm1,
                                             uname, CurrentID1, radioButton, meterCode1, previousID, fromDT, remark1, previousCode, zone3, circle3, division3, subdivision3);
                                     // A meter record has no DT/PT details, so these trailing
                                     // ADDsqlite arguments are all filled with the literal
                                     // "Meter".
                                     String SdtmNo1= "Meter";
                                     String SdtmKWH2= "Meter";
                                     String SdtmPhase2= "Meter";
                                     String SmeterType2= "Meter";
                                     String  SdtOtherSC2= "Meter";
                                     String Sprimary=  "Meter";
                                     String SpreviousCode=  "Meter";
                                     String Saddressline1= "Meter";
                                     Log.d("Insert: ", "Inserting Meter..");
                                     // This insert runs on the main thread before AsyncTask can
                                     // post onPostExecute there, so the row already exists when
                                     // updateMRstatus or updateMRstatusRepeat looks it up by
                                     // meterCode.
                                     db.addMR(new ADDsqlite(gisID2, Latitude2, Longitude2, Type2, Serial2,
                                             Make2, Location2, DTC_HTC2, uname, CurrentID1, radioButton, meterCode1,
                                             previousID, remark1, previousCode,zone3,circle3,division3,subdivision3, SdtmNo1,fCode,SdtmKWH2,SdtmPhase2,SmeterType2,SdtOtherSC2,Sprimary,SpreviousCode,Saddressline1));
                                 }
                                    else {
                                     Toast.makeText(Form7.this, "Please Select Meter Primary or Secondery...", Toast.LENGTH_SHORT).show();
                                 }
                                } else {
                                    // Session recovery: every "MyLog" entry is cleared so that
                                    // Login starts fresh, and this form is finished so that Back
                                    // cannot return to it.
                                    Intent i = new Intent(Form7.this, Login.class);
                                    sharedLog = getSharedPreferences(MyPREFERENCESLOG, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor =sharedLog.edit();
                                    editor.clear();
                                    editor.apply();
                                    startActivity(i);
                                    finish();
                                }
                            }})
                        .setNegativeButton("No", null).show();

            }
        });


    }


    public void  GetDataFromEditText(){
        gisID2=gis.getText().toString();
        Type2=Type.getSelectedItem().toString();
        Latitude2=Latitude.getText().toString();
        Longitude2=Longitude.getText().toString();
        Serial2=Serial.getText().toString();
        Make2=Make.getText().toString();
        Location2=Location.getText().toString();
        DTC_HTC2=DTC_HTC.getText().toString();
        meterCode1=meterCode.getText().toString();
        CurrentID1=CurrentID.getText().toString();
        remark1=remark.getText().toString();
        RadioButton rb = (RadioButton) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
        if(rb!=null) {
            radioButton = rb.getText().toString();
        }

    }
    /**
     * Posts one meter record in the background and, once the reply arrives, updates local status
     * and chooses the next screen; the parameters are final so the local AddData class can capture
     * them.
     */
    private void SendDataToServer(final String gisID, final String Latitude, final String Longitude, final String Type, final String Serial, final String Make, final String Location, final String DTC_HTC, String dtm, final String userName, final String CurrentID, final String  radioButton,final String meterCode,final String PreviousID,final String fromDT,final String remark,final String PreviousCode,final String zone3, final String circle3, final String division3, final String subdivision3){
        // AddData reads the captured parameters directly; the varargs passed to execute are not
        // read by doInBackground.
        class AddData extends AsyncTask<String,Void,String>{
            RegisterUserClass ruc = new RegisterUserClass();
            /**
             * The feeder code is read from "MyFdr" when the task is built and defaults to an empty
             * string; it is separate from the fCode local in onCreate.
             */
            final  SharedPreferences pref = getApplicationContext().getSharedPreferences(mypreferenceFDR, Context.MODE_PRIVATE);
            String fCode= pref.getString("key_fdr", "");

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            /**
             * Runs on the main thread with the server's reply. "1" and "2" select which local
             * status update applies to this meterCode, "3" adds an error toast, and the raw reply
             * is always shown afterwards.
             */
            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                if(s.equals("1")) {
                    db.updateMRstatus(meterCode);
                }

                else if(s.equals("2")) {
                    db.updateMRstatusRepeat(meterCode);
                }
                else if(s.equals("3")) {
                    Toast.makeText(Form7.this, "Something went wrong...", Toast.LENGTH_LONG).show();
                }

                Toast.makeText(Form7.this, s, Toast.LENGTH_LONG).show();
                // A record started from a DT goes straight back to the map and stores this
                // record's ID and code for the next form.
                if(fromDT!=null && fromDT.equals("fromDT")) {
                    Intent i = new Intent(Form7.this, MAPActivity.class);
                    i.putExtra("sub", "sub");
                    SharedPreferences prefPreviousID = PreferenceManager.getDefaultSharedPreferences(Form7.this);
                    SharedPreferences.Editor editorPreviousID = prefPreviousID.edit();
                    editorPreviousID.putString("PreviousID", CurrentID);
                    editorPreviousID.putString("meterCode", meterCode);
                    SharedPreferences prefPreviousCode = PreferenceManager.getDefaultSharedPreferences(Form7.this);
                    SharedPreferences.Editor editorPreviousCode = prefPreviousCode.edit();
                    editorPreviousCode.putString("PreviousCode", meterCode);
                    editorPreviousCode.commit();
                    editorPreviousID.commit();
                    startActivity(i);
                    finish();
                }
                else{
                    // custom dialog
                    final Dialog dialog = new Dialog(Form7.this);
                    // For other starts, a non-cancelable dialog offers three next steps; each
                    // button stores PreviousID/PreviousCode before it leaves.
                    dialog.setContentView(R.layout.dialog);
                    dialog.setTitle("Custom Dialog");
                    TextView text = (TextView) dialog.findViewById(R.id.textDialog);
                    text.setText("Custom dialog Android example.");
                    ImageView image = (ImageView) dialog.findViewById(R.id.imageDialog);
                    dialog.show();
                    dialog.setCancelable(false);
                    Button meter= (Button)dialog.findViewById(R.id.meter);
                    // "Another meter": reopens this form with the same coordinates, so the next
                    // meter is chained to this one and the counter keeps running.
                    meter.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            dialog.dismiss();
                            Intent i = new Intent(Form7.this, Form7.class);
                            i.putExtra("lat", Latitude);
                            i.putExtra("lon", Longitude);
                            SharedPreferences prefPreviousID = PreferenceManager.getDefaultSharedPreferences(Form7.this);
                            SharedPreferences.Editor editorPreviousID = prefPreviousID.edit();
                            editorPreviousID.putString("PreviousID", CurrentID1);
                            editorPreviousID.putString("meterCode", meterCode);
                            editorPreviousID.putString("PreviousCode", meterCode);
                            editorPreviousID.commit();
                            startActivity(i);
                            finish();
                        }
                    });
                    Button pt= (Button)dialog.findViewById(R.id.pt);
                    // PT button: opens Form4 at the same coordinates and clears the meter counter,
                    // so the next meter series starts again at 001.
                    pt.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            dialog.dismiss();
                            Intent i = new Intent(Form7.this, Form4.class);
                            i.putExtra("lat", Latitude);
                            i.putExtra("lon", Longitude);
                            SharedPreferences prefPreviousID = PreferenceManager.getDefaultSharedPreferences(Form7.this);
                            SharedPreferences.Editor editorPreviousID = prefPreviousID.edit();
                            editorPreviousID.putString("PreviousID", CurrentID);
                            editorPreviousID.putString("PreviousCode", meterCode);
                            editorPreviousID.commit();
                            startActivity(i);
                        // This reuses the sharedLog field for the "MyMeter" file; clearing it
                        // removes key_meter only, not the login data.
                        sharedLog=getSharedPreferences(mypreferenceMR, Context.MODE_PRIVATE);
                            SharedPreferences.Editor editorMR =sharedLog.edit();
                            editorMR.clear();
                            editorMR.apply();
                            finish();
                        }
                    });
                    Button fp= (Button)dialog.findViewById(R.id.fp);
                    // Feeder button: returns to the map with the "sub" extra and also clears the
                    // meter counter.
                    fp.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            dialog.dismiss();
                            Intent i = new Intent(Form7.this, MAPActivity.class);
                            i.putExtra("sub", "sub");
                            SharedPreferences prefPreviousID = PreferenceManager.getDefaultSharedPreferences(Form7.this);
                            SharedPreferences.Editor editorPreviousID = prefPreviousID.edit();
                            editorPreviousID.putString("PreviousID", CurrentID);
                            editorPreviousID.putString("PreviousCode", meterCode);
                            editorPreviousID.commit();
                            startActivity(i);
                            sharedLog=getSharedPreferences(mypreferenceMR, Context.MODE_PRIVATE);
                            SharedPreferences.Editor editorMR =sharedLog.edit();
                            editorMR.clear();
                            editorMR.apply();
                            finish();
                        }
                    });

                }



            }

            /**
             * Runs on the AsyncTask worker thread, building the POST form fields from the captured
             * values plus the feeder code and returning the server's reply text to onPostExecute.
             */
            @Override
            protected String doInBackground(String... params) {


                HashMap<String,String> data = new HashMap<String,String>();
                data.put("gisID",gisID);
                data.put("Latitude",Latitude);
                data.put("Longitude",Longitude);
                data.put("Type",Type);
                data.put("Serial_Number",Serial);
                data.put("Make",Make);
                data.put("Location",Location);
                data.put("DTC_HTC",DTC_HTC);
                data.put("userName",userName);
                data.put("CurrentID",CurrentID);

                data.put("radioButton",radioButton);
                data.put("meterCode",meterCode);
                data.put("PreviousID",PreviousID);
                data.put("remark",remark);
                data.put("PreviousCode",PreviousCode);
                data.put("zone",zone3);
                data.put("circle",circle3);
                data.put("division",division3);
                data.put("subDivision",subdivision3);
                data.put("feeder_code",fCode);


                String result = ruc.sendPostRequest(REGISTER_URL,data);

                return  result;
            }
        }

        AddData ad = new AddData();
        // The task starts right away; its result reaches onPostExecute after the calling click
        // handler has returned.
        ad.execute(gisID,Latitude,Longitude,Type,Serial,Make,Location,DTC_HTC,userName,CurrentID,radioButton,meterCode,PreviousID,remark,PreviousCode,zone3,circle3,division3,subdivision3);
    }


    /**
     * Back needs confirmation and then opens the map with the "sub" extra rather than returning to
     * the previous activity.
     */
    public void onBackPressed(){
        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle("Exit")
                .setMessage("Do you realy want to close this form?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Intent i=new Intent(Form7.this,  MAPActivity.class);
                        i.putExtra("sub", "sub");
                        startActivity(i);
                        finish();
                    }})
                .setNegativeButton("No", null).show();
    }

    /**
     * Same provider checks and update requests as the latitude click listener, except that the
     * permission check guards only the GPS branch.
     */
    public void getLocation(){
        progress.setVisibility(View.VISIBLE);
        try{

            gps_enabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        }catch(Exception ex){}
        try{

            network_enabled = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        }catch(Exception ex){}

        if(!gps_enabled && !network_enabled){

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Attention!");
            builder.setMessage("Sorry, location is not determined. Please enable location providers");
            builder.create().show();
            progress.setVisibility(View.GONE);
        }

        if(gps_enabled){
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            locManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, 0, 0,locListener);



        }
        if(network_enabled){
            locManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locListener);

        }
    }

    /**
     * Takes a View, as a method named by a layout onClick attribute must; it clears the
     * primary/secondary choice and so triggers the guarded -1 callback.
     */
    public void onClear(View v){
        radioGroup.clearCheck();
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
     * Receives fixes from both requested providers, writes the first non-null one into the
     * coordinate fields, and hides the progress bar.
     */
    class MyLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location loc) {
            if (loc!= null) {
                if (ActivityCompat.checkSelfPermission(Form7.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(Form7.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Updates are removed before the fields are written, so later fixes from the other
                // provider do not overwrite the coordinates.
                locManager.removeUpdates(locListener);
                longitude = "" + loc.getLongitude();
                latitude = "" + loc.getLatitude();
               progress.setVisibility(View.GONE);
                String lat=String.valueOf(latitude);
                String lon=String.valueOf(longitude);

                Latitude.setText(lat);
                Longitude.setText(lon);
                // Submit is re-enabled after a fix; the coordinates it sends are whatever the two
                // disabled fields hold at that moment.
                submit.setEnabled(true);

            }

        }
        @Override
        public void onProviderDisabled(String provider) {
            //if gps is disabled
        }
        @Override
        public void onProviderEnabled(String provider) {
            //when gps is enabled
        }
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

    }
}
