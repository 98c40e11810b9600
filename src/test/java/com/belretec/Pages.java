/*
 * Test helpers that read and tap the page MainActivity embeds in contentContainer. page() finds
 * that child activity, and rows, tap and html all start from it, so each call sees whichever page
 * is shown at that moment. rows and tap render every adapter row afresh and compare the text of
 * one view id, so tap finds a row by the same string rows reports.
 */
package com.belretec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.belretec.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

/** What a user sees and taps in MainActivity's content area. */
final class Pages {

    /** The page whose view MainActivity shows. */
    static Activity page(MainActivity main) {
        // The first child of contentContainer is the embedded page's window decor, and the first
        // child of its content frame has that page's activity as its context.
        View decor = ((ViewGroup) main.findViewById(R.id.contentContainer)).getChildAt(0);
        return (Activity) ((ViewGroup) decor.findViewById(android.R.id.content)).getChildAt(0).getContext();
    }

    /** The text of each row of the shown list page, read from the row view with the given id. */
    static List<String> rows(MainActivity main, int textId) {
        ListView list = ((ListActivity) page(main)).getListView();
        List<String> rows = new ArrayList<>();
        // A null adapter yields an empty list.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(textId)).getText().toString());
        }
        return rows;
    }

    /**
     * Taps the row whose text under textId equals text.
     */
    static void tap(MainActivity main, String text, int textId) {
        ListView list = ((ListActivity) page(main)).getListView();
        int position = rows(main, textId).indexOf(text);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The HTML the shown page last loaded into the given WebView. */
    static String html(MainActivity main, int webViewId) {
        return shadowOf((WebView) page(main).findViewById(webViewId)).getLastLoadDataWithBaseURL().data;
    }
}
