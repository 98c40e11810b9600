/*
 * Computes a contrast-induced nephropathy risk score from four typed values, a gender choice and
 * four check boxes, then shows the score with a nephropathy risk and a dialysis risk percentage.
 * onCreate binds the views into package-visible fields, fills the gender spinner and hands this
 * activity to a listener object for each button. calculate and showConfirmDialog are static and
 * reach every view through the activity argument, so they need onCreate to have run first.
 * calculate checks the fields in a fixed order and writes only to resultView. Back presses are
 * passed to MainActivity.instance.goBack().
 */
package com.belretec.activities.caltools;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.belretec.R;
import com.belretec.activities.MainActionHandler;
import com.belretec.activities.MainActivity;
import com.tencent.stat.EasyActivity;

import java.util.ArrayList;
import java.util.List;

public class RCINActivity extends EasyActivity implements MainActionHandler {

  /**
   * Package-visible so the static calculate can read them through its activity argument; they are
   * null until onCreate assigns them.
   */
  Spinner gender;
  EditText age;
  EditText hematocrit;
  EditText contrastDose;
  EditText creatinine;
  CheckBox riskFactor1;
  CheckBox riskFactor2;
  CheckBox riskFactor3;
  CheckBox riskFactor4;
  TextView resultView;
  ScrollView scrollView;

  private Button calcButton;
  private Button resetButton;
  private Button helpButton;

  /**
   * Wraps the items in a raw adapter that uses the platform's stock spinner layouts. Items keep
   * list order, so position 0 is the first item added.
   */
  private ArrayAdapter buildAdapter(List<ChoiceItem> items) {
    ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    for (ChoiceItem item : items) {
      adapter.add(item);
    }
    return adapter;
  }

