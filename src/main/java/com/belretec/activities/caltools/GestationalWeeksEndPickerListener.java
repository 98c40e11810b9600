/*
 * Opens a DatePickerDialog preset to referenceDate and hands the chosen date to the activity's
 * referencePickerListener.
 */
package com.belretec.activities.caltools;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

// 当前日期选择事件监听器
final class GestationalWeeksEndPickerListener implements View.OnClickListener {
	final GestationalWeeksActivity activity;
	
	GestationalWeeksEndPickerListener(GestationalWeeksActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The calendar is shared with the start-date picker, so it is reloaded from referenceDate
		// first. Otherwise the dialog would open on whichever date was set last.
		activity.calendar.setTime(activity.referenceDate);
		
		// 取得日期
		int year = activity.calendar.get(Calendar.YEAR);
		int month = activity.calendar.get(Calendar.MONTH);
		int day = activity.calendar.get(Calendar.DAY_OF_MONTH);
		
		// 显示日期选择框
		new DatePickerDialog(activity, activity.referencePickerListener, year, month, day).show();
	}

}
