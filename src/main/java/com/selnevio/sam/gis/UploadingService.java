package com.selnevio.sam.gis;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the GIS rows still to be uploaded (status '0') on start and posts each one to the upload
 * endpoint, then stops itself. A row whose reply carries an id is marked uploaded.
 */
public class UploadingService extends Service {
    private static String TAG = "alex morgan";
    Context context=this;
    String status;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        Log.d(TAG, "FirstService started");
        DatabaseHandler db = new DatabaseHandler(this);
        if (MAPActivity.isConnectingToInternet(context)) {
            Log.d("Reading: ", "Reading all contacts..");
            List<ADDsqlite> Gisdata = db.getAllGISdataUp();
            // No pending row shows a toast and falls through to stopSelf without any network call.
            if (Gisdata.isEmpty()) {
                Toast.makeText(getApplicationContext(),"no data for sync...", Toast.LENGTH_LONG).show();
            } else {
                for (ADDsqlite cn : Gisdata) {
                    // the consumer's name, numbers and position and the user stay out of the log
                    String log = "Id: " + cn.getID() + " ,AG " + cn.getAG() + " ,Metered: " + cn.getMetered() + " ,Meterboxstatus: " +
                            cn.getMeterboxstatus() + " ,Capacitorpresent: " + cn.getCapacitorpresent() + " ,CapacitorWorkingstatus: " + cn.getCapacitorWorkingstatus() + " ,ConsumerLoad: " + cn.getConsumerLoad() +
                            " ,ConnectedtoPole: " + cn.getConnectedtoPole()+" ,FeederID: " + cn.getFeederID()+" ,BUCode: " + cn.getBUCode() + " ,statusAG: " + cn.getstatusAG() + " ,GetImageNameFromEditText: " + cn.getGetImageNameFromEditText();
                    Log.d("AG: ", log);
                    String  ag = cn.getAG(), meter = cn.getMetered(), Meterboxstatus = cn.getMeterboxstatus(), Capacitorpresent = cn.getCapacitorpresent(), CapacitorWorkingstatus = cn.getCapacitorWorkingstatus(), ConsumerNumber = cn.getConsumerNumber(), ConsumerName = cn.getConsumerName(), AadharNumber = cn.getAadharNumber(), ConsumerLoad = cn.getConsumerLoad(), MeterNumber = cn.getMeterNumber(), Latitude = cn.getLatitude(), Longitude = cn.getLongitude(),uname=cn.getunam(),statusAG=cn.getstatusAG(),GetImageNameFromEditText=cn.getGetImageNameFromEditText(),ConnectedtoPole=cn.getConnectedtoPole(),FeederID=cn.getFeederID(),BUCode=cn.getBUCode();
                    // One AddData task is started per row, so N pending rows produce N separate
                    // POST requests and N "Please Wait" toasts.
                    syncData(ag, meter,Meterboxstatus, Capacitorpresent, CapacitorWorkingstatus, ConsumerNumber, ConsumerName, AadharNumber, ConsumerLoad, MeterNumber,ConnectedtoPole,FeederID,BUCode, Latitude, Longitude,uname,statusAG,GetImageNameFromEditText);
                }

            }
        } else
            Toast.makeText(getApplicationContext(),"internet is not available", Toast.LENGTH_LONG).show();
        // stopSelf runs right after the tasks are queued, not after they finish, so onDestroy can
        // log before any upload result arrives.
        stopSelf();
    }
    private static final String REGISTER_URL = "https://upload.example/gis/uploadAG.php";
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "FirstService destroyed");
    }

    /**
     * The eighteen strings are captured by the local AddData class; the varargs passed to execute
     * are ignored by doInBackground.
     */
    public void syncData(String ag, String meter,String meterboxstatus, String capacitorpresent, String capacitorWorkingstatus, String consumerNumber, String consumerName, String aadharNumber, String consumerLoad, String meterNumber,String connectedtoPole,String feederID,String BUCode, String latitude, String longitude,String uname,String statusAG,String GetImageNameFromEditText1) {

        class AddData extends AsyncTask<String, Void, String> {
            RegisterUserClass ruc = new RegisterUserClass();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // A service has no window for a dialog: a toast says the upload is under way.
                Toast.makeText(UploadingService.this.context,"Please Wait",Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // Shows the raw server reply first, then tries to read its "id" field as a string.
                Toast.makeText(UploadingService.this.context,s,Toast.LENGTH_LONG).show();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // A reply that is not JSON, or has no "id" key, throws JSONException and is
                    // only printed, and the row stays pending; a non-string "id" throws
                    // ClassCastException, which is not caught here.
                    status = (String) jsonObject.get("id");
                    new DatabaseHandler(UploadingService.this.context).updateAGstatus(ag);
                    Toast.makeText(UploadingService.this.context,status,Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected String doInBackground(String... params) {
                // Server-side field names differ from the parameter names in places: uname goes
                // out as "userName", statusAG as "status" and the image name as "imgPath".
                HashMap<String, String> data = new HashMap<String, String>();
                data.put("ag", ag);
                data.put("ConsumerNumber", consumerNumber);
                data.put("ConsumerName", consumerName);
                data.put("AadharNumber", aadharNumber);
                data.put("ConsumerLoad", consumerLoad);
                data.put("Metered", meter);
                data.put("Meterboxstatus", meterboxstatus);
                data.put("MeterNumber", meterNumber);
                data.put("Capacitorpresent", capacitorpresent);
                data.put("CapacitorWorkingstatus", capacitorWorkingstatus);
                data.put("ConnectedtoPole", connectedtoPole);
                data.put("FeederID", feederID);
                data.put("BUCode", BUCode);
                data.put("Latitude", latitude);
                data.put("Longitude", longitude);
                data.put("userName", uname);
                data.put("status", statusAG);
                data.put("imgPath", GetImageNameFromEditText1);
                // The returned string is what onPostExecute receives and parses.
                String result = ruc.sendPostRequest(REGISTER_URL, data);
                return result;
            }
        }
        AddData add = new AddData();
        add.execute(ag, meter,meterboxstatus, capacitorpresent, capacitorWorkingstatus, consumerNumber, consumerName, aadharNumber, consumerLoad, meterNumber,connectedtoPole,feederID,BUCode, latitude, longitude,uname,statusAG,GetImageNameFromEditText1);
    }

}
