/*
 * Dialog button handler that resets the hemodialysis form. It empties all five numeric inputs,
 * scrolls to the top and puts back the two-line result template with no values.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;

/**
 * 重置按钮监听器
 *
 */
final class HemodialysisResetListener implements DialogInterface.OnClickListener {

	final HemodialysisActivity activity;

	HemodialysisResetListener(final HemodialysisActivity activity) {
		this.activity = activity;
	}

	/**
	 * Both arguments are unused, so every dialog button wired to this handler performs the full
	 * reset.
	 */
	public void onClick(final DialogInterface dialog, final int which) {
		activity.bunBeforeInput.setText("");
		activity.bunAfterInput.setText("");
		activity.ultrafiltrationInput.setText("");
		activity.dialysisTimeInput.setText("");
		activity.postWeightInput.setText("");
		activity.scrollView.scrollTo(0, 0);
		activity.resultText.setText("尿素降低率(URR)=\n尿素清除指数(Kt/V)=");
	}
}
