package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class RcinClearListener implements View.OnClickListener {

    private final RCINActivity activity;

    RcinClearListener(RCINActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        // Vibrate, delegate to showConfirmDialog, then report, as in the other clear buttons.
        CommonUtil.vibrate();
        RCINActivity.showConfirmDialog(activity);
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_RCIN_Clear"});
    }
}
