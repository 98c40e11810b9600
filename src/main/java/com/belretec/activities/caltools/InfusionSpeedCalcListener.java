/*
 * Calculate button handler for InfusionSpeedActivity. It calls CommonUtil.vibrate, runs the
 * activity's static calculate on the held activity, then records the click.
 */
package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;
import com.tencent.stat.StatService;

/**
 * 计算按钮监听器
 *
 */
final class InfusionSpeedCalcListener implements View.OnClickListener {

	final InfusionSpeedActivity activity;

	InfusionSpeedCalcListener(final InfusionSpeedActivity activity) {
		this.activity = activity;
	}

	public void onClick(final View v) {
		CommonUtil.vibrate();
		InfusionSpeedActivity.calculate(activity);
		// Logging follows calculate, so a calculation that throws is never recorded.
		StatService.trackCustomEvent(activity, "ButtonClick", new String[] { "CalTool_InfusionSpeed_Cal" });
	}

}
