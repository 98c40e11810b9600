/*
 * Computes the urea reduction ratio and Kt/V and shows both in the result text. The inputs are
 * blood urea nitrogen before and after dialysis, ultrafiltration volume, session time and
 * post-dialysis weight. onCreate binds the five inputs and passes this activity to the calculate,
 * clear and help button listeners. calculate checks for empty fields in order, parses each one as
 * a double and writes both values as one string. Parse failures are caught and shown as a toast.
 */
package com.belretec.activities.caltools;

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

/**
 * 尿素降低率(URR)、尿素清除指数(Kt/v)计算。
 */
public class HemodialysisActivity extends EasyActivity implements MainActionHandler{
	private Button calculateButton;
	private Button clearButton;
	private Button helpButton;
	
	EditText bunBeforeInput;
	EditText bunAfterInput;
	EditText ultrafiltrationInput;
	EditText dialysisTimeInput;
	EditText postWeightInput;
	
	TextView resultText;
	ScrollView scrollView;
	
	/**
	 * Only emptiness is checked before the arithmetic. Double division and Math.log do not throw,
	 * so a zero divisor or a non-positive log argument appears in the result text as Infinity or
	 * NaN, not as an error toast.
	 */
	static void calculate(HemodialysisActivity activity) {
		try {
			String bunBeforeText = activity.bunBeforeInput.getText().toString().trim();
			String bunAfterText = activity.bunAfterInput.getText().toString().trim();
			String ultrafiltrationText = activity.ultrafiltrationInput.getText().toString().trim();
			String dialysisTimeText = activity.dialysisTimeInput.getText().toString().trim();
			String postWeightText = activity.postWeightInput.getText().toString().trim();
			Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake);
			if (TextUtils.isEmpty(bunBeforeText)) {
				Toast.makeText(activity, "请填写透析前BUN值!", Toast.LENGTH_SHORT).show();
				activity.bunBeforeInput.startAnimation(shake);
			} else if (TextUtils.isEmpty(bunAfterText)) {
				Toast.makeText(activity, "请填写透析后BUN值!", Toast.LENGTH_SHORT).show();
				activity.bunAfterInput.startAnimation(shake);
			} else if (TextUtils.isEmpty(ultrafiltrationText)) {
				Toast.makeText(activity, "请填写透析超滤量!", Toast.LENGTH_SHORT).show();
				activity.ultrafiltrationInput.startAnimation(shake);
			} else if (TextUtils.isEmpty(dialysisTimeText)) {
				Toast.makeText(activity, "请填写透析时间!", Toast.LENGTH_SHORT).show();
				activity.dialysisTimeInput.startAnimation(shake);
			} else if (TextUtils.isEmpty(postWeightText)) {
				Toast.makeText(activity, "请填写透析后体重!", Toast.LENGTH_SHORT).show();
				activity.postWeightInput.startAnimation(shake);
			} else {
				double bunBefore = Double.parseDouble(bunBeforeText);
				double bunAfter = Double.parseDouble(bunAfterText);
				double ultrafiltration = Double.parseDouble(ultrafiltrationText);
				double dialysisTime = Double.parseDouble(dialysisTimeText);
				double postWeight = Double.parseDouble(postWeightText);
				// The ratio of post to pre BUN feeds both results: URR is (1 - ratio) * 100, and
				// Kt/V uses the ratio in both of its terms.
				double ratio = bunAfter / bunBefore;
				// Daugirdas Kt/V
				double ktv = (4.0 - ratio * 3.5) * (ultrafiltration / postWeight) + -Math.log(ratio - dialysisTime * 0.008);
				// "%%" prints a literal percent sign after the URR value.
				String result = String.format("尿素降低率(URR)=%.2f %%\n尿素清除指数(Kt/V)=%.2f",
						Double.valueOf((1.0 - ratio) * 100.0), Double.valueOf(ktv));
				activity.resultText.setText(result);
			}
		} catch (Exception e) {
			Toast.makeText(activity, "计算出错\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Only the positive button acts, through HemodialysisResetListener; the negative button just
	 * closes the dialog.
	 */
	static void showConfirmDialog(HemodialysisActivity activity) {
		new AlertDialog.Builder(activity).setTitle(R.string.confirm_title).setMessage(R.string.confirm_message)
				.setPositiveButton("确定", new HemodialysisResetListener(activity)).setNegativeButton("取消", null).create()
				.show();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hemodialysis);
        
        bunBeforeInput = (EditText)findViewById(R.id.first_value);
        bunAfterInput = (EditText)findViewById(R.id.second_value);
        ultrafiltrationInput = (EditText)findViewById(R.id.third_value);
        dialysisTimeInput = (EditText)findViewById(R.id.fourth_value);
        // The first four inputs reuse the generic value ids also used by the DAS28 layout; the
        // fifth has its own id.
        postWeightInput = (EditText)findViewById(R.id.post_weight);
        
        resultText = (TextView)findViewById(R.id.result_text);
        scrollView = (ScrollView)findViewById(R.id.result_scroll);
        calculateButton = (Button)findViewById(R.id.calculate_button);
        clearButton = (Button)findViewById(R.id.clear_button);
        helpButton = (Button)findViewById(R.id.help_button);
        
        resultText.setText("尿素降低率(URR)=\n尿素清除指数(Kt/V)=");		         
		
		calculateButton.setOnClickListener(new HemodialysisCalcListener(this));
		clearButton.setOnClickListener(new HemodialysisClearListener(this));
		helpButton.setOnClickListener(new HemodialysisReferenceListener(this));
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is consumed and sent to the main activity's goBack; other keys return
		// false.
		boolean handled = false;
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:
			MainActivity.instance.goBack();
			handled = true;
			break;
		default:
			break;
		}
		return handled;
	}	
	
	@Override
	public final void onCatalogPicked() {
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Paired with the resume call below so the analytics agent sees each visit to this screen.
		com.umeng.analytics.MobclickAgent.onPause(this);		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);		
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
}
