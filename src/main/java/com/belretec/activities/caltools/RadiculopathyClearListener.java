package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class RadiculopathyClearListener implements View.OnClickListener {

    private final RadiculopathyActivity activity;

    RadiculopathyClearListener(RadiculopathyActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View view) {
        // This only vibrates, delegates to showConfirmDialog and reports the click. The listener keeps no
        // state of its own.
        CommonUtil.vibrate();
        RadiculopathyActivity.showConfirmDialog(activity);
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_Radiculopathy_Clear"});
    }
}
