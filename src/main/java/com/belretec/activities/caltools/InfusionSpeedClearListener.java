/*
 * Clear button handler for InfusionSpeedActivity. It calls CommonUtil.vibrate, opens the
 * confirmation dialog through the activity's static showConfirmDialog, and logs the click.
 */
package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;
import com.tencent.stat.StatService;

/**
 * 清空按钮监听器
 *
 */
final class InfusionSpeedClearListener implements View.OnClickListener {

	final InfusionSpeedActivity activity;

	InfusionSpeedClearListener(final InfusionSpeedActivity activity) {
		this.activity = activity;
	}

	public void onClick(final View v) {
		CommonUtil.vibrate();
		// No input is cleared here; this handler only opens the dialog.
		InfusionSpeedActivity.showConfirmDialog(activity);
		StatService.trackCustomEvent(activity, "ButtonClick", new String[] { "CalTool_InfusionSpeed_Clear" });
	}

}
