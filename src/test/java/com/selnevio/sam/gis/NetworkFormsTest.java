/*
 * Drives each network survey form under Robolectric the way the hub starts it. Each form is
 * launched with the hub's extras, filled, submitted, confirmed with Yes and polled until its post
 * returns. Each test then checks the saved row, the preferences and the next screen. Before every
 * test, a signed-in surveyor, a chosen feeder F1 and a sub station code SS1001 are written to
 * shared preferences, and the forms build their codes from them, such as SS1001/F1/001. The chains
 * covered are sub station to PT to meters, feeder pole to line, DT to meter, RMU to line and pole
 * to line. Further tests cover serial padding, repeat statuses and the sign-in redirect.
 */
package com.selnevio.sam.gis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.selnevio.sam.gis.Model.MapData;
import com.selnevio.sam.gis.utility.GetMapData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.GisServer;

/** The network survey forms as the hub starts them, posting to the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class NetworkFormsTest {
    /**
     * One application context serves every helper, so each DatabaseHandler built here reads the
     * same database the forms write.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Holds the default preferences, where the forms read ssCode and write PreviousCode and serial
     * counters such as ptcd.
     */
    private SharedPreferences prefs;
    /**
     * Holds the activity that submit last built, so a test can read the screens it started after a
     * dialog choice.
     */
    private Activity form;

    /**
     * Runs before every test: GisServer is started and then reset, and the sign-in, feeder and sub
     * station values are seeded.
     */
    @Before
    public void signedInWithFeederPicked() throws Exception {
        GisServer.start();
        GisServer.reset();
        // commit writes synchronously, so the values are already stored before any form activity
        // is created and reads them.
        ctx.getSharedPreferences("MyLog", 0).edit().putString("userName", "surveyor").putString("zone", "Z1")
                .putString("circle", "C1").putString("division", "D1").putString("subdivision", "S1").commit();
        ctx.getSharedPreferences("MyFdr", 0).edit().putString("key_fdr", "F1").commit();
        prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        prefs.edit().putString("ssCode", "SS1001").commit();
    }

    /** The intent the hub starts a form with. */
    private Intent hub(Class<?> c) {
        // The hub passes the position as strings plus the feeder code, and the forms read these
        // three extras.
        return new Intent(ctx, c).putExtra("lat", "19.25").putExtra("lon", "73.13").putExtra("fcode", "F1");
    }

    /** Starts the form the intent names, fills it (view id, text; a button is checked), submits with
     *  Yes, waits for the post's reply and returns the next screen (null when a dialog comes next). */
    private Intent submit(Intent in, Object... fill) throws Exception {
        // The activity class is loaded from the intent's component name, so one helper serves
        // every form. setup() takes it through create, start and resume.
        form = Robolectric.buildActivity(Class.forName(in.getComponent().getClassName()).asSubclass(Activity.class), in)
                .setup().get();
        // fill alternates a view id and a text, so the loop steps by two. A CompoundButton is only
        // checked and its paired text is ignored, so R.id.primary, "" checks the primary button.
        for (int k = 0; k < fill.length; k += 2) {
            View v = form.findViewById((Integer) fill[k]);
            if (v instanceof CompoundButton) ((CompoundButton) v).setChecked(true);
            else ((TextView) v).setText((String) fill[k + 1]);
        }
        // Submit only opens a confirmation AlertDialog, and nothing is saved or posted until its
        // positive button is clicked on the next line.
        form.findViewById(R.id.submit).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls at most 300 times at 20 ms, about 6 s. Each pass sleeps so the background post can
        // run, then drains the main looper to deliver its result. The loop stops once the form
        // finishes or the latest dialog holds a meter view, which is the choice dialog that
        // follows a saved meter.
        for (int t = 0; t < 300 && !form.isFinishing() && ShadowDialog.getLatestDialog().findViewById(R.id.meter) == null; t++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // This is null when the form started nothing, which is the case when it showed the choice
        // dialog instead.
        return shadowOf(form).getNextStartedActivity();
    }

    /** The first column of the last row the query finds. */
    private String row(String sql, String... args) {
        // The ? placeholders are bound from args. moveToLast picks the newest matching row, so
        // after a repeated submit the second row is read, and the method returns null when no row
        // matches.
        Cursor c = new DatabaseHandler(ctx).getReadableDatabase().rawQuery(sql, args);
        String s = c.moveToLast() ? c.getString(0) : null;
        c.close();
        return s;
    }

    /**
     * Clicks a view inside the latest dialog, such as the meter or fp choice shown after a meter
     * is saved.
     */
    private void tap(int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    @Test
    public void subStationLeadsToPTThenMetersAndTheTreeShowsTheChain() throws Exception {
        // MainActivity is the sub station form, and it gets only the position, without fcode.
        Intent pt = submit(new Intent(ctx, MainActivity.class).putExtra("lat", "19.25").putExtra("lon", "73.13"),
                R.id.subCode, "SS2002", R.id.SSName, "North", R.id.sr, "7", R.id.noai, "2");
        String ssid = pt.getStringExtra("SSID");
        // A first save gets status 1. The typed sr and noai values land in the sr and naif
        // columns, and Latitude comes from the lat extra.
        assertEquals("1,7,2,19.25", row("SELECT status||','||sr||','||naif||','||Latitude FROM SS WHERE SSID=?", ssid));
        assertEquals(Form4.class.getName(), pt.getComponent().getClassName());
        // The saved sub station code becomes PreviousCode, the parent code that the next form
        // reads.
        assertEquals("SS2002", prefs.getString("PreviousCode", ""));

        // The PT form is submitted without fills. Its code is the sub station code plus /001, and
        // its PreviousID is the SSID.
        Intent meter = submit(pt);
        assertEquals("1," + ssid, row("SELECT status||','||PreviousID FROM PT WHERE ptCode='SS2002/001'"));
        assertEquals("SS2002/001", meter.getStringExtra("PTCode"));

        // The meter form shows a choice dialog rather than starting a screen, so submit returns
        // null.
        assertNull(submit(meter, R.id.primary, ""));
        assertEquals("1,SS2002/001", row("SELECT status||','||PreviousCode FROM Meter WHERE meterCode='SS2002/001/001'"));
        List<MapData> tree = new GetMapData(ctx).getMapData();
        assertEquals(ssid, tree.get(0).getCurrentId());
        // The tree runs sub station, then PT, then meter, and the meter's CurrentID starts with
        // MR.
        assertEquals("MR", tree.get(0).getChildren().get(0).getChildren().get(0).getCurrentId().substring(0, 2));
        tap(R.id.meter);
        Intent another = shadowOf(form).getNextStartedActivity();
        assertEquals(Form7.class.getName(), another.getComponent().getClassName());
        // A second meter chains off the first: its code gains /002 and its PreviousCode is the
        // first meter's code.
        assertNull(submit(another, R.id.secondery, ""));
        assertEquals("1,SS2002/001/001", row("SELECT status||','||PreviousCode FROM Meter WHERE meterCode='SS2002/001/002'"));
        tap(R.id.fp);
        assertEquals(MAPActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ptCodeKeepsThreeDigitsPastNine() {
        // Given a stored counter of 9, the next PT number is 10, padded to three digits as
        // SS1001/010.
        prefs.edit().putString("ptcd", "9").commit();
        Form4 pt = Robolectric.buildActivity(Form4.class, hub(Form4.class)).setup().get();
        assertEquals("SS1001/010", ((TextView) pt.findViewById(R.id.PTCode)).getText().toString());
    }

    @Test
    public void feederLeadsToLineAndItsSerialAdvances() throws Exception {
        // Form8 is the feeder pole form. Its FPCode is ssCode/fcode/serial, and it passes fcode on
        // to the line form.
        Intent line = submit(hub(Form8.class), R.id.Location, "Market");
        String fp = row("SELECT CurrentID FROM FEEDER WHERE FPCode='SS1001/F1/001' AND status='1'");
        assertEquals("F1", line.getStringExtra("fcode"));

        Intent back = submit(line);
        // A line drawn from a feeder pole gets a FeederID of the pole code plus F, while RMU lines
        // end in RM and pole lines have no suffix.
        assertEquals("1," + fp, row("SELECT status||','||PreviousID FROM Line WHERE FeederID='SS1001/F1/001F'"));
        assertEquals(MAPActivity.class.getName(), back.getComponent().getClassName());
        String tree = ((TextView) Robolectric.buildActivity(MAPActivity.class, back).setup().get().findViewById(R.id.tree)).getText().toString();
        // MAPActivity prints the line on its own line, indented four spaces, with its LineID
        // followed by " (".
        assertTrue(tree, tree.contains("\n    Line " + row("SELECT LineID FROM Line WHERE PreviousID=?", fp) + " ("));

        // The second feeder pole in the same run advances the serial to 002.
        submit(hub(Form8.class));
        assertEquals("1", row("SELECT status FROM FEEDER WHERE FPCode='SS1001/F1/002'"));
    }

    @Test
    public void dtLeadsToMeterThenTheHub() throws Exception {
        // Form2 is the DT form, and its dIDFD is built as ssCode/fcode/serial.
        Intent meter = submit(hub(Form2.class), R.id.townName, "Kalyan", R.id.DTCName, "Ward 4");
        String dt = row("SELECT dID FROM DT WHERE dIDFD='SS1001/F1/001' AND status='1'");
        // The meter form is told it came from a DT through the fromDT extra, and the key_dt
        // counter in MyDT becomes 1.
        assertEquals("fromDT", meter.getStringExtra("fromDT"));
        assertEquals(1, ctx.getSharedPreferences("MyDT", 0).getInt("key_dt", 0));

        Intent back = submit(meter, R.id.primary, "");
        // On the DT path the meter code is ssCode/fcode/serial and its PreviousID is the DT's dID,
        // and after saving the form returns to the hub.
        assertEquals("1," + dt, row("SELECT status||','||PreviousID FROM Meter WHERE meterCode='SS1001/F1/001'"));
        assertEquals(MAPActivity.class.getName(), back.getComponent().getClassName());
    }

    @Test
    public void rmuLeadsToLine() throws Exception {
        Intent line = submit(hub(Form5.class), R.id.RMUName, "RMU-3");
        String rmu = row("SELECT CurrentID FROM RMU WHERE rmuCode='SS1001/F1/001' AND status='1'");

        submit(line);
        assertEquals("1," + rmu, row("SELECT status||','||PreviousID FROM Line WHERE FeederID='SS1001/F1/001RM'"));
        // After an RMU is saved, its code becomes PreviousCode for the line that follows.
        assertEquals("SS1001/F1/001", prefs.getString("PreviousCode", ""));
    }

    @Test
    public void poleLeadsToLineAndBackToTheHubWithThePoleChoices() throws Exception {
        Intent line = submit(hub(Form6.class), R.id.remark, "leaning");
        // The pole form shows a toast with the feeder code.
        assertTrue(ShadowToast.showedToast("F1"));
        String pole = row("SELECT CurrentID FROM POLE WHERE PoleCodePoleCode='SS1001/F1/001' AND status='1'");

        Intent back = submit(line);
        assertEquals("1," + pole, row("SELECT status||','||PreviousID FROM Line WHERE FeederID='SS1001/F1/001'"));
        assertEquals("SS1001/F1/001", prefs.getString("PreviousCode", ""));
        // The pole's remark travels back to the hub, and the key_li counter in MyLI becomes 1.
        assertEquals("leaning", back.getStringExtra("remark"));
        assertEquals(1, ctx.getSharedPreferences("MyLI", 0).getInt("key_li", 0));
    }

    @Test
    public void poleFormRestartsWithItsExtras() {
        ActivityController<Form6> c = Robolectric.buildActivity(Form6.class, hub(Form6.class)).setup();
        // After a pause, stop and restart, the pole form's next started screen still carries fcode
        // F1.
        c.pause().stop().restart();
        assertEquals("F1", shadowOf(c.get()).getNextStartedActivity().getStringExtra("fcode"));
    }

    @Test
    public void repeatCodesGetTheRepeatStatus() throws Exception {
        Intent ss = new Intent(ctx, MainActivity.class).putExtra("lat", "19.25").putExtra("lon", "73.13");
        // The same sub station code is submitted twice. row reads the newer row, which gets status
        // 3.
        submit(ss, R.id.subCode, "SS3003");
        submit(ss, R.id.subCode, "SS3003");
        assertEquals("3", row("SELECT status FROM SS WHERE ssCode='SS3003'"));

        // A meter reached from a DT is saved twice, and the repeat gets status 13. Its code starts
        // with SS3003, the code the sub station form saved above, not the seeded SS1001.
        Intent dtMeter = hub(Form7.class).putExtra("fromDT", "fromDT");
        submit(dtMeter, R.id.primary, "");
        submit(dtMeter, R.id.primary, "");
        assertEquals("13", row("SELECT status FROM Meter WHERE meterCode='SS3003/F1/001'"));
    }

    @Test
    public void withoutSignInSubmitOpensLogin() throws Exception {
        // Lists all eight forms, each submitted with no fills.
        Class<?>[] forms = {MainActivity.class, Form8.class, Form2.class, Form3.class, Form4.class, Form5.class, Form6.class, Form7.class};
        for (Class<?> f : forms) {
            // MyLog is seeded again on every pass because each redirect empties it. A user name of
            // NA counts as signed out.
            ctx.getSharedPreferences("MyLog", 0).edit().putString("zone", "Z1").putString("userName", "NA").commit();
            Intent next = submit(hub(f));
            // Every form opens Login instead of posting, and it clears all of MyLog.
            assertEquals(Login.class.getName(), next.getComponent().getClassName());
            assertTrue(ctx.getSharedPreferences("MyLog", 0).getAll().isEmpty());
        }
        // Sums the row counts of all eight tables to show that no form saved anything while signed
        // out.
        assertEquals("0", row("SELECT (SELECT count(*) FROM SS)+(SELECT count(*) FROM FEEDER)+(SELECT count(*) FROM DT)"
                + "+(SELECT count(*) FROM Line)+(SELECT count(*) FROM PT)+(SELECT count(*) FROM RMU)+(SELECT count(*) FROM POLE)+(SELECT count(*) FROM Meter)"));
    }
}
