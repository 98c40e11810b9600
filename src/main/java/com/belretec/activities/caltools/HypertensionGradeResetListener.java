/*
 * Dialog button handler that resets the hypertension form. It clears the touch flag, puts every
 * spinner on its first item, unchecks every checked box, scrolls to the top and restores the
 * two-line result template.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.Spinner;

/**
 * 重置按钮监听器
 *
 */
final class HypertensionGradeResetListener implements
		DialogInterface.OnClickListener {

	final HypertensionGradeActivity activity;

	HypertensionGradeResetListener(final HypertensionGradeActivity activity) {
		this.activity = activity;
	}

	public void onClick(final DialogInterface dialog, final int which) {
		// The flag is cleared before the spinners are reset, so it no longer reports a user touch
		// while the following selections are made in code.
		activity.spinnerTouched = false;
		for (final Spinner spinner : activity.spinners) {
			spinner.setSelection(0);
		}
		for (final CheckBox checkBox : activity.checkBoxes) {
			// Only boxes that are currently checked are changed, so a reset on an already clear
			// form makes no setChecked calls.
			if (checkBox.isChecked()) {
				checkBox.setChecked(false);
			}
		}
		activity.scrollView.scrollTo(0, 0);
		activity.resultText.setText("分级诊断=\n危险分层=");
	}
}
