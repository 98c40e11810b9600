/*
 * Scores a 20-item rating scale. onCreate collects the twenty spinners in item order. bindSpinners
 * then gives each item a 1-to-4 scale, reversed for half of the items, and attaches shared touch
 * and selection listeners. calculate adds up the points of the answered items and shows the total
 * and the total divided by 80, but only while isReady is true. isReady is package-visible and
 * starts false. showConfirmDialog asks for confirmation and passes the activity to a reset
 * listener on the positive button.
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
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SDSActivity extends EasyActivity implements MainActionHandler {
	private String promptText;
	/**
	 * Raw list of the twenty Spinners in item order. bindSpinners and calculate cast each element
	 * back to Spinner.
	 */
	List spinners;
	TextView resultView;
	private Button clearButton;
	private Button helpButton;
	ScrollView scrollView;
	boolean isReady = false;
	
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
	
	/**
	 * Fills an adapter with the ChoiceItem list in order. The list must hold only ChoiceItem
	 * instances, or the implicit cast throws.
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
	 * Each item's points come from the selected ChoiceItem's intValue, so a reversed item adds 4
	 * for its first answer. Position 0 (the prompt) is skipped. With all 20 items answered, the
	 * total runs from 20 to 80 and the index from 0.25 to 1.00; e.g. twenty answers worth 2 each
	 * give 40 and 0.50. Unanswered items add nothing, so a partial form can total as low as 0.
	 */
	static void calculate(SDSActivity activity) {
		if (activity.isReady) {
			float total = 0.0F;
			for (Iterator iterator = activity.spinners.iterator(); iterator.hasNext();) {
				Spinner spinner = (Spinner) iterator.next();
				if (spinner.getSelectedItemPosition() != 0) {
					total = ((ChoiceItem) spinner.getSelectedItem()).intValue + total;
				}
			}
			String result = String.format("总分=%.0f\n抑郁严重度指数=%.2f",
					Float.valueOf(total), Float.valueOf(total / 80.0F));
			activity.resultView.setText(result);
		}
	}
	
	/**
	 * Only the positive button acts, passing this activity to an SDSResetListener. The negative
	 * button just closes the dialog.
	 */
	static void showConfirmDialog(SDSActivity activity) {
		new AlertDialog.Builder(activity).setTitle(R.string.prompt_title).setMessage(R.string.prompt_caltool_clear)
				.setPositiveButton("确定", new SDSResetListener(activity)).setNegativeButton("取消", null).create()
				.show();
	}
	
	/**
	 * Must run after spinners is filled and promptText is set, because it walks spinners and puts
	 * promptText at position 0 of both scales. The two ID lists together cover items 1 to 20 once
	 * each. A spinner in neither list would get no adapter but would still get both listeners.
	 */
	private void bindSpinners(){
		// items scored 1..4 as listed
		List<Integer> forward = new ArrayList<Integer>();
		forward.add(R.id.spinner_SD_1);
		forward.add(R.id.spinner_SD_3);
		forward.add(R.id.spinner_SD_4);
		forward.add(R.id.spinner_SD_7);
		forward.add(R.id.spinner_SD_8);
		forward.add(R.id.spinner_SD_9);
		forward.add(R.id.spinner_SD_10);
		forward.add(R.id.spinner_SD_13);
		forward.add(R.id.spinner_SD_15);
		forward.add(R.id.spinner_SD_19);

		// reverse-scored items
		List<Integer> backward = new ArrayList<Integer>();
		backward.add(R.id.spinner_SD_2);
		backward.add(R.id.spinner_SD_5);
		backward.add(R.id.spinner_SD_6);
		backward.add(R.id.spinner_SD_11);
		backward.add(R.id.spinner_SD_12);
		backward.add(R.id.spinner_SD_14);
		backward.add(R.id.spinner_SD_16);
		backward.add(R.id.spinner_SD_17);
		backward.add(R.id.spinner_SD_18);
		backward.add(R.id.spinner_SD_20);

		// Each ChoiceItem's value is its points, and the prompt entry carries 0.
		List forwardItems = new ArrayList();
		forwardItems.add(new ChoiceItem(0, promptText));
		forwardItems.add(new ChoiceItem(1, "没有或很少时间有"));
		forwardItems.add(new ChoiceItem(2, "有时有"));
		forwardItems.add(new ChoiceItem(3, "大部分时间有"));
		forwardItems.add(new ChoiceItem(4, "绝大部分时间都有"));

		// Same labels as forwardItems with the points reversed, so a reversed item scores 4 for the least
		// frequent answer.
		List backwardItems = new ArrayList();
		backwardItems.add(new ChoiceItem(0, promptText));
		backwardItems.add(new ChoiceItem(4, "没有或很少时间有"));
		backwardItems.add(new ChoiceItem(3, "有时有"));
		backwardItems.add(new ChoiceItem(2, "大部分时间有"));
		backwardItems.add(new ChoiceItem(1, "绝大部分时间都有"));
		
		ArrayAdapter adapter;
		// Each spinner gets its own adapter, but all adapters of one kind share the same
		// ChoiceItem objects. forward.contains(id) boxes the int and compares with equals, so
		// matching is by ID value.
		for(Iterator iterator = spinners.iterator(); iterator.hasNext(); ){
			Spinner spinner = (Spinner) iterator.next();
			int id = spinner.getId();
			if (forward.contains(id)){
				adapter = buildAdapter(forwardItems);
				spinner.setAdapter(adapter);
			}else if (backward.contains(id)){
				adapter = buildAdapter(backwardItems);
				spinner.setAdapter(adapter);
			}
			// Every spinner shares the same two listener instances, so a listener must use its
			// arguments to tell the spinners apart.
			spinner.setOnTouchListener(touchListener);
			spinner.setOnItemSelectedListener(itemSelectedListener);
		}
	}
	
	/**
	 * Both listener fields are built during construction and receive this activity, so they
	 * already exist when onCreate calls bindSpinners.
	 */
	private View.OnTouchListener touchListener= new SDSTouchListener(this);

	
	private AdapterView.OnItemSelectedListener itemSelectedListener= new SDSSelectListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thrombosis_sds);
        promptText = CommonUtil.getStringById(R.string.prompt);
		// bindSpinners matches spinners by view ID, and calculate's sum does not depend on order.
		// This order therefore only sets the iteration order.
		spinners = new ArrayList();
		spinners.add((Spinner) findViewById(R.id.spinner_SD_1));
		spinners.add((Spinner) findViewById(R.id.spinner_SD_2));
		spinners.add((Spinner) findViewById(R.id.spinner_SD_3));
		spinners.add((Spinner) findViewById(R.id.spinner_SD_4));
		spinners.add((Spinner) findViewById(R.id.spinner_SD_5));
		spinners.add((Spinner) findViewById(R.id.spinner_SD_6));
		spinners.add((Spinner) findViewById(R.id.spinner_SD_7));
		spinners.add((Spinner) findViewById(R.id.spinner_SD_8));
		spinners.add((Spinner) findViewById(R.id.spinner_SD_9));
		spinners.add((Spinner) findViewById(R.id.spinner_SD_10));
		spinners.add((Spinner) findViewById(R.id.spinner_SD_11));
		spinners.add((Spinner) findViewById(R.id.spinner_SD_12));
		spinners.add((Spinner) findViewById(R.id.spinner_SD_13));
		spinners.add((Spinner) findViewById(R.id.spinner_SD_14));
		spinners.add((Spinner) findViewById(R.id.spinner_SD_15));
		spinners.add((Spinner) findViewById(R.id.spinner_SD_16));
		spinners.add((Spinner) findViewById(R.id.spinner_SD_17));
		spinners.add((Spinner) findViewById(R.id.spinner_SD_18));
		spinners.add((Spinner) findViewById(R.id.spinner_SD_19));
		spinners.add((Spinner) findViewById(R.id.spinner_SD_20));
		
		resultView = (TextView) findViewById(R.id.textViewResult);
		clearButton = (Button) findViewById(R.id.clearButton);
		helpButton = (Button) findViewById(R.id.referenceButton);
		scrollView = (ScrollView) findViewById(R.id.myScrollView);
		bindSpinners();
		// Placeholder labels stay until calculate writes a result.
		resultView.setText("总分=\n抑郁严重度指数=");
		clearButton.setOnClickListener(new SDSClearListener(this));
		helpButton.setOnClickListener(new SDSReferenceListener(this));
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
