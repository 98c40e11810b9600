/*
 * Checkbox listener that recomputes the SLEDAI score on every check change, then logs a custom
 * click event.
 */
package com.belretec.activities.caltools;

import android.widget.CompoundButton;

final class SLEDAICheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final SLEDAIActivity sledaiActivity;

    SLEDAICheckListener(SLEDAIActivity sledaiactivity) {
        sledaiActivity = sledaiactivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Changes made in code, such as the reset listener unchecking boxes, also land here;
        // updating is not checked in this handler.
        SLEDAIActivity.calculate(sledaiActivity);
        com.tencent.stat.StatService.trackCustomEvent(sledaiActivity, "ButtonClick", new String[] {
            "CalTool_SLEDAI_Check"
        });
    }
}
