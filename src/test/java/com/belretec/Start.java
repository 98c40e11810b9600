/*
 * Boots the app in Robolectric as a launcher would, and gives other tests a fresh MainActivity.
 * launch() starts the launcher activity, polls for the intent it starts, then hands that intent to
 * start(). start() builds MainActivity, keeps its controller in a static field and idles the main
 * looper until BelreTec.pharmDatabase is set. The run test prints every visible text on the first
 * page.
 */
package com.belretec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belretec.activities.MainActivity;
import com.belretec.data.HistoryStack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host: starts the app from its launcher as Android would, on a device with mounted external
 * storage, and prints what the first page shows. `mvn -q test -Dtest=Start`
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Drives the started MainActivity through its lifecycle, as Android would. */
    static ActivityController<MainActivity> controller;

    /** Launches SplashActivity, then the activity it starts once its timer ends. */
    static MainActivity launch() throws Exception {
        // Set before any activity is built, so every storage check during setup sees mounted
        // storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.belretec");
        // setup() takes the activity through create, start, post-create, resume and visible before
        // returning.
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        Intent next = null;
        // Polls in real time, every 100 ms for up to 10 s, because the splash starts the next
        // activity only when its timer ends. If none appears, next stays null and MainActivity
        // starts with no intent.
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; Thread.sleep(100)) {
            next = shadowOf(splash).getNextStartedActivity();
        }
        return start(next);
    }

    /** Starts MainActivity from the given intent (or none) and waits until pharm.db is unpacked. */
    static MainActivity start(Intent intent) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HistoryStack.getInstance().clear(); // a new process starts with no history
        // Kept in a static field so other code can drive MainActivity's lifecycle later.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = controller.get();
        // Idles the main looper every 50 ms until the database is set or 10 s pass. On timeout
        // start still returns, leaving the check to the caller.
        for (long end = System.currentTimeMillis() + 10000; BelreTec.pharmDatabase == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
        }
        // One more idle runs any work posted once the database was set.
        ShadowLooper.idleMainLooper();
        return main;
    }

    static void print(View view, String indent) {
        // An invisible view hides its whole subtree, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView covers Button and EditText too, so labels and hints print. indent never grows,
        // so the output is flat.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(indent + view.getClass().getSimpleName() + ": " + text.getText() + (text.getHint() != null ? " [" + text.getHint() + "]" : ""));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    @Test
    public void run() throws Exception {
        MainActivity main = launch();
        print(main.getWindow().getDecorView(), "");
    }
}
