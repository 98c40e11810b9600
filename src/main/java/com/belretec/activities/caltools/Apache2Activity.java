/*
 * Computes an APACHE II severity score from a form of spinners and three text fields, then shows
 * the score with a mortality band. onCreate binds the views and fills each spinner with ChoiceItem
 * rows; the first row of each is a zero-valued placeholder. It then attaches listener objects to
 * the calculate, clear and reference buttons. The static calculate reads the current selections
 * and typed values straight from the activity's fields and adds their points. It writes the text
 * to resultTextView, or shows a toast when an error occurs. The activity also answers its
 * MainActionHandler host's queries and sends Back to the main activity.
 */
package com.belretec.activities.caltools;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The package-private view fields are read directly by the static calculate and showConfirmDialog
 * methods, so the views must be bound before either runs.
 */
public class Apache2Activity extends EasyActivity
  implements MainActionHandler
{
  ScrollView scrollView;
  /**
   * Label of the first, zero-valued row in every spinner; it is read from resources in onCreate
   * before any item list is built.
   */
  private String placeholderLabel;
  Spinner temperatureSpinner;
  EditText systolicEditText;
  EditText diastolicEditText;
  Spinner heartRateSpinner;
  Spinner respiratoryRateSpinner;
  Spinner oxygenationSpinner;
  Spinner aaGradientSpinner;
  Spinner paO2Spinner;
  Spinner arterialPhSpinner;
  Spinner serumSodiumSpinner;
  Spinner meanArterialPressureSpinner;
  Spinner serumPotassiumSpinner;
  Spinner acuteRenalFailureSpinner;
  EditText creatinineEditText;
  Spinner hematocritSpinner;
  Spinner whiteBloodCellSpinner;
  Spinner eyeOpeningSpinner;
  Spinner verbalResponseSpinner;
  Spinner motorResponseSpinner;
  Spinner ageSpinner;
  Spinner surgerySpinner;
  Spinner chronicHealthSpinner;
  /**
   * Holds the nineteen spinners in the order they are added in onCreate; the two blood pressure
   * fields and the creatinine field are not in it.
   */
  List spinnerList;
  TextView resultTextView;
  private Button calculateButton;
  private Button resetButton;
  private Button helpButton;

  /**
   * Builds an adapter that shows the list's items in order using the platform's simple spinner row
   * layouts; ArrayAdapter displays each item through its string form. An empty list gives an empty
   * adapter, and any element that is not a ChoiceItem makes the cast throw.
   */
  private ArrayAdapter createAdapter(List items)
  {
    ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    Iterator iterator = items.iterator();
    while (true)
    {
      if (!iterator.hasNext())
        return adapter;
      ChoiceItem item = (ChoiceItem)iterator.next();
      adapter.add(item);
    }
  }

  /**
   * Sums points from the form's current state and writes a two-line result. Spinner rows carry
   * their points in intValue, while blood pressure and creatinine are typed in and banded here.
   * Any exception, such as a NumberFormatException from non-numeric text, is caught and shown in a
   * toast, and the previous result text stays in place.
   */
  static void calculate(Apache2Activity activity)
  {
    try
    {
      int score = 0;
      // Position 0 is the placeholder, so a temperature left unselected adds nothing.
      if (activity.temperatureSpinner.getSelectedItemPosition() != 0)
        score += ((ChoiceItem)activity.temperatureSpinner.getSelectedItem()).intValue;
      String systolic = activity.systolicEditText.getText().toString().trim();
      String diastolic = activity.diastolicEditText.getText().toString().trim();
      // Blood pressure counts only when both fields are filled; if either is empty, this part is
      // skipped with no message.
      if ((!TextUtils.isEmpty(systolic)) && (!TextUtils.isEmpty(diastolic)))
      {
        double systolicValue = Double.parseDouble(systolic);
        double diastolicValue = Double.parseDouble(diastolic);
        // mean arterial pressure from the entered blood pressure
        double meanPressure = diastolicValue + (systolicValue - diastolicValue) / 3.0D;
        // Example: systolic 120 and diastolic 60 give 60 + 60 / 3 = 80, which lies in 70 to under
        // 110 and adds 0. Systolic 180 and diastolic 150 give 160, which adds 4.
        if ((meanPressure < 50.0D) || (meanPressure >= 160.0D))
          score += 4;
        else if ((meanPressure >= 130.0D) && (meanPressure < 160.0D))
          score += 3;
        else if (((meanPressure >= 50.0D) && (meanPressure < 70.0D)) || ((meanPressure >= 110.0D) && (meanPressure < 130.0D)))
          score += 2;
        else if ((meanPressure >= 70.0D) && (meanPressure < 110.0D))
          score += 0;
      }
      if (activity.heartRateSpinner.getSelectedItemPosition() != 0)
        score += ((ChoiceItem)activity.heartRateSpinner.getSelectedItem()).intValue;
      if (activity.respiratoryRateSpinner.getSelectedItemPosition() != 0)
        score += ((ChoiceItem)activity.respiratoryRateSpinner.getSelectedItem()).intValue;
      // Oxygenation position 1 (≥50%) scores the A-a gradient spinner and position 2 (＜50%) scores
      // the PaO2 spinner; the other of the two is ignored, and the placeholder scores neither.
      if ((activity.oxygenationSpinner.getSelectedItemPosition() == 1) && (activity.aaGradientSpinner.getSelectedItemPosition() != 0))
        score += ((ChoiceItem)activity.aaGradientSpinner.getSelectedItem()).intValue;
      else if ((activity.oxygenationSpinner.getSelectedItemPosition() == 2) && (activity.paO2Spinner.getSelectedItemPosition() != 0))
        score += ((ChoiceItem)activity.paO2Spinner.getSelectedItem()).intValue;
      // The pH spinner takes precedence; the serum sodium spinner is scored only while pH is left
      // on its placeholder.
      if (activity.arterialPhSpinner.getSelectedItemPosition() != 0)
        score += ((ChoiceItem)activity.arterialPhSpinner.getSelectedItem()).intValue;
      else if (activity.serumSodiumSpinner.getSelectedItemPosition() != 0)
        score += ((ChoiceItem)activity.serumSodiumSpinner.getSelectedItem()).intValue;
      if (activity.meanArterialPressureSpinner.getSelectedItemPosition() != 0)
        score += ((ChoiceItem)activity.meanArterialPressureSpinner.getSelectedItem()).intValue;
      if (activity.serumPotassiumSpinner.getSelectedItemPosition() != 0)
        score += ((ChoiceItem)activity.serumPotassiumSpinner.getSelectedItem()).intValue;
      // creatinine points count double with acute renal failure
      int renalFactor;
      // Position 1 of the renal failure spinner is the 有 row; the placeholder and the 无 row both
      // leave the factor at 1.
      if (activity.acuteRenalFailureSpinner.getSelectedItemPosition() == 1)
        renalFactor = 2;
      else
        renalFactor = 1;
      String creatinine = activity.creatinineEditText.getText().toString().trim();
      // An empty, zero or negative creatinine adds nothing. Text that is not a number throws here
      // and ends in the error toast.
      if ((!TextUtils.isEmpty(creatinine)) && (Double.parseDouble(creatinine) > 0.0D))
      {
        // entered in umol/L, scored in mg/dL
        double creatinineValue = Double.parseDouble(creatinine) / 88.4D;
        // Example: 265.2 entered gives 265.2 / 88.4 = 3.0, in the 2.0 to under 3.5 band, so 3
        // points, or 6 when acute renal failure is selected.
        if (creatinineValue >= 3.5D)
          score += renalFactor * 4;
        else if ((creatinineValue >= 2.0D) && (creatinineValue < 3.5D))
          score += renalFactor * 3;
        else if ((creatinineValue < 0.6D) || ((creatinineValue >= 1.5D) && (creatinineValue < 2.0D)))
          score += renalFactor * 2;
        else if ((creatinineValue >= 0.6D) && (creatinineValue < 1.5D))
          score += 0;
      }
      // These checks compare with -1, the platform's no-selection position, rather than with the
      // placeholder; the placeholder row still adds nothing because its value is 0.
      if (activity.hematocritSpinner.getSelectedItemPosition() != -1)
        score += ((ChoiceItem)activity.hematocritSpinner.getSelectedItem()).intValue;
      if (activity.whiteBloodCellSpinner.getSelectedItemPosition() != -1)
        score += ((ChoiceItem)activity.whiteBloodCellSpinner.getSelectedItem()).intValue;
      // Glasgow Coma Scale part: 15 minus the summed responses
      int comaScore = 0;
      if (activity.eyeOpeningSpinner.getSelectedItemPosition() != -1)
        comaScore += ((ChoiceItem)activity.eyeOpeningSpinner.getSelectedItem()).intValue;
      if (activity.verbalResponseSpinner.getSelectedItemPosition() != -1)
        comaScore += ((ChoiceItem)activity.verbalResponseSpinner.getSelectedItem()).intValue;
      if (activity.motorResponseSpinner.getSelectedItemPosition() != -1)
        comaScore += ((ChoiceItem)activity.motorResponseSpinner.getSelectedItem()).intValue;
      // Example: eye 2, verbal 3 and motor 4 sum to 9, adding 15 - 9 = 6. The best responses sum
      // to 4 + 5 + 6 = 15 and add 0. With all three on their placeholders the sum is 0 and nothing
      // is added.
      if (comaScore > 0)
        score += 15 - comaScore;
      if (activity.ageSpinner.getSelectedItemPosition() != -1)
        score += ((ChoiceItem)activity.ageSpinner.getSelectedItem()).intValue;
      // Surgery position 2 is the no-surgery-or-emergency row and position 1 is the elective row;
      // with chronic illness selected (position 1) they add 5 and 2. The chronic-health 无 row, its
      // placeholder, or a surgery placeholder add nothing.
      if ((activity.surgerySpinner.getSelectedItemPosition() == 2) && (activity.chronicHealthSpinner.getSelectedItemPosition() == 1))
        score += 5;
      else if ((activity.surgerySpinner.getSelectedItemPosition() == 1) && (activity.chronicHealthSpinner.getSelectedItemPosition() == 1))
        score += 2;
      else if (activity.chronicHealthSpinner.getSelectedItemPosition() == 2)
        score += 0;
      // The score cannot be negative, because every row value is at least 0 and the coma part is
      // at most 15.
      String result = String.format("APACHEⅡ评分=%d", Integer.valueOf(score)) + "\n预计死亡率=";
      // Mortality bands are five points wide; for example, a score of 17 lies in 15 to 19 and
      // shows 25%, and anything above 34 shows 85%.
      if ((score >= 0) && (score <= 4))
        result = result + "4%";
      else if ((score >= 5) && (score <= 9))
        result = result + "8%";
      else if ((score >= 10) && (score <= 14))
        result = result + "15%";
      else if ((score >= 15) && (score <= 19))
        result = result + "25%";
      else if ((score >= 20) && (score <= 24))
        result = result + "40%";
      else if ((score >= 25) && (score <= 29))
        result = result + "55%";
      else if ((score >= 30) && (score <= 34))
        result = result + "75%";
      else if (score > 34)
        result = result + "85%";
      activity.resultTextView.setText(result);
    }
    catch (Exception e)
    {
      Toast.makeText(activity, "计算出错\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Asks for confirmation before clearing. Only the positive button acts, through an
   * Apache2ResetListener bound to this activity; the negative button only closes the dialog.
   */
  static void showConfirmDialog(Apache2Activity activity)
  {
    new AlertDialog.Builder(activity).setTitle(R.string.prompt_title).setMessage(R.string.prompt_caltool_clear)
      .setPositiveButton("确定", new Apache2ResetListener(activity)).setNegativeButton("取消", null).create()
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
    // The layout must be set before the findViewById calls below can find the views.
    setContentView(R.layout.caltool_apache2_activity);
    // Loaded first because every item list below begins with this label.
    this.placeholderLabel = CommonUtil.getStringById(R.string.spinner_null);
    this.spinnerList = new ArrayList();
    this.temperatureSpinner = ((Spinner)findViewById(R.id.spin1));
    this.systolicEditText = ((EditText)findViewById(R.id.edt2));
    this.diastolicEditText = ((EditText)findViewById(R.id.edt3));
    this.heartRateSpinner = ((Spinner)findViewById(R.id.spin4));
    this.respiratoryRateSpinner = ((Spinner)findViewById(R.id.spin5));
    this.oxygenationSpinner = ((Spinner)findViewById(R.id.spin6));
    this.aaGradientSpinner = ((Spinner)findViewById(R.id.spin7));
    this.paO2Spinner = ((Spinner)findViewById(R.id.spin8));
    this.arterialPhSpinner = ((Spinner)findViewById(R.id.spin9));
    this.serumSodiumSpinner = ((Spinner)findViewById(R.id.spin10));
    this.meanArterialPressureSpinner = ((Spinner)findViewById(R.id.spin11));
    this.serumPotassiumSpinner = ((Spinner)findViewById(R.id.spin12));
    this.acuteRenalFailureSpinner = ((Spinner)findViewById(R.id.spin13));
    this.creatinineEditText = ((EditText)findViewById(R.id.edt14));
    this.hematocritSpinner = ((Spinner)findViewById(R.id.spin15));
    this.whiteBloodCellSpinner = ((Spinner)findViewById(R.id.spin16));
    this.eyeOpeningSpinner = ((Spinner)findViewById(R.id.spin17));
    this.verbalResponseSpinner = ((Spinner)findViewById(R.id.spin18));
    this.motorResponseSpinner = ((Spinner)findViewById(R.id.spin19));
    this.ageSpinner = ((Spinner)findViewById(R.id.spin20));
    this.surgerySpinner = ((Spinner)findViewById(R.id.spin21));
    this.chronicHealthSpinner = ((Spinner)findViewById(R.id.spin22));
    this.spinnerList.add(this.temperatureSpinner);
    this.spinnerList.add(this.heartRateSpinner);
    this.spinnerList.add(this.respiratoryRateSpinner);
    this.spinnerList.add(this.oxygenationSpinner);
    this.spinnerList.add(this.aaGradientSpinner);
    this.spinnerList.add(this.paO2Spinner);
    this.spinnerList.add(this.arterialPhSpinner);
    this.spinnerList.add(this.serumSodiumSpinner);
    this.spinnerList.add(this.meanArterialPressureSpinner);
    this.spinnerList.add(this.serumPotassiumSpinner);
    this.spinnerList.add(this.acuteRenalFailureSpinner);
    this.spinnerList.add(this.hematocritSpinner);
    this.spinnerList.add(this.whiteBloodCellSpinner);
    this.spinnerList.add(this.eyeOpeningSpinner);
    this.spinnerList.add(this.verbalResponseSpinner);
    this.spinnerList.add(this.motorResponseSpinner);
    this.spinnerList.add(this.ageSpinner);
    this.spinnerList.add(this.surgerySpinner);
    this.spinnerList.add(this.chronicHealthSpinner);
    this.resultTextView = ((TextView)findViewById(R.id.txtResult));
    this.calculateButton = ((Button)findViewById(R.id.btnCal));
    this.resetButton = ((Button)findViewById(R.id.btnClear));
    this.helpButton = ((Button)findViewById(R.id.btnReference));
    this.scrollView = ((ScrollView)findViewById(R.id.scrollView));
    // Each list starts with the placeholder at position 0, which calculate treats as no entry. A
    // row's points are the first constructor argument, and the row order fixes the positions that
    // calculate tests.
    ArrayList temperatureItems = new ArrayList();
    temperatureItems.add(new ChoiceItem(0, this.placeholderLabel));
    temperatureItems.add(new ChoiceItem(4, "≤29.9或≥41"));
    temperatureItems.add(new ChoiceItem(3, "30-31.9或39-40.9"));
    temperatureItems.add(new ChoiceItem(2, "32-33.9"));
    temperatureItems.add(new ChoiceItem(1, "34-35.9或38.5-38.9"));
    temperatureItems.add(new ChoiceItem(0, "36-38.4"));
    this.temperatureSpinner.setAdapter(createAdapter(temperatureItems));
    ArrayList heartRateItems = new ArrayList();
    heartRateItems.add(new ChoiceItem(0, this.placeholderLabel));
    heartRateItems.add(new ChoiceItem(4, "≤39或≥180"));
    heartRateItems.add(new ChoiceItem(3, "40-54或140-179"));
    heartRateItems.add(new ChoiceItem(2, "55-69或110-139"));
    heartRateItems.add(new ChoiceItem(0, "70-109"));
    this.heartRateSpinner.setAdapter(createAdapter(heartRateItems));
    ArrayList respiratoryRateItems = new ArrayList();
    respiratoryRateItems.add(new ChoiceItem(0, this.placeholderLabel));
    respiratoryRateItems.add(new ChoiceItem(4, "≤5或≥50"));
    respiratoryRateItems.add(new ChoiceItem(3, "35-49"));
    respiratoryRateItems.add(new ChoiceItem(2, "6-9"));
    respiratoryRateItems.add(new ChoiceItem(1, "10-11或25-34"));
    respiratoryRateItems.add(new ChoiceItem(0, "12-24"));
    this.respiratoryRateSpinner.setAdapter(createAdapter(respiratoryRateItems));
    // calculate reads only this spinner's selected position, not the values 0 and 1 given to its
    // rows.
    ArrayList oxygenationItems = new ArrayList();
    oxygenationItems.add(new ChoiceItem(0, this.placeholderLabel));
    oxygenationItems.add(new ChoiceItem(0, "≥50%"));
    oxygenationItems.add(new ChoiceItem(1, "＜50%"));
    this.oxygenationSpinner.setAdapter(createAdapter(oxygenationItems));
    ArrayList aaGradientItems = new ArrayList();
    aaGradientItems.add(new ChoiceItem(0, this.placeholderLabel));
    aaGradientItems.add(new ChoiceItem(4, "≥500"));
    aaGradientItems.add(new ChoiceItem(3, "350-499"));
    aaGradientItems.add(new ChoiceItem(2, "200-349"));
    aaGradientItems.add(new ChoiceItem(0, "＜200"));
    this.aaGradientSpinner.setAdapter(createAdapter(aaGradientItems));
    ArrayList paO2Items = new ArrayList();
    paO2Items.add(new ChoiceItem(0, this.placeholderLabel));
    paO2Items.add(new ChoiceItem(4, "＜55"));
    paO2Items.add(new ChoiceItem(3, "55-60"));
    paO2Items.add(new ChoiceItem(1, "61-70"));
    paO2Items.add(new ChoiceItem(0, "＞70"));
    this.paO2Spinner.setAdapter(createAdapter(paO2Items));
    ArrayList arterialPhItems = new ArrayList();
    arterialPhItems.add(new ChoiceItem(0, this.placeholderLabel));
    arterialPhItems.add(new ChoiceItem(4, "＜7.15或≥7.7"));
    arterialPhItems.add(new ChoiceItem(3, "7.15-7.24或7.6-7.69"));
    arterialPhItems.add(new ChoiceItem(2, "7.25-7.32"));
    arterialPhItems.add(new ChoiceItem(1, "7.5-7.59"));
    arterialPhItems.add(new ChoiceItem(0, "7.33-7.49"));
    this.arterialPhSpinner.setAdapter(createAdapter(arterialPhItems));
    ArrayList serumSodiumItems = new ArrayList();
    serumSodiumItems.add(new ChoiceItem(0, this.placeholderLabel));
    serumSodiumItems.add(new ChoiceItem(4, "＜15或≥52"));
    serumSodiumItems.add(new ChoiceItem(3, "15-17.9或41-51.9"));
    serumSodiumItems.add(new ChoiceItem(2, "18-21.9"));
    serumSodiumItems.add(new ChoiceItem(1, "32-40.9"));
    serumSodiumItems.add(new ChoiceItem(0, "22-31.9"));
    this.serumSodiumSpinner.setAdapter(createAdapter(serumSodiumItems));
    ArrayList meanArterialPressureItems = new ArrayList();
    meanArterialPressureItems.add(new ChoiceItem(0, this.placeholderLabel));
    meanArterialPressureItems.add(new ChoiceItem(4, "≤110或≥180"));
    meanArterialPressureItems.add(new ChoiceItem(3, "111-119或160-179"));
    meanArterialPressureItems.add(new ChoiceItem(2, "120-129或155-159"));
    meanArterialPressureItems.add(new ChoiceItem(1, "150-154"));
    meanArterialPressureItems.add(new ChoiceItem(0, "130-149"));
    this.meanArterialPressureSpinner.setAdapter(createAdapter(meanArterialPressureItems));
    ArrayList serumPotassiumItems = new ArrayList();
    serumPotassiumItems.add(new ChoiceItem(0, this.placeholderLabel));
    serumPotassiumItems.add(new ChoiceItem(4, "＜2.5或≥7"));
    serumPotassiumItems.add(new ChoiceItem(3, "6-6.9"));
    serumPotassiumItems.add(new ChoiceItem(2, "2.5-2.9"));
    serumPotassiumItems.add(new ChoiceItem(1, "3-3.4或5.5-5.9"));
    serumPotassiumItems.add(new ChoiceItem(0, "3.5-5.4"));
    this.serumPotassiumSpinner.setAdapter(createAdapter(serumPotassiumItems));
    // As with oxygenation, calculate uses only the position, not these values.
    ArrayList acuteRenalFailureItems = new ArrayList();
    acuteRenalFailureItems.add(new ChoiceItem(0, this.placeholderLabel));
    acuteRenalFailureItems.add(new ChoiceItem(1, "有"));
    acuteRenalFailureItems.add(new ChoiceItem(0, "无"));
    this.acuteRenalFailureSpinner.setAdapter(createAdapter(acuteRenalFailureItems));
    ArrayList hematocritItems = new ArrayList();
    hematocritItems.add(new ChoiceItem(0, this.placeholderLabel));
    hematocritItems.add(new ChoiceItem(4, "＜20或≥60"));
    hematocritItems.add(new ChoiceItem(2, "20-29.9或50-59.9"));
    hematocritItems.add(new ChoiceItem(1, "46-49.9"));
    hematocritItems.add(new ChoiceItem(0, "30-45.9"));
    this.hematocritSpinner.setAdapter(createAdapter(hematocritItems));
    ArrayList whiteBloodCellItems = new ArrayList();
    whiteBloodCellItems.add(new ChoiceItem(0, this.placeholderLabel));
    whiteBloodCellItems.add(new ChoiceItem(4, "＜1或≥40"));
    whiteBloodCellItems.add(new ChoiceItem(2, "1-2.9或20-39.9"));
    whiteBloodCellItems.add(new ChoiceItem(1, "15-19.9"));
    whiteBloodCellItems.add(new ChoiceItem(0, "3-14.9"));
    this.whiteBloodCellSpinner.setAdapter(createAdapter(whiteBloodCellItems));
    // The Glasgow rows hold raw response levels rather than points; calculate turns their sum into
    // points.
    ArrayList eyeOpeningItems = new ArrayList();
    eyeOpeningItems.add(new ChoiceItem(0, this.placeholderLabel));
    eyeOpeningItems.add(new ChoiceItem(4, "自发睁眼"));
    eyeOpeningItems.add(new ChoiceItem(3, "语言吩咐睁眼"));
    eyeOpeningItems.add(new ChoiceItem(2, "疼痛刺激睁眼"));
    eyeOpeningItems.add(new ChoiceItem(1, "无睁眼"));
    this.eyeOpeningSpinner.setAdapter(createAdapter(eyeOpeningItems));
    ArrayList verbalResponseItems = new ArrayList();
    verbalResponseItems.add(new ChoiceItem(0, this.placeholderLabel));
    verbalResponseItems.add(new ChoiceItem(5, "正常交谈"));
    verbalResponseItems.add(new ChoiceItem(4, "言语错乱"));
    verbalResponseItems.add(new ChoiceItem(3, "只能说出单词"));
    verbalResponseItems.add(new ChoiceItem(2, "只能发音"));
    verbalResponseItems.add(new ChoiceItem(1, "无发音"));
    // The intubated rows reuse verbal levels 5, 3 and 1, so they feed the coma sum like the spoken
    // rows.
    verbalResponseItems.add(new ChoiceItem(5, "气管插管，定向力好"));
    verbalResponseItems.add(new ChoiceItem(3, "气管插管，定向力差"));
    verbalResponseItems.add(new ChoiceItem(1, "气管插管，无反应"));
    this.verbalResponseSpinner.setAdapter(createAdapter(verbalResponseItems));
    ArrayList motorResponseItems = new ArrayList();
    motorResponseItems.add(new ChoiceItem(0, this.placeholderLabel));
    motorResponseItems.add(new ChoiceItem(6, "按吩咐动作"));
    motorResponseItems.add(new ChoiceItem(5, "对疼痛刺激定位反应"));
    motorResponseItems.add(new ChoiceItem(4, "对疼痛刺激屈曲反应"));
    motorResponseItems.add(new ChoiceItem(3, "异常屈曲"));
    motorResponseItems.add(new ChoiceItem(2, "异常伸展"));
    motorResponseItems.add(new ChoiceItem(1, "无反应"));
    this.motorResponseSpinner.setAdapter(createAdapter(motorResponseItems));
    ArrayList ageItems = new ArrayList();
    ageItems.add(new ChoiceItem(0, this.placeholderLabel));
    ageItems.add(new ChoiceItem(6, "≥75"));
    ageItems.add(new ChoiceItem(5, "65-74"));
    ageItems.add(new ChoiceItem(3, "55-64"));
    ageItems.add(new ChoiceItem(2, "45-54"));
    ageItems.add(new ChoiceItem(0, "≤44"));
    this.ageSpinner.setAdapter(createAdapter(ageItems));
    // For the surgery and chronic-health spinners, only positions are read, so these values do not
    // enter the score.
    ArrayList surgeryItems = new ArrayList();
    surgeryItems.add(new ChoiceItem(0, this.placeholderLabel));
    surgeryItems.add(new ChoiceItem(1, "择期手术"));
    surgeryItems.add(new ChoiceItem(0, "未手术或急诊手术"));
    this.surgerySpinner.setAdapter(createAdapter(surgeryItems));
    ArrayList chronicHealthItems = new ArrayList();
    chronicHealthItems.add(new ChoiceItem(0, this.placeholderLabel));
    chronicHealthItems.add(new ChoiceItem(1, "有"));
    chronicHealthItems.add(new ChoiceItem(0, "无"));
    this.chronicHealthSpinner.setAdapter(createAdapter(chronicHealthItems));
    // Starts with empty value slots so the labels appear before any calculation.
    this.resultTextView.setText("APACHEⅡ评分=\n预计死亡率=");
    this.calculateButton.setOnClickListener(new Apache2CalcListener(this));
    this.resetButton.setOnClickListener(new Apache2ClearListener(this));
    this.helpButton.setOnClickListener(new Apache2ReferenceListener(this));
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
