/*
 * Tests the PP consumer screens over three PPLocal master rows, stored the way sign-in stores
 * them: two in one village and one in another. It checks how PPList filters by village spinner and
 * search box and colours rows that have a saved PP entry, and the village spinner of
 * PPConsumerList. It checks that a PaidPending form is first saved without a position and later
 * updated in place with the hub's GPS fix. It also checks that the connected question hides and
 * resets its dependent fields and that a camera photo is compressed. UpdatePP is checked fetching
 * from GisServer, posting edits and uploading route poles. All background work is awaited through
 * settle, which sleeps and advances the main looper.
 */
package com.selnevio.sam.gis;

import static android.location.LocationManager.GPS_PROVIDER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cocosw.bottomsheet.BottomSheet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import stubs.GisServer;

/** PP consumers: the lists over the master rows sign-in stores, the PP form, and UpdatePP. */
@RunWith(RobolectricTestRunner.class)
public class PPTest {
    /**
     * The database and all preferences live under this application context, so the activities
     * built later see the same data.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private DatabaseHandler db;

    /**
     * Runs before each test: the surveyor and the four area levels are written to MyLog, then the
     * master rows are added.
     */
    @Before
    public void signedIn() {
        app.getSharedPreferences("MyLog", Context.MODE_PRIVATE).edit().putString("userName", "surveyor")
                .putString("zone", "Z").putString("circle", "C").putString("division", "D")
                .putString("subdivision", "SD").commit();
        db = new DatabaseHandler(app);
        master("A1", "Ramesh", "1001", "Kalna");
        master("A2", "Suresh", "1002", "Kalna");
        master("A3", "Ramu", "1003", "Bally");
    }

    /** A PPLocal row as Login stores it. */
    private void master(String app, String name, String no, String village) {
        // Only the application ID, name, consumer number and village vary. The meter number is "M"
        // plus the consumer number, and the area fields repeat the signed-in ones.
        db.addPPLocal(new ADDsqlite(app, name, "4444", "2", "1", no, "M" + no, "", "", "R", "Z", "C", "D", "SD", village, ""));
    }

    /** The first pole of a consumer's route, as the hub marks it. */
    private void firstPole(String consumerNo) {
        // A PLOT row with sr 1 whose PPID and prePole are both the consumer number, so the route
        // starts at the consumer.
        ADDsqlite pole = new ADDsqlite();
        pole.setsrPP("1");
        pole.setPPID(consumerNo);
        pole.setprePole(consumerNo);
        db.addPLOT(pole);
    }

    /**
     * Waits for background work for at most 500 passes, about 5 s. Each pass sleeps 10 ms and
     * advances the main looper by 10 ms. The final assert makes a timeout fail the test.
     */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Clicks Yes on the latest confirmation dialog, then drains the looper so the click's handlers
     * run.
     */
    private static void yes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds PaidPending from the given intent and runs it to resumed.
     */
    private static PaidPending form(Intent i) {
        return Robolectric.buildActivity(PaidPending.class, i).setup().get();
    }

