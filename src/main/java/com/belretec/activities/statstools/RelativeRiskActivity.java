/*
 * Computes relative risk and number needed to treat from two event rates entered as percentages.
 * The calculation and the clear dialog are static methods that take the activity as an argument
 * and reach its package-private widgets. onCreate assigns those widgets, writes empty result
 * labels, and gives each of the three buttons a listener object holding this activity. Back is
 * handed to the main activity.
 */
package com.belretec.activities.statstools;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.belretec.R;
import com.belretec.activities.MainActionHandler;
import com.belretec.activities.MainActivity;
import com.tencent.stat.EasyActivity;

public class RelativeRiskActivity extends EasyActivity implements
		MainActionHandler {
	EditText experimentalRateInput;
	EditText controlRateInput;
	TextView resultText;

	private Button calcButton;
	private Button clearButton;
	private Button referenceButton;

	ScrollView scrollView;

	static void calculate(RelativeRiskActivity activity) {
		try {
			String experimentalRate = activity.experimentalRateInput.getText()
					.toString().trim();
			String controlRate = activity.controlRateInput.getText()
					.toString().trim();

			Animation shake = AnimationUtils.loadAnimation(activity,
					R.anim.shake);

			// Only the first empty field is reported and shaken, and nothing is computed.
			if (TextUtils.isEmpty(experimentalRate)) {
				Toast.makeText(activity, "请填写实验组事件发生率!",
						Toast.LENGTH_SHORT).show();
				activity.experimentalRateInput.startAnimation(shake);
			} else if (TextUtils.isEmpty(controlRate)) {
				Toast.makeText(activity, "请填写对照组事件发生率!",
						Toast.LENGTH_SHORT).show();
				activity.controlRateInput.startAnimation(shake);
			} else {
				// rates are entered as percentages
				double experimental = Double.parseDouble(experimentalRate) / 100.0;
				// Both inputs are percentages, so entering 30 and 20 gives 0.30 and 0.20.
				double control = Double.parseDouble(controlRate) / 100.0;

				// NNT divides by the difference of the rates, so equal rates are turned away here.
				// The test compares the parsed doubles exactly. For 30 and 20 the result is RR =
				// 0.30/0.20 = 1.50 and NNT = 1/(0.20-0.30) = -10.00, so the sign of NNT follows
				// control minus experimental. A control rate of 0 yields an infinite RR, not an
				// exception.
				if (experimental == control) {
					Toast.makeText(activity,
							"“实验组事件发生率”与“对照组事件发生率”不能相同!",
							Toast.LENGTH_SHORT).show();
					activity.controlRateInput.startAnimation(shake);
				} else {
					// show result
					String result = String.format(
							"相对危险度(RR)=%.2f\n需治数(NNT)=%.2f",
							experimental / control,
							1.0 / (control - experimental));
					activity.resultText.setText(result);
				}
			}
		} catch (Exception e) {
			// Catches NumberFormatException from non-numeric text and shows its message.
			Toast.makeText(activity, "计算出错\n" + e.getMessage(),
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Asks before clearing. Only the positive button runs RelativeRiskResetListener; the negative
	 * button just dismisses the dialog.
	 */
	static void showClearDialog(RelativeRiskActivity activity) {
		new AlertDialog.Builder(activity)
				.setTitle(R.string.dialog_title)
				.setMessage(R.string.dialog_message)
				.setPositiveButton("确定", new RelativeRiskResetListener(activity))
				.setNegativeButton("取消", null).create().show();
	}

	/**
	 * The static methods read these fields, so each one must be assigned here before a button can
	 * be clicked.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ml_relative_risk);

		experimentalRateInput = (EditText) findViewById(R.id.experimental_rate_input);
		controlRateInput = (EditText) findViewById(R.id.control_rate_input);

		resultText = (TextView) findViewById(R.id.result);

		// collect buttons
		calcButton = (Button) findViewById(R.id.btnCalc);
		clearButton = (Button) findViewById(R.id.btnClear);
		referenceButton = (Button) findViewById(R.id.btnReference);

		scrollView = (ScrollView) findViewById(R.id.scroll_view);

		resultText.setText("相对危险度(RR)=" + "\n" + "需治数(NNT)=");

		calcButton.setOnClickListener(new RelativeRiskCalcListener(this));
		clearButton.setOnClickListener(new RelativeRiskClearListener(this));
		referenceButton.setOnClickListener(new RelativeRiskRefListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consumed = false;
		// Only the back key is consumed. Other keys return false without reaching the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			MainActivity.instance.goBack();
			consumed = true;
		}
		return consumed;
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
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

}
