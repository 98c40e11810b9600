/*
 * Adds up a Ranson score from eleven check boxes and shows it with an estimated mortality. Each
 * box's point value is its tag, parsed as an integer, and every box shares one change listener
 * built with this activity. calculate sums the tags of the checked boxes, maps the total to a
 * mortality band and writes the text, or restores blank labels when the total is 0. It does
 * nothing while updating is true. Clearing goes through a confirmation dialog, and back presses go
 * to MainActivity.instance.goBack().
 */
package com.belretec.activities.caltools;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.belretec.R;
import com.belretec.activities.MainActionHandler;
import com.belretec.activities.MainActivity;
import com.tencent.stat.EasyActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RansonActivity extends EasyActivity implements MainActionHandler {

  TextView resultView;
  ScrollView scrollView;
  private Button clearButton;
  private Button helpButton;
  // no result is computed while this is set
  boolean updating = false;
  /**
   * Filled in onCreate; calculate sums only the boxes in this list, so a box left out of it never
   * counts.
   */
  List<CheckBox> checkBoxes;
  /**
   * Created during construction with this activity, and shared by every box in checkBoxes.
   */
  private CompoundButton.OnCheckedChangeListener checkedListener = new RansonCheckListener(this);

  // each check box carries its points as a string tag
  static void calculate(RansonActivity activity) {
    // The whole calculation is skipped while updating is true, so box changes during that time
    // leave resultView as it is.
    if (!activity.updating) {
      try {
        Iterator<CheckBox> iterator = activity.checkBoxes.iterator();
        int score = 0;
        while (iterator.hasNext()) {
          CheckBox checkBox = iterator.next();
          if (checkBox.isChecked()) {
            // Tags must be String values that hold integers. A missing tag makes parseInt throw,
            // and a tag of another type makes the cast throw; both are caught below and shown in a
            // toast.
            score = Integer.parseInt((String) checkBox.getTag()) + score;
          }
        }
        String mortality = "";
        // Example: four checked boxes tagged 1 give 4, which is in the 3–4 band, so the text shows
        // 16%.
        if (score >= 0 && score <= 2) {
          mortality = "0.9%";
        } else if (score >= 3 && score <= 4) {
          mortality = "16%";
        } else if (score >= 5 && score <= 6) {
          mortality = "40%";
        } else if (score >= 7 && score <= 11) {
          mortality = "100%";
        }
        // A total of zero, including no boxes checked, restores the blank labels instead of
        // printing a score of 0. %s formats the Integer through its toString.
        if (score > 0) {
          String text = String.format("Ranson评分=%s\n预计死亡率=%s", Integer.valueOf(score), mortality);
          activity.resultView.setText(text);
          return;
        }
        activity.resultView.setText("Ranson评分=\n预计死亡率=");
        return;
      } catch (Exception e) {
        Toast.makeText(activity, "计算出错\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
      }
    }
  }

  /**
   * Asks before clearing; the positive button passes the activity to RansonResetListener, and the
   * negative button only closes the dialog.
   */
  static void showConfirmDialog(RansonActivity activity) {
    new AlertDialog.Builder(activity).setTitle(R.string.prompt_title).setMessage(R.string.prompt_caltool_clear)
        .setPositiveButton("确定", new RansonResetListener(activity)).setNegativeButton("取消", null).create()
        .show();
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
    setContentView(R.layout.caltool_ranson_activity);

    // List order does not change the result, since calculate only adds up the tags.
    checkBoxes = new ArrayList<CheckBox>();
    checkBoxes.add((CheckBox) findViewById(R.id.chk1));
    checkBoxes.add((CheckBox) findViewById(R.id.chk2));
    checkBoxes.add((CheckBox) findViewById(R.id.chk3));
    checkBoxes.add((CheckBox) findViewById(R.id.chk4));
    checkBoxes.add((CheckBox) findViewById(R.id.ranson_index_5));
    checkBoxes.add((CheckBox) findViewById(R.id.ranson_index_6));
    checkBoxes.add((CheckBox) findViewById(R.id.ranson_index_7));
    checkBoxes.add((CheckBox) findViewById(R.id.ranson_index_8));
    checkBoxes.add((CheckBox) findViewById(R.id.ranson_index_9));
    checkBoxes.add((CheckBox) findViewById(R.id.ranson_index_10));
    checkBoxes.add((CheckBox) findViewById(R.id.ranson_index_11));

    // All boxes receive the single shared listener field.
    for (CheckBox checkBox : checkBoxes) {
      checkBox.setOnCheckedChangeListener(checkedListener);
    }

    resultView = (TextView) findViewById(R.id.calc_result);
    // The button with the calculate id works as the clear button on this screen.
    clearButton = (Button) findViewById(R.id.calculate);
    helpButton = (Button) findViewById(R.id.help);
    scrollView = (ScrollView) findViewById(R.id.scroll_area);

    // Same blank labels that calculate writes for a zero total.
    resultView.setText("Ranson评分=\n预计死亡率=");

    clearButton.setOnClickListener(new RansonClearListener(this));
    helpButton.setOnClickListener(new RansonReferenceListener(this));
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
