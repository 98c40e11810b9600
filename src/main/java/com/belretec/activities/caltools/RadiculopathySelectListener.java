/*
 * Reruns the radiculopathy calculate step on each spinner selection and then logs a statistics
 * event; when nothing is selected, no action is taken.
 */
package com.belretec.activities.caltools;

import android.view.View;
import android.widget.AdapterView;

final class RadiculopathySelectListener implements AdapterView.OnItemSelectedListener {

    private final RadiculopathyActivity activity;

    RadiculopathySelectListener(RadiculopathyActivity a) {
        activity = a;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Fires for position changes made in code as well as by the user.
        RadiculopathyActivity.calculate(activity);
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_Radiculopathy_Select"});
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
