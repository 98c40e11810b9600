/*
 * Lists saved bookmarks and lets the user add the current page, open a bookmark, pin or unpin it,
 * or delete it after confirmation. refreshList rebuilds the list through loadBookmarks, which
 * wraps each Bookmark in a map holding its display title, arrow icon and the Bookmark itself. The
 * context menu and its handler read that map back through selectedPosition. Opening a bookmark and
 * the back key both go through MainActivity.instance, so that activity must exist while this one
 * is shown.
 */
package com.belretec.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.belretec.R;
import com.belretec.data.Bookmark;
import com.belretec.data.HistoryEntry;
import com.belretec.data.HistoryStack;
import com.tencent.stat.EasyListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class BookmarkActivity extends EasyListActivity implements
        MainActionHandler {
    private HistoryStack history;
    Button bookmarkButton;
    HistoryEntry currentItem;
    /**
     * -1 means no row is chosen, and the context menu builder and handler do nothing while it is
     * negative. refreshList resets it because a reload can move rows.
     */
    int selectedPosition = -1;
    /**
     * Rows built by loadBookmarks, each a Map with the keys "title", "arrow" and "bookmark";
     * selectedPosition indexes into it.
     */
    private List bookmarks = null;
    private ListView listView;
    private View.OnClickListener addListener = new BookmarkAddListener(this);
    private AdapterView.OnItemLongClickListener longClickListener = new BookmarkLongClickListener(
            this);

    @Override
    public final boolean isSearchable() {
        return false;
    }

    @Override
    public final boolean isFavoritable() {
        return false;
    }

    @Override
    public final void onCatalogPicked() {

    }

    @Override
    public final boolean isHeaderShown() {
        return false;
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (selectedPosition >= 0) {
            Map map = (Map) bookmarks.get(selectedPosition);
            Bookmark bookmark = (Bookmark) map.get("bookmark");
            // These item ids match those added in onCreateContextMenu: 1 pins, 2 unpins and 3 asks
            // before deleting.
            switch (item.getItemId()) {
            case 1:
                // Reloading after setFlag redraws the ↑ prefix, since display titles are built
                // only in loadBookmarks.
                Bookmark.setFlag(bookmark.id, true);
                refreshList();
                break;

            case 2:
                Bookmark.setFlag(bookmark.id, false);
                refreshList();
                break;

            case 3:
                // Nothing is deleted here. BookmarkDeleteListener receives the bookmark and runs
                // only when the positive button is pressed; the null negative listener just closes
                // the dialog.
                AlertDialog.Builder deleteConfirm = (new AlertDialog.Builder(
                        this)).setTitle("删除提示").setMessage(
                        String.format("确定要删除[%s]？",
                                new Object[] { bookmark.title }));
                BookmarkDeleteListener deleteHandler = new BookmarkDeleteListener(
                        this, bookmark);
                deleteConfirm.setPositiveButton("确定", deleteHandler)
                        .setNegativeButton("取消", null).create().show();

                break;
            }
        }
        return super.onContextItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bookmark_activity);
        history = HistoryStack.getInstance();
        bookmarkButton = (Button) findViewById(R.id.AddBookmarkBtn);
        bookmarkButton.setOnClickListener(addListener);
        listView = getListView();
        listView.setOnItemLongClickListener(longClickListener);
        registerForContextMenu(getListView());
        try {
            // The current page sits just below the forward entries: with 5 entries and 1 forward
            // entry, index 5 - 1 - 1 = 3 is read.
            int i = history.size()
                    - history.getForwardCount() - 1;
            currentItem = history.getEntry(i);
            boolean exists = Bookmark.exists(currentItem.title,
                    currentItem.tag);
            // the bookmark page itself cannot be bookmarked
            if (!exists && currentItem.title.equals("bookmark"))
                exists = true;
            // A page that is already bookmarked, or the bookmark page itself, disables the add
            // button. If the lookup throws, the button keeps its state from the layout.
            bookmarkButton.setEnabled(!exists);
        } catch (Exception e) {
            Log.d(getString(R.string.app_name), "Exception: " + e);
        }
        refreshList();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
            ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        if (selectedPosition >= 0) {
            Map map = (Map) bookmarks.get(selectedPosition);
            Bookmark bookmark = (Bookmark) map.get("bookmark");
            // A pinned bookmark gets the unpin entry (id 2) and an unpinned one gets the pin entry
            // (id 1); the delete entry (id 3) follows in both cases.
            if (bookmark.checked)
                menu.add(0, 2, 0, R.string.ctx_menu_bookmark_cancel_top);
            else
                menu.add(0, 1, 0, R.string.ctx_menu_bookmark_top);
            menu.add(0, 3, 0, R.string.ctx_menu_bookmark_del);
        }
        Log.d(getString(R.string.app_name), "ContextMenu");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and handed to MainActivity's own history. Every other key returns false
        // without calling super, so default key handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MainActivity.instance.goBack();
            return true;
        }
        return false;
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        try {
            Map map = (Map) l.getItemAtPosition(position);
            Bookmark bm = (Bookmark) map.get("bookmark");
            MainActivity.instance.openPageWithArg(bm.path, bm.title, bm.note);
        } catch (Exception e) {
            Log.d(getString(R.string.app_name), "Exception: " + e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    final void refreshList() {
        try {
            selectedPosition = -1;
            bookmarks = loadBookmarks();
            // SimpleAdapter binds the "title" value to Text1 and the "arrow" drawable id to Image
            // in listview_row.
            ListAdapter adapter = new SimpleAdapter(this,
                    bookmarks, R.layout.listview_row, new String[] { "title", "arrow" },
                    new int[] { R.id.Text1, R.id.Image });
            setListAdapter(adapter);
        } catch (Exception e) {
            Log.d(getString(R.string.app_name), "Exception: " + e);
        }
    }

    /**
     * Returns an empty or partial list if Bookmark.listAll or a cast throws, because the exception
     * is logged and the rows gathered so far are kept.
     */
    private List loadBookmarks() {
        List list = new ArrayList();
        try {
            List bml = Bookmark.listAll();
            for (int i = 0; i < bml.size(); i++) {
                Bookmark bm = (Bookmark) bml.get(i);
                Map map = new HashMap();
                String title = bm.title;
                // Pinned entries are shown with a leading ↑, so "Aspirin" becomes "↑Aspirin"; the
                // Bookmark itself keeps its plain title.
                if (bm.checked)
                    title = (new StringBuilder()).append("↑").append(title)
                            .toString();
                map.put("title", title);
                map.put("arrow", Integer.valueOf(R.drawable.ico_list_arrow));
                map.put("bookmark", bm);
                list.add(map);
            }
        } catch (Exception e) {
            Log.d(getString(R.string.app_name), "Exception: " + e);
        }
        return list;
    }
}
