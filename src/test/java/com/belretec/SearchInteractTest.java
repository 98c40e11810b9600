/*
 * Robolectric tests that drive the search and drug-interaction pages by typing and tapping as a
 * user would. Every test starts from a fresh MainActivity with pharm.db unpacked. The helpers
 * re-read page() on each call, so after any tap they act on whatever page is now shown. open goes
 * through Home's search bar. add and clearAll work on InteractSearchActivity and must run only
 * while it is the shown page.
 */
package com.belretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.belretec.activities.CPMedicineActivity;
import com.belretec.activities.ClinicalPathActivity;
import com.belretec.activities.ComplexInteractsActivity;
import com.belretec.activities.GuidelineActivity;
import com.belretec.activities.InteractActivity;
import com.belretec.activities.InteractDetailActivity;
import com.belretec.activities.InteractSearchActivity;
import com.belretec.activities.MainActivity;
import com.belretec.activities.MedicineActivity;
import com.belretec.activities.MedicineInteractsActivity;
import com.belretec.activities.NonMedicineInteractsActivity;
import com.belretec.activities.ProductDetailActivity;
import com.belretec.activities.SearchActivity;
import com.belretec.activities.TNMActivity;
import com.belretec.activities.caltools.BMIActivity;
import com.belretec.activities.statstools.TTestActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchInteractTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Each test gets a new MainActivity with the history stack emptied and pharm.db ready
        // before its first step.
        main = Start.start(null);
    }

    private Activity page() {
        return Pages.page(main);
    }

    private List<String> rows() {
        // Search result rows carry their name in the view with id Text1.
        return Pages.rows(main, R.id.Text1);
    }

    /**
     * Setting the text alone updates the result list, as the tests assert right after it; no key
     * or button press follows.
     */
    private void type(int inputId, String text) {
        ((EditText) page().findViewById(inputId)).setText(text);
    }

    /** Searches from Home's search bar and taps the result with the given name. */
    private Activity open(String query, String result) {
        // Home comes first, so the menu view is on the shown page whatever page the previous open
        // call left.
        main.findViewById(R.id.homeButton).performClick();
        page().findViewById(R.id.menu).performClick();
        type(R.id.search_input, query);
        // Tapping the row whose Text1 equals result opens a page, which then becomes page().
        Pages.tap(main, result, R.id.Text1);
        return page();
    }

    @Test
    public void searchByPinyinInitialsOrHanziUpdatesAsTextChangesAndClears() {
        // The search key on MainActivity opens SearchActivity.
        main.onKeyDown(KeyEvent.KEYCODE_SEARCH, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SEARCH));
        assertTrue(page() instanceof SearchActivity);
        View voice = page().findViewById(R.id.voice_search_button);
        // With an empty query the voice button is disabled; typing hides it (GONE) and clearing
        // shows it again.
        assertFalse(voice.isEnabled());
        type(R.id.search_input, "AMX");
        // List.of equality also compares order, so the results must come back in exactly this
        // order.
        assertEquals(List.of("阿莫西林", "阿莫西林+克拉维酸钾", "阿莫仙", "阿莫西林胶囊"), rows());
        assertEquals(View.GONE, voice.getVisibility());
        type(R.id.search_input, "华法");
        assertEquals(List.of("华法林"), rows());
        // A query that matches nothing leaves an empty list, not a placeholder row.
        type(R.id.search_input, "无此药");
        assertTrue(rows().isEmpty());
        type(R.id.search_input, "hfl");
        // Clear empties both the input and the result list.
        page().findViewById(R.id.clear_button).performClick();
        assertEquals("", ((EditText) page().findViewById(R.id.search_input)).getText().toString());
        assertTrue(rows().isEmpty());
        assertEquals(View.VISIBLE, voice.getVisibility());
    }

    @Test
    public void aResultOpensThePageItsKindNames() {
        // Each query is a pinyin-initials or Hanzi form, and the asserted class is the page that
        // the tapped result opens.
        assertTrue(open("hfl", "华法林") instanceof MedicineActivity);
        assertTrue(open("阿莫西林胶囊", "阿莫西林胶囊") instanceof ProductDetailActivity);
        assertTrue(open("amx", "阿莫仙") instanceof MedicineActivity);
        assertTrue(open("gmqr", "感冒清热颗粒") instanceof CPMedicineActivity);
        assertTrue(open("胃癌", "胃癌") instanceof TNMActivity);
        assertTrue(open("gxy", "高血压防治指南") instanceof GuidelineActivity);
        assertTrue(open("急性", "急性心肌梗死") instanceof ClinicalPathActivity);
        assertTrue(open("体重", "体重指数") instanceof BMIActivity);
        assertTrue(open("检验", "t检验") instanceof TTestActivity);
        // This result leaves a SearchActivity as the shown page rather than a detail page.
        assertTrue(open("ptyz", "葡萄柚汁") instanceof SearchActivity);
    }

    /**
     * Typing lists matches in the page's ListView, and tapping one adds it to the query items.
     */
    private void add(String query, String name) {
        type(R.id.interact_search_input, query);
        Pages.tap(main, name, R.id.Text1);
    }

    /**
     * Clear asks for confirmation first. Idling the main looper runs the work that the positive
     * button queued before the next assertion.
     */
    private void clearAll() {
        page().findViewById(R.id.search_history_clear).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void interactionQueryAddsRemovesAndClearsItemsAndOpensResultPages() {
        page().findViewById(R.id.main_button2).performClick();
        assertTrue(page() instanceof InteractSearchActivity);
        // With no items added, the query button only shows a toast.
        page().findViewById(R.id.interact_search_clear_search).performClick();
        assertEquals("请添加需要查询相互作用的药品!", ShadowToast.getTextOfLatestToast());
        add("hfl", "华法林");
        add("阿司匹", "阿司匹林");
        add("ptyz", "葡萄柚汁");
        // Adding 华法林 a second time still leaves one row for it, as the next assertion shows.
        add("hfl", "华法林");
        // An empty input makes the list show the added items, whose names sit in txtTitle rather
        // than Text1.
        type(R.id.interact_search_input, "");
        assertEquals(List.of("华法林", "阿司匹林", "葡萄柚汁"), Pages.rows(main, R.id.txtTitle));
        ListView list = ((InteractSearchActivity) page()).getListView();
        // Deletes the third row, 葡萄柚汁, through that row's own delete button.
        list.getAdapter().getView(2, null, list).findViewById(R.id.btnDelete).performClick();
        assertEquals(List.of("华法林", "阿司匹林"), Pages.rows(main, R.id.txtTitle));
        // Two items open ComplexInteractsActivity, which lists their pair.
        page().findViewById(R.id.interact_search_clear_search).performClick();
        assertTrue(page() instanceof ComplexInteractsActivity);
        assertEquals(List.of("华法林 vs 阿司匹林"), rows());

        // goBack returns to InteractSearchActivity, whose items are then cleared.
        main.goBack();
        clearAll();
        assertTrue(Pages.rows(main, R.id.txtTitle).isEmpty());
        add("xbdp", "硝苯地平");
        page().findViewById(R.id.interact_search_clear_search).performClick();
        // A single medicine opens MedicineInteractsActivity, which lists what that medicine
        // interacts with.
        assertTrue(page() instanceof MedicineInteractsActivity);
        assertEquals(List.of("硝苯地平 vs 葡萄柚汁"), rows());

        main.goBack();
        clearAll();
        add("葡萄", "葡萄柚汁");
        page().findViewById(R.id.interact_search_clear_search).performClick();
        // A single non-medicine item opens NonMedicineInteractsActivity instead.
        assertTrue(page() instanceof NonMedicineInteractsActivity);
        assertEquals(List.of("葡萄柚汁 vs 硝苯地平"), rows());
    }

    @Test
    public void interactionPageShowsMembersAndDetailSections() {
        open("hfl", "华法林");
        // The medicine page has an interactions row; the list it opens mixes drug-vs-drug rows
        // with a class-vs-drug row.
        Pages.tap(main, "相互作用", R.id.Text1);
        assertEquals(List.of("华法林 vs 阿司匹林", "香豆素类抗凝药 vs 阿莫西林"), rows());
        Pages.tap(main, "华法林 vs 阿司匹林", R.id.Text1);
        assertTrue(page() instanceof InteractActivity);
        // InteractActivity lists both members first, then the section rows, all in the title view.
        assertEquals(List.of("华法林", "阿司匹林", "全部内容", "临床建议", "临床证据", "证据级别", "作用机制", "参考文献"),
                Pages.rows(main, R.id.title));
        Pages.tap(main, "临床建议", R.id.title);
        assertTrue(page() instanceof InteractDetailActivity);
        String html = Pages.html(main, R.id.web_view);
        assertTrue(html.contains("【临床建议】<p>避免合用，必须合用时密切监测出血。</p>"));
        // A single-section page carries only that section's HTML.
        assertFalse(html.contains("临床证据"));
        main.goBack();
        // Tapping a member row opens that drug's MedicineActivity.
        Pages.tap(main, "阿司匹林", R.id.title);
        assertTrue(page() instanceof MedicineActivity);
    }
}
