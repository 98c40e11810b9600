/*
 * Resets the CPIS form after confirmation: scoreReady is lowered before each spinner in the
 * activity's list goes back to its first entry, then the view scrolls to the top and the score
 * label is restored.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;
import android.widget.Spinner;

import java.util.List;

final class CPISResetDialogListener implements DialogInterface.OnClickListener {
    private final CPISActivity activity;

    CPISResetDialogListener(CPISActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.scoreReady = false;
        for (Spinner spinner : (List<Spinner>) activity.spinners)
            spinner.setSelection(0);
        activity.scrollView.scrollTo(0, 0);
        activity.scoreText.setText("CPIS=");
    }
}
