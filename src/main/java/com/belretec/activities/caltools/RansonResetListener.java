/*
 * On dialog confirm, unchecks every checked Ranson box, scrolls to the top and restores the empty
 * result text.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;
import android.widget.CheckBox;

final class RansonResetListener implements DialogInterface.OnClickListener {
    final RansonActivity ransonActivity;

    RansonResetListener(RansonActivity ransonactivity) {
        ransonActivity = ransonactivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // updating stays true while boxes are unchecked, because each setChecked(false) fires the
        // check listener that calls calculate; it is cleared only after the result text is
        // written.
        ransonActivity.updating = true;
        for (CheckBox checkbox : ransonActivity.checkBoxes) {
            if (checkbox.isChecked()) {
                checkbox.setChecked(false);
            }
        }

        ransonActivity.scrollView.scrollTo(0, 0);
        ransonActivity.resultView.setText("Ranson\u8BC4\u5206=\n\u9884\u8BA1\u6B7B\u4EA1\u7387=");
        ransonActivity.updating = false;
    }
}
