/*
 * Calculate button handler for InsulinInitialDoseActivity. It calls CommonUtil.vibrate, runs the
 * activity's static calculate on the held activity, then logs the click.
 */
package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;
import com.tencent.stat.StatService;

/**
 * 计算按钮监听器
 *
 */
final class InsulinInitialDoseCalcListener implements View.OnClickListener {

	final InsulinInitialDoseActivity activity;

	InsulinInitialDoseCalcListener(final InsulinInitialDoseActivity activity) {
		this.activity = activity;
	}

	public void onClick(final View v) {
		CommonUtil.vibrate();
		InsulinInitialDoseActivity.calculate(activity);
		// The event is recorded only after calculate returns normally, so a calculation that
		// throws is not logged.
		StatService.trackCustomEvent(activity, "ButtonClick", new String[] { "CalTool_InsulinInitialDose_Cal" });
	}

}
