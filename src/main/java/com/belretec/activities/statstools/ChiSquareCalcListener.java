/*
 * Handles the calculate button of the four-cell chi-square screen. It reads four counts from the
 * activity's inputs and checks that each one is filled. It then works out the two positive rates
 * and the expected cell counts, picks a p-value test, and writes the result into the activity's
 * result text. The activity owns every widget and the calculator; this listener reads and writes
 * them through its shared reference. Any parse or arithmetic exception ends in a toast that shows
 * the exception message.
 */
package com.belretec.activities.statstools;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.belretec.R;
import com.belretec.common.CommonUtil;

import org.apache.commons.math3.stat.inference.TestUtils;

final class ChiSquareCalcListener implements View.OnClickListener {
	final ChiSquareTestActivity activity;

	ChiSquareCalcListener(ChiSquareTestActivity activity) {
		this.activity = activity;
	}

	/**
	 * Vibrates, runs the calculation, then logs the click to analytics. calculate catches its own
	 * exceptions and returns normally, so the event is recorded whether the input was accepted or
	 * rejected.
	 */
	@Override
	public final void onClick(View v) {
		// vibrate
		CommonUtil.vibrate();

		calculate();

		// tencent mta
		com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick",
				new String[] { "StatsTool_ChiSquareTest_Cal" });
	}

	private void calculate() {
		try {
			String groupAPartA = activity.groupAPositiveInput.getText()
					.toString().trim();
			String groupAPartB = activity.groupANegativeInput.getText()
					.toString().trim();
			String groupBPartA = activity.groupBPositiveInput.getText()
					.toString().trim();
			String groupBPartB = activity.groupBNegativeInput.getText()
					.toString().trim();

			Animation shake = AnimationUtils.loadAnimation(activity,
					R.anim.shake);

			// Fields are checked in order A positive, A negative, B positive, B negative. Only the
			// first empty one gets a toast and the shake, and nothing is computed.
			if (TextUtils.isEmpty(groupAPartA)) {
				Toast.makeText(activity, "请填写A组阳性例数!",
						Toast.LENGTH_SHORT).show();
				activity.groupAPositiveInput.startAnimation(shake);
			} else if (TextUtils.isEmpty(groupAPartB)) {
				Toast.makeText(activity, "请填写A组阴性例数!",
						Toast.LENGTH_SHORT).show();
				activity.groupANegativeInput.startAnimation(shake);
			} else if (TextUtils.isEmpty(groupBPartA)) {
				Toast.makeText(activity, "请填写B组阳性例数!",
						Toast.LENGTH_SHORT).show();
				activity.groupBPositiveInput.startAnimation(shake);
			} else if (TextUtils.isEmpty(groupBPartB)) {
				Toast.makeText(activity, "请填写B组阴性例数!",
						Toast.LENGTH_SHORT).show();
				activity.groupBNegativeInput.startAnimation(shake);
			} else {
				// Text that is not a whole number, such as a decimal, throws NumberFormatException
				// here and ends in the catch toast.
				long A = Long.parseLong(groupAPartA);
				long B = Long.parseLong(groupAPartB);
				long C = Long.parseLong(groupBPartA);
				long D = Long.parseLong(groupBPartB);
				
				// The numerator is already a double, so a group total of zero gives NaN or
				// infinity here rather than an exception.
				double positiveRateGroupA = 1.0*A/(A+B);
				double positiveRateGroupB = 1.0*C/(C+D);

				long sampleCount = A + B + C + D;
				long sampleA = A + B;
				long sampleB = C + D;
				long colA = A + C;
				long colB = B + D;

				// expected (theoretical) frequencies of the four cells
				long theoryA = sampleA * colA / sampleCount;
				// Integer division truncates these values. With A=20, B=10, C=15, D=25 the total
				// is 70, the row sums are 30 and 40 and the column sums are 35 and 35. The
				// expected counts are then 15, 15, 20 and 20, so the first branch applies. A total
				// of zero throws ArithmeticException on the first of these lines.
				long theoryB = sampleA * colB / sampleCount;
				long theoryC = colA * sampleB / sampleCount;
				long theoryD = sampleB * colB / sampleCount;

				long[][] sampleBinomial = new long[][] {
						new long[] { A, B },
						new long[] { C, D } };

				double chiSquare = 0.0;
				// Both tests need a total of at least 40. When every expected count is 5 or more
				// the first branch wins. Otherwise, when every count is at least 1, the corrected
				// test is used. Anything else shows a toast and returns, leaving the previous
				// result in place.
				if (sampleCount >= 40 && theoryA >= 5 && theoryB >= 5
						&& theoryC >= 5 && theoryD >= 5) {
					// The library's chi-square test on a 2x2 count table returns the p-value, not
					// the statistic, and that value is what the result shows as P.
					chiSquare = TestUtils.chiSquareTest(sampleBinomial);
				} else if (sampleCount >= 40
						&& ((theoryA >= 1 && theoryA <= 5)
						|| (theoryB >= 1 && theoryB <= 5)
						|| (theoryC >= 1 && theoryC <= 5)
						|| (theoryD >= 1 && theoryD <= 5))
						&& theoryA >= 1 && theoryB >= 1 && theoryC >= 1 && theoryD >= 1) {
					// small expected frequencies
					chiSquare = activity.calculator
							.correctedChiSquareTest(sampleBinomial);
				} else {
					Toast.makeText(activity,
							"您所输入的例数太少，不适用卡方检验!",
							Toast.LENGTH_SHORT).show();
					return;
				}

				// show result
				String result = String
						.format("A组阳性率=%.2f%%\nB组阳性率=%.2f%%\n两组间比较：P=%.5f",
								100 * positiveRateGroupA,
								100 * positiveRateGroupB,
								chiSquare);
				activity.resultText.setText(result);
			}
		} catch (Exception e) {
			Toast.makeText(activity, "计算出错\n" + e.getMessage(),
					Toast.LENGTH_SHORT).show();
		}
	}
}
