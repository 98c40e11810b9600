package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class TargetHeightCalcListener implements android.view.View.OnClickListener {
    final TargetHeightActivity targetHeightActivity;

    TargetHeightCalcListener(TargetHeightActivity targetheightactivity) {
        targetHeightActivity = targetheightactivity;
    }

    /**
     * Vibrates, then computes from the current inputs. The tagged call comes after and is skipped
     * when calc() throws.
     */
    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        targetHeightActivity.calc();
        com.tencent.stat.StatService.trackCustomEvent(targetHeightActivity, "ButtonClick", new String[] {
            "CalTool_TargetHeight_Cal"
        });
    }
}
