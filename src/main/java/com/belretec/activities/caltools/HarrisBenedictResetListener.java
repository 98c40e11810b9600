/*
 * Dialog button handler that returns the Harris-Benedict form to its starting state. It empties
 * age, weight and height, puts all three spinners back on their first item, scrolls to the top and
 * restores the empty result label.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;

/**
 * 重置按钮监听器
 *
 */
final class HarrisBenedictResetListener implements
		DialogInterface.OnClickListener {

	final HarrisBenedictActivity activity;

	HarrisBenedictResetListener(final HarrisBenedictActivity activity) {
		this.activity = activity;
	}

	/**
	 * The dialog and which arguments are ignored, so the same reset runs for any button this
	 * handler is attached to.
	 */
	public void onClick(final DialogInterface dialog, final int which) {
		activity.ageInput.setText("");
		activity.weightInput.setText("");
		activity.heightInput.setText("");
		activity.genderSpinner.setSelection(0, true);
		activity.diseaseSpinner.setSelection(0, true);
		activity.drugSpinner.setSelection(0, true);
		activity.scrollView.scrollTo(0, 0);
		activity.resultText.setText("静息能量消耗=");
	}
}
