/*
 * Computes the Nutritional Risk Index from albumin, current weight and usual weight, and maps it
 * to a risk band. An age spinner chooses the albumin coefficient. onCreate binds the views, fills
 * the two-option age spinner and attaches listener objects to the calculate, clear and reference
 * buttons. The static calculate and showClearConfirm methods reach the views through the
 * activity's package-visible fields. calculate validates the inputs in order, computes the index
 * and writes both the value and the band into resultText.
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

public class NRIActivity extends EasyActivity implements MainActionHandler {
	EditText albuminInput;
	EditText weightInput;
	EditText usualWeightInput;
	Spinner ageSpinner;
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

	// 按年龄选择白蛋白系数，计算NRI并给出营养不良风险等级
	static void calculate(NRIActivity activity) {
		// Unparseable text throws NumberFormatException, which the catch below turns into a toast.
		try {
			String albuminText = activity.albuminInput.getText().toString()
					.trim();
			String weightText = activity.weightInput.getText().toString()
					.trim();
			String usualWeightText = activity.usualWeightInput.getText()
					.toString().trim();
			Animation shake = AnimationUtils.loadAnimation(activity,
					R.anim.shake);
			// Only the first empty field is reported and shaken, checked in albumin, current
			// weight, usual weight order.
			if (TextUtils.isEmpty(albuminText)) {
				Toast.makeText(activity, "请填写病人白蛋白!", Toast.LENGTH_SHORT)
						.show();
				activity.albuminInput.startAnimation(shake);
			} else if (TextUtils.isEmpty(weightText)) {
				Toast.makeText(activity, "请填写病人目前体重!", Toast.LENGTH_SHORT)
						.show();
				activity.weightInput.startAnimation(shake);
			} else if (TextUtils.isEmpty(usualWeightText)) {
				Toast.makeText(activity, "请选择病人平日体重!", Toast.LENGTH_SHORT)
						.show();
				activity.usualWeightInput.startAnimation(shake);
			} else {
				double albumin = Double.parseDouble(albuminText);
				double weight = Double.parseDouble(weightText);
				double usualWeight = Double.parseDouble(usualWeightText);
				double nri;
				// The under-65 option at position 0 uses 1.519, and any other position uses 1.489.
				// Example: weight 60, usual weight 60 and albumin 40 at position 0 give 41.7 +
				// 60.76 = 102.46. A usual weight of 0 makes the ratio infinite in double
				// arithmetic instead of throwing.
				if (activity.ageSpinner.getSelectedItemPosition() == 0) {
					nri = weight / usualWeight * 41.7 + albumin * 1.519;
				} else {
					nri = weight / usualWeight * 41.7 + albumin * 1.489;
				}
				String risk = "";
				// Branches are tested in order, so a boundary value takes the first band that
				// matches: exactly 97.5 lands in the low-risk band and exactly 83.5 in the
				// moderate band. An infinite index falls in the first band, and a NaN index
				// matches no branch, leaving risk empty.
				if (nri > 100.0) {
					risk = "无风险";
				} else if (nri >= 97.5 && nri <= 100.0) {
					risk = "低风险";
				} else if (nri >= 83.5 && nri <= 97.5) {
					risk = "中等风险";
				} else if (nri < 83.5) {
					risk = "高风险";
				}
				// Shows one decimal place, so 102.46 appears as NRI=102.5 with the no-risk band.
				String result = String.format("NRI=%.1f\n营养不良风险=%s",
						Double.valueOf(nri), risk);
				activity.resultText.setText(result);
			}
		} catch (Exception e) {
			Toast.makeText(activity, "计算出错\n" + e.getMessage(),
					Toast.LENGTH_SHORT).show();
		}
	}

	static void showClearConfirm(NRIActivity activity) {
		new AlertDialog.Builder(activity).setTitle(R.string.prompt_title)
				.setMessage(R.string.prompt_caltool_clear)
				.setPositiveButton("确定", new NriResetDialogListener(activity))
				.setNegativeButton("取消", null).create().show();
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.caltool_nri_activity);

		// 初始化变量
		this.albuminInput = (EditText) this.findViewById(R.id.nri_albumin);
		this.weightInput = (EditText) this.findViewById(R.id.nri_weight);
		this.usualWeightInput = (EditText) this
				.findViewById(R.id.nri_usual_weight);
		this.ageSpinner = (Spinner) this.findViewById(R.id.nri_age);
		this.resultText = (TextView) this.findViewById(R.id.stat_result);
		this.buttonCalculate = (Button) this
				.findViewById(R.id.caltool_calculate);
		this.buttonClear = (Button) this.findViewById(R.id.caltool_info);
		this.buttonReference = (Button) this.findViewById(R.id.caltool_ref);

		this.scrollView = (ScrollView) this.findViewById(R.id.caltool_scroll);

		// 初始化spinner
		List ageOptions = new ArrayList();
		// calculate only tests for position 0, so this option order decides which coefficient
		// applies.
		ageOptions.add(new ChoiceItem(0, "＜65岁"));
		ageOptions.add(new ChoiceItem(1, "≥65岁"));
		ageSpinner.setAdapter(createAdapter(ageOptions));

		// 初始化文字
		this.resultText.setText("NRI=\n营养不良风险=");

		// 按钮监听器
		this.buttonCalculate.setOnClickListener(new NriCalcListener(this));

		this.buttonClear.setOnClickListener(new NriClearListener(this));

		this.buttonReference.setOnClickListener(new NriReferenceListener(this));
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
		// Back is consumed and sent to the shared MainActivity instance. Other keys return false
		// without calling super.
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
