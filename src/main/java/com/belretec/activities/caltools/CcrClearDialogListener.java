/*
 * Clears the creatinine clearance form once the user confirms the clear dialog. It empties the
 * age, weight and creatinine inputs, puts the gender spinner back on its first entry, scrolls to
 * the top and resets the result line to its bare label.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;

// 点击清除按钮时用的确认对话框监听器
final class CcrClearDialogListener implements DialogInterface.OnClickListener {
	final CcrActivity activity;
	
	CcrClearDialogListener(CcrActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.ageInput.setText("");
		activity.weightInput.setText("");
		activity.creatinineInput.setText("");
		activity.genderSpinner.setSelection(0, true); // 回到缺省项
		activity.scrollView.scrollTo(0, 0); // 回到顶部

		activity.resultText.setText("肌酐清除率=");
	}

}
