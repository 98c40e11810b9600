/*
 * Records that an OABSS input was touched by setting userInteracted on the activity.
 */
package com.belretec.activities.caltools;

import android.view.MotionEvent;
import android.view.View;

final class OabssTouchListener implements View.OnTouchListener {

    private final OABSSActivity activity;

    OabssTouchListener(OABSSActivity a) {
        activity = a;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.userInteracted = true;
        // False lets the view go on handling the touch.
        return false;
    }
}
