/*
 * Wraps a writable SQLite database from UserDbHelper and runs SQL text stored as string resources.
 * It covers bookmark rows (insert, delete, flag, count, list) and history notes keyed by path and
 * tag. Queries bind String arrays and writes bind Object arrays, each positionally against the
 * placeholders in the resource.
 */
package com.belretec.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.belretec.R;
import com.belretec.common.CommonUtil;

public final class LocalStore {
    private SQLiteDatabase database;

    public LocalStore(Context context) {
        UserDbHelper helper = new UserDbHelper(context);
        // The database is opened once here and reused by every method.
        database = helper.getWritableDatabase();
    }

    /**
     * Cursors returned by queryAll and queryNote are left open for the caller to close.
     */
    private Cursor rawQuery(int sqlResId, String[] args) {
        String sql = CommonUtil.getStringById(sqlResId);
        return database.rawQuery(sql, args);
    }

    /**
     * Arguments are bound in array order, so each caller's array must follow the placeholder order
     * of its SQL resource.
     */
    private void execSql(int sqlResId, Object[] args) {
        String sql = CommonUtil.getStringById(sqlResId);
        database.execSQL(sql, args);
    }

    public final Cursor queryAll() {
        return rawQuery(R.string.sql_star_query_all, null);
    }

    public final void insertRecord(Bookmark bm) {
        execSql(R.string.sql_star_insert, new Object[]{bm.title, bm.path, bm.note, bm.checked});
    }

    public final void deleteById(long id) {
        execSql(R.string.sql_star_remove, new Object[]{id});
    }

    public final void updateFlag(long id, boolean flag) {
        // The flag comes first and the id last, matching the modify statement's placeholder order.
        execSql(R.string.sql_star_modify_check, new Object[]{flag, id});
    }

    /**
     * A null or empty note counts by path alone; otherwise path and note must both match.
     * Returns false if the count query yields no row.
     */
    public final boolean exists(String path, String note) {
        Cursor c;
        if (TextUtils.isEmpty(note)) {
            c = rawQuery(R.string.sql_star_count_by_title, new String[]{path});
        } else {
            c = rawQuery(R.string.sql_star_count_by_title_path, new String[]{path, note});
        }
        boolean result = false;
        if (c.moveToFirst()) {
            result = c.getInt(0) > 0;
        }
        if (c != null && !c.isClosed()) c.close();
        return result;
    }

    /**
     * Makes the same path-only versus path-and-tag choice as exists. The returned cursor is open,
     * and the caller must close it.
     */
    public final Cursor queryNote(String path, String tag) {
        Cursor c;
        if (TextUtils.isEmpty(tag)) {
            c = rawQuery(R.string.sql_star_query_by_title, new String[]{path});
        } else {
            c = rawQuery(R.string.sql_star_query_by_title_path, new String[]{path, tag});
        }
        return c;
    }

    public final void insertNote(History h) {
        execSql(R.string.sql_log_insert, new Object[]{h.path, h.tag, h.value});
    }

    public final void deleteByKey(long key) {
        execSql(R.string.sql_log_remove, new Object[]{key});
    }

    public final void updateNote(History h) {
        // Only the value changes, and the row is picked by h.id, so h must carry the id of a
        // stored entry.
        execSql(R.string.sql_log_modify, new Object[]{h.value, h.id});
    }
}
