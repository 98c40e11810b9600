package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class MeldClearListener implements View.OnClickListener {

    private final MELDActivity activity;

    MeldClearListener(MELDActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        // Same order as the other clear buttons: vibrate, delegate to showClearConfirm, then report the
        // click.
        CommonUtil.vibrate();
        MELDActivity.showClearConfirm(activity);
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_MELD_Clear"});
    }
}
