/*
 * On click, vibrates, computes the RCIN result through RCINActivity.calculate and reports the
 * click to the statistics service afterwards.
 */
package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class RcinCalcListener implements View.OnClickListener {

    private final RCINActivity activity;

    RcinCalcListener(RCINActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        CommonUtil.vibrate();
        RCINActivity.calculate(activity);
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_RCIN_Cal"});
    }
}
