/*
 * Dialog button handler that resets the insulin dose form. It empties height, weight and glucose,
 * returns the gender spinner to its first item, scrolls up and restores the empty result label.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;

/**
 * 重置按钮监听器
 *
 */
final class InsulinInitialDoseResetListener implements
		DialogInterface.OnClickListener {

	final InsulinInitialDoseActivity activity;

	InsulinInitialDoseResetListener(final InsulinInitialDoseActivity activity) {
		this.activity = activity;
	}

	/**
	 * Both arguments are ignored, so the reset is the same for any button this handler is attached
	 * to.
	 */
	public void onClick(final DialogInterface dialog, final int which) {
		activity.heightInput.setText("");
		activity.weightInput.setText("");
		activity.glucoseInput.setText("");
		activity.genderSpinner.setSelection(0, true);
		activity.scrollContainer.scrollTo(0, 0);
		activity.resultText.setText("初始剂量=");
	}

}
