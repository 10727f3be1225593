/*
 * Collects the attributes of one line segment in a survey form, saves it to the local database and
 * uploads it, then returns to the map screen. onCreate reads the login session, the previous
 * segment's IDs and any carried-over spinner positions from the launching Intent and from
 * preferences. It also builds a time-based current ID and a substation/feeder/counter code. On a
 * confirmed submit, GetDataFromEditText copies the widgets into fields, the row goes to
 * DatabaseHandler, and SendDataToServer posts it on an AsyncTask. That task's onPostExecute
 * updates the local row's status and stores this segment's IDs as the "previous" ones for the next
 * form.
 */
package com.selnevio.sam.gis;

import android.Manifest;
import android.annotation.SuppressLint;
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

/**
 * Must be started with an Intent that carries a Bundle, because onCreate calls extras.getString
 * without a null check; it leaves by starting MAPActivity and finishing itself.
 */
public class Form3 extends AppCompatActivity {
    /**
     * The selected text of each spinner is sent as NetworkElement, NetworkType, Voltage, Phase,
     * Subtype and NumberOfCircuits. Their positions travel to MAPActivity and come back as the
     * ElementPos to CircuitsPos extras.
     */
    Spinner Element,Type,Voltage,Phase, Subtype,Circuits;
    private JSONArray result;
    private ArrayList<String> Element1,Type1,Voltage1,Phase1, Subtype1,Circuits1;
    ProgressBar progress;
    /**
     * pref is the MyLI file that holds the key_li segment counter, and sharedLog holds the login
     * session values. AddData declares its own field named pref, which is why the activity's pref
     * is reached there as Form3.this.pref.
     */
    SharedPreferences pref,sharedLog,sharedpreferences;
    EditText Longitude, Latitude,remark, poleID;
    Button submit;
    private SwitchCompat end_switch;
    public LocationManager locManager;
    /**
     * A single listener instance is registered with both the GPS and the network provider, so one
     * removeUpdates(locListener) call stops both.
     */
    private LocationListener locListener = new MyLocationListener();
    private boolean gps_enabled = false;
    private boolean network_enabled = false;
    final DatabaseHandler db = new DatabaseHandler(this);
    TextView liID, CurrentID,SSFDLI,gis;
    /**
     * These fields are filled by GetDataFromEditText just before a submit, and by
     * MyLocationListener for latitude and longitude; they are not read between form openings.
     */
    String latitude,longitude,gisID2,Feeder2,Latitude2,Longitude2,Element2,Type2,Voltage2,Phase2,Subtype2,Circuits2,status,CurrentID1,SSFDLI1,remark1;
    public static final String MyPREFERENCESLOG = "MyLog" ;
    public static final String userName = "userName";
    public static final String subdivision2 = "subdivision";
    public static final String division2 = "division";
    public static final String circle2 = "circle";
    public static final String zone2 = "zone";
    /**
     * These are static, set from the login preferences in onCreate and read in the submit dialog.
     * Inside SendDataToServer, parameters with the same names shadow them.
     */
    public static String subdivision3,division3,circle3,zone3;
    public static final String JSON_ARRAY = "result";
    //these should be able to store previous value
    public static final String mypreferenceLI = "MyLI";
    /**
     * AddData reads key_fdr from this file and sends it as feeder_code.
     */
    public static final String mypreferenceFDR = "MyFdr";
    //URL to our products
    private static final String URL_PRODUCTS = "https://survey.example/gis/getLine.php";

