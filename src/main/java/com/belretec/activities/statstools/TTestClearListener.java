package com.belretec.activities.statstools;

import android.view.View;

import com.belretec.common.CommonUtil;

/**
 * Clear button handler. It vibrates, runs showClearDialog on the activity, then passes the event name
 * to StatService.trackCustomEvent.
 */
final class TTestClearListener implements View.OnClickListener {

    final TTestActivity activity;

    TTestClearListener(TTestActivity ttestactivity) {
        activity = ttestactivity;
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        TTestActivity.showClearDialog(TTestClearListener.this.activity);
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"StatsTool_TTest_Clear"});
    }
}
