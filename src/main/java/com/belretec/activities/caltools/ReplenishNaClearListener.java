package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class ReplenishNaClearListener implements android.view.View.OnClickListener {
    final ReplenishNaActivity replenishNaActivity;

    ReplenishNaClearListener(ReplenishNaActivity replenishnaactivity) {
        replenishNaActivity = replenishnaactivity;
    }

    /**
     * Vibrates, then hands the clearing to the activity. The tagged call follows and is skipped if
     * showConfirmDialog() throws.
     */
    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        ReplenishNaActivity.showConfirmDialog(replenishNaActivity);
        com.tencent.stat.StatService.trackCustomEvent(replenishNaActivity, "ButtonClick", new String[] {
            "CalTool_ReplenishNa_Clear"
        });
    }
}
