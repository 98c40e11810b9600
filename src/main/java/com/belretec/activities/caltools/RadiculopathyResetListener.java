/*
 * On dialog confirm, resets the radiculopathy form: each spinner returns to its first item with
 * animation, the view scrolls to the top and the result view gets its fixed empty text.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;
import android.widget.Spinner;

import java.util.List;

final class RadiculopathyResetListener implements DialogInterface.OnClickListener {
    final RadiculopathyActivity radiculopathyActivity;

    RadiculopathyResetListener(RadiculopathyActivity radiculopathyactivity) {
        radiculopathyActivity = radiculopathyactivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // ready is cleared before the spinners change and is not set back here, so it is still
        // false after the reset.
        radiculopathyActivity.ready = false;
        for (Spinner spinner : (List<Spinner>) radiculopathyActivity.spinners) {
            spinner.setSelection(0, true);
        }

        radiculopathyActivity.scrollView.scrollTo(0, 0);
        radiculopathyActivity.resultView.setText("\u75C5\u53D8\u8282\u6BB5=");
    }
}
