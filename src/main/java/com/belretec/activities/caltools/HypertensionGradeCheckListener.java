/*
 * Recomputes the hypertension result whenever a checkbox this listener is attached to changes
 * state, then logs the change.
 */
package com.belretec.activities.caltools;

import android.widget.CompoundButton;

import com.tencent.stat.StatService;

/**
 * CheckBox状态变化监听器
 *
 */
final class HypertensionGradeCheckListener implements
		CompoundButton.OnCheckedChangeListener {

	final HypertensionGradeActivity activity;

	HypertensionGradeCheckListener(final HypertensionGradeActivity activity) {
		this.activity = activity;
	}

	/**
	 * This also runs for changes made in code, not only for taps. Unlike the button handlers it
	 * never calls vibrate, and the event is filed under ButtonClick.
	 */
	public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
		activity.calculate();
		StatService.trackCustomEvent(activity, "ButtonClick", new String[] { "CalTool_HypertensionGrade_Check" });
	}

}
