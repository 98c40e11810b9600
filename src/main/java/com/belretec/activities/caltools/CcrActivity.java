/*
 * Computes creatinine clearance in mL/min from age, weight, serum creatinine and gender. onCreate
 * looks up the form views, fills the gender spinner with a prompt row and two choices, and
 * constructs the button listener objects with this activity. The static calculate and
 * showConfirmDialog take the activity and read its package-visible view fields, so they depend on
 * onCreate having run. calculate validates the fields in a fixed order and writes the formatted
 * clearance into resultText.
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

public class CcrActivity extends EasyActivity implements MainActionHandler {
    /**
     * These fields are package-visible for the static calculate method and are assigned in
     * onCreate.
     */
    EditText ageInput, weightInput, creatinineInput;
    Spinner genderSpinner;
    TextView resultText;
    private Button calculateButton, clearButton, helpButton;
    ScrollView scrollView;
    private String genderHint;


    /**
     * Wraps each element for a spinner using the platform's simple layouts; the spinner shows each
     * element through its toString.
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
     * Stops at the first of age, weight, creatinine or gender that is missing, with a toast and a
     * shake on that view. Only a complete form is parsed.
     */
    static void calculate(CcrActivity activity) {
        try {
            String ageText = activity.ageInput.getText().toString().trim();
            String weightText = activity.weightInput.getText().toString().trim();
            String creatinineText = activity.creatinineInput.getText().toString().trim();
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.shake);

            // The inputs were trimmed, so blank or space-only text fails here.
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
                double ccr = 0.0;
                // Non-numeric text throws and is handled by the catch, which keeps the old result
                // text.
                double age = Double.parseDouble( ageText );
                double weight = Double.parseDouble( weightText );
                double creatinine = Double.parseDouble( creatinineText );

                // Cockcroft-Gault formula with serum creatinine in micromol/L
                if ( activity.genderSpinner.getSelectedItemPosition() == 1 ) {
                    // Male uses the factor 1.23 and female uses 1.03. For a female aged 50
                    // weighing 60 kg with creatinine 90, this gives 1.03 * 60 * 90 / 90 = 61.80,
                    // and a male with the same values gets 73.80.
                    ccr = 1.23 * weight * (140.0 - age) / creatinine;
                } else if ( activity.genderSpinner.getSelectedItemPosition() == 2 ) {
                    ccr = 1.03 * weight * (140.0 - age) / creatinine;
                }

                // Rounded to two decimals. A creatinine of 0 prints Infinity, since double
                // division does not throw.
                String result = String.format("肌酐清除率=%.2f mL/min", Double.valueOf(ccr));
                activity.resultText.setText(result);
            }
        } catch (Exception e) {
            // Parse errors and any other errors appear as a toast with the exception message.
            Toast.makeText(activity, "计算出错\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Confirms before clearing the form. The reset runs only from the positive button, through a
     * CcrClearDialogListener built with this activity, and the negative button simply dismisses
     * the dialog.
     */
    static void showConfirmDialog(CcrActivity activity) {
        new AlertDialog.Builder(activity).setTitle(R.string.prompt_title).setMessage(R.string.prompt_caltool_clear)
                .setPositiveButton("确定", new CcrClearDialogListener(activity)).setNegativeButton("取消", null).create()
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

        setContentView(R.layout.layout_ccr);

        // Read first because it labels the gender prompt row below.
        genderHint = CommonUtil.getStringById(R.string.gender) ;
        ageInput = (EditText) findViewById(R.id.age_input);
        weightInput = (EditText) findViewById(R.id.weight_input);
        creatinineInput = (EditText) findViewById(R.id.creatinine_input);

        genderSpinner = (Spinner) findViewById( R.id.gender_spinner );

        resultText = (TextView) findViewById(R.id.result_textview);
        calculateButton = (Button) findViewById(R.id.calculate_button);
        clearButton = (Button) findViewById(R.id.clear_button);
        helpButton = (Button) findViewById(R.id.assistant_button);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);

        // calculate reads spinner positions, not these ChoiceItem intValues. Position 0 is the prompt
        // row, and male must stay at 1 and female at 2.
        List<ChoiceItem> list = new ArrayList<ChoiceItem>();
        list.add(new ChoiceItem( 0, genderHint ));
        list.add(new ChoiceItem( 0, "男")); // male
        list.add(new ChoiceItem( 1, "女")); // female

        ArrayAdapter arrayAdapter = createAdapter( list );
        genderSpinner.setAdapter(arrayAdapter);

        // The bare label stays until a calculation succeeds.
        resultText.setText( "肌酐清除率=");

        calculateButton.setOnClickListener( new CcrCalcClickListener(this) );
        clearButton.setOnClickListener( new CcrClearClickListener(this) );
        helpButton.setOnClickListener( new CcrReferenceClickListener(this) );
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and sent to the shared MainActivity; every other key returns false.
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
        // Analytics pause and resume each follow the superclass call.
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPause( this );
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume( this );
    }

}
