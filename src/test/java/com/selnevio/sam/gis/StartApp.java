/*
 * Launches whichever activity the app declares as its launcher, found through the package manager,
 * and dumps the visible text of its view tree to standard output. With the user property set, it
 * types the credentials and clicks sign-in. It then pumps the main looper until an activity is
 * started or a toast appears, and dumps the started screen or prints the toast.
 */
package com.selnevio.sam.gis;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.GisServer;

/**
 * Starts the app in its host (Robolectric) with the server replacement up, and prints what the
 * launcher's screen shows; with -Duser=... -Dpassword=... it also signs in and prints the next screen.
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        GisServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ActivityInfo launcher = app.getPackageManager().resolveActivity(main, 0).activityInfo;
        // The resolved class is set on the intent, so the built screen receives an explicit
        // intent.
        main.setClassName(app, launcher.name);
        Activity screen = Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(Activity.class), main).setup().get();
        print(screen);
        if (System.getProperty("user") != null) {
            ((EditText) screen.findViewById(R.id.username)).setText(System.getProperty("user"));
            ((EditText) screen.findViewById(R.id.password)).setText(System.getProperty("password", ""));
            screen.findViewById(R.id.signIn).performClick();
            // Runs up to 300 passes of 20 ms, about 6 seconds; idling the main looper on each pass
            // lets results posted back from background work run, and peek leaves the started
            // intent in place for the get below.
            for (int i = 0; i < 300 && shadowOf(screen).peekNextStartedActivity() == null && ShadowToast.getTextOfLatestToast() == null; i++) {
                Thread.sleep(20);
                shadowOf(getMainLooper()).idle();
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Neither an activity nor a toast may have come within the limit, in which case the
            // printed message is null.
            if (next == null) {
                System.out.println("No next screen; message: " + ShadowToast.getTextOfLatestToast());
            } else {
                print(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
            }
        }
    }

    private static void print(Activity a) {
        System.out.println("=== " + a.getClass().getSimpleName());
        print(a.getWindow().getDecorView());
    }

    private static void print(View v) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText and Button extend TextView, so fields and buttons print too, with the hint when
        // one is set.
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String hint = t.getHint() == null ? "" : " (hint: " + t.getHint() + ")";
            System.out.println(v.getClass().getSimpleName() + ": " + t.getText() + hint);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
