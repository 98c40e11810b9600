/*
 * Runs when the confirm dialog's button is pressed and returns the Kupperman form to its start
 * state; the which argument is not consulted.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;
import android.widget.Spinner;

final class KuppermanResetDialogListener implements DialogInterface.OnClickListener {

    private final KuppermanActivity activity;

    KuppermanResetDialogListener(KuppermanActivity a) { activity = a; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The flag is cleared before the spinners are reset, so it is already false while they
        // change.
        activity.spinnerTouched = false;
        for (Spinner s : activity.spinnerList) s.setSelection(0, true);
        activity.scrollContainer.scrollTo(0, 0);
        activity.scoreText.setText("症状总评分=\n更年期综合征严重度=");
    }
}
