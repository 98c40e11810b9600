/*
 * Converts a typed lab value between two unit systems for one of seven substances. The substance
 * and direction spinners choose a fixed multiplier, and the unit spinner supplies the label
 * printed after the result. onCreate fills the substance list and attaches the selection,
 * calculate, clear and help listeners. Those listeners reach calc, showConfirmDialog and the
 * package-visible view fields, all of which assume onCreate has run.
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
import java.util.Iterator;
import java.util.List;

public class UnitConverterActivity extends EasyActivity implements MainActionHandler {

	@Override
	public final boolean isSearchable() { return false; }

	@Override
	public final boolean isFavoritable() { return false; }

	@Override
	public final boolean isHeaderShown() { return false; }

	Spinner substanceSpinner; // 可换算物质
	Spinner directionSpinner;  // 换算方向
	EditText valueInput;  // 值输入
	Spinner unitSpinner; // 单位
	TextView resultText;  // 换算结果

	private Button calcButton; // 计算按钮
	private Button clearButton; // 清除按钮
	private Button helpButton; // 说明按钮
	ScrollView scrollView; // 滚动视图
	
	/**
	 * Adds the items in list order to an adapter with the platform's default spinner layouts. The
	 * spinners then show each item's toString text.
	 */
	final ArrayAdapter createSpinnerAdapter(List items) {
		ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // 使用系统预设值

		Iterator it = items.iterator();
		while(it.hasNext()) {
			adapter.add(it.next());
		}
		
		return adapter;
	}

	// 按所选物质和换算方向换算数值
	void calc() {
		// A non-numeric value or any other exception lands in the catch, which shows a "计算出错"
		// toast with the exception message. The previous result stays on screen.
		try {
			String valueText = valueInput.getText().toString().trim();
			// A blank value shakes the input and shows a toast; no conversion is attempted.
			if (valueText.equals("")) {
				Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
				Toast.makeText(this, "请填写转换数值!", Toast.LENGTH_SHORT).show();
				valueInput.startAnimation(animation);
			} else {
				double value = Double.parseDouble(valueText);
				int substance = substanceSpinner.getSelectedItemPosition();
				int direction = directionSpinner.getSelectedItemPosition();
				double result;
				// Each substance position picks a pair of factors: direction 0 uses the first
				// factor and direction 1 the second. Any other direction position, or a substance
				// position above 6, gives 0.0.
				if (substance == 0) {
					if (direction == 0) {
						result = 7.5 * value;
					} else if (direction == 1) {
						result = 0.1333 * value;
					} else {
						result = 0.0;
					}
				} else if (substance == 1) {
					if (direction == 0) {
						// Example: substance position 1 with direction 0 and an input of 5 gives
						// 18.02 × 5 = 90.10. With direction 1 it gives 0.0555 × 5 ≈ 0.28.
						result = 18.02 * value;
					} else if (direction == 1) {
						result = 0.0555 * value;
					} else {
						result = 0.0;
					}
				} else if (substance == 2) {
					if (direction == 0) {
						result = 38.67 * value;
					} else if (direction == 1) {
						result = 0.02586 * value;
					} else {
						result = 0.0;
					}
				} else if (substance == 3) {
					if (direction == 0) {
						result = 88.6 * value;
					} else if (direction == 1) {
						result = 0.01129 * value;
					} else {
						result = 0.0;
					}
				} else if (substance == 4) {
					if (direction == 0) {
						result = 0.05848 * value;
					} else if (direction == 1) {
						result = 17.1 * value;
					} else {
						result = 0.0;
					}
				} else if (substance == 5) {
					if (direction == 0) {
						result = 0.01131 * value;
					} else if (direction == 1) {
						result = 88.4 * value;
					} else {
						result = 0.0;
					}
				} else if (substance == 6) {
					if (direction == 0) {
						result = 2.8 * value;
					} else if (direction == 1) {
						result = 0.357 * value;
					} else {
						result = 0.0;
					}
				} else {
					result = 0.0;
				}
				// unitSpinner must hold ChoiceItem objects with an item selected. Otherwise this
				// cast or field read throws and the catch shows the error toast.
				String unit = ((ChoiceItem) unitSpinner.getSelectedItem()).label;
				// Two decimals are printed, so 90.1 appears as "换算结果=90.10" followed by the unit
				// label.
				String resultString = String.format("换算结果=%.2f %s", Double.valueOf(result), unit);
				resultText.setText(resultString);
			}
		} catch (Exception e) {
			Toast.makeText(this, "计算出错\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	// 弹出确认清除的对话框
	void showConfirmDialog() {
		// The reset listener is attached only to "确定"; "取消" closes the dialog and changes nothing.
		new AlertDialog.Builder(this).setTitle(R.string.prompt_title).setMessage(R.string.prompt_caltool_clear)
				.setPositiveButton("确定", new UnitConverterResetListener(this)).setNegativeButton("取消", null).create()
				.show();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calculator_unit_converter);

		// 取得输入的核心成份
		substanceSpinner = (Spinner)findViewById(R.id.unit_converter_substance);
		valueInput = (EditText)findViewById(R.id.unit_converter_value);
		directionSpinner = (Spinner)findViewById(R.id.unit_converter_direction);
		unitSpinner = (Spinner)findViewById(R.id.unit_converter_unit);
		resultText = (TextView)findViewById(R.id.common_text_result);

		// 取得控制按钮组件的引用
		calcButton = (Button)findViewById(R.id.common_button_calculate);
		clearButton = (Button)findViewById(R.id.common_button_clear);
		helpButton = (Button)findViewById(R.id.common_button_help);

		// 取得外层滚动视图
		scrollView = (ScrollView)findViewById(R.id.common_scroll_all);
		
		// 初始化表单内容
		List list = new ArrayList();
		// calc branches on spinner position, so these seven entries must stay in this order for
		// each one to keep its own pair of factors.
		list.add(new ChoiceItem(0, "血压"));
		list.add(new ChoiceItem(1, "血糖"));
		list.add(new ChoiceItem(2, "胆固醇"));
		list.add(new ChoiceItem(3, "甘油三酯"));
		list.add(new ChoiceItem(4, "胆红素"));
		list.add(new ChoiceItem(5, "血肌酐"));
		list.add(new ChoiceItem(6, "血尿素氮"));
		substanceSpinner.setAdapter(createSpinnerAdapter(list));
		// Selection listeners are attached after the adapter is set, so both spinners react to
		// later selections made by the user.
		substanceSpinner.setOnItemSelectedListener(new UnitConverterTypeListener(this));
		directionSpinner.setOnItemSelectedListener(new UnitConverterSyncListener(this));
		resultText.setText("换算结果=");

		// 绑定计算按钮
		calcButton.setOnClickListener(new UnitConverterCalcListener(this));
		clearButton.setOnClickListener(new UnitConverterClearListener(this));
		helpButton.setOnClickListener(new UnitConverterReferenceListener(this));
	}

	/**
	 * The back key goes to MainActivity's goBack and counts as handled. All other keys return
	 * false and are left unconsumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			MainActivity.instance.goBack();
			return true;
		}

		return false;
	}
	
	
	/**
	 * Analytics pause and resume follow the activity lifecycle, each called after the superclass
	 * method.
	 */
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
	public final void onCatalogPicked() {
		// 无处理
	}

}
