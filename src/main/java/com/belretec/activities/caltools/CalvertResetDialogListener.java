/*
 * Empties the Calvert form after confirmation: it clears the age, weight and creatinine inputs,
 * puts the gender and factor spinners on their first entries, scrolls to the top and restores the
 * result label.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;

final class CalvertResetDialogListener implements DialogInterface.OnClickListener {
    private final CalvertActivity activity;

    CalvertResetDialogListener(CalvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.ageInput.setText("");
        activity.weightInput.setText("");
        activity.creatinineInput.setText("");
        activity.genderSpinner.setSelection(0, true);
        activity.factorSpinner.setSelection(0, true);
        activity.scrollView.scrollTo(0, 0);
        activity.resultText.setText("卡铂剂量=");
    }
}
