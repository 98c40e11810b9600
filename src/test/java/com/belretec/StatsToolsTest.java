/*
 * Tests the statistics tools page by page. Each test opens a fresh MainActivity and taps Home
 * button 5, then a row of the tool list. It then fills the inputs, presses Calculate and reads the
 * result label and any toast. referenceAndClear checks the help intent from Reference, and that a
 * confirmed Clear empties the inputs and resets the result to its blank captions.
 */
package com.belretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.belretec.activities.MainActivity;
import com.belretec.activities.caltools.ToolHelpActivity;
import com.belretec.activities.statstools.ChiSquareTestActivity;
import com.belretec.activities.statstools.RelativeRiskActivity;
import com.belretec.activities.statstools.TTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatsToolsTest {

    /** Home button 5, then the given row of the statistics list, as a user taps. */
    private static Activity openTool(int row) throws Exception {
        // Start.start gives a new MainActivity with history cleared, so the current page is Home.
        MainActivity main = Start.start(null);
        main.getLocalActivityManager().getCurrentActivity().findViewById(R.id.main_button5).performClick();
        ListView list = ((android.app.ListActivity) main.getLocalActivityManager().getCurrentActivity()).getListView();
        // getChildAt counts only the row views on screen, so row must be visible; the id passed is
        // the adapter's id for that position.
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
        return main.getLocalActivityManager().getCurrentActivity();
    }

    /**
     * values pair with ids by index. Extra values are ignored, and fewer values than ids throws.
     */
    private static void fill(Activity page, int[] ids, String... values) {
        for (int i = 0; i < ids.length; i++) {
            ((EditText) page.findViewById(ids[i])).setText(values[i]);
        }
    }

    private static String result(Activity page) {
        // Reads the label after Calculate whether or not the input was accepted, so a refused
        // input returns whatever the label held before.
        page.findViewById(R.id.btnCalc).performClick();
        return ((TextView) page.findViewById(R.id.result)).getText().toString();
    }

    /** Reference opens ToolHelpActivity with the asset text; Clear asks, then empties the page. */
    private static void referenceAndClear(Activity page, String referenceWord, int input, String blank) {
        page.findViewById(R.id.btnReference).performClick();
        Intent help = shadowOf(page).getNextStartedActivity();
        // The start may be recorded on the page or, for a child page, on its parent, so both are
        // checked.
        if (help == null) {
            help = shadowOf(page.getParent()).getNextStartedActivity();
        }
        assertEquals(ToolHelpActivity.class.getName(), help.getComponent().getClassName());
        assertTrue(help.getStringExtra("content").contains(referenceWord));
        page.findViewById(R.id.btnClear).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming queues work on the main looper, and idling runs it before the fields are
        // checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", ((EditText) page.findViewById(input)).getText().toString());
        assertEquals(blank, ((TextView) page.findViewById(R.id.result)).getText().toString());
    }

    @Test
    public void tTestShowsTwoTailedPForEqualSdsAndRefusesUnequalVariances() throws Exception {
        Activity page = openTool(0);
        assertTrue(page instanceof TTestActivity);
        int[] inputs = {R.id.sample1_size_input, R.id.sample1_mean_input, R.id.sample1_sd_input,
                R.id.sample2_size_input, R.id.sample2_mean_input, R.id.sample2_sd_input};
        // The code's own example: t = 2/sqrt(0.8) = 2.236, df 18; 2*(1 - T18(2.236)) = 0.03825.
        fill(page, inputs, "10", "12", "2", "10", "10", "2");
        assertEquals("两组间比较：P = 0.03825", result(page));
        // SD 1 and 4: F = 1/16, two-tailed F-test P = 0.0003 < 0.05.
        fill(page, inputs, "10", "12", "1", "10", "10", "4");
        // The result text goes unchecked here; the toast is what shows the refusal.
        result(page);
        assertEquals("您输入的两组数据不符合方差齐性，不适用t检验!", ShadowToast.getTextOfLatestToast());
        Spinner tails = (Spinner) page.findViewById(R.id.two_tail);
        // Position 0 is picked before Clear, so the later check shows that Clear sets the tails
        // spinner back to position 1.
        tails.setSelection(0);
        referenceAndClear(page, "方差齐性", R.id.sample1_size_input, "两组间比较：P = ");
        assertEquals(1, tails.getSelectedItemPosition());
    }

    @Test
    public void chiSquareShowsPearsonOrYatesCorrectedP() throws Exception {
        Activity page = openTool(1);
        assertTrue(page instanceof ChiSquareTestActivity);
        int[] inputs = {R.id.group_a_positive_input, R.id.group_a_negative_input,
                R.id.group_b_positive_input, R.id.group_b_negative_input};
        // Expected counts 22.5/27.5: Pearson chi2 = 100*750^2/(50*50*45*55) = 9.091, P = 0.00257.
        fill(page, inputs, "30", "20", "15", "35");
        assertEquals("A组阳性率=60.00%\nB组阳性率=30.00%\n两组间比较：P=0.00257", result(page));
        // Expected count 20*12/60 = 4: Yates chi2 = 60*(120-30)^2/(20*40*12*48) = 1.055, P = 0.30443.
        fill(page, inputs, "2", "18", "10", "30");
        assertEquals("A组阳性率=10.00%\nB组阳性率=25.00%\n两组间比较：P=0.30443", result(page));
        // Expected counts 2, 40, 0 and 1: one below 1, so neither test applies.
        fill(page, inputs, "3", "40", "0", "2");
        // A refused input leaves the previous table's result on the label.
        assertEquals("A组阳性率=10.00%\nB组阳性率=25.00%\n两组间比较：P=0.30443", result(page));
        assertEquals("您所输入的例数太少，不适用卡方检验!", ShadowToast.getTextOfLatestToast());
        // After Clear the result shows only its captions, with no values.
        referenceAndClear(page, "Yates", R.id.group_a_positive_input, "A组阳性率=\nB组阳性率=\n两组间比较：P=");
    }

    @Test
    public void relativeRiskShowsRrAndNnt() throws Exception {
        Activity page = openTool(2);
        assertTrue(page instanceof RelativeRiskActivity);
        // 20% vs 40%: RR = 0.2/0.4 = 0.50, NNT = 1/(0.4-0.2) = 5.00.
        fill(page, new int[] {R.id.experimental_rate_input, R.id.control_rate_input}, "20", "40");
        assertEquals("相对危险度(RR)=0.50\n需治数(NNT)=5.00", result(page));
        referenceAndClear(page, "NNT", R.id.experimental_rate_input, "相对危险度(RR)=\n需治数(NNT)=");
    }

    @Test
    public void equalRatesAreRefusedWithTheCodesMessage() throws Exception {
        // A fresh page, so the blank result below is the label's starting text, left as it was by
        // the refused calculation.
        Activity page = openTool(2);
        fill(page, new int[] {R.id.experimental_rate_input, R.id.control_rate_input}, "30", "30");
        assertEquals("相对危险度(RR)=\n需治数(NNT)=", result(page));
        assertEquals("“实验组事件发生率”与“对照组事件发生率”不能相同!", ShadowToast.getTextOfLatestToast());
    }
}
