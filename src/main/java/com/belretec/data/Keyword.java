package com.belretec.data;

import android.database.Cursor;
import android.text.TextUtils;

import com.belretec.BelreTec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Keyword implements Serializable {
    public int type;
    public String name;
    public String targetId;

    /** The same entry found again by another search is the same keyword. */
    @Override
    public boolean equals(Object o) {
        return o instanceof Keyword && type == ((Keyword) o).type && TextUtils.equals(targetId, ((Keyword) o).targetId);
    }

    @Override
    public int hashCode() {
        return type;
    }

    /**
     * All searches share this reader. It maps column 0 to type, 1 to name and 2 to targetId, then
     * closes the cursor. No rows give an empty list, never null.
     */
    private static List fromCursor(Cursor c) {
        List results = new ArrayList();
        if (c.moveToFirst()) {
            do {
                Keyword kw = new Keyword();
                kw.type = c.getInt(0);
                kw.name = c.getString(1);
                kw.targetId = c.getString(2);
                results.add(kw);
            } while (c.moveToNext());
        }
        if (c != null && !c.isClosed()) c.close();
        return results;
    }

    public static List searchByName(String query) {
        return fromCursor(BelreTec.pharmDatabase.searchByHanzi(query));
    }

    public static List searchByPinyin(String prefix) {
        return fromCursor(BelreTec.pharmDatabase.searchByPinyin(prefix));
    }

    public static List interactSearchByName(String name) {
        return fromCursor(BelreTec.pharmDatabase.interactSearchByHanzi(name));
    }

    public static List interactSearchByPinyin(String pinyin) {
        return fromCursor(BelreTec.pharmDatabase.interactSearchByPinyin(pinyin));
    }
}
