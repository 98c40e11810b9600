/*
 * Computes a MELD score from three typed lab values and an etiology choice. onCreate binds the
 * inputs, fills the two-option etiology spinner and attaches listener objects to the calculate,
 * clear and reference buttons. The views sit in package-visible fields, so the static calculate
 * and showClearConfirm methods can reach them through the activity passed in. calculate checks the
 * fields in a fixed order, parses and combines the numbers, and writes the formatted score into
 * resultText; any thrown error is shown as a toast instead.
 */
package com.belretec.activities.caltools;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.belretec.R;
import com.belretec.activities.MainActionHandler;
import com.belretec.activities.MainActivity;
import com.tencent.stat.EasyActivity;

import java.util.ArrayList;
import java.util.List;

public class MELDActivity extends EasyActivity implements MainActionHandler {

	EditText inrInput;
	EditText creatinineInput;
	EditText bilirubinInput;
	Spinner etiologySpinner;
	TextView resultText;
	private Button buttonCalculate;
	private Button buttonClear;
	private Button buttonReference;
	ScrollView scrollView;

	private ArrayAdapter createAdapter(List aOptions) {
		ArrayAdapter<ChoiceItem> adapter = new ArrayAdapter<ChoiceItem>(this,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		for (ChoiceItem item : (List<ChoiceItem>) aOptions) {
			adapter.add(item);
		}
		return adapter;
	}

	// 胆红素、肌酐由μmol/L换算为mg/dL后代入MELD公式
	static void calculate(MELDActivity activity) {
		// Text that is not a number makes parseDouble throw NumberFormatException. The catch below
		// turns that exception into a toast with its message.
		try {
			String inrText = activity.inrInput.getText().toString().trim();
			String creatinineText = activity.creatinineInput.getText()
					.toString().trim();
			String bilirubinText = activity.bilirubinInput.getText()
					.toString().trim();
			Animation shake = AnimationUtils.loadAnimation(activity,
					R.anim.shake);
			// Only the first empty field is reported and shaken, checked in INR, creatinine,
			// bilirubin order. Nothing is computed until all three fields are filled.
			if (TextUtils.isEmpty(inrText)) {
				Toast.makeText(activity, "请填写病人INR!", Toast.LENGTH_SHORT)
						.show();
				activity.inrInput.startAnimation(shake);
			} else if (TextUtils.isEmpty(creatinineText)) {
				Toast.makeText(activity, "请填写病人血肌酐!", Toast.LENGTH_SHORT)
						.show();
				activity.creatinineInput.startAnimation(shake);
			} else if (TextUtils.isEmpty(bilirubinText)) {
				Toast.makeText(activity, "请填写病人总胆红素!", Toast.LENGTH_SHORT)
						.show();
				activity.bilirubinInput.startAnimation(shake);
			} else {
				double inr = Double.parseDouble(inrText);
				double creatinine = Double.parseDouble(creatinineText);
				double bilirubin = Double.parseDouble(bilirubinText);
				// Position 0, the first option, gives 0 and any other position gives 1. The 6.4
				// term is therefore added only for the second option.
				int etiologyFactor = activity.etiologySpinner
						.getSelectedItemPosition() == 0 ? 0 : 1;
				// Math.log is the natural log. A zero or negative input yields -Infinity or NaN
				// rather than an exception, and that value is formatted into the result as it is.
				double partial = Math.log(bilirubin * 0.05848) * 3.8
						+ Math.log(inr) * 11.2;
				// Example: INR 1, creatinine 88.4, bilirubin 34.2 and the second option give
				// ln(0.9998)*9.6 + ln(2.0)*3.8 + ln(1)*11.2 + 6.4 ≈ 9.03. This is shown as
				// MELD评分=9.03.
				String result = String.format("MELD评分=%.2f",
						Double.valueOf(Math.log(creatinine * 0.01131) * 9.6
								+ partial + 6.4 * etiologyFactor));
				activity.resultText.setText(result);
			}
		} catch (Exception e) {
			Toast.makeText(activity, "计算出错\n" + e.getMessage(),
					Toast.LENGTH_SHORT).show();
		}
	}

	static void showClearConfirm(MELDActivity activity) {
		new AlertDialog.Builder(activity).setTitle(R.string.prompt_title)
				.setMessage(R.string.prompt_caltool_clear)
				.setPositiveButton("确定", new MeldResetDialogListener(activity))
				.setNegativeButton("取消", null).create().show();
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.caltool_meld_activity);

		// 初始化变量
		this.inrInput = (EditText) this.findViewById(R.id.liver_meld_inr);
		this.creatinineInput = (EditText) this
				.findViewById(R.id.liver_meld_creatinine);
		this.bilirubinInput = (EditText) this
				.findViewById(R.id.liver_meld_bilirubin);
		this.etiologySpinner = (Spinner) this
				.findViewById(R.id.liver_meld_etiology);
		this.resultText = (TextView) this.findViewById(R.id.stat_result);
		this.buttonCalculate = (Button) this
				.findViewById(R.id.caltool_calculate);
		this.buttonClear = (Button) this.findViewById(R.id.caltool_info);
		this.buttonReference = (Button) this.findViewById(R.id.caltool_ref);

		this.scrollView = (ScrollView) this.findViewById(R.id.caltool_scroll);

		// 初始化spinner
		List etiologyOptions = new ArrayList();
		// This option order fixes which position calculate maps to an etiology factor of 0.
		etiologyOptions.add(new ChoiceItem(0, "胆汁性或酒精性"));
		etiologyOptions.add(new ChoiceItem(1, "其它"));
		etiologySpinner.setAdapter(createAdapter(etiologyOptions));

		// 初始化文字
		this.resultText.setText("MELD评分=");

		// 按钮监听器
		this.buttonCalculate.setOnClickListener(new MeldCalcListener(this));

		this.buttonClear.setOnClickListener(new MeldClearListener(this));

		this.buttonReference.setOnClickListener(new MeldReferenceListener(this));
	}

	/**
	 * Header, search and favorites are turned off for this screen, and catalog picks are ignored.
	 */
	@Override
	public final boolean isHeaderShown() {
		return false;
	}

	@Override
	public final void onCatalogPicked() {
	}

	@Override
	public final boolean isSearchable() {
		return false;
	}

	@Override
	public final boolean isFavoritable() {
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and passed to the shared MainActivity instance. Other keys return false
		// without reaching super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			MainActivity.instance.goBack();
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Analytics pause report, paired with the resume report in onResume.
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
}
