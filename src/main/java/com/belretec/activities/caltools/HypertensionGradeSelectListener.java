/*
 * Spinner selection handler for HypertensionGradeActivity. It reruns the activity's calculate on
 * every new selection and logs each one.
 */
package com.belretec.activities.caltools;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.stat.StatService;

/**
 * 选择器选择监听器
 *
 */
final class HypertensionGradeSelectListener implements
		android.widget.AdapterView.OnItemSelectedListener {

	final HypertensionGradeActivity activity;

	HypertensionGradeSelectListener(final HypertensionGradeActivity activity) {
		this.activity = activity;
	}

	/**
	 * This runs for selections made in code as well as by the user, including those made by the
	 * reset listener, so each change triggers a full recalculation.
	 */
	public void onItemSelected(final AdapterView<?> adapterView, final View v, final int position,
			final long id) {
		activity.calculate();
		StatService.trackCustomEvent(activity, "ButtonClick", new String[] { "CalTool_HypertensionGrade_Select" });
	}

	/**
	 * Left empty: when the selection goes away, the last result stays on screen.
	 */
	public void onNothingSelected(final AdapterView<?> adapterView) {
	}

}
