/*
 * Calculate button handler for HormoneConverterActivity. It calls CommonUtil.vibrate, then the
 * activity's instance calculate, then records the click event.
 */
package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;
import com.tencent.stat.StatService;

/**
 * 计算按钮监听器
 *
 */
final class HormoneConverterCalcListener implements View.OnClickListener {

	final HormoneConverterActivity activity;

	HormoneConverterCalcListener(final HormoneConverterActivity activity) {
		this.activity = activity;
	}

	public void onClick(final View v) {
		CommonUtil.vibrate();
		activity.calculate();
		// Logging comes after calculate, so a calculation that throws leaves no event behind.
		StatService.trackCustomEvent(activity, "ButtonClick", new String[] { "CalTool_HormoneConverter_Cal" });
	}

}
