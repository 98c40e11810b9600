/*
 * Resets the NRI form after confirmation: the albumin, current weight and usual weight fields are
 * emptied, the age spinner goes to item zero, the view scrolls up and both result lines are
 * blanked.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;

final class NriResetDialogListener implements DialogInterface.OnClickListener {

    private final NRIActivity activity;

    NriResetDialogListener(NRIActivity a) { activity = a; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.albuminInput.setText("");
        activity.weightInput.setText("");
        activity.usualWeightInput.setText("");
        activity.ageSpinner.setSelection(0, true);
        activity.scrollView.scrollTo(0, 0);
        activity.resultText.setText("NRI=\n营养不良风险=");
    }
}
