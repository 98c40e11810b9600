package com.belretec.activities.statstools;

import android.view.View;

import com.belretec.common.CommonUtil;

/**
 * Calculate button handler. It vibrates, runs the activity's calculate, then passes the activity
 * and the event name to StatService.trackCustomEvent.
 */
final class RelativeRiskCalcListener implements View.OnClickListener {

    final RelativeRiskActivity activity;

    RelativeRiskCalcListener(RelativeRiskActivity relativeriskactivity) {
        activity = relativeriskactivity;
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        RelativeRiskActivity.calculate(RelativeRiskCalcListener.this.activity);
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"StatsTool_RelativeRisk_Cal"});
    }
}
