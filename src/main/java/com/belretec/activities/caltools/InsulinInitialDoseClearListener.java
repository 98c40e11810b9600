/*
 * Clear button handler for InsulinInitialDoseActivity. It calls CommonUtil.vibrate, opens the
 * confirmation dialog through the activity's static showConfirmDialog, and logs the click event.
 */
package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;
import com.tencent.stat.StatService;

/**
 * 清空按钮监听器
 *
 */
final class InsulinInitialDoseClearListener implements View.OnClickListener {

	final InsulinInitialDoseActivity activity;

	InsulinInitialDoseClearListener(final InsulinInitialDoseActivity activity) {
		this.activity = activity;
	}

	public void onClick(final View v) {
		CommonUtil.vibrate();
		// The height, weight and glucose inputs are not touched here; clearing waits for the
		// dialog.
		InsulinInitialDoseActivity.showConfirmDialog(activity);
		StatService.trackCustomEvent(activity, "ButtonClick", new String[] { "CalTool_InsulinInitialDose_Clear" });
	}

}
