package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class SurfaceAreaClearListener implements android.view.View.OnClickListener {
    final SurfaceAreaActivity surfaceAreaActivity;

    SurfaceAreaClearListener(SurfaceAreaActivity surfaceareaactivity) {
        surfaceAreaActivity = surfaceareaactivity;
    }

    /**
     * Vibrates, then hands clearing to the activity. The tagged call follows and is skipped when
     * showConfirmDialog() throws.
     */
    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        SurfaceAreaActivity.showConfirmDialog(surfaceAreaActivity);
        com.tencent.stat.StatService.trackCustomEvent(surfaceAreaActivity, "ButtonClick", new String[] {
            "CalTool_SurfaceArea_Clear"
        });
    }
}
