/*
 * Hosts the four-cell chi-square screen. onCreate inflates the layout, creates a StatsCalculator,
 * looks up the four count inputs and the result text, and writes empty result labels. It then
 * attaches the calculate, clear and reference listeners, each given this activity. Those listeners
 * read and write the package-private fields directly, so the fields must be assigned here before
 * any click arrives. The back key goes to the main activity's goBack.
 */
package com.belretec.activities.statstools;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belretec.R;
import com.belretec.activities.MainActionHandler;
import com.belretec.activities.MainActivity;
import com.belretec.common.StatsCalculator;
import com.tencent.stat.EasyActivity;

public class ChiSquareTestActivity extends EasyActivity implements
		MainActionHandler {
	EditText groupAPositiveInput;
	EditText groupANegativeInput;
	EditText groupBPositiveInput;
	EditText groupBNegativeInput;
	TextView resultText;
	StatsCalculator calculator;

	private Button calcButton;
	private Button clearButton;
	private Button referenceButton;

	ScrollView scrollView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ml_chi_square_test);

		calculator = new StatsCalculator();
		groupAPositiveInput = (EditText) findViewById(R.id.group_a_positive_input);
		groupANegativeInput = (EditText) findViewById(R.id.group_a_negative_input);
		groupBPositiveInput = (EditText) findViewById(R.id.group_b_positive_input);
		groupBNegativeInput = (EditText) findViewById(R.id.group_b_negative_input);

		resultText = (TextView) findViewById(R.id.result);

		// collect buttons
		calcButton = (Button) findViewById(R.id.btnCalc);
		clearButton = (Button) findViewById(R.id.btnClear);
		referenceButton = (Button) findViewById(R.id.btnReference);

		scrollView = (ScrollView) findViewById(R.id.scroll_view);

		// These labels follow the same line layout that the calculate listener writes, so the text
		// keeps its shape before the first result.
		resultText.setText("A组阳性率=" + "\n" + "B组阳性率=" + "\n" + "两组间比较：P=");

		calcButton.setOnClickListener(new ChiSquareCalcListener(this));
		clearButton.setOnClickListener(new ChiSquareClearListener(this));
		referenceButton.setOnClickListener(new ChiSquareReferenceListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consumed = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			MainActivity.instance.goBack();
			consumed = true;
		}
		return consumed;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with onPause so that analytics records each period in which the screen is
		// visible.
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
