package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class RansonClearListener implements android.view.View.OnClickListener {
    final RansonActivity ransonActivity;

    RansonClearListener(RansonActivity ransonactivity) {
        ransonActivity = ransonactivity;
    }

    /**
     * Vibrates, then clears through the activity. The tagged call follows showConfirmDialog() and is
     * skipped if that throws.
     */
    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        RansonActivity.showConfirmDialog(ransonActivity);
        com.tencent.stat.StatService.trackCustomEvent(ransonActivity, "ButtonClick", new String[] {
            "CalTool_Ranson_Clear"
        });
    }
}
