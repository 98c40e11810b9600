/*
 * Serializable record of one history note in the local store. The static helpers pass insert,
 * delete and update to BelreTec.localStore, and find rebuilds a record by path and tag.
 */
package com.belretec.data;

import android.database.Cursor;

import com.belretec.BelreTec;

import java.io.Serializable;
import java.util.Date;

public final class History implements Serializable {

    public long id;
    public String path;
    public String tag;
    public String value;
    /**
     * Filled only by find; save and update pass the whole object to the store.
     */
    public Date accessedAt;

    public static void save(History history) {
        BelreTec.localStore.insertNote(history);
    }

    public static void deleteById(long id) {
        // Deletes through the store's deleteByKey method, keyed by the record id.
        BelreTec.localStore.deleteByKey(id);
    }

    public static void update(History history) {
        BelreTec.localStore.updateNote(history);
    }

    /**
     * Returns null when no row matches. path and tag are copied from the arguments. accessedAt
     * is read from column 2 as epoch milliseconds.
     */
    public static History find(String path, String tag) {
        History history = null;
        Cursor cursor = BelreTec.localStore.queryNote(path, tag);
        if (cursor.moveToFirst()) {
            history = new History();
            history.id = cursor.getLong(0);
            history.path = path;
            history.tag = tag;
            history.value = cursor.getString(1);
            history.accessedAt = new Date(cursor.getLong(2));
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return history;
    }

    public History() {
    }
}
