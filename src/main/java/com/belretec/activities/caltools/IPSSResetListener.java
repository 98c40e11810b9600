/*
 * Dialog button handler that resets the I-PSS form. It clears the touch flag, returns every
 * spinner to its first item, scrolls up and restores the two-line result template.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;
import android.widget.Spinner;

/**
 * 重置按钮监听器
 *
 */
final class IPSSResetListener implements DialogInterface.OnClickListener {

	final IPSSActivity activity;

	IPSSResetListener(final IPSSActivity activity) {
		this.activity = activity;
	}

	public void onClick(final DialogInterface dialog, final int which) {
		// The flag is cleared before the spinners are reset, so the resets that follow are not
		// seen as user touches.
		activity.spinnerTouched = false;
		for (final Spinner spinner : activity.spinners) {
			spinner.setSelection(0);
		}
		activity.scrollView.scrollTo(0, 0);
		activity.resultText.setText("I-PSS=\n生活质量影响=");
	}
}
