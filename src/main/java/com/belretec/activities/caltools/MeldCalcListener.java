/*
 * Computes the MELD score on button press: vibrates, runs the activity's static calculate and then
 * records a statistics event.
 */
package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class MeldCalcListener implements View.OnClickListener {

    private final MELDActivity activity;

    MeldCalcListener(MELDActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        CommonUtil.vibrate();
        MELDActivity.calculate(activity);
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_MELD_Cal"});
    }
}
