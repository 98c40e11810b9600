/*
 * Handles the Ccr calculate button: it vibrates, runs the activity's calculate step, then records
 * CalTool_Ccr_Cal, which is only reached if calculate returns normally.
 */
package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class CcrCalcClickListener implements View.OnClickListener {
    private final CcrActivity activity;

    CcrCalcClickListener(CcrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        CcrActivity.calculate(activity);
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_Ccr_Cal"});
    }
}
