/*
 * Drives Login, MAPActivity and Form9 under Robolectric and checks what they leave behind: the
 * MyLog and MyFdr preferences, DatabaseHandler's tables, toasts and the intents they start. signIn
 * and hub are the shared set-up steps. hub always reports the same position, 21.25/81.63, which
 * the feeder and AG tests expect to find in intents and form fields. setUp starts GisServer
 * without resetting it, so records stored in one test remain for the next. Instead of signing in,
 * the AG tests write the MyLog entries that sign-in is checked to store.
 */
package com.selnevio.sam.gis;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.GisServer;

/** The start: sign-in through Login, the hub starting a survey, and the AG form saved and reopened. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * AREA is the area login is expected to store for USER, written as
     * zone/circle/division/subdivision with the trailing ';' that areas() appends. USER and
     * PASSWORD must match a row of GisServer's users data.
     */
    static final String USER = "surveyor1", PASSWORD = "north123", AREA = "North/Circle A/Division 1/Sub Division 1A;";
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        GisServer.start();
    }

    /** Types user and password into Login, clicks, and lets its AsyncTasks run against the server replacement. */
    private Login signIn(String user, String password) throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.signIn).performClick();
        // Pumps the main looper in 20 ms steps, at most 300 times (about 6 seconds), until Login
        // starts an activity or shows a toast. It returns either way, so callers check which one
        // happened.
        for (int i = 0; i < 300 && shadowOf(login).peekNextStartedActivity() == null && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        return login;
    }

    /** The distinct areas (zone/circle/division/sub_division) of a master table's rows. */
    private String areas(String table) {
        // SQLite's || joins the four columns with '/'; a NULL column makes the whole value NULL,
        // which then appends as "null;". DISTINCT leaves one entry per area, so rows that all lie
        // in one area give a single "z/c/d/s;".
        Cursor c = new DatabaseHandler(app).getReadableDatabase().rawQuery(
                "SELECT DISTINCT zone || '/' || circle || '/' || division || '/' || sub_division FROM " + table, null);
        StringBuilder sb = new StringBuilder();
        while (c.moveToNext()) {
            sb.append(c.getString(0)).append(';');
        }
        c.close();
        return sb.toString();
    }

    @Test
    public void signInStoresTheUsersAreaAndItsMastersThenOpensTheHub() throws Exception {
        Login login = signIn(USER, PASSWORD);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MAPActivity.class.getName(), next.getComponent().getClassName());
        SharedPreferences log = app.getSharedPreferences("MyLog", Context.MODE_PRIVATE);
        // Rebuilt in the areas() format so it can be compared with AREA and with each master
        // table.
        String area = log.getString("zone", null) + "/" + log.getString("circle", null) + "/"
                + log.getString("division", null) + "/" + log.getString("subdivision", null) + ";";
        assertEquals(USER, log.getString("userName", null));
        assertEquals(AREA, area);
        // GisServer's master endpoints return only rows whose area equals the posted one, so each
        // table must hold exactly the signed-in area; an empty table gives "" and fails.
        assertEquals(area, areas("SSLocal"));
        assertEquals(area, areas("PPLocal"));
        assertEquals(area, areas("AGLocal"));
    }

    @Test
    public void wrongPasswordOrEmptyFieldGivesAMessageAndNoHub() throws Exception {
        Login login = signIn(USER, "wrong");
        assertEquals("Wrong user name or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // Without clearing it, the next signIn loop would stop at once on the old toast, and the
        // check below would read the old message.
        ShadowToast.reset();
        login = signIn(USER, "");
        assertEquals("Please enter user name and password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // Neither failed attempt may write the user's area.
        assertNull(app.getSharedPreferences("MyLog", Context.MODE_PRIVATE).getString("zone", null));
    }

    /** The hub, opened with the given intent, once its location provider has reported a position. */
    private MAPActivity hub(Intent intent) {
        // Permission and an enabled GPS provider are set before the activity is built, because
        // setup runs its whole start-up at once.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MAPActivity hub = Robolectric.buildActivity(MAPActivity.class, intent).setup().get();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(21.25);
        here.setLongitude(81.63);
        // The position is delivered through the shadow LocationManager, and idle runs whatever
        // that posted to the main thread.
        shadowOf(lm).simulateLocation(here);
        shadowOf(getMainLooper()).idle();
        return hub;
    }

    @Test
    public void hubStartsAFeederSurveyAtItsPositionWithThePickedFeeder() {
        // Adds one local substation row, SS01 with feeder FD07, and sets the ssCode preference to
        // point at it; the test expects the hub to pass FD07 on and store it under MyFdr/key_fdr.
        ADDsqlite ss = new ADDsqlite();
        ss.setss_codeSS("SS01");
        ss.setfeeder_codeSS("FD07");
        new DatabaseHandler(app).addSSLocal(ss);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("ssCode", "SS01").commit();
        MAPActivity hub = hub(new Intent(app, MAPActivity.class));
        hub.findViewById(R.id.feeder).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(Form8.class.getName(), next.getComponent().getClassName());
        // The hub's position arrives as strings: 21.25 and 81.63, as hub() set them.
        assertEquals("21.25", next.getStringExtra("lat"));
        assertEquals("81.63", next.getStringExtra("lon"));
        assertEquals("FD07", next.getStringExtra("fcode"));
        assertEquals("FD07", app.getSharedPreferences("MyFdr", Context.MODE_PRIVATE).getString("key_fdr", null));
    }

    private void signedInForAG() {
        // commit writes synchronously, so Form9 sees these entries when it is built.
        app.getSharedPreferences("MyLog", Context.MODE_PRIVATE).edit().putString("userName", "u1")
                .putString("zone", "Z1").putString("circle", "C1").putString("division", "D1").putString("subdivision", "S1").commit();
    }

    /** Submits the AG form with Yes; it closes once the row is saved. */
    private static void submit(Form9 form) {
        form.findViewById(R.id.submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(form.isFinishing());
    }

    @Test
    public void agFormSavedFromTheHubIsReopenedPrefilledFromItsRow() {
        signedInForAG();
        MAPActivity hub = hub(new Intent(app, MAPActivity.class).putExtra("ag1", "ag1"));
        hub.findViewById(R.id.agHere).performClick();
        Form9 form = Robolectric.buildActivity(Form9.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        // The form fills in the AG value itself, and the reopened form must show the same one.
        String ag = ((TextView) form.findViewById(R.id.AG)).getText().toString();
        ((EditText) form.findViewById(R.id.ConsumerNumber)).setText("AGC9");
        ((EditText) form.findViewById(R.id.ConsumerName)).setText("Ram Lal");
        ((EditText) form.findViewById(R.id.remark)).setText("well pump");
        submit(form);

        // The extras carry a different position (1.0, 2.0), yet 21.25/81.63 are expected, so the
        // position saved with the row wins over the intent's.
        Intent reopen = new Intent(app, Form9.class).putExtra("ConsumerNo", "AGC9").putExtra("lat", "1.0").putExtra("lon", "2.0");
        Activity again = Robolectric.buildActivity(Form9.class, reopen).setup().get();
        assertEquals(ag, text(again, R.id.AG));
        assertEquals("Ram Lal", text(again, R.id.ConsumerName));
        assertEquals("well pump", text(again, R.id.remark));
        assertEquals("21.25", text(again, R.id.Latitude));
        assertEquals("81.63", text(again, R.id.Longitude));
    }

    @Test
    public void listedAgConsumerSavedWithoutPositionTakesTheHubsPosition() {
        signedInForAG();
        // The listed intent carries no lat or lon extra.
        Intent listed = new Intent(app, Form9.class).putExtra("ConsumerNo", "AGC7");
        Form9 form = Robolectric.buildActivity(Form9.class, listed).setup().get();
        ((EditText) form.findViewById(R.id.ConsumerNumber)).setText("AGC7");
        ((EditText) form.findViewById(R.id.ConsumerName)).setText("Suresh Naik");
        submit(form);
        // 'Location' on the listed consumer opens the hub in its AG mode
        MAPActivity hub = hub(new Intent(app, MAPActivity.class).putExtra("ag1", "ag1").putExtra("ConsumerNo", "AGC7").putExtra("FromAGCon", "FromAGCon"));
        hub.findViewById(R.id.agHere).performClick();
        form = Robolectric.buildActivity(Form9.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        assertEquals("Suresh Naik 21.25 81.63", text(form, R.id.ConsumerName) + " " + text(form, R.id.Latitude) + " " + text(form, R.id.Longitude));
        submit(form);
        // The same intent as before now shows the hub's position, so the second submit updated the
        // AGC7 row rather than leaving the first one.
        Activity again = Robolectric.buildActivity(Form9.class, listed).setup().get();
        assertEquals("21.25 81.63", text(again, R.id.Latitude) + " " + text(again, R.id.Longitude));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
