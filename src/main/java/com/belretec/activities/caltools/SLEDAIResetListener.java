/*
 * On dialog confirm, unchecks every checked SLEDAI box, scrolls to the top and writes the empty
 * score text.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;
import android.widget.CheckBox;

import java.util.List;

final class SLEDAIResetListener implements DialogInterface.OnClickListener {
    final SLEDAIActivity sledaiActivity;

    SLEDAIResetListener(SLEDAIActivity sledaiactivity) {
        sledaiActivity = sledaiactivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // updating is true while the boxes change, since each setChecked(false) fires the check
        // listener that recalculates; it is set back to false only after the result text is
        // written.
        sledaiActivity.updating = true;
        for (CheckBox checkbox : (List<CheckBox>) sledaiActivity.checkBoxes) {
            if (checkbox.isChecked()) {
                checkbox.setChecked(false);
            }
        }

        sledaiActivity.scrollView.scrollTo(0, 0);
        sledaiActivity.resultView.setText("SLEDAI\u8BC4\u5206=");
        sledaiActivity.updating = false;
    }
}
