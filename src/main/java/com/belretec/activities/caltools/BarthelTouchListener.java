/*
 * Raises scoreReady on every touch of the view it is attached to; returning false leaves the event
 * unconsumed, so the view still handles the touch normally.
 */
package com.belretec.activities.caltools;

import android.view.MotionEvent;
import android.view.View;

final class BarthelTouchListener implements View.OnTouchListener {
    private final BarthelIndexActivity activity;

    BarthelTouchListener(BarthelIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        activity.scoreReady = true;

        return false;
    }
}
