/*
 * Estimates body surface area from height, weight and sex. onCreate looks up the views, fills the
 * sex spinner with a prompt at position 0 and attaches button listeners that receive the activity.
 * calculate checks height, weight and sex in that order. It then applies a sex-specific linear
 * formula and writes the area in m² to resultView. showConfirmDialog asks for confirmation and
 * passes the activity to a reset listener on the positive button.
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
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SurfaceAreaActivity extends EasyActivity implements MainActionHandler {
	private String promptText;
	EditText heightInput;
	EditText weightInput;
	Spinner genderSpinner;
	TextView resultView;
	private Button calculateButton;
	private Button clearButton;
	private Button helpButton;
	ScrollView scrollView;
	
	/**
	 * Fills an adapter with the ChoiceItem list in order, using the platform's simple spinner
	 * layouts. The list must hold only ChoiceItem instances, or the implicit cast throws.
	 */
	private ArrayAdapter buildAdapter(List viewItems){
		ArrayAdapter<ChoiceItem> adapter = new ArrayAdapter<ChoiceItem>(this, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		for (Iterator<ChoiceItem> iterator = viewItems.iterator(); iterator.hasNext();) {
			adapter.add(iterator.next());
		}
		return adapter;
	}
	
	/**
	 * The checks run height, weight, then sex. The first one that fails shows a toast, shakes that
	 * view and skips the calculation. Parse failures and any other exception are caught and shown
	 * as a toast with the exception message.
	 */
	static void calculate(SurfaceAreaActivity activity) {
		try {
			String heightText = activity.heightInput.getText().toString().trim();
			String weightText = activity.weightInput.getText().toString().trim();
			Animation animation = AnimationUtils.loadAnimation(activity, R.anim.shake);
			if (heightText.equals("")) {
				Toast.makeText(activity, "请填写病人身高!", Toast.LENGTH_SHORT).show();
				activity.heightInput.startAnimation(animation);
			} else if (weightText.equals("")) {
				Toast.makeText(activity, "请填写病人体重!", Toast.LENGTH_SHORT).show();
				activity.weightInput.startAnimation(animation);
			} else if (activity.genderSpinner.getSelectedItemPosition() == 0) {
				Toast.makeText(activity, "请选择病人性别!", Toast.LENGTH_SHORT).show();
				activity.genderSpinner.startAnimation(animation);
			} else {
				double area = 0.0;
				double weight = Double.parseDouble(weightText);
				double height = Double.parseDouble(heightText);
				// Branches on the spinner position, not the ChoiceItem value. The list has three
				// entries and position 0 is rejected above, so exactly one of the two branches
				// sets area.
				int gender = activity.genderSpinner.getSelectedItemPosition();
				// sex-specific linear formulas in height (cm) and weight (kg)
				if (gender == 1) {
					area = 0.00607 * height + 0.0127 * weight - 0.0698;
				} else if (gender == 2) {
					area = 0.00586 * height + 0.0126 * weight - 0.0461;
				}
				// Example: position 1 with 170 and 60 gives 1.0319 + 0.762 - 0.0698 = 1.7241,
				// shown as 1.72. Position 2 with 160 and 50 gives 0.9376 + 0.63 - 0.0461 = 1.5215,
				// shown as 1.52.
				String result = String.format("体表面积=%.2f m²", Double.valueOf(area));
				activity.resultView.setText(result);
			}
		} catch (Exception e) {
			Toast.makeText(activity, "计算出错\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Only the positive button acts, passing this activity to a SurfaceAreaResetListener. The
	 * negative button just closes the dialog.
	 */
	static void showConfirmDialog(SurfaceAreaActivity activity) {
		new AlertDialog.Builder(activity).setTitle(R.string.prompt_title).setMessage(R.string.prompt_caltool_clear)
				.setPositiveButton("确定", new SurfaceAreaResetListener(activity)).setNegativeButton("取消", null).create()
				.show();
	}
	
	/**
	 * This screen answers false to all three MainActionHandler flags. Marking them final stops
	 * subclasses from changing them.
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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surfacearea);
        // promptText must be loaded before the spinner list below, because its position-0 entry
        // displays it.
        promptText = CommonUtil.getStringById(R.string.prompt);
        heightInput = (EditText) findViewById(R.id.heightInput);
        weightInput = (EditText) findViewById(R.id.weightInput);
        genderSpinner = (Spinner) findViewById(R.id.genderSelect);
		resultView = (TextView) findViewById(R.id.textViewResult);
		calculateButton = (Button) findViewById(R.id.calculateButton);
		clearButton = (Button) findViewById(R.id.clearButton);
		helpButton = (Button) findViewById(R.id.referenceButton);
		scrollView = (ScrollView) findViewById(R.id.myScrollView);
		
		// Position 0 is the placeholder that calculate rejects. Positions 1 and 2 choose the two
		// formulas, so keep this order.
		List viewItems = new ArrayList();
		viewItems.add(new ChoiceItem(0, promptText));
		viewItems.add(new ChoiceItem(0, "男"));
		viewItems.add(new ChoiceItem(1, "女"));
		genderSpinner.setAdapter(buildAdapter(viewItems));
	
		resultView.setText("体表面积=");
		calculateButton.setOnClickListener(new SurfaceAreaCalcListener(this));
		clearButton.setOnClickListener(new SurfaceAreaClearListener(this));
		helpButton.setOnClickListener(new SurfaceAreaReferenceListener(this));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    boolean handled = false;
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
    		MainActivity.instance.goBack();
        	handled = true;
	    }
	    return handled;
	}
	@Override
	public void onCatalogPicked() {	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
