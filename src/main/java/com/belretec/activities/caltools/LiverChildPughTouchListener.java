/*
 * Marks that the user has touched a Child-Pugh input by setting userInteracted.
 */
package com.belretec.activities.caltools;

import android.view.MotionEvent;
import android.view.View;

final class LiverChildPughTouchListener implements View.OnTouchListener {

    private final LiverChildPughActivity activity;

    LiverChildPughTouchListener(LiverChildPughActivity a) { activity = a; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.userInteracted = true;
        // Returning false leaves the touch unconsumed, so the view still handles it.
        return false;
    }
}
