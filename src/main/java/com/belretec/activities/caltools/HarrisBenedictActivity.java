/*
 * Estimates resting energy expenditure in kCal per day from age, weight and height, plus three
 * spinners for gender, disease and drug. onCreate fills each spinner with ChoiceItem entries whose
 * first entry is a prompt. calculate reads the spinner positions and the doubleValue factors of
 * the selected items. It refuses empty text fields and any spinner still on its prompt, then
 * applies a gender-specific base equation scaled by the sum of the disease and drug factors. Parse
 * and cast failures are caught and shown as a toast.
 */
package com.belretec.activities.caltools;

import android.app.AlertDialog;
import android.os.Bundle;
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
import com.belretec.common.CommonUtil;
import com.tencent.stat.EasyActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 静息能量消耗(Harri-Benedict)方程计算
 *
 */
public class HarrisBenedictActivity extends EasyActivity implements MainActionHandler{
	private Button calculateButton;
	private Button clearButton;
	private Button helpButton;
	EditText ageInput;
	EditText weightInput;
	EditText heightInput;
	Spinner genderSpinner;
	Spinner diseaseSpinner;
	Spinner drugSpinner;
	
	
	TextView resultText;
	ScrollView scrollView;
	
    private String promptText;

	/**
	 * Builds a raw ArrayAdapter with the platform's plain spinner layouts and adds the items in
	 * list order. Spinner position i therefore matches list index i, which calculate relies on for
	 * the prompt and gender checks.
	 */
	private ArrayAdapter buildAdapter(List items) {
		ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		for (Object item: items) {
			adapter.add(item);
		}		
		return adapter;
	}
	
