/*
 * Runs the option search for a query within a category and turns each matched row into a
 * SearchResult, with id, title and summary taken from columns 0 to 2.
 */
package com.belretec.data;

import android.database.Cursor;

import com.belretec.BelreTec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class SearchResult implements Serializable {
    public String id;
    public String title;
    public String summary;
    public String keyword;
    public String filter;

    public static List search(String query, String category) {
        List results = new ArrayList();
        Cursor c = BelreTec.pharmDatabase.queryTnmOptions(query, category);
        if (c.moveToFirst()) {
            do {
                SearchResult result = new SearchResult();
                result.id = c.getString(0);
                result.title = c.getString(1);
                result.summary = c.getString(2);
                // Every result keeps the query and category that produced it. No rows give an
                // empty list, never null.
                result.keyword = query;
                result.filter = category;
                results.add(result);
            } while (c.moveToNext());
        }
        if (c != null && !c.isClosed()) c.close();
        return results;
    }
}