  // risk score for contrast-induced nephropathy
  static void calculate(RCINActivity activity) {
    // Any exception is caught here and shown in a short toast with its message, for example a
    // NumberFormatException from "7.5" typed as age or from a lone ".".
    try {
      String ageText = activity.age.getText().toString().trim();
      String hematocritText = activity.hematocrit.getText().toString().trim();
      String doseText = activity.contrastDose.getText().toString().trim();
      String creatinineText = activity.creatinine.getText().toString().trim();
      // One shake animation is played on the first empty field found. Checks stop there, so a
      // blank age is reported even when every other field is blank too.
      Animation animation = AnimationUtils.loadAnimation(activity, R.anim.shake);
      if (TextUtils.isEmpty(ageText)) {
        Toast.makeText(activity, "请填写病人年龄!", Toast.LENGTH_SHORT).show();
        activity.age.startAnimation(animation);
      } else if (TextUtils.isEmpty(hematocritText)) {
        Toast.makeText(activity, "请填写病人红细胞比容!", Toast.LENGTH_SHORT).show();
        activity.hematocrit.startAnimation(animation);
      } else if (TextUtils.isEmpty(doseText)) {
        Toast.makeText(activity, "请填写病人造影剂用量!", Toast.LENGTH_SHORT).show();
        activity.contrastDose.startAnimation(animation);
      } else if (TextUtils.isEmpty(creatinineText)) {
        Toast.makeText(activity, "请填写病人血肌酐!", Toast.LENGTH_SHORT).show();
        activity.creatinine.startAnimation(animation);
      } else {
        // Age must be a whole number because it goes through Integer.parseInt; the other three
        // values accept decimals.
        int ageValue = Integer.parseInt(ageText);
        double hematocritValue = Double.parseDouble(hematocritText);
        double doseValue = Double.parseDouble(doseText);
        double creatinineValue = Double.parseDouble(creatinineText);
        int score = 0;
        // Checked factors one to three are worth 5 points each and factor four 3, so the boxes
        // alone give 0 to 18.
        if (activity.riskFactor1.isChecked()) {
          score = 5;
        }
        if (activity.riskFactor2.isChecked()) {
          score += 5;
        }
        if (activity.riskFactor3.isChecked()) {
          score += 5;
        }
        if (activity.riskFactor4.isChecked()) {
          score += 3;
        }
        // Only ages strictly above 75 score; 75 itself adds nothing.
        if (ageValue > 75) {
          score += 4;
        }
        // Hematocrit adds 3 when below 39 at gender position 0 or below 36 at position 1. A value
        // exactly at the limit adds nothing.
        if (activity.gender.getSelectedItemPosition() == 0 && hematocritValue < 39.0
            || activity.gender.getSelectedItemPosition() == 1 && hematocritValue < 36.0) {
          score += 3;
        }
        // The cast applies to doseValue before the division, so the dose is truncated and then
        // integer-divided: 250 gives 2 points and 99.9 gives 0.
        score += (int) doseValue / 100;

        // estimated GFR, creatinine converted from umol/L to mg/dL
        double gfr = 186.0 * Math.pow(creatinineValue / 88.4, -1.154) * Math.pow(ageValue, -0.203);
        // Position 1 is the second spinner item, and only it takes the 0.742 factor. Example:
        // creatinine 88.4 and age 60 give 186 × 1 × 60^-0.203 ≈ 81.0, or about 60.1 after the
        // factor.
        if (activity.gender.getSelectedItemPosition() == 1) {
          gfr *= 0.742;
        }
        // A GFR above 60 scores only when creatinine is above 133; otherwise it adds nothing.
        // Continuing the example, 60.1 with creatinine 88.4 adds 0, while 59.9 would add 2.
        if (gfr > 60.0 && creatinineValue > 133.0) {
          score += 4;
        } else if (gfr >= 40.0 && gfr <= 60.0) {
          score += 2;
        } else if (gfr >= 20.0 && gfr < 40.0) {
          score += 4;
        } else if (gfr < 20.0) {
          score += 6;
        }

        double nephropathyRisk = 0.0;
        double dialysisRisk = 0.0;
        // The score is never negative, so the four bands cover every value. For example, 11 falls
        // in the third band and shows 26.1 % and 1.09 %.
        if (score <= 5) {
          nephropathyRisk = 7.5;
          dialysisRisk = 0.04;
        } else if (score >= 6 && score <= 10) {
          nephropathyRisk = 14.0;
          dialysisRisk = 0.12;
        } else if (score >= 11 && score <= 15) {
          nephropathyRisk = 26.1;
          dialysisRisk = 1.09;
        } else if (score > 15) {
          nephropathyRisk = 57.3;
          dialysisRisk = 12.6;
        }
        // Each %% prints a literal percent sign after a value rounded to two decimals.
        String text = String.format("危险因素评分=%d\n造影剂肾病风险比=%.2f %%\n预计透析风险比=%.2f %%",
            Integer.valueOf(score), Double.valueOf(nephropathyRisk), Double.valueOf(dialysisRisk));
        activity.resultView.setText(text);
      }
    } catch (Exception e) {
      Toast.makeText(activity, "计算出错\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Asks before clearing. The positive button passes the activity to RcinResetDialogListener; the
   * negative button has no listener, so it only closes the dialog.
   */
  static void showConfirmDialog(RCINActivity activity) {
    new AlertDialog.Builder(activity).setTitle(R.string.prompt_title).setMessage(R.string.prompt_caltool_clear)
        .setPositiveButton("确定", new RcinResetDialogListener(activity)).setNegativeButton("取消", null).create()
        .show();
  }

  /**
   * These four MainActionHandler answers are fixed: no header, no favorites, no search, and
   * catalog picks are ignored.
   */
  @Override
  public final boolean isHeaderShown() {
    return false;
  }

  @Override
  public final boolean isFavoritable() {
    return false;
  }

  @Override
  public final boolean isSearchable() {
    return false;
  }

  @Override
  public final void onCatalogPicked() {
    // ignored
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.caltool_rcin_activity);
   
    // The lookups must come after setContentView, because before it there is no layout to search.
    gender = (Spinner) findViewById(R.id.rcin_select_sex);
    age = (EditText) findViewById(R.id.edittext_1);
    hematocrit = (EditText) findViewById(R.id.edittext_2);
    contrastDose = (EditText) findViewById(R.id.edittext_3);
    creatinine = (EditText) findViewById(R.id.edittext_4);
    riskFactor1 = (CheckBox) findViewById(R.id.chk1);
    riskFactor2 = (CheckBox) findViewById(R.id.chk2);
    riskFactor3 = (CheckBox) findViewById(R.id.chk3);
    riskFactor4 = (CheckBox) findViewById(R.id.chk4);
    resultView = (TextView) findViewById(R.id.calc_result);
    resetButton = (Button) findViewById(R.id.reset);
    calcButton = (Button) findViewById(R.id.calculate);
    helpButton = (Button) findViewById(R.id.help);
    scrollView = (ScrollView) findViewById(R.id.scroll_area);

    // initialize spinner content
    List<ChoiceItem> items = new ArrayList<ChoiceItem>();
    // The int given matches the list position, but calculate reads getSelectedItemPosition and
    // never these items.
    items.add(new ChoiceItem(0, "男"));
    items.add(new ChoiceItem(1, "女"));
    gender.setAdapter(buildAdapter(items));
    // Shows the three result labels with empty values until the first calculation.
    resultView.setText("危险因素评分=\n造影剂肾病风险比=\n预计透析风险比=");

    resetButton.setOnClickListener(new RcinClearListener(this));
    calcButton.setOnClickListener(new RcinCalcListener(this));
    helpButton.setOnClickListener(new RcinReferenceListener(this));
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back is consumed and handed to MainActivity.instance.goBack(); any other key returns false
    // without reaching super.onKeyDown.
    boolean result = false;
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      MainActivity.instance.goBack();
      result = true;
    }
    return result;
  }

  @Override
  protected void onPause() {
    // Tells the analytics agent about the pause; onResume below makes the matching resume call.
    super.onPause();
    com.umeng.analytics.MobclickAgent.onPause(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    com.umeng.analytics.MobclickAgent.onResume(this);
  }
}
