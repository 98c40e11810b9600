/*
 * Serializable value object for one saved bookmark row in the local store. Writes are passed
 * straight to BelreTec.localStore, and listAll turns every row of its full query into a Bookmark.
 */
package com.belretec.data;

import android.database.Cursor;

import com.belretec.BelreTec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Bookmark implements Serializable {

    public long id;
    public String title;
    public String path;
    public String note;
    public boolean checked;

    public Bookmark() {
    }

    /**
     * These static helpers only delegate to BelreTec.localStore.
     */
    public static void save(Bookmark bookmark) {
        BelreTec.localStore.insertRecord(bookmark);
    }

    public static void deleteById(long id) {
        BelreTec.localStore.deleteById(id);
    }

    public static void setFlag(long id, boolean flag) {
        BelreTec.localStore.updateFlag(id, flag);
    }

    public static boolean exists(String path, String note) {
        return BelreTec.localStore.exists(path, note);
    }

    /**
     * Columns are read by position: 0 id, 1 title, 2 path, 3 note, 4 flag. A cursor with no rows
     * gives an empty list, never null.
     */
    public static List listAll() {
        List result = new ArrayList();
        Cursor cursor = BelreTec.localStore.queryAll();
        if (cursor.moveToFirst()) {
            do {
                Bookmark bookmark = new Bookmark();
                bookmark.id = cursor.getLong(0);
                bookmark.title = cursor.getString(1);
                bookmark.path = cursor.getString(2);
                bookmark.note = cursor.getString(3);
                // checked is true only when column 4 holds exactly 1; 0 or any other value reads
                // as false.
                bookmark.checked = cursor.getInt(4) == 1;
                result.add(bookmark);
            } while (cursor.moveToNext());
        }
        // The cursor is closed after the loop, so the returned objects hold only copied values.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return result;
    }
}
