/*
 * Works out a due date, the current gestational age in weeks and days, and the start dates of the
 * second and third trimesters from two dates: the last menstrual period and a reference date.
 * initDates sets both dates to the current date, and two date picker listeners are created with
 * this activity when the fields are initialised. calculate reads the two Date fields, the shared
 * Calendar and the formatter. It refuses a last period after the reference date; otherwise it
 * writes all four values to the result text as one string.
 */
package com.belretec.activities.caltools;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.belretec.R;
import com.belretec.activities.MainActionHandler;
import com.belretec.activities.MainActivity;
import com.belretec.common.CommonUtil;
import com.tencent.stat.EasyActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 孕周计算。
 *
 */
public class GestationalWeeksActivity extends EasyActivity implements MainActionHandler{
	private Button calculateButton;
	private Button clearButton;
	private Button helpButton;
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
	/**
	 * One Calendar is reused for all three date offsets in calculate, so each offset must reset it
	 * with setTime before calling add.
	 */
	Calendar calendar = Calendar.getInstance();
	
	Date referenceDate;
	
	TextView resultText;
	ScrollView scrollView;
	
	Button pickLmpButton;
	Button pickReferenceButton;
	Date lastMenstrualDate;
	DatePickerDialog.OnDateSetListener lmpPickerListener = new GestationalWeeksStartDateListener(this);
	DatePickerDialog.OnDateSetListener referencePickerListener = new GestationalWeeksEndDateListener(this);
	
	/**
	 * Sets both dates to the same current date and shows that date on both picker buttons, so
	 * calculating straight away gives a gestational age of 0周+0天.
	 */
	final void initDates() {
		lastMenstrualDate = referenceDate = CommonUtil.getCurrentDate();
		String defaultDateText = dateFormat.format(lastMenstrualDate);
        pickLmpButton.setText(defaultDateText);
		pickReferenceButton.setText(defaultDateText);
	}
	
	static void calculate(GestationalWeeksActivity activity) {
		try {
			Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake);
			// Equal dates pass this check; only a last period strictly after the reference date is
			// refused.
			if (activity.lastMenstrualDate.after(activity.referenceDate)) {
				Toast.makeText(activity, "请选择正确的末次月经日期!", Toast.LENGTH_SHORT).show();
				activity.pickLmpButton.startAnimation(shake);
			} else {
				// Due date: 280 days after the last menstrual period
				activity.calendar.setTime(activity.lastMenstrualDate);
				activity.calendar.add(Calendar.DATE, 280);
				String dueDate = activity.dateFormat.format(activity.calendar.getTime());
				// Whole days come from the millisecond difference divided by 86,400,000, truncated
				// toward zero. For example, dates 66 days apart give 9 weeks and 3 days, shown as
				// "9周+3天".
				long days = (activity.referenceDate.getTime() - activity.lastMenstrualDate.getTime()) / 86400000L;
				long weeks = days / 7L;
				long remainingDays = days % 7L;
				String gestationalAge = String.format("%d周+%d天", Long.valueOf(weeks), Long.valueOf(remainingDays));
				// Resets to the last period before each offset, because add has already moved the
				// Calendar 280 days forward. An offset of 85 days gives the second-trimester
				// start, and 190 days below gives the third.
				activity.calendar.setTime(activity.lastMenstrualDate);
				activity.calendar.add(Calendar.DATE, 85);
				String secondTrimesterStart = activity.dateFormat.format(activity.calendar.getTime());
				activity.calendar.setTime(activity.lastMenstrualDate);
				activity.calendar.add(Calendar.DATE, 190);
				String result = String.format("预产期=%s\n当前孕周=%s\n中期妊娠起始时间=%s\n晚期妊娠起始时间=%s",
						dueDate, gestationalAge, secondTrimesterStart, activity.dateFormat.format(activity.calendar.getTime()));
				activity.resultText.setText(result);
			}
		} catch (Exception e) {
			Toast.makeText(activity, "计算出错\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Only the positive button acts, through GestationalWeeksClearDialogListener; the negative
	 * button closes the dialog without a listener.
	 */
	static void showConfirmDialog(GestationalWeeksActivity activity) {
		new AlertDialog.Builder(activity).setTitle(R.string.confirm_title).setMessage(R.string.confirm_message)
				.setPositiveButton("确定", new GestationalWeeksClearDialogListener(activity)).setNegativeButton("取消", null).create()
				.show();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gestational_weeks);
        
        pickLmpButton = (Button)findViewById(R.id.pick_lmp_button);
        pickReferenceButton = (Button)findViewById(R.id.pick_reference_button);
        resultText = (TextView)findViewById(R.id.result_text);
        scrollView = (ScrollView)findViewById(R.id.result_scroll);
        calculateButton = (Button)findViewById(R.id.calculate_button);
        clearButton = (Button)findViewById(R.id.clear_button);
        helpButton = (Button)findViewById(R.id.help_button);
        
        // Must run after both picker buttons are found, since it sets their text.
        initDates();
        resultText.setText("预产期=\n当前孕周=\n中期妊娠起始时间=\n晚期妊娠起始时间=");

        pickLmpButton.setOnClickListener(new GestationalWeeksStartPickerListener(this));
        pickReferenceButton.setOnClickListener(new GestationalWeeksEndPickerListener(this));
		calculateButton.setOnClickListener(new GestationalWeeksCalcListener(this));		
		clearButton.setOnClickListener(new GestationalWeeksClearListener(this));
		helpButton.setOnClickListener(new GestationalWeeksReferenceListener(this));		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is consumed and routed to the main activity's goBack; other keys
		// return false.
		boolean handled = false;
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:
			MainActivity.instance.goBack();
			handled = true;
			break;
		default:
			break;
		}
		return handled;
	}	
	
	@Override
	public final void onCatalogPicked() {
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);		
	}
	
	@Override
	public final boolean isHeaderShown() {
		return false;
	}
	
	@Override
	public final boolean isSearchable() {
		return false;
	}
	
	@Override
	public final boolean isFavoritable() {
		return false;
	}
}
