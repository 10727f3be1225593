/*
 * Shows a survey form for one PP record and saves it to the local database. The form is prefilled
 * from the launching intent and from the database by application or consumer number. Yes/no
 * spinners reveal their follow-up questions in a cascade, and a location fix fills the coordinate
 * fields. A camera photo is written to a file named after the form's PP label, compressed in the
 * background and previewed. Submit copies every field into string fields, then updates the record
 * stored for that consumer number or inserts a new one, and closes the form; with no login data in
 * preferences it clears them and opens Login instead.
 */
package com.selnevio.sam.gis;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.cocosw.bottomsheet.BottomSheet;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Activity behind the form. The form's values move in one direction: widgets, then the string
 * fields filled by GetDataFromEditText, then DatabaseHandler calls in the submit handler.
 */
public class PaidPending extends AppCompatActivity {
    LinearLayout  imageLayout;
    URL url;
    HttpURLConnection httpURLConnection ;
    OutputStream outputStream;
    BufferedWriter bufferedWriter ;
    BufferedReader bufferedReader;
    int RC ;
    StringBuilder stringBuilder;
    boolean check = true;

    ByteArrayOutputStream byteArrayOutputStream ;
    Bitmap FixBitmap ;
    /**
     * Snapshot of the form as strings, written by GetDataFromEditText and read by the submit
     * handler right after it; latitude and longitude are written by the location listener.
     */
    String GetImageNameFromEditText,PP1,Application1,ConsumerName1,AadharNumber1,loadDemand1,latitude,
            longitude,fConnected1,ConnectionRequired1,infra1,Latitude1,Longitude1,statusPP,
            ConsumerNumber1,meter1,meterboxstatus1,meterNumber1,CapecitorPresent1,CapecitorWorkingStatus1,
            ConsumerLoad1,remark1,getLat1,getLong1,status,BUCode1,FeederID1;
    public ImageView setImg;
    public ImageView capture;
    public ProgressDialog loading;
    private boolean gps_enabled=false;
    private boolean network_enabled=false;
    /**
     * Keys into the "MyLog" preferences. Each is read with "NA" as the default, and the submit
     * handler treats "NA" as a sign that the user is not logged in.
     */
    public static final String userName = "userName", division2 = "division", subdivision2 = "subdivision", zone2 = "zone", circle2 = "circle";
    /**
     * The four area values are loaded from preferences in onCreate and saved with each record.
     * imageFilePath is set when the photo button is tapped and read by startIntent and
     * onActivityResult; because it is static, a new instance of this activity in the same process
     * still sees the path set before the camera opened.
     */
    public static String division3,subdivision3,zone3,circle3,imageFilePath;
    public static final String MyPREFERENCESLOG = "MyLog";
    public static final String JSON_ARRAY = "result";
    TextInputLayout LoadT,AadharT,CLoad1T,ConsumerNumberT,meterT,meterboxstatusT,meterNumberT,CapecitorPresentT,CapecitorWorkingStatusT,InfraReqT,ConnectionRequiredT;
    SharedPreferences sharedLog;
    /**
     * One listener instance is passed both to requestLocationUpdates and to removeUpdates, so
     * removing it stops every provider it was registered with.
     */
    private LocationListener locListener = new MyLocationListener();
    public LocationManager locManager;

