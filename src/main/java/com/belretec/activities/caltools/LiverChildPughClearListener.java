package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class LiverChildPughClearListener implements View.OnClickListener {

    private final LiverChildPughActivity activity;

    LiverChildPughClearListener(LiverChildPughActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View view) {
        // This only vibrates, delegates to showClearConfirm and reports the click. The listener keeps no
        // state of its own.
        CommonUtil.vibrate();
        LiverChildPughActivity.showClearConfirm(activity);
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_LiverChildPugh_Clear"});
    }
}
