/*
 * Runs a two-sample t-test from summary figures: size, mean and standard deviation for each group,
 * plus a one- or two-tailed choice. calculate first checks that every field is filled. It then
 * applies an F-test to the variance ratio and shows only a toast when the variances do not pass.
 * Otherwise it computes a pooled-variance t statistic and its p-value from the t distribution. The
 * work sits in static methods that take the activity and read its package-private widgets, which
 * onCreate assigns along with the spinner and the button listeners.
 */
package com.belretec.activities.statstools;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.belretec.activities.caltools.ChoiceItem;
import com.tencent.stat.EasyActivity;

import org.apache.commons.math3.distribution.FDistribution;
import org.apache.commons.math3.distribution.TDistribution;

import java.util.ArrayList;
import java.util.List;

public class TTestActivity extends EasyActivity implements MainActionHandler {
	EditText sample1SizeInput;
	EditText sample2SizeInput;
	EditText sample1MeanInput;
	EditText sample2MeanInput;
	EditText sample1SdInput;
	EditText sample2SdInput;
	Spinner tailSpinner;
	TextView resultText;

	private Button calcButton;
	private Button clearButton;
	private Button referenceButton;

	ScrollView scrollView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ml_t_test);

		sample1SizeInput = (EditText) findViewById(R.id.sample1_size_input);
		sample2SizeInput = (EditText) findViewById(R.id.sample2_size_input);
		sample1MeanInput = (EditText) findViewById(R.id.sample1_mean_input);
		sample2MeanInput = (EditText) findViewById(R.id.sample2_mean_input);
		sample1SdInput = (EditText) findViewById(R.id.sample1_sd_input);
		sample2SdInput = (EditText) findViewById(R.id.sample2_sd_input);
		tailSpinner = (Spinner) findViewById(R.id.two_tail);

		resultText = (TextView) findViewById(R.id.result);

		// collect buttons
		calcButton = (Button) findViewById(R.id.btnCalc);
		clearButton = (Button) findViewById(R.id.btnClear);
		referenceButton = (Button) findViewById(R.id.btnReference);

		scrollView = (ScrollView) findViewById(R.id.scroll_view);

		// calculate reads spinner positions, not ChoiceItem values: position 0 means one-tailed
		// and position 1 means two-tailed.
		List<ChoiceItem> tailChoices = new ArrayList<ChoiceItem>();
		tailChoices.add(new ChoiceItem(0, "单尾检验"));
		tailChoices.add(new ChoiceItem(1, "双尾检验"));

		tailSpinner.setAdapter(createTailAdapter(tailChoices));
		// Selecting position 1 makes two-tailed the default.
		tailSpinner.setSelection(1, true);

		resultText.setText("两组间比较：P = ");

		calcButton.setOnClickListener(new TTestCalcListener(this));
		clearButton.setOnClickListener(new TTestClearListener(this));
		referenceButton.setOnClickListener(new TTestRefListener(this));
	}

	/**
	 * The spinner shows each item as the text from its toString, which is the default of
	 * ArrayAdapter.
	 */
	private ArrayAdapter createTailAdapter(List<ChoiceItem> choices) {
		ArrayAdapter<ChoiceItem> adapter = new ArrayAdapter<ChoiceItem>(this,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		for (ChoiceItem choice : choices) {
			adapter.add(choice);
		}
		return adapter;
	}

	static void calculate(TTestActivity activity) {
		try {
			String sample1Size = activity.sample1SizeInput.getText()
					.toString().trim();
			String sample2Size = activity.sample2SizeInput.getText()
					.toString().trim();
			String sample1Mean = activity.sample1MeanInput.getText()
					.toString().trim();
			String sample2Mean = activity.sample2MeanInput.getText()
					.toString().trim();
			String sample1Sd = activity.sample1SdInput.getText()
					.toString().trim();
			String sample2Sd = activity.sample2SdInput.getText()
					.toString().trim();

			Animation shake = AnimationUtils.loadAnimation(activity,
					R.anim.shake);

			// Sample 1 fields are checked before sample 2 fields. Only the first empty one is
			// reported and shaken.
			if (TextUtils.isEmpty(sample1Size)) {
				Toast.makeText(activity, "请填写样本1的样本含量!",
						Toast.LENGTH_SHORT).show();
				activity.sample1SizeInput.startAnimation(shake);
			} else if (TextUtils.isEmpty(sample1Mean)) {
				Toast.makeText(activity, "请填写样本1的平均数!",
						Toast.LENGTH_SHORT).show();
				activity.sample1MeanInput.startAnimation(shake);
			} else if (TextUtils.isEmpty(sample1Sd)) {
				Toast.makeText(activity, "请填写样本1的标准差!",
						Toast.LENGTH_SHORT).show();
				activity.sample1SdInput.startAnimation(shake);
			} else if (TextUtils.isEmpty(sample2Size)) {
				Toast.makeText(activity, "请填写样本2的样本含量!",
						Toast.LENGTH_SHORT).show();
				activity.sample2SizeInput.startAnimation(shake);
			} else if (TextUtils.isEmpty(sample2Mean)) {
				Toast.makeText(activity, "请填写样本2的平均数!",
						Toast.LENGTH_SHORT).show();
				activity.sample2MeanInput.startAnimation(shake);
			} else if (TextUtils.isEmpty(sample2Sd)) {
				Toast.makeText(activity, "请填写样本2的标准差!",
						Toast.LENGTH_SHORT).show();
				activity.sample2SdInput.startAnimation(shake);
			} else {
				// Sizes must be whole numbers; a decimal size throws NumberFormatException, which
				// the catch turns into a toast.
				int n1 = Integer.parseInt(sample1Size);
				int n2 = Integer.parseInt(sample2Size);
				double mean1 = Double.parseDouble(sample1Mean);
				double mean2 = Double.parseDouble(sample2Mean);
				double sd1 = Double.parseDouble(sample1Sd);
				double sd2 = Double.parseDouble(sample2Sd);

				// Any spinner position other than 0 counts as two-tailed for the variance check.
				int tails = activity.tailSpinner.getSelectedItemPosition() == 0 ? 1 : 2;
				int df1 = n1 - 1;
				int df2 = n2 - 1;

				// F-test for homogeneity of variance
				double varianceRatio = Math.pow(sd1, 2.0) / Math.pow(sd2, 2.0);
				// fTestPValue returns -1.0 when the F distribution cannot be built, for example
				// when a size of 1 gives a zero degree of freedom. Both branches below then judge
				// the variances unequal.
				double fPValue = fTestPValue(varianceRatio, df1, df2);
				boolean homogeneous;
				if (tails == 1) {
					// One-tailed: the variances pass when the upper-tail probability lies between
					// 0.05 and 0.95 inclusive. A -1.0 error value fails because it is below 0.05.
					homogeneous = !(fPValue < 0.05) && !(fPValue > 0.95);
				} else {
					double twoTailedPValue;
					// Two-tailed: the smaller tail is doubled, chosen by which side of 1 the ratio
					// lies. For sd1=2 and sd2=1 the ratio is 4; an upper tail of 0.03 doubles to
					// 0.06, which passes. When the ratio is at most 1, an error value of -1.0
					// becomes 4.0, which the upper bound of 2.0 then rejects.
					if (varianceRatio > 1.0) {
						twoTailedPValue = 2.0 * fPValue;
					} else {
						twoTailedPValue = 2.0 * (1.0 - fPValue);
					}
					homogeneous = !(twoTailedPValue < 0.05) && !(twoTailedPValue > 2.0);
				}

				if (!homogeneous) {
					Toast.makeText(activity,
							"您输入的两组数据不符合方差齐性，不适用t检验!",
							Toast.LENGTH_SHORT).show();
				} else {
					// pooled-variance t statistic
					int df = n1 + n2 - 2;
					// The pooled variance is (sd1²·df1 + sd2²·df2)/df, and multiplying by
					// (n1+n2)/(n1·n2), which equals 1/n1 + 1/n2, gives the squared standard error.
					// With n1=n2=10, sd1=sd2=2 and means 12 and 10, the pooled variance is 4, the
					// squared error 0.8 and t ≈ 2.236 on 18 degrees of freedom. n1·n2 is int
					// arithmetic and overflows once both sizes reach 46341.
					double t = (mean1 - mean2)
							/ Math.sqrt((Math.pow(sd1, 2.0) * df1 + Math.pow(sd2, 2.0) * df2)
									/ df * (n1 + n2) / (n1 * n2));
					TDistribution tDistribution = new TDistribution(df);

					double pValue = 0.0;
					// The p-value uses |t|, so the one-tailed value is the upper tail whichever
					// mean is larger, and the two-tailed value doubles it. A position other than 0
					// or 1 leaves pValue at 0.0.
					if (activity.tailSpinner.getSelectedItemPosition() == 0) {
						pValue = 1.0 - tDistribution.cumulativeProbability(Math.abs(t));
					} else if (activity.tailSpinner.getSelectedItemPosition() == 1) {
						pValue = (1.0 - tDistribution.cumulativeProbability(Math.abs(t))) * 2.0;
					}

					// show result
					if (pValue < 1e-05) {
						// Values under 1e-5 are shown as a bound, since %.5f would print them as
						// 0.00000.
						activity.resultText.setText("两组间比较：P < 0.00001");
					} else {
						activity.resultText.setText(String.format(
								"两组间比较：P = %.5f", pValue));
					}
				}
			}
		} catch (Exception e) {
			Toast.makeText(activity, "计算出错\n" + e.getMessage(),
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Only the positive button runs TTestResetListener; the negative button just closes the
	 * dialog.
	 */
	static void showClearDialog(TTestActivity activity) {
		new AlertDialog.Builder(activity)
				.setTitle(R.string.dialog_title)
				.setMessage(R.string.dialog_message)
				.setPositiveButton("确定", new TTestResetListener(activity))
				.setNegativeButton("取消", null).create().show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consumed = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Only the back key is consumed, and it goes to the main activity. Other keys return
			// false.
			MainActivity.instance.goBack();
			consumed = true;
		}
		return consumed;
	}

	/*
	 * fTestPValue -- upper-tail probability of an F-statistic
	 * 
	 * Parameter: double fValue -- an F-statistic double df1 -- one degree of
	 * freedom double df2 -- another degree of freedom
	 * 
	 * Return: double -- p-value-- the probability value of the given
	 * F-statistic, or -1.0 on error
	 */
	static double fTestPValue(double fValue, double df1, double df2) {
		// The value stays -1.0 when the FDistribution constructor rejects the degrees of freedom.
		// The caller's variance check treats that value as a failure.
		double pValue = -1.0;
		try {
			FDistribution fd = new FDistribution(df1, df2);

			pValue = 1.0 - fd.cumulativeProbability(fValue);

		} catch (Exception e) {
			Log.d("Error", e.toString());
		}

		return pValue;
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
