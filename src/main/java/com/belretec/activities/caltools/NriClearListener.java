package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class NriClearListener implements View.OnClickListener {

    private final NRIActivity activity;

    NriClearListener(NRIActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        // Vibration comes first, so feedback is given before showClearConfirm does its work.
        CommonUtil.vibrate();
        NRIActivity.showClearConfirm(activity);
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_NRI_Clear"});
    }
}
