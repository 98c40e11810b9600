package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class SLEDAIClearListener implements android.view.View.OnClickListener {
    final SLEDAIActivity sledaiActivity;

    SLEDAIClearListener(SLEDAIActivity sledaiactivity) {
        sledaiActivity = sledaiactivity;
    }

    /**
     * Vibrates, then clears through the activity. The tagged call runs only if showConfirmDialog() returns
     * normally.
     */
    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        SLEDAIActivity.showConfirmDialog(sledaiActivity);
        com.tencent.stat.StatService.trackCustomEvent(sledaiActivity, "ButtonClick", new String[] {
            "CalTool_SLEDAI_Clear"
        });
    }
}
