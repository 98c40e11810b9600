/*
 * On dialog confirm, empties the weight and sodium inputs, returns both spinners to their first
 * item, scrolls to the top and writes the empty result text; which button was pressed is never
 * checked.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;

final class ReplenishNaResetListener implements DialogInterface.OnClickListener {
    final ReplenishNaActivity replenishNaActivity;

    ReplenishNaResetListener(ReplenishNaActivity replenishnaactivity) {
        replenishNaActivity = replenishnaactivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        replenishNaActivity.weightInput.setText("");
        replenishNaActivity.sodiumInput.setText("");
        replenishNaActivity.genderSpinner.setSelection(0, true);
        replenishNaActivity.supplementSpinner.setSelection(0, true);
        replenishNaActivity.scrollView.scrollTo(0, 0);
        replenishNaActivity.resultView.setText("\u8865\u5145\u91CF=");
    }
}
