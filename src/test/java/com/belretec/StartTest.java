/*
 * Checks the real startup path. In the first test the splash leads to MainActivity showing
 * HomeActivity, with pharm.db open. In the second, a splash left before its timer ends starts
 * nothing. The first test goes through Start.launch, so it waits on the same splash polling and
 * database polling.
 */
package com.belretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.belretec.activities.HomeActivity;
import com.belretec.activities.MainActivity;
import com.belretec.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensHomeInsideMainActivityWithPharmDbUnpacked() throws Exception {
        MainActivity main = Start.launch();
        View home = ((ViewGroup) main.findViewById(R.id.contentContainer)).getChildAt(0);
        // The home page runs as a child in MainActivity's LocalActivityManager.
        assertTrue(main.getLocalActivityManager().getCurrentActivity() instanceof HomeActivity);
        // Only the first and last of the eight button labels are compared.
        int[] buttons = {R.id.main_button1, R.id.main_button2, R.id.main_button3, R.id.main_button4,
                R.id.main_button5, R.id.main_button6, R.id.main_button7, R.id.main_button8};
        assertEquals("药品目录", ((Button) home.findViewById(buttons[0])).getText().toString());
        assertEquals("TNM分期", ((Button) home.findViewById(buttons[7])).getText().toString());
        assertTrue(home.findViewById(R.id.menu).isClickable());
        assertNotNull(home.findViewById(R.id.messages));
        assertNotNull(BelreTec.pharmDatabase);
        assertNotNull(BelreTec.localStore);
    }

    @Test
    public void splashLeftBeforeItsTimerOpensNothing() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().stop().destroy();
        // A real sleep, since the splash waits on wall-clock time. The assertion proves something
        // only if the splash timer would have fired within these 3.5 s.
        Thread.sleep(3500);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
