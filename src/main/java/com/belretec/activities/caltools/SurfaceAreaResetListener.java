/*
 * On dialog confirm, empties the height and weight inputs, moves the gender spinner back to its
 * first item, scrolls to the top and writes the empty result text; which is ignored.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;

final class SurfaceAreaResetListener implements DialogInterface.OnClickListener {
    final SurfaceAreaActivity surfaceAreaActivity;

    SurfaceAreaResetListener(SurfaceAreaActivity surfaceareaactivity) {
        surfaceAreaActivity = surfaceareaactivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        surfaceAreaActivity.heightInput.setText("");
        surfaceAreaActivity.weightInput.setText("");
        surfaceAreaActivity.genderSpinner.setSelection(0, true);
        surfaceAreaActivity.scrollView.scrollTo(0, 0);
        surfaceAreaActivity.resultView.setText("\u4F53\u8868\u9762\u79EF=");
    }
}
