/*
 * Walks the medicine catalogue, medicine pages, product detail, section pages and interaction
 * screens through MainActivity. It uses the shared Pages helpers, which read and tap the current
 * child page's list by the text in a given view id. setUp starts a fresh MainActivity, and
 * openCatalogue always goes home first so one test can open several catalogues in turn. Assertions
 * compare list rows and the HTML given to the pages' web views.
 */
package com.belretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.belretec.activities.CPMedicineActivity;
import com.belretec.activities.CatalogActivity;
import com.belretec.activities.CategoryActivity;
import com.belretec.activities.MainActivity;
import com.belretec.activities.MedicineActivity;
import com.belretec.activities.MedicineInteractsActivity;
import com.belretec.activities.MedicinesActivity;
import com.belretec.activities.ProductDetailActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MedicinePagesTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = Start.start(null);
    }

    private Activity page() {
        return Pages.page(main);
    }

    /**
     * textId selects which TextView in each row is read, because interaction rows label their
     * members under R.id.title while ordinary lists use Text1.
     */
    private List<String> rows(int textId) {
        return Pages.rows(main, textId);
    }

    private void tap(String text, int textId) {
        Pages.tap(main, text, textId);
    }

    private String html(int webViewId) {
        return Pages.html(main, webViewId);
    }

    private void openCatalogue(String catalogue) {
        // Starting from home makes the path independent of where earlier navigation left the app.
        main.findViewById(R.id.homeButton).performClick();
        page().findViewById(R.id.main_button1).performClick();
        tap("抗微生物药", R.id.Text1);
        tap(catalogue, R.id.Text1);
    }

    @Test
    public void catalogueOpensSecondLevelAndMedicinesAndGoesUp() {
        page().findViewById(R.id.main_button1).performClick();
        assertEquals(List.of("抗微生物药", "心血管系统用药", "中成药"), rows(R.id.Text1));
        tap("心血管系统用药", R.id.Text1);
        assertEquals(List.of("抗高血压药", "抗血栓药"), rows(R.id.Text1));
        tap("抗血栓药", R.id.Text1);
        assertTrue(page() instanceof MedicinesActivity);
        assertEquals(List.of("华法林", "阿司匹林"), rows(R.id.Text1));
        // Up returns to the parent catalogue. The two back presses that follow step through
        // history and end on the second-level catalogue again. The isDestroyed check makes sure
        // the page shown after those moves is a live activity.
        main.findViewById(R.id.leftToolButton).performClick();
        assertTrue(page() instanceof CatalogActivity);
        assertEquals(List.of("抗高血压药", "抗血栓药"), rows(R.id.Text1));
        main.findViewById(R.id.backButton).performClick();
        main.findViewById(R.id.backButton).performClick();
        assertFalse(page().isDestroyed());
        assertEquals(List.of("抗高血压药", "抗血栓药"), rows(R.id.Text1));
    }

    @Test
    public void medicinePageOpensProductSectionsAndInteractions() {
        openCatalogue("青霉素类");
        tap("阿莫西林", R.id.Text1);
        assertTrue(page() instanceof MedicineActivity);
        // The header shows the first product's name, which differs from the generic name listed in
        // the rows.
        assertEquals("阿莫西林胶囊", ((TextView) page().findViewById(R.id.title_text)).getText().toString());
        // Rows hold two name lines, then "全部内容", then one row per section. The last row, 相互作用,
        // opens a separate page instead of HTML.
        assertEquals(List.of("通用名: 阿莫西林", "英文名: Amoxicillin", "全部内容", "适应证", "用法用量", "注意事项",
                "禁忌证", "不良反应", "药理作用", "制剂规格", "别名", "相互作用"), rows(R.id.Text1));
        page().findViewById(R.id.header_layout).performClick();
        assertTrue(page() instanceof ProductDetailActivity);
        assertTrue(html(R.id.web_view).contains("每粒0.25g"));
        // Returns to the medicine page so that the next tap works on its list again.
        main.goBack();
        tap("适应证", R.id.Text1);
        // A single section page holds only that section's HTML, which the absence of 用法用量
        // confirms. "全部内容" joins every section and lists the aliases separated by <br/>.
        assertTrue(html(R.id.webview).contains("【适应证】<p>敏感菌所致的呼吸道、泌尿道感染。</p>"));
        assertTrue(!html(R.id.webview).contains("用法用量"));
        main.goBack();
        tap("全部内容", R.id.Text1);
        String all = html(R.id.webview);
        assertTrue(all.contains("成人一次0.5g") && all.contains("对青霉素类过敏者禁用") && all.contains("阿莫西林胶囊<br/>阿莫仙"));
        main.goBack();
        tap("相互作用", R.id.Text1);
        assertTrue(page() instanceof MedicineInteractsActivity);
        assertEquals(List.of("阿莫西林 vs 香豆素类抗凝药"), rows(R.id.Text1));
    }

    @Test
    public void categoryListsItsMedicinesFromAnInteractionMember() {
        openCatalogue("青霉素类");
        tap("阿莫西林", R.id.Text1);
        tap("相互作用", R.id.Text1);
        // On the interaction detail the members are rows labelled under R.id.title. Tapping the
        // category member opens CategoryActivity with that category's medicines.
        tap("阿莫西林 vs 香豆素类抗凝药", R.id.Text1);
        tap("香豆素类抗凝药", R.id.title);
        assertTrue(page() instanceof CategoryActivity);
        assertEquals(List.of("华法林"), rows(R.id.Text1));
        tap("华法林", R.id.Text1);
        assertTrue(page() instanceof MedicineActivity);
        assertTrue(((TextView) main.findViewById(R.id.titleText)).getText().toString().startsWith("华法林"));
    }

    @Test
    public void chinesePatentMedicinesOpenFromHome() {
        page().findViewById(R.id.main_button7).performClick();
        assertEquals(List.of("解表剂", "清热剂"), rows(R.id.Text1));
        tap("解表剂", R.id.Text1);
        assertEquals(List.of("感冒清热颗粒", "银翘解毒丸"), rows(R.id.Text1));
        tap("感冒清热颗粒", R.id.Text1);
        assertTrue(page() instanceof CPMedicineActivity);
        assertTrue(html(R.id.WebContent).contains("【功能主治】疏风散寒，解表清热。<br/>"));
    }

    @Test
    public void emptyCatalogueAndMedicineWithoutProducts() {
        // 大环内酯类 has no medicines yet still opens MedicinesActivity with an empty list. 头孢呋辛 has no
        // products, so its header row is hidden.
        openCatalogue("大环内酯类");
        assertTrue(page() instanceof MedicinesActivity);
        assertTrue(rows(R.id.Text1).isEmpty());
        openCatalogue("头孢菌素类");
        tap("头孢呋辛", R.id.Text1);
        assertEquals(View.GONE, page().findViewById(R.id.header_layout).getVisibility());
    }
}
