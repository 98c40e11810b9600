/*
 * Runs the NRI calculation on click, after vibrating, and reports the click to the statistics
 * service once calculate returns.
 */
package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class NriCalcListener implements View.OnClickListener {

    private final NRIActivity activity;

    NriCalcListener(NRIActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        CommonUtil.vibrate();
        NRIActivity.calculate(activity);
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_NRI_Cal"});
    }
}
