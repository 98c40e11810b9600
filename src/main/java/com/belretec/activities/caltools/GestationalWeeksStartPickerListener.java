/*
 * Opens a DatePickerDialog preset to lastMenstrualDate and passes the chosen date to the
 * activity's lmpPickerListener.
 */
package com.belretec.activities.caltools;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

// 最后一次月经日选择事件监听器
final class GestationalWeeksStartPickerListener implements View.OnClickListener {
	final GestationalWeeksActivity activity;
	
	GestationalWeeksStartPickerListener(GestationalWeeksActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The calendar is reset from lastMenstrualDate first because the current-date picker also
		// writes to it. Without this the dialog could open on the other date.
		activity.calendar.setTime(activity.lastMenstrualDate);
		
		// 取得日期
		int year = activity.calendar.get(Calendar.YEAR);
		int month = activity.calendar.get(Calendar.MONTH);
		int day = activity.calendar.get(Calendar.DAY_OF_MONTH);
		
		// 显示日期选择框
		new DatePickerDialog(activity, activity.lmpPickerListener, year, month, day).show();
	}

}
