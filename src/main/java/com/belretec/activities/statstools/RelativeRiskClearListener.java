package com.belretec.activities.statstools;

import android.view.View;

import com.belretec.common.CommonUtil;

/**
 * Clear button handler. It vibrates, runs the activity's showClearDialog, then passes the activity and
 * its event name to StatService.trackCustomEvent.
 */
final class RelativeRiskClearListener implements View.OnClickListener {

    final RelativeRiskActivity activity;

    RelativeRiskClearListener(RelativeRiskActivity relativeriskactivity) {
        activity = relativeriskactivity;
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        RelativeRiskActivity.showClearDialog(RelativeRiskClearListener.this.activity);
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"StatsTool_RelativeRisk_Clear"});
    }
}
