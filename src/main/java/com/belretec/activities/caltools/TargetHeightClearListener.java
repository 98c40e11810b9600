package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class TargetHeightClearListener implements android.view.View.OnClickListener {
    final TargetHeightActivity targetHeightActivity;

    TargetHeightClearListener(TargetHeightActivity targetheightactivity) {
        targetHeightActivity = targetheightactivity;
    }

    /**
     * Vibrates, then delegates clearing to the activity. The tagged call follows and is skipped if
     * showConfirmDialog() throws.
     */
    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        targetHeightActivity.showConfirmDialog();
        com.tencent.stat.StatService.trackCustomEvent(targetHeightActivity, "ButtonClick", new String[] {
            "CalTool_TargetHeight_Clear"
        });
    }
}
