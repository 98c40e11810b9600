/*
 * Runs when the clear dialog is confirmed. It resets both dates through initDates, scrolls to the
 * top and restores the four-line result template with every value blank.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;

// 点击清除按钮时用的确认对话框监听器
final class GestationalWeeksClearDialogListener implements DialogInterface.OnClickListener {
	final GestationalWeeksActivity activity;
	
	GestationalWeeksClearDialogListener(GestationalWeeksActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.initDates();
		activity.scrollView.scrollTo(0, 0); // 回到顶部

		activity.resultText.setText("预产期=\n当前孕周=\n中期妊娠起始时间=\n晚期妊娠起始时间=");		
	}

}
