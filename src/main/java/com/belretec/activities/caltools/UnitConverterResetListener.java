/*
 * Resets the unit converter after confirmation: it empties the value input, puts the substance,
 * direction and unit spinners back on their first entries, scrolls to the top and restores the
 * result label.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;

final class UnitConverterResetListener implements DialogInterface.OnClickListener {
    private final UnitConverterActivity activity;

    UnitConverterResetListener(UnitConverterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.valueInput.setText("");
        activity.substanceSpinner.setSelection(0, true);
        activity.directionSpinner.setSelection(0, true);
        activity.unitSpinner.setSelection(0, true);
        activity.scrollView.scrollTo(0, 0);
        activity.resultText.setText("换算结果=");
    }
}
