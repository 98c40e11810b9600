/*
 * Answers the OABSS clear dialog: clears userInteracted, selects item zero in every spinner,
 * scrolls to the top and resets the score label.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;
import android.widget.Spinner;

final class OabssResetDialogListener implements DialogInterface.OnClickListener {

    private final OABSSActivity activity;

    OabssResetDialogListener(OABSSActivity a) { activity = a; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.userInteracted = false;
        for (Spinner s : activity.spinners) s.setSelection(0);
        activity.scrollView.scrollTo(0, 0);
        activity.resultText.setText("OABSS评分=");
    }
}
