/*
 * Clear button handler for HypertensionGradeActivity. It calls CommonUtil.vibrate, asks the
 * activity for its confirmation dialog, and logs the click.
 */
package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;
import com.tencent.stat.StatService;

/**
 * 清空按钮监听器
 *
 */
final class HypertensionGradeClearListener implements View.OnClickListener {

	final HypertensionGradeActivity activity;

	HypertensionGradeClearListener(final HypertensionGradeActivity activity) {
		this.activity = activity;
	}

	public void onClick(final View v) {
		CommonUtil.vibrate();
		// No spinner or checkbox is changed here; resetting waits for the dialog.
		activity.showConfirmDialog();
		StatService.trackCustomEvent(activity, "ButtonClick", new String[] { "CalTool_HypertensionGrade_Clear" });
	}

}
