/*
 * Covers MainActivity's shell: back and forward history, the history dialog, exit, bookmarks,
 * per-page comments, the first-run guide, option pages and push messages. Each test starts the
 * app, then reaches pages through the home buttons or the options menu, which is driven by calling
 * onOptionsItemSelected with a RoboMenuItem. Pages opened as separate activities are taken from
 * MainActivity's recorded start intents and built with Robolectric. confirm() presses the positive
 * button of the latest dialog and idles the looper, so the confirmed action runs before the next
 * assertion.
 */
package com.belretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.webkit.WebView;

import com.belretec.activities.AboutActivity;
import com.belretec.activities.BookmarkActivity;
import com.belretec.activities.CatalogActivity;
import com.belretec.activities.CommentActivity;
import com.belretec.activities.ExpertActivity;
import com.belretec.activities.HelpActivity;
import com.belretec.activities.HomeActivity;
import com.belretec.activities.MainActivity;
import com.belretec.activities.MedicineActivity;
import com.belretec.activities.MedicinesActivity;
import com.belretec.activities.NotificationDetailActivity;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.mm.sdk.openapi.LocalWXAPI;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = Start.start(null);
    }

    private Activity page() {
        return Pages.page(main);
    }

    private void menu(int itemId) {
        // The menu is never inflated. A RoboMenuItem carrying only the id is handed straight to
        // the handler.
        main.onOptionsItemSelected(new RoboMenuItem(itemId));
    }

    private void confirm() {
        // Acts on the latest dialog, so it must follow the action that opened that dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The next activity that MainActivity or a page it hosts asked Android to start. */
    private Intent started() {
        // getNextStartedActivity removes the intent it returns, so successive calls see successive
        // starts.
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Goes home first, then opens the catalogue, 抗微生物药, 青霉素类 and 阿莫西林, adding a history entry for
     * each page.
     */
    private void openAmoxicillin() {
        main.findViewById(R.id.homeButton).performClick();
        page().findViewById(R.id.main_button1).performClick();
        Pages.tap(main, "抗微生物药", R.id.Text1);
        Pages.tap(main, "青霉素类", R.id.Text1);
        Pages.tap(main, "阿莫西林", R.id.Text1);
    }

    @Test
    public void backForwardHistoryDialogAndExit() {
        openAmoxicillin();
        // Back then forward returns to the medicine page. A second forward at the newest entry
        // only shows a toast and stays put.
        main.findViewById(R.id.backButton).performClick();
        assertTrue(page() instanceof MedicinesActivity);
        main.findViewById(R.id.forwardButton).performClick();
        assertTrue(page() instanceof MedicineActivity);
        main.findViewById(R.id.forwardButton).performClick();
        assertEquals("已经在最前面", ShadowToast.getTextOfLatestToast());
        menu(R.id.menu_view_history);
        // Picking item 3 of the history dialog jumps to the top-level catalogue titled 药品目录.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertTrue(page() instanceof CatalogActivity);
        assertEquals("药品目录", ((TextView) main.findViewById(R.id.titleText)).getText().toString());
        // The back presses from there end on HomeActivity, and one more back on home asks to
        // confirm exit instead of moving.
        for (int i = 0; i < 5; i++) {
            main.findViewById(R.id.backButton).performClick();
        }
        assertTrue(page() instanceof HomeActivity);
        main.findViewById(R.id.backButton).performClick();
        assertEquals("确定要退出吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();
        assertTrue(main.isFinishing());
    }

    @Test
    public void menuExitClearsHistoryAndFinishes() {
        openAmoxicillin();
        // Clearing history from the menu empties the HistoryStack singleton, leaves nothing to go
        // back to and finishes the activity.
        menu(R.id.menu_clear_history);
        assertEquals(0, com.belretec.data.HistoryStack.getInstance().size());
        assertFalse(com.belretec.data.HistoryStack.getInstance().canGoBack());
        assertTrue(main.isFinishing());
    }

    @Test
    public void bookmarksAddOpenTopAndDelete() {
        // Opened before any bookmark exists, the bookmark list is empty.
        menu(R.id.menu_favorite);
        assertTrue(Pages.rows(main, R.id.Text1).isEmpty());
        openAmoxicillin();
        menu(R.id.menu_favorite);
        // The add button bookmarks the page the list was opened from, then disables itself.
        // Reopening the list from that page keeps it disabled because the page is already saved.
        Button add = page().findViewById(R.id.AddBookmarkBtn);
        add.performClick();
        assertEquals("阿莫西林已收藏成功!", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isEnabled());
        assertEquals(List.of("阿莫西林"), Pages.rows(main, R.id.Text1));
        Pages.tap(main, "阿莫西林", R.id.Text1);
        assertTrue(page() instanceof MedicineActivity);
        menu(R.id.menu_favorite);
        assertFalse(((Button) page().findViewById(R.id.AddBookmarkBtn)).isEnabled());

        BookmarkActivity bookmarks = (BookmarkActivity) page();
        ListView list = bookmarks.getListView();
        // A long click at position 0 picks the first row for the context menu. Item 1 puts it on
        // top, shown with a leading ↑. Item 2 removes the mark. Item 3 asks for confirmation
        // before deleting.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        bookmarks.onContextItemSelected(new RoboMenuItem(1));
        assertEquals(List.of("↑阿莫西林"), Pages.rows(main, R.id.Text1));
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        bookmarks.onContextItemSelected(new RoboMenuItem(2));
        assertEquals(List.of("阿莫西林"), Pages.rows(main, R.id.Text1));
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        bookmarks.onContextItemSelected(new RoboMenuItem(3));
        assertEquals("确定要删除[阿莫西林]？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();
        assertTrue(Pages.rows(main, R.id.Text1).isEmpty());
    }

    private CommentActivity openComment() {
        // The title-bar comment icon starts CommentActivity for the current page, and the activity
        // is built from the recorded intent.
        main.findViewById(R.id.favoriteIcon).performClick();
        return Robolectric.buildActivity(CommentActivity.class, started()).setup().get();
    }

    private int favoriteIcon() {
        return shadowOf(((ImageView) main.findViewById(R.id.favoriteIcon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void commentIsSavedChangedAndDeletedWhenEmptied() {
        openAmoxicillin();
        assertEquals(R.drawable.comment_iron_default, favoriteIcon());
        CommentActivity comment = openComment();
        assertEquals("阿莫西林 注释", ((TextView) comment.findViewById(R.id.titleView)).getText().toString());
        // Saving empty text when no comment exists does nothing, so no toast appears.
        comment.findViewById(R.id.saveButton).performClick();
        assertNull(ShadowToast.getLatestToast());
        ((EditText) comment.findViewById(R.id.commentEdit)).setText("皮试阴性后使用");
        comment.findViewById(R.id.saveButton).performClick();
        assertEquals("注释已保存!", ShadowToast.getTextOfLatestToast());
        // A successful save finishes the comment page and switches the title-bar icon to its
        // enabled image.
        assertTrue(comment.isFinishing());
        assertEquals(R.drawable.comment_iron_enable, favoriteIcon());

        comment = openComment();
        EditText edit = comment.findViewById(R.id.commentEdit);
        assertEquals("皮试阴性后使用", edit.getText().toString());
        edit.setText("已修改");
        comment.findViewById(R.id.saveButton).performClick();
        // A newly opened comment page reads the stored text, so it shows the changed value.
        assertEquals("已修改", ((EditText) openComment().findViewById(R.id.commentEdit)).getText().toString());

        comment = openComment();
        ((EditText) comment.findViewById(R.id.commentEdit)).setText("");
        comment.findViewById(R.id.saveButton).performClick();
        assertEquals("注释已删除!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.comment_iron_default, favoriteIcon());
    }

    @Test
    public void firstRunGuideShowsOnceAndIsRemembered() throws Exception {
        // The first-run guide is a second child in the frame that holds main_content_view.
        // Clicking it removes the guide, and a new MainActivity does not add it again, so the
        // dismissal is remembered across starts.
        ViewGroup frame = (ViewGroup) main.findViewById(R.id.main_content_view).getParent();
        assertEquals(2, frame.getChildCount());
        frame.getChildAt(1).performClick();
        assertEquals(1, frame.getChildCount());
        MainActivity again = Start.start(null);
        assertEquals(1, ((ViewGroup) again.findViewById(R.id.main_content_view).getParent()).getChildCount());
    }

    @Test
    public void optionsHelpAndFeedback() {
        menu(R.id.menu_options);
        // Option rows are labelled under R.id.title. The tip and expert pages start as activities
        // whose intents carry their content.
        assertEquals(List.of("特别提示", "专家致辞", "版本信息"), Pages.rows(main, R.id.title));
        Pages.tap(main, "特别提示", R.id.title);
        Intent tip = started();
        assertEquals(HelpActivity.class.getName(), tip.getComponent().getClassName());
        assertTrue(tip.getStringExtra("content").startsWith("本手册内容仅供医务人员参考"));
        Pages.tap(main, "专家致辞", R.id.title);
        assertEquals(ExpertActivity.class.getName(), started().getComponent().getClassName());
        Pages.tap(main, "版本信息", R.id.title);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, started()).setup().get();
        // The about page formats the version name and version code together in one text.
        assertEquals("版本 1.0（1）", ((TextView) about.findViewById(R.id.txtVersion)).getText().toString());

        menu(R.id.menu_help);
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, started()).setup().get();
        assertEquals("使用说明", ((TextView) help.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) help.findViewById(R.id.content)).getText().toString().startsWith("首页八个按钮"));
        menu(R.id.menu_feedback);
    }

    private void push(String type, String content) {
        // The default custom content is a JSON object with url and desc fields, which the detail
        // page and sharing use.
        push(type, content, "{\"url\":\"http://localhost/n/42\",\"desc\":\"详见全文\"}");
    }

    private void push(String type, String content, String customContent) {
        // The broadcast is aimed at the app's own package with the push action. Idling the looper
        // lets the receiver store the message before the test reads it.
        main.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage(main.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_TYPE, type).putExtra(XGPushBaseReceiver.EXTRA_MSG_ID, 42L)
                .putExtra(XGPushBaseReceiver.EXTRA_CONTENT, content)
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, customContent));
        ShadowLooper.idleMainLooper();
    }

    private int messagesIcon() {
        main.findViewById(R.id.homeButton).performClick();
        // The home page's messages button shows the inbox image while a message is unread and its
        // default image once every message has been read.
        return shadowOf(page().findViewById(R.id.messages).getBackground()).getCreatedFromResId();
    }

    @Test
    public void pushIsStoredListedReadAndShared() {
        // A shown push is stored and listed with its read mark visible until the row is opened.
        push(XGPushBaseReceiver.TYPE_SHOWED, "新版指南发布");
        assertEquals(R.drawable.image_inbox, messagesIcon());
        page().findViewById(R.id.messages).performClick();
        ListView list = page().findViewById(R.id.list);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("新版指南发布", ((TextView) row.findViewById(R.id.listitem_title)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.listitem_read_mark).getVisibility());
        list.performItemClick(row, 0, 0);
        assertTrue(page() instanceof NotificationDetailActivity);
        // The detail page loads the url taken from the custom content JSON.
        assertEquals("http://localhost/n/42", shadowOf((WebView) page().findViewById(R.id.webView)).getLastLoadedUrl());
        main.findViewById(R.id.rightToolButton).performClick();
        // The share popup's grid item 1 sends a share request with scene 1, carrying the message's
        // url and title. LocalWXAPI.lastRequest keeps that request for the checks.
        GridView grid = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gridTable);
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        assertEquals("http://localhost/n/42", LocalWXAPI.lastRequest.message.webpage.webpageUrl);
        assertEquals("新版指南发布", LocalWXAPI.lastRequest.message.title);
        assertEquals(1, LocalWXAPI.lastRequest.scene);
        assertEquals(R.drawable.image_entrance_comm, messagesIcon());
    }

    @Test
    public void pushWhoseCustomContentIsNoJsonIsListed() {
        // Custom content that is not JSON still leaves the message stored and listed as unread.
        push(XGPushBaseReceiver.TYPE_SHOWED, "新版指南发布", "详见全文");
        page().findViewById(R.id.messages).performClick();
        ListView list = page().findViewById(R.id.list);
        assertEquals(View.VISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.listitem_read_mark).getVisibility());
    }

    @Test
    public void tapOnTheSystemNotificationOpensItWhenMainActivityResumes() {
        push(XGPushBaseReceiver.TYPE_SHOWED, "新版指南发布");
        // A clicked notification that arrives while MainActivity is paused takes effect on resume.
        // The message page opens with the message title, and back leads to home.
        Start.controller.pause();
        push(XGPushBaseReceiver.TYPE_CLICKED, null);
        Start.controller.resume();
        assertTrue(page() instanceof NotificationDetailActivity);
        assertEquals("新版指南发布", ((TextView) main.findViewById(R.id.titleText)).getText().toString());
        main.findViewById(R.id.backButton).performClick();
        assertTrue(page() instanceof HomeActivity);
    }
}
