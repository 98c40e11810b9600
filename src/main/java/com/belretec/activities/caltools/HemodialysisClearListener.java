/*
 * Clear button handler for HemodialysisActivity. It calls CommonUtil.vibrate, shows the activity's
 * confirmation dialog through the static showConfirmDialog, and then logs the click.
 */
package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;
import com.tencent.stat.StatService;

/**
 * 清空按钮监听器
 *
 */
final class HemodialysisClearListener implements View.OnClickListener {

	final HemodialysisActivity activity;

	HemodialysisClearListener(final HemodialysisActivity activity) {
		this.activity = activity;
	}

	public void onClick(final View v) {
		CommonUtil.vibrate();
		// This handler changes no input field itself; clearing is left to that dialog.
		HemodialysisActivity.showConfirmDialog(activity);
		StatService.trackCustomEvent(activity, "ButtonClick", new String[] { "CalTool_Hemodialysis_Clear" });
	}

}
