/*
 * Adds up a 24-item checklist score. onCreate gathers the checkboxes and attaches one shared
 * change listener to each. calculate totals the points stored in the tags of the checked boxes and
 * writes the sum to resultView. The package-visible updating flag, initially false, suspends
 * calculate while it is true. showConfirmDialog asks for confirmation and passes the activity to a
 * reset listener.
 */
package com.belretec.activities.caltools;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belretec.R;
import com.belretec.activities.MainActionHandler;
import com.belretec.activities.MainActivity;
import com.tencent.stat.EasyActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SLEDAIActivity extends EasyActivity implements MainActionHandler {
	/**
	 * Raw list of the 24 CheckBoxes. calculate and onCreate cast each element back to CheckBox.
	 */
	List checkBoxes;
	TextView resultView;
	private Button clearButton;
	private Button helpButton;
	ScrollView scrollView;
	boolean updating = false;
	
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
	 * Computes only while updating is false. With nothing checked the result reads 0.
	 */
	static void calculate(SLEDAIActivity activity) {
		if (!activity.updating) {
			// Example: if the boxes tagged "8" and "4" are checked, the result is SLEDAI评分=12.
			// Each tag must be a String holding a decimal integer. Anything else throws from the
			// cast or from parseInt, and nothing here catches it.
			int score = 0;
			for (Iterator iterator = activity.checkBoxes.iterator(); iterator.hasNext();) {
				CheckBox checkBox = (CheckBox) iterator.next();
				if (checkBox.isChecked()) {
					// each checkbox carries its points in its tag
					score = Integer.parseInt((String) checkBox.getTag()) + score;
				}
			}
			activity.resultView.setText("SLEDAI评分=" + score);
		}
	}
	
	/**
	 * Only the positive button acts, passing this activity to an SLEDAIResetListener. The negative
	 * button just closes the dialog.
	 */
	static void showConfirmDialog(SLEDAIActivity activity) {
		new AlertDialog.Builder(activity).setTitle(R.string.prompt_title).setMessage(R.string.prompt_caltool_clear)
				.setPositiveButton("确定", new SLEDAIResetListener(activity)).setNegativeButton("取消", null).create()
				.show();
	}
	
	/**
	 * Built during construction with this activity, so it exists before onCreate's loop attaches
	 * it to every box.
	 */
	private CompoundButton.OnCheckedChangeListener checkListener = new SLEDAICheckListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sledai);
		checkBoxes = new ArrayList();
		checkBoxes.add((CheckBox) findViewById(R.id.checkbox_SLEDAI_1));
		checkBoxes.add((CheckBox) findViewById(R.id.checkbox_SLEDAI_2));
		checkBoxes.add((CheckBox) findViewById(R.id.checkbox_SLEDAI_pyo));
		checkBoxes.add((CheckBox) findViewById(R.id.checkbox_SLEDAI_4));
		checkBoxes.add((CheckBox) findViewById(R.id.checkbox_SLEDAI_5));
		checkBoxes.add((CheckBox) findViewById(R.id.checkbox_SLEDAI_6));
		checkBoxes.add((CheckBox) findViewById(R.id.checkbox_SLEDAI_7));
		checkBoxes.add((CheckBox) findViewById(R.id.checkbox_SLEDAI_8));
		checkBoxes.add((CheckBox) findViewById(R.id.checkbox_SLEDAI_9));
		checkBoxes.add((CheckBox) findViewById(R.id.checkbox_SLEDAI_10));
		checkBoxes.add((CheckBox) findViewById(R.id.checkbox_SLEDAI_11));
		checkBoxes.add((CheckBox) findViewById(R.id.checkbox_SLEDAI_12));
		checkBoxes.add((CheckBox) findViewById(R.id.checkbox_SLEDAI_13));
		checkBoxes.add((CheckBox) findViewById(R.id.checkbox_SLEDAI_14));
		checkBoxes.add((CheckBox) findViewById(R.id.checkbox_SLEDAI_15));
		checkBoxes.add((CheckBox) findViewById(R.id.checkbox_SLEDAI_16));
		checkBoxes.add((CheckBox) findViewById(R.id.checkbox_SLEDAI_17));
		checkBoxes.add((CheckBox) findViewById(R.id.checkbox_SLEDAI_18));
		checkBoxes.add((CheckBox) findViewById(R.id.checkbox_SLEDAI_19));
		checkBoxes.add((CheckBox) findViewById(R.id.checkbox_SLEDAI_20));
		checkBoxes.add((CheckBox) findViewById(R.id.checkbox_SLEDAI_21));
		checkBoxes.add((CheckBox) findViewById(R.id.checkbox_SLEDAI_22));
		checkBoxes.add((CheckBox) findViewById(R.id.checkbox_SLEDAI_23));
		checkBoxes.add((CheckBox) findViewById(R.id.checkbox_SLEDAI_24));
		// Attaching a listener does not fire it, so calculate does not run here even though
		// resultView is assigned only below. calculate must not run before resultView is set.
		for(Iterator iterator = checkBoxes.iterator(); iterator.hasNext();){
			CheckBox checkBox = (CheckBox) iterator.next();
			checkBox.setOnCheckedChangeListener(checkListener);
		} 
		
		resultView = (TextView) findViewById(R.id.textViewResult);
		clearButton = (Button) findViewById(R.id.clearButton);
		helpButton = (Button) findViewById(R.id.referenceButton);
		scrollView = (ScrollView) findViewById(R.id.myScrollView);
		// Placeholder label stays until calculate writes a score.
		resultView.setText("SLEDAI评分=");
		clearButton.setOnClickListener(new SLEDAIClearListener(this));
		helpButton.setOnClickListener(new SLEDAIReferenceListener(this));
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
