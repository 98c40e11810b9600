package com.belretec.activities.statstools;

import android.view.View;

import com.belretec.common.CommonUtil;

/**
 * Calculate button handler. It vibrates, runs calculate on the activity, then passes the event
 * name to StatService.trackCustomEvent.
 */
final class TTestCalcListener implements View.OnClickListener {

    final TTestActivity activity;

    TTestCalcListener(TTestActivity ttestactivity) {
        activity = ttestactivity;
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        TTestActivity.calculate(TTestCalcListener.this.activity);
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"StatsTool_TTest_Cal"});
    }
}
