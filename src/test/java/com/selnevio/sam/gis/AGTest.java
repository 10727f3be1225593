/*
 * Robolectric tests of the AG consumer survey across the village lists, Form9, the MAPActivity
 * hub, UpdateAG, UploadingService and the Status screen. Most tests first seed the local master
 * list and the "MyLog" preferences with signIn. The network tests start the GisServer stub and
 * read back what it holds with stored, which posts through RegisterUserClass. Background work is
 * awaited with waitFor, which idles the main looper between polls, and submit answers the
 * confirmation dialog each form shows.
 */
package com.selnevio.sam.gis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import stubs.GisServer;

@RunWith(RobolectricTestRunner.class)
public class AGTest {
    /**
     * Status-bar colours the lists paint: the tests expect WHITE for a consumer with no survey,
     * BLUE for one surveyed by another user and GREEN once a form has been saved on this device.
     */
    private static final int WHITE = 0xffffffff, GREEN = 0xff8bce4d, BLUE = 0xff6dacdf;

    /**
     * A new handler on each call; the tests rely on each one seeing the rows earlier calls wrote
     * to the application's database.
     */
    private DatabaseHandler db() {
        return new DatabaseHandler(RuntimeEnvironment.getApplication());
    }

    /** The master list as sign-in stores it, and the MyLog prefs it stores. */
    private void signIn() {
        // Three consumers, two in village V1 and one in V2, so the lists hold 3 rows under "All"
        // and 2 under V1.
        String[][] rows = {{"C1", "Ram", "V1"}, {"C2", "Shyam", "V1"}, {"C3", "Sita", "V2"}};
        for (String[] r : rows) {
            db().addAGLocal(new ADDsqlite(r[0], r[1], "1111", "5", "M" + r[0], "", "", "P1", "R", "Z", "C", "D", "S", r[2], null, null, null));
        }
        // commit writes the preferences synchronously, so they are in place before any activity is
        // built and reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyLog", Context.MODE_PRIVATE).edit()
                .putString("userName", "u1").putString("zone", "Z").putString("circle", "C")
                .putString("division", "D").putString("subdivision", "S").commit();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times with 50 ms sleeps, about 10 seconds, then fails through the
        // final assert if the condition still does not hold.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // Idling runs callbacks queued to the main thread, such as replies and toasts; without
            // it they would never run under Robolectric.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void server() throws Exception {
        // Called before signIn and before any request, so the stub is up and reset before an
        // activity posts to it.
        GisServer.start();
        GisServer.reset();
    }

    /** A GIS row as Form9 saves it. */
    private static ADDsqlite gis(String ag, String consumer, String name) {
        // The arguments follow Form9's column order with status "0". The image URL ends in the AG
        // id, which the sync test expects back unchanged in the server's Image field.
        return new ADDsqlite(ag, "NO", "", "", "", consumer, name, "1111", "5", "", "23.1", "77.1", "u1", "0",
                "http://images.example/gis/image07092018/" + ag, "", "", "Z", "C", "D", "S", "AG1", "0", "", "P1");
    }

