/*
 * Loads guideline rows from pharmDatabase in two steps. findById reads the basic fields, and
 * loadDetails fills in the content. The category comes from Category.findWithParent, so it always
 * sits under the built-in root.
 */
package com.belretec.data;

import android.database.Cursor;

import com.belretec.BelreTec;

import java.io.Serializable;

public final class Guideline implements Serializable {

    public int id;
    public String title;
    public int categoryId;
    public String content;
    public Category category;
    public boolean loaded;

    /**
     * Returns null when no row matches. Otherwise the category lookup runs after the cursor is
     * closed.
     */
    public static Guideline findById(int id) {
        Guideline guideline = null;
        Cursor cursor = BelreTec.pharmDatabase.queryCpMedicineBasic(id);
        if (cursor.moveToFirst()) {
            guideline = new Guideline();
            guideline.id = cursor.getInt(0);
            guideline.title = cursor.getString(1);
            guideline.categoryId = cursor.getInt(2);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        if (guideline != null) {
            guideline.category = Category.findWithParent(guideline.categoryId);
        }
        return guideline;
    }

    /**
     * Changes and returns the same object. loaded becomes true only when a detail row exists. A
     * category that is already set, such as one from Category.listGuidelines, is kept.
     */
    public static Guideline loadDetails(Guideline guideline) {
        Cursor cursor = BelreTec.pharmDatabase.queryCpMedicineDetail(guideline.id);
        if (cursor.moveToFirst()) {
            guideline.content = cursor.getString(0);
            guideline.loaded = true;
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        if (guideline.category == null) {
            guideline.category = Category.findWithParent(guideline.categoryId);
        }
        return guideline;
    }
}
