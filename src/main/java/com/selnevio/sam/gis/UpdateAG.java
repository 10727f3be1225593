/*
 * Edits one record identified by the "ag" extra of the launching intent. On start it fetches that
 * record and fills the form, and a tap on the capture image lets the user take a photo named after
 * it. Submitting copies the spinners and text fields into the *1 fields and sets statusAG. It then
 * posts everything with the saved user name in a background task and opens MAPActivity. Photos go
 * to the path kept in the static imageFilePath, are compressed off the main thread and are shown
 * in setImg.
 */
package com.selnevio.sam.gis;

import android.app.ProgressDialog;
import android.content.Context;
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateAG extends AppCompatActivity {

    /**
     * Preference file and key holding the user name that each submit sends as userName.
     */
    public static final String MyPREFERENCESLOG = "MyLog";
    public static final String userName = "userName";
    SharedPreferences sharedLog;
    /**
     * Form values copied from the views by GetDataFromEditText just before a submit;
     * SendDataToServer then receives them as arguments.
     */
    String Metered1, Meterboxstatus1, Capacitorpresent1, CapacitorWorkingstatus1, ConsumerNumber1, ConsumerName1, AadharNumber1;
    String ConsumerLoad1, MeterNumber1, AG1, Latitude1, Longitude1, status, userNameG;
    /**
     * statusAG is set by GetDataFromEditText; the G-suffixed values are filled by showJSON and
     * copied into the form.
     */
    String statusAG, MeteredG, MeterboxstatusG, CapacitorpresentG, CapacitorWorkingstatusG, ConsumerNumberG;
    String ConsumerNameG, AadharNumberG, ConsumerLoadG, MeterNumberG, AGG, LatitudeG, LongitudeG;
    public static final String JSON_ARRAY = "result";
    boolean check = true;
    String ConvertImage;
    byte[] byteArray;
    ByteArrayOutputStream byteArrayOutputStream;

    /**
     * Request codes that let onActivityResult tell a camera result from a gallery pick.
     */
    private final int REQUEST_CODE_CLICK_IMAGE = 1002;
    private final int REQUEST_CODE_GALLERY_IMAGE = 1003;
    String GetImageNameFromEditText;
    public ImageView capture;
    public ImageView setImg;
    private JSONArray result;
    EditText ConsumerNumber, ConsumerName, AadharNumber, ConsumerLoad, MeterNumber, Latitude, Longitude;
    Button submit;
    TextView AG;
    StringBuilder stringBuilder;
    HttpURLConnection httpURLConnection;
    URL url;
    OutputStream outputStream;
    BufferedWriter bufferedWriter;
    int RC;
    BufferedReader bufferedReader;
    public ProgressDialog loading;
    /**
     * Endpoint that receives the submitted form as a POST.
     */
    private static final String REGISTER_URL = "https://gisweb.company.example/gis/updateAG.php";

    /**
     * Source of the choice lists read by getDataSpinn.
     */
    private static final String URL_PRODUCTS = "https://gisweb.company.example/gis/getAG.php";
    Spinner Metered, Meterboxstatus, Capacitorpresent, CapacitorWorkingstatus;
    private ArrayList<String> Metered2, Meterboxstatus2, Capacitorpresent2, CapacitorWorkingstatus2;
    String ImageTag = "image_tag";
    String ImageName = "image_data";
    /**
     * Shared by startIntent, onActivityResult and the compression step; each capture tap sets it
     * before the option sheet opens.
     */
    public static String imageFilePath;
    Bundle extras;
    /**
     * Holds the latest bitmap, taken from a gallery pick or reloaded from the compressed file.
     */
    Bitmap FixBitmap;
    private BottomSheet mBottomSheetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_ag);
        Intent i = getIntent();
        extras = i.getExtras();
        // The record fetch and every submit are keyed on this id; the intent must carry extras,
        // since getString is called on them directly.
        final String ag = extras.getString("ag");

        // The choice lists start empty and only getDataSpinn adds to them.
        Metered2 = new ArrayList<>();
        Meterboxstatus2 = new ArrayList<>();
        Capacitorpresent2 = new ArrayList<>();
        CapacitorWorkingstatus2 = new ArrayList<>();

        sharedLog = getSharedPreferences(MyPREFERENCESLOG, Context.MODE_PRIVATE);
        // Sent with each submit; it is "NA" when nothing was saved under the key.
        final String uname = sharedLog.getString(userName, "NA");
        submit = (Button) findViewById(R.id.submit);

        ConsumerNumber = (EditText) findViewById(R.id.ConsumerNumber);
        ConsumerName = (EditText) findViewById(R.id.ConsumerName);
        AadharNumber = (EditText) findViewById(R.id.AadharNumber);
        ConsumerLoad = (EditText) findViewById(R.id.ConsumerLoad);
        MeterNumber = (EditText) findViewById(R.id.MeterNumber);
        Latitude = (EditText) findViewById(R.id.Latitude);
        Longitude = (EditText) findViewById(R.id.Longitude);
        AG = (TextView) findViewById(R.id.AG);
        // Coordinates are shown but can't be typed, so they come only from the fetched record.
        Latitude.setEnabled(false);
        Longitude.setEnabled(false);
        capture = (ImageView) findViewById(R.id.cap);
        setImg = (ImageView) findViewById(R.id.setImg);

        Metered = (Spinner) findViewById(R.id.Metered);
        Meterboxstatus = (Spinner) findViewById(R.id.Meterboxstatus);
        Capacitorpresent = (Spinner) findViewById(R.id.Capacitorpresent);
        CapacitorWorkingstatus = (Spinner) findViewById(R.id.CapacitorWorkingstatus);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Submit asks first, and only Yes reads the form and sends it.
                new AlertDialog.Builder(UpdateAG.this)
                        .setTitle("Submit")
                        .setMessage("Do you want to Submit?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Must run first: SendDataToServer is handed the fields this call
                                // fills, statusAG included.
                                GetDataFromEditText();
                                SendDataToServer(Metered1, Meterboxstatus1, Capacitorpresent1, CapacitorWorkingstatus1, ConsumerNumber1, ConsumerName1, AadharNumber1, ConsumerLoad1, MeterNumber1, Latitude1, Longitude1, uname, ag, statusAG);
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
            }
        });

        capture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The photo is named after the AG text, which showJSON fills from the record, so
                // each record maps to one image path: "A12" gives GISdata/A12.jpg.
                AG1 = AG.getText().toString();
                // Set before the sheet opens because startIntent and onActivityResult both read
                // this path.
                imageFilePath = getFilename(AG1);
                Log.d("Image Path===", imageFilePath);
                showOptionBottomSheetDialog();

            }
        });

        // The sheet is built here, before any tap can reach showOptionBottomSheetDialog, and
        // editForm starts the record fetch last.
        byteArrayOutputStream = new ByteArrayOutputStream();
        createBottomSheetDialog();
        editForm(ag);
    }

    public void createBottomSheetDialog() {

        // Built once and reused for every capture tap; only the camera item starts an intent, and
        // every choice hides the keyboard.
        BottomSheet.Builder builder = new BottomSheet.Builder(this).title("Choose Option").sheet(R.menu.image_selection_option)
                .listener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        switch (which) {

                            case R.id.it_camera:
                                startIntent(false);
                                break;
                            default:
                                break;
                        }

                        CommonUtil.hideKeyboard(UpdateAG.this);
                    }
                });

        mBottomSheetDialog = builder.build();
    }

    private void showOptionBottomSheetDialog() {

        // Shows the sheet made by createBottomSheetDialog, which must have run first or the field
        // is still null.
        mBottomSheetDialog.show();
    }

    public void GetDataFromEditText() {

        // Spinner values come from whatever adapters the spinners hold, such as those set by
        // getDataSpinn.
        Metered1 = Metered.getSelectedItem().toString();
        Meterboxstatus1 = Meterboxstatus.getSelectedItem().toString();
        Capacitorpresent1 = Capacitorpresent.getSelectedItem().toString();
        CapacitorWorkingstatus1 = CapacitorWorkingstatus.getSelectedItem().toString();
        ConsumerNumber1 = ConsumerNumber.getText().toString();
        ConsumerName1 = ConsumerName.getText().toString();
        AadharNumber1 = AadharNumber.getText().toString();
        ConsumerLoad1 = ConsumerLoad.getText().toString();
        MeterNumber1 = MeterNumber.getText().toString();
        Latitude1 = Latitude.getText().toString();
        Longitude1 = Longitude.getText().toString();

        // statusAG is "0" only when every listed field is non-empty and "1" when any of them is
        // empty; ConsumerName is not in the check, so an empty name still gives "0".
        if (!Metered1.equals("") && !Meterboxstatus1.equals("") && !Capacitorpresent1.equals("") && !CapacitorWorkingstatus1.equals("") && !ConsumerNumber1.equals("") && !AadharNumber1.equals("") && !ConsumerLoad1.equals("") && !MeterNumber1.equals("") && !Latitude1.equals("") && !Longitude1.equals("")) {
            statusAG = "0";
        } else {
            statusAG = "1";
        }
    }

    /**
     * Every argument is final so the local task class below can read it from its background
     * thread.
     */
    private void SendDataToServer(final String metered1, final String meterboxstatus1, final String capacitorpresent1,
                                  final String capacitorWorkingstatus1, final String consumerNumber1, final String consumerName1,
                                  final String aadharNumber1, final String consumerLoad1, final String meterNumber1,
                                  final String latitude1, final String longitude1, final String userName, final String ag, final String statusAG) {

        // A local task can read the final arguments directly; doInBackground ignores the params
        // passed to execute.
        class AddData extends AsyncTask<String, Void, String> {
            RegisterUserClass ruc = new RegisterUserClass();
            ProgressDialog dialog;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Indeterminate and cancelable progress dialog, shown while the POST runs.
                dialog = ProgressDialog.show(UpdateAG.this, "Please Wait", null, true, true);
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);

                // Dismissing is skipped once the activity is finishing, when its window may
                // already be gone.
                if (!UpdateAG.this.isFinishing()) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                // The raw reply is shown first; if it parses as JSON, its "id" value is kept in
                // status and shown as well.
                Toast.makeText(UpdateAG.this, s, Toast.LENGTH_LONG).show();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    status = (String) jsonObject.get("id");
                    Toast.makeText(UpdateAG.this, status, Toast.LENGTH_LONG).show();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // the form closes once the server has replied, its dialog dismissed
                Intent i = new Intent(UpdateAG.this, MAPActivity.class);
                // The extra carries the literal text "ag", not the record id.
                i.putExtra("ag", "ag");
                startActivity(i);
                finish();
            }

            @Override
            protected String doInBackground(String... params) {
                // The keys are the POST field names sent to the endpoint; the values are the
                // captured arguments, not params.
                HashMap<String, String> data = new HashMap<>();
                data.put("ConsumerNumber", consumerNumber1);
                data.put("ConsumerName", consumerName1);
                data.put("AadharNumber", aadharNumber1);
                data.put("ConsumerLoad", consumerLoad1);
                data.put("Metered", metered1);
                data.put("Meterboxstatus", meterboxstatus1);
                data.put("MeterNumber", meterNumber1);
                data.put("Capacitorpresent", capacitorpresent1);
                data.put("CapacitorWorkingstatus", capacitorWorkingstatus1);
                data.put("Latitude", latitude1);
                data.put("Longitude", longitude1);
                data.put("userName", userName);
                data.put("ag", ag);
                data.put("status", statusAG);

                // Runs on the background thread, and whatever string sendPostRequest returns is
                // handed to onPostExecute.
                String result = ruc.sendPostRequest(REGISTER_URL, data);
                return result;
            }
        }

        // A new task is made per submit, since an AsyncTask can be executed only once.
        AddData add = new AddData();
        add.execute(consumerNumber1, consumerName1, aadharNumber1, consumerLoad1, metered1, meterboxstatus1,
                meterNumber1, capacitorpresent1, capacitorWorkingstatus1, latitude1, longitude1, userName, ag, statusAG);
    }

    private void editForm(String ag) {
        // Not cancelable, so the form stays blocked until one of the two listeners below dismisses
        // it.
        loading = ProgressDialog.show(this, "Please wait...", "Fetching...", false, false);

        // The id is appended as the agID query value.
        String url = "https://company.example/GIS/retriveData.php?agID=" + ag;

        StringRequest stringRequest = new StringRequest(url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        loading.dismiss();
                        // The dialog is dismissed before parsing, so a reply that fails to parse
                        // still unblocks the form.
                        showJSON(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The fetch dialog can't be cancelled, so it is dismissed here too; a server
                        // error or time-out has no message, so the error itself is shown.
                        loading.dismiss();
                        Toast.makeText(UpdateAG.this, String.valueOf(error), Toast.LENGTH_LONG).show();
                    }
                });

        // Each call creates its own Volley queue, and the response arrives on the main thread.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);

    }

    private void showJSON(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray result = jsonObject.getJSONArray("result");
            // Only the first row of "result" is used; an empty array throws JSONException, and the
            // G fields keep their earlier values.
            JSONObject collegeData = result.getJSONObject(0);

            AGG = collegeData.getString("ag");
            ConsumerNumberG = collegeData.getString("ConsumerNumber");
            ConsumerNameG = collegeData.getString("ConsumerName");
            AadharNumberG = collegeData.getString("AadharNumber");
            ConsumerLoadG = collegeData.getString("ConsumerLoad");
            MeterNumberG = collegeData.getString("MeterNumber");
            LatitudeG = collegeData.getString("Latitude");
            LongitudeG = collegeData.getString("Longitude");
            userNameG = collegeData.getString("userName");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // These run even when parsing failed, so the form then shows what the G fields held
        // before, which is nothing on the first fetch.
        ConsumerNumber.setText(ConsumerNumberG);
        ConsumerName.setText(ConsumerNameG);
        AadharNumber.setText(AadharNumberG);
        ConsumerLoad.setText(ConsumerLoadG);
        MeterNumber.setText(MeterNumberG);
        Latitude.setText(LatitudeG);
        Longitude.setText(LongitudeG);
        AG.setText(AGG);

    }

    private void getDataSpinn() {
        // Loads the four choice lists: each row of "result" adds one value to each list, and the
        // working-status list reads the "Capacitor" key.
        StringRequest stringRequest = new StringRequest(URL_PRODUCTS, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                JSONObject j = null;
                try {
                    j = new JSONObject(response);
                    result = j.getJSONArray("result");
                    //Collecting the spinner values from every row of the JSON Array
                    for (int i = 0; i < result.length(); i++) {
                        // A row that lacks a key stops at that get, while values already added
                        // from it stay, so the lists can end up with different lengths.
                        try {
                            JSONObject json = result.getJSONObject(i);
                            Metered2.add(json.getString("Metered"));
                            Meterboxstatus2.add(json.getString("Meterboxstatus"));
                            Capacitorpresent2.add(json.getString("Capacitorpresent"));
                            CapacitorWorkingstatus2.add(json.getString("Capacitor"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    //Setting adapter to show the items in the spinner
                    Metered.setAdapter(new ArrayAdapter(UpdateAG.this, android.R.layout.simple_spinner_dropdown_item, Metered2));
                    // Each spinner shows its own list with the platform's simple dropdown layout.
                    Meterboxstatus.setAdapter(new ArrayAdapter(UpdateAG.this, android.R.layout.simple_spinner_dropdown_item, Meterboxstatus2));
                    Capacitorpresent.setAdapter(new ArrayAdapter(UpdateAG.this, android.R.layout.simple_spinner_dropdown_item, Capacitorpresent2));
                    CapacitorWorkingstatus.setAdapter(new ArrayAdapter(UpdateAG.this, android.R.layout.simple_spinner_dropdown_item, CapacitorWorkingstatus2));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        },
                new Response.ErrorListener() {
                    // Errors are dropped, and the spinners keep whatever adapters they had.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Creates GISdata under external storage if it is missing and returns its absolute path plus
     * AG1 and ".jpg", so the same AG1 always maps to the same file.
     */
    public static String getFilename(String AG1) {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), "GISdata");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        String mImageName = AG1+".jpg";
        return (mediaStorageDir.getAbsolutePath() + "/" + mImageName);
    }

    public void startIntent(boolean isFromGallery) {
        if (!isFromGallery) {

            File imageFile = new File(imageFilePath);
            Uri imageFileUri;

            // Above KitKat the camera gets a content URI from the FileProvider whose authority is
            // the package name plus ".provider", which the manifest must declare; older versions
            // get a plain file URI.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                imageFileUri = FileProvider.getUriForFile(this,
                        getApplicationContext().getPackageName() + ".provider",
                        imageFile);
            } else {
                imageFileUri = Uri.fromFile(imageFile);
            }

            // EXTRA_OUTPUT makes the camera write the full image to imageFilePath, so
            // onActivityResult works from that file rather than from the returned intent.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
            startActivityForResult(intent, REQUEST_CODE_CLICK_IMAGE);
        } else if (isFromGallery) {

            File imageFile = new File(imageFilePath);

            Uri imageFileUri = Uri.fromFile(imageFile);

            // Picks from the media store; onActivityResult later copies the chosen image to
            // imageFilePath.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
            startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_CODE_GALLERY_IMAGE);
        }
    }

    @Override
    protected void onStop() {

        // Hides the option sheet when the screen stops, so it does not stay open behind another
        // activity.
        if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing())
            mBottomSheetDialog.hide();

        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CLICK_IMAGE) {

            // An OK camera result means the file at imageFilePath has been written, so it is
            // compressed directly.
            new ImageCompression().execute(imageFilePath);

        } else if (requestCode == REQUEST_CODE_GALLERY_IMAGE) {

            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                Uri uri = data.getData();
                // Looks up the picked image's file path through the DATA column so it can be
                // copied.
                String[] projection = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
                cursor.moveToFirst();

                try {
                    // FixBitmap is loaded from the picked image; a read failure is only logged,
                    // and the copy still goes ahead.
                    FixBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                } catch (IOException e) {
                    e.printStackTrace();

                }
                int columnIndex = cursor.getColumnIndex(projection[0]);
                final String picturePath = cursor.getString(columnIndex);
                cursor.close();
                // onActivityResult already runs on the UI thread, so this Runnable runs at once
                // and the copy finishes before the compression task below starts.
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
                // Compresses the copy now at imageFilePath, not the picked original.
                new ImageCompression().execute(imageFilePath);

            }
        }
    }

    /**
     * Compresses the image at the given path in the background; on success it shows the result and
     * reloads FixBitmap from the compressed file.
     */
    public class ImageCompression extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            // A missing or null path yields null, which onPostExecute treats as nothing to show.
            if (strings.length == 0 || strings[0] == null)
                return null;

            return CommonUtil.compressImage(strings[0]);
        }

        @Override
        protected void onPostExecute(String imagePath) {
            if (imagePath == null)
                return;
            // imagePath is path of new compressed image.
            setImg.setImageBitmap(BitmapFactory.decodeFile(new File(imagePath).getAbsolutePath()));
            try {
                // FixBitmap is replaced by the compressed image, so it overrides a gallery bitmap
                // loaded earlier.
                FixBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(new File(imagePath)));
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
}
