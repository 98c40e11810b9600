/*
 * Loads the TNMCatalog rows once in onCreate into an IconNameAdapter and hands each tap to
 * MainActivity.instance. Back-key handling and the MobclickAgent pause and resume calls follow the
 * same pattern as the other activities.
 */
package com.belretec.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.belretec.R;
import com.belretec.adapter.IconNameAdapter;
import com.belretec.common.CommonUtil;
import com.belretec.data.TNMCatalog;
import com.tencent.stat.EasyListActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Lists every TNMCatalog entry. Picking one opens its "tnms" page with the entry in the bundle as
 * "catalog".
 */
public class TNMCatalogActivity extends EasyListActivity implements MainActionHandler {
	/**
	 * Set only when listAll returns a non-null list; it stays null otherwise.
	 */
	private IconNameAdapter catalogAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_catalog);
		
		try {
			List catalogs = TNMCatalog.listAll();
			// A null list leaves the screen without an adapter, and any exception is only logged,
			// so either case shows an empty list.
			if(catalogs != null) {
				catalogAdapter = new IconNameAdapter(this, catalogs);
				setListAdapter(catalogAdapter);
				catalogAdapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
			Log.d(getString(R.string.name_exception),"Exception: "+ e);
		}
	}

	//系统返回键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// Back goes to MainActivity.instance.goBack and is reported as handled; other keys return
		// false without calling super.
		if(keyCode==KeyEvent.KEYCODE_BACK) {
			MainActivity.instance.goBack();
			result = true;
		}
		return result;
	}

	@Override
	public final boolean isHeaderShown() {
		return false;
	}

	@Override
	public final boolean isSearchable() {
		return false;
	}

	@Override
	public final boolean isFavoritable() {
		return false;
	}

	@Override
	public final void onCatalogPicked() {
	}
	
	@Override
	protected void onListItemClick(ListView list, View view, int position, long id) {
		CommonUtil.vibrate();
		TNMCatalog item = (TNMCatalog)list.getItemAtPosition(position);
		Bundle bundle = new Bundle();
		bundle.putSerializable("catalog", item);
		// The catalog's id is already a String and serves directly as the page key, with no
		// conversion.
		String key = item.id;
		MainActivity.instance.openPageWithBundle("tnms", item.name, key, bundle);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
