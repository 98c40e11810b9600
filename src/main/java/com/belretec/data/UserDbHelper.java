/*
 * SQLiteOpenHelper for "user.db" at schema version 1. onCreate runs three CREATE statements stored
 * as string resources. onUpgrade drops the History, Comment and Bookmark tables and rebuilds them,
 * so any version change discards the data saved there.
 */
package com.belretec.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belretec.R;
import com.belretec.common.CommonUtil;

public final class UserDbHelper extends SQLiteOpenHelper {

    public UserDbHelper(Context context) {
        super(context, "user.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase sqlitedatabase) {
        sqlitedatabase.execSQL(CommonUtil.getStringById(R.string.create_history_table));
        sqlitedatabase.execSQL(CommonUtil.getStringById(R.string.create_comment_table));
        sqlitedatabase.execSQL(CommonUtil.getStringById(R.string.create_bookmarks_table));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqlitedatabase, int oldVersion, int newVersion) {
        // IF EXISTS lets the drop succeed even when a table was never created.
        sqlitedatabase.execSQL("DROP TABLE IF EXISTS History");
        sqlitedatabase.execSQL("DROP TABLE IF EXISTS Comment");
        sqlitedatabase.execSQL("DROP TABLE IF EXISTS Bookmark");
        // Rebuilds the tables with the same three statements used for a new database.
        onCreate(sqlitedatabase);
    }
}
