/*
 * Category record read from the pharmacy database through BelreTec.pharmDatabase. The static
 * methods build categories from cursor rows, and listMedicines builds the medicines of one
 * category by its id. Every method reads columns by position, so the queries must return id and
 * name first, and spec third for medicines.
 */
package com.belretec.data;

import android.database.Cursor;

import com.belretec.BelreTec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The fields are public and set directly by the loaders, so an instance made elsewhere starts with
 * a null id and name.
 */
public final class TNMCatalog implements Serializable {
    public String id;
    public String name;

    /**
     * Reads only the first row, as column 0 for id and column 1 for name. Returns null when
     * nothing matches.
     */
    public static TNMCatalog loadById(String catId) {
        Cursor c = BelreTec.pharmDatabase.queryTnmCatalog(catId);
        TNMCatalog cat = null;
        if (c.moveToFirst()) {
            cat = new TNMCatalog();
            cat.id = c.getString(0);
            cat.name = c.getString(1);
        }
        // On both paths the cursor is closed after its values are copied into plain fields, so the
        // returned object does not depend on the cursor.
        if (c != null && !c.isClosed()) c.close();
        return cat;
    }

    /**
     * Row order is whatever queryTnmCatalogs returns. An empty table gives an empty list.
     */
    public static List listAll() {
        // A raw List that holds TNMCatalog objects, so callers must cast each element.
        List categories = new ArrayList();
        Cursor c = BelreTec.pharmDatabase.queryTnmCatalogs();
        if (c.moveToFirst()) {
            // A do-while after moveToFirst visits every row exactly once, including the first.
            do {
                TNMCatalog cat = new TNMCatalog();
                cat.id = c.getString(0);
                cat.name = c.getString(1);
                categories.add(cat);
            } while (c.moveToNext());
        }
        if (c != null && !c.isClosed()) c.close();
        return categories;
    }

    /**
     * Each row supplies only id, name and spec. Every medicine points back to this category, so
     * there is no extra lookup per row.
     */
    public final List listMedicines() {
        List meds = new ArrayList();
        // Queries by this.id, so the instance must have been loaded, or had its id set, before
        // this call.
        Cursor c = BelreTec.pharmDatabase.queryTnmsByCatalog(this.id);
        if (c.moveToFirst()) {
            do {
                Medicine med = new Medicine();
                med.id = c.getString(0);
                med.name = c.getString(1);
                med.spec = c.getString(2);
                med.categoryId = this.id;
                med.category = this;
                meds.add(med);
            } while (c.moveToNext());
        }
        if (c != null && !c.isClosed()) c.close();
        return meds;
    }
}