    //URL for php insert.
    private static final String REGISTER_URL = "https://survey.example/gis/uploadLine.php";

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form3);
        
        Intent i = getIntent();
        final Bundle extras = i.getExtras();
        // The pattern has no year: it gives ten digits for month, day, hour, minute and second.
        // The CurrentID is "LI" followed by those digits, so two forms opened within the same
        // second get the same ID.
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        String currentDateandTime = sdf.format(new Date());

        sharedLog = getSharedPreferences(MyPREFERENCESLOG, Context.MODE_PRIVATE);
        // "NA" is the default that marks a missing login, and the submit handler checks for it.
        final String uname = sharedLog.getString(userName, "NA");
        subdivision3 = sharedLog.getString(subdivision2, "NA");
        division3 = sharedLog.getString(division2, "NA");
        circle3 = sharedLog.getString(circle2, "NA");
        zone3 = sharedLog.getString(zone2, "NA");


        // getString returns null for an absent key, so lat and lon may be null and leave the
        // coordinate fields blank.
        String lat = extras.getString("lat");
        String lon = extras.getString("lon");
        // linePole, lineRmu and lineFdr act as flags. Only the exact values "linePole", "lineRmu"
        // and "lineFdr" change the pole code prefix and the navigation after upload.
        final String linePole = extras.getString("linePole");
        final String lineRmu = extras.getString("lineRmu");
        final String lineFdr = extras.getString("lineFdr");
        final String fCode = extras.getString("fcode");

        // getInt returns 0 for an absent key, so with no carried positions the spinners would be
        // set to their first item.
        final int ElementPos = extras.getInt("ElementPos");
        final int TypePos = extras.getInt("TypePos");
        final int VoltagePos = extras.getInt("VoltagePos");
        final int PhasePos = extras.getInt("PhasePos");
        final int SubtypePos = extras.getInt("SubtypePos");
        final int CircuitsPos = extras.getInt("CircuitsPos");
        // FROMLine is non-null only when MAPActivity forwards the extras that this form sent after
        // an earlier submit, which means the position extras hold real selections.
        final String FROMLine = extras.getString("FROMLine");

        // These pole attributes are never shown or edited here; they are only forwarded unchanged
        // to MAPActivity after the upload.
        final int shared = extras.getInt("shared");
        final int PoleType1 = extras.getInt("PoleType");
        final int pt1 = extras.getInt("pt");
        final int PoleStructure1 = extras.getInt("PoleStructure");
        final int Material1 = extras.getInt("Material");
        final int Strength1 = extras.getInt("Strength");
        final int Network1 = extras.getInt("Network");
        final String remark1Pole = extras.getString("remark");

        //get previous line code
        SharedPreferences prefPreviousID = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // These values are written at the end of the previous segment's upload path: PreviousID is
        // that segment's CurrentID and PreviousCode is its SSFDLI. Both stay "NA" until the first
        // segment has been submitted.
        final String PreviousID = prefPreviousID.getString("PreviousID", "NA");
        SharedPreferences PreviousCodePref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        final String PreviousCode = PreviousCodePref.getString("PreviousCode", "NA");



        Element1 = new ArrayList<String>();
        Type1 = new ArrayList<String>();
        Voltage1 = new ArrayList<String>();
        Phase1 = new ArrayList<String>();
        Subtype1 = new ArrayList<String>();
        Circuits1 = new ArrayList<String>();

        //initialize the edittext and add listener on it
        poleID = (EditText) findViewById(R.id.poleID);
        remark = (EditText) findViewById(R.id.remark);
        Latitude = (EditText) findViewById(R.id.Latitude);
        Latitude.setText(lat);
        Longitude = (EditText) findViewById(R.id.Longitude);
        Longitude.setText(lon);
        Element = (Spinner) findViewById(R.id.Element);
        Type = (Spinner) findViewById(R.id.Type);
        Voltage = (Spinner) findViewById(R.id.Voltage);
        Phase = (Spinner) findViewById(R.id.Phase);
        Subtype = (Spinner) findViewById(R.id.Subtype);
        Circuits = (Spinner) findViewById(R.id.Circuits);

        // Restores the previous segment's choices so that consecutive segments start with the same
        // settings.
        if(FROMLine!=null) {
            Element.setSelection(ElementPos);
            Type.setSelection(TypePos);
            Voltage.setSelection(VoltagePos);
            Phase.setSelection(PhasePos);
            Subtype.setSelection(SubtypePos);
            Circuits.setSelection(CircuitsPos);
        }
        
        progress = (ProgressBar) findViewById(R.id.progressBar1);
        progress.setVisibility(View.GONE);

        // The coordinates come only from the Intent extras and cannot be typed in.
        Latitude.setEnabled(false);
        Longitude.setEnabled(false);

        SharedPreferences mSharedPreference= PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // gisID defaults to "NA". The hidden gis view holds it so that GetDataFromEditText can
        // read it like the other fields.
        String value=mSharedPreference.getString("gisID", "NA");
        gis = (TextView) findViewById(R.id.gisID);
        gis.setVisibility(View.GONE);
        CurrentID = (TextView) findViewById(R.id.CurrentID);
        SSFDLI = (TextView) findViewById(R.id.SSFDLI);
        liID = (TextView) findViewById(R.id.liID);
        gis.setText(value);
        CurrentID.setText("LI"+currentDateandTime);

        SharedPreferences ssCode = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        final String ssC = ssCode.getString("ssCode", "NA");

        pref = getApplicationContext().getSharedPreferences(mypreferenceLI, Context.MODE_PRIVATE);

        // nextLi is the stored counter plus one, padded to three digits. (int)log10 gives the
        // digit count minus one: 7 gives 0 and "007", 42 gives 1 and "042", 123 gives 2 and "123".
        // From 1000 up the result is 3 or more, no branch matches, and liID keeps its layout text.
        // The counter is stored again only in the linePole path of onPostExecute.
        int nextLi=0;
        if(pref.contains("key_li")) {
            int getLi = pref.getInt("key_li", 0);
            nextLi = getLi + 1;
            int length = (int)Math.log10(nextLi);
            if(length==0)
                liID.setText("00"+nextLi);
            if(length==1)
                liID.setText("0"+nextLi);
            if(length==2)
                liID.setText(""+nextLi);
            Toast.makeText(this,""+nextLi,Toast.LENGTH_LONG).show();
        }else{
            // No counter has been stored yet, so this segment is numbered 001.
            Toast.makeText(this,"No value",Toast.LENGTH_LONG).show();
            liID.setText("001");
        }

        liID.setVisibility(View.GONE);

        // The pole code defaults to PreviousCode, and the feeder flag appends "F". The lineRmu
        // block below runs afterwards and wins: "lineRmu" gives PreviousCode+"RM", and any other
        // non-null lineRmu resets the code to the bare PreviousCode and drops the "F". For
        // example, PreviousCode "S1/F2/006" with lineFdr "lineFdr" and a null lineRmu gives
        // "S1/F2/006F".
        if(lineFdr!=null) {
            if(lineFdr.equals("lineFdr"))
                poleID.setText(PreviousCode+"F");
            else
                poleID.setText(PreviousCode);
        }else
            poleID.setText(PreviousCode);

        if(lineRmu!=null) {
            if(lineRmu.equals("lineRmu"))
                poleID.setText(PreviousCode+"RM");
            else
                poleID.setText(PreviousCode);
        }

        // This must come after the liID text is set, because it reads that text. For example, ssC
        // "S1", fCode "F2" and liID "007" give "S1/F2/007", which is later saved as PreviousCode
        // for the next form.
        SSFDLI.setText(ssC+"/"+fCode+"/"+liID.getText().toString());

        submit = (Button)findViewById(R.id.submit);
        locManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        //* add event listeners on buttons and show location when tapped by the user
        Latitude.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                progress.setVisibility(View.VISIBLE);

                try{
                    // If the check throws, the flag keeps its previous value, which starts as
                    // false.
                    gps_enabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                }catch(Exception e){}
                try{
                    network_enabled = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                }catch(Exception e){}

                if(gps_enabled==false && network_enabled==false){
                    // open dialog notice user to enable location providers
                    AlertDialog.Builder builder = new AlertDialog.Builder(Form3.this);
                    //set dialog details
                    builder.setTitle("Attention!");
                    builder.setMessage("Sorry, location is not determined. Please enable location providers");
                    builder.create().show();
                    progress.setVisibility(View.GONE);
                }

                // Without either location permission, requestLocationUpdates would throw a
                // SecurityException, so the handler returns here without asking for updates.
                if (ActivityCompat.checkSelfPermission(Form3.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(Form3.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                if (gps_enabled) {
                    // A minimum time of 0 and a minimum distance of 0 ask for updates as often as
                    // the provider delivers them; the listener unregisters on its first fix.
                    locManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locListener);
                }
                if(network_enabled){
                    locManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locListener);}
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                new android.support.v7.app.AlertDialog.Builder(Form3.this)
                        .setTitle("Submit")
                        .setMessage("Do you want to Submit?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @SuppressLint("MissingPermission")
                            public void onClick(DialogInterface arg0, int arg1) {

                                // This must run first, because the fields used below are filled
                                // here.
                                GetDataFromEditText();

                                // The local row stores the substation and feeder part without the
                                // counter. The server instead receives the full SSFDLI1 and a
                                // feeder_code taken from MyFdr.
                                String ssc = ssC+"/"+fCode;
                                // With no valid session, the handler clears the login preferences
                                // and opens Login; the segment is neither stored nor uploaded.
                                if(zone3.equals("NA") || uname.equals("NA") || uname.equals("")) {
                                    Intent i = new Intent(Form3.this,Login.class);
                                    sharedLog = getSharedPreferences(MyPREFERENCESLOG, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedLog.edit();

                                    editor.clear();
                                    editor.apply();
                                    startActivity(i);
                                    finish();
                                }else {
                                    Log.d("Insert: ", "Inserting Line..");
                                    // The local insert comes before the upload, so the row exists
                                    // whatever happens on the network. onPostExecute later updates
                                    // its status, keyed by Feeder2, which is the poleID text.
                                    db.addLINE(new ADDsqlite(gisID2, Feeder2, Latitude2, Longitude2, Element2, Type2, Voltage2, Phase2, Subtype2, Circuits2, linePole, lineRmu, lineFdr, uname, CurrentID1, remark1,PreviousID,PreviousCode,zone3,circle3,division3,subdivision3,ssc));

                                    SendDataToServer(gisID2, Feeder2, Latitude2, Longitude2, Element2, Type2, Voltage2, Phase2, Subtype2, Circuits2, linePole, lineRmu, lineFdr, uname, CurrentID1, PreviousID, SSFDLI1, remark1,shared,PoleType1,pt1,PoleStructure1,Material1,Strength1,Network1,remark1Pole,PreviousCode,zone3,circle3,division3,subdivision3);
                                }
                            }
                        }).setNegativeButton("No", null).show();

            }
        });
    }

    /**
     * Every value is passed as a final parameter so that the local AsyncTask class can capture it.
     * These parameters shadow the activity's fields and statics that have the same names.
     */
    private void SendDataToServer(final String gisID2, final String feeder2, final String latitude2, final String longitude2, final String element2, final String type2, final String voltage2, final String phase2, final String subtype2, final String circuits2, final String linePole, final String lineRmu, final String lineFdr, final String userName, final String CurrentID1, final String PreviousID, final String SSFDLI1, final String remark,
                                 final int shared,final int PoleType1,final int pt1,final int PoleStructure1,final int Material1,final int Strength1,final int Network1,final String remark1Pole, final String PreviousCode,final String zone3,final String circle3,final String division3,final String subdivision3){
        // doInBackground runs on a worker thread and onPostExecute on the UI thread, which is why
        // the latter may read spinners and start activities.
        class AddData extends AsyncTask<String,Void,String> {
            /**
             * These fields are initialised when AddData is constructed on the UI thread; key_fdr
             * defaults to "".
             */
            final SharedPreferences pref = getApplicationContext().getSharedPreferences(mypreferenceFDR, 0); // 0 - for private mode
            final String fCode1 = pref.getString("key_fdr","");
            RegisterUserClass ruc = new RegisterUserClass();
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // "1" and "2" choose which local status update DatabaseHandler applies to the row
                // for feeder2, and "3" shows an error toast. Any other result leaves the row's
                // status unchanged.
                if(s.equals("1"))
                    db.updateLINEstatus(feeder2);
                else if(s.equals("2"))
                    db.updateLINEstatusRepeat(feeder2);
                else if(s.equals("3"))
                    Toast.makeText(Form3.this,"Something went wrong...",Toast.LENGTH_LONG).show();
                    Toast.makeText(Form3.this,s,Toast.LENGTH_LONG).show();
                // Each flag is checked on its own: linePole first, then lineRmu, and lineFdr only
                // when lineRmu is null. These checks run whatever result the server returned.
                if(linePole!=null)
                    if(linePole.equals("linePole")) {
                        // Form3.this.pref is needed because AddData's own pref field points at
                        // MyFdr. Committing nextLi means the next form shows the following counter
                        // value.
                        SharedPreferences.Editor editor = Form3.this.pref.edit();
                        int getLi = Form3.this.pref.getInt("key_li", 0);
                        int nextLi = getLi + 1;
                        int length = (int) Math.log10(nextLi);
                        editor.putInt("key_li", nextLi);
                        editor.commit();

                        Intent mapIntent = new Intent(Form3.this, MAPActivity.class);
                        // The current positions are sent, not the incoming ones, so changes the
                        // user made carry over to the next segment.
                        final int ElementPos = Element.getSelectedItemPosition();
                        final int TypePos = Type.getSelectedItemPosition();
                        final int VoltagePos =  Voltage.getSelectedItemPosition();
                        final int PhasePos = Phase.getSelectedItemPosition();
                        final int SubtypePos = Subtype.getSelectedItemPosition();
                        final int CircuitsPos = Circuits.getSelectedItemPosition();
                        mapIntent.putExtra("ElementPos", ElementPos);
                        mapIntent.putExtra("TypePos", TypePos);
                        mapIntent.putExtra("VoltagePos", VoltagePos);
                        mapIntent.putExtra("PhasePos", PhasePos);
                        mapIntent.putExtra("SubtypePos", SubtypePos);
                        mapIntent.putExtra("CircuitsPos", CircuitsPos);
                        mapIntent.putExtra("FROMLine", "FROMLine");
                        mapIntent.putExtra("shared", shared);
                        mapIntent.putExtra("PoleType",PoleType1);
                        mapIntent.putExtra("pt",pt1);
                        mapIntent.putExtra("PoleStructure",PoleStructure1);
                        mapIntent.putExtra("Material",Material1);
                        mapIntent.putExtra("Strength",Strength1);
                        mapIntent.putExtra("Network",Network1);
                        mapIntent.putExtra("remark",remark1Pole);
                        // The "sub" extra is added on every return to MAPActivity, including the
                        // one from the back button.
                        mapIntent.putExtra("sub","sub");

                        SharedPreferences prefPreviousID = PreferenceManager.getDefaultSharedPreferences(Form3.this);
                        SharedPreferences.Editor editorPreviousID = prefPreviousID.edit();
                        editorPreviousID.putString("PreviousID", CurrentID1);

                        SharedPreferences PreviousCode = PreferenceManager.getDefaultSharedPreferences(Form3.this);
                        SharedPreferences.Editor editorPreviousCode = PreviousCode.edit();
                        editorPreviousCode.putString("PreviousCode", SSFDLI1);

                        // commit writes before startActivity and finish, so the next Form3's
                        // onCreate reads this segment as the previous one. Both editors write to
                        // the same default preferences file.
                        editorPreviousCode.commit();
                        editorPreviousID.commit();

                        startActivity(mapIntent);
                        finish();
                    }

                if(lineRmu!=null) {
                    if(lineRmu.equals("lineRmu")) {
                        Intent i = new Intent(Form3.this, MAPActivity.class);
                        final int ElementPos = Element.getSelectedItemPosition();
                        final int TypePos = Type.getSelectedItemPosition();
                        final int VoltagePos =  Voltage.getSelectedItemPosition();
                        final int PhasePos = Phase.getSelectedItemPosition();
                        final int SubtypePos = Subtype.getSelectedItemPosition();
                        final int CircuitsPos = Circuits.getSelectedItemPosition();
                        i.putExtra("ElementPos", ElementPos);
                        i.putExtra("TypePos", TypePos);
                        i.putExtra("VoltagePos", VoltagePos);
                        i.putExtra("PhasePos", PhasePos);
                        i.putExtra("SubtypePos", SubtypePos);
                        i.putExtra("CircuitsPos", CircuitsPos);
                        i.putExtra("FROMLine", "FROMLine");
                        // Only the RMU path adds hideCircle for MAPActivity.
                        i.putExtra("hideCircle", "hideCircle");
                        i.putExtra("shared", shared);
                        i.putExtra("PoleType",PoleType1);
                        i.putExtra("pt",pt1);
                        i.putExtra("PoleStructure",PoleStructure1);
                        i.putExtra("Material",Material1);
                        i.putExtra("Strength",Strength1);
                        i.putExtra("Network",Network1);
                        i.putExtra("remark",remark1Pole);
                        i.putExtra("sub","sub");

                        SharedPreferences prefPreviousID = PreferenceManager.getDefaultSharedPreferences(Form3.this);
                        SharedPreferences.Editor editorPreviousID = prefPreviousID.edit();
                        editorPreviousID.putString("PreviousID", CurrentID1);

                        SharedPreferences PreviousCode = PreferenceManager.getDefaultSharedPreferences(Form3.this);
                        SharedPreferences.Editor editorPreviousCode = PreviousCode.edit();
                        editorPreviousCode.putString("PreviousCode", SSFDLI1);

                        editorPreviousCode.commit();
                        editorPreviousID.commit();

                        startActivity(i);
                        finish();
                    }
                } else if(lineFdr!=null)
                    if(lineFdr.equals("lineFdr")) {
                        Intent i = new Intent(Form3.this, MAPActivity.class);
                        final int ElementPos = Element.getSelectedItemPosition();
                        final int TypePos = Type.getSelectedItemPosition();
                        final int VoltagePos =  Voltage.getSelectedItemPosition();
                        final int PhasePos = Phase.getSelectedItemPosition();
                        final int SubtypePos = Subtype.getSelectedItemPosition();
                        final int CircuitsPos = Circuits.getSelectedItemPosition();
                        i.putExtra("ElementPos", ElementPos);
                        i.putExtra("TypePos", TypePos);
                        i.putExtra("VoltagePos", VoltagePos);
                        i.putExtra("PhasePos", PhasePos);
                        i.putExtra("SubtypePos", SubtypePos);
                        i.putExtra("CircuitsPos", CircuitsPos);
                        i.putExtra("FROMLine", "FROMLine");
                        i.putExtra("shared", shared);
                        i.putExtra("PoleType",PoleType1);
                        i.putExtra("pt",pt1);
                        i.putExtra("PoleStructure",PoleStructure1);
                        i.putExtra("Material",Material1);
                        i.putExtra("Strength",Strength1);
                        i.putExtra("Network",Network1);
                        i.putExtra("remark",remark1Pole);
                        i.putExtra("sub","sub");

                        SharedPreferences prefPreviousID = PreferenceManager.getDefaultSharedPreferences(Form3.this);
                        SharedPreferences.Editor editorPreviousID = prefPreviousID.edit();
                        editorPreviousID.putString("PreviousID", CurrentID1);

                        SharedPreferences PreviousCode = PreferenceManager.getDefaultSharedPreferences(Form3.this);
                        SharedPreferences.Editor editorPreviousCode = PreviousCode.edit();
                        editorPreviousCode.putString("PreviousCode", SSFDLI1);

                        editorPreviousCode.commit();
                        editorPreviousID.commit();

                        startActivity(i);
                        finish();
                    }

            }

            /**
             * The strings passed to execute are ignored; the request is built from the captured
             * final parameters instead.
             */
            protected String doInBackground(String... params) {
                HashMap<String,String> data = new HashMap<>();
                data.put("gisID",gisID2);
                data.put("FeederID",feeder2);
                data.put("Latitude",latitude2);
                data.put("Longitude",longitude2);
                data.put("NetworkElement",element2);
                data.put("NetworkType",type2);
                data.put("Voltage",voltage2);
                data.put("Phase",phase2);
                data.put("Subtype",subtype2);
                data.put("NumberOfCircuits",circuits2);
                data.put("userName",userName);
                data.put("CurrentID",CurrentID1);
                data.put("PreviousID",PreviousID);
                data.put("SSFDLI",SSFDLI1);
                data.put("remark",remark);
                data.put("PreviousCode",PreviousCode);
                data.put("zone",zone3);
                data.put("circle",circle3);
                data.put("division",division3);
                data.put("subDivision",subdivision3);
                // The feeder code comes from the MyFdr preferences, not from the fcode extra.
                data.put("feeder_code",fCode1);

                // This is a blocking network call on the worker thread. The string it returns
                // becomes s in onPostExecute.
                String result = ruc.sendPostRequest(REGISTER_URL,data);
                return result;
            }
        }

        AddData add = new AddData();
        add.execute(gisID2, feeder2, latitude2, longitude2, element2, type2, voltage2, phase2, subtype2, circuits2, userName, CurrentID1, PreviousID, SSFDLI1, remark, PreviousCode,zone3,circle3,division3,subdivision3);
    }

    
    /**
     * Every spinner must have a selected item: getSelectedItem returns null on an empty spinner,
     * and calling toString on it would throw. Feeder2 is taken from the poleID text.
     */
    public void GetDataFromEditText(){
        gisID2=gis.getText().toString();
        Element2=Element.getSelectedItem().toString();
        Type2=Type.getSelectedItem().toString();
        Voltage2=Voltage.getSelectedItem().toString();
        Phase2=Phase.getSelectedItem().toString();
        Subtype2=Subtype.getSelectedItem().toString();
        Circuits2=Circuits.getSelectedItem().toString();
        Feeder2=poleID.getText().toString();
        Latitude2=Latitude.getText().toString();
        Longitude2=Longitude.getText().toString();
        CurrentID1=CurrentID.getText().toString();
        SSFDLI1=SSFDLI.getText().toString();
        remark1=remark.getText().toString();
    }

    /**
     * Yes returns to MAPActivity with only the "sub" extra. Nothing is saved, and the carried
     * spinner positions and pole attributes are not passed on.
     */
    @Override
    public void onBackPressed() {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle("Exit")
                .setMessage("Do you realy want to close this form?")

                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    public void onClick(DialogInterface arg0, int arg1) {
                        Intent i = new Intent(Form3.this, MAPActivity.class);
                        i.putExtra("sub","sub");
                        startActivity(i);
                        finish();

                    }
                }).setNegativeButton("No", null).show();

    }


    /**
     * Follows the same steps as the Latitude click handler, except that the permission check
     * guards only the GPS request.
     */
    public void getLocation(){
        progress.setVisibility(View.VISIBLE);

        try{
            gps_enabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }catch(Exception e){}
        try{
            network_enabled = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }catch(Exception e){}

        if(!gps_enabled && !network_enabled){
            // open dialog notice user to enable location providers
            AlertDialog.Builder builder = new AlertDialog.Builder(Form3.this);
            //set dialog details
            builder.setTitle("Attention!");
            builder.setMessage("Sorry, location is not determined. Please enable location providers");
            builder.create().show();
            progress.setVisibility(View.GONE);
        }

        if(gps_enabled){
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            locManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locListener);
        }
        if(network_enabled){
            locManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locListener);}
    }

    /*----------Listener class to get coordinates ------------- */
    class MyLocationListener implements LocationListener {

        /**
         * After a permission check, the first non-null fix unregisters the shared listener, stores
         * the coordinates as strings in the latitude and longitude fields, and hides the progress
         * bar.
         */
        @Override
        public void onLocationChanged(Location location) {

            if (location != null) {
                if (ActivityCompat.checkSelfPermission(Form3.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(Form3.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Because both providers share locListener, whichever provider reports first ends
                // the updates from both.
                locManager.removeUpdates(locListener);//remove location callback
                longitude = location.getLongitude() + "";
                latitude = location.getLatitude() + "";
                progress.setVisibility(View.GONE);
                String latitudeString = String.valueOf(latitude);//make string
                String longitudeString = String.valueOf(longitude);//make string
            }

        }

        /**
         * These empty callbacks only satisfy the LocationListener interface; changes in provider
         * state are not tracked.
         */
        @Override
        public void onProviderDisabled(String provider) {}
        @Override
        public void onProviderEnabled(String provider) {}
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {}
    }

    /**
     * onPause and onResume only call the superclass and add no behaviour of their own.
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
