/*
 * Robolectric tests for the calculator pages whose keys are listed in KEYS; each page is opened by
 * its key, with the key as title. Helpers find views by id or by walking the decor view tree,
 * press buttons by their visible label, and touch every spinner before picking so live-scoring
 * pages react. Besides one computed example per page, three loops run over many pages: clear
 * restores the opening state, the reference button carries each page's asset texts, and calculate
 * rejects empty and unparsable input.
 */
package com.belretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.belretec.activities.MainActivity;
import com.belretec.activities.caltools.ToolHelpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsIZTest {

    /**
     * Keys without the "cal_" prefix. They also name the asset files caltools/<key>_<part>.txt
     * read by the reference test.
     */
    private static final String[] KEYS = {"infusion_speed", "insulin_initial_dose", "i_pss", "kupperman",
            "liver_child_pugh", "meld", "nri", "oabss", "radiculopathy", "ranson", "rcin", "replenish_na", "sds",
            "sledai", "surface_area", "target_height", "unit_converter"};

    private MainActivity main;
    private Activity page;

    @Before
    public void setUp() throws Exception {
        main = Start.start(null);
    }

    private void open(String key) {
        main.openPage("cal_" + key, key);
        // Idles so the new page finishes setting up before it is read as current.
        ShadowLooper.idleMainLooper();
        page = main.getLocalActivityManager().getCurrentActivity();
    }

    private void type(int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /** Touches the spinner and picks a row, as a user does. */
    private void pick(int id, int position) {
        Spinner spinner = (Spinner) page.findViewById(id);
        // Down time 0, event time now. The touch marks the change as the user's, which
        // live-scoring pages need before they update.
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        spinner.setSelection(position);
        // Idles so the selection callback reaches the result text before the test reads it.
        ShadowLooper.idleMainLooper();
    }

    private void tick(int id) {
        ((CheckBox) page.findViewById(id)).performClick();
    }

    private void press(String label) {
        // Takes the first button in tree order whose text equals the label exactly. With no match,
        // get(0) throws IndexOutOfBoundsException.
        views(page.getWindow().getDecorView(), Button.class, label).get(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        // No idle here, unlike press and pick, which idle after they act.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The views of a type in the tree, only those showing the label if one is given. */
    private static <T extends View> List<T> views(View view, Class<T> type, String label) {
        List<T> found = new ArrayList<T>();
        // With a label, the view is cast to TextView, so labels work only for TextView types such
        // as Button.
        if (type.isInstance(view) && (label == null || label.equals(((TextView) view).getText().toString()))) {
            found.add(type.cast(view));
        }
        // Depth-first with the parent before its children, so the result order follows the layout
        // tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), type, label));
            }
        }
        return found;
    }

    /** What the page shows: texts, ticks and spinner rows. */
    private String state() {
        // Buttons, EditTexts and plain TextViews add their text, and CheckBoxes add their checked
        // flag; spinner positions follow. Two states are equal only when every view matches in the
        // same order.
        StringBuilder s = new StringBuilder();
        for (TextView v : views(page.getWindow().getDecorView(), TextView.class, null)) {
            s.append(v instanceof CheckBox ? ((CheckBox) v).isChecked() : v.getText()).append('|');
        }
        for (Spinner v : views(page.getWindow().getDecorView(), Spinner.class, null)) {
            s.append(v.getSelectedItemPosition()).append('|');
        }
        return s.toString();
    }

    @Test
    public void infusionSpeedInGramsAtSixtyDrops() {
        open("infusion_speed");
        type(R.id.editText1, "0.2");
        pick(R.id.spinner_drug_unit, 1);
        type(R.id.editText2, "50");
        type(R.id.editText3, "5");
        type(R.id.editText_weight, "60");
        pick(R.id.spinner_drop_factor, 3);
        press("计算");
        // The expected values fit: 0.2 g in 50 mL is 4 mg/mL, 5 per kg per minute at 60 kg is 18
        // mg/h in micrograms, and 18/4 = 4.50 mL/h. At 60 drops per mL, mL/h equals drops/min, and
        // 50 mL lasts 50/4.5 × 60 = 666.7 min.
        assertEquals("输液速度=4.50 mL/h\n相当于=4.5 滴/min\n预计时间=666.7 min", text(R.id.result));
    }

    @Test
    public void insulinInitialDoseForAMan() {
        open("insulin_initial_dose");
        type(R.id.editText_height, "170");
        type(R.id.editText_weight, "70");
        type(R.id.editText_glucose, "10");
        pick(R.id.spinner_gender, 1);
        press("计算");
        assertEquals("初始剂量=11.79 U/天", text(R.id.result));
    }

    @Test
    public void ipssSumsSevenAnswersAndShowsQualityOfLife() {
        open("i_pss");
        int[] spinners = {R.id.ipss_spinner_1, R.id.ipss_spinner_2, R.id.ipss_spinner_3, R.id.ipss_spinner_4,
                R.id.ipss_spinner_5, R.id.ipss_spinner_6, R.id.ipss_spinner_7, R.id.ipss_spinner_8};
        // The expected sum fits points of row minus one: 1+2+0+3+4+5+2 = 17 for the first seven
        // spinners. The eighth spinner's row 3 gives quality of life 2.
        int[] rows = {2, 3, 1, 4, 5, 6, 3, 3};
        for (int i = 0; i < 8; i++) {
            pick(spinners[i], rows[i]);
        }
        assertEquals("I-PSS=17\n生活质量影响=2", text(R.id.tool_result_text));
    }

    @Test
    public void kuppermanWeightsItemsAndBandsFifteenAsMild() {
        open("kupperman");
        pick(R.id.spinner1, 2);
        pick(R.id.spinner2, 1);
        pick(R.id.spinner3, 1);
        pick(R.id.spinner5, 3);
        assertEquals("症状总评分=15\n更年期综合征严重度=轻度", text(R.id.result));
    }

    @Test
    public void liverChildPughSumsFiveItems() {
        open("liver_child_pugh");
        for (int id : new int[] {R.id.liver_cp_lv1, R.id.liver_cp_lv2, R.id.liver_cp_lv3, R.id.liver_cp_lv4, R.id.liver_cp_lv5}) {
            // Row 2 in all five items: 5 × 2 = 10.
            pick(id, 2);
        }
        assertEquals("Child-Pugh分级=10", text(R.id.stat_result));
    }

    @Test
    public void meldForOtherCause() {
        open("meld");
        type(R.id.liver_meld_inr, "1.5");
        type(R.id.liver_meld_creatinine, "88.4");
        type(R.id.liver_meld_bilirubin, "34.2");
        pick(R.id.liver_meld_etiology, 1);
        press("计算");
        assertEquals("MELD评分=13.57", text(R.id.stat_result));
    }

    @Test
    public void nriAtSixtyFiveOrOverIsModerateRisk() {
        open("nri");
        type(R.id.nri_albumin, "35");
        type(R.id.nri_weight, "54");
        type(R.id.nri_usual_weight, "60");
        pick(R.id.nri_age, 1);
        press("计算");
        assertEquals("NRI=89.6\n营养不良风险=中等风险", text(R.id.stat_result));
    }

    @Test
    public void oabssSumsFourItems() {
        open("oabss");
        pick(R.id.overactive_bladder_oabss_frequency, 3);
        pick(R.id.overactive_bladder_oabss_awakening, 4);
        pick(R.id.overactive_bladder_oabss_imperative, 6);
        pick(R.id.overactive_bladder_oabss_incontinence, 2);
        assertEquals("OABSS评分=11", text(R.id.stat_result));
    }

    @Test
    public void radiculopathyListsDistinctSortedSegments() {
        open("radiculopathy");
        pick(R.id.radiculopathy_power_options, 2);
        pick(R.id.radiculopathy_sensory_options, 2);
        pick(R.id.radiculopathy_reflex_options, 1);
        assertEquals("病变节段=C5、C6", text(R.id.calc_result));
    }

    @Test
    public void ransonCountsTicksAndBandsThree() {
        open("ranson");
        // Three ticks give a score of 3, one point each.
        tick(R.id.chk1);
        tick(R.id.chk2);
        tick(R.id.ranson_index_5);
        assertEquals("Ranson评分=3\n预计死亡率=16%", text(R.id.calc_result));
    }

    /** Mehran's highest band starts at 16. */
    @Test
    public void rcinScoreSixteenIsTheHighestBand() {
        open("rcin");
        type(R.id.edittext_1, "80");
        type(R.id.edittext_2, "45");
        type(R.id.edittext_3, "200");
        type(R.id.edittext_4, "88.4");
        tick(R.id.chk1);
        tick(R.id.chk2);
        press("计算");
        assertEquals("危险因素评分=16\n造影剂肾病风险比=57.30 %\n预计透析风险比=12.60 %", text(R.id.calc_result));
    }

    @Test
    public void replenishNaForAManInThreePercentSaline() {
        open("replenish_na");
        type(R.id.weightInput, "60");
        type(R.id.sodiumInput, "130");
        pick(R.id.genderSelect, 1);
        pick(R.id.diureticsSelect, 4);
        press("计算");
        assertEquals("补充量=841.680 mL", text(R.id.textViewResult));
    }

    @Test
    public void sdsScoresReversedItemsBackwards() {
        open("sds");
        // Every spinner is found by walking the tree rather than by id, and each is set to row 1.
        for (Spinner spinner : views(page.getWindow().getDecorView(), Spinner.class, null)) {
            pick(spinner.getId(), 1);
        }
        // The index is the total ÷ 80: 50/80 = 0.625, shown as 0.63.
        assertEquals("总分=50\n抑郁严重度指数=0.63", text(R.id.textViewResult));
    }

    @Test
    public void sledaiSumsTheTicksPoints() {
        open("sledai");
        tick(R.id.checkbox_SLEDAI_pyo);
        tick(R.id.checkbox_SLEDAI_9);
        tick(R.id.checkbox_SLEDAI_15);
        tick(R.id.checkbox_SLEDAI_22);
        assertEquals("SLEDAI评分=15", text(R.id.textViewResult));
    }

    @Test
    public void surfaceAreaForAMan() {
        open("surface_area");
        type(R.id.heightInput, "170");
        type(R.id.weightInput, "60");
        pick(R.id.genderSelect, 1);
        press("计算");
        assertEquals("体表面积=1.72 m²", text(R.id.textViewResult));
    }

    @Test
    public void targetHeightForAGirl() {
        open("target_height");
        type(R.id.target_height_father_height, "175");
        type(R.id.target_height_mother_height, "160");
        pick(R.id.common_spinner_gender, 2);
        press("计算");
        // Fits (175 + 160 − 13) / 2 = 161.0 for a girl.
        assertEquals("目标身高=161.0 cm", text(R.id.common_text_result));
    }

    @Test
    public void unitConverterGlucoseFromMgPerDl() {
        open("unit_converter");
        pick(R.id.unit_converter_substance, 1);
        pick(R.id.unit_converter_direction, 1);
        type(R.id.unit_converter_value, "180");
        press("计算");
        // 180 mg/dL of glucose ÷ 18.02 ≈ 9.99 mmol/L.
        assertEquals("换算结果=9.99 mmol/L", text(R.id.common_text_result));
    }

    /** Every page: fill, tick and pick all, calculate, then clear and confirm gives the page as it opened. */
    @Test
    public void clearAfterConfirmRestoresEveryPage() {
        for (String key : KEYS) {
            open(key);
            // Snapshot taken right after opening; clear must return to exactly this state.
            String blank = state();
            for (EditText e : views(page.getWindow().getDecorView(), EditText.class, null)) {
                e.setText("100");
            }
            for (CheckBox c : views(page.getWindow().getDecorView(), CheckBox.class, null)) {
                c.performClick();
            }
            for (Spinner s : views(page.getWindow().getDecorView(), Spinner.class, null)) {
                // Each spinner is flipped away from its current row, so even one already at row 1
                // changes.
                pick(s.getId(), s.getSelectedItemPosition() == 1 ? 0 : 1);
            }
            // Calculate is pressed only on pages that have the button; the others score live as
            // inputs change.
            if (!views(page.getWindow().getDecorView(), Button.class, "计算").isEmpty()) {
                press("计算");
            }
            // If filling changed nothing, a passing restore would prove nothing, so the state must
            // differ first.
            assertTrue(key, !blank.equals(state()));
            press("清除");
            // The clear button opens a confirm dialog, and nothing resets until its positive
            // button runs.
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(key, blank, state());
        }
    }

    /** Every page's reference button opens ToolHelpActivity with its four asset texts. */
    @Test
    public void referenceOpensToolHelpWithTheAssetTexts() throws Exception {
        for (String key : KEYS) {
            open(key);
            press("参考信息");
            // Help may be started from MainActivity or from the embedded page; main is tried
            // first.
            Intent intent = shadowOf(main).getNextStartedActivity();
            intent = intent != null ? intent : shadowOf(page).getNextStartedActivity();
            assertNotNull(key, intent);
            assertEquals(ToolHelpActivity.class.getName(), intent.getComponent().getClassName());
            assertTrue(key, intent.getStringExtra("title").endsWith(" 参考信息"));
            for (String part : new String[] {"normal", "formula", "instruction", "reference"}) {
                InputStream in = RuntimeEnvironment.getApplication().getAssets().open("caltools/" + key + "_" + part + ".txt");
                // Only the first line of each asset file is matched, and it must appear in the
                // intent's content.
                String line = new Scanner(in, "UTF-8").nextLine();
                assertTrue(key + part, intent.getStringExtra("content").contains(line));
            }
            if (key.equals("rcin")) {
                // Only rcin's help page is actually launched, to check its title view.
                Activity help = Robolectric.buildActivity(ToolHelpActivity.class, intent).setup().get();
                assertEquals("造影剂肾病危险因素评分 参考信息", ((TextView) help.findViewById(R.id.tool_help_info_title)).getText().toString());
            }
        }
    }

    /** Pages with a calculate button: an empty field, then a number that does not parse. */
    @Test
    public void emptyAndInvalidInputsGetTheCodesMessages() {
        String[][] pages = {{"infusion_speed", "请填写输液剂量!"}, {"insulin_initial_dose", "请填写病人身高!"},
                {"meld", "请填写病人INR!"}, {"nri", "请填写病人白蛋白!"}, {"rcin", "请填写病人年龄!"},
                {"replenish_na", "请填写病人体重!"}, {"surface_area", "请填写病人身高!"},
                {"target_height", "请填写父亲身高!"}, {"unit_converter", "请填写转换数值!"}};
        for (String[] p : pages) {
            open(p[0]);
            // With every field empty, the toast names the first required field.
            press("计算");
            assertEquals(p[0], p[1], ShadowToast.getTextOfLatestToast());
            for (Spinner s : views(page.getWindow().getDecorView(), Spinner.class, null)) {
                // Spinners are set to row 1 so selection checks pass and the number parse is what
                // fails.
                pick(s.getId(), 1);
            }
            for (EditText e : views(page.getWindow().getDecorView(), EditText.class, null)) {
                e.setText(".");
            }
            press("计算");
            // "." fails the parse, so the toast is the error prefix, a newline and the exception
            // message.
            assertEquals(p[0], "计算出错\nFor input string: \".\"", ShadowToast.getTextOfLatestToast());
        }
    }
}
