/*
 * Lets the user pick T, N and M values for the Medicine passed in and looks up the resulting
 * stage. onCreate reads that Medicine from the "tnm" extra, loads its T, N and M rows with
 * SearchResult.search, and fills three spinners whose first item is an empty placeholder. The
 * static methods work on the activity's package-private fields. updateSelection turns spinner
 * positions into selectedT, selectedN and selectedM and shows them. calculateStage checks the
 * picks and asks Interaction.find for the stage. The listener objects built here are each given
 * this activity.
 */
package com.belretec.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.belretec.R;
import com.belretec.activities.caltools.ChoiceItem;
import com.belretec.common.CommonUtil;
import com.belretec.data.Interaction;
import com.belretec.data.Medicine;
import com.belretec.data.SearchResult;
import com.tencent.stat.EasyActivity;
import com.tencent.stat.StatService;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TNMActivity extends EasyActivity implements MainActionHandler {
	private List tStages, nStages, mStages;
	Spinner originSpinner, nodeSpinner, metastasisSpinner;
	TextView selectedStageText, resultText;
	private Button calculateButton, clearButton, survivalButton;

	Medicine tnmInfo;
	String tnmName;
	/**
	 * Starts false; updateSelection does nothing until it is true.
	 */
	boolean spinnersReady = false;
	private String emptyLabel;
	
	SearchResult selectedT, selectedN, selectedM;
	Interaction stagingResult;
	private View.OnTouchListener touchListener = new TNMTouchListener(this);
	private AdapterView.OnItemSelectedListener itemSelectedListener = new TNMSpinnerListener(this);
	
	/**
	 * Items are copied into the adapter one by one, so the caller may clear or reuse its list
	 * afterwards. The closed spinner uses the platform's simple_spinner_item layout, and the open
	 * list uses choice_dropdown_item.
	 */
	private ArrayAdapter createSpinnerAdapter(List items) {
		ArrayAdapter adapter = new ArrayAdapter(TNMActivity.this, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(R.layout.choice_dropdown_item);
		Iterator iterator = items.iterator();
		while(iterator.hasNext())
			adapter.add(iterator.next());
		
		return adapter;
	}

	static void updateSelection(TNMActivity activity) {
		// Position 0 is the placeholder, so it maps to null; for any later position, the
		// ChoiceItem's tag holds the SearchResult stored in onCreate. With T1, nothing and M0
		// chosen, the text reads "T1  M0", with two spaces where the empty N goes.
		if (activity.spinnersReady) {
			if (activity.originSpinner.getSelectedItemPosition() > 0) {
				activity.selectedT = (SearchResult)((ChoiceItem)activity.originSpinner.getSelectedItem()).tag;
			} else {
				activity.selectedT = null;
			}
			if (activity.nodeSpinner.getSelectedItemPosition() > 0) {
				activity.selectedN = (SearchResult)((ChoiceItem)activity.nodeSpinner.getSelectedItem()).tag;
			} else {
				activity.selectedN = null;
			}
			if (activity.metastasisSpinner.getSelectedItemPosition() > 0) {
				activity.selectedM = (SearchResult)((ChoiceItem)activity.metastasisSpinner.getSelectedItem()).tag;
			} else {
				activity.selectedM = null;
			}
			String t = activity.selectedT != null ? activity.selectedT.title : "";
			String n = activity.selectedN != null ? activity.selectedN.title : "";
			String m = activity.selectedM != null ? activity.selectedM.title : "";
			activity.selectedStageText.setText(String.format("%s %s %s", t, n, m));
		}
	}

	/**
	 * Checks T, then N, then M, and only the first one still on the placeholder gets the toast and
	 * the shake animation. When all three are chosen, tnmInfo.id and the ids of selectedT,
	 * selectedN and selectedM go to Interaction.find. Those fields are the ones updateSelection
	 * sets. A null answer shows the fixed unknown-stage text, and any exception is caught and its
	 * message shown in a toast.
	 */
	static void calculateStage(TNMActivity activity) {
		try {
			Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake);
			if (activity.originSpinner.getSelectedItemPosition() == 0) {
				Toast.makeText(activity, "请选择原发肿瘤!", Toast.LENGTH_SHORT).show();
				activity.originSpinner.startAnimation(shake);
			} else if (activity.nodeSpinner.getSelectedItemPosition() == 0) {
				Toast.makeText(activity, "请选择区域淋巴结!", Toast.LENGTH_SHORT).show();
				activity.nodeSpinner.startAnimation(shake);
			} else if (activity.metastasisSpinner.getSelectedItemPosition() == 0) {
				Toast.makeText(activity, "请选择远处转移!", Toast.LENGTH_SHORT).show();
				activity.metastasisSpinner.startAnimation(shake);
			} else {
				activity.stagingResult = Interaction.find(activity.tnmInfo.id, activity.selectedT.id,
						activity.selectedN.id, activity.selectedM.id);
				if (activity.stagingResult != null) {
					activity.resultText.setText(activity.stagingResult.result);
				} else {
					activity.resultText.setText("分期未知");
				}
			}
		} catch (Exception e) {
			Toast.makeText(activity, "计算出错\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Only the positive button gets a listener, a TNMResetListener for this activity; the negative
	 * button just closes the dialog.
	 */
	static void showConfirmDialog(TNMActivity activity) {
		new AlertDialog.Builder(activity).setTitle(R.string.tnm_dialog_title).setMessage(R.string.tnm_dialog_message)
				.setPositiveButton("确定", new TNMResetListener(activity)).setNegativeButton("取消", null).create()
				.show();
	}

	/**
	 * These reset only the field, not the spinner's position or the text on screen.
	 */
	static void clearSelectedT(TNMActivity activity) {
		activity.selectedT = null;
	}

	static void clearSelectedN(TNMActivity activity) {
		activity.selectedN = null;
	}

	static void clearSelectedM(TNMActivity activity) {
		activity.selectedM = null;
	}

	static void clearStagingResult(TNMActivity activity) {
		activity.stagingResult = null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tnm);

		// The "tnm" extra must hold a Medicine. Its id selects the staging rows below and is used
		// again for the lookup in calculateStage.
		tnmInfo = (Medicine)getIntent().getSerializableExtra("tnm");
		tnmName = tnmInfo.name;
		StatService.trackCustomEvent(this, "TNM", new String[]{ tnmName });

		emptyLabel = CommonUtil.getStringById(R.string.noNothing);
		originSpinner = (Spinner)findViewById(R.id.spinnerT);
		nodeSpinner = (Spinner)findViewById(R.id.spinnerN);
		metastasisSpinner = (Spinner)findViewById(R.id.spinnerM);
		selectedStageText = (TextView)findViewById(R.id.selectedStage);
		resultText = (TextView)findViewById(R.id.result);

		calculateButton = (Button)findViewById(R.id.calculateButton);
		clearButton = (Button)findViewById(R.id.clear_button);
		survivalButton = (Button)findViewById(R.id.historicalSurvivalButton);

		tStages = SearchResult.search(tnmInfo.id, "T");
		nStages = SearchResult.search(tnmInfo.id, "N");
		mStages = SearchResult.search(tnmInfo.id, "M");

		// One list is reused for all three spinners. Each pass starts with the placeholder at
		// position 0, which updateSelection and calculateStage treat as no choice. It then adds
		// one ChoiceItem per row, built from the row's title and summary, with the SearchResult
		// itself in tag.
		List list = new ArrayList();
		list.add(new ChoiceItem("", emptyLabel));
		Iterator iterator = tStages.iterator();
		while(iterator.hasNext()) {
			SearchResult item = (SearchResult)iterator.next();
			ChoiceItem c = new ChoiceItem(item.title, item.summary);
			c.tag = item;
			list.add(c);
		}
		originSpinner.setAdapter(createSpinnerAdapter(list));
		// Clearing is safe here because createSpinnerAdapter has already copied the items into its
		// adapter.
		list.clear();
		
		list.add(new ChoiceItem("", emptyLabel));
		iterator = nStages.iterator();
		while(iterator.hasNext()) {
			SearchResult item = (SearchResult)iterator.next();
			ChoiceItem c = new ChoiceItem(item.title, item.summary);
			c.tag = item;
			list.add(c);
		}
		nodeSpinner.setAdapter(createSpinnerAdapter(list));
		list.clear();
		
		list.add(new ChoiceItem("", emptyLabel));
		iterator = mStages.iterator();
		while(iterator.hasNext()) {
			SearchResult item = (SearchResult)iterator.next();
			ChoiceItem c = new ChoiceItem(item.title, item.summary);
			c.tag = item;
			list.add(c);
		}
		metastasisSpinner.setAdapter(createSpinnerAdapter(list));
		
		// All three spinners share one touch listener and one selection listener.
		originSpinner.setOnTouchListener(touchListener);
		originSpinner.setOnItemSelectedListener(itemSelectedListener);
		nodeSpinner.setOnTouchListener(touchListener);
		nodeSpinner.setOnItemSelectedListener(itemSelectedListener);
		metastasisSpinner.setOnTouchListener(touchListener);
		metastasisSpinner.setOnItemSelectedListener(itemSelectedListener);
		calculateButton.setOnClickListener(new TNMCalculateListener(this));
		clearButton.setOnClickListener(new TNMClearListener(this));
		survivalButton.setOnClickListener(new TNMSurvivalListener(this));
	}
	
	//系统返回键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		if(keyCode==KeyEvent.KEYCODE_BACK) {
			MainActivity.instance.goBack();
			result = true;
		}
		return result;
	}

	@Override
	public final boolean isHeaderShown() {
		return false;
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
	public final void onCatalogPicked() {
	}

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
