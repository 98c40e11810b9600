/*
 * Computes a sodium replacement dose. The user enters body weight and measured blood sodium, and
 * picks a sex and a supplement form from two spinners. onCreate must run first: it looks up every
 * view and fills both spinners, each with a prompt entry at position 0 that calculate treats as
 * unselected. calculate, which is static and takes the activity, checks the inputs in order and
 * writes the dose with its unit into resultView. showConfirmDialog asks for confirmation and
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

public class ReplenishNaActivity extends EasyActivity implements MainActionHandler {
	private String promptText;
	EditText weightInput;
	EditText sodiumInput;
	Spinner genderSpinner;
	Spinner supplementSpinner;
	TextView resultView;
	private Button calculateButton;
	private Button clearButton;
	private Button helpButton;
	ScrollView scrollView;
	
	/**
	 * Puts the given items, in list order, into a spinner adapter that uses the platform's simple
	 * item and dropdown layouts. The list must hold only ChoiceItem instances, or the implicit
	 * cast in the loop throws ClassCastException.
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
	 * Reads the activity's package-visible views directly. The checks run in a fixed order:
	 * weight, sodium, sex, then form. The first check that fails shows a toast, shakes that view
	 * and leaves resultView unchanged. Any exception is caught and shown as a toast with its
	 * message, for example a NumberFormatException from text that is not a number.
	 */
	static void calculate(ReplenishNaActivity activity) {
		try {
			String weightText = activity.weightInput.getText().toString().trim();
			String sodiumText = activity.sodiumInput.getText().toString().trim();
			Animation animation = AnimationUtils.loadAnimation(activity, R.anim.shake);
			if (weightText.equals("")) {
				Toast.makeText(activity, "请填写病人体重!", Toast.LENGTH_SHORT).show();
				activity.weightInput.startAnimation(animation);
			} else if (sodiumText.equals("")) {
				Toast.makeText(activity, "请填写病人血Na!", Toast.LENGTH_SHORT).show();
				activity.sodiumInput.startAnimation(animation);
			} else if (activity.genderSpinner.getSelectedItemPosition() == 0) {
				Toast.makeText(activity, "请选择病人性别!", Toast.LENGTH_SHORT).show();
				activity.genderSpinner.startAnimation(animation);
			} else if (activity.supplementSpinner.getSelectedItemPosition() == 0) {
				Toast.makeText(activity, "请选择补充方式!", Toast.LENGTH_SHORT).show();
				activity.supplementSpinner.startAnimation(animation);
			} else {
				double weight = Double.parseDouble(weightText);
				// (142 - measured Na) x weight, scaled by a factor for the sex and the chosen form
				double amount = (142.0 - Double.parseDouble(sodiumText)) * weight;
				// The spinner position picks the branch, not the ChoiceItem value. Sex is position
				// 1 or 2, and form is position 1 to 5, in the order the supplement list is filled
				// in onCreate.
				int gender = activity.genderSpinner.getSelectedItemPosition();
				int supplement = activity.supplementSpinner.getSelectedItemPosition();
				// Example: weight 60 and Na 130 give (142 - 130) x 60 = 720. Position 1 with form
				// 1 gives 720 x 0.6 = 432. Position 2 with form 5 gives 720 x 0.584 = 420.48. A
				// sodium above 142 makes the base, and so the dose, negative.
				if (gender == 1) {
					if (supplement == 1) {
						amount *= 0.6;
					} else if (supplement == 2) {
						amount *= 0.035;
					} else if (supplement == 3) {
						amount *= 3.896;
					} else if (supplement == 4) {
						amount *= 1.169;
					} else if (supplement == 5) {
						amount *= 0.701;
					}
				} else if (gender == 2) {
					if (supplement == 1) {
						amount *= 0.5;
					} else if (supplement == 2) {
						amount *= 0.029;
					} else if (supplement == 3) {
						amount *= 3.247;
					} else if (supplement == 4) {
						amount *= 0.974;
					} else if (supplement == 5) {
						amount *= 0.584;
					}
				}
				// The unit follows the form: 1 is mmol, 2 is g, and 3 to 5 are mL. Each is printed
				// to three decimals, e.g. 432.000 mmol. The list has positions 0 to 5 and 0 is
				// rejected above, so exactly one branch applies.
				String result = "";
				if (supplement == 1) {
					result = String.format("补充量=%.3f mmol", Double.valueOf(amount));
				} else if (supplement == 2) {
					result = String.format("补充量=%.3f g", Double.valueOf(amount));
				} else if (supplement >= 3 && supplement <= 5) {
					result = String.format("补充量=%.3f mL", Double.valueOf(amount));
				}
				activity.resultView.setText(result);
			}
		} catch (Exception e) {
			Toast.makeText(activity, "计算出错\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Only the positive button acts, passing this activity to a ReplenishNaResetListener. The
	 * negative button has no listener, so it just closes the dialog.
	 */
	static void showConfirmDialog(ReplenishNaActivity activity) {
		new AlertDialog.Builder(activity).setTitle(R.string.prompt_title).setMessage(R.string.prompt_caltool_clear)
				.setPositiveButton("确定", new ReplenishNaResetListener(activity)).setNegativeButton("取消", null).create()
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
        setContentView(R.layout.activity_na_replenish);
        // promptText must be loaded before the spinner lists below, because their position-0 entry
        // displays it.
        promptText = CommonUtil.getStringById(R.string.prompt);
        weightInput = (EditText) findViewById(R.id.weightInput);
        sodiumInput = (EditText) findViewById(R.id.sodiumInput);
        genderSpinner = (Spinner) findViewById(R.id.genderSelect);
        supplementSpinner = (Spinner) findViewById(R.id.diureticsSelect);
		resultView = (TextView) findViewById(R.id.textViewResult);
		calculateButton = (Button) findViewById(R.id.calculateButton);
		clearButton = (Button) findViewById(R.id.clearButton);
		helpButton = (Button) findViewById(R.id.referenceButton);
		scrollView = (ScrollView) findViewById(R.id.myScrollView);
		
		// Position 0 is the placeholder that calculate rejects. calculate reads positions 1 and 2
		// as the two sexes, so keep this order.
		List viewItems = new ArrayList();
		viewItems.add(new ChoiceItem(0, promptText));
		viewItems.add(new ChoiceItem(0, "男"));
		viewItems.add(new ChoiceItem(1, "女"));
		genderSpinner.setAdapter(buildAdapter(viewItems));
		
		// The order of these five forms sets the positions that calculate maps to factors and
		// units. Inserting or moving one entry shifts every form after it.
		viewItems = new ArrayList();
		viewItems.add(new ChoiceItem(0, promptText));
		viewItems.add(new ChoiceItem(0, "Na+"));
		viewItems.add(new ChoiceItem(0, "NaCl"));
		viewItems.add(new ChoiceItem(0, "生理盐水"));
		viewItems.add(new ChoiceItem(0, "3% NaCl"));
		viewItems.add(new ChoiceItem(0, "5% NaCl"));
		supplementSpinner.setAdapter(buildAdapter(viewItems));
	
		resultView.setText("补充量=");
		calculateButton.setOnClickListener(new ReplenishNaCalcListener(this));
		clearButton.setOnClickListener(new ReplenishNaClearListener(this));
		helpButton.setOnClickListener(new ReplenishNaReferenceListener(this));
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
