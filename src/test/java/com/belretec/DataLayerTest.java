/*
 * Checks the data layer directly against a freshly unpacked pharm.db under Robolectric. Every test
 * first runs installPharmDb, so each one starts from the packaged rows and never from rows a
 * previous test inserted. The tests call the static finders and savers of Category, Section,
 * Keyword, SearchResult, Interaction, Bookmark and History, then compare the results with what the
 * packaged database holds. The names helper flattens mixed result lists to strings so that both
 * content and order can be checked as one list.
 */
package com.belretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.belretec.data.Bookmark;
import com.belretec.data.Category;
import com.belretec.data.DbInstaller;
import com.belretec.data.DrugDetail;
import com.belretec.data.History;
import com.belretec.data.Interaction;
import com.belretec.data.Keyword;
import com.belretec.data.PharmDatabase;
import com.belretec.data.SearchResult;
import com.belretec.data.Section;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /** Installs pharm.db from res/raw/pharm.zip as MainActivity does, running the unzip in place. */
    static void installPharmDb() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // AsyncTask work runs inline on the calling thread, so the unzip has finished when
        // install() returns. Without this the database file could still be missing when a test
        // opens it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Deleting the previous file forces a full reinstall, so rows a test writes (such as
        // Medicine 105 below) never reach the next test.
        new java.io.File(PharmDatabase.databasePath).delete();
        assertTrue(new DbInstaller(activity).install());
        // Drains the main looper so that anything the install posted back, such as an AsyncTask's
        // onPostExecute, has run before the test body starts.
        ShadowLooper.idleMainLooper();
    }

    @Before
    public void setUp() {
        installPharmDb();
    }

    /**
     * Section and Keyword items map to name, and every other item is cast to DrugDetail and mapped
     * to title. A list holding any other type would throw ClassCastException, so this helper only
     * suits those three types.
     */
    private static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            names.add(item instanceof Section ? ((Section) item).name
                    : item instanceof Keyword ? ((Keyword) item).name : ((DrugDetail) item).title);
        }
        return names;
    }

    @Test
    public void installerUnpacksPharmDbAndServicesOpenIt() {
        // Opens the installed file on its own, read-only, so the version check of 21 does not
        // depend on how the app opens it.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(PharmDatabase.databasePath, null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(21, db.getVersion());
        db.close();
        assertNotNull(BelreTec.pharmDatabase);
        assertNotNull(BelreTec.localStore);
    }

    @Test
    public void catalogueListsItsMedicinesAndMedicineLoadsItsSections() {
        // Category 11 sits under the top-level node 抗微生物药, and listArticles returns its three
        // medicines in the asserted order, with the compound last.
        Category catalog = Category.findById(11);
        assertEquals("抗微生物药", catalog.parent.name);
        assertEquals(List.of("克拉维酸钾", "阿莫西林", "阿莫西林+克拉维酸钾"), names(catalog.listArticles()));
        // The detail fields are read from the object that loadDetail returns, not from the bare
        // findById result.
        Section medicine = Section.loadDetail(Section.findById(101));
        assertEquals("敏感菌所致的呼吸道、泌尿道感染。", medicine.indication);
        assertEquals("胶囊：0.25g；片剂：0.5g。", medicine.specification);
        assertTrue(Section.findById(103).isCompound);
    }

    @Test
    public void searchFindsByPinyinInitialsAndByHanzi() {
        // A pinyin-initial search for "amx" returns medicine names and product names together. The
        // hanzi substring search for 西林 only matches names that contain it, so 阿莫仙 drops out.
        assertEquals(List.of("阿莫西林", "阿莫西林+克拉维酸钾", "阿莫仙", "阿莫西林胶囊"), names(Keyword.searchByPinyin("amx")));
        assertEquals(List.of("阿莫西林", "阿莫西林+克拉维酸钾", "阿莫西林胶囊"), names(Keyword.searchByName("西林")));
        assertTrue(Keyword.searchByName("不存在").isEmpty());
    }

    @Test
    public void medicineInteractionsComeDirectAndThroughItsCategory() {
        // Medicine 202 lists one interaction recorded against it directly, then one recorded
        // against its category 香豆素类抗凝药.
        assertEquals(List.of("华法林 vs 阿司匹林", "香豆素类抗凝药 vs 阿莫西林"), names(Section.findById(202).getResults()));
        assertEquals(List.of("硝苯地平 vs 葡萄柚汁"), names(Section.findById(201).getResults()));
        // Compound medicine 105 is written into the file with a Compound row linking it to
        // component 202. Its results then hold only 202's direct interaction and not the category
        // one. Writing here is harmless because setUp reinstalls the file before every test.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(PharmDatabase.databasePath, null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("INSERT INTO Medicine (ID, Name, CatalogID, IsCompound) VALUES (105, '华法林+维生素K', 22, 1)");
        db.execSQL("INSERT INTO Compound VALUES (105, 202, 1)");
        db.close();
        assertEquals(List.of("华法林 vs 阿司匹林"), names(Section.findById(105).getResults()));
    }

    @Test
    public void tnmOptionsAndStage() {
        // The T options of table tnm_0101 come back in order. Index 1 is T2, which the stage
        // lookup below keys as lower-case "t2".
        List<?> t = SearchResult.search("tnm_0101", "T");
        assertEquals(3, t.size());
        assertEquals("T2 侵及固有肌层", ((SearchResult) t.get(1)).summary);
        assertEquals("IIA期", Interaction.find("tnm_0101", "t2", "n1", "m0").result);
        // An unknown M value such as "m9" yields null rather than an exception.
        assertNull(Interaction.find("tnm_0101", "t2", "n1", "m9"));
    }

    @Test
    public void bookmarksAreAddedFoundPutOnTopAndDeleted() {
        // exists matches path and note together. The first bookmark carries note "101", so
        // ("medc", "102") is false, and ("ctlg", null) matches the second bookmark, which has no
        // note.
        Bookmark first = new Bookmark();
        first.title = "阿莫西林";
        first.path = "medc";
        first.note = "101";
        Bookmark.save(first);
        Bookmark second = new Bookmark();
        second.title = "药品目录";
        second.path = "ctlg";
        Bookmark.save(second);
        assertTrue(Bookmark.exists("medc", "101"));
        assertFalse(Bookmark.exists("medc", "102"));
        assertTrue(Bookmark.exists("ctlg", null));
        // The first-saved bookmark starts at index 1. setFlag(id, true) moves it to index 0 with
        // checked set, and deleting it leaves one row.
        long id = ((Bookmark) Bookmark.listAll().get(1)).id;
        Bookmark.setFlag(id, true);
        Bookmark top = (Bookmark) Bookmark.listAll().get(0);
        assertEquals("阿莫西林", top.title);
        assertTrue(top.checked);
        Bookmark.deleteById(id);
        assertEquals(1, Bookmark.listAll().size());
        assertFalse(Bookmark.exists("medc", "101"));
    }

    @Test
    public void commentsAreSavedChangedAndDeletedPerPage() {
        // Comments are keyed by path plus tag, so find with a null tag does not match the row
        // saved under "101". update rewrites the value through the same id, and after deleteById
        // find returns null.
        History note = new History();
        note.path = "medc";
        note.tag = "101";
        note.value = "皮试阴性后使用";
        History.save(note);
        History found = History.find("medc", "101");
        assertEquals("皮试阴性后使用", found.value);
        assertNull(History.find("medc", null));
        found.value = "已修改";
        History.update(found);
        assertEquals("已修改", History.find("medc", "101").value);
        History.deleteById(found.id);
        assertNull(History.find("medc", "101"));
    }
}