    EditText ConsumerNumber,meterNumber,ConsumerLoad,BUCode,FeederID;
    /**
     * Request codes that onActivityResult matches to tell a camera result from a gallery result.
     */
    private final int  REQUEST_CODE_CLICK_IMAGE = 1002;
    private final int  REQUEST_CODE_GALLERY_IMAGE = 1003;
    ProgressBar progress;
    EditText AadharNumber, loadDemand,Latitude,Longitude,Application,ConsumerName,remark;
    Spinner fConnected,NetworkRequired,infra,meter,meterboxstatus,CapecitorPresent,CapecitorWorkingStatus,ConnectionRequired;
    /**
     * One handler serves the prefill lookups in onCreate and the update or insert on submit.
     */
    final DatabaseHandler db = new DatabaseHandler(this);
    Button submit,getLoc;
    private BottomSheet mBottomSheetDialog;
    TextView PP,text;


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_pending);
        getSupportActionBar().hide();

        // The launching intent must carry an extras bundle, since it is read below without a null
        // check; "lat" and "lon" go straight into the coordinate fields.
        Intent i = getIntent();
        Bundle extras = i.getExtras();
        sharedLog = getSharedPreferences(MyPREFERENCESLOG, Context.MODE_PRIVATE);
        // A missing username reads as "NA", which sends the user to Login on submit instead of
        // saving.
        final String uname = sharedLog.getString(userName, "NA");
        subdivision3 = sharedLog.getString(subdivision2, "NA");
        division3 = sharedLog.getString(division2,"NA");
        circle3 = sharedLog.getString(circle2,"NA");
        zone3 = sharedLog.getString(zone2,"NA");

        // Of the two lookup keys, the application number wins when both are present (see the
        // branch below).
        final String lat = extras.getString("lat");
        final String lon = extras.getString("lon");
        String application_no1 = extras.getString("application_no");
        String ConsumerNo = extras.getString("ConsumerNo");

        submit = (Button) findViewById(R.id.submit);
        getLoc = (Button) findViewById(R.id.getLoc);
        // The label is "PP" followed by ten digits of month, day, hour, minute and second, with no
        // year. It names the photo file, forms the stored image name and is saved as the record's
        // PP value.
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
        String currentDateandTime = sdf.format(new Date());
        PP = (TextView) findViewById(R.id.PP);
        text = (TextView) findViewById(R.id.text);
        PP.setText("PP"+currentDateandTime);
        Application = (EditText) findViewById(R.id.Application);
        ConsumerName =(EditText) findViewById(R.id.ConsumerName);
        AadharNumber =(EditText) findViewById(R.id.AadharNumber);
        loadDemand =(EditText) findViewById(R.id.loadDemand);
        remark =(EditText) findViewById(R.id.remark);

        imageLayout = (LinearLayout) findViewById(R.id.imageLayout);
        // The photo row is shown, and cap opens the BottomSheet as in UpdateAG (listener below).
        imageLayout.setVisibility(View.VISIBLE);
        ConsumerNumber = (EditText) findViewById(R.id.ConsumerNumber);
        meterNumber = (EditText) findViewById(R.id.meterNumber);
        ConsumerLoad =(EditText) findViewById(R.id.ConsumerLoad);
        Latitude = (EditText) findViewById(R.id.Latitude);
        Latitude.setText(lat);
        Longitude = (EditText) findViewById(R.id.Longitude);
        Longitude.setText(lon);
        capture = (ImageView) findViewById(R.id.cap);
        setImg = (ImageView) findViewById(R.id.setImg);
        progress = (ProgressBar) findViewById(R.id.progressBar1);
        progress.setVisibility(View.GONE);
        // The coordinates cannot be typed. They come only from the extras, from a saved record or
        // from a location fix.
        Latitude.setEnabled(false);
        Longitude.setEnabled(false);

        fConnected = (Spinner) findViewById(R.id.fConnected);
        meter = (Spinner) findViewById(R.id.meter);
        meterboxstatus = (Spinner) findViewById(R.id.Meterboxstatus);
        CapecitorPresent = (Spinner) findViewById(R.id.Capacitorpresent);
        CapecitorWorkingStatus = (Spinner) findViewById(R.id.CapacitorWorkingstatus);
        LoadT = (TextInputLayout) findViewById(R.id.Load1);
        AadharT = (TextInputLayout) findViewById(R.id.Aadhar1);
        CLoad1T = (TextInputLayout) findViewById(R.id.CLoad1);
        ConsumerNumberT = (TextInputLayout) findViewById(R.id.ConsumerNumber1);
        meterT = (TextInputLayout) findViewById(R.id.metered1);
        meterboxstatusT = (TextInputLayout) findViewById(R.id.meterboxstatus1);
        meterNumberT = (TextInputLayout) findViewById(R.id.meterNumber1);
        CapecitorPresentT = (TextInputLayout) findViewById(R.id.CapecitorPresent1);
        CapecitorWorkingStatusT = (TextInputLayout) findViewById(R.id.CapecitorWorkingStatus1);



        // Prefill the form from the master data or from a saved record
        if (application_no1 != null){
            // Loads master data by application number. This fills the text fields but not the
            // coordinates.
            getDataToPPForm(application_no1);
        }else if (ConsumerNo != null){
            // Loads by consumer number, trying the saved record before the master data. With
            // neither key, only the PP label and the coordinates from the extras are filled.
            getDataToPPForm1(ConsumerNo);
        }

        // First level of the cascade. YES reveals consumer load, consumer number and the metered
        // question; NO hides them together with every deeper question.
        fConnected.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Exact text match on the shown item, so an item that is neither "YES" nor "NO"
                // leaves visibility as it is.
                final String value = fConnected.getSelectedItem().toString();
                if(value.equals("YES")){
                    CLoad1T.setVisibility(View.VISIBLE);
                    ConsumerNumberT.setVisibility(View.VISIBLE);
                    meterT.setVisibility(View.VISIBLE);
                    text.setVisibility(View.GONE);
                    getLoc.setVisibility(View.GONE);
                } else if(value.equals("NO")){
                    // Answering NO resets the dependent spinners to index 0 and empties the meter
                    // number before hiding them, so the hidden questions are not saved with an
                    // earlier answer. The consumer number stays: the saved record is found by it.
                    meter.setSelection(0);
                    meterboxstatus.setSelection(0);
                    meterNumber.setText("");
                    CapecitorPresent.setSelection(0);
                    CapecitorWorkingStatus.setSelection(0);
                    CLoad1T.setVisibility(View.GONE); ConsumerNumberT.setVisibility(View.GONE);
                    meterT.setVisibility(View.GONE);
                    CapecitorWorkingStatusT.setVisibility(View.GONE); meterboxstatusT.setVisibility(View.GONE);
                    meterNumberT.setVisibility(View.GONE); CapecitorPresentT.setVisibility(View.GONE);
                    getLoc.setVisibility(View.GONE);
                    text.setVisibility(View.GONE);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                final String value = fConnected.getSelectedItem().toString();
                if(value.equals("YES")){
                    CLoad1T.setVisibility(View.VISIBLE);
                    ConsumerNumberT.setVisibility(View.VISIBLE);
                    meterT.setVisibility(View.VISIBLE);
                    text.setVisibility(View.GONE);
                    getLoc.setVisibility(View.GONE);
                } else if(value.equals("NO")){
                    meter.setSelection(0);
                    CapecitorPresent.setSelection(0);
                    CapecitorWorkingStatus.setSelection(0);
                    CLoad1T.setVisibility(View.GONE); ConsumerNumberT.setVisibility(View.GONE);
                    meterT.setVisibility(View.GONE);
                    CapecitorWorkingStatusT.setVisibility(View.GONE); meterboxstatusT.setVisibility(View.GONE);
                    meterNumberT.setVisibility(View.GONE); CapecitorPresentT.setVisibility(View.GONE);
                    getLoc.setVisibility(View.GONE);
                    text.setVisibility(View.GONE);
                }
            }
            });

        // Second level, shown only after the first answer is YES. YES reveals meter box status,
        // meter number and capacitor present, but the capacitor working status question waits for
        // the third level. NO resets both capacitor spinners to index 0 and hides all four
        // follow-ups.
        meter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String value = meter.getSelectedItem().toString();
                if(value.equals("YES")){
                    meterboxstatusT.setVisibility(View.VISIBLE);
                    meterNumberT.setVisibility(View.VISIBLE);
                    CapecitorPresentT.setVisibility(View.VISIBLE);
                } else if(value.equals("NO")){
                    CapecitorPresent.setSelection(0);
                    CapecitorWorkingStatus.setSelection(0);
                    meterboxstatusT.setVisibility(View.GONE); meterNumberT.setVisibility(View.GONE);
                    CapecitorPresentT.setVisibility(View.GONE); CapecitorWorkingStatusT.setVisibility(View.GONE);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                String value = meter.getSelectedItem().toString();
                if(value.equals("YES")){
                    meterboxstatusT.setVisibility(View.VISIBLE);
                    meterNumberT.setVisibility(View.VISIBLE);
                    CapecitorPresentT.setVisibility(View.VISIBLE);
                } else if(value.equals("NO")){
                    CapecitorPresent.setSelection(0);
                    CapecitorWorkingStatus.setSelection(0);
                    meterboxstatusT.setVisibility(View.GONE); meterNumberT.setVisibility(View.GONE);
                    CapecitorPresentT.setVisibility(View.GONE); CapecitorWorkingStatusT.setVisibility(View.GONE);
                }
            }
        });

        // Third level. Capacitor working status is shown only when a capacitor is present; NO
        // resets it to index 0 before hiding it.
        CapecitorPresent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String value = CapecitorPresent.getSelectedItem().toString();
                if(value.equals("YES")){
                    CapecitorWorkingStatusT.setVisibility(View.VISIBLE);
                } else if (value.equals("NO")){
                    CapecitorWorkingStatus.setSelection(0);
                    CapecitorWorkingStatusT.setVisibility(View.GONE);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                String value = CapecitorPresent.getSelectedItem().toString();
                if(value.equals("YES")){
                    CapecitorWorkingStatusT.setVisibility(View.VISIBLE);
                } else if (value.equals("NO")){
                    CapecitorWorkingStatus.setSelection(0);
                    CapecitorWorkingStatusT.setVisibility(View.GONE);
                }
            }
        });


        // The location manager is shared by the click handler, getLocation and the listener, which
        // removes its own updates.
        locManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        Latitude.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                progress.setVisibility(View.VISIBLE);

                try {
                    // If the provider query throws, the exception is swallowed and the flag keeps
                    // its earlier value: false on the first tap, otherwise the result of the last
                    // tap.
                    gps_enabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                } catch (Exception ex) {
                }
                try {
                    network_enabled = locManager
                            .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                } catch (Exception ex) {
                }

                // When both providers are off, an alert is shown and the spinner hidden. No
                // updates are requested afterwards, because both flags are false.
                if (!gps_enabled && !network_enabled) {
                    // notify user
                    AlertDialog.Builder dialog = new AlertDialog.Builder(PaidPending.this);
                    dialog.setTitle("Attention!");
                    dialog.setMessage("Sorry, location is not determined. Please enable location providers");
                    dialog.create().show();
                    progress.setVisibility(View.GONE);
                }

                // GPS and network updates are requested only while at least one location
                // permission is held. Without permission the method returns before either.
                if (ActivityCompat.checkSelfPermission(PaidPending.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(PaidPending.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // A minimum time and distance of 0 deliver every fix. When both providers are on,
                // the first fix from either one removes the listener from both.
                if (gps_enabled) {
                    locManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locListener);
                }
                if (network_enabled) {
                    locManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locListener);
                }
            }
        });


        // Saving needs two confirmations: this dialog, then the session check and the consumer
        // name check inside its Yes handler.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new android.support.v7.app.AlertDialog.Builder(PaidPending.this).setTitle("Submit").setMessage("Do you want to Submit?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Both the zone and the username must have come from preferences;
                                // otherwise the else branch logs the user out.
                                if (!zone3.equals("NA") && !uname.equals("NA") && !uname.equals("")) {
                                    // The stored image name is a fixed base address followed by
                                    // the PP label, so it matches the photo file's name without
                                    // the ".jpg" extension.
                                    GetImageNameFromEditText = "http://images.example/gis/image07092018/" + PP.getText().toString();
                                    // Must run before the name check below, because ConsumerName1
                                    // is set only here.
                                    GetDataFromEditText(); // Store data in all String Variable
                                    // The consumer name is the only field that blocks saving.
                                    // Other blanks are saved, with statusPP set to "1" by
                                    // GetDataFromEditText.
                                    if (ConsumerName1.equals("")) {
                                        Toast.makeText(PaidPending.this, "Please Fill Consumer Name", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Update the existing record for this consumer or insert a new one
                                        if(db.PPhasObject(ConsumerNumber1)){
                                            Log.d("Insert: ", "Inserting PP..");
                                            // Overwrites the saved record whose consumer number
                                            // matches, using the current form, the user name and
                                            // the four area values from preferences.
                                            db.updatePPAll(PP1,Application1,ConsumerName1,AadharNumber1,loadDemand1,fConnected1,ConnectionRequired1,infra1,Latitude1,Longitude1,uname,statusPP,GetImageNameFromEditText,ConsumerNumber1,meter1,meterboxstatus1,meterNumber1,CapecitorPresent1,CapecitorWorkingStatus1,ConsumerLoad1,remark1,zone3,circle3,division3,subdivision3);

                                        }else {
                                            Log.d("Insert: ", "Inserting PP..");
                                            String status="0";
                                            // The local status "0" hides the field of the same
                                            // name. The record type "PP" and the two true flags
                                            // are passed exactly as written.
                                            db.addPP(new ADDsqlite(PP1, Application1, ConsumerName1, AadharNumber1, loadDemand1, fConnected1, ConnectionRequired1, infra1, Latitude1, Longitude1,uname,statusPP,GetImageNameFromEditText,ConsumerNumber1,meter1,meterboxstatus1,meterNumber1,CapecitorPresent1,CapecitorWorkingStatus1,ConsumerLoad1,remark1,zone3,circle3,division3,subdivision3,"PP",status,true,true));
                                        }

                                        // Reading all contacts
                                        Log.d("Reading: ", "Reading all contacts..");
                                        // Reads every PP record back only to write it to the debug
                                        // log; nothing here depends on the result.
                                        List<ADDsqlite> contacts1 = db.getAllPP();
                                        for (ADDsqlite cn : contacts1) {
                                            String log = "Id: " + cn.getID() + " ,PP " + cn.getAG()
                                                    + " ,Metered: "+ cn.getMetered() + " ,Meterboxstatus: "+ cn.getMeterboxstatus() + " ,Capacitorpresent: "+ cn.getCapacitorpresent() + " ,CapacitorWorkingstatus: " + cn.getCapacitorWorkingstatus() + " ,ConsumerLoad: " + cn.getConsumerLoad()  + " ,ConnectedtoPole: " + cn.getConnectedtoPole()  + " ,FeederID: " + cn.getFeederID() + " ,BUCode: " + cn.getBUCode() + " ,statusAG: " + cn.getstatusAG()  + " ,GetImageNameFromEditText: " + cn.getGetImageNameFromEditText() + cn.isEnd() + cn.isJunction();
                                            // Writing Contacts to log, without the consumer's name, numbers, position or the user
                                            Log.d("PP: ", log);
                                        }
                                        // Closes the form once saving is done, without returning a
                                        // result to the caller.
                                        finish();
                                    }
                                } else {
                                    // Clearing every preference removes the login data too, so
                                    // Login starts from an empty session.
                                    Intent i = new Intent(PaidPending.this, Login.class);
                                    sharedLog = getSharedPreferences(MyPREFERENCESLOG, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedLog.edit();
                                    editor.clear();
                                    editor.apply();
                                    startActivity(i);
                                    finish();
                                }
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
            }
        });

        capture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is built from the PP label at tap time. Every photo taken in this form
                // therefore goes to the same file, and a later photo replaces an earlier one.
                imageFilePath = getFilename(PP.getText().toString());
                mBottomSheetDialog.show();
            }
        });

        byteArrayOutputStream = new ByteArrayOutputStream();
        // Must run before the photo button can be tapped, because its click handler calls show()
        // on the sheet built here.
        createBottomSheetDialog();

    } // Oncreate close here


    /**
     * Builds the bottom sheet from the image_selection_option menu once per activity. The camera
     * item is the only one with an action: it opens the camera with startIntent(false).
     */
    public void createBottomSheetDialog() {
        BottomSheet.Builder builder = new BottomSheet.Builder(this).title("Choose Option").sheet(R.menu.image_selection_option).listener(
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case R.id.it_camera:
                                startIntent(false);
                                break;
                        }
                        // The keyboard is hidden after any choice, including items that start
                        // nothing.
                        CommonUtil.hideKeyboard(PaidPending.this);
                    }
                });

        mBottomSheetDialog = builder.build();
    }


    // Here Declaring a String Variable and Also getting data from EditText to Store
    public void GetDataFromEditText(){
        PP1 = PP.getText().toString();
        fConnected1= fConnected.getSelectedItem().toString();
        // Infra and connection required are always stored as empty strings.
        infra1="";

        Application1 = Application.getText().toString();
        ConsumerName1 = ConsumerName.getText().toString();
        AadharNumber1 = AadharNumber.getText().toString();
        loadDemand1 = loadDemand.getText().toString();
        Latitude1 = Latitude.getText().toString();
        Longitude1 = Longitude.getText().toString();

        // "0" when all required fields are filled, "1" otherwise
        if((!Application1.equals(""))&&(!ConsumerName1.equals(""))&&(!AadharNumber1.equals(""))&&(!loadDemand1.equals(""))&&(!AadharNumber1.equals(""))&&(!Latitude1.equals(""))&&(!Longitude1.equals(""))&&(!fConnected1.equals(""))) {
            statusPP="0";
        }else { statusPP="1";}
        ConsumerNumber1= ConsumerNumber.getText().toString();
        meter1 = meter.getSelectedItem().toString();
        meterboxstatus1 = meterboxstatus.getSelectedItem().toString();
        meterNumber1 = meterNumber.getText().toString();
        CapecitorPresent1 = CapecitorPresent.getSelectedItem().toString();
        CapecitorWorkingStatus1 = CapecitorWorkingStatus.getSelectedItem().toString();
        ConsumerLoad1= ConsumerLoad.getText().toString();
        remark1= remark.getText().toString();
        ConnectionRequired1="";

    }


    //This Static File Path Method Takes Image Name Parameter
    public static String getFilename(String PP1) {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), "GISdata");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String currentDateandTime = sdf.format(new Date());
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        String mImageName = PP1 + ".jpg";
        String returnFilename = mediaStorageDir.getAbsolutePath() + "/" + mImageName;

        return returnFilename;
    }

    /**
     * Starts the camera or the gallery picker, asking in both cases for output at imageFilePath,
     * which must already be set by the photo button.
     */
    public void startIntent(boolean isFromGallery) {
        if (!isFromGallery) {
            File imageFile = new File(imageFilePath);
            Uri imageFileUri;
            // On versions above KitKat the file is shared through a FileProvider whose authority
            // is the package name plus ".provider", so that authority must match the provider
            // declared for the app. KitKat and older get a plain file URI.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                imageFileUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", imageFile);

            } else {
                imageFileUri = Uri.fromFile(imageFile);
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
            // The photo arrives in onActivityResult under REQUEST_CODE_CLICK_IMAGE, already
            // written to imageFilePath.
            startActivityForResult(intent, REQUEST_CODE_CLICK_IMAGE);
        } else if (isFromGallery) {
            File imageFile = new File(imageFilePath);
            Uri imageFileUri = Uri.fromFile(imageFile);
            // Gallery pick, wrapped in a chooser titled "Select File"; its result comes back under
            // REQUEST_CODE_GALLERY_IMAGE.
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
            startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_CODE_GALLERY_IMAGE);
        }
    }


    @Override
    protected void onStop() {
        // Hides the sheet when the activity stops, so it does not stay open over a screen that is
        // no longer visible.
        if (mBottomSheetDialog != null) {
            if (mBottomSheetDialog.isShowing()) {
                mBottomSheetDialog.hide();
            }
        }
        super.onStop();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results other than RESULT_OK, such as a cancelled camera, are ignored, and the preview
        // stays as it was.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CLICK_IMAGE) {
            (new ImageCompression()).execute(imageFilePath);

        } else if (requestCode == REQUEST_CODE_GALLERY_IMAGE && resultCode == RESULT_OK) {
            // A gallery result is handled only when it has a data URI. That URI is resolved to a
            // file path through the DATA column and copied to imageFilePath, and the copy is then
            // compressed like a camera photo.
            if (data != null && data.getData() != null) {
                Uri path = data.getData();
                String[] filePath = {
                        MediaStore.Images.Media.DATA
                };

                Cursor myCursor = getContentResolver().query(path, filePath,
                        null, null, null);
                // Only the first row of the query is read.
                myCursor.moveToFirst();
                try {
                    FixBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), path);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                int columnIndex = myCursor.getColumnIndex(filePath[0]);

                final String picturePath = myCursor.getString(columnIndex);
                myCursor.close();

                // onActivityResult runs on the UI thread, and there runOnUiThread executes the
                // action at once, so the copy finishes before the compression task starts.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            CommonUtil.copyFile(picturePath, imageFilePath);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });

                (new ImageCompression()).execute(imageFilePath);

            }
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
     * Takes the same steps as the Latitude click handler: it checks both providers, alerts when
     * neither is on and requests updates from those that are.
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

        if (!gps_enabled && !network_enabled) {
            // notify user
            AlertDialog.Builder dialog = new AlertDialog.Builder(PaidPending.this);
            dialog.setTitle("Attention!");
            dialog.setMessage("Sorry, location is not determined. Please enable location providers");
            dialog.create().show();
            progress.setVisibility(View.GONE);
        }

        if (gps_enabled) {
            if (ActivityCompat.checkSelfPermission(PaidPending.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(PaidPending.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            locManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locListener);
        }
        if (network_enabled) {
            locManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locListener);
        }

    }

    /**
     * Receives location fixes for the coordinate fields and unregisters itself after the first
     * usable one.
     */
    class MyLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location loc) {
            // Null fixes are ignored, and the listener stays registered until a real fix arrives.
            if (loc != null) {
                if (ActivityCompat.checkSelfPermission(PaidPending.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(PaidPending.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Updates are removed on the first non-null fix, so each tap yields a single
                // reading. The fix fills the coordinate fields that the form saves.
                locManager.removeUpdates(locListener);
                // String concatenation gives the double's default text form; a latitude of 22.7196
                // becomes "22.7196".
                longitude = "" + loc.getLongitude();
                latitude = "" + loc.getLatitude();
                Latitude.setText(latitude);
                Longitude.setText(longitude);
                progress.setVisibility(View.GONE);

                // Enables submit once coordinates are in place.
                submit.setEnabled(true);
            }
        }

        /**
         * Provider changes are ignored here; a new location request checks the providers itself.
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

    @Override
    public void onBackPressed() {
        // Asks before closing. Yes finishes the activity without saving, and unsaved input is
        // lost.
        new android.support.v7.app.AlertDialog.Builder(this).setTitle("Exit").setMessage
                        ("Do you want to close the form?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setNegativeButton("No", null)
                .show();
    }

    /**
     * Compresses the photo at the given path off the UI thread and shows the result in the
     * preview.
     */
    public class ImageCompression extends AsyncTask<String, Void, String> {


        @Override
        protected String doInBackground(String... strings) {
            // With no path, or a null one, the result is null, and onPostExecute then does
            // nothing.
            if (strings.length == 0 || strings[0] == null)
                return null;

            // CommonUtil.compressImage returns the path of the compressed image, which is handed
            // to onPostExecute.
            return CommonUtil.compressImage(strings[0]);
        }

        protected void onPostExecute(String imagePath) {
            if (imagePath == null)
                return;
            // imagePath is path of new compressed image.
            setImg.setImageBitmap(BitmapFactory.decodeFile(new File(imagePath).getAbsolutePath()));
            try {
                FixBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(new File(imagePath)));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Returns true as soon as any network reports CONNECTED. It returns false when there is no
     * connectivity service, no network list, or no connected network.
     */
    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    //Retrieve Form PPMaster to Add Form Page
    public void getDataToPPForm(String application) {
        Log.d("Reading: ", "Reading all PPMaster..");
        List<ADDsqlite> PPMasterData = db.getAllPPForm(application);
        if (PPMasterData.isEmpty()) {
            Toast.makeText(getApplicationContext(), "No data in MASTER...", Toast.LENGTH_LONG).show();
        } else {
            for (ADDsqlite cn : PPMasterData) {
                String log = "subdivision: "+cn.getsub_division();
                Log.d("PPMaster: ", log);
                String application_no = cn.getapplication_no();
                String consumer_name = cn.getconsumer_name();
                String aadhar_no = cn.getaadhar();
                String load_demand = cn.getload_demand();
                String consumer_load = cn.getconsumer_load();
                String consumer_number = cn.getconsumer_number();
                String meter_number = cn.getmeter_number();


                Application.setText(application_no);
                ConsumerName.setText(consumer_name);
                AadharNumber.setText(aadhar_no);
                loadDemand.setText(load_demand);
                ConsumerNumber.setText(consumer_number);
                meterNumber.setText(meter_number);
                ConsumerLoad.setText(consumer_load);



            }
        }

    }
    /**
     * Prefers a saved PP record for this consumer number and falls back to the master data only
     * when none exists. A saved record also restores the coordinates and the remark; the master
     * data does not.
     */
    public void getDataToPPForm1(String ConsumerNo) {
        Log.d("Reading: ", "Reading all PP..");
        // Saved PP records for this consumer number, the same key the submit handler uses to
        // choose update or insert.
        List<ADDsqlite> PPMasterData = db.getAllPP1(ConsumerNo);
        if (PPMasterData.isEmpty()) {
            Log.d("Reading: ", "Reading all PPMaster..");
            List<ADDsqlite> PPMasterData1 = db.getAllPPForm1(ConsumerNo);
            if (PPMasterData1.isEmpty()) {
                Toast.makeText(getApplicationContext(), "No data in MASTER...", Toast.LENGTH_LONG).show();
            } else {
                for (ADDsqlite cn : PPMasterData1) {
                    String log = "subdivision: "+cn.getsub_division();
                    Log.d("PPMaster: ", log);
                    String application_no = cn.getapplication_no();
                    String consumer_name = cn.getconsumer_name();
                    String aadhar_no = cn.getaadhar();
                    String load_demand = cn.getload_demand();
                    String consumer_load = cn.getconsumer_load();
                    String consumer_number = cn.getconsumer_number();
                    String meter_number = cn.getmeter_number();


                    Application.setText(application_no);
                    ConsumerName.setText(consumer_name);
                    AadharNumber.setText(aadhar_no);
                    loadDemand.setText(load_demand);
                    ConsumerNumber.setText(consumer_number);
                    meterNumber.setText(meter_number);
                    ConsumerLoad.setText(consumer_load);

                }
            }
        }else {
            for (ADDsqlite cn : PPMasterData) {
                String log = "subdivision: "+cn.getsub_division();
                Log.d("PPMaster: ", log);
                // These locals hide the snapshot fields of the same names, so prefilling leaves
                // the fields unchanged; spinner answers are not restored from the saved record.
                String Application1 = cn.getApplicationP();
                String ConsumerName1 = cn.getConsumerNameP();
                String AadharNumber1 = cn.getAadharNumberP();
                String loadDemand1 = cn.getloadDemandP();
                String Latitude1 = cn.getLatitude();
                String Longitude1 = cn.getLongitude();
                String ConsumerNumber1= cn.getConsumerNumberP();
                String meterNumber1= cn.getmeterNumberP();
                String ConsumerLoad1= cn.getConsumerLoadP();
                String remark1= cn.getremark();




                Application.setText(Application1);
                ConsumerName.setText(ConsumerName1);
                AadharNumber.setText(AadharNumber1);
                loadDemand.setText(loadDemand1);
                Latitude.setText(Latitude1);
                Longitude.setText(Longitude1);
                ConsumerNumber.setText(ConsumerNumber1);
                meterNumber.setText(meterNumber1);
                ConsumerLoad.setText(ConsumerLoad1);
                remark.setText(remark1);




            }
        }

    }




}
