/*
 * Loads catalog nodes from pharmDatabase in two families. Ordinary catalogs have special 0 and
 * come from queryCatalog and queryCatalogs. The second family has special 1, comes from the Cpm
 * queries, and hangs under a root node with id -1 that is built in code and never read from the
 * database. Children link back through parent. listArticles and listGuidelines build Section and
 * Guideline rows that point back to this node.
 */
package com.belretec.data;

import android.database.Cursor;

import com.belretec.BelreTec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Category implements Serializable {

    public int id;
    public String name;
    /**
     * 0 marks a top-level catalog. -1 marks a node placed under the built-in root.
     */
    public int parentId;
    public Category parent;
    /**
     * Set to 0 by findById and 1 for the second family. listChildren leaves it at the default 0
     * for database rows.
     */
    public int special;

    /**
     * Returns null when no row matches. The parent chain is resolved recursively until parentId is
     * 0. For example, id 5 with parentId 2, where 2 has parentId 0, gives 5 with parent 2 and no
     * grandparent.
     */
    public static Category findById(int id) {
        Category category = null;
        Cursor cursor = BelreTec.pharmDatabase.queryCatalog(id);
        if (cursor.moveToFirst()) {
            category = new Category();
            category.id = cursor.getInt(0);
            category.name = cursor.getString(1);
            category.parentId = cursor.getInt(2);
            category.special = 0;
        }
        // Closing the cursor before the recursive call keeps only one cursor open at a time.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        if (category != null && category.parentId != 0) {
            category.parent = findById(category.parentId);
        }
        return category;
    }

    /**
     * Each match gets a newly built root object as its parent, with id -1 and special 1. No match
     * returns null and builds no root.
     */
    public static Category findWithParent(int id) {
        Category category = null;
        Cursor cursor = BelreTec.pharmDatabase.queryCpmCatalog(id);
        if (cursor.moveToFirst()) {
            category = new Category();
            category.id = cursor.getInt(0);
            category.name = cursor.getString(1);
            category.parentId = -1;
            category.special = 1;
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        if (category != null && category.parentId == -1) {
            Category rootCategory = new Category();
            rootCategory.id = -1;
            rootCategory.name = "\u4e2d\u6210\u836f";
            rootCategory.parentId = 0;
            rootCategory.special = 1;
            category.parent = rootCategory;
        }
        return category;
    }

    /**
     * A null category queries group 0. Every row becomes a child whose parentId and parent are the
     * passed node.
     */
    public static List listChildren(Category category) {
        List result = new ArrayList();
        int groupId = category != null ? category.id : 0;
        Cursor cursor = BelreTec.pharmDatabase.queryCatalogs(groupId);
        if (cursor.moveToFirst()) {
            do {
                Category c = new Category();
                c.id = cursor.getInt(0);
                c.name = cursor.getString(1);
                c.parentId = groupId;
                c.parent = category;
                result.add(c);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        // At the top level, the built-in root is added after all database rows. For example, 3
        // top-level rows give a list of 4, with the root last.
        if (groupId == 0) {
            Category rootCategory = new Category();
            rootCategory.id = -1;
            rootCategory.name = "\u4e2d\u6210\u836f";
            rootCategory.parentId = 0;
            rootCategory.special = 1;
            result.add(rootCategory);
        }
        return result;
    }

    /**
     * queryCpmCatalogs takes no argument. Every returned row becomes a child of category and copies
     * its special flag, so category must not be null.
     */
    public static List listSiblings(Category category) {
        List result = new ArrayList();
        Cursor cursor = BelreTec.pharmDatabase.queryCpmCatalogs();
        if (cursor.moveToFirst()) {
            do {
                Category c = new Category();
                c.id = cursor.getInt(0);
                c.name = cursor.getString(1);
                // Siblings share the passed node as parent, so their parentId equals category.id,
                // for example -1 under the built-in root.
                c.parentId = category.id;
                c.parent = category;
                c.special = category.special;
                result.add(c);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return result;
    }

    /**
     * Lists the Section rows of this catalog. Column 3 is read as a long and counts as compound
     * only when it equals 1. catalogId and category are taken from this node, not from the row.
     */
    public final List listArticles() {
        List result = new ArrayList();
        Cursor cursor = BelreTec.pharmDatabase.queryMedicinesByCatalog(id);
        if (cursor.moveToFirst()) {
            do {
                Section section = new Section();
                section.id = cursor.getInt(0);
                section.name = cursor.getString(1);
                section.enName = cursor.getString(2);
                section.isCompound = cursor.getLong(3) == 1;
                section.catalogId = id;
                section.category = this;
                result.add(section);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return result;
    }

    /**
     * Lists the Guideline rows of this catalog id from the Cpm query. Each row keeps this node as
     * its category.
     */
    public final List listGuidelines() {
        List result = new ArrayList();
        Cursor cursor = BelreTec.pharmDatabase.queryCpMedicinesByCatalog(id);
        if (cursor.moveToFirst()) {
            do {
                Guideline guideline = new Guideline();
                guideline.id = cursor.getInt(0);
                guideline.title = cursor.getString(1);
                guideline.categoryId = id;
                guideline.category = this;
                result.add(guideline);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return result;
    }
}
