/*
 * Runs when the DAS28 clear dialog is confirmed, and ignores which button index arrives. It
 * empties the four score inputs, scrolls back to the top and resets the result line to its empty
 * label.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;

// 点击清除按钮时用的确认对话框监听器
final class DAS28ClearDialogListener implements DialogInterface.OnClickListener {
	final DAS28Activity activity;
	
	DAS28ClearDialogListener(DAS28Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.tenderJointCount.setText("");
		activity.swollenJointCount.setText("");
		activity.esrInput.setText("");
		activity.vasInput.setText("");
		activity.scrollView.scrollTo(0, 0); // 回到顶部

		activity.resultText.setText("DAS28评分=");	
	}

}
