/*
 * Calculate button handler for the sodium replenishment tool: it vibrates, has the activity
 * compute from its current inputs, then logs the click, and the log call is skipped when calculate
 * throws.
 */
package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class ReplenishNaCalcListener implements android.view.View.OnClickListener {
    final ReplenishNaActivity replenishNaActivity;

    ReplenishNaCalcListener(ReplenishNaActivity replenishnaactivity) {
        replenishNaActivity = replenishnaactivity;
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        ReplenishNaActivity.calculate(replenishNaActivity);
        com.tencent.stat.StatService.trackCustomEvent(replenishNaActivity, "ButtonClick", new String[] {
            "CalTool_ReplenishNa_Cal"
        });
    }
}
