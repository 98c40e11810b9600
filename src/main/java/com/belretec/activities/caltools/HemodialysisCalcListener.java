/*
 * Calculate button handler for HemodialysisActivity. It calls CommonUtil.vibrate, runs the
 * activity's static calculate on the held activity, and then logs the click.
 */
package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;
import com.tencent.stat.StatService;

/**
 * 计算按钮监听器
 *
 */
final class HemodialysisCalcListener implements View.OnClickListener {

	final HemodialysisActivity activity;

	HemodialysisCalcListener(final HemodialysisActivity activity) {
		this.activity = activity;
	}

	public void onClick(final View v) {
		CommonUtil.vibrate();
		HemodialysisActivity.calculate(activity);
		// The event is recorded only after calculate returns, so a calculation that throws is
		// never logged.
		StatService.trackCustomEvent(activity, "ButtonClick", new String[] { "CalTool_Hemodialysis_Cal" });
	}

}
