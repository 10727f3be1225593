/*
 * Collects one AG consumer's survey answers at the position the hub passes in, optionally
 * prefilled from the local database, and saves them as a GIS row marked for upload. onCreate reads
 * the signed-in user's area from the MyLog preferences, finds the views, fills them through
 * getDataToAGForm when a consumer number arrives, and hooks the spinners that show or hide the
 * meter and capacitor questions. Submit asks for confirmation, copies every view into the string
 * fields ending in 1 through GetDataFromEditText, then updates or inserts through DatabaseHandler;
 * without a stored zone or user it clears the login and returns to Login. The capture icon fixes
 * the photo path from the AG id, the bottom sheet starts the camera, and ImageCompression shrinks
 * and shows the shot.
 */
package com.selnevio.sam.gis;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.cocosw.bottomsheet.BottomSheet;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Form9 extends AppCompatActivity {

    /**
     * Keys of the MyLog preferences; Login writes the same key names after sign-in.
     */
    public static final String MyPREFERENCESLOG = "MyLog";
    public static final String userName = "userName", division2 = "division", subdivision2 = "subdivision", zone2 = "zone", circle2 = "circle";
    /**
     * Matches the camera's result in onActivityResult.
     */
    private final int REQUEST_CODE_CLICK_IMAGE = 1002;
    /**
     * imageFilePath is set on each tap of the capture icon and read later by startCamera and
     * onActivityResult, so both use the same file.
     */
    String division3, subdivision3, zone3, circle3, imageFilePath;
    /**
     * Snapshots of the form filled by GetDataFromEditText; they hold current values only after
     * that call.
     */
    String AG1, Metered1, Meterboxstatus1, Capacitorpresent1, CapacitorWorkingstatus1, ConsumerNumber1, ConsumerName1, AadharNumber1,
            ConsumerLoad1, MeterNumber1, Latitude1, Longitude1, statusAG, GetImageNameFromEditText, powerU1, remark1, ConnectedtoPole1;
    SharedPreferences sharedLog;
    final DatabaseHandler db = new DatabaseHandler(this);
    TextView AG;
    EditText ConsumerNumber, ConsumerName, AadharNumber, ConsumerLoad, MeterNumber, ConnectedtoPole, powerU, remark, Latitude, Longitude;
    Spinner Metered, Meterboxstatus, Capacitorpresent, CapacitorWorkingstatus;
    LinearLayout MeterboxstatusL, MeterNumberL, CapacitorpresentL, CapacitorWorkingstatusL;
    ImageView capture, setImg;
    Button submit;
    /**
     * Built at the end of onCreate; the capture click and onStop both use it, and neither can run
     * before onCreate returns.
     */
    private BottomSheet mBottomSheetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form9);

        sharedLog = getSharedPreferences(MyPREFERENCESLOG, Context.MODE_PRIVATE);
        // "NA" marks a value that was never stored; the submit handler checks zone and user
        // against it.
        final String uname = sharedLog.getString(userName, "NA");
        subdivision3 = sharedLog.getString(subdivision2, "NA");
        division3 = sharedLog.getString(division2, "NA");
        circle3 = sharedLog.getString(circle2, "NA");
        zone3 = sharedLog.getString(zone2, "NA");

        // Started either for a new consumer (ag1, agid, direct) or for a listed one (ConsumerNo); the hub adds lat/lon.
        Bundle extras = getIntent().getExtras();
        String agid = extras.getString("agid");
        String ConsumerNo = extras.getString("ConsumerNo");
        // Empty for consumers opened from a list; the value is saved as is into the row's
        // last-but-one column.
        final String newConsumer = extras.getString("direct", "");

        AG = (TextView) findViewById(R.id.AG);
        ConsumerNumber = (EditText) findViewById(R.id.ConsumerNumber);
        ConsumerName = (EditText) findViewById(R.id.ConsumerName);
        AadharNumber = (EditText) findViewById(R.id.AadharNumber);
        ConsumerLoad = (EditText) findViewById(R.id.ConsumerLoad);
        MeterNumber = (EditText) findViewById(R.id.MeterNumber);
        ConnectedtoPole = (EditText) findViewById(R.id.ConnectedtoPole);
        powerU = (EditText) findViewById(R.id.powerU);
        remark = (EditText) findViewById(R.id.remark);
        Latitude = (EditText) findViewById(R.id.Latitude);
        Longitude = (EditText) findViewById(R.id.Longitude);
        // The hub's position; getDataToAGForm may replace it with a saved one.
        Latitude.setText(extras.getString("lat"));
        Longitude.setText(extras.getString("lon"));
        Latitude.setEnabled(false);
        Longitude.setEnabled(false);
        Metered = (Spinner) findViewById(R.id.Metered);
        Meterboxstatus = (Spinner) findViewById(R.id.Meterboxstatus);
        Capacitorpresent = (Spinner) findViewById(R.id.Capacitorpresent);
        CapacitorWorkingstatus = (Spinner) findViewById(R.id.CapacitorWorkingstatus);
        MeterboxstatusL = (LinearLayout) findViewById(R.id.MeterboxstatusL);
        MeterNumberL = (LinearLayout) findViewById(R.id.MeterNumberL);
        CapacitorpresentL = (LinearLayout) findViewById(R.id.CapacitorpresentL);
        CapacitorWorkingstatusL = (LinearLayout) findViewById(R.id.CapacitorWorkingstatusL);
        capture = (ImageView) findViewById(R.id.cap);
        setImg = (ImageView) findViewById(R.id.setImg);
        submit = (Button) findViewById(R.id.submit);

        // A new record gets "AG" followed by ten digits in MMddHHmmss form, the same pattern the
        // hub uses for its agid extra.
        if (agid != null) {
            AG.setText(agid);
        } else {
            AG.setText("AG" + new SimpleDateFormat("MMddHHmmss").format(new Date()));
        }
        // Runs after every view is found, since it writes into them.
        if (ConsumerNo != null) {
            getDataToAGForm(ConsumerNo);
        }

        // As in PaidPending: only "YES" and "NO" change visibility, and NO resets the hidden capacitor answers.
        Metered.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any entry other than "YES" or "NO", such as a prompt, leaves the visibility as
                // it was.
                String value = Metered.getSelectedItem().toString();
                if (value.equals("YES")) {
                    MeterboxstatusL.setVisibility(View.VISIBLE);
                    MeterNumberL.setVisibility(View.VISIBLE);
                    CapacitorpresentL.setVisibility(View.VISIBLE);
                } else if (value.equals("NO")) {
                    // The capacitor answers are reset to the first entry before their rows are
                    // hidden, so a hidden question is saved with that first entry rather than a
                    // stale answer.
                    Capacitorpresent.setSelection(0);
                    CapacitorWorkingstatus.setSelection(0);
                    MeterboxstatusL.setVisibility(View.GONE); MeterNumberL.setVisibility(View.GONE);
                    CapacitorpresentL.setVisibility(View.GONE); CapacitorWorkingstatusL.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        Capacitorpresent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String value = Capacitorpresent.getSelectedItem().toString();
                if (value.equals("YES")) {
                    CapacitorWorkingstatusL.setVisibility(View.VISIBLE);
                } else if (value.equals("NO")) {
                    // Resets the working-status answer to the first entry so a hidden question
                    // does not keep an earlier choice.
                    CapacitorWorkingstatus.setSelection(0);
                    CapacitorWorkingstatusL.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        capture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path comes from the AG id shown at tap time; the camera writes to it and the
                // compression step reads it.
                imageFilePath = UpdateAG.getFilename(AG.getText().toString());
                mBottomSheetDialog.show();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(Form9.this).setTitle("Submit").setMessage("Do you want to Submit?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Saving needs a stored zone and a user name that is neither "NA"
                                // nor empty; otherwise the else branch signs the user out.
                                if (!zone3.equals("NA") && !uname.equals("NA") && !uname.equals("")) {
                                    GetDataFromEditText();
                                    // Consumer name is the only field that blocks saving; other
                                    // empty fields only turn statusAG to "1".
                                    if (ConsumerName1.equals("")) {
                                        Toast.makeText(Form9.this, "Please Fill Consumer Name", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Update the saved GIS row of this consumer or insert a new one; either way it is to be uploaded ("0").
                                        if (db.AGhasObject(ConsumerNumber1)) {
                                            // The existence check uses the consumer number as
                                            // typed in the form at submit time.
                                            db.updateAGAll(AG1, Metered1, Meterboxstatus1, Capacitorpresent1, CapacitorWorkingstatus1, ConsumerNumber1, ConsumerName1, AadharNumber1, ConsumerLoad1, MeterNumber1, Latitude1, Longitude1, uname, statusAG, GetImageNameFromEditText, powerU1, remark1, zone3, circle3, division3, subdivision3, "AG1", "0", newConsumer, ConnectedtoPole1);
                                        } else {
                                            db.addGIS(new ADDsqlite(AG1, Metered1, Meterboxstatus1, Capacitorpresent1, CapacitorWorkingstatus1, ConsumerNumber1, ConsumerName1, AadharNumber1, ConsumerLoad1, MeterNumber1, Latitude1, Longitude1, uname, statusAG, GetImageNameFromEditText, powerU1, remark1, zone3, circle3, division3, subdivision3, "AG1", "0", newConsumer, ConnectedtoPole1));
                                        }
                                        // The form closes only after a save; a failed name check
                                        // keeps it open for editing.
                                        finish();
                                    }
                                } else {
                                    Intent i = new Intent(Form9.this, Login.class);
                                    SharedPreferences.Editor editor = sharedLog.edit();
                                    // clear removes every MyLog key, so Login starts from an empty
                                    // profile.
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

        // which is the menu item id; only the camera item starts anything, while the keyboard is
        // hidden for any choice.
        mBottomSheetDialog = new BottomSheet.Builder(this).title("Choose Option").sheet(R.menu.image_selection_option).listener(
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == R.id.it_camera) {
                            startCamera();
                        }
                        CommonUtil.hideKeyboard(Form9.this);
                    }
                }).build();
    }

    public void GetDataFromEditText() {
        AG1 = AG.getText().toString();
        Metered1 = Metered.getSelectedItem().toString();
        Meterboxstatus1 = Meterboxstatus.getSelectedItem().toString();
        Capacitorpresent1 = Capacitorpresent.getSelectedItem().toString();
        CapacitorWorkingstatus1 = CapacitorWorkingstatus.getSelectedItem().toString();
        ConsumerNumber1 = ConsumerNumber.getText().toString();
        ConsumerName1 = ConsumerName.getText().toString();
        AadharNumber1 = AadharNumber.getText().toString();
        ConsumerLoad1 = ConsumerLoad.getText().toString();
        MeterNumber1 = MeterNumber.getText().toString();
        ConnectedtoPole1 = ConnectedtoPole.getText().toString();
        powerU1 = powerU.getText().toString();
        remark1 = remark.getText().toString();
        Latitude1 = Latitude.getText().toString();
        Longitude1 = Longitude.getText().toString();
        // The image name is this fixed prefix followed by the AG id, set whether or not a photo
        // was taken.
        GetImageNameFromEditText = "http://images.example/gis/image07092018/" + AG1;

        // "0" when the questions always shown are answered, "1" otherwise
        if (!ConsumerNumber1.equals("") && !ConsumerName1.equals("") && !AadharNumber1.equals("") && !ConsumerLoad1.equals("")
                && !Metered1.equals("") && !Latitude1.equals("") && !Longitude1.equals("")) {
            statusAG = "0";
        } else {
            statusAG = "1";
        }
    }

    // A saved GIS row for this consumer comes first, with its spinner answers; the AGLocal master row only when none is saved.
    public void getDataToAGForm(String ConsumerNo) {
        // Each loop below overwrites the views for every row it visits, so if several rows come
        // back the last one's values remain.
        List<ADDsqlite> AGData = db.getAllAG1(ConsumerNo);
        if (AGData.isEmpty()) {
            List<ADDsqlite> AGMasterData = db.getAllAGForm1(ConsumerNo);
            if (AGMasterData.isEmpty()) {
                // With no master row the loop below does nothing, so the fields stay empty and AG
                // keeps the id set in onCreate.
                Toast.makeText(getApplicationContext(), "No data in MASTER...", Toast.LENGTH_LONG).show();
            }
            // A master row fills only the six text fields; spinners, powerU, remark and the AG id
            // are left untouched.
            for (ADDsqlite cn : AGMasterData) {
                ConsumerNumber.setText(cn.getconsumer_numberAG());
                ConsumerName.setText(cn.getconsumer_nameAG());
                AadharNumber.setText(cn.getaadharAG());
                ConsumerLoad.setText(cn.getconsumer_loadAG());
                MeterNumber.setText(cn.getmeter_numberAG());
                ConnectedtoPole.setText(cn.getConnectedtoPoleAG());
            }
        } else {
            for (ADDsqlite cn : AGData) {
                // The saved AG id replaces the generated one, so a resubmit keeps the row's
                // original id and photo name.
                AG.setText(cn.getAG());
                ConsumerNumber.setText(cn.getConsumerNumber());
                ConsumerName.setText(cn.getConsumerName());
                AadharNumber.setText(cn.getAadharNumber());
                ConsumerLoad.setText(cn.getConsumerLoad());
                MeterNumber.setText(cn.getMeterNumber());
                ConnectedtoPole.setText(cn.getConnectedtoPole());
                powerU.setText(cn.getpowerU());
                remark.setText(cn.getremark());
                select(Metered, cn.getMetered());
                select(Meterboxstatus, cn.getMeterboxstatus());
                select(Capacitorpresent, cn.getCapacitorpresent());
                select(CapacitorWorkingstatus, cn.getCapacitorWorkingstatus());
                // The saved position, unless the row has none: then the one the hub passed stays.
                if (!TextUtils.isEmpty(cn.getLatitude())) {
                    Latitude.setText(cn.getLatitude());
                    Longitude.setText(cn.getLongitude());
                }
            }
        }
    }

    // Selects the spinner's entry that reads as the saved answer.
    private static void select(Spinner spinner, String value) {
        // Compares each entry's text with the saved value; with no match the selection stays where
        // it was, and with duplicate entries the last match wins.
        for (int k = 0; k < spinner.getCount(); k++) {
            if (spinner.getItemAtPosition(k).toString().equals(value)) {
                spinner.setSelection(k);
            }
        }
    }

    public void startCamera() {
        File imageFile = new File(imageFilePath);
        Uri imageFileUri;
        // Above KitKat the file is shared as a content URI from the FileProvider whose authority
        // is the package name plus ".provider"; older versions pass a plain file URI.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            imageFileUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", imageFile);
        } else {
            imageFileUri = Uri.fromFile(imageFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the full image into imageFilePath, so the result
        // intent's data is not needed.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
        startActivityForResult(intent, REQUEST_CODE_CLICK_IMAGE);
    }

    @Override
    protected void onStop() {
        // Hides the bottom sheet before the activity stops so it is not left showing behind the
        // camera.
        if (mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.hide();
        }
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture is processed; a cancelled one leaves the preview unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CLICK_IMAGE) {
            new ImageCompression().execute(imageFilePath);
        }
    }

    /**
     * Compresses on a background thread and decodes the result for display on the UI thread; the
     * preview shows the compressed_ copy while the full photo stays at imageFilePath.
     */
    public class ImageCompression extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            return CommonUtil.compressImage(strings[0]);
        }

        @Override
        protected void onPostExecute(String imagePath) {
            setImg.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }
    }
}
