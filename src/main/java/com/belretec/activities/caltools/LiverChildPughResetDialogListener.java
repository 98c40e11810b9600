/*
 * Confirms a Child-Pugh reset: clears the interaction flag the touch listener sets, puts each
 * spinner back on item zero, scrolls to the top and blanks the grade label.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;
import android.widget.Spinner;

final class LiverChildPughResetDialogListener implements DialogInterface.OnClickListener {

    private final LiverChildPughActivity activity;

    LiverChildPughResetDialogListener(LiverChildPughActivity a) { activity = a; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.userInteracted = false;
        for (Spinner s : activity.spinners) s.setSelection(0);
        activity.scrollView.scrollTo(0, 0);
        activity.resultText.setText("Child-Pugh分级=");
    }
}
