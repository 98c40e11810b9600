/*
 * Converts a dose of one corticosteroid into the matching dose of another. onCreate pairs each
 * name with its factor into one list, gives each of the two spinners its own adapter over that
 * list, and passes this activity to the listeners of the calculate, clear and reference buttons.
 * calculate() reads the typed amount and both selected factors and writes the result line.
 * showConfirmDialog() asks before a reset, the back key is sent to the main activity, and pause
 * and resume are reported to the analytics agent.
 */
package com.belretec.activities.caltools;

import android.app.AlertDialog;
import android.os.Bundle;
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
import com.tencent.stat.EasyActivity;

import java.util.ArrayList;
import java.util.List;

public class HormoneConverterActivity extends EasyActivity implements MainActionHandler {

    Spinner sourceUnitSpinner;
    Spinner targetUnitSpinner;
    EditText inputText;
    TextView resultText;
    ScrollView resultScroll;

    /**
     * Parallel arrays: the name at index i goes with the factor at the same index, so both need
     * the same length and order. onCreate loops over unitNames.length and would throw if
     * unitFactors were shorter.
     */
    String[] unitNames = {"倍他米松","可的松","地塞米松","氟米龙","氢化可的松","甲泼尼龙","泼尼松龙","泼尼松","曲安西龙"};
    double[] unitFactors = {0.3,10,0.3,0.5,8.0,1.6,2.0,2.0,1.6};
    private Button calcButton;
    private Button clearButton;
    private Button infoButton;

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

        setContentView(R.layout.hormone_converter_layout);
        inputText = (EditText)findViewById(R.id.hormone_converter_input);
        sourceUnitSpinner = (Spinner)findViewById(R.id.hormone_converter_source);
        targetUnitSpinner = (Spinner)findViewById(R.id.hormone_target_unit);
        resultText = (TextView)findViewById(R.id.tool_result_text);
        calcButton = (Button) findViewById(R.id.main_calculate_button);
        clearButton = (Button) findViewById(R.id.main_clear_button);
        infoButton = (Button) findViewById(R.id.view_reference_button);
        resultScroll = (ScrollView) findViewById(R.id.result_scroll_view);
        // Each spinner gets its own adapter filled from the same list, so both start on the first
        // entry and change independently.
        List<ChoiceItem> list = new ArrayList<ChoiceItem>();
        for (int i=0;i<unitNames.length;i++){
            list.add(new ChoiceItem(unitFactors[i],unitNames[i]));
        }
        sourceUnitSpinner.setAdapter(createAdapter(list));
        targetUnitSpinner.setAdapter(createAdapter(list));
        resultText.setText("换算结果=");

        calcButton.setOnClickListener(new HormoneConverterCalcListener(this));
        clearButton.setOnClickListener(new HormoneConverterClearListener(this));
        infoButton.setOnClickListener(new HormoneConverterReferenceListener(this));


    }

    /**
     * Package-private so other classes in this package can call it. Blank input only shakes the
     * field and shows a toast. Otherwise the amount is multiplied by targetFactor / sourceFactor
     * and shown to one decimal. For example, 10 with 氢化可的松 (8.0) as source and 泼尼松 (2.0) as target
     * gives 10 * 2.0 / 8.0 = 2.5 mg.
     */
    void calculate() {
        try {
            // Trimming first means input made only of spaces counts as empty.
            String input = inputText.getText().toString().trim();
            if (input.equals("")) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.input_shake);
                Toast.makeText(this, "请填写转换数值!", Toast.LENGTH_SHORT).show();
                inputText.startAnimation(animation);
            } else {
                double sourceFactor = ((ChoiceItem) sourceUnitSpinner.getSelectedItem()).doubleValue;
                double targetFactor = ((ChoiceItem) targetUnitSpinner.getSelectedItem()).doubleValue;
                // Factors are equivalent doses, so the amount scales by target/source
                String result = String.format("换算结果=%.1f mg",
                        Double.valueOf(Double.parseDouble(input) * targetFactor / sourceFactor));
                resultText.setText(result);
            }
        } catch (Exception e) {
            // Non-numeric text makes parseDouble throw NumberFormatException. It is caught here
            // and shown as a toast with its message.
            Toast.makeText(this, "计算出错\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The positive button's listener gets this activity. The negative button has a null listener,
     * so 取消 only dismisses the dialog.
     */
    void showConfirmDialog() {
        new AlertDialog.Builder(this).setTitle(R.string.dialog_title).setMessage(R.string.dialog_message)
                .setPositiveButton("确定", new HormoneConverterResetListener(this)).setNegativeButton("取消", null).create()
                .show();
    }

    /**
     * Builds a new adapter on each call and copies the items in order, so adapters made from the
     * same list don't share contents.
     */
    private ArrayAdapter createAdapter(List<ChoiceItem> list) {
        ArrayAdapter<ChoiceItem> adapter = new ArrayAdapter<ChoiceItem>(this,android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        for (ChoiceItem item : list)
            adapter.add(item);

        return adapter;
    }


    /**
     * Back is forwarded to the shared MainActivity instance and consumed by returning true. Every
     * other key returns false without calling super.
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
     * Pause and resume are forwarded as a pair to the analytics agent, each after the superclass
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
