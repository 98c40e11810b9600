/*
 * Builds a ten-question Barthel index form. onCreate looks up ten spinners and populateSpinners
 * fills each with ChoiceItem options led by a zero-valued not-applicable entry. populateSpinners
 * also attaches one shared touch listener and one shared selection listener to all of them.
 * updateScore walks the spinners list, adds the intValue of each non-first selection and writes
 * the total after the label in scoreText, but only while scoreReady is true. The clear button
 * opens a confirmation dialog through showConfirmDialog, and the back key hands navigation to
 * MainActivity.instance.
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
import java.util.Iterator;
import java.util.List;

/**
 * Ten-item Barthel index screen. Each spinner holds ChoiceItem entries and their intValue fields are
 * summed. With the top choice picked on every spinner the total is 10+5+5+10+10+10+10+15+15+10 =
 * 100.
 */
public class BarthelIndexActivity extends EasyActivity implements MainActionHandler {

	private Spinner feeding;
	private Spinner bathing;
	private Spinner grooming;
	private Spinner dressing;
	private Spinner bowelControl;
	private Spinner bladderControl;
	private Spinner toiletUse;
	private Spinner transfers;
	private Spinner mobility;
	private Spinner stairs;
	
	/**
	 * The ten spinners that populateSpinners and updateScore both iterate; a spinner not added
	 * here gets no listeners and never counts toward the total.
	 */
	List spinners;
	TextView scoreText;
	private Button resetButton;
	private Button helpButton;
	ScrollView scrollView;

	private String notApplicableValue;
	/**
	 * Gate for updateScore: while it is false, selection events change nothing on screen and
	 * scoreText keeps the bare label written in onCreate.
	 */
	boolean scoreReady = false;
	
	/**
	 * One listener object of each kind is built with this activity during field initialization,
	 * before onCreate runs, and is shared by every spinner.
	 */
	private View.OnTouchListener touchListener = new BarthelTouchListener(this);
	private AdapterView.OnItemSelectedListener itemSelectedListener = new BarthelSelectListener(this);

	/**
	 * These four MainActionHandler answers turn off the header, search and favourites for this
	 * screen, and picking a catalog entry does nothing.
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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.barthel_index);
		
		// Must be loaded before populateSpinners, which uses it as the label of every spinner's
		// first entry.
		notApplicableValue = CommonUtil.getStringById(R.string.n_a);
		
		feeding = (Spinner) findViewById(R.id.spinner_feeding);
		bathing = (Spinner) findViewById(R.id.spinner_bathing);
		grooming = (Spinner) findViewById(R.id.spinner_grooming);
		dressing = (Spinner) findViewById(R.id.spinner_dressing);
		bowelControl = (Spinner) findViewById(R.id.spinner_bowel_control);
		bladderControl = (Spinner) findViewById(R.id.spinner_bladder_control);
		toiletUse = (Spinner) findViewById(R.id.spinner_toilet_use);
		transfers = (Spinner) findViewById(R.id.spinner_transfers);
		mobility = (Spinner) findViewById(R.id.spinner_mobility);
		stairs = (Spinner) findViewById(R.id.spinner_stairs);
		
		spinners = new ArrayList();
		spinners.add(feeding);
		spinners.add(bathing);
		spinners.add(grooming);
		spinners.add(dressing);
		spinners.add(bowelControl);
		spinners.add(bladderControl);
		spinners.add(toiletUse);
		spinners.add(transfers);
		spinners.add(mobility);
		spinners.add(stairs);
		
		scoreText = (TextView)findViewById(R.id.textView_score);
		resetButton = (Button)findViewById(R.id.button_clear);
		helpButton = (Button)findViewById(R.id.button_reference);
		scrollView = (ScrollView)findViewById(R.id.scrollView_overall);
		
		// The label is written with no number; a total appears only once updateScore runs with
		// scoreReady true.
		populateSpinners();
		scoreText.setText("Barthel指数=");
		resetButton.setOnClickListener(new BarthelClearClickListener(this));
		helpButton.setOnClickListener(new BarthelReferenceClickListener(this));
	}
	
	/**
	 * Sum the scores of the selected choices and show the total, once scoreReady is set
	 */
	static void updateScore(BarthelIndexActivity activity)
	{
		if (activity.scoreReady)
		{
			int total = 0;
			Iterator iter = activity.spinners.iterator();
			
			while(iter.hasNext())
			{
				Spinner thisSpin = (Spinner)iter.next();
				
				// The first entry of every spinner is the "not applicable" choice
				if (thisSpin.getSelectedItemPosition() != 0)
				{
					// Example: feeding on its 10-point choice, transfers on its 5-point choice and
					// the rest left at position 0 gives 10 + 5 = 15, shown after the label.
					// Position-0 entries carry 0 anyway, so skipping them does not change the sum.
					total = ((ChoiceItem)thisSpin.getSelectedItem()).intValue + total;
				}
			}
			activity.scoreText.setText("Barthel指数=" + total);
		}
	}
	
	static void showConfirmDialog(BarthelIndexActivity activity)
	{
		// The positive button hands the reset to BarthelResetDialogListener; the negative button
		// has no listener, so it only closes the dialog.
		new AlertDialog.Builder(activity).setTitle(R.string.prompt_title).setMessage(R.string.prompt_caltool_clear)
			.setPositiveButton("确定", new BarthelResetDialogListener(activity))
			.setNegativeButton("取消", null).create().show();
	}

