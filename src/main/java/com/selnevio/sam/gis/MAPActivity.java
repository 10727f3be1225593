/*
 * onCreate picks a mode from the first intent extra it finds, fills the feeder spinner for the
 * stored substation code, prints the surveyed network as an indented tree, and starts location
 * updates. MyLocationListener keeps the latest position as strings; each button that records or
 * starts a survey checks it through located and forwards it as "lat" and "lon" extras. The survey
 * buttons close the hub after starting a form, while the PP, AG, list, update and sync buttons
 * leave it open underneath. Updates from both providers are removed in onDestroy.
 */
package com.selnevio.sam.gis;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.selnevio.sam.gis.Model.MapData;
import com.selnevio.sam.gis.utility.GetMapData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The hub: shows the current location and the surveyed network, starts each survey, and serves
 * the PP/AG modes its callers open it in ("sub", "ppMain", "ppNetwork", "ag1", "pp", "ag").
 */
public class MAPActivity extends AppCompatActivity {
    TextView mode, location, tree;
    Spinner fdr;
    EditText ppId, agId;
    Button ppHere, markPole, agHere;
    /**
     * Never null after onCreate: an empty Bundle stands in when the hub is started without extras,
     * as Login does.
     */
    Bundle extras;
    /**
     * Both stay null until the first fix arrives and are always set together.
     */
    String latitude, longitude;
    final DatabaseHandler db = new DatabaseHandler(this);
    public LocationManager locManager;
    private LocationListener locListener = new MyLocationListener();
    private boolean gps_enabled = false;
    private boolean network_enabled = false;

    /**
     * Delegates to the connectivity check in PaidPending.
     */
    public static boolean isConnectingToInternet(Context context) {
        return PaidPending.isConnectingToInternet(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        mode = (TextView) findViewById(R.id.mode);
        location = (TextView) findViewById(R.id.location);
        tree = (TextView) findViewById(R.id.tree);
        fdr = (Spinner) findViewById(R.id.fdr);
        ppId = (EditText) findViewById(R.id.ppId);
        agId = (EditText) findViewById(R.id.agId);
        ppHere = (Button) findViewById(R.id.ppHere);
        markPole = (Button) findViewById(R.id.markPole);
        agHere = (Button) findViewById(R.id.agHere);

        // The first key present wins, checked in the order ppMain, ppNetwork, ag1, pp, ag.
        if (extras.getString("ppMain") != null) {
            mode.setText("PP consumer " + extras.getString("ConsumerNo"));
            ppHere.setVisibility(View.VISIBLE);
        } else if (extras.getString("ppNetwork") != null) {
            mode.setText("Poles of PP " + extras.getString("ppID") + " (consumer at " + extras.getString("LATI") + ", " + extras.getString("LONGI") + ")");
            markPole.setVisibility(View.VISIBLE);
        } else if (extras.getString("ag1") != null) {
            mode.setText(extras.getString("ConsumerNo") == null ? "New AG consumer" : "AG consumer " + extras.getString("ConsumerNo"));
            agHere.setVisibility(View.VISIBLE);
        } else if (extras.getString("pp") != null) {
            mode.setText("PP record sent");
        } else if (extras.getString("ag") != null) {
            mode.setText("AG record sent");
        } else {
            mode.setText("Network survey");
        }

        // The substation code comes from the default preferences, not MyLog, and is "NA" when none
        // was saved.
        String ssCode = PreferenceManager.getDefaultSharedPreferences(this).getString("ssCode", "NA");
        fdr.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, db.SelectAllFdrData(ssCode)));

        StringBuilder sb = new StringBuilder();
        // Each nesting level adds four spaces, so a root's child prints as four spaces, its id,
        // current id and coordinates.
        showTree(new GetMapData(this).getMapData(), "", sb);
        tree.setText(sb.length() == 0 ? "No network surveyed yet" : sb.toString());

        locManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        getLocation();
    }

    private void showTree(List<MapData> nodes, String indent, StringBuilder sb) {
        // A null child list ends the recursion; an empty one prints nothing.
        if (nodes == null) {
            return;
        }
        for (MapData el : nodes) {
            sb.append(indent).append(el.getId()).append(" ").append(el.getCurrentId())
                    .append(" (").append(el.getLat()).append(", ").append(el.getLng()).append(")\n");
            showTree(el.getChildren(), indent + "    ", sb);
        }
    }

    /** The picked feeder code, stored where the survey forms read it. */
    private String fcode() {
        String f = fdr.getSelectedItem().toString();
        getSharedPreferences("MyFdr", MODE_PRIVATE).edit().putString("key_fdr", f).commit();
        return f;
    }

    /** Every survey is made at the current position: none starts before it is known. */
    private boolean located() {
        // Only latitude is tested because the listener sets both coordinates at once.
        if (latitude == null) {
            Toast.makeText(this, "Location not determined yet...", Toast.LENGTH_SHORT).show();
        }
        return latitude != null;
    }

    private void survey(Class<?> form, boolean withFeeder) {
        if (!located()) {
            return;
        }
        Intent i = new Intent(this, form);
        // Only Form6 also receives the hub's own extras, such as the PP id of the ppNetwork mode;
        // lat and lon are added after them and so replace any extras of the same name.
        if (form == Form6.class) {
            i.putExtras(extras);
        }
        i.putExtra("lat", latitude);
        i.putExtra("lon", longitude);
        if (withFeeder) {
            // fcode also saves the choice to MyFdr before it is passed on.
            i.putExtra("fcode", fcode());
        }
        startActivity(i);
        finish();
    }

    /**
     * The substation form is the only survey started without a feeder code.
     */
    public void onSS(View v) { survey(MainActivity.class, false); }
    public void onFeeder(View v) { survey(Form8.class, true); }
    public void onDT(View v) { survey(Form2.class, true); }
    public void onRMU(View v) { survey(Form5.class, true); }
    public void onPole(View v) { survey(Form6.class, true); }

    public void onPPHere(View v) {
        if (!located()) {
            return;
        }
        Intent i = new Intent(this, PaidPending.class);
        i.putExtra("lat", latitude);
        i.putExtra("lon", longitude);
        // Forwards the application and consumer numbers the hub was opened with; each is null when
        // that extra was not given.
        i.putExtra("application_no", extras.getString("application_no"));
        i.putExtra("ConsumerNo", extras.getString("ConsumerNo"));
        startActivity(i);
    }

    /** Keeps the pole at the current position as a PLOT row of the consumer's route. */
    public void onMarkPole(View v) {
        if (!located()) {
            return;
        }
        String pp = extras.getString("ppID");
        String prePole = pp;
        // sr counts the stored PLOT rows of this PP plus one, and prePole is the srPP of the last
        // such row in list order, or the PP id itself for the first pole; with rows 1 and 2 stored
        // in that order, sr becomes 3 and prePole "2".
        int sr = 1;
        for (ADDsqlite cn : db.getAllPLOT()) {
            if (pp.equals(cn.getPPID())) {
                prePole = cn.getsrPP();
                sr++;
            }
        }
        SharedPreferences sharedLog = getSharedPreferences("MyLog", Context.MODE_PRIVATE);
        ADDsqlite row = new ADDsqlite();
        row.setsrPP("" + sr);
        row.setPPID(pp);
        row.setLatitude(latitude);
        row.setLongitude(longitude);
        row.setprePole(prePole);
        // The area comes from the signed-in profile in MyLog, with "NA" for a missing key.
        row.setzone(sharedLog.getString("zone", "NA"));
        row.setcircle(sharedLog.getString("circle", "NA"));
        row.setdivision(sharedLog.getString("division", "NA"));
        row.setsubDivision(sharedLog.getString("subdivision", "NA"));
        db.addPLOT(row);
        Toast.makeText(this, "Pole " + sr + " marked", Toast.LENGTH_SHORT).show();
    }

    public void onAGHere(View v) {
        if (!located()) {
            return;
        }
        Intent i = new Intent(this, Form9.class);
        String consumerNo = extras.getString("ConsumerNo");
        // A listed consumer is passed by number; otherwise Form9 gets the ag1 flag, a new
        // timestamp id and the "direct" marker that it saves with the row.
        if (consumerNo != null) {
            i.putExtra("ConsumerNo", consumerNo);
        } else {
            i.putExtra("ag1", "ag1");
            i.putExtra("agid", "AG" + new SimpleDateFormat("MMddHHmmss").format(new Date()));
            i.putExtra("direct", "direct");
        }
        i.putExtra("lat", latitude);
        i.putExtra("lon", longitude);
        startActivity(i);
    }

    public void onPPList(View v) { startActivity(new Intent(this, PPList.class)); }
    public void onPPConsumerList(View v) { startActivity(new Intent(this, PPConsumerList.class)); }
    public void onAGList(View v) { startActivity(new Intent(this, AGList.class)); }
    public void onAGConsumerList(View v) { startActivity(new Intent(this, AGConsumerList.class)); }
    public void onStatus(View v) { startActivity(new Intent(this, Status.class)); }
    public void onSync(View v) { startService(new Intent(this, UploadingService.class)); }

    public void onUpdatePP(View v) {
        Intent i = new Intent(this, UpdatePP.class);
        // The typed id is trimmed and sent as an empty string when the field is blank.
        i.putExtra("pp", ppId.getText().toString().trim());
        startActivity(i);
    }

    public void onUpdateAG(View v) {
        Intent i = new Intent(this, UpdateAG.class);
        i.putExtra("ag", agId.getText().toString().trim());
        startActivity(i);
    }

    /** Back to the consumer list that opened the hub (those lists close themselves). */
    @Override
    public void onBackPressed() {
        if (extras.getString("FromAGCon") != null) {
            startActivity(new Intent(this, AGConsumerList.class));
        } else if (extras.getString("FromPPCon") != null) {
            startActivity(new Intent(this, PPConsumerList.class));
        }
        // Without either flag Back just closes the hub.
        finish();
    }

    public void getLocation() {
        try {
            // An exception from either provider check is ignored and leaves that flag false.
            gps_enabled = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        try {
            network_enabled = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        // With both providers off only a message is shown and no updates are requested.
        if (!gps_enabled && !network_enabled) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MAPActivity.this);
            builder.setTitle("Attention!");
            builder.setMessage("Sorry, location is not determined. Please enable location providers");
            builder.create().show();
            return;
        }
        // Fine location is requested only when neither permission is held;
        // onRequestPermissionsResult calls getLocation again after a grant.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            return;
        }
        if (gps_enabled) {
            // Zero time and distance deliver every fix, and both providers feed the same listener,
            // so whichever reports last sets the position.
            locManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locListener);
        }
        if (network_enabled) {
            locManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locListener);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked; after a denial no updates are requested.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the updates from both providers so the listener no longer writes into this
        // activity's views.
        locManager.removeUpdates(locListener);
    }

    /*----Listener Class to get coordinates ------- */
    class MyLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location loc) {
            // The coordinates are kept as the decimal text of the doubles, for example "12.5".
            if (loc != null) {
                latitude = "" + loc.getLatitude();
                longitude = "" + loc.getLongitude();
                location.setText(latitude + ", " + longitude);
            }
        }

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
