/*
 * Works out the spinal segments involved from three dropdowns of findings: muscle power, sensory
 * area and reflex. onCreate fills each spinner with a placeholder at position 0 followed by
 * choices that carry segment codes. It attaches one shared touch listener and one shared selection
 * listener to all three spinners. calculate collects the code of every selection other than the
 * placeholder, drops repeats, sorts them and writes them to resultView, but does nothing while
 * ready is false. The clear button goes through a confirmation dialog, and back presses go to
 * MainActivity.instance.goBack().
 */
package com.belretec.activities.caltools;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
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
import java.util.Collections;
import java.util.List;

public class RadiculopathyActivity extends EasyActivity implements MainActionHandler {

  // muscle power, sensory, reflex
  List spinners;

  private Spinner muscleSpinner;
  private Spinner sensorySpinner;
  private Spinner reflexSpinner;
  private String placeholderText;
  // results are only computed while this is set
  boolean ready = false;
  TextView resultView;
  ScrollView scrollView;

  private Button clearButton;
  private Button helpButton;

  /**
   * Created during construction, before onCreate runs, with this activity passed in; initOptions
   * gives the same instance to all three spinners.
   */
  private View.OnTouchListener touchListener = new RadiculopathyTouchListener(this);

  /**
   * Also a single instance shared by every spinner in the spinners list.
   */
  private AdapterView.OnItemSelectedListener itemSelectedListener =
      new RadiculopathySelectListener(this);

  private ArrayAdapter buildAdapter(List<ChoiceItem> items) {
    ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    for (ChoiceItem item : items) {
      adapter.add(item);
    }
    return adapter;
  }

