/*
 * Edits one server record keyed by the launching intent's "pp" extra: on start it fetches that
 * record, fills the form from the first element of the reply's "result" array, and lets the user
 * photograph it into a file named after the pp label. On a confirmed submit, the widgets are
 * copied into the ...1 string fields and three entries are required. When a connection is found,
 * every locally stored PLOT row is then posted and deleted once its upload is acknowledged, and
 * the form is posted to the update endpoint. The form's reply, parsed or not, opens MAPActivity
 * and closes this screen. imageFilePath is the state shared between the capture click,
 * onActivityResult and the compression task.
 */
package com.selnevio.sam.gis;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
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
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePP extends AppCompatActivity {

    /**
     * Local database handler; poleData reads the PLOT rows from it and each acknowledged pole
     * upload deletes its row.
     */
    final DatabaseHandler db = new DatabaseHandler(this);
    /**
     * Holds the "id" from the latest parsed server reply, written by both upload tasks and only
     * shown in a toast.
     */
    String status;
    private static final String REGISTER_URL_PLOT = "https://server.example/gis/uploadPLOT.php";
    public ProgressDialog loading;
    public static final String MyPREFERENCESLOG = "MyLog";
    SharedPreferences sharedLog;
    /**
     * Key under which the user name is read from the MyLog preferences.
     */
    public static final String userName = "userName";
    private static final String REGISTER_URL = "https://server.example/gis/updatePP.php";
    /**
     * Static path of the photo for the current pp, set on each capture click and read later by
     * onActivityResult, so a result always targets the file of the last click.
     */
    public static String imageFilePath;
    String getLat1, getLong1;
    /**
     * Request codes that onActivityResult matches to tell a camera result from a gallery pick.
     */
    private final int REQUEST_CODE_CLICK_IMAGE = 1002;
    private final int REQUEST_CODE_GALLERY_IMAGE = 1003;
    String GetImageNameFromEditText;
    String ConvertImage;
    boolean check = true;
    Bundle extras;

    int RC;
    URL url;
    HttpURLConnection httpURLConnection ;
    Bitmap FixBitmap ;
    OutputStream outputStream;
    BufferedWriter bufferedWriter ;
    BufferedReader bufferedReader ;
    StringBuilder stringBuilder;
    ByteArrayOutputStream byteArrayOutputStream ;
    TextView PP , text;
    String PP1, fConnected1, ConnectionRequired1, infra1, Application1, ConsumerName1, AadharNumber1, loadDemand1, Latitude1, Longitude1, ConsumerNumber1, meter1, meterboxstatus1, meterNumber1, CapecitorPresent1, CapecitorWorkingStatus1, ConsumerLoad1, statusPP;
    String BUCode1, FeederID1;
    String PPG, fConnectedG, ConnectionRequiredG, infraG, ApplicationG, ConsumerNameG, AadharNumberG, loadDemandG, LatitudeG, LongitudeG, ConsumerNumberG, meterG, meterboxstatusG, meterNumberG, CapecitorPresentG, CapecitorWorkingStatusG, ConsumerLoadG;
    String NetworkRequiredG , ImageG , userNameG , statusG , getIDG;
    Spinner fConnected, ConnectionRequired , infra , meter , meterboxstatus , CapecitorPresent , CapecitorWorkingStatus , NetworkRequired;
    EditText Application, ConsumerName, AadharNumber, loadDemand, Latitude, Longitude, ConsumerNumber, meterNumber, ConsumerLoad , BUCode , FeederID ;
    public ImageView capture;
    ProgressBar progress;
    Button getLoc , submit;
    private BottomSheet mBottomSheetDialog;
    byte[] byteArray;
    /**
     * Name of the array that showJSON reads from the fetch reply.
     */
    public static final String JSON_ARRAY = "result";
    public ImageView setImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pp);
        Intent i = getIntent();
        extras = i.getExtras();
        // The launching intent must carry extras; pp names the record that editForm fetches at the
        // end of onCreate.
        String pp = extras.getString("pp");
        submit = findViewById(R.id.submit);
        getLoc = findViewById(R.id.getLoc);
        PP = findViewById(R.id.PP);
        text = findViewById(R.id.text);
        sharedLog = getSharedPreferences(MyPREFERENCESLOG, MODE_PRIVATE);
        // Read once here, defaulting to "NA" when nothing is saved, and captured by the submit
        // listener below.
        String uname = sharedLog.getString(userName, "NA");
        Application = (EditText) findViewById(R.id.Application);
        ConsumerName = (EditText) findViewById(R.id.ConsumerName);
        AadharNumber = (EditText) findViewById(R.id.AadharNumber);
        loadDemand = (EditText) findViewById(R.id.loadDemand);
        ConsumerNumber = (EditText) findViewById(R.id.ConsumerNumber);
        meterNumber = (EditText) findViewById(R.id.meterNumber);
        ConsumerLoad = (EditText) findViewById(R.id.ConsumerLoad);
        Latitude = (EditText) findViewById(R.id.Latitude);
        Longitude = (EditText) findViewById(R.id.Longitude);
        capture = (ImageView) findViewById(R.id.cap);
        setImg = (ImageView) findViewById(R.id.setImg);
        progress = (ProgressBar) findViewById(R.id.progressBar1);
        progress.setVisibility(View.GONE);
        // The coordinate boxes cannot be typed into; in this activity they are filled only from
        // the fetched record.
        Latitude.setEnabled(false);
        Longitude.setEnabled(false);
        fConnected = (Spinner) findViewById(R.id.fConnected);
        ConnectionRequired = (Spinner) findViewById(R.id.ConnectionRequired);
        infra = (Spinner) findViewById(R.id.infra);
        meter = (Spinner) findViewById(R.id.meter);
        meterboxstatus = (Spinner) findViewById(R.id.Meterboxstatus);
        CapecitorPresent = (Spinner) findViewById(R.id.Capacitorpresent);
        CapecitorWorkingStatus = (Spinner) findViewById(R.id.CapacitorWorkingstatus);


        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is read or sent until the user confirms; choosing No just closes the
                // dialog.
                new AlertDialog.Builder(UpdatePP.this).setTitle("Submit").setMessage("Do you want to Submit?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        GetImageNameFromEditText = PP.getText().toString();
                        // The checks run in order, so only the first empty one of Application,
                        // ConsumerName and AadharNumber gets a toast, and any empty one stops both
                        // the pole sync and the form upload.
                        GetDataFromEditText();
                        if (Application1.equals("")) {
                            Toast.makeText(UpdatePP.this, "Please Fill Application ID", Toast.LENGTH_SHORT).show();
                        } else if (ConsumerName1.equals("")) {
                            Toast.makeText(UpdatePP.this, "Please Fill Consumer Name", Toast.LENGTH_SHORT).show();
                        } else if (AadharNumber1.equals("")) {
                            Toast.makeText(UpdatePP.this, "Please Fill Aadhar No", Toast.LENGTH_SHORT).show();
                        } else {
                            // The route's poles go first: their uploads run before the form's, whose
                            // reply closes the form.
                            poleData();
                            // uname is the value read in onCreate; preferences are not read again
                            // at submit time.
                            SendDataToServer(PP1, Application1, ConsumerName1, AadharNumber1, loadDemand1, fConnected1, ConnectionRequired1, infra1, Latitude1, Longitude1, uname, statusPP, GetImageNameFromEditText, ConsumerNumber1, meter1, meterboxstatus1, meterNumber1, CapecitorPresent1, CapecitorWorkingStatus1, ConsumerLoad1);
                        }
                    }
                }).setNegativeButton("No", null).show();
            }
        });
        capture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The photo file is named after the pp label as it reads now, so capturing again
                // for the same record overwrites the earlier photo.
                PP1 = PP.getText().toString();
                imageFilePath = getFilename(PP1);
                Log.d("Image Path===", imageFilePath);
                startIntent(false);
            }
        });
        byteArrayOutputStream = new ByteArrayOutputStream();
        // The sheet is built once here, and showOptionBottomSheetDialog relies on this having run.
        createBottomSheetDialog();
        // The fetch starts last, after all the views above are bound, because showJSON writes into
        // them.
        editForm(pp);
    }


    public void createBottomSheetDialog() {
        BottomSheet.Builder builder = new BottomSheet.Builder(this).title("Choose Option").sheet(R.menu.image_selection_option).listener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    // Only the camera entry starts anything; any choice then hides the keyboard.
                    case R.id.it_camera:
                        startIntent(false);
                        break;
                }
                CommonUtil.hideKeyboard(UpdatePP.this);
            }
        });



        mBottomSheetDialog = builder.build();
    }

    /**
     * Shows the sheet that createBottomSheetDialog built.
     */
    private void showOptionBottomSheetDialog() {
        mBottomSheetDialog.show();
    }
    /**
     * Must run before the submit checks, which read Application1, ConsumerName1 and AadharNumber1
     * from this snapshot.
     */
    public void GetDataFromEditText() {
        PP1 = PP.getText().toString();
        fConnected1 = fConnected.getSelectedItem().toString();
        ConnectionRequired1 = ConnectionRequired.getSelectedItem().toString();
        infra1 = infra.getSelectedItem().toString();
        Application1 = Application.getText().toString();
        ConsumerName1 = ConsumerName.getText().toString();
        AadharNumber1 = AadharNumber.getText().toString();
        loadDemand1 = loadDemand.getText().toString();
        Latitude1 = Latitude.getText().toString();
        Longitude1 = Longitude.getText().toString();
        // statusPP flags an incomplete record: any one of these values empty gives "1", and all
        // filled gives "0". Example: with only loadDemand empty, the submit checks pass, yet the
        // status sent is "1".
        if (Application1.equals("") || ConsumerName1.equals("") || AadharNumber1.equals("") || loadDemand1.equals("") || AadharNumber1.equals("") || infra1.equals("") || ConnectionRequired1.equals("") || Latitude1.equals("") || Longitude1.equals("") || fConnected1.equals("")) {
            statusPP = "1";
        } else {
            statusPP = "0";
        }
        ConsumerNumber1 = ConsumerNumber.getText().toString();
        meter1 = meter.getSelectedItem().toString();
        meterboxstatus1 = meterboxstatus.getSelectedItem().toString();
        meterNumber1 = meterNumber.getText().toString();
        CapecitorPresent1 = CapecitorPresent.getSelectedItem().toString();
        CapecitorWorkingStatus1 = CapecitorWorkingStatus.getSelectedItem().toString();
        ConsumerLoad1 = ConsumerLoad.getText().toString();
    }

    /**
     * Builds the photo path under a GISdata folder on external storage and creates the folder when
     * it is absent. Example: PP1 "P7" gives <external storage>/GISdata/P7.jpg.
     */
    public static String getFilename(String PP1) {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), "GISdata");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String currentDateandTime = sdf.format(new Date());
        String mImageName = "";
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        mImageName = PP1+ ".jpg";

        return mediaStorageDir.getAbsolutePath() + "/" + mImageName;
    }


    /**
     * With false, starts the camera writing straight into imageFilePath, so imageFilePath must be
     * set first; true opens a gallery picker instead.
     */
    public void startIntent(boolean isFromGallery) {
        Uri imageFileUri;
        if (!isFromGallery) {

            File imageFile = new File(imageFilePath);
            // Above KITKAT the file is shared through a FileProvider whose authority is the
            // package name plus ".provider"; older versions get a plain file URI.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT){
                imageFileUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", imageFile);
            }else {
                imageFileUri = Uri.fromFile(imageFile);
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
            startActivityForResult(intent, REQUEST_CODE_CLICK_IMAGE);
        } else {
            if (isFromGallery) {
                File imageFile = new File(imageFilePath);
                imageFileUri = Uri.fromFile(imageFile);
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
                startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_CODE_GALLERY_IMAGE);
            }

        }
    }

    @Override
    protected void onStop() {
        // Hides the bottom sheet, if it is showing, before the activity stops.
        if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.hide();
        }
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // For a camera result the photo is already in imageFilePath, so it only needs compressing
        // and showing.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CLICK_IMAGE) {
            new ImageCompression().execute(imageFilePath);
        } else if (requestCode == REQUEST_CODE_GALLERY_IMAGE && resultCode == RESULT_OK && null != data && null != data.getData()) {
            Uri uri = data.getData();
            // Get the cursor
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
            // The picked image's file path is read from the DATA column of the first row.
            cursor.moveToFirst();

            try {
                FixBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Get the column index of MediaStore.Images.Media.DATA
            int columnIndex = cursor.getColumnIndex(projection[0]);
            // Gets the String value from the column
            String picturePath = cursor.getString(columnIndex);
            cursor.close();
            // onActivityResult runs on the UI thread, where runOnUiThread runs the copy at once,
            // so the picked file is in imageFilePath before the compression below starts.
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
            new ImageCompression().execute(imageFilePath);

        }
    }


    /**
     * Compresses the photo file off the UI thread, then on the UI thread shows it in setImg and
     * loads it into FixBitmap.
     */
    public class ImageCompression extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {

            // With no path, or a null path, there is nothing to compress, and onPostExecute
            // returns early on the null.
            if (strings.length == 0 || strings[0] == null)
                return null;

            // The path returned by CommonUtil.compressImage is the one onPostExecute decodes.
            return CommonUtil.compressImage(strings[0]);
        }

        @Override
        protected void onPostExecute(String imagePath) {
            if (imagePath == null)
                return;
            File imageFile = new File(imagePath);
            // The preview comes from decoding the file directly; FixBitmap is loaded separately
            // through the content resolver from a file URI.
            setImg.setImageBitmap(BitmapFactory.decodeFile(imageFile.getAbsolutePath()));
            try {
                FixBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(imageFile));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



    public void poleData() {
        // Without a connection nothing is sent and no message is shown; with no stored rows there
        // is only a toast.
        if (PaidPending.isConnectingToInternet(this)) {
            Log.d("Reading: ", "Reading all PoleData..");
            List<ADDsqlite> POLEDATA = db.getAllPLOT();
            if (POLEDATA.isEmpty()) {
                Toast.makeText(getApplicationContext(), "no data for sync PLOT...", Toast.LENGTH_LONG).show();
            } else {
                for (ADDsqlite cn : POLEDATA) {
                    String log = "Id: " + cn.getID() + " ," + "sr " + cn.getsrPP() + " ," +
                            "PPID: " + cn.getPPID() + " ," + "LatPP: " + cn.getLatitude() + " ," +
                            "LongPP: " + cn.getLongitude();
                    Log.d("Pruposed: ", log);
                    String sr, PPID, LatPP, LongPP, prePole;
                    sr = cn.getsrPP();
                    PPID = cn.getPPID();
                    LatPP = cn.getLatitude();
                    LongPP = cn.getLongitude();
                    prePole = cn.getprePole();
                    // One task per row, so n rows start n requests, each with its own progress
                    // dialog.
                    syncData(sr, PPID, LatPP, LongPP, prePole);
                }
            }
        }
    }

    /**
     * Posts one pole row to the PLOT endpoint; doInBackground builds the request from this
     * method's parameters, which the local class captures.
     */
    public void syncData(String sr, String PPID, String LatPP, String LongPP, String prePole) {
        class AddData extends AsyncTask<String, Void, String> {

            ProgressDialog dialog;
            RegisterUserClass ruc = new RegisterUserClass();


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The dialog is indeterminate and the user can cancel it; cancelling it does not
                // stop the upload.
                dialog = ProgressDialog.show(UpdatePP.this, "Please Wait", null, true, true);
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                if (dialog != null) {
                    dialog.dismiss();
                }
                try {
                    // The reply must parse and contain "id" before the row is deleted; a
                    // JSONException skips both the delete and the toast.
                    JSONObject jsonObject = new JSONObject(s);
                    status = (String) jsonObject.get("id");
                    // stored on the server: the pole leaves the local route; else it stays for the next submit
                    db.deletePLOT(sr, PPID);
                    Toast.makeText(UpdatePP.this, status, Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected String doInBackground(String... params) {
                HashMap<String, String> data = new HashMap<>();
                data.put("sr", sr);
                data.put("PPID", PPID);
                data.put("LatPP", LatPP);
                data.put("LongPP", LongPP);
                data.put("prePole", prePole);
                // Runs on the background thread; the returned string becomes s in onPostExecute.
                String result = ruc.sendPostRequest(REGISTER_URL_PLOT, data);
                return result;
            }
        }
        AddData add = new AddData();
        add.execute(sr, PPID, LatPP, LongPP, prePole);
    }






    /**
     * Posts the whole form to the update endpoint, using the GetDataFromEditText snapshot plus
     * uname and the pp label, all captured as finals by the local class.
     */
    private void SendDataToServer(final String PP1, final String Application1, final String ConsumerName1, final String AadharNumber1, final String loadDemand1, final String fConnected1, final String ConnectionRequired1, final String infra1, final String Latitude1, final String Longitude1, final String uname, final String statusPP, final String GetImageNameFromEditText, final String ConsumerNumber1, final String meter1, final String meterboxstatus1, final String meterNumber1, final String CapecitorPresent1, final String CapecitorWorkingStatus1, final String ConsumerLoad1) {

        class AddData extends AsyncTask<String, Void, String> {
            ProgressDialog dialog;
            RegisterUserClass ruc = new RegisterUserClass();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                dialog = ProgressDialog.show(UpdatePP.this, "Please Wait", null, true, true);
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // The dialog is dismissed only while this activity is not already finishing.
                if (!UpdatePP.this.isFinishing()) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                // The raw reply is shown first, then the parsed "id" if parsing succeeds.
                Toast.makeText(UpdatePP.this, s, Toast.LENGTH_LONG).show();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    status = (String) jsonObject.get("id");
                    Toast.makeText(UpdatePP.this, status, Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // the form closes once the server has replied, its dialog dismissed
                Intent i = new Intent(UpdatePP.this, MAPActivity.class);
                i.putExtra("pp", "pp");
                startActivity(i);
                finish();
            }

            @Override
            protected String doInBackground(String... params) {
                HashMap<String, String> data = new HashMap<>();
                // These keys are the field names the update endpoint receives; status carries
                // statusPP, and imgPath carries the pp label, which also names the photo file.
                data.put("pp", PP1);
                data.put("Application", Application1);
                data.put("ConsumerName", ConsumerName1);
                data.put("AadharNumber", AadharNumber1);
                data.put("loadDemand", loadDemand1);
                data.put("fConnected", fConnected1);
                data.put("ConnectionRequired", ConnectionRequired1);
                data.put("infra", infra1);
                data.put("Latitude", Latitude1);
                data.put("Longitude", Longitude1);
                data.put("userName", uname);
                data.put("status", statusPP);
                data.put("imgPath", GetImageNameFromEditText);
                data.put("ConsumerNumber", ConsumerNumber1);
                data.put("meter", meter1);
                data.put("meterboxstatus", meterboxstatus1);
                data.put("meterNumber", meterNumber1);
                data.put("CapecitorPresent", CapecitorPresent1);
                data.put("CapecitorWorkingStatus", CapecitorWorkingStatus1);
                data.put("ConsumerLoad", ConsumerLoad1);
                String result = ruc.sendPostRequest(REGISTER_URL, data);
                return result;
            }
        }
        AddData add = new AddData();
        add.execute(PP1, Application1, ConsumerName1, AadharNumber1, loadDemand1, fConnected1, ConnectionRequired1, infra1, Latitude1, Longitude1, uname, statusPP, GetImageNameFromEditText, ConsumerNumber1, meter1, meterboxstatus1, meterNumber1, CapecitorPresent1, CapecitorWorkingStatus1, ConsumerLoad1);
    }


    private void editForm(String pp) {
            // The dialog cannot be cancelled, so the screen stays blocked until the success or
            // error listener dismisses it.
            loading = ProgressDialog.show(this, "Please wait...", "Fetching...", false, false);
            // Uri.encode escapes the pp value for the query string; for example, a space becomes
            // %20.
            String url = "https://server.example/gis/retriveDataPP.php?ppID=" + Uri.encode(pp);
            StringRequest stringRequest = new StringRequest(url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            loading.dismiss();
                            showJSON(response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            loading.dismiss();
                            // String.valueOf shows "null" when the error carries no message.
                            Toast.makeText(UpdatePP.this, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
                        }
                    });

            // Each call creates a new request queue.
            RequestQueue requestQueue = Volley.newRequestQueue(this);
            requestQueue.add(stringRequest);

    }

    /**
     * Expects an object whose "result" array holds the record at index 0. getString throws on the
     * first missing key, so the fields after that key keep their previous values.
     */
    private void showJSON(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray result = jsonObject.getJSONArray(JSON_ARRAY);
            JSONObject data = result.getJSONObject(0);
            PPG = data.getString("pp");
            ApplicationG = data.getString("Application");
            ConsumerNameG = data.getString("ConsumerName");
            AadharNumberG = data.getString("AadharNumber");
            loadDemandG = data.getString("loadDemand");
            fConnectedG = data.getString("fConnected");
            ConnectionRequiredG = data.getString("ConnectionRequired");
            infraG = data.getString("infra");
            NetworkRequiredG = data.getString("NetworkRequired");
            LatitudeG = data.getString("Latitude");
            LongitudeG = data.getString("Longitude");
            userNameG = data.getString("userName");
            getIDG = data.getString("getID");
            statusG = data.getString("status");
            ImageG = data.getString("Image");
            ConsumerNumberG = data.getString("ConsumerNumber");
            meterG = data.getString("meter");
            meterboxstatusG = data.getString("meterboxstatus");
            meterNumberG = data.getString("meterNumber");
            CapecitorPresentG = data.getString("CapecitorPresent");
            CapecitorWorkingStatusG = data.getString("CapecitorWorkingStatus");
            ConsumerLoadG = data.getString("ConsumerLoad");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The views are filled even after a parse failure, from whatever the ...G fields hold; the
        // spinner selections are not set from the reply.
        Application.setText(ApplicationG);
        ConsumerName.setText(ConsumerNameG);
        AadharNumber.setText(AadharNumberG);
        loadDemand.setText(loadDemandG);
        ConsumerNumber.setText(ConsumerNumberG);
        meterNumber.setText(meterNumberG);
        ConsumerLoad.setText(ConsumerLoadG);
        Latitude.setText(LatitudeG);
        Longitude.setText(LongitudeG);
        PP.setText(PPG);
    }

}
