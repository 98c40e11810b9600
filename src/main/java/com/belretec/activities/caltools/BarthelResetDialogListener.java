/*
 * Resets the Barthel form after confirmation: it returns every spinner in the activity's list to
 * its first entry, scrolls to the top, blanks the score label and records the clear event.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;
import android.widget.Spinner;

import java.util.List;

final class BarthelResetDialogListener implements DialogInterface.OnClickListener {
    private final BarthelIndexActivity activity;

    BarthelResetDialogListener(BarthelIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Cleared before the spinners move; BarthelTouchListener raises it again on the next
        // touch.
        activity.scoreReady = false;
        for (Spinner spinner : (List<Spinner>) activity.spinners)
            spinner.setSelection(0, true);
        activity.scrollView.scrollTo(0, 0);
        activity.scoreText.setText("Barthel指数=");
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_BarthelIndex_Clear"});
    }
}