	/**
	 * Adds the choices in list order, so an adapter position equals the index in the list, which
	 * lets updateScore treat position 0 as not applicable. ArrayAdapter shows each item's
	 * toString() as its text.
	 */
	private ArrayAdapter createAdapter(List data)
	{
		// Create an ArrayAdapter from the choice list using the default spinner layout
		ArrayAdapter adapter = new ArrayAdapter<ChoiceItem>(this,
			android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		Iterator iter = data.iterator();
		
		while(iter.hasNext())
		{
			ChoiceItem thisChoice = (ChoiceItem)iter.next();
			adapter.add(thisChoice);
		}
		
		return adapter;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		boolean bProcessed = false;
		
		// Back is handed to MainActivity.instance.goBack() and reported as consumed.
		// super.onKeyDown is never called, so the activity's own default back handling does not
		// run, and other keys return false.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			MainActivity.instance.goBack();
			bProcessed = true;
		}
		return bProcessed;
	}

	private void populateSpinners()
	{
		List dataList;
		
		dataList = new ArrayList();
		
		// Every list starts with the zero-valued not-applicable entry, followed by options from
		// highest to lowest score, so position 1 is always the best answer; feeding's 10/5/0 is
		// typical.
		dataList.add(new ChoiceItem(0, notApplicableValue));
		dataList.add(new ChoiceItem(10, "完全独立，用时合理"));
		dataList.add(new ChoiceItem(5, "需部分帮助(夹菜、盛饭)"));
		dataList.add(new ChoiceItem(0, "依赖"));
		feeding.setAdapter(createAdapter(dataList));
		
		dataList = new ArrayList();
		dataList.add(new ChoiceItem(0, notApplicableValue));
		dataList.add(new ChoiceItem(5, "完全独立"));
		dataList.add(new ChoiceItem(0, "依赖"));
		bathing.setAdapter(createAdapter(dataList));
		
		dataList = new ArrayList();
		dataList.add(new ChoiceItem(0, notApplicableValue));
		dataList.add(new ChoiceItem(5, "完全独立"));
		dataList.add(new ChoiceItem(0, "依赖"));
		grooming.setAdapter(createAdapter(dataList));
		
		dataList = new ArrayList();
		dataList.add(new ChoiceItem(0, notApplicableValue));
		dataList.add(new ChoiceItem(10, "完全独立"));
		dataList.add(new ChoiceItem(5, "需部分帮助(<1/2)"));
		dataList.add(new ChoiceItem(0, "需帮助(>1/2)"));
		dressing.setAdapter(createAdapter(dataList));
		
		dataList = new ArrayList();
		dataList.add(new ChoiceItem(0, notApplicableValue));
		dataList.add(new ChoiceItem(10, "能控制，无意外"));
		dataList.add(new ChoiceItem(5, "偶有失控，<1次/周"));
		dataList.add(new ChoiceItem(0, "经常失控或导尿"));
		bowelControl.setAdapter(createAdapter(dataList));
		
		dataList = new ArrayList();
		dataList.add(new ChoiceItem(0, notApplicableValue));
		dataList.add(new ChoiceItem(10, "能控制，无意外"));
		dataList.add(new ChoiceItem(5, "偶有失控，<1次/天，>1次/周"));
		dataList.add(new ChoiceItem(0, "经常失控或导尿"));
		bladderControl.setAdapter(createAdapter(dataList));
		
		dataList = new ArrayList();
		dataList.add(new ChoiceItem(0, notApplicableValue));
		dataList.add(new ChoiceItem(10, "完全自理"));
		dataList.add(new ChoiceItem(5, "需部分帮助"));
		dataList.add(new ChoiceItem(0, "依赖"));
		toiletUse.setAdapter(createAdapter(dataList));

		dataList = new ArrayList();
		dataList.add(new ChoiceItem(0, notApplicableValue));
		// Transfers and mobility are the only items with four scored levels, topping out at 15
		// rather than 10 or 5.
		dataList.add(new ChoiceItem(15, "完全独立"));
		dataList.add(new ChoiceItem(10, "需少量帮助(1人)或监督"));
		dataList.add(new ChoiceItem(5, "需较大帮助(2人)能坐"));
		dataList.add(new ChoiceItem(0, "完全依赖"));
		transfers.setAdapter(createAdapter(dataList));
		
		dataList = new ArrayList();
		dataList.add(new ChoiceItem(0, notApplicableValue));
		dataList.add(new ChoiceItem(15, "独立步行>45米"));
		dataList.add(new ChoiceItem(10, "需少量帮助，监护"));
		dataList.add(new ChoiceItem(5, "操纵轮椅行45米"));
		dataList.add(new ChoiceItem(0, "不能完成移行45米"));
		mobility.setAdapter(createAdapter(dataList));
		
		dataList = new ArrayList();
		dataList.add(new ChoiceItem(0, notApplicableValue));
		dataList.add(new ChoiceItem(10, "完全独立"));
		dataList.add(new ChoiceItem(5, "需部分帮助"));
		dataList.add(new ChoiceItem(0, "不能完成"));
		stairs.setAdapter(createAdapter(dataList));
		
		// Link the listeners to all of the spinners
		
		Iterator iter = spinners.iterator();
		
		// Listeners are attached only after every adapter has been set.
		while(iter.hasNext())
		{
			Spinner thisSpin = (Spinner)iter.next();
			
			thisSpin.setOnTouchListener(touchListener);
			thisSpin.setOnItemSelectedListener(itemSelectedListener);
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Pause and resume are reported to the Umeng analytics agent in matching pairs alongside
		// the lifecycle calls.
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
}
