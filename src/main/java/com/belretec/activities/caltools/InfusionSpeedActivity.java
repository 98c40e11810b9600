/*
 * Drives an infusion-rate calculator screen. onCreate binds the input fields, fills three spinners
 * through createAdapter, and hands this activity to the listener objects on the three buttons. The
 * static calculate reads the view fields, requires every text field to be filled, and converts
 * units. It then writes the rate in mL/h, the drip rate and the total run time into resultText.
 * showConfirmDialog asks for confirmation before a reset, pause and resume are forwarded to the
 * Umeng analytics agent, and the back key is routed to MainActivity.instance.goBack().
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
import com.tencent.stat.EasyActivity;

import java.util.ArrayList;
import java.util.List;

public class InfusionSpeedActivity extends EasyActivity implements MainActionHandler {
	EditText drugAmountInput;
	/**
	 * calculate treats position 1 (g) as grams and multiplies the amount by 1000 to get mg.
	 */
	Spinner drugUnitSpinner;
	EditText solutionVolumeInput;
	EditText dosageInput;
	/**
	 * calculate keys on the position here. Positions 0 and 1 are per kilogram and get multiplied
	 * by weight; positions 1 and 3 are in mg and get scaled by 1000 to μg.
	 */
	Spinner dosageUnitSpinner;	
	EditText weightInput;	
	/**
	 * Each item's intValue is the drops-per-mL count, and calculate uses it directly rather than
	 * the position.
	 */
	Spinner dropFactorSpinner;	
	TextView resultText;
    
	private Button calculateButton;
    private Button helpButton;
    private Button resetButton;
    
    ScrollView scrollContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.infusion_speed);
        
        drugAmountInput = (EditText)findViewById(R.id.editText1);
        drugUnitSpinner = (Spinner)findViewById(R.id.spinner_drug_unit);
        solutionVolumeInput = (EditText)findViewById(R.id.editText2);
        dosageInput = (EditText)findViewById(R.id.editText3);
        dosageUnitSpinner = (Spinner)findViewById(R.id.spinner_dosage_unit);
        weightInput = (EditText)findViewById(R.id.editText_weight);
        dropFactorSpinner = (Spinner)findViewById(R.id.spinner_drop_factor);
        resultText = (TextView)findViewById(R.id.result);
        
        calculateButton = (Button)findViewById(R.id.button_calculate);
        helpButton = (Button)findViewById(R.id.button1);
        resetButton = (Button)findViewById(R.id.button_reset);
        
        scrollContainer = (ScrollView)findViewById(R.id.sv_main);
        
        // Items are added in order, so a spinner position equals the list index. calculate depends
        // on these positions (1 for g, 0 to 3 for dosage units), so reordering entries changes
        // which conversion applies.
        List<ChoiceItem> spinnerArray =  new ArrayList<ChoiceItem>();
        spinnerArray.add(new ChoiceItem(0, "mg"));
        spinnerArray.add(new ChoiceItem(1, "g"));
        drugUnitSpinner.setAdapter(createAdapter(spinnerArray));
        
        spinnerArray =  new ArrayList<ChoiceItem>();
        spinnerArray.add(new ChoiceItem(0, "μg/kg/min"));
        spinnerArray.add(new ChoiceItem(1, "mg/kg/min"));
        spinnerArray.add(new ChoiceItem(2, "μg/min"));
        spinnerArray.add(new ChoiceItem(3, "mg/min"));
        dosageUnitSpinner.setAdapter(createAdapter(spinnerArray));
        
        spinnerArray =  new ArrayList<ChoiceItem>();
        spinnerArray.add(new ChoiceItem(10, "10"));
        spinnerArray.add(new ChoiceItem(15, "15"));
        spinnerArray.add(new ChoiceItem(20, "20"));
        spinnerArray.add(new ChoiceItem(60, "60"));
        dropFactorSpinner.setAdapter(createAdapter(spinnerArray));
        // Preselects index 1, the 15 drop factor, as the default.
        dropFactorSpinner.setSelection(1, true);
        
        // Labels with empty values until calculate writes the first result.
        resultText.setText("输液速度=\n相当于=\n预计时间=");
        
        // Each listener object receives this activity as its constructor argument.
        calculateButton.setOnClickListener(new InfusionSpeedCalcListener(this));
        helpButton.setOnClickListener(new InfusionSpeedReferenceListener(this));
        resetButton.setOnClickListener(new InfusionSpeedClearListener(this));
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
     * Builds a raw ArrayAdapter on the platform's simple spinner layouts. ArrayAdapter shows each
     * ChoiceItem through its toString, and items keep insertion order, which keeps positions
     * aligned with the lists built in onCreate.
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
     * Fields are checked in the order amount, volume, dosage, weight. Only the first empty one
     * gets a toast and a shake, and nothing is computed. Weight is required even for units 2 and
     * 3, which do not use it. A NumberFormatException from Double.parseDouble, or any other
     * exception, is caught and shown as a toast with its message.
     */
    static void calculate(InfusionSpeedActivity activity) {
    	try {
    		String drugAmount = activity.drugAmountInput.getText().toString().trim();
    		String solutionVolume = activity.solutionVolumeInput.getText().toString().trim();
    		String dosage = activity.dosageInput.getText().toString().trim();
    		String weight = activity.weightInput.getText().toString().trim();
    		Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake);
    		if (drugAmount.equals("")) {
    			Toast.makeText(activity, "请填写输液剂量!", Toast.LENGTH_SHORT).show();
    			activity.drugAmountInput.startAnimation(shake);
    		} else if (solutionVolume.equals("")) {
    			Toast.makeText(activity, "请填写配制容量!", Toast.LENGTH_SHORT).show();
    			activity.solutionVolumeInput.startAnimation(shake);
    		} else if (dosage.equals("")) {
    			Toast.makeText(activity, "请填写给药方法!", Toast.LENGTH_SHORT).show();
    			activity.dosageInput.startAnimation(shake);
    		} else if (weight.equals("")) {
    			Toast.makeText(activity, "请填写病人体重!", Toast.LENGTH_SHORT).show();
    			activity.weightInput.startAnimation(shake);
    		} else {
    			double amount = Double.parseDouble(drugAmount);
    			double volume = Double.parseDouble(solutionVolume);
    			double dose = Double.parseDouble(dosage);
    			double bodyWeight = Double.parseDouble(weight);
    			int dropFactor = ((ChoiceItem) activity.dropFactorSpinner.getSelectedItem()).intValue;
    			// g to mg
    			if (activity.drugUnitSpinner.getSelectedItemPosition() == 1) {
    				amount = 1000.0 * amount;
    			}
    			int dosageUnit = activity.dosageUnitSpinner.getSelectedItemPosition();
    			// mg to μg
    			if (dosageUnit == 1 || dosageUnit == 3) {
    				dose = 1000.0 * dose;
    			}
    			double rate;
    			// Rate in mL/h is the dose in μg/min (times weight for per-kg units) times 0.06,
    			// which is 60 min/h over 1000 μg/mg, giving mg/h. That is divided by the
    			// concentration amount/volume in mg/mL. Example: 5 μg/kg/min, 60 kg, 200 mg in 50
    			// mL gives 5·60·0.06 = 18 mg/h, and 18/4 = 4.5 mL/h.
    			if (dosageUnit == 0 || dosageUnit == 1) {
    				// weight-based dose
    				rate = dose * bodyWeight * 0.06 / (amount / volume);
    			} else if (dosageUnit == 2 || dosageUnit == 3) {
    				rate = dose * 0.06 / (amount / volume);
    			} else {
    				rate = 0.0;
    			}
    			// Minutes to run the whole volume at that rate. In the example, 60·50/4.5 ≈ 666.7
    			// min. A zero amount makes the rate infinite; double division does not throw, so
    			// such values go into the text instead of reaching the catch.
    			double minutes = 60.0 * volume / rate;
    			// Equivalent to dropFactor·rate/60. With 15 drops/mL and 4.5 mL/h, that is 1.125,
    			// shown as 1.1 drops/min.
    			double dropsPerMinute = dropFactor * volume / minutes;
    			String result = String.format("输液速度=%.2f mL/h\n相当于=%.1f 滴/min\n预计时间=%.1f min",
    					Double.valueOf(rate), Double.valueOf(dropsPerMinute), Double.valueOf(minutes));
    			activity.resultText.setText(result);
    		}
    	} catch (Exception e) {
    		Toast.makeText(activity, "计算出错\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
    	}
    }

    /**
     * Shows a resource-titled confirmation dialog. Only the positive button runs
     * InfusionSpeedResetListener; the negative button has a null listener, so it just dismisses
     * the dialog.
     */
    static void showConfirmDialog(InfusionSpeedActivity activity) {
    	new AlertDialog.Builder(activity).setTitle(R.string.dialog_title).setMessage(R.string.dialog_message)
    			.setPositiveButton("确定", new InfusionSpeedResetListener(activity)).setNegativeButton("取消", null).create()
    			.show();
    }
    
    /**
     * These capability flags are final and always report false for this screen.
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
	 * Back is consumed after calling MainActivity.instance.goBack(), and super is not called, so
	 * the default back handling never runs. Every other key returns false, leaving it unhandled.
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
