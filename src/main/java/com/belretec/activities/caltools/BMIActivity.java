/*
 * Computes a body mass index from weight and height fields and shows it with one decimal place.
 * onCreate binds the views, sets the empty result label and attaches listener objects to the
 * calculate, clear and reference buttons. The static calculate and showConfirmDialog work on the
 * activity's package-private fields. Missing input is reported with a toast and a shake animation
 * on the empty field, and Back is routed to the main activity.
 */
package com.belretec.activities.caltools;

import android.app.AlertDialog;
import android.os.Bundle;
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

public class BMIActivity extends EasyActivity
  implements MainActionHandler
{
  EditText heightEditText;
  EditText weightEditText;
  TextView resultTextView;
  private Button calculateButton;
  private Button resetButton;
  private Button helpButton;
  ScrollView scrollView;

  /**
   * Reads both fields, checks that they are filled, and writes the index to resultTextView. A
   * non-numeric entry throws and is reported in a toast instead, leaving the old result in place.
   */
  static void calculate(BMIActivity activity)
  {
    try
    {
      String height = activity.heightEditText.getText().toString().trim();
      String weight = activity.weightEditText.getText().toString().trim();
      // The shake animation is loaded once and run on whichever field is empty.
      Animation animation = AnimationUtils.loadAnimation(activity, R.anim.shake);
      // Weight is checked before height, so when both are empty only the weight prompt and shake
      // appear.
      if (weight.equals(""))
      {
        Toast.makeText(activity, "请填写病人体重!", Toast.LENGTH_SHORT).show();
        activity.weightEditText.startAnimation(animation);
      }
      else if (height.equals(""))
      {
        Toast.makeText(activity, "请填写病人身高!", Toast.LENGTH_SHORT).show();
        activity.heightEditText.startAnimation(animation);
      }
      else
      {
        double weightValue = Double.parseDouble(weight);
        // height is entered in centimetres
        double heightMeters = Double.parseDouble(height) / 100.0D;
        String result = String.format("体重指数=%.1f kg/m²",
          Double.valueOf(weightValue / (heightMeters * heightMeters)));
        activity.resultTextView.setText(result);
      }
    }
    catch (Exception e)
    {
      Toast.makeText(activity, "计算出错\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Clearing needs confirmation: a BMIResetDialogListener bound to this activity runs on the
   * positive button, while the negative button only dismisses the dialog.
   */
  static void showConfirmDialog(BMIActivity activity)
  {
    new AlertDialog.Builder(activity).setTitle(R.string.prompt_title).setMessage(R.string.prompt_caltool_clear)
      .setPositiveButton("确定", new BMIResetDialogListener(activity)).setNegativeButton("取消", null).create()
      .show();
  }

  /**
   * This page shows no header and offers no favourite, search or catalog action to its MainActionHandler host.
   */
  @Override
  public final boolean isHeaderShown()
  {
    return false;
  }

  @Override
  public final void onCatalogPicked()
  {
  }

  @Override
  public final boolean isFavoritable()
  {
    return false;
  }

  @Override
  public final boolean isSearchable()
  {
    return false;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.caltool_bmi_activity);
    this.weightEditText = ((EditText)findViewById(R.id.edtWeight));
    this.heightEditText = ((EditText)findViewById(R.id.edtHeight));
    this.resultTextView = ((TextView)findViewById(R.id.txtResult));
    this.calculateButton = ((Button)findViewById(R.id.btnCal));
    this.resetButton = ((Button)findViewById(R.id.btnClear));
    this.helpButton = ((Button)findViewById(R.id.btnReference));
    this.scrollView = ((ScrollView)findViewById(R.id.scrollView));
    // Shows the label with an empty value slot until the first calculation.
    this.resultTextView.setText("体重指数=");
    this.calculateButton.setOnClickListener(new BmiCalcListener(this));
    this.resetButton.setOnClickListener(new BMIClearClickListener(this));
    this.helpButton.setOnClickListener(new BMIReferenceClickListener(this));
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    boolean handled;
    // Back is consumed and navigation goes to MainActivity.instance. Other keys are reported
    // unhandled without calling the superclass.
    if (keyCode == KeyEvent.KEYCODE_BACK)
    {
      MainActivity.instance.goBack();
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }

  @Override
  protected void onPause()
  {
    super.onPause();
    // Reports the pause to the analytics agent after the platform's own handling; onResume makes
    // the matching call.
    com.umeng.analytics.MobclickAgent.onPause(this);
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    com.umeng.analytics.MobclickAgent.onResume(this);
  }
}
