/*
 * Loads one Medicine by id, then fills its category with a second lookup through
 * TNMCatalog.loadById, using the category id from column 3.
 */
package com.belretec.data;

import android.database.Cursor;

import com.belretec.BelreTec;

import java.io.Serializable;

public final class Medicine implements Serializable {
    public String id;
    public String name;
    public String spec;
    public String categoryId;
    public TNMCatalog category;

    public static Medicine loadById(String medId) {
        Cursor c = BelreTec.pharmDatabase.queryTnm(medId);
        Medicine med = null;
        if (c.moveToFirst()) {
            med = new Medicine();
            med.id = c.getString(0);
            med.name = c.getString(1);
            med.spec = c.getString(2);
            med.categoryId = c.getString(3);
        }
        // The cursor is closed before the category lookup. A missing row leaves med null and skips
        // that lookup.
        if (c != null && !c.isClosed()) c.close();
        if (med != null) {
            med.category = TNMCatalog.loadById(med.categoryId);
        }
        return med;
    }
}
