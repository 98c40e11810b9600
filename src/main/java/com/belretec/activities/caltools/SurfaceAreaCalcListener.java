/*
 * Calculate button handler for the body surface area tool: it vibrates, has the activity compute
 * from its inputs, then logs the click; logging is skipped when calculate throws.
 */
package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class SurfaceAreaCalcListener implements android.view.View.OnClickListener {
    final SurfaceAreaActivity surfaceAreaActivity;

    SurfaceAreaCalcListener(SurfaceAreaActivity surfaceareaactivity) {
        surfaceAreaActivity = surfaceareaactivity;
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        SurfaceAreaActivity.calculate(surfaceAreaActivity);
        com.tencent.stat.StatService.trackCustomEvent(surfaceAreaActivity, "ButtonClick", new String[] {
            "CalTool_SurfaceArea_Cal"
        });
    }
}
