/*
 * Computes a target adult height from both parents' heights and the chosen sex, and shows it in a
 * result line. onCreate looks up the views, fills the gender spinner and attaches the calculate,
 * clear and help listeners. Those listeners call back into calc and showConfirmDialog through
 * package-visible fields. The view fields are set only in onCreate, so calc and the clear path
 * assume onCreate has already run.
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
import java.util.Iterator;
import java.util.List;

public class TargetHeightActivity extends EasyActivity implements MainActionHandler {
	private String defaultGenderHint;

	@Override
	public final boolean isSearchable() { return false; }

	@Override
	public final boolean isFavoritable() { return false; }

	@Override
	public final boolean isHeaderShown() { return false; }

	EditText fatherHeightInput; // 父亲身高
	EditText motherHeightInput; // 母亲身高
	Spinner genderSpinner; // 选择性别
	TextView resultText;  // 目标身高

	private Button calcButton; // 计算按钮
	private Button clearButton; // 清除按钮
	private Button helpButton; // 说明按钮
	ScrollView scrollView; // 滚动视图

	/**
	 * Builds a spinner adapter from the items in list order, using the platform's default row
	 * layouts. The spinner shows each item's toString text.
	 */
	private ArrayAdapter createSpinnerAdapter(List items) {
		ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // 使用系统预设值

		Iterator it = items.iterator();
		while(it.hasNext()) {
			adapter.add(it.next());
		}
		
		return adapter;
	}

	// 根据父母身高计算目标身高
	void calc() {
		// Any exception is turned into a "计算出错" toast with its message, for example a
		// NumberFormatException when a height reads "abc". The result line then keeps its previous
		// text.
		try {
			String fatherText = fatherHeightInput.getText().toString().trim();
			String motherText = motherHeightInput.getText().toString().trim();
			Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
			// Checks run in a fixed order: father's height, then mother's height, then gender.
			// Only the first failing field shakes and gets a toast, and nothing is computed.
			if (fatherText.equals("")) {
				Toast.makeText(this, "请填写父亲身高!", Toast.LENGTH_SHORT).show();
				fatherHeightInput.startAnimation(animation);
			} else if (motherText.equals("")) {
				Toast.makeText(this, "请填写母亲身高!", Toast.LENGTH_SHORT).show();
				motherHeightInput.startAnimation(animation);
			} else if (genderSpinner.getSelectedItemPosition() == 0) {
				Toast.makeText(this, "请选择目标性别!", Toast.LENGTH_SHORT).show();
				genderSpinner.startAnimation(animation);
			} else {
				double result = 0.0;
				double fatherHeight = Double.parseDouble(fatherText);
				double motherHeight = Double.parseDouble(motherText);
				int gender = genderSpinner.getSelectedItemPosition();
				// Position 1 ("男") adds 13 and position 2 ("女") subtracts 13 before halving.
				// Example: father 175 and mother 160 give (175 + 160 + 13) / 2 = 174.0 for
				// position 1, and (335 - 13) / 2 = 161.0 for position 2.
				if (gender == 1) {
					result = (fatherHeight + motherHeight + 13.0) / 2.0;
				} else if (gender == 2) {
					result = (fatherHeight + motherHeight - 13.0) / 2.0;
				}
				// The result is rounded to one decimal place, so 174 prints as "目标身高=174.0 cm".
				String resultString = String.format("目标身高=%.1f cm", Double.valueOf(result));
				resultText.setText(resultString);
			}
		} catch (Exception e) {
			Toast.makeText(this, "计算出错\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	// 弹出确认清除的对话框
	void showConfirmDialog() {
		// Only the "确定" button gets the reset listener. "取消" has a null listener and just
		// dismisses the dialog, leaving the inputs as they are.
		new AlertDialog.Builder(this).setTitle(R.string.prompt_title).setMessage(R.string.prompt_caltool_clear)
				.setPositiveButton("确定", new TargetHeightResetListener(this)).setNegativeButton("取消", null).create()
				.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calculator_target_height);

		// 读默认提示
		defaultGenderHint = CommonUtil.getStringById(R.string.hint_spinner_gender);

		// 取得输入的核心成份
		fatherHeightInput = (EditText)findViewById(R.id.target_height_father_height);
		motherHeightInput = (EditText)findViewById(R.id.target_height_mother_height);
		genderSpinner = (Spinner)findViewById(R.id.common_spinner_gender);
		resultText = (TextView)findViewById(R.id.common_text_result);

		// 取得控制按钮组件的引用
		calcButton = (Button)findViewById(R.id.common_button_calculate);
		clearButton = (Button)findViewById(R.id.common_button_clear);
		helpButton = (Button)findViewById(R.id.common_button_help);

		// 取得外层滚动视图
		scrollView = (ScrollView)findViewById(R.id.common_scroll_all);
		
		// calc reads the spinner position, not the ChoiceItem numbers, so the order of these three
		// entries is what decides the formula.
		List list = new ArrayList();
		list.add(new ChoiceItem(0, defaultGenderHint));		
		list.add(new ChoiceItem(0, "男"));
		list.add(new ChoiceItem(1, "女"));
		
		// 为 genderSpinner设置选项
		genderSpinner.setAdapter(createSpinnerAdapter(list));
		

		// 初始化表单内容
		resultText.setText("目标身高=");

		// 绑定计算按钮
		calcButton.setOnClickListener(new TargetHeightCalcListener(this));
		clearButton.setOnClickListener(new TargetHeightClearListener(this));
		helpButton.setOnClickListener(new TargetHeightReferenceListener(this));
		
	}


	/**
	 * The back key is handed to MainActivity's goBack and reported as handled. Other keys return
	 * false and are not consumed.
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
	 * The analytics session is paused and resumed in step with the activity lifecycle, after the
	 * superclass call.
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
