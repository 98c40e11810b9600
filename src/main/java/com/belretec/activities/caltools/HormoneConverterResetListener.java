/*
 * Dialog button handler that resets the hormone converter. It empties the input, returns both unit
 * spinners to their first item and resets the result area.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;

/**
 * 重置按钮监听器
 *
 */
final class HormoneConverterResetListener implements
		DialogInterface.OnClickListener {

	final HormoneConverterActivity activity;

	HormoneConverterResetListener(final HormoneConverterActivity activity) {
		this.activity = activity;
	}

	public void onClick(final DialogInterface dialog, final int which) {
		activity.inputText.setText("");
		activity.sourceUnitSpinner.setSelection(0, true);
		activity.targetUnitSpinner.setSelection(0, true);
		// This form scrolls resultScroll, not a scrollView field, back to the top before the
		// result label is reset to its empty template.
		activity.resultScroll.scrollTo(0, 0);
		activity.resultText.setText("换算结果=");
	}

}