  // collects the distinct segments of all chosen findings, sorted
  static void calculate(RadiculopathyActivity activity) {
    // Any exception, such as a ClassCastException if a selected item is not a ChoiceItem, is
    // caught and shown in a toast.
    try {
      if (activity.ready) {
        List<String> segments = new ArrayList<String>();
        for (Object spinner : activity.spinners) {
          // Position 0 is the placeholder in every list, so it is skipped. contains keeps only the
          // first copy of a code, so C5 picked in both the muscle list and the reflex list shows
          // once.
          if (((Spinner) spinner).getSelectedItemPosition() != 0) {
            String code = ((ChoiceItem) ((Spinner) spinner).getSelectedItem()).stringValue;
            if (!segments.contains(code)) {
              segments.add(code);
            }
          }
        }
        // Sorts by String natural order, one character at a time: C8 comes before L2, and S1 comes
        // before S2/3/4.
        Collections.sort(segments);
        StringBuilder builder = new StringBuilder();
        // Joins the codes with the ideographic enumeration comma and no leading separator; with
        // nothing chosen, the text ends right after the equals sign.
        for (int index = 0; index < segments.size(); index++) {
          if (index == 0) {
            builder.append(segments.get(index));
          } else {
            builder.append("、").append(segments.get(index));
          }
        }
        activity.resultView.setText("病变节段=" + builder.toString());
      }
    } catch (Exception e) {
      Toast.makeText(activity, "计算出错\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Asks before clearing; only the positive button has a listener, and the negative button just
   * closes the dialog.
   */
  static void showConfirmDialog(RadiculopathyActivity activity) {
    new AlertDialog.Builder(activity).setTitle(R.string.prompt_title).setMessage(R.string.prompt_caltool_clear)
        .setPositiveButton("确定", new RadiculopathyResetListener(activity)).setNegativeButton("取消", null)
        .create().show();
  }

  /**
   * Reads placeholderText, the three spinner fields and the spinners list, so onCreate must set
   * all of them before calling this.
   */
  private void initOptions() {

    List<ChoiceItem> muscleItems = new ArrayList<ChoiceItem>();
    // Every list starts with the placeholder at position 0, which is the position calculate skips.
    muscleItems.add(new ChoiceItem("", placeholderText));
    muscleItems.add(new ChoiceItem("C5", "屈肘肌"));
    muscleItems.add(new ChoiceItem("C6", "伸腕肌"));
    muscleItems.add(new ChoiceItem("C7", "伸肘肌"));
    muscleItems.add(new ChoiceItem("C8", "中指屈指肌"));
    muscleItems.add(new ChoiceItem("L2", "屈髋肌"));
    muscleItems.add(new ChoiceItem("L3", "伸膝肌"));
    muscleItems.add(new ChoiceItem("L4", "踝背伸肌"));
    muscleItems.add(new ChoiceItem("L5", "伸趾肌"));
    muscleItems.add(new ChoiceItem("S1", "踝跖屈肌"));
    muscleSpinner.setAdapter(buildAdapter(muscleItems));

    List<ChoiceItem> sensoryItems = new ArrayList<ChoiceItem>();
    // The lists differ in length and content, so a position means something different in each
    // spinner; calculate therefore uses the item's stringValue, not the position.
    sensoryItems.add(new ChoiceItem("", placeholderText));
    sensoryItems.add(new ChoiceItem("C5", "肘窝外侧"));
    sensoryItems.add(new ChoiceItem("C6", "拇指"));
    sensoryItems.add(new ChoiceItem("C7", "中指"));
    sensoryItems.add(new ChoiceItem("C8", "小指"));
    sensoryItems.add(new ChoiceItem("L2", "大腿前中部"));
    sensoryItems.add(new ChoiceItem("L3", "股骨内上髁"));
    sensoryItems.add(new ChoiceItem("L4", "内踝"));
    sensoryItems.add(new ChoiceItem("L5", "足背第三跖关节"));
    sensoryItems.add(new ChoiceItem("S1", "足跟外侧"));
    sensoryItems.add(new ChoiceItem("S2", "腘窝中点"));
    sensoryItems.add(new ChoiceItem("S3", "坐骨结节"));
    sensoryItems.add(new ChoiceItem("S4/5", "肛门周围"));
    sensorySpinner.setAdapter(buildAdapter(sensoryItems));

    List<ChoiceItem> reflexItems = new ArrayList<ChoiceItem>();
    reflexItems.add(new ChoiceItem("", placeholderText));
    reflexItems.add(new ChoiceItem("C5", "肱二头肌腱反射"));
    reflexItems.add(new ChoiceItem("C6", "桡骨膜反射"));
    reflexItems.add(new ChoiceItem("C7", "肱三头肌腱反射"));
    reflexItems.add(new ChoiceItem("L3", "膝腱反射"));
    reflexItems.add(new ChoiceItem("S1", "跟腱反射"));
    reflexItems.add(new ChoiceItem("S2/3/4", "球肛门反射"));
    reflexSpinner.setAdapter(buildAdapter(reflexItems));

    // Listeners are attached only after all three adapters are set.
    for (Object spinner : spinners) {
      ((Spinner) spinner).setOnTouchListener(touchListener);
      ((Spinner) spinner).setOnItemSelectedListener(itemSelectedListener);
    }
  }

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
    setContentView(R.layout.caltool_radiculopathy_activity);

    // Loaded before initOptions, which puts it at the top of every list.
    placeholderText = CommonUtil.getStringById(R.string.spinner_null);
    muscleSpinner = (Spinner) findViewById(R.id.radiculopathy_power_options);
    sensorySpinner = (Spinner) findViewById(R.id.radiculopathy_sensory_options);
    reflexSpinner = (Spinner) findViewById(R.id.radiculopathy_reflex_options);
    // Sets the order in which calculate visits the spinners. The output does not depend on it
    // because the codes are sorted afterwards.
    spinners = new ArrayList<Object>();
    spinners.add(muscleSpinner);
    spinners.add(sensorySpinner);
    spinners.add(reflexSpinner);

    resultView = (TextView) findViewById(R.id.calc_result);
    // The button with the calculate id works as the clear button on this screen.
    clearButton = (Button) findViewById(R.id.calculate);
    helpButton = (Button) findViewById(R.id.help);
    scrollView = (ScrollView) findViewById(R.id.scroll_area);

    initOptions();
    // Empty result label until the first calculation.
    resultView.setText("病变节段=");

    clearButton.setOnClickListener(new RadiculopathyClearListener(this));
    helpButton.setOnClickListener(new RadiculopathyReferenceListener(this));
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean result = false;
    // Back is consumed and handed to MainActivity.instance.goBack(); other keys return false
    // without reaching super.onKeyDown.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      MainActivity.instance.goBack();
      result = true;
    }
    return result;
  }

  @Override
  protected void onPause() {
    // Tells the analytics agent about the pause; onResume below makes the matching call.
    super.onPause();
    com.umeng.analytics.MobclickAgent.onPause(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    com.umeng.analytics.MobclickAgent.onResume(this);
  }
}
