/*
 * Grades blood pressure from two range spinners, then places the result in a risk group using nine
 * checkboxes. onCreate collects the spinners and checkboxes into lists, fills the spinners with
 * range labels after a default first entry, and attaches shared touch, selection and check
 * listeners, each given this activity. calculate() does nothing until markSpinnerTouched() has set
 * spinnerTouched. After that it maps the two labels to a grade text, the grade to a level from 0
 * to 3, and the level plus the checkbox states to a risk group shown in the result text. Back goes
 * to the main activity, and pause and resume are reported to analytics.
 */
package com.belretec.activities.caltools;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

public class HypertensionGradeActivity extends EasyActivity implements MainActionHandler {
    private Button clearButton;
    private Button infoButton;
    Spinner systolicSpinner;
    Spinner diastolicSpinner;
    TextView resultText;


    /**
     * Label of the placeholder first entry in both spinners, read from a string resource.
     */
    private String defaultItem;

    /**
     * Gate for calculate(): while false, no result is written.
     */
    boolean spinnerTouched = false;
    ScrollView scrollView;


    /**
     * Order matters, because calculate() reads the eighth and ninth checkboxes by index 7 and 8.
     * The boxes must stay in risk_checkbox_1 to risk_checkbox_9 order.
     */
    List<Spinner> spinners;
    List<CheckBox> checkBoxes;
    /**
     * One listener of each kind is shared by all spinners, or by all checkboxes.
     */
    private AdapterView.OnItemSelectedListener itemSelectedListener = new HypertensionGradeSelectListener(this);