    @Test
    public void ppListFiltersByVillageAndSearchAndColoursRowsFromSavedRows() throws Exception {
        // A saved PP row for A1, consumer 1001, at 22.5, 88.3, which the list uses for A1's colour
        // and for the route extras.
        db.addPP(new ADDsqlite("PP1", "A1", "Ramesh", "4444", "2", "YES", "", "", "22.5", "88.3", "surveyor", "0", "img",
                "1001", "YES", "GOOD", "M1001", "NO", "Select", "1", "", "Z", "C", "D", "SD", "PP", "0", true, true));
        firstPole("1001");

        PPList list = Robolectric.buildActivity(PPList.class).setup().get();
        Spinner village = list.findViewById(R.id.village);
        ListView lv = list.findViewById(R.id.list_view);
        assertEquals("All", village.getItemAtPosition(0));
        // The adapter is filled in the background, and the All entry shows all three masters.
        settle(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3);
        village.setSelection(1); // Kalna
        // Choosing the first village keeps its two consumers.
        settle(() -> lv.getAdapter().getCount() == 2);

        ((SearchView) list.findViewById(R.id.search_view)).setQuery("ram", false);
        settle(() -> lv.getAdapter().getCount() == 1);
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("A1", ((TextView) row.findViewById(R.id.applicationID)).getText().toString());
        // A row with a saved PP entry gets this green status bar, while the unsaved row at 395 is
        // white, and both action buttons show bitmaps.
        assertEquals(0xff8bce4d, ((ColorDrawable) row.findViewById(R.id.statusbar).getBackground()).getColor());
        assertTrue(row.findViewById(R.id.pp).getBackground() instanceof BitmapDrawable);
        assertTrue(row.findViewById(R.id.pn).getBackground() instanceof BitmapDrawable);

        // The pn button opens MAPActivity with the consumer number as ppID and the saved latitude
        // as LATI. The start is read from the application's shadow.
        row.findViewById(R.id.pn).performClick();
        Intent route = shadowOf(app).getNextStartedActivity();
        assertEquals(MAPActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("1001", route.getStringExtra("ppID"));
        assertEquals("22.5", route.getStringExtra("LATI"));
    }

    @Test
    public void ppConsumerListSpinnerListsTheVillagesConsumers() throws Exception {
        PPConsumerList list = Robolectric.buildActivity(PPConsumerList.class).setup().get();
        Spinner village = list.findViewById(R.id.subDivision);
        ListView lv = list.findViewById(R.id.ppConsumerList);
        // This spinner has no All entry, and its first village is preselected, listing that
        // village's two consumers.
        assertEquals("Kalna", village.getItemAtPosition(0));
        settle(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2);
        village.setSelection(1);
        settle(() -> lv.getAdapter().getCount() == 1);
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("1003", ((TextView) row.findViewById(R.id.ConsumerNo)).getText().toString());
        // Consumer 1003 has no PP row, so its status bar stays white.
        assertEquals(0xffffffff, ((ColorDrawable) row.findViewById(R.id.statusbar).getBackground()).getColor());
        row.findViewById(R.id.ConsumerNo).performClick();
        // Tapping the consumer number opens a form for that consumer.
        assertEquals("1003", shadowOf(list).getNextStartedActivity().getStringExtra("ConsumerNo"));
    }

    /** Saved from the list (no position yet), then located from the hub: the same PP row is updated. */
    @Test
    public void paidPendingSavesThenUpdatesWithTheHubsPosition() throws Exception {
        PPList list = Robolectric.buildActivity(PPList.class).setup().get();
        ListView lv = list.findViewById(R.id.list_view);
        settle(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3);
        View row = lv.getAdapter().getView(0, null, lv);
        row.findViewById(R.id.ConsumerNo).performClick();
        // The form opened from the list is prefilled from the master row.
        PaidPending first = form(shadowOf(app).getNextStartedActivity());
        assertEquals("Ramesh", ((EditText) first.findViewById(R.id.ConsumerName)).getText().toString());
        first.findViewById(R.id.submit).performClick();
        yes();
        assertTrue(first.isFinishing());
        // Saved from the list without a position, the row stores an empty latitude.
        assertEquals("", db.getLatLong("1001").get(0).getLatitude());

        // The pp button opens the hub so the consumer can be located.
        row.findViewById(R.id.pp).performClick();
        Intent locate = shadowOf(app).getNextStartedActivity();
        // The permission is granted and GPS enabled before the hub is built, so the hub can listen
        // for a fix when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(GPS_PROVIDER, true);
        MAPActivity hub = Robolectric.buildActivity(MAPActivity.class, locate).setup().get();
        Location here = new Location(GPS_PROVIDER);
        here.setLatitude(22.5);
        here.setLongitude(88.25);
        here.setTime(System.currentTimeMillis());
        // The fix is delivered, and idle lets the hub process it before ppHere is clicked.
        shadowOf(lm).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();
        hub.findViewById(R.id.ppHere).performClick();

        // The form opened from the hub carries the same application ID.
        PaidPending second = form(shadowOf(hub).getNextStartedActivity());
        assertEquals("A1", ((EditText) second.findViewById(R.id.Application)).getText().toString());
        ((EditText) second.findViewById(R.id.remark)).setText("new meter");
        second.findViewById(R.id.submit).performClick();
        yes();
        // Still one row for 1001, so the second save updated the row instead of adding one.
        assertEquals(1, db.getLatLong("1001").size());
        ADDsqlite saved = db.getLatLong("1001").get(0);
        assertEquals("22.5", saved.getLatitude());
        assertEquals("88.25", saved.getLongitude());
        assertEquals("new meter", saved.getremark());
        // No log message may carry the longitude.
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            assertFalse(log.msg, log.msg.contains("88.25"));
        }
    }

