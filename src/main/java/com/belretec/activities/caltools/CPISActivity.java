/*
 * Builds a seven-question CPIS form laid out like the Barthel screen. onCreate looks up seven
 * spinners and populateSpinners fills each with ChoiceItem options led by a zero-valued
 * not-applicable entry. populateSpinners also wires one shared touch listener and one shared
 * selection listener to all of them. updateScore sums the intValue of every non-first selection
 * and appends it to the CPIS label, but only while scoreReady is true. The clear button opens a
 * confirmation dialog, and the back key defers to MainActivity.instance.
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
 * Each option scores 0, 1 or 2, so the total ranges from 0 with nothing selected up to 14 when all
 * seven spinners sit on their 2-point choice.
 */
public class CPISActivity extends EasyActivity implements MainActionHandler {

	private Spinner temperature;
	private Spinner leukocytes;
	private Spinner trachealSecretions;
	private Spinner chestInfiltrate;
	private Spinner oxygenation;
	private Spinner chestProgression;
	private Spinner culture;

	/**
	 * The seven spinners that populateSpinners wires and updateScore sums; leaving one out drops
	 * it from both.
	 */
	List spinners;
	TextView scoreText;
	private Button resetButton;
	private Button helpButton;
	ScrollView scrollView;

	private String notApplicableValue;
	/**
	 * While false, updateScore leaves scoreText at the bare "CPIS=" label.
	 */
	boolean scoreReady = false;
	
	/**
	 * A single listener of each kind, built with this activity at field initialization, serves
	 * every spinner.
	 */
	private View.OnTouchListener touchListener = new CPISTouchListener(this);
	private AdapterView.OnItemSelectedListener itemSelectedListener = new CPISSelectListener(this);

	/**
	 * The MainActionHandler answers hide the header and disable search and favourites, and picking
	 * a catalog entry is ignored.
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
		
		setContentView(R.layout.cpis);
		
		// Needed before populateSpinners, which labels each spinner's first entry with it.
		notApplicableValue = CommonUtil.getStringById(R.string.n_a);
		
		temperature = (Spinner) findViewById(R.id.spinner_temperature);
		leukocytes = (Spinner) findViewById(R.id.spinner_leukocytes);
		trachealSecretions = (Spinner) findViewById(R.id.spinner_trachea_secretions);
		chestInfiltrate = (Spinner) findViewById(R.id.spinner_infiltrate);
		oxygenation = (Spinner) findViewById(R.id.spinner_oxygenation);
		chestProgression = (Spinner) findViewById(R.id.spinner_chest_progression);
		culture = (Spinner) findViewById(R.id.spinner_culture);
		
		spinners = new ArrayList();
		spinners.add(temperature);
		spinners.add(leukocytes);
		spinners.add(trachealSecretions);
		spinners.add(chestInfiltrate);
		spinners.add(oxygenation);
		spinners.add(chestProgression);
		spinners.add(culture);

		scoreText = (TextView)findViewById(R.id.textView_score);
		resetButton = (Button)findViewById(R.id.button_clear);
		helpButton = (Button)findViewById(R.id.button_reference);
		scrollView = (ScrollView)findViewById(R.id.scrollView_overall);
		
		populateSpinners();
		scoreText.setText("CPIS=");
		resetButton.setOnClickListener(new CPISClearClickListener(this));
		helpButton.setOnClickListener(new CPISReferenceClickListener(this));
	}
	
	/**
	 * Sum the scores of the selected choices and show the total, once scoreReady is set
	 */
	static void updateScore(CPISActivity activity)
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
					// Example: temperature on 38.5-38.9 (1), culture on positive (2) and the
					// others untouched gives 1 + 2 = 3. Several position-1 entries here are also
					// worth 0, so picking them leaves the total unchanged.
					total = ((ChoiceItem)thisSpin.getSelectedItem()).intValue + total;
				}
			}
			activity.scoreText.setText("CPIS=" + total);
		}
	}
	
	static void showConfirmDialog(CPISActivity activity)
	{
		// Confirming passes the reset to CPISResetDialogListener; cancelling has no listener and
		// just closes the dialog.
		new AlertDialog.Builder(activity).setTitle(R.string.prompt_title).setMessage(R.string.prompt_caltool_clear)
			.setPositiveButton("确定", new CPISResetDialogListener(activity))
			.setNegativeButton("取消", null).create().show();
	}

	/**
	 * Keeps list order, so adapter position 0 is the not-applicable entry that updateScore skips;
	 * each item's toString() is what the spinner displays.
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
		
		// Only back is consumed, by delegating to MainActivity.instance.goBack(); super.onKeyDown
		// is never called.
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
		
		// Here the options run from lowest to highest score after the not-applicable entry, the
		// reverse of the Barthel lists, so position 1 is a 0-point answer.
		dataList.add(new ChoiceItem(0, notApplicableValue));
		dataList.add(new ChoiceItem(0, "36.5-38.4"));
		dataList.add(new ChoiceItem(1, "38.5-38.9"));
		dataList.add(new ChoiceItem(2, "≥39或≤36"));
		temperature.setAdapter(createAdapter(dataList));
		
		dataList = new ArrayList();
		dataList.add(new ChoiceItem(0, notApplicableValue));
		dataList.add(new ChoiceItem(0, "4-11"));
		dataList.add(new ChoiceItem(1, "<4或>11"));
		dataList.add(new ChoiceItem(2, "<4或>11+带状核≥50%"));
		leukocytes.setAdapter(createAdapter(dataList));
		
		dataList = new ArrayList();
		dataList.add(new ChoiceItem(0, notApplicableValue));
		dataList.add(new ChoiceItem(0, "无或少许"));
		dataList.add(new ChoiceItem(1, "中-大量，非脓性"));
		dataList.add(new ChoiceItem(2, "中-大量，脓性"));
		trachealSecretions.setAdapter(createAdapter(dataList));
		
		dataList = new ArrayList();
		dataList.add(new ChoiceItem(0, notApplicableValue));
		dataList.add(new ChoiceItem(0, "无浸润"));
		dataList.add(new ChoiceItem(1, "弥散浸润"));
		dataList.add(new ChoiceItem(2, "局限化浸润"));
		chestInfiltrate.setAdapter(createAdapter(dataList));
		
		// Oxygenation, chest progression and culture have only two scored levels, 0 and 2, with no
		// 1-point option.
		dataList = new ArrayList();
		dataList.add(new ChoiceItem(0, notApplicableValue));
		dataList.add(new ChoiceItem(0, "＞240mmHg或ARDS"));
		dataList.add(new ChoiceItem(2, "≤240且排除ARDS"));
		oxygenation.setAdapter(createAdapter(dataList));
		
		dataList = new ArrayList();
		dataList.add(new ChoiceItem(0, notApplicableValue));
		dataList.add(new ChoiceItem(0, "无进展"));
		dataList.add(new ChoiceItem(2, "进展（排除心衰和ARDS）"));
		chestProgression.setAdapter(createAdapter(dataList));
		
		dataList = new ArrayList();
		dataList.add(new ChoiceItem(0, notApplicableValue));
		dataList.add(new ChoiceItem(0, "阴性"));
		dataList.add(new ChoiceItem(2, "阳性"));
		culture.setAdapter(createAdapter(dataList));
		
		// Link the listeners to all of the spinners
		
		Iterator iter = spinners.iterator();
		
		// Listeners are attached after all seven adapters are set.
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
		// Matching Umeng analytics pause and resume calls track this screen alongside its
		// lifecycle.
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
}
