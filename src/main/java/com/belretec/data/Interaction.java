package com.belretec.data;

import android.database.Cursor;

import com.belretec.BelreTec;

import java.io.Serializable;

public final class Interaction implements Serializable {
    public String tId;
    public String nId;
    public String mId;
    public String tnmId;
    public String result;

    /**
     * The argument order starts with tnmId, matching queryTnmStage, not the field order.
     * Returns null on no match and reads only column 0.
     */
    public static Interaction find(String tnmId, String tId, String nId, String mId) {
        Cursor cur = BelreTec.pharmDatabase.queryTnmStage(tnmId, tId, nId, mId);
        Interaction item = null;
        if (cur.moveToFirst()) {
            item = new Interaction();
            item.result = cur.getString(0);
            item.tnmId = tnmId;
            item.tId = tId;
            item.nId = nId;
            item.mId = mId;
        }
        if (cur != null && !cur.isClosed()) {
            cur.close();
        }
        return item;
    }
}
