/*
 * Sets the activity's ready flag whenever an attached view is touched.
 */
package com.belretec.activities.caltools;

import android.view.MotionEvent;
import android.view.View;

final class RadiculopathyTouchListener implements View.OnTouchListener {

    private final RadiculopathyActivity activity;

    RadiculopathyTouchListener(RadiculopathyActivity a) {
        activity = a;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.ready = true;
        // Returning false does not consume the event, so normal touch handling continues.
        return false;
    }
}
