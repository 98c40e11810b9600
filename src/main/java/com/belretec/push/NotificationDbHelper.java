/*
 * Creates the SQLite file and the single notification table that NotificationStore reads and
 * writes, at schema version 1.
 */
package com.belretec.push;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class NotificationDbHelper extends SQLiteOpenHelper {
    private final static String DATABASE_NAME = "JZH_NOTIFICATION.db";  

    public NotificationDbHelper(Context context) {  
        super(context, DATABASE_NAME, null, 1);
    }  
  
    @Override  
    public final void onCreate(SQLiteDatabase db) {  
        // recv_time and is_read are text columns: NotificationStore writes epoch milliseconds and
        // the strings "true"/"false" into them.
        db.execSQL("CREATE TABLE notification" 
                + " (id integer primary key autoincrement, msg_id varchar(64), extras text, recv_time varchar(20), is_read varchar(5))");  
    }  
  
    @Override  
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }  
}
