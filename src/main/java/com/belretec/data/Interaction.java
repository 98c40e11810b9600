package com.belretec.data;

import android.database.Cursor;

import com.belretec.BelreTec;

import java.io.Serializable;

public final class Interaction implements Serializable {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String result;

    /**
     * The argument order starts with fourth, matching queryTnmStage, not the field order.
     * Returns null on no match and reads only column 0.
     */
    public static Interaction find(String fourth, String first, String second, String third) {
        Cursor cur = BelreTec.pharmDatabase.queryTnmStage(fourth, first, second, third);
        Interaction item = null;
        if (cur.moveToFirst()) {
            item = new Interaction();
            item.result = cur.getString(0);
            item.fourth = fourth;
            item.first = first;
            item.second = second;
            item.third = third;
        }
        if (cur != null && !cur.isClosed()) {
            cur.close();
        }
        return item;
    }
}
