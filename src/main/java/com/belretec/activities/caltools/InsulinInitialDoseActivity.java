/*
 * Drives an initial insulin dose calculator. onCreate binds the height, weight and glucose fields
 * and a gender spinner whose first entry is a prompt, then hands this activity to the listeners on
 * three buttons. The static calculate validates inputs in order, chooses a divisor by the gender
 * spinner's position, and writes the daily dose in units into resultText. showConfirmDialog asks
 * before a reset, pause and resume go to the Umeng analytics agent, and the back key is routed to
 * MainActivity.instance.goBack().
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

public class InsulinInitialDoseActivity extends EasyActivity implements MainActionHandler {

	/**
	 * Prompt text loaded by resource id in onCreate. It fills position 0, so no gender is chosen
	 * until the user picks one.
	 */
	private String genderPrompt;
	EditText weightInput;
	EditText heightInput;
	EditText glucoseInput;
	Spinner genderSpinner;
	TextView resultText;
	
    
	private Button calculateButton;
    private Button clearButton;
    private Button helpButton;
    
    ScrollView scrollContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.insulin_initial_dose);
        
        genderPrompt = CommonUtil.getStringById(R.string.select_gender);
        heightInput = (EditText)findViewById(R.id.editText_height);
        weightInput = (EditText)findViewById(R.id.editText_weight);
        glucoseInput = (EditText)findViewById(R.id.editText_glucose);
        genderSpinner = (Spinner)findViewById(R.id.spinner_gender);
        resultText = (TextView)findViewById(R.id.result);
        
        calculateButton = (Button)findViewById(R.id.button_calculate);
        // clearButton is bound to R.id.button1 and helpButton to R.id.button_reset. The listeners
        // attached below follow the field names, not the view ids.
        clearButton = (Button)findViewById(R.id.button1);
        helpButton = (Button)findViewById(R.id.button_reset);
        
        scrollContainer = (ScrollView)findViewById(R.id.sv_main);
        
    	// calculate reads the position, not intValue: 0 means unselected, 1 is male and 2 is
    	// female. The prompt and male both carrying 0 therefore has no effect on the dose.
    	List<ChoiceItem> spinnerArray =  new ArrayList<ChoiceItem>();
        spinnerArray.add(new ChoiceItem(0, genderPrompt));
        spinnerArray.add(new ChoiceItem(0, "男"));
        spinnerArray.add(new ChoiceItem(1, "女"));
        genderSpinner.setAdapter(createAdapter(spinnerArray));
        
        resultText.setText("初始剂量=");

        calculateButton.setOnClickListener(new InsulinInitialDoseCalcListener(this));
        clearButton.setOnClickListener(new InsulinInitialDoseClearListener(this));
        helpButton.setOnClickListener(new InsulinInitialDoseReferenceListener(this));
    }

    @Override
    protected void onPause() {
    	super.onPause();
    	com.umeng.analytics.MobclickAgent.onPause(this);	
    }
    
    @Override
    protected void onResume(){
    	super.onResume();
    	com.umeng.analytics.MobclickAgent.onResume(this);	
    }
    
    /**
     * Raw ArrayAdapter on the platform's simple spinner layouts. It keeps insertion order, so
     * positions match the list built in onCreate, and shows each ChoiceItem through toString.
     */
    private ArrayAdapter createAdapter(List<ChoiceItem> spinnerArray) {
    	ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item);
    	adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        for (ChoiceItem item : spinnerArray) {
        	adapter.add(item);
        }
        return adapter;
    }

    /**
     * Text fields are checked in the order height, weight, glucose, and the gender selection is
     * checked last. The first missing one gets a toast and a shake, and nothing is computed. Parse
     * failures and any other exception are caught and shown as a toast with the exception message.
     */
    static void calculate(InsulinInitialDoseActivity activity) {
    	try {
    		String height = activity.heightInput.getText().toString().trim();
    		String weight = activity.weightInput.getText().toString().trim();
    		String glucose = activity.glucoseInput.getText().toString().trim();
    		Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake);
    		if (height.equals("")) {
    			Toast.makeText(activity, "请填写病人身高!", Toast.LENGTH_SHORT).show();
    			activity.heightInput.startAnimation(shake);
    		} else if (weight.equals("")) {
    			Toast.makeText(activity, "请填写病人体重!", Toast.LENGTH_SHORT).show();
    			activity.weightInput.startAnimation(shake);
    		} else if (glucose.equals("")) {
    			Toast.makeText(activity, "请填写病人空腹血糖值!", Toast.LENGTH_SHORT).show();
    			activity.glucoseInput.startAnimation(shake);
    		} else if (activity.genderSpinner.getSelectedItemPosition() == 0) {
    			// first entry is only the prompt
    			Toast.makeText(activity, "请选择病人性别!", Toast.LENGTH_SHORT).show();
    			activity.genderSpinner.startAnimation(shake);
    		} else {
    			// Stays 0.0 only if neither gender branch runs, which the position-0 check above
    			// rules out.
    			double dose = 0.0;
    			double heightValue = Double.parseDouble(height);
    			double weightValue = Double.parseDouble(weight);
    			double glucoseValue = Double.parseDouble(glucose);
    			if (activity.genderSpinner.getSelectedItemPosition() == 1) {
    				// Height is converted from cm to m. Example for male, 170 cm, 70 kg, glucose
    				// 10: 70/(1.7·14.3) = 2.8795, minus 1.7 gives 1.1795. (10 − 5)·2 = 10, so the
    				// dose is 11.79. Glucose of exactly 5 gives 0.
    				dose = (glucoseValue - 5.0) * 2.0 * (weightValue / (heightValue / 100.0 * 14.3) - heightValue / 100.0);
    			} else if (activity.genderSpinner.getSelectedItemPosition() == 2) {
    				// Same formula with 13.2 in place of 14.3 for position 2.
    				dose = (glucoseValue - 5.0) * 2.0 * (weightValue / (heightValue / 100.0 * 13.2) - heightValue / 100.0);
    			}
    			// Two decimals, units per day.
    			String result = String.format("初始剂量=%.2f U/天", Double.valueOf(dose));
    			activity.resultText.setText(result);
    		}
    	} catch (Exception e) {
    		Toast.makeText(activity, "计算出错\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
    	}
    }

    /**
     * Confirmation dialog whose positive button runs InsulinInitialDoseResetListener with this
     * activity. The negative button only dismisses.
     */
    static void showConfirmDialog(InsulinInitialDoseActivity activity) {
    	new AlertDialog.Builder(activity).setTitle(R.string.dialog_title).setMessage(R.string.dialog_message)
    			.setPositiveButton("确定", new InsulinInitialDoseResetListener(activity)).setNegativeButton("取消", null).create()
    			.show();
    }

    /**
     * These capability flags are final and always false.
     */
    @Override
    public final boolean isSearchable() {
    	return false;
    }
    
    @Override
    public final boolean isFavoritable() {
    	return false;
    }
    @Override
    public final boolean isHeaderShown() {
    	return false;
    } 	

	@Override
	public final void onCatalogPicked() {
		
	}
 
	/**
	 * Back is consumed after MainActivity.instance.goBack(), without calling super, so the default
	 * back handling is bypassed. Other keys return false unhandled.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			MainActivity.instance.goBack();
			handled = true;
		}
		return handled;
	}
}
