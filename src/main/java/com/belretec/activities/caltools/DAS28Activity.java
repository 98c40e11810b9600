/*
 * Computes a DAS28 score from four typed inputs and writes it to the result text: tender and
 * swollen joint counts, ESR and VAS. onCreate must run first, because it binds the fields that the
 * static calculate reads and passes this activity to the listeners of the calculate, clear and
 * help buttons. calculate first checks that each field is filled, then checks ranges, and reports
 * only the first problem it finds with a toast and a shake on that field. Back presses go to the
 * main activity instead of finishing this screen.
 */
package com.belretec.activities.caltools;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.belretec.R;
import com.belretec.activities.MainActionHandler;
import com.belretec.activities.MainActivity;
import com.tencent.stat.EasyActivity;

/**
 * DAS评分计算。
 */
public class DAS28Activity extends EasyActivity implements MainActionHandler{
	private Button calculateButton;
	private Button clearButton;
	private Button helpButton;
	EditText tenderJointCount;
	EditText swollenJointCount;
	EditText esrInput;
	EditText vasInput;
	
	TextView resultText;
	ScrollView scrollView;
	
	/**
	 * Takes the activity as a parameter so the separate listener classes can call it. Every field
	 * it reads is set in onCreate. Any parse failure, such as a decimal in a joint count, lands in
	 * the catch block and is shown as a toast with the exception message.
	 */
	static void calculate(DAS28Activity activity) {
		try {
			String tenderText = activity.tenderJointCount.getText().toString().trim();
			String swollenText = activity.swollenJointCount.getText().toString().trim();
			String esrText = activity.esrInput.getText().toString().trim();
			String vasText = activity.vasInput.getText().toString().trim();
			Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake);
			// Empty checks run in field order, so when several fields are blank only the tender
			// count is flagged.
			if (TextUtils.isEmpty(tenderText)) {
				Toast.makeText(activity, "请填写压痛关节数!", Toast.LENGTH_SHORT).show();
				activity.tenderJointCount.startAnimation(shake);
			} else if (TextUtils.isEmpty(swollenText)) {
				Toast.makeText(activity, "请填写肿胀关节数!", Toast.LENGTH_SHORT).show();
				activity.swollenJointCount.startAnimation(shake);
			} else if (TextUtils.isEmpty(esrText)) {
				Toast.makeText(activity, "请填写ESR!", Toast.LENGTH_SHORT).show();
				activity.esrInput.startAnimation(shake);
			} else if (TextUtils.isEmpty(vasText)) {
				Toast.makeText(activity, "请填写VAS!", Toast.LENGTH_SHORT).show();
				activity.vasInput.startAnimation(shake);
			} else {
				// Joint counts and VAS use Integer.parseInt, so an entry like "50.5" throws
				// NumberFormatException, while ESR accepts decimals.
				int tender = Integer.parseInt(tenderText);
				int swollen = Integer.parseInt(swollenText);
				double esr = Double.parseDouble(esrText);
				int vas = Integer.parseInt(vasText);
				// ESR must be above 0, since its log is taken. The range checks then nest in the
				// order tender, swollen, VAS, so the first failing field in that order is reported.
				if (!(esr > 0)) {
					Toast.makeText(activity, "ESR的值应该大于0!", Toast.LENGTH_SHORT).show();
					activity.esrInput.startAnimation(shake);
				} else if (tender >= 0 && tender <= 28) {
					if (swollen >= 0 && swollen <= 28) {
						if (vas >= 0 && vas <= 100) {
							// DAS28-ESR
							double tenderPart = 0.56 * Math.sqrt(tender);
							String result = String.format("DAS28评分=%.2f",
									Double.valueOf(Math.sqrt(swollen) * 0.28 + tenderPart + 0.7 * Math.log(esr)
									+ vas * 0.014));
							activity.resultText.setText(result);
						} else {
							Toast.makeText(activity, "VAS的值应该在0~100之间!", Toast.LENGTH_SHORT).show();
							activity.vasInput.startAnimation(shake);
						}
					} else {
						Toast.makeText(activity, "肿胀关节数的值应该在0~28之间!", Toast.LENGTH_SHORT).show();
						activity.swollenJointCount.startAnimation(shake);
					}
				} else {
					Toast.makeText(activity, "压痛关节数的值应该在0~28之间!", Toast.LENGTH_SHORT).show();
					activity.tenderJointCount.startAnimation(shake);
				}
			}
		} catch (Exception e) {
			Toast.makeText(activity, "计算出错\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Only the positive button acts, through DAS28ClearDialogListener; the negative button has no
	 * listener, so the dialog just closes.
	 */
	static void showConfirmDialog(DAS28Activity activity) {
		new AlertDialog.Builder(activity).setTitle(R.string.confirm_title).setMessage(R.string.confirm_message)
				.setPositiveButton("确定", new DAS28ClearDialogListener(activity)).setNegativeButton("取消", null).create()
				.show();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_das28);
        
        tenderJointCount = (EditText)findViewById(R.id.first_value);
        swollenJointCount = (EditText)findViewById(R.id.second_value);
        esrInput = (EditText)findViewById(R.id.third_value);
        vasInput = (EditText)findViewById(R.id.fourth_value);
        
        resultText = (TextView)findViewById(R.id.result_text);
        scrollView = (ScrollView)findViewById(R.id.result_scroll);
        calculateButton = (Button)findViewById(R.id.calculate_button);
        clearButton = (Button)findViewById(R.id.clear_button);
        helpButton = (Button)findViewById(R.id.help_button);
        
        // Shows the label with no value until the first successful calculation replaces it.
        resultText.setText("DAS28评分=");		         
		
		calculateButton.setOnClickListener(new DAS28CalcListener(this));
		clearButton.setOnClickListener(new DAS28ClearListener(this));
		helpButton.setOnClickListener(new DAS28ReferenceListener(this));
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is consumed; other keys return false without calling super.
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
		// Pause and resume are both reported to the analytics agent, keeping its calls paired with
		// the activity lifecycle.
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
