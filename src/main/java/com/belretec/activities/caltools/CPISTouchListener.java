/*
 * Raises scoreReady on each touch of the CPIS form; returning false leaves the touch unconsumed,
 * so the touched view still reacts to it.
 */
package com.belretec.activities.caltools;

import android.view.MotionEvent;
import android.view.View;

final class CPISTouchListener implements View.OnTouchListener {
    private final CPISActivity activity;

    CPISTouchListener(CPISActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        activity.scoreReady = true;

        return false;
    }
}
