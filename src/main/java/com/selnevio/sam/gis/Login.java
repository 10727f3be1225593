/*
 * Signs in with two chained AsyncTasks: the click handler checks that both fields are filled,
 * login posts the credentials and stores the returned profile, then getMasters empties the three
 * master tables and downloads them again for that area. Each task shows a ProgressDialog while
 * running and dismisses it in onPostExecute. A reply that is not the expected JSON is shown as a
 * toast and leaves the user on this screen, and the hub opens only after all three lists are
 * stored.
 */
package com.selnevio.sam.gis;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's start: signs the user in, stores the user's area in "MyLog" and replaces the master
 * lists (SSLocal, PPLocal, AGLocal) with those of that area, then opens the hub.
 */
public class Login extends AppCompatActivity {
    EditText username, password;
    Button signIn;
    final DatabaseHandler db = new DatabaseHandler(this);
    /**
     * Name of the preferences file that the other screens read, and the key of the array in every
     * server reply.
     */
    public static final String MyPREFERENCESLOG = "MyLog";
    public static final String JSON_ARRAY = "result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        username = (EditText) findViewById(R.id.username);
        password = (EditText) findViewById(R.id.password);
        signIn = (Button) findViewById(R.id.signIn);

        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user name is trimmed but the password is not, so spaces inside a password
                // are sent as typed.
                String user = username.getText().toString().trim();
                String pass = password.getText().toString();
                if (user.equals("") || pass.equals("")) {
                    Toast.makeText(Login.this, "Please enter user name and password", Toast.LENGTH_SHORT).show();
                } else {
                    login(user, pass);
                }
            }
        });
    }

    private void login(final String user, final String pass) {
        // The local task reads user and pass from the enclosing method, which is why they are
        // final; execute passes no parameters.
        class SignIn extends AsyncTask<String, Void, String> {
            ProgressDialog dialog1;
            RegisterUserClass ruc = new RegisterUserClass();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The dialog is cancelable, but dismissing it does not stop the request already
                // running.
                dialog1 = ProgressDialog.show(Login.this, "Please Wait", null, true, true);
            }

            @Override
            protected String doInBackground(String... params) {
                HashMap<String, String> data = new HashMap<>();
                data.put("username", user);
                data.put("password", pass);
                // The network call runs on the worker thread and its reply body goes to
                // onPostExecute.
                return ruc.sendPostRequest(URLclass.mainURL1 + "login.php", data);
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                dialog1.dismiss();
                try {
                    // The reply must be an object whose "result" array is empty for rejected
                    // credentials or holds the user as its first element.
                    JSONArray result = new JSONObject(s).getJSONArray(JSON_ARRAY);
                    if (result.length() == 0) {
                        Toast.makeText(Login.this, "Wrong user name or password", Toast.LENGTH_LONG).show();
                        return;
                    }
                    JSONObject u = result.getJSONObject(0);
                    SharedPreferences.Editor editor = getSharedPreferences(MyPREFERENCESLOG, Context.MODE_PRIVATE).edit();
                    editor.putString("userName", u.getString("userName"));
                    editor.putString("zone", u.getString("zone"));
                    editor.putString("circle", u.getString("circle"));
                    editor.putString("division", u.getString("division"));
                    editor.putString("subdivision", u.getString("subdivision"));
                    // commit writes synchronously, so the profile is stored before the masters are
                    // fetched and the hub reads it.
                    editor.commit();
                    getMasters(u.getString("zone"), u.getString("circle"), u.getString("division"), u.getString("subdivision"));
                } catch (JSONException e) {
                    Toast.makeText(Login.this, s, Toast.LENGTH_LONG).show();
                }
            }
        }
        new SignIn().execute();
    }

    private void getMasters(final String zone, final String circle, final String division, final String subdivision) {
        class GetMasters extends AsyncTask<String, Void, String[]> {
            ProgressDialog dialog1;
            RegisterUserClass ruc = new RegisterUserClass();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // This dialog cannot be cancelled, so the screen stays blocked while the master
                // tables are empty and reloading.
                dialog1 = ProgressDialog.show(Login.this, "Please Wait", "Downloading master...", true, false);
                // The old lists are removed on the UI thread before any request, so a reply that
                // fails to parse leaves only the rows inserted up to that point.
                db.deleteDataSSMaster();
                db.deleteDataMaster();
                db.deleteDataAGMaster();
            }

            @Override
            protected String[] doInBackground(String... params) {
                HashMap<String, String> data = new HashMap<>();
                data.put("zone", zone);
                data.put("circle", circle);
                data.put("division", division);
                data.put("subdivision", subdivision);
                // The three requests run one after another with the same area map; their replies
                // sit at indices 0, 1 and 2 in that order.
                return new String[]{
                        ruc.sendPostRequest(URLclass.mainURL1 + "getSSLocal.php", data),
                        ruc.sendPostRequest(URLclass.mainURL1 + "getPPLocal.php", data),
                        ruc.sendPostRequest(URLclass.mainURL1 + "getAGLocal.php", data)};
            }

            @Override
            protected void onPostExecute(String[] s) {
                super.onPostExecute(s);
                dialog1.dismiss();
                // i tracks which reply is being parsed so the error toast shows that reply; a
                // broken PP reply, for example, fails after i = 1 and shows s[1], while the SS
                // rows already added stay.
                int i = 0;
                try {
                    JSONArray ss = new JSONObject(s[0]).getJSONArray(JSON_ARRAY);
                    for (int n = 0; n < ss.length(); n++) {
                        JSONObject o = ss.getJSONObject(n);
                        ADDsqlite row = new ADDsqlite();
                        row.setzoneSS(o.getString("zone"));
                        row.setcircleSS(o.getString("circle"));
                        row.setdivisionSS(o.getString("division"));
                        row.setsub_divisionSS(o.getString("sub_division"));
                        row.setsubstationSS(o.getString("substation"));
                        row.setss_codeSS(o.getString("ss_code"));
                        row.setfeederSS(o.getString("feeder"));
                        row.setfeeder_codeSS(o.getString("feeder_code"));
                        db.addSSLocal(row);
                    }
                    i = 1;
                    JSONArray pp = new JSONObject(s[1]).getJSONArray(JSON_ARRAY);
                    for (int n = 0; n < pp.length(); n++) {
                        JSONObject o = pp.getJSONObject(n);
                        ADDsqlite row = new ADDsqlite();
                        row.setapplication_no(o.getString("application_no"));
                        row.setconsumer_name(o.getString("consumer_name"));
                        // The server's "aadhar" key is stored through setaadhar_no; the AG block
                        // below stores the same key through setaadharAG.
                        row.setaadhar_no(o.getString("aadhar"));
                        row.setload_demand(o.getString("load_demand"));
                        row.setconsumer_load(o.getString("consumer_load"));
                        row.setconsumer_number(o.getString("consumer_number"));
                        row.setmeter_number(o.getString("meter_number"));
                        row.setLatitude(o.getString("Latitude"));
                        row.setLongitude(o.getString("Longitude"));
                        row.setregion(o.getString("region"));
                        row.setzone(o.getString("zone"));
                        row.setcircle(o.getString("circle"));
                        row.setdivision(o.getString("division"));
                        row.setsub_division(o.getString("sub_division"));
                        row.setvillage(o.getString("village"));
                        db.addPPLocal(row);
                    }
                    i = 2;
                    JSONArray ag = new JSONObject(s[2]).getJSONArray(JSON_ARRAY);
                    for (int n = 0; n < ag.length(); n++) {
                        JSONObject o = ag.getJSONObject(n);
                        ADDsqlite row = new ADDsqlite();
                        row.setconsumer_numberAG(o.getString("consumer_number"));
                        row.setconsumer_nameAG(o.getString("consumer_name"));
                        row.setaadharAG(o.getString("aadhar"));
                        row.setconsumer_loadAG(o.getString("consumer_load"));
                        row.setmeter_numberAG(o.getString("meter_number"));
                        // AG rows use the same setLatitude and setLongitude as PP rows, unlike
                        // their other setters, which end in AG.
                        row.setLatitude(o.getString("Latitude"));
                        row.setLongitude(o.getString("Longitude"));
                        row.setConnectedtoPoleAG(o.getString("ConnectedtoPole"));
                        row.setregionAG(o.getString("region"));
                        row.setzoneAG(o.getString("zone"));
                        row.setcircleAG(o.getString("circle"));
                        row.setdivisionAG(o.getString("division"));
                        row.setsub_divisionAG(o.getString("sub_division"));
                        row.setvillageAG(o.getString("village"));
                        db.addAGLocal(row);
                    }
                } catch (JSONException e) {
                    // Returns without opening the hub, so the user stays on the login screen and
                    // can sign in again.
                    Toast.makeText(Login.this, s[i], Toast.LENGTH_LONG).show();
                    return;
                }
                // Login finishes so that Back from the hub does not return to it.
                startActivity(new Intent(Login.this, MAPActivity.class));
                finish();
            }
        }
        new GetMasters().execute();
    }
}
