/*
 * Clears the BMI form when the confirmation dialog is answered; which is ignored, so any dialog
 * button this listener is attached to empties both inputs, scrolls to the top and restores the
 * bare result label.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;

final class BMIResetDialogListener implements DialogInterface.OnClickListener {
    private final BMIActivity activity;

    BMIResetDialogListener(BMIActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.heightEditText.setText("");
        activity.weightEditText.setText("");
        activity.scrollView.scrollTo(0, 0);
        activity.resultTextView.setText("体重指数=");
    }
}
