/*
 * Handles the MELD clear confirmation: empties the INR, creatinine and bilirubin fields, returns
 * the etiology spinner to item zero, scrolls up and resets the result label.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;

final class MeldResetDialogListener implements DialogInterface.OnClickListener {

    private final MELDActivity activity;

    MeldResetDialogListener(MELDActivity a) { activity = a; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.inrInput.setText("");
        activity.creatinineInput.setText("");
        activity.bilirubinInput.setText("");
        activity.etiologySpinner.setSelection(0, true);
        activity.scrollView.scrollTo(0, 0);
        activity.resultText.setText("MELD评分=");
    }
}
