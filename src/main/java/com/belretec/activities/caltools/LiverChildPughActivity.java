/*
 * Scores the Child-Pugh liver grade from five drop-downs. Each drop-down has a placeholder at
 * position 0 and three choices worth 1 to 3 points. onCreate gathers the five spinners into the
 * shared spinners list before initSpinners fills their adapters and attaches the touch and
 * selection listeners, which is why the list must exist first. Selection events pass through those
 * listener objects to updateScore, which adds the values of every non-placeholder choice and
 * writes the total into resultText, but only once userInteracted is true. The clear button's path
 * goes through showClearConfirm.
 */
package com.belretec.activities.caltools;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.belretec.R;
import com.belretec.activities.MainActionHandler;
import com.belretec.activities.MainActivity;
import com.belretec.common.CommonUtil;
import com.tencent.stat.EasyActivity;

import java.util.ArrayList;
import java.util.List;

public class LiverChildPughActivity extends EasyActivity implements
		MainActionHandler {

	private Spinner spinnerAscites;
	private Spinner spinnerAlbumin;
	private Spinner spinnerBilirubin;
	private Spinner spinnerEncephalopathy;
	private Spinner spinnerInr;
	private Button buttonClear;
	private Button buttonInfo;
	ScrollView scrollView;
	/**
	 * Holds the spinners in ascites, albumin, bilirubin, encephalopathy, INR order. updateScore
	 * and the listener setup both iterate this list, so a spinner left out of it is neither scored
	 * nor listened to.
	 */
	List<Spinner> spinners;
	TextView resultText;

	/**
	 * Starts false, and while it is false updateScore leaves the result label at its initial text.
	 */
	boolean userInteracted = false;
	private View.OnTouchListener touchListener = new LiverChildPughTouchListener(
			this);
	private AdapterView.OnItemSelectedListener itemSelectedListener = new LiverChildPughSelectListener(
			this);

	private String defaultOption;

	/**
	 * Adds the options in list order, so an option's list index becomes its spinner position.
	 * updateScore relies on index 0 being the placeholder.
	 */
	private ArrayAdapter createAdapter(List aOptions) {
		ArrayAdapter<ChoiceItem> adapter = new ArrayAdapter<ChoiceItem>(this,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		for (ChoiceItem item : (List<ChoiceItem>) aOptions) {
			adapter.add(item);
		}
		return adapter;
	}

	// 用户操作过选项后，累加已选项的分值并显示
	static void updateScore(LiverChildPughActivity activity) {
		// Example: choosing the 3-point option in all five spinners gives 15. With every spinner
		// set, totals run from 5 to 15, and spinners still on the placeholder add nothing.
		if (activity.userInteracted) {
			int total = 0;
			for (Spinner spinner : activity.spinners) {
				// Position 0 is the placeholder and is skipped, even though its value is also 0.
				if (spinner.getSelectedItemPosition() != 0) {
					total = ((ChoiceItem) spinner.getSelectedItem()).intValue
							+ total;
				}
			}
			activity.resultText.setText("Child-Pugh分级=" + total);
		}
	}

	static void showClearConfirm(LiverChildPughActivity activity) {
		// Only the positive button carries a listener. The negative button passes null, so
		// cancelling just closes the dialog.
		new AlertDialog.Builder(activity).setTitle(R.string.prompt_title)
				.setMessage(R.string.prompt_caltool_clear)
				.setPositiveButton("确定",
						new LiverChildPughResetDialogListener(activity))
				.setNegativeButton("取消", null).create().show();
	}

	private void initSpinners() {
		List ascitesOptions = new ArrayList();
		// Each list puts the placeholder, built from defaultOption with value 0, first, then the
		// 1-, 2- and 3-point choices.
		ascitesOptions.add(new ChoiceItem(0, this.defaultOption));
		ascitesOptions.add(new ChoiceItem(1, "无"));
		ascitesOptions.add(new ChoiceItem(2, "轻度"));
		ascitesOptions.add(new ChoiceItem(3, "中度以上"));
		spinnerAscites.setAdapter(createAdapter(ascitesOptions));

		List albuminOptions = new ArrayList();
		albuminOptions.add(new ChoiceItem(0, this.defaultOption));
		albuminOptions.add(new ChoiceItem(1, "≥35"));
		albuminOptions.add(new ChoiceItem(2, "28-34"));
		albuminOptions.add(new ChoiceItem(3, "＜28"));
		spinnerAlbumin.setAdapter(createAdapter(albuminOptions));

		List bilirubinOptions = new ArrayList();
		bilirubinOptions.add(new ChoiceItem(0, this.defaultOption));
		bilirubinOptions.add(new ChoiceItem(1, "＜34.2"));
		bilirubinOptions.add(new ChoiceItem(2, "34.2-51.3"));
		bilirubinOptions.add(new ChoiceItem(3, "＞51.3"));
		spinnerBilirubin.setAdapter(createAdapter(bilirubinOptions));

		List encephalopathyOptions = new ArrayList();
		encephalopathyOptions.add(new ChoiceItem(0, this.defaultOption));
		encephalopathyOptions.add(new ChoiceItem(1, "无"));
		encephalopathyOptions.add(new ChoiceItem(2, "Ⅰ-Ⅱ级"));
		encephalopathyOptions.add(new ChoiceItem(3, "Ⅲ-Ⅳ级"));
		spinnerEncephalopathy.setAdapter(createAdapter(encephalopathyOptions));

		List inrOptions = new ArrayList();
		inrOptions.add(new ChoiceItem(0, this.defaultOption));
		inrOptions.add(new ChoiceItem(1, "≤1.8"));
		inrOptions.add(new ChoiceItem(2, "1.8-2.3"));
		inrOptions.add(new ChoiceItem(3, "≥2.3"));
		spinnerInr.setAdapter(createAdapter(inrOptions));

		// 设置监听器
		for (Spinner spinner : spinners) {
			spinner.setOnTouchListener(touchListener);
			spinner.setOnItemSelectedListener(itemSelectedListener);
		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.caltool_liver_child_pugh_activity);

		// 初始化spinner变量
		this.defaultOption = CommonUtil.getStringById(R.string.spinner_null);
		this.spinnerAscites = (Spinner) this.findViewById(R.id.liver_cp_lv1);
		this.spinnerAlbumin = (Spinner) this.findViewById(R.id.liver_cp_lv2);
		this.spinnerBilirubin = (Spinner) this.findViewById(R.id.liver_cp_lv3);
		this.spinnerEncephalopathy = (Spinner) this
				.findViewById(R.id.liver_cp_lv4);
		this.spinnerInr = (Spinner) this.findViewById(R.id.liver_cp_lv5);
		// The list is filled here before initSpinners runs, because that method iterates it to
		// attach both listeners.
		this.spinners = new ArrayList();
		this.spinners.add(this.spinnerAscites);
		this.spinners.add(this.spinnerAlbumin);
		this.spinners.add(this.spinnerBilirubin);
		this.spinners.add(this.spinnerEncephalopathy);
		this.spinners.add(this.spinnerInr);
		this.resultText = (TextView) this.findViewById(R.id.stat_result);
		this.buttonClear = (Button) this
				.findViewById(R.id.caltool_info);
		this.buttonInfo = (Button) this.findViewById(R.id.caltool_ref);
		this.scrollView = (ScrollView) this.findViewById(R.id.caltool_scroll);

		// 初始化spinner
		this.initSpinners();
		// Shows the label without a number until updateScore first runs with userInteracted set.
		this.resultText.setText("Child-Pugh分级=");

		// 按钮监听器
		this.buttonClear.setOnClickListener(new LiverChildPughClearListener(
				this));

		this.buttonInfo.setOnClickListener(new LiverChildPughReferenceListener(
				this));
	}

	/**
	 * The MainActionHandler callbacks turn off the header, search and favorites for this screen,
	 * and catalog picks do nothing.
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
		// Back is consumed and handed to the shared MainActivity instance. Every other key returns
		// false without calling super.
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
		// Reports the pause to the Umeng analytics agent. It is paired with the onResume call
		// below.
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

}
