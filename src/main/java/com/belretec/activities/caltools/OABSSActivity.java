/*
 * Totals an overactive-bladder symptom score from four drop-downs whose point values are carried
 * on each option. onCreate fills the spinners list by position before initSpinners assigns
 * adapters to indexes 0 through 3 and attaches the shared touch and selection listeners. Selection
 * events go through those listener objects to updateScore. updateScore sums the values of the
 * non-placeholder choices into resultText once userInteracted is true.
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

public class OABSSActivity extends EasyActivity implements MainActionHandler {

	private Button buttonClear;
	private Button buttonInfo;
	ScrollView scrollView;
	/**
	 * Index order is frequency, awakening, imperative, incontinence. onCreate fixes this order and
	 * initSpinners relies on it.
	 */
	List<Spinner> spinners;
	TextView resultText;

	/**
	 * Starts false, and updateScore does nothing while it stays false.
	 */
	boolean userInteracted = false;
	private View.OnTouchListener touchListener = new OabssTouchListener(this);
	private AdapterView.OnItemSelectedListener itemSelectedListener = new OabssSelectListener(
			this);

	private String defaultOption;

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
	static void updateScore(OABSSActivity activity) {
		// Example: picks worth 1, 2, 3 and 0 total 6. The largest possible total is 2 + 3 + 5 + 5
		// = 15.
		if (activity.userInteracted) {
			int total = 0;
			for (Spinner spinner : activity.spinners) {
				// The first real choice in each list is also worth 0. Skipping position 0 and
				// picking that choice therefore both add nothing.
				if (spinner.getSelectedItemPosition() != 0) {
					total = ((ChoiceItem) spinner.getSelectedItem()).intValue
							+ total;
				}
			}
			activity.resultText.setText("OABSS评分=" + total);
		}
	}

	static void showClearConfirm(OABSSActivity activity) {
		new AlertDialog.Builder(activity).setTitle(R.string.prompt_title)
				.setMessage(R.string.prompt_caltool_clear)
				.setPositiveButton("确定", new OabssResetDialogListener(activity))
				.setNegativeButton("取消", null).create().show();
	}

	private void initSpinners() {
		List freqOptions = new ArrayList();
		freqOptions.add(new ChoiceItem(0, this.defaultOption));
		// The placeholder and the first real choice share value 0, so an option's value does not
		// equal its position in these lists.
		freqOptions.add(new ChoiceItem(0, "≤7次"));
		freqOptions.add(new ChoiceItem(1, "8-14次"));
		freqOptions.add(new ChoiceItem(2, "≥15"));
		spinners.get(0).setAdapter(createAdapter(freqOptions));

		List awakeningOptions = new ArrayList();
		awakeningOptions.add(new ChoiceItem(0, this.defaultOption));
		awakeningOptions.add(new ChoiceItem(0, "0次"));
		awakeningOptions.add(new ChoiceItem(1, "1次"));
		awakeningOptions.add(new ChoiceItem(2, "2次"));
		awakeningOptions.add(new ChoiceItem(3, "≥3次"));
		spinners.get(1).setAdapter(createAdapter(awakeningOptions));

		List numberOptions = new ArrayList();
		numberOptions.add(new ChoiceItem(0, this.defaultOption));
		numberOptions.add(new ChoiceItem(0, "无"));
		numberOptions.add(new ChoiceItem(1, "每周<1次"));
		numberOptions.add(new ChoiceItem(2, "每周>1次"));
		numberOptions.add(new ChoiceItem(3, "每日=1次"));
		numberOptions.add(new ChoiceItem(4, "每日2-4次"));
		numberOptions.add(new ChoiceItem(5, "每日≥5次"));
		spinners.get(2).setAdapter(createAdapter(numberOptions));
		// The last two spinners share this one adapter instance and so offer the same six choices.
		spinners.get(3).setAdapter(createAdapter(numberOptions));

		// 设置监听器
		for (Spinner spinner : spinners) {
			// Every spinner gets the same two listener objects, each built once with this
			// activity.
			spinner.setOnTouchListener(touchListener);
			spinner.setOnItemSelectedListener(itemSelectedListener);
		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.caltool_oabss_activity);

		// 初始化spinner变量
		this.defaultOption = CommonUtil.getStringById(R.string.spinner_null);
		// Insertion order sets the indexes that initSpinners addresses with get(0) through get(3).
		this.spinners = new ArrayList();
		this.spinners.add((Spinner) this
				.findViewById(R.id.overactive_bladder_oabss_frequency));
		this.spinners.add((Spinner) this
				.findViewById(R.id.overactive_bladder_oabss_awakening));
		this.spinners.add((Spinner) this
				.findViewById(R.id.overactive_bladder_oabss_imperative));
		this.spinners.add((Spinner) this
				.findViewById(R.id.overactive_bladder_oabss_incontinence));

		this.resultText = (TextView) this.findViewById(R.id.stat_result);
		this.buttonClear = (Button) this
				.findViewById(R.id.caltool_info);

		this.buttonInfo = (Button) this.findViewById(R.id.caltool_ref);
		this.scrollView = (ScrollView) this.findViewById(R.id.caltool_scroll);

		// 初始化spinner
		this.initSpinners();

		// 初始化文字
		this.resultText.setText("OABSS评分=");

		// 按钮监听器
		this.buttonClear
				.setOnClickListener(new OabssClearListener(this));

		this.buttonInfo.setOnClickListener(new OabssReferenceListener(this));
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
