/*
 * Dialog button handler that resets the infusion speed form. It empties the four numeric inputs,
 * resets the three spinners, scrolls to the top and restores the three-line result template.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;

/**
 * 重置按钮监听器
 *
 */
final class InfusionSpeedResetListener implements DialogInterface.OnClickListener {

	final InfusionSpeedActivity activity;

	InfusionSpeedResetListener(final InfusionSpeedActivity activity) {
		this.activity = activity;
	}

	public void onClick(final DialogInterface dialog, final int which) {
		activity.drugAmountInput.setText("");
		activity.solutionVolumeInput.setText("");
		activity.dosageInput.setText("");
		activity.weightInput.setText("");
		activity.drugUnitSpinner.setSelection(0, true);
		activity.dosageUnitSpinner.setSelection(0, true);
		// Unlike every other spinner in these resets, the drop factor spinner returns to index 1,
		// not index 0; keep this default if its item list changes.
		activity.dropFactorSpinner.setSelection(1, true);
		activity.scrollContainer.scrollTo(0, 0);
		activity.resultText.setText("输液速度=\n相当于=\n预计时间=");
	}
}
