/*
 * Builds Drug records from the shared pharmacy database, either one product by id or every product
 * listed under a Section. Each method closes its cursor before returning.
 */
package com.belretec.data;

import android.database.Cursor;
import android.text.TextUtils;

import com.belretec.BelreTec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Drug implements Serializable {
    public int id;
    public String name;
    public String detail;
    public int parentId;
    public Section group;
    public boolean hasDetail;

    /**
     * Reads columns 0 to 2 as name, detail and parent id, while id and group come from the
     * arguments. Returns null when no row matches.
     */
    public static Drug loadById(int drugId, Section parent) {
        Cursor c = BelreTec.pharmDatabase.queryProduct(drugId);
        Drug drug = null;
        if (c.moveToFirst()) {
            drug = new Drug();
            drug.id = drugId;
            drug.name = c.getString(0);
            drug.detail = c.getString(1);
            drug.parentId = c.getInt(2);
            // hasDetail is false when detail is null or empty.
            drug.hasDetail = !TextUtils.isEmpty(drug.detail);
            drug.group = parent;
        }
        if (c != null && !c.isClosed()) c.close();
        return drug;
    }

    /**
     * Rows supply only id (column 0) and name (column 1), so detail stays null while hasDetail is
     * forced true. No rows give an empty list.
     */
    public static List listByGroup(Section group) {
        List drugs = new ArrayList();
        Cursor c = BelreTec.pharmDatabase.queryAdProducts(group.id);
        if (c.moveToFirst()) {
            do {
                Drug drug = new Drug();
                drug.id = c.getInt(0);
                drug.name = c.getString(1);
                drug.hasDetail = true;
                drug.parentId = group.id;
                drug.group = group;
                drugs.add(drug);
            } while (c.moveToNext());
        }
        if (c != null && !c.isClosed()) c.close();
        return drugs;
    }
}
