/*
 * Marks the SDS activity ready on any touch and returns false, so the touch is not consumed and
 * the view still handles it.
 */
package com.belretec.activities.caltools;

import android.view.MotionEvent;
import android.view.View;

final class SDSTouchListener implements android.view.View.OnTouchListener {
    final SDSActivity sdsActivity;

    SDSTouchListener(SDSActivity sdsactivity) {
        sdsActivity = sdsactivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        sdsActivity.isReady = true;
        return false;
    }
}