	/**
	 * Needs onCreate to have run so the inputs and spinner adapters exist. It never changes the
	 * inputs, only the result text.
	 */
	static void calculate(HarrisBenedictActivity activity) {
		try {
			String ageText = activity.ageInput.getText().toString().trim();
			String weightText = activity.weightInput.getText().toString().trim();
			String heightText = activity.heightInput.getText().toString().trim();
			Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake);
			// Text fields are checked before the spinners, each group in declaration order, so
			// only the first missing item is flagged.
			if (ageText.equals("")) {
				Toast.makeText(activity, "请填写病人年龄!", Toast.LENGTH_SHORT).show();
				activity.ageInput.startAnimation(shake);
			} else if (weightText.equals("")) {
				Toast.makeText(activity, "请填写病人体重!", Toast.LENGTH_SHORT).show();
				activity.weightInput.startAnimation(shake);
			} else if (heightText.equals("")) {
				Toast.makeText(activity, "请填写病人身高!", Toast.LENGTH_SHORT).show();
				activity.heightInput.startAnimation(shake);
			} else if (activity.genderSpinner.getSelectedItemPosition() == 0) {
				Toast.makeText(activity, "请选择病人性别!", Toast.LENGTH_SHORT).show();
				activity.genderSpinner.startAnimation(shake);
			} else if (activity.diseaseSpinner.getSelectedItemPosition() == 0) {
				Toast.makeText(activity, "请选择疾病!", Toast.LENGTH_SHORT).show();
				activity.diseaseSpinner.startAnimation(shake);
			} else if (activity.drugSpinner.getSelectedItemPosition() == 0) {
				Toast.makeText(activity, "请选择用药!", Toast.LENGTH_SHORT).show();
				activity.drugSpinner.startAnimation(shake);
			} else {
				// Age, weight and height accept decimals; a non-numeric entry throws
				// NumberFormatException, which the catch block reports.
				double age = Double.parseDouble(ageText);
				double weight = Double.parseDouble(weightText);
				double height = Double.parseDouble(heightText);
				// The cast holds because buildAdapter is only given lists of ChoiceItem; adding
				// another type to those lists would throw ClassCastException here.
				double diseaseFactor = ((ChoiceItem) activity.diseaseSpinner.getSelectedItem()).doubleValue;
				// Drug factors can be negative, so the multiplier can fall below the disease
				// factor alone. For example, burns at 2.1 with a muscle relaxant at -0.42 gives
				// 1.68.
				double drugFactor = ((ChoiceItem) activity.drugSpinner.getSelectedItem()).doubleValue;
				// Gender comes from the spinner position, not from its item's doubleValue. Position 1
				// uses the male equation and position 2 the female one, so reordering genderList
				// swaps the equations.
				int gender = activity.genderSpinner.getSelectedItemPosition();
				// Position 1 is male, position 2 is female
				String result = String.format("静息能量消耗=%.1f kCal/d",
						Double.valueOf(gender == 1
						? (drugFactor + diseaseFactor) * (66.0 + weight * 13.7 + height * 5.0 - 6.8 * age)
						: gender == 2
						? (drugFactor + diseaseFactor) * (655.0 + weight * 9.6 + height * 1.8 - 4.7 * age) : 0.0));
				// Example: male, 70 kg, 175 cm, age 40, disease 1.0 and drug 0.29 gives 66 + 959 +
				// 875 - 272 = 1628, times 1.29, shown as "静息能量消耗=2100.1 kCal/d". Gender is 1 or 2
				// at this point, because position 0 was rejected and the list has three entries,
				// so the 0.0 branch is not reached.
				activity.resultText.setText(result);
			}
		} catch (Exception e) {
			Toast.makeText(activity, "计算出错\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
	
	static void showConfirmDialog(HarrisBenedictActivity activity) {
		new AlertDialog.Builder(activity).setTitle(R.string.confirm_title).setMessage(R.string.confirm_message)
				.setPositiveButton("确定", new HarrisBenedictResetListener(activity)).setNegativeButton("取消", null).create()
				.show();
	}
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_harris_benedict);
        // Read before the lists are built, since the first entry of each list shows this prompt.
        promptText = CommonUtil.getStringById(R.string.select_prompt);
        
        ageInput = (EditText)findViewById(R.id.harris_age);
        weightInput = (EditText)findViewById(R.id.harris_weight);
        heightInput = (EditText)findViewById(R.id.harris_height);
        genderSpinner = (Spinner)findViewById(R.id.harris_gender_spinner);
        diseaseSpinner = (Spinner)findViewById(R.id.harris_disease_spinner);
        drugSpinner = (Spinner)findViewById(R.id.harris_drug_spinner);
        
        resultText = (TextView)findViewById(R.id.result_text);
        scrollView = (ScrollView)findViewById(R.id.result_scroll);
        calculateButton = (Button)findViewById(R.id.calculate_button);
        clearButton = (Button)findViewById(R.id.clear_button);
        helpButton = (Button)findViewById(R.id.help_button);
        
		List genderList = new ArrayList();				
		genderList.add(new ChoiceItem(0, promptText));	
		genderList.add(new ChoiceItem(0, "男"));
		genderList.add(new ChoiceItem(1, "女"));
		genderSpinner.setAdapter(buildAdapter(genderList));	
		
		// Disease values are multipliers read through doubleValue, so their entries can be
		// reordered without changing results, unlike the gender entries.
		List diseaseList = new ArrayList();				
		diseaseList.add(new ChoiceItem(0, promptText));	
		diseaseList.add(new ChoiceItem(1.0, "择期非复杂手术"));
		diseaseList.add(new ChoiceItem(1.09, "腹部和血管大手术"));
		diseaseList.add(new ChoiceItem(1.19, "心脏手术"));
		diseaseList.add(new ChoiceItem(1.5, "多发创伤"));
		diseaseList.add(new ChoiceItem(1.26, "头部创伤"));
		diseaseList.add(new ChoiceItem(1.9, "脓毒败血症"));
		diseaseList.add(new ChoiceItem(2.1, "烧伤"));
		diseaseSpinner.setAdapter(buildAdapter(diseaseList));
		
		// Drug values are added to the disease multiplier rather than applied separately: a
		// positive value raises the result and a negative value lowers it.
		List drugList = new ArrayList();		
		drugList.add(new ChoiceItem(0, promptText));	
		drugList.add(new ChoiceItem(.29, "肾上腺素"));
		drugList.add(new ChoiceItem(.25, "去甲肾上腺素"));
		drugList.add(new ChoiceItem(.15, "多巴胺"));
		drugList.add(new ChoiceItem(.19, "多巴酚丁胺"));
		drugList.add(new ChoiceItem(-.07, "β受体阻滞剂"));
		drugList.add(new ChoiceItem(-.32, "镇静剂"));
		drugList.add(new ChoiceItem(-.09, "吗啡"));
		drugList.add(new ChoiceItem(-.42, "肌松剂"));
		drugList.add(new ChoiceItem(-.11, "机械通气"));
		drugList.add(new ChoiceItem(-.18, "低温治疗"));
		drugSpinner.setAdapter(buildAdapter(drugList));	
  
        resultText.setText("静息能量消耗=");		         
		
		calculateButton.setOnClickListener(new HarrisBenedictCalcListener(this));
		clearButton.setOnClickListener(new HarrisBenedictClearListener(this));
		helpButton.setOnClickListener(new HarrisBenedictReferenceListener(this));
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is consumed and routed to the main activity; other keys return false
		// without calling super.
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
