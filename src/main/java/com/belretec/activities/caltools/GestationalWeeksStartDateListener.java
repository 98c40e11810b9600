/*
 * Receives the date picked for the last menstrual period and writes it into the activity's shared
 * calendar. It stores the result as lastMenstrualDate and shows it formatted on the pick button.
 */
package com.belretec.activities.caltools;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

// 最后一次月经日日期选择器事件监听器
final class GestationalWeeksStartDateListener implements DatePickerDialog.OnDateSetListener {
	final GestationalWeeksActivity activity;
	
	GestationalWeeksStartDateListener(GestationalWeeksActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		activity.calendar.set(Calendar.YEAR, year);
		activity.calendar.set(Calendar.MONTH, monthOfYear);
		activity.calendar.set(Calendar.DATE, dayOfMonth);
		
		// The date is copied out of the calendar here because the next picker click will overwrite
		// that shared calendar.
		activity.lastMenstrualDate = activity.calendar.getTime();
		
		// 更新按钮显示文本
		activity.pickLmpButton.setText(activity.dateFormat.format(activity.lastMenstrualDate));
	}

}
