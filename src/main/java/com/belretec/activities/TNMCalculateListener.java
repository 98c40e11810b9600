/*
 * Calculate button handler: calls CommonUtil.vibrate and TNMActivity.calculateStage, then logs a
 * "ButtonClick" event tagged "TNM_" + tnmName + "_Cal", so tnmName "X" gives "TNM_X_Cal".
 */
package com.belretec.activities;

import android.view.View;

import com.belretec.common.CommonUtil;

final class TNMCalculateListener implements View.OnClickListener
{
	final TNMActivity activity;

	TNMCalculateListener(TNMActivity activity)
	{
		this.activity = activity;
	}

    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        TNMActivity.calculateStage(activity);
        String tag = "TNM_" + activity.tnmName + "_Cal";
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{tag});
    }
}
