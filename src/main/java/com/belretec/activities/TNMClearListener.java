/*
 * Clear button handler: calls CommonUtil.vibrate and shows TNMActivity's confirm dialog, then logs
 * a "ButtonClick" event tagged "TNM_" + tnmName + "_Clear", so tnmName "X" gives "TNM_X_Clear".
 */
package com.belretec.activities;

import android.view.View;

import com.belretec.common.CommonUtil;

final class TNMClearListener implements View.OnClickListener
{
	final TNMActivity activity;

	TNMClearListener(TNMActivity activity)
	{
		this.activity = activity;
	}

    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        TNMActivity.showConfirmDialog(activity);
        String tag = "TNM_" + activity.tnmName + "_Clear";
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{tag});
    }
}