    private View.OnTouchListener  touchListener = new HypertensionGradeTouchListener(this);
    private CompoundButton.OnCheckedChangeListener  checkedListener = new HypertensionGradeCheckListener(this);
    /**
     * The header, search and favourite flags all answer false, and a catalog pick does nothing.
     */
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
    public final void onCatalogPicked() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hypertension_grade_layout);
        // Read before setupSpinners(), which puts this label at position 0 of both spinner lists.
        defaultItem = CommonUtil.getStringById(R.string.default_spinner_item);
        systolicSpinner = (Spinner)findViewById(R.id.systolic_spinner);
        diastolicSpinner = (Spinner)findViewById(R.id.diastolic_spinner);

        spinners = new ArrayList<Spinner>();
        spinners.add(systolicSpinner);
        spinners.add(diastolicSpinner);

        checkBoxes = new ArrayList<CheckBox>();
        checkBoxes.add((CheckBox)findViewById(R.id.risk_checkbox_1));
        checkBoxes.add((CheckBox)findViewById(R.id.risk_checkbox_2));
        checkBoxes.add((CheckBox)findViewById(R.id.risk_checkbox_3));
        checkBoxes.add((CheckBox)findViewById(R.id.risk_checkbox_4));
        checkBoxes.add((CheckBox)findViewById(R.id.risk_checkbox_5));
        checkBoxes.add((CheckBox)findViewById(R.id.risk_checkbox_6));
        checkBoxes.add((CheckBox)findViewById(R.id.risk_checkbox_7));
        checkBoxes.add((CheckBox)findViewById(R.id.risk_checkbox_8));
        checkBoxes.add((CheckBox)findViewById(R.id.risk_checkbox_9));

        resultText = (TextView)findViewById(R.id.tool_result_text);
        clearButton = (Button) findViewById(R.id.main_clear_button);
        infoButton = (Button) findViewById(R.id.view_reference_button);
        scrollView = (ScrollView)findViewById(R.id.result_scroll_view);

        setupSpinners();
        resultText.setText("分级诊断=\n危险分层=");

        clearButton.setOnClickListener(new HypertensionGradeClearListener(this));
        infoButton.setOnClickListener(new HypertensionGradeReferenceListener(this));
    }

    /**
     * Labels are compared as plain strings, so they must match the texts added in setupSpinners()
     * exactly. If the flag is false, the method exits without touching the result text.
     */
    void calculate() {
        try {
            if (spinnerTouched) {
                String systolic = (String) systolicSpinner.getSelectedItem();
                String diastolic = (String) diastolicSpinner.getSelectedItem();
                String grade;
                // A diastolic of <90 gives the 单纯收缩期 grades. If systolic is still on the default
                // item, the grade is empty. Otherwise each side maps to 1-3 and the larger wins:
                // 160-179 over 90-99 gives max(2, 1) = 2, which is 高血压2级.
                if (diastolic.equals("<90")) {
                    if (systolic.equals("140-159")) {
                        grade = "单纯收缩期高血压1级";
                    } else if (systolic.equals("160-179")) {
                        grade = "单纯收缩期高血压2级";
                    } else if (systolic.equals("≥180")) {
                        grade = "单纯收缩期高血压3级";
                    } else {
                        grade = "";
                    }
                } else {
                    // The higher of the systolic and diastolic levels decides the grade
                    grade = String.format("高血压%d级",
                            Integer.valueOf(Math.max(systolic.equals("140-159") ? 1
                            : systolic.equals("160-179") ? 2 : systolic.equals("≥180") ? 3 : 0,
                            diastolic.equals("90-99") ? 1
                            : diastolic.equals("100-109") ? 2 : diastolic.equals("≥110") ? 3 : 0)));
                }
                // Both spellings of each grade map to the same level 1, 2 or 3. Any other text,
                // including the empty grade, gives level 0.
                int level;
                if (!grade.equals("高血压1级")
                        && !grade.equals("单纯收缩期高血压1级")) {
                    if (!grade.equals("高血压2级")
                            && !grade.equals("单纯收缩期高血压2级")) {
                        if (!grade.equals("高血压3级")
                                && !grade.equals("单纯收缩期高血压3级")) {
                            level = 0;
                        } else {
                            level = 3;
                        }
                    } else {
                        level = 2;
                    }
                } else {
                    level = 1;
                }
                // checkedCount includes the eighth and ninth boxes, which are also tested on their
                // own below.
                Iterator iterator = checkBoxes.iterator();
                int checkedCount = 0;
                while (iterator.hasNext()) {
                    if (((CheckBox) iterator.next()).isChecked()) {
                        checkedCount++;
                    }
                }
                boolean box8Checked = checkBoxes.get(7).isChecked();
                boolean box9Checked = checkBoxes.get(8).isChecked();
                // Risk stratification from the grade, the number of checked boxes and the last two boxes
                String result = String.format("分级诊断=%s\n危险分层=%s", grade,
                        (level != 1 && level != 2 || !box9Checked) && (level != 3 || checkedCount <= 0 && !box8Checked && !box9Checked)
                        ? (level != 1 && level != 2 || checkedCount < 3 && !box8Checked) && (level != 3 || checkedCount != 0)
                        ? level == 1 && checkedCount > 0 && checkedCount <= 2 || level == 2 && checkedCount >= 0 && checkedCount <= 2 ? "中危组"
                        : level == 1 && checkedCount == 0 ? "低危组" : "" : "高危组"
                        : "很高危组");
                // Traced out, the choice above gives these groups. Level 1 or 2 with box 9
                // checked, or level 3 with any box checked, is 很高危组. Level 3 with no box, or level
                // 1 or 2 with box 8 or three or more boxes, is 高危组. Level 1 with one or two boxes,
                // or level 2 with up to two, is 中危组. Level 1 with none is 低危组, and level 0 gives
                // an empty group. For example, level 2 with boxes 1 and 3 gives 中危组.
                resultText.setText(result);
                return;
            }
        } catch (Exception e) {
            // A failed cast or lookup, such as a selected item that isn't a String, is shown as a
            // toast.
            Toast.makeText(this, "计算出错\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only ever sets the flag to true; nothing in this class clears it.
     */
    void markSpinnerTouched() {
        spinnerTouched = true;
    }

    /**
     * The positive button's listener gets this activity. 取消 has a null listener and only dismisses
     * the dialog.
     */
    void showConfirmDialog() {
        new AlertDialog.Builder(this).setTitle(R.string.dialog_title).setMessage(R.string.dialog_message)
                .setPositiveButton("确定", new HypertensionGradeResetListener(this)).setNegativeButton("取消", null).create()
                .show();
    }

    /**
     * Position 0 of each spinner is the default item, which calculate() matches to no range. Both
     * spinners share the touch and selection listeners, and every checkbox shares the check
     * listener.
     */
    private void setupSpinners() {
        List<String> systolicItems = new ArrayList<String>();
        systolicItems.add(defaultItem);
        systolicItems.add("140-159");
        systolicItems.add("160-179");
        systolicItems.add("≥180");
        systolicSpinner.setAdapter(createAdapter(systolicItems));


        List<String> diastolicItems = new ArrayList<String>();
        diastolicItems.add(defaultItem);
        diastolicItems.add("<90");
        diastolicItems.add("90-99");
        diastolicItems.add("100-109");
        diastolicItems.add("≥110");

        diastolicSpinner.setAdapter(createAdapter(diastolicItems));

        for (Object s : spinners) {
            ((Spinner)s).setOnTouchListener(touchListener);
            ((Spinner)s).setOnItemSelectedListener(itemSelectedListener);
        }
        for (Object c : checkBoxes) {
            ((CheckBox)c).setOnCheckedChangeListener(checkedListener);
        }
    }

    /**
     * Copies the labels in order into a new adapter on each call.
     */
    private ArrayAdapter createAdapter(List<String> list) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        for (String item : list)
            adapter.add(item);

        return adapter;
    }


    /**
     * Back is forwarded to the shared MainActivity instance and consumed. Other keys return false
     * without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MainActivity.instance.goBack();
            ret = true;
        }
        return ret;
    }

    /**
     * Pause and resume are reported as a pair to the analytics agent, each after the superclass
     * call.
     */
    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPause(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume(this);
    }
}
