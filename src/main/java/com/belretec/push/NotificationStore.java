/*
 * Process-wide singleton over NotificationDbHelper that saves, lists, counts and marks
 * notification rows. save inserts rows stamped with the current time, markRead flips is_read by
 * message id, and loadAll, findById and countUnread read rows back. is_read is kept as the text
 * "true" or "false" and compared as a string, so any other value counts as unread when loading and
 * is left out of the unread count.
 */
package com.belretec.push;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class NotificationStore {

    private static NotificationStore instance = null;
    private NotificationDbHelper helper;

    /**
     * @param context
     */
    private NotificationStore(Context context) {
        this.helper = new NotificationDbHelper(context);
    }
  
    /**
     * Lazily created under a lock; only the first caller's context is used to build the helper,
     * and later contexts are ignored.
     */
    public static synchronized NotificationStore getInstance(Context context) {
        
        if (instance == null) {
            instance = new NotificationStore(context);   
        }
        
        return instance;
    }
  
    public final List loadAll() {
        List list = new ArrayList();
        SQLiteDatabase dbReader = null;
        Cursor cursor = null;
        // 获取数据库的只读连接
        dbReader = helper.getReadableDatabase();
 
        try {
            // 取出所有记录
            cursor = dbReader.query("notification",
                    new String[] { "msg_id, extras, recv_time, is_read" }, null, null, null, null, "recv_time DESC", null);

            while (cursor.moveToNext()) {
                NotificationItem notif = new NotificationItem(cursor.getString(cursor
                        .getColumnIndex("msg_id")), cursor.getString(cursor
                        .getColumnIndex("extras")), cursor.getString(cursor.getColumnIndex("recv_time")));
                notif.setRead("true".equals(cursor.getString(cursor.getColumnIndex("is_read"))));
                list.add(notif);
            }
        } catch (Exception e) {
            // On any error the rows read so far are returned.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return list;
    }
  
    public final void save(NotificationItem notification) {
        SQLiteDatabase dbWriter = this.helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("msg_id", notification.getMsgId());
        values.put("extras", notification.getExtras());
        // 以本机当前时间作为接收时间
        values.put("recv_time", String.valueOf(System.currentTimeMillis()));
        // String.valueOf(boolean) writes "true" or "false", the only forms the readers recognize.
        values.put("is_read", String.valueOf(notification.isRead()));
        dbWriter.insert("notification", null, values);
    }
    
    /**
     * @param msgId
     */
    public final void markRead(String msgId) {
        SQLiteDatabase dbWriter = this.helper.getWritableDatabase();
      
        ContentValues values = new ContentValues();
        values.put("is_read", "true");  
        // Updates every row with this msg_id, since save does not prevent duplicate ids.
        dbWriter.update("notification", values, "msg_id=?", new String[]{msgId});
    }
    
    public final int countUnread() {
        int count = 0;
        SQLiteDatabase dbReader = helper.getReadableDatabase();
        // Counts only rows whose is_read is exactly "false".
        Cursor cursor = dbReader.rawQuery("select count(*) from notification where is_read = ?", new String[]{String.valueOf(false)});
    
        try {
            // count(*) always yields one row, so moveToFirst succeeds on a working query.
            cursor.moveToFirst();
            count = cursor.getInt(0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        
        return count;
    }
    
    /**
     * @param msgId
     * @return
     */
    public final NotificationItem findById(String msgId) {
        SQLiteDatabase dbReader = helper.getReadableDatabase();
        // Returns at most one row, with no ordering among duplicate ids.
        Cursor c = dbReader.query("notification", new String[] { "msg_id, extras, recv_time, is_read" }, "msg_id=?", new String[]{msgId}, null, null, null, "1");
        try {
            if (c.moveToFirst()) {
                NotificationItem notif = new NotificationItem(c.getString(c
                        .getColumnIndex("msg_id")), c.getString(c
                                .getColumnIndex("extras")), c.getString(c.getColumnIndex("recv_time")));
                notif.setRead("true".equals(c.getString(c.getColumnIndex("is_read"))));
                return notif;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }

        // null when no row matches or reading fails.
        return null;
    }
}
