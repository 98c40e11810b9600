/*
 * Drives the guideline, clinical-path and TNM staging screens through MainActivity, which hosts
 * each page as a child activity of its LocalActivityManager. Each test starts the app, presses one
 * home button, then walks the lists by tapping rows and reading the title bar, row texts and row
 * icons of the current child page. Detail pages launched as separate activities are only recorded
 * as start intents. They are built from those intents with Robolectric so their rendered text and
 * HTML can be checked. The title bar's up button is checked to return to the parent folder.
 */
package com.belretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.belretec.activities.ClinicalPathDetailActivity;
import com.belretec.activities.GuidelineDetailActivity;
import com.belretec.activities.MainActivity;
import com.belretec.activities.TNMSurvivalActivity;
import com.belretec.activities.caltools.ToolHelpActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GuidesTnmTest {

    private MainActivity main;

    /**
     * The shown child activity changes after every tap, so it is looked up each time instead of
     * being cached.
     */
    private Activity page() {
        return main.getLocalActivityManager().getCurrentActivity();
    }

    private String title() {
        return ((TextView) main.findViewById(R.id.titleText)).getText().toString();
    }

    /**
     * Each test gets a fresh MainActivity from Start.start, so navigation state from earlier tests
     * does not carry over.
     */
    private void home(int button) throws Exception {
        main = Start.start(null);
        page().findViewById(button).performClick();
    }

    /**
     * Depth-first search returning the first TextView in child order, or null when there is none.
     * rows() relies on each row's label being the first TextView in its layout and would throw on
     * a row without one.
     */
    private static TextView firstText(View v) {
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = firstText(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The rows the current page's list shows, with the icon of each row's first ImageView. */
    private List<String> rows() {
        // Row views are built fresh from the adapter with no recycled view, so rows outside the
        // visible area are read too.
        ListView list = (ListView) page().findViewById(android.R.id.list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(firstText(list.getAdapter().getView(i, null, list)).getText().toString());
        }
        return rows;
    }

    /**
     * Returns the resource id that the first ImageView's drawable was created from, or 0 when the
     * row has no ImageView. Tests compare this value with R.drawable ids.
     */
    private int icon(int row) {
        ListView list = (ListView) page().findViewById(android.R.id.list);
        ViewGroup v = (ViewGroup) list.getAdapter().getView(row, null, list);
        for (int i = 0; i < v.getChildCount(); i++) {
            if (v.getChildAt(i) instanceof ImageView) {
                return shadowOf(((ImageView) v.getChildAt(i)).getDrawable()).getCreatedFromResId();
            }
        }
        return 0;
    }

    private void tap(int row) {
        ListView list = (ListView) page().findViewById(android.R.id.list);
        // Passing the adapter's own row view fires the list's item listener as a real tap would.
        // Idling the looper then runs any page switch the listener posted.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        ShadowLooper.idleMainLooper();
    }

    /** The activity started last by the current page (or by MainActivity, its parent). */
    private Intent started() {
        // A page may ask either itself or its parent MainActivity to start an activity, so both
        // shadows are tried. getNextStartedActivity removes the intent it returns, so each call
        // yields a newer start or null.
        Intent i = shadowOf(page()).getNextStartedActivity();
        return i != null ? i : shadowOf(main).getNextStartedActivity();
    }

    private static String html(WebView web) {
        // Detail pages load their HTML with loadDataWithBaseURL, and the shadow keeps the data
        // string of the last such call for contains checks.
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void guidelinesFromHomeToLevelDetailAndReference() throws Exception {
        home(R.id.main_button3);
        assertEquals("用药指南", title());
        assertEquals(Arrays.asList("心血管系统", "内分泌系统"), rows());
        assertEquals(R.drawable.ico_guidelines_02, icon(1));
        tap(0);
        assertEquals("心血管系统", title());
        assertEquals(Arrays.asList("高血压防治指南", "冠心病诊疗指南"), rows());
        tap(0);
        assertEquals("高血压防治指南", title());
        assertEquals(Arrays.asList("诊断", "治疗"), rows());

        ((ViewGroup) page().findViewById(R.id.panelLayout)).getChildAt(0).performClick();
        Intent ref = started();
        assertEquals(ToolHelpActivity.class.getName(), ref.getComponent().getClassName());
        assertEquals("参考文献", ref.getStringExtra("title"));
        assertTrue(ref.getStringExtra("content").contains("示例参考文献：高血压防治要点（示例）。"));

        tap(0);
        // The detail activity exists only as a recorded intent, so it is built here from that
        // intent to check what it shows.
        Activity detail = Robolectric.buildActivity(GuidelineDetailActivity.class, started()).setup().get();
        assertEquals("诊断", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertTrue(html((WebView) detail.findViewById(R.id.web_view)).contains("非同日三次诊室血压不低于140/90 mmHg可诊断高血压。"));

        main.findViewById(R.id.leftToolButton).performClick(); // up: back to the guideline's folder
        assertEquals("心血管系统", title());
        assertEquals(Arrays.asList("高血压防治指南", "冠心病诊疗指南"), rows());
    }

    @Test
    public void clinicalPathsFromHomeToPathDetail() throws Exception {
        home(R.id.main_button6);
        assertEquals("临床路径", title());
        assertEquals(Arrays.asList("心内科", "呼吸内科"), rows());
        assertEquals(R.drawable.ico_paths_01, icon(0));
        tap(0);
        assertEquals(Arrays.asList("急性心肌梗死", "心力衰竭"), rows());
        tap(0);
        assertEquals("急性心肌梗死", title());
        assertEquals(Arrays.asList("适用对象", "诊疗流程"), rows());

        tap(1);
        // Clinical paths use their own detail layout, so the title and web view are found under
        // titleView and guidelineWeb.
        Activity detail = Robolectric.buildActivity(ClinicalPathDetailActivity.class, started()).setup().get();
        assertEquals("诊疗流程", ((TextView) detail.findViewById(R.id.titleView)).getText().toString());
        assertTrue(html((WebView) detail.findViewById(R.id.guidelineWeb)).contains("心电监护，尽早再灌注治疗。"));

        // Up returns one folder level, to the department that held the path, not to the home
        // screen.
        main.findViewById(R.id.leftToolButton).performClick();
        assertEquals("心内科", title());
    }

    /**
     * A touch-down is dispatched before setSelection so the change is preceded by a user touch, as
     * in real use. The looper is then idled so posted selection callbacks run before the next
     * step.
     */
    private void choose(Spinner spinner, int position) {
        long now = SystemClock.uptimeMillis();
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        spinner.setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tnmStagingClearAndSurvival() throws Exception {
        home(R.id.main_button8);
        assertEquals(Arrays.asList("消化系统肿瘤", "呼吸系统肿瘤"), rows());
        assertEquals(R.drawable.ico_tnm_01, icon(0));
        tap(0);
        assertEquals(Arrays.asList("胃癌", "结肠癌"), rows());
        tap(0);
        assertEquals("胃癌", title());

        Activity tnm = page();
        Spinner t = (Spinner) tnm.findViewById(R.id.spinnerT);
        Spinner n = (Spinner) tnm.findViewById(R.id.spinnerN);
        Spinner m = (Spinner) tnm.findViewById(R.id.spinnerM);
        TextView result = (TextView) tnm.findViewById(R.id.result);
        // Position 0 is the empty choice, so the four entries are that empty choice plus three T
        // values, with T2 at position 2.
        assertEquals(4, t.getCount());
        assertEquals("T2 侵及固有肌层", t.getItemAtPosition(2).toString());

        // With only T chosen, calculate stops at a toast naming the missing lymph-node field and
        // leaves the result empty.
        choose(t, 2);
        tnm.findViewById(R.id.calculateButton).performClick();
        assertEquals("请选择区域淋巴结!", ShadowToast.getTextOfLatestToast());
        assertEquals("", result.getText().toString());

        // N position 2 and M position 1 give N1 and M0. The stage for t2/n1/m0 in tnm_0101 is
        // IIA期, the same value the data-layer test reads.
        choose(n, 2);
        choose(m, 1);
        tnm.findViewById(R.id.calculateButton).performClick();
        assertEquals("T2 N1 M0", ((TextView) tnm.findViewById(R.id.selectedStage)).getText().toString());
        assertEquals("IIA期", result.getText().toString());

        // Clear asks for confirmation first. Only after the positive button does the result empty
        // and every spinner return to position 0, which the sum of the three positions checks.
        tnm.findViewById(R.id.clear_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", result.getText().toString());
        assertEquals(0, t.getSelectedItemPosition() + n.getSelectedItemPosition() + m.getSelectedItemPosition());

        tnm.findViewById(R.id.historicalSurvivalButton).performClick();
        Activity survival = Robolectric.buildActivity(TNMSurvivalActivity.class, started()).setup().get();
        assertEquals("生存预测", ((TextView) survival.findViewById(R.id.title)).getText().toString());
        // The survival page shows a bitmap, and its width of 320 pixels confirms the image was
        // decoded and set.
        Bitmap image = ((BitmapDrawable) ((ImageView) survival.findViewById(R.id.survivalImage)).getDrawable()).getBitmap();
        assertEquals(320, image.getWidth());
    }
}