    @Test
    public void notConnectedHidesAndResetsTheConnectionQuestions() {
        // The ConsumerNo extra fills the consumer number field.
        PaidPending f = form(new Intent(app, PaidPending.class).putExtra("ConsumerNo", "1001"));
        Spinner connected = f.findViewById(R.id.fConnected);
        Spinner meter = f.findViewById(R.id.meter);
        Spinner box = f.findViewById(R.id.Meterboxstatus);
        meter.setSelection(1);
        box.setSelection(1);
        // Position 2 is NO, per the trailing comment.
        connected.setSelection(2); // NO
        shadowOf(Looper.getMainLooper()).idle();
        // Answering NO resets both dependent spinners to position 0 and clears the meter number,
        // but keeps the consumer number.
        assertEquals(0, meter.getSelectedItemPosition());
        assertEquals(0, box.getSelectedItemPosition());
        assertEquals("", ((EditText) f.findViewById(R.id.meterNumber)).getText().toString());
        assertEquals("1001", ((EditText) f.findViewById(R.id.ConsumerNumber)).getText().toString());
        // The metered and consumer-number groups are hidden, and choosing YES shows the metered
        // group again.
        assertEquals(View.GONE, f.findViewById(R.id.metered1).getVisibility());
        assertEquals(View.GONE, f.findViewById(R.id.ConsumerNumber1).getVisibility());
        connected.setSelection(1); // YES
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, f.findViewById(R.id.metered1).getVisibility());
    }

    @Test
    public void cameraPhotoIsCompressedAndShown() throws Exception {
        PaidPending f = form(new Intent(app, PaidPending.class).putExtra("ConsumerNo", "1001"));
        // cap opens a bottom sheet, and its first grid item starts the camera intent.
        f.findViewById(R.id.cap).performClick();
        BottomSheet sheet = (BottomSheet) ShadowDialog.getLatestDialog();
        ((GridView) sheet.findViewById(com.cocosw.bottomsheet.R.id.bottom_sheet_gridview)).performItemClick(null, 0, 0);
        Intent camera = shadowOf(f).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        // Writes a 64x48 JPEG at imageFilePath, the file the form reads after the camera returns.
        try (FileOutputStream out = new FileOutputStream(PaidPending.imageFilePath)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data, so the form reads the photo from imageFilePath.
        shadowOf(f).receiveResult(camera, Activity.RESULT_OK, null);
        ImageView shown = f.findViewById(R.id.setImg);
        settle(() -> shown.getDrawable() != null);
        // The compressed copy sits beside the original, named with a compressed_ prefix.
        assertTrue(new File(new File(PaidPending.imageFilePath).getParentFile(), "compressed_"
                + new File(PaidPending.imageFilePath).getName()).exists());
    }

    /**
     * Reads the consumer name that GisServer holds for a PP ID through retriveDataPP, from the
     * first entry of result.
     */
    private static String serverName(String pp) throws Exception {
        return new JSONObject(new RegisterUserClass().sendPostRequest("https://server.example/gis/retriveDataPP.php?ppID=" + pp,
                new HashMap<>())).getJSONArray("result").getJSONObject(0).getString("ConsumerName");
    }

    /**
     * GisServer is started and reset before UpdatePP is built, since the form fetches as soon as
     * it starts.
     */
    private UpdatePP update(String pp) throws Exception {
        GisServer.start();
        GisServer.reset();
        return Robolectric.buildActivity(UpdatePP.class, new Intent(app, UpdatePP.class).putExtra("pp", pp)).setup().get();
    }

    @Test
    public void updatePPFetchesEditsPostsAndUploadsTheRoute() throws Exception {
        // Two first poles are added for upload, and only one of them is accepted.
        firstPole("CN1001");
        firstPole("CN1002");
        db.getWritableDatabase().execSQL("UPDATE PLOT SET sr = '' WHERE PPID = 'CN1002'"); // a pole the server refuses
        UpdatePP u = update("PP20180907101500");
        EditText name = u.findViewById(R.id.ConsumerName);
        // The fetched record fills the name and latitude fields.
        settle(() -> name.getText().length() > 0);
        assertEquals("Ramesh Kumar", name.getText().toString());
        assertEquals("23.2601", ((EditText) u.findViewById(R.id.Latitude)).getText().toString());

        name.setText("Ramesh Kumar Verma");
        u.findViewById(R.id.submit).performClick();
        yes();
        // After the post, the form finishes and starts a screen whose pp extra is "pp", and no
        // dialog is left showing.
        settle(u::isFinishing);
        assertEquals("pp", shadowOf(u).getNextStartedActivity().getStringExtra("pp"));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d.isShowing());
        }
        // Only the accepted pole's local row is deleted, so CN1002 remains.
        assertEquals(1, db.getAllPLOT().size());
        assertEquals("CN1002", db.getAllPLOT().get(0).getPPID());
        // GisServer keeps each pole in a file under the stubs.store directory, named by PPID and
        // sr joined with a slash and URL-encoded.
        File plot = new File(System.getProperty("stubs.store"), "PLOT/" + URLEncoder.encode("CN1001/1", "UTF-8") + ".properties");
        settle(() -> plot.exists());
        // Reading the record back shows that the edited name reached GisServer.
        assertEquals("Ramesh Kumar Verma", serverName("PP20180907101500"));
    }

    @Test
    public void updatePPWithAnUnknownIdLeavesAnEmptyFormThatPostsNothing() throws Exception {
        // An ID that GisServer does not know leaves every field empty once loading ends.
        UpdatePP u = update("PP0");
        Dialog loading = ShadowDialog.getLatestDialog();
        settle(() -> !loading.isShowing());
        assertEquals("", ((EditText) u.findViewById(R.id.Application)).getText().toString());
        u.findViewById(R.id.submit).performClick();
        yes();
        // Submitting the empty form stops at the application ID check, and no screen is started.
        assertEquals("Please Fill Application ID", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(u).getNextStartedActivity());
    }
}
