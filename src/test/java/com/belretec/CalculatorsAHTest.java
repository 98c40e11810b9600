/*
 * Robolectric tests that drive calculator pages through MainActivity the way a user would: open a
 * page by key, fill EditTexts, pick spinner rows, click buttons, then read the result view or the
 * latest toast. startApp starts the app fresh before every test, and each open resets page to the
 * activity the local activity manager reports as current. Helpers that click or read idle the main
 * looper first, so posted updates are applied before assertions.
 */
package com.belretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.belretec.activities.MainActivity;
import com.belretec.activities.caltools.CaltoolsActivity;
import com.belretec.activities.caltools.ToolHelpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsAHTest {

    /**
     * Fresh for every test, from startApp.
     */
    private MainActivity main;
    /**
     * Valid only after open. The test that navigates by clicking list rows reads the current
     * activity itself.
     */
    private Activity page;

    @Before
    public void startApp() throws Exception {
        main = Start.start(null);
    }

    private void open(String key, String title) {
        main.openPage(key, title);
        // Read right after openPage with no looper idle, so the page must be current as soon as
        // openPage returns.
        page = main.getLocalActivityManager().getCurrentActivity();
    }

    private void type(int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private void pick(int id, int position) {
        ((Spinner) page.findViewById(id)).setSelection(position);
    }

    /** The user's finger on a spinner, which the live scores wait for. */
    private void touch(int id) {
        // Down time and event time are both now. Only ACTION_DOWN is sent, at (1,1), with no
        // matching UP.
        long now = SystemClock.uptimeMillis();
        page.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    private void click(int id) {
        page.findViewById(id).performClick();
        // Idling runs work the click posted, such as toasts or result updates.
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        // Idles before reading so selection callbacks posted by setSelection have reached the
        // text.
        ShadowLooper.idleMainLooper();
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the positive button of the most recent dialog, which must be an AlertDialog; a
     * DatePickerDialog is one.
     */
    private void dialogOk() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void toast(String expected) {
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeButton4ListsTwentyNineCalculatorsAndEachRowOpensItsPage() {
        // When the app starts, the home page is the first child of contentContainer.
        View home = ((ViewGroup) main.findViewById(R.id.contentContainer)).getChildAt(0);
        home.findViewById(R.id.main_button4).performClick();
        CaltoolsActivity list = (CaltoolsActivity) main.getLocalActivityManager().getCurrentActivity();
        ListView rows = list.getListView();
        assertEquals(29, rows.getAdapter().getCount());
        Set<Class<?>> pages = new HashSet<Class<?>>();
        for (int i = 0; i < 29; i++) {
            // getView builds a fresh row for position i, used both to read its title and as the
            // clicked view.
            View row = rows.getAdapter().getView(i, null, rows);
            String title = ((TextView) row.findViewById(R.id.title)).getText().toString();
            rows.performItemClick(row, i, i);
            ShadowLooper.idleMainLooper();
            // Opening a calculator sets the main title bar to that row's title.
            assertEquals(title, ((TextView) main.findViewById(R.id.titleText)).getText().toString());
            pages.add(main.getLocalActivityManager().getCurrentActivity().getClass());
        }
        // 29 distinct classes means no two rows open the same page, and the list page never stays
        // current after a click.
        assertEquals(29, pages.size());
        assertFalse(pages.contains(CaltoolsActivity.class));
    }

    @Test
    public void apache2SumsTheChosenPoints() {
        open("cal_apache2", "APACHEⅡ评分");
        // A field that does not parse gives a toast with the error prefix even before any spinner
        // is chosen.
        type(R.id.edt14, "abc");
        click(R.id.btnCal);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("计算出错\n"));
        type(R.id.edt2, "120");
        type(R.id.edt3, "60");
        type(R.id.edt14, "200");
        // Each pair is a spinner id and a row position. Spinners not listed keep row 0.
        int[][] choices = {{R.id.spin1, 4}, {R.id.spin4, 3}, {R.id.spin5, 5}, {R.id.spin6, 2}, {R.id.spin8, 3},
                {R.id.spin9, 3}, {R.id.spin11, 5}, {R.id.spin12, 4}, {R.id.spin13, 1}, {R.id.spin15, 4},
                {R.id.spin16, 3}, {R.id.spin17, 2}, {R.id.spin18, 1}, {R.id.spin19, 1}, {R.id.spin20, 5},
                {R.id.spin21, 1}, {R.id.spin22, 1}};
        for (int[] choice : choices) {
            pick(choice[0], choice[1]);
        }
        click(R.id.btnCal);
        // temperature 1, heart rate 2, PaO2 1, pH 2, K 1, creatinine 3 doubled, WBC 1,
        // GCS 15-(3+5+6) = 1, age ≤44 0, elective with chronic disease 2
        assertEquals("APACHEⅡ评分=17\n预计死亡率=25%", text(R.id.txtResult));
    }

    @Test
    public void barthelIndexAddsUpLiveOnceTouched() {
        open("cal_barthel_index", "Barthel指数");
        // Without this touch, the picks below would not update the score live.
        touch(R.id.spinner_feeding);
        pick(R.id.spinner_feeding, 1);
        pick(R.id.spinner_transfers, 2);
        pick(R.id.spinner_stairs, 2);
        assertEquals("Barthel指数=25", text(R.id.textView_score));
    }

    @Test
    public void bmiDividesWeightBySquaredHeight() {
        open("cal_bmi", "体重指数");
        // With every field empty, the weight check runs first.
        click(R.id.btnCal);
        toast("请填写病人体重!");
        type(R.id.edtWeight, "70");
        type(R.id.edtHeight, "175");
        click(R.id.btnCal);
        // 70 / 1.75² = 22.857, shown to one decimal as 22.9.
        assertEquals("体重指数=22.9 kg/m²", text(R.id.txtResult));
    }

    @Test
    public void calvertDosesByAucAndClearance() {
        open("cal_calvert", "卡铂剂量");
        type(R.id.age_input, "60");
        type(R.id.weight_input, "70");
        type(R.id.creatinine_input, "88");
        click(R.id.calculate_button);
        // Valid numbers are not enough: gender at row 0 is rejected.
        toast("请选择病人性别!");
        pick(R.id.gender_spinner, 1);
        pick(R.id.factor_spinner, 1);
        click(R.id.calculate_button);
        assertEquals("卡铂剂量=619.64 mg", text(R.id.result_textview)); // 6 × (1.23×70×80/88 + 25)
    }

    @Test
    public void ccrFollowsCockcroftGault() {
        open("cal_ccr", "内生肌酐清除率");
        // Age is checked before the other empty fields.
        click(R.id.calculate_button);
        toast("请填写病人年龄!");
        type(R.id.age_input, "60");
        type(R.id.weight_input, "70");
        type(R.id.creatinine_input, "88");
        pick(R.id.gender_spinner, 2);
        click(R.id.calculate_button);
        assertEquals("肌酐清除率=65.55 mL/min", text(R.id.result_textview));
    }

    @Test
    public void cpisAddsUpLiveOnceTouched() {
        open("cal_cpis", "CPIS肺部感染评分");
        touch(R.id.spinner_temperature);
        pick(R.id.spinner_temperature, 3);
        pick(R.id.spinner_leukocytes, 2);
        pick(R.id.spinner_culture, 2);
        assertEquals("CPIS=5", text(R.id.textView_score));
    }

    @Test
    public void das28ScoresJointsEsrAndVas() {
        open("cal_das28", "类风湿DAS28评分");
        type(R.id.first_value, "30");
        type(R.id.second_value, "9");
        type(R.id.third_value, "20");
        type(R.id.fourth_value, "50");
        click(R.id.calculate_button);
        // 30 tender joints is out of range, so no result appears until the value is changed to 4.
        toast("压痛关节数的值应该在0~28之间!");
        type(R.id.first_value, "4");
        click(R.id.calculate_button);
        assertEquals("DAS28评分=4.76", text(R.id.result_text));
    }

    private void pickDate(int button, int year, int month, int day) {
        // The button opens a DatePickerDialog, whose date is set and then confirmed with its
        // positive button.
        click(button);
        ((DatePickerDialog) ShadowAlertDialog.getLatestDialog()).getDatePicker().updateDate(year, month, day);
        dialogOk();
    }

    @Test
    public void gestationalWeeksCountsFromTheLastPeriod() {
        open("cal_gestational_weeks", "孕周计算");
        // Months are zero-based, so 3 is April, as the button text 2024年04月10日 shows. Here the
        // period date comes after the reference date, which is rejected.
        pickDate(R.id.pick_lmp_button, 2024, 3, 10);
        pickDate(R.id.pick_reference_button, 2024, 0, 1);
        click(R.id.calculate_button);
        toast("请选择正确的末次月经日期!");
        pickDate(R.id.pick_lmp_button, 2024, 0, 1);
        pickDate(R.id.pick_reference_button, 2024, 3, 10);
        assertEquals("2024年04月10日", text(R.id.pick_reference_button));
        click(R.id.calculate_button);
        // 2024-01-01 plus 280 days is 2024-10-07, and the 100 days to April 10 are 14 weeks and 2
        // days.
        assertEquals("预产期=2024年10月07日\n当前孕周=14周+2天\n中期妊娠起始时间=2024年03月26日\n晚期妊娠起始时间=2024年07月09日",
                text(R.id.result_text));
    }

    private void fillHarrisBenedict() {
        type(R.id.harris_age, "40");
        type(R.id.harris_weight, "60");
        type(R.id.harris_height, "160");
        pick(R.id.harris_gender_spinner, 2);
        pick(R.id.harris_disease_spinner, 1);
    }

    @Test
    public void harrisBenedictScalesTheFemaleEquation() {
        open("cal_harris_benedict", "静息能量消耗");
        fillHarrisBenedict();
        click(R.id.calculate_button);
        // All numbers and the other choices are set, so only the missing drug blocks the result.
        toast("请选择用药!");
        pick(R.id.harris_drug_spinner, 5);
        // 655 + 576 + 288 − 188 = 1331, and 1331 × 0.93 = 1237.83.
        click(R.id.calculate_button);
        // (1.0 − 0.07) × (655 + 9.6×60 + 1.8×160 − 4.7×40)
        assertEquals("静息能量消耗=1237.8 kCal/d", text(R.id.result_text));
    }

    @Test
    public void clearAfterConfirmEmptiesInputsChoicesAndResult() {
        open("cal_harris_benedict", "静息能量消耗");
        fillHarrisBenedict();
        pick(R.id.harris_drug_spinner, 5);
        click(R.id.calculate_button);
        // Clear only asks for confirmation; dialogOk performs the reset.
        click(R.id.clear_button);
        dialogOk();
        for (int id : new int[]{R.id.harris_age, R.id.harris_weight, R.id.harris_height}) {
            assertEquals("", text(id));
        }
        // Spinners go back to row 0, and the result keeps only its label.
        for (int id : new int[]{R.id.harris_gender_spinner, R.id.harris_disease_spinner, R.id.harris_drug_spinner}) {
            assertEquals(0, ((Spinner) page.findViewById(id)).getSelectedItemPosition());
        }
        assertEquals("静息能量消耗=", text(R.id.result_text));
    }

    @Test
    public void hemodialysisGivesUrrAndKtv() {
        open("cal_hemodialysis", "血透充分性");
        click(R.id.calculate_button);
        // Pre-dialysis BUN is the first value checked.
        toast("请填写透析前BUN值!");
        type(R.id.first_value, "100");
        type(R.id.second_value, "30");
        type(R.id.third_value, "3");
        type(R.id.fourth_value, "4");
        type(R.id.post_weight, "60");
        click(R.id.calculate_button);
        // URR = (100 − 30)/100 = 70%. The Kt/V fits −ln(R − 0.008t) + (4 − 3.5R) × UF/W with R =
        // 0.3, t = 4, UF = 3 and W = 60: 1.317 + 0.148 = 1.46.
        assertEquals("尿素降低率(URR)=70.00 %\n尿素清除指数(Kt/V)=1.46", text(R.id.result_text));
    }

    @Test
    public void hormoneConverterScalesByEquivalentDoses() {
        open("cal_hormone_converter", "激素剂量换算");
        click(R.id.main_calculate_button);
        toast("请填写转换数值!");
        type(R.id.hormone_converter_input, "10");
        pick(R.id.hormone_converter_source, 7); // 泼尼松
        pick(R.id.hormone_target_unit, 2);      // 地塞米松
        click(R.id.main_calculate_button);
        // At 5 mg prednisone to 0.75 mg dexamethasone: 10 × 0.75 / 5 = 1.5.
        assertEquals("换算结果=1.5 mg", text(R.id.tool_result_text));
    }

    @Test
    public void hypertensionGradeUpdatesLiveWithRiskFactors() {
        open("cal_hypertension_grade", "高血压分级");
        touch(R.id.systolic_spinner);
        pick(R.id.systolic_spinner, 2);
        pick(R.id.diastolic_spinner, 2);
        assertEquals("分级诊断=高血压2级\n危险分层=中危组", text(R.id.tool_result_text));
        // Ticking three risk factors changes only the risk band, from 中危组 to 高危组, while the grade
        // stays the same.
        for (int id : new int[]{R.id.risk_checkbox_1, R.id.risk_checkbox_2, R.id.risk_checkbox_3}) {
            ((CheckBox) page.findViewById(id)).performClick();
        }
        assertEquals("分级诊断=高血压2级\n危险分层=高危组", text(R.id.tool_result_text));
    }

    @Test
    public void referenceButtonsOpenToolHelpWithTheAssetTexts() {
        // Each row holds a page key, its reference button id and its page title. Button ids differ
        // from page to page.
        Object[][] pages = {
                {"cal_apache2", R.id.btnReference, "APACHEⅡ评分"}, {"cal_barthel_index", R.id.button_reference, "Barthel指数"},
                {"cal_calvert", R.id.assistant_button, "卡铂剂量"}, {"cal_ccr", R.id.assistant_button, "内生肌酐清除率"},
                {"cal_cpis", R.id.button_reference, "CPIS肺部感染评分"}, {"cal_das28", R.id.help_button, "类风湿DAS28评分"},
                {"cal_gestational_weeks", R.id.help_button, "孕周计算"}, {"cal_harris_benedict", R.id.help_button, "静息能量消耗"},
                {"cal_hemodialysis", R.id.help_button, "血透充分性"}, {"cal_hormone_converter", R.id.view_reference_button, "激素剂量换算"},
                {"cal_hypertension_grade", R.id.view_reference_button, "高血压分级"}, {"cal_bmi", R.id.btnReference, "体重指数"}};
        Intent help = null;
        for (Object[] p : pages) {
            open((String) p[0], (String) p[2]);
            click((Integer) p[1]);
            // The help intent may be started from the embedded page or from MainActivity, so both
            // are checked.
            help = shadowOf(page).getNextStartedActivity();
            if (help == null) {
                help = shadowOf(main).getNextStartedActivity();
            }
            assertNotNull((String) p[0], help);
            assertEquals(ToolHelpActivity.class.getName(), help.getComponent().getClassName());
            // The help title is the page title plus " 参考信息", and the content includes the
            // reference section heading.
            assertEquals(p[2] + " 参考信息", help.getStringExtra("title"));
            assertTrue((String) p[0], help.getStringExtra("content").contains("【参考文献】<p>"));
        }
        // After the loop, help is the last page's intent, the BMI one. It is launched for real to
        // check the title view and the HTML given to the WebView.
        ToolHelpActivity helpPage = Robolectric.buildActivity(ToolHelpActivity.class, help).setup().get();
        assertEquals("体重指数 参考信息", ((TextView) helpPage.findViewById(R.id.tool_help_info_title)).getText().toString());
        String shown = shadowOf((WebView) helpPage.findViewById(R.id.tool_help_info_content)).getLastLoadDataWithBaseURL().data;
        assertTrue(shown.contains("【公式】<p>体重指数=体重(kg)÷身高(m)²"));
    }
}
