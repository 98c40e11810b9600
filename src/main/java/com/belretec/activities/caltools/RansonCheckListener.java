/*
 * Checkbox listener that recomputes the Ranson score on every check change and then logs a custom
 * click event.
 */
package com.belretec.activities.caltools;

import android.widget.CompoundButton;

final class RansonCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final RansonActivity ransonActivity;

    RansonCheckListener(RansonActivity ransonactivity) {
        ransonActivity = ransonactivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This also runs for changes made in code, such as the reset listener unchecking boxes;
        // updating is not checked here.
        RansonActivity.calculate(ransonActivity);
        com.tencent.stat.StatService.trackCustomEvent(ransonActivity, "ButtonClick", new String[] {
            "CalTool_Ranson_Check"
        });
    }
}