    /** The AG record the server holds, or null. */
    private static JSONObject stored(String ag) {
        try {
            // The reply is parsed as JSON with a "result" array. optJSONObject(0) gives null for
            // an empty array, which is how the tests recognise an id the server never received. An
            // "Error: " reply is not JSON, so it ends in the AssertionError.
            return new JSONObject(new RegisterUserClass().sendPostRequest("https://company.example/GIS/retriveData.php?agID=" + ag,
                    new HashMap<String, String>())).getJSONArray("result").optJSONObject(0);
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks Submit and answers Yes. */
    private static void submit(android.app.Activity form) {
        // Submit opens a confirmation AlertDialog, so the latest dialog is that one. Idling
        // afterwards runs whatever the Yes handler posted.
        form.findViewById(R.id.submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int colour(View row) {
        // Expects the status bar's background to be a ColorDrawable; getColor gives the ARGB int
        // compared with the constants above.
        return ((ColorDrawable) row.findViewById(R.id.statusbar).getBackground()).getColor();
    }

    @Test
    public void listsFilterByVillageAndSearch() throws Exception {
        signIn();
        AGList l = Robolectric.buildActivity(AGList.class).setup().get();
        Spinner village = l.findViewById(R.id.village);
        final ListView lv = l.findViewById(R.id.list_view);
        // The spinner holds "All" plus the two distinct villages, and with "All" selected all
        // three consumers are listed.
        assertEquals(3, village.getCount());
        assertEquals("All", village.getItemAtPosition(0));
        assertEquals(3, lv.getAdapter().getCount());
        // Position 1 is V1, which leaves C1 and C2.
        village.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, lv.getAdapter().getCount());
        ((SearchView) l.findViewById(R.id.search_view)).setQuery("shy", false);
        // Filtering finishes asynchronously, hence waitFor. "shy" keeps only Shyam, whose list
        // item carries the consumer number C2 as its iso code.
        waitFor(() -> lv.getAdapter().getCount() == 1);
        assertEquals("C2", ((Country) lv.getAdapter().getItem(0)).getIso_code());
        l.findViewById(R.id.newConsumer).performClick();
        Intent form = shadowOf(l).getNextStartedActivity();
        assertEquals(Form9.class.getName(), form.getComponent().getClassName());
        // A new consumer gets a generated id: "AG" followed by ten digits.
        assertTrue(form.getStringExtra("agid").matches("AG\\d{10}"));
        l.findViewById(R.id.viewMap).performClick();
        assertEquals("ag1", shadowOf(l).getNextStartedActivity().getStringExtra("ag1"));

        AGConsumerList c = Robolectric.buildActivity(AGConsumerList.class).setup().get();
        Spinner list = c.findViewById(R.id.subDivision);
        ListView cl = c.findViewById(R.id.agConsumerList);
        // This list has no "All" entry and starts on V1 with its two consumers; position 1
        // switches it to V2, where only Sita remains.
        assertEquals("V1", list.getItemAtPosition(0));
        assertEquals(2, cl.getAdapter().getCount());
        list.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sita", ((HashMap) cl.getAdapter().getItem(0)).get("consumer_nameAG"));
    }

    @Test
    public void form9SavedThenRowSurveyed() {
        signIn();
        // C2 was surveyed by another: a GISOther row without a position
        db().addAGOthers(new ADDsqlite("AG9", "C2", "Shyam", "", "", "u2", "0", "P1", "AG1"));
        ActivityController<AGList> lc = Robolectric.buildActivity(AGList.class).setup();
        ActivityController<AGConsumerList> cc = Robolectric.buildActivity(AGConsumerList.class).setup();
        ListView lv = lc.get().findViewById(R.id.list_view), cl = cc.get().findViewById(R.id.agConsumerList);
        // Before any form is saved, C1 is white and C2, which u2 surveyed, is blue.
        assertEquals(WHITE, colour(lv.getChildAt(0)));
        assertEquals(BLUE, colour(lv.getChildAt(1)));
        // Tapping the AG field of an unsaved row only warns, while tapping the name opens a screen
        // with the consumer number.
        cl.getChildAt(0).findViewById(R.id.ag).performClick();
        assertEquals("Please submit form first...", ShadowToast.getTextOfLatestToast());
        cl.getChildAt(0).findViewById(R.id.consumerName).performClick();
        assertEquals("C1", shadowOf(cc.get()).getNextStartedActivity().getStringExtra("ConsumerNo"));
        // This start goes through the application context, so it is read from the application's
        // shadow rather than the activity's.
        lv.getChildAt(0).findViewById(R.id.ConsumerNumber).performClick();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("C1", i.getStringExtra("ConsumerNo"));

        Form9 f = Robolectric.buildActivity(Form9.class, i).setup().get();
        // Form9 looks the consumer up by the ConsumerNo extra and fills in the name from the
        // master list.
        assertEquals("Ram", text(f, R.id.ConsumerName));
        submit(f);
        assertTrue(f.isFinishing());

        // Cycling both lists through stop and restart makes them reload from the database, after
        // which C1 shows green in each.
        lc.pause().stop().restart().start().resume();
        cc.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GREEN, colour(lv.getChildAt(0)));
        assertEquals(GREEN, colour(cl.getChildAt(0)));
        // Once C1 has a saved row, tapping AG opens the hub with the consumer number and a
        // "FromAGCon" marker.
        cl.getChildAt(0).findViewById(R.id.ag).performClick();
        Intent hub = shadowOf(cc.get()).getNextStartedActivity();
        assertEquals(MAPActivity.class.getName(), hub.getComponent().getClassName());
        assertEquals("C1", hub.getStringExtra("ConsumerNo"));
        assertEquals("FromAGCon", hub.getStringExtra("FromAGCon"));
    }

    @Test
    public void syncFromHubPostsPendingRowsAndMarksThemUploaded() throws Exception {
        server();
        signIn();
        // Three saved AG rows; AG0103 is marked uploaded first, so only AG0101 and AG0102 are
        // pending.
        db().addGIS(gis("AG0101", "C1", "Ram"));
        db().addGIS(gis("AG0102", "C3", "Sita"));
        db().addGIS(gis("AG0103", "C2", "Shyam"));
        db().updateAGstatus("AG0103");
        MAPActivity hub = Robolectric.buildActivity(MAPActivity.class).setup().get();
        hub.findViewById(R.id.sync).performClick();
        // The sync button starts UploadingService, and the test runs the service itself with the
        // captured intent.
        Intent sync = shadowOf(hub).getNextStartedService();
        Robolectric.buildService(UploadingService.class, sync).create().startCommand(0, 1);
        // Uploads run in the background, so the test waits until the server holds both pending
        // rows.
        waitFor(() -> stored("AG0101") != null && stored("AG0102") != null);
        JSONObject rec = stored("AG0101");
        assertEquals("Ram C1 P1 u1 0", rec.getString("ConsumerName") + " " + rec.getString("ConsumerNumber") + " "
                + rec.getString("ConnectedtoPole") + " " + rec.getString("userName") + " " + rec.getString("status"));
        assertEquals("http://images.example/gis/image07092018/AG0101", rec.getString("Image"));
        // No message in the whole log so far may contain a consumer's name or the identity number
        // 1111 that gis() sets.
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            assertFalse(log.msg, log.msg.contains("Sita") || log.msg.contains("1111"));
        }
        // The service toasts the getID value the server assigned to AG0102.
        waitFor(() -> ShadowToast.showedToast(stored("AG0102").optString("getID")));
        // Both uploaded rows leave the pending list, and AG0103, already marked uploaded, was
        // never sent.
        waitFor(() -> db().getAllGISdataUp().isEmpty());
        assertNull(stored("AG0103"));
        assertEquals("0", text(Robolectric.buildActivity(Status.class).setup().get(), R.id.waitingAG));
        // A second run with nothing pending reports "no data for sync...".
        Robolectric.buildService(UploadingService.class, sync).create().startCommand(0, 2);
        assertEquals("no data for sync...", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The four Form9 spinners, in the order answers reads them.
     */
    private static final int[] ANSWERS = {R.id.Metered, R.id.Meterboxstatus, R.id.Capacitorpresent, R.id.CapacitorWorkingstatus};

    /** The four spinner answers of an AG form. */
    private static String answers(android.app.Activity form) {
        StringBuilder sb = new StringBuilder();
        for (int id : ANSWERS) {
            sb.append(((Spinner) form.findViewById(id)).getSelectedItem()).append(' ');
        }
        // trim drops the space after the last answer.
        return sb.toString().trim();
    }

    @Test
    public void form9ReopenedShowsItsSavedAnswers() {
        signIn();
        Intent listed = new Intent().putExtra("ConsumerNo", "C3");
        Form9 f = Robolectric.buildActivity(Form9.class, listed).setup().get();
        // Item indexes picked in the four spinners, expected to show as "YES DAMAGED YES NOT
        // WORKING". Idling after each pick lets any listener it triggers run before the next one.
        int[] picked = {1, 2, 1, 2};
        for (int k = 0; k < ANSWERS.length; k++) {
            ((Spinner) f.findViewById(ANSWERS[k])).setSelection(picked[k]);
            shadowOf(Looper.getMainLooper()).idle();
        }
        submit(f);
        // Reopening the same consumer must restore the saved picks, and submitting again must keep
        // them, as the row read back afterwards shows.
        Form9 again = Robolectric.buildActivity(Form9.class, listed).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("YES DAMAGED YES NOT WORKING", answers(again));
        submit(again);
        ADDsqlite row = db().getAllAG1("C3").get(0);
        assertEquals("YES DAMAGED YES NOT WORKING", row.getMetered() + " " + row.getMeterboxstatus() + " "
                + row.getCapacitorpresent() + " " + row.getCapacitorWorkingstatus());
    }

    @Test
    public void syncWithoutRowsOrNetworkSaysSo() {
        // With an empty database the service reports that there is no data.
        Robolectric.buildService(UploadingService.class).create().startCommand(0, 1);
        assertEquals("no data for sync...", ShadowToast.getTextOfLatestToast());
        db().addGIS(gis("AG0101", "C1", "Ram"));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marking every network disconnected makes the next run, which now has one pending row,
        // report that there is no internet.
        for (NetworkInfo n : cm.getAllNetworkInfo()) {
            shadowOf(n).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        Robolectric.buildService(UploadingService.class).create().startCommand(0, 2);
        assertEquals("internet is not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateAGFetchesEditsAndPosts() throws Exception {
        server();
        signIn();
        HashMap<String, String> rec = new HashMap<>();
        // Flat key/value pairs copied into the form map. The record is posted straight to the
        // server, with user u0, so it exists before UpdateAG fetches it.
        String[] kv = {"ag", "AG0101", "ConsumerNumber", "C1", "ConsumerName", "Ram", "AadharNumber", "1111", "ConsumerLoad", "5",
                "MeterNumber", "", "Latitude", "23.1", "Longitude", "77.1", "userName", "u0"};
        for (int k = 0; k < kv.length; k += 2) {
            rec.put(kv[k], kv[k + 1]);
        }
        new RegisterUserClass().sendPostRequest("https://upload.example/gis/uploadAG.php", rec);
        MAPActivity hub = Robolectric.buildActivity(MAPActivity.class).setup().get();
        ((EditText) hub.findViewById(R.id.agId)).setText("AG0101");
        hub.findViewById(R.id.updateAG).performClick();
        final UpdateAG u = Robolectric.buildActivity(UpdateAG.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        // UpdateAG shows a loading dialog while it fetches; its fields are checked once the dialog
        // closes.
        waitFor(() -> !u.loading.isShowing());
        assertEquals("AG0101 C1 Ram 23.1", text(u, R.id.AG) + " " + text(u, R.id.ConsumerNumber) + " " + text(u, R.id.ConsumerName) + " " + text(u, R.id.Latitude));
        ((EditText) u.findViewById(R.id.ConsumerName)).setText("Ram Lal");
        submit(u);
        // Submitting opens a posting dialog, which must be closed by the time the activity
        // finishes.
        Dialog posting = ShadowDialog.getLatestDialog();
        waitFor(u::isFinishing);
        assertFalse(posting.isShowing());
        assertEquals("ag", shadowOf(u).getNextStartedActivity().getStringExtra("ag"));
        waitFor(() -> "Ram Lal".equals(stored("AG0101").optString("ConsumerName")));
        // After the edit the record carries the signed-in user u1, while untouched fields such as
        // the consumer number and longitude keep their values.
        assertEquals("u1 C1 77.1", stored("AG0101").getString("userName") + " " + stored("AG0101").getString("ConsumerNumber") + " " + stored("AG0101").getString("Longitude"));
    }

    @Test
    public void updateAGUnknownIdBlankAndFetchErrorShown() throws Exception {
        server();
        // An id the server has no record for leaves the fields blank and still dismisses the
        // loading dialog.
        final UpdateAG none = Robolectric.buildActivity(UpdateAG.class, new Intent().putExtra("ag", "AG0")).setup().get();
        waitFor(() -> !none.loading.isShowing());
        assertEquals("", text(none, R.id.ConsumerName) + text(none, R.id.AG));
        // an id the server rejects (a stray %): its error is shown and the screen is not left waiting
        final UpdateAG bad = Robolectric.buildActivity(UpdateAG.class, new Intent().putExtra("ag", "AG%")).setup().get();
        waitFor(() -> !bad.loading.isShowing());
        // The toast shows the error's toString, here the Volley ClientError class name.
        assertEquals("com.android.volley.ClientError", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statusCountsByDate() {
        db().addGIS(gis("AG1", "C1", "Ram"));
        db().addGIS(gis("AG2", "C2", "Shyam"));
        // AG2 is marked uploaded. One PP row with status "0" and one pole row built empty are
        // added as well.
        db().updateAGstatus("AG2");
        ADDsqlite pp = new ADDsqlite();
        pp.setstatus("0");
        db().addPP(pp);
        db().addPOLE(new ADDsqlite());
        Status s = Robolectric.buildActivity(Status.class).setup().get();
        // Totals: 2 AG rows, 1 of them waiting, 1 PP row and 1 waiting pole.
        assertEquals("2 1 1 1", text(s, R.id.status_agAll) + " " + text(s, R.id.waitingAG) + " " + text(s, R.id.status_ppAll) + " " + text(s, R.id.waitingPole));
        Calendar today = Calendar.getInstance();
        ((DatePicker) s.findViewById(R.id.datePicker1)).updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        s.findViewById(R.id.getStatus).performClick();
        assertEquals("2 1 1", text(s, R.id.status_ag) + " " + text(s, R.id.status_pp) + " " + text(s, R.id.status_ht));
        ((DatePicker) s.findViewById(R.id.datePicker1)).updateDate(2001, 0, 5);
        s.findViewById(R.id.getStatus).performClick();
        assertEquals("0 0 0", text(s, R.id.status_ag) + " " + text(s, R.id.status_pp) + " " + text(s, R.id.status_ht));
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
