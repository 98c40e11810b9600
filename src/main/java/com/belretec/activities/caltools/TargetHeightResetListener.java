/*
 * On dialog confirm, empties both parent height inputs, returns the gender spinner to its first
 * item, scrolls to the top and writes the empty result text; which is never read.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;

final class TargetHeightResetListener implements DialogInterface.OnClickListener {
    final TargetHeightActivity targetHeightActivity;

    TargetHeightResetListener(TargetHeightActivity targetheightactivity) {
        targetHeightActivity = targetheightactivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        targetHeightActivity.fatherHeightInput.setText("");
        targetHeightActivity.motherHeightInput.setText("");
        targetHeightActivity.genderSpinner.setSelection(0, true);
        targetHeightActivity.scrollView.scrollTo(0, 0);
        targetHeightActivity.resultText.setText("\u76EE\u6807\u8EAB\u9AD8=");
    }
}
