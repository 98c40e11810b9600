package com.belretec.data;

import android.database.Cursor;

import com.belretec.BelreTec;

import java.io.Serializable;
import java.util.Date;

public final class History implements Serializable {

    public long id;
    public String first;
    public String second;
    public String value;
    public Date accessedAt;

    public static void save(History history) {
        BelreTec.localStore.insertNote(history);
    }

    public static void deleteById(long id) {
        BelreTec.localStore.deleteByKey(id);
    }

    public static void update(History history) {
        BelreTec.localStore.updateNote(history);
    }

    /**
     * Returns null when no row matches. first and second are copied from the arguments. accessedAt
     * is read from column 2 as epoch milliseconds.
     */
    public static History find(String path, String name) {
        History history = null;
        Cursor cursor = BelreTec.localStore.queryNote(path, name);
        if (cursor.moveToFirst()) {
            history = new History();
            history.id = cursor.getLong(0);
            history.first = path;
            history.second = name;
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
