/*
 * Computes a carboplatin dose from age, weight, serum creatinine, gender and a chosen factor.
 * onCreate looks up the form views and fills the gender spinner with a prompt row plus two choices
 * and the factor spinner with 5 to 10. It then constructs the button listener objects with this
 * activity. calculate and showConfirmDialog are static, take the activity as an argument and read
 * its package-visible view fields, so they work only after onCreate has assigned them. calculate
 * derives creatinine clearance first, then the dose from it, and writes the text into resultText.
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
import com.belretec.common.CommonUtil;
import com.tencent.stat.EasyActivity;

import java.util.ArrayList;
import java.util.List;

public class CalvertActivity extends EasyActivity implements MainActionHandler {
    /**
     * These fields are package-visible so the static calculate method, given the activity, can
     * read the inputs; all are assigned in onCreate.
     */
    EditText ageInput, weightInput, creatinineInput;
    Spinner genderSpinner, factorSpinner;
    TextView resultText;
    private Button calculateButton, clearButton, helpButton;
    ScrollView scrollView;
    /**
     * Label for the placeholder row at gender position 0.
     */
    private String genderHint;

    /**
     * Copies each element into a spinner adapter that uses the platform's simple spinner layouts;
     * ArrayAdapter shows each element through its toString.
     */
    private ArrayAdapter createAdapter(List array) {
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        for( Object obj : array) {
            arrayAdapter.add(obj);
        }

        return arrayAdapter;
    }

    /**
     * Checks age, weight, creatinine and gender in that order and stops at the first missing one,
     * showing a toast and shaking that view. It parses and computes only when all four are
     * present.
     */
    static void calculate(CalvertActivity activity) {
        try {
            String ageText = activity.ageInput.getText().toString().trim();
            String weightText = activity.weightInput.getText().toString().trim();
            String creatinineText = activity.creatinineInput.getText().toString().trim();
            // Loaded once and applied to whichever field fails its check.
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.shake);

            // The text was trimmed first, so input of only spaces counts as empty.
            if ( ageText.equals("") ) {
                Toast.makeText(activity, "请填写病人年龄!", Toast.LENGTH_SHORT).show();
                activity.ageInput.startAnimation(animation);
            } else if ( weightText.equals("") ) {
                Toast.makeText(activity, "请填写病人体重!", Toast.LENGTH_SHORT).show();
                activity.weightInput.startAnimation(animation);
            } else if ( creatinineText.equals("") ) {
                Toast.makeText(activity, "请填写病人血肌酐!", Toast.LENGTH_SHORT).show();
                activity.creatinineInput.startAnimation(animation);
            } else if ( activity.genderSpinner.getSelectedItemPosition() == 0 ) {
                Toast.makeText(activity, "请选择病人性别!", Toast.LENGTH_SHORT).show();
                activity.genderSpinner.startAnimation(animation);
            } else {
                // Text that is not a number throws here and lands in the catch below, which leaves
                // the previous result text unchanged.
                double age = Double.parseDouble( ageText );
                double weight = Double.parseDouble( weightText );
                double creatinine = Double.parseDouble( creatinineText );
                // The item intValue is the factor itself, 5 to 10.
                int factor = ((ChoiceItem) activity.factorSpinner.getSelectedItem()).intValue;

                // Cockcroft-Gault creatinine clearance, then Calvert dose = factor * (clearance + 25)
                double clearance = 0.0;
                // Gender is read by spinner position, not by ChoiceItem intValue: 1 is male (1.23) and 2
                // is female (1.03). Example: male, 60 years, 70 kg, creatinine 88 gives
                // 1.23*70*80/88 = 78.27.
                if ( activity.genderSpinner.getSelectedItemPosition() == 1 ) {
                    clearance = 1.23 * weight * (140.0 - age) / creatinine;
                } else if ( activity.genderSpinner.getSelectedItemPosition() == 2 ) {
                    clearance = 1.03 * weight * (140.0 - age) / creatinine;
                }
                // Continuing the example with factor 5 gives (78.27 + 25) * 5 = 516.36 mg. A
                // creatinine of 0 does not throw, because double division gives Infinity, and the
                // format then prints Infinity.
                double carboplatinDose = (clearance + 25.0) * factor;

                String result = String.format("卡铂剂量=%.2f mg", Double.valueOf(carboplatinDose));
                activity.resultText.setText(result);
            }
        } catch (Exception e) {
            // Any failure, such as a parse error, shows a toast with the exception message instead
            // of a result.
            Toast.makeText(activity, "计算出错\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks before clearing the form. Only the positive button resets it, through a
     * CalvertResetDialogListener given this activity; the negative button has no listener and just
     * dismisses the dialog.
     */
    static void showConfirmDialog(CalvertActivity activity) {
        new AlertDialog.Builder(activity).setTitle(R.string.prompt_title).setMessage(R.string.prompt_caltool_clear)
                .setPositiveButton("确定", new CalvertResetDialogListener(activity)).setNegativeButton("取消", null).create()
                .show();
    }

    /**
     * These MainActionHandler answers say this screen offers no search, favourites or header.
     */
    @Override
    public final boolean isSearchable() {
        return false;
    }

    @Override
    public final void onCatalogPicked() {

    }

    @Override
    public final boolean isFavoritable() {
        return false;
    }

    @Override
    public final boolean isHeaderShown() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_calvert);

        // Read before the spinners are filled because it labels the gender prompt row.
        genderHint = CommonUtil.getStringById(R.string.gender) ;
        ageInput = (EditText) findViewById(R.id.age_input);
        weightInput = (EditText) findViewById(R.id.weight_input);
        creatinineInput = (EditText) findViewById(R.id.creatinine_input);

        genderSpinner = (Spinner) findViewById( R.id.gender_spinner );
        factorSpinner = (Spinner) findViewById(R.id.factor_spinner);

        resultText = (TextView) findViewById(R.id.result_textview);
        calculateButton = (Button) findViewById(R.id.calculate_button);
        clearButton = (Button) findViewById(R.id.clear_button);
        helpButton = (Button) findViewById(R.id.assistant_button);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);

        // calculate reads gender by spinner position, not by these intValues: 0 is the prompt, 1
        // is male and 2 is female, so this order must stay.
        List<ChoiceItem> list = new ArrayList<ChoiceItem>();
        list.add(new ChoiceItem( 0, genderHint ));
        list.add(new ChoiceItem( 0, "男")); // male
        list.add(new ChoiceItem( 1, "女")); // female

        ArrayAdapter arrayAdapter = createAdapter( list );
        genderSpinner.setAdapter(arrayAdapter);

        // Six factors in ascending order. calculate uses the selected item's intValue directly,
        // and the spinner starts on the first item, so the factor is 5 until another one is
        // picked.
        List<ChoiceItem> factorList = new ArrayList<ChoiceItem>();
        factorList.add(new ChoiceItem( 5, "5" ));
        factorList.add(new ChoiceItem( 6, "6" ));
        factorList.add(new ChoiceItem( 7, "7" ));
        factorList.add(new ChoiceItem( 8, "8" ));
        factorList.add(new ChoiceItem(9, "9"));
        factorList.add(new ChoiceItem( 10, "10" ));

        arrayAdapter = createAdapter( factorList );
        factorSpinner.setAdapter(arrayAdapter);

        // Shows the bare label until a calculation succeeds.
        resultText.setText( "卡铂剂量=");

        calculateButton.setOnClickListener( new CalvertCalcClickListener(this) );
        clearButton.setOnClickListener( new CalvertClearClickListener(this) );
        helpButton.setOnClickListener( new CalvertReferenceClickListener(this) );
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed to MainActivity; other keys return false.
        boolean bRet = false;
        switch( keyCode ) {
            case KeyEvent.KEYCODE_BACK:
                MainActivity.instance.goBack();
                bRet = true;
                break;
            default:
                break;
        }
        return bRet;
    }

    @Override
    protected void onPause() {
        // Analytics pause and resume each follow the superclass call, as on the tool list screen.
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPause( this );
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume( this );
    }

}
