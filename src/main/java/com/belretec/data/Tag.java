/*
 * Reads tag rows from pharmDatabase in four ways: a single tag by id, the tags of a Section, the
 * sections of this tag, and the tag ids for a string of medicine ids.
 */
package com.belretec.data;

import android.database.Cursor;

import com.belretec.BelreTec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Tag implements Serializable {

    public int id;
    public String name;

    /**
     * Only the name is read from column 0; id is copied from the argument. Returns null when no
     * row matches.
     */
    public static Tag findById(int id) {
        Tag tag = null;
        Cursor cursor = BelreTec.pharmDatabase.queryCategory(id);
        if (cursor.moveToFirst()) {
            tag = new Tag();
            tag.id = id;
            tag.name = cursor.getString(0);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return tag;
    }

    /**
     * Uses only section.id. Rows give id from column 0 and name from column 1, and an empty result
     * gives an empty list.
     */
    public static List listByArticle(Section section) {
        List result = new ArrayList();
        Cursor cursor = BelreTec.pharmDatabase.queryCategoriesByMedicine(section.id);
        if (cursor.moveToFirst()) {
            do {
                Tag tag = new Tag();
                tag.id = cursor.getInt(0);
                tag.name = cursor.getString(1);
                result.add(tag);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return result;
    }

    /**
     * The column layout differs from Category.listArticles: catalogId comes from column 3 and the
     * compound flag from column 4, equal to 1. category is left unset on each Section.
     */
    public final List listArticles() {
        List result = new ArrayList();
        Cursor cursor = BelreTec.pharmDatabase.queryMedicinesByCategory(id);
        if (cursor.moveToFirst()) {
            do {
                Section section = new Section();
                section.id = cursor.getInt(0);
                section.name = cursor.getString(1);
                section.enName = cursor.getString(2);
                section.catalogId = cursor.getInt(3);
                section.isCompound = cursor.getLong(4) == 1;
                result.add(section);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return result;
    }

    /**
     * medicineIds goes to the query as one string. Column 0 of each row is boxed into the list in
     * query order.
     */
    public static List listIdsByMedicineIds(String medicineIds) {
        List ids = new ArrayList();
        Cursor cursor = BelreTec.pharmDatabase.queryCategoryIdsByMedicineIds(medicineIds);
        if (cursor.moveToFirst()) {
            do {
                ids.add(cursor.getInt(0));
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return ids;
    }
}
