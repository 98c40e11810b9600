/*
 * Lists the guidelines of one category taken from the "catalog" intent extra. Tapping a guideline
 * opens it as the "cpmedc" page and hands it over under the "medicine" key, which
 * CPMedicineActivity reads. The catalog header leads up to the parent category's "ctlg" page, and
 * back navigation goes through MainActivity.instance.
 */
package com.belretec.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.belretec.R;
import com.belretec.adapter.MedicineAdapter;
import com.belretec.common.CommonUtil;
import com.belretec.data.Category;
import com.belretec.data.Guideline;
import com.tencent.stat.EasyListActivity;

import java.util.List;

public class CPMedicinesActivity extends EasyListActivity implements
        MainActionHandler {
    private MedicineAdapter adapter;
    private Category catalog;

    @Override
    public final boolean isSearchable() {
        return false;
    }

    @Override
    public final boolean isFavoritable() {
        return false;
    }

    @Override
    public final boolean isHeaderShown() {
        return true;
    }

    @Override
    public final void onCatalogPicked() {
        // This needs a non-null parent. The parent's id becomes the tag, so id 3 gives "3".
        Category category = catalog.parent;
        Bundle b = new Bundle();
        b.putSerializable("catalog", catalog.parent);
        String tag = Integer.toString(catalog.parent.id);
        MainActivity.instance.openPageWithBundle("ctlg", category.name, tag,
                b);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.catalog_activity);
        catalog = (Category) getIntent().getSerializableExtra(
                "catalog");
        try {
            List medicines = catalog.listGuidelines();
            // When listGuidelines returns null or throws, no adapter is set and the screen shows
            // an empty list; the tracking call below still runs.
            if (medicines != null) {
                adapter = new MedicineAdapter(this, medicines);
                setListAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.d(getString(R.string.app_name),
                    (new StringBuilder("Exception: ")).append(e).toString());
        }
        com.tencent.stat.StatService.trackCustomEvent(this, "CPMedicines",
                new String[] { catalog.name });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and sent to MainActivity; other keys return false without reaching
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MainActivity.instance.goBack();
            return true;
        }
        return false;
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // Each tap vibrates first. The Guideline object itself is then passed in the bundle, with
        // its id as text for the page tag.
        CommonUtil.vibrate();
        Guideline item = (Guideline) l.getItemAtPosition(position);
        String title = item.title;
        Bundle b = new Bundle();
        b.putSerializable("medicine", item);
        String tag = Integer.toString(item.id);
        MainActivity.instance.openPageWithBundle("cpmedc", title, tag, b);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume(this);
    }
}
