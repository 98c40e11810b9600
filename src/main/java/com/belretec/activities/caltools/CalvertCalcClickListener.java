/*
 * Handles the Calvert calculate button: it vibrates, runs the activity's calculate step, then
 * records CalTool_Calvert_Cal, so the event is only recorded once calculate returns normally.
 */
package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class CalvertCalcClickListener implements View.OnClickListener {
    private final CalvertActivity activity;

    CalvertCalcClickListener(CalvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        CalvertActivity.calculate(activity);
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_Calvert_Cal"});
    }
}
