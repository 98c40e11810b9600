/*
 * Updates the OABSS score via updateScore after every spinner selection and logs it;
 * onNothingSelected leaves the score unchanged.
 */
package com.belretec.activities.caltools;

import android.view.View;
import android.widget.AdapterView;

final class OabssSelectListener implements AdapterView.OnItemSelectedListener {

    private final OABSSActivity activity;

    OabssSelectListener(OABSSActivity a) {
        activity = a;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Also runs for selections set in code when the position changes, such as the reset.
        OABSSActivity.updateScore(activity);
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_OABSS_Select"});
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
