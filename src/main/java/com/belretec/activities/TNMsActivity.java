/*
 * Lists the TNM entries of one catalog, passed as the "catalog" extra, through a NoteAdapter;
 * tapping an entry opens its "tnm" page in MainActivity with the Medicine in the page arguments.
 * As a MainActionHandler it reports no search and no favoriting but a shown header, and a catalog
 * pick reopens the "tnm_ctlg" catalog page. The back key is routed to MainActivity.goBack.
 */
package com.belretec.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.belretec.R;
import com.belretec.adapter.NoteAdapter;
import com.belretec.common.CommonUtil;
import com.belretec.data.TNMCatalog;
import com.belretec.data.Medicine;
import com.tencent.stat.EasyListActivity;

import java.util.List;

public class TNMsActivity extends EasyListActivity implements MainActionHandler
{
	private NoteAdapter adapter;
	private TNMCatalog catalog;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.notes);
	    catalog = (TNMCatalog) getIntent().getSerializableExtra("catalog");
	    com.tencent.stat.StatService.trackCustomEvent(this, "TNMCatalog", new String[]{catalog.name});
		try {
	        List list = catalog.listMedicines();
			// A null list, or any exception from listMedicines, leaves the screen with no adapter;
			// exceptions are only logged under the app_tag string.
			if (list != null) {
		        adapter = new NoteAdapter(this, list);
		        setListAdapter(adapter);
		        adapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
			Log.d(getString(R.string.app_tag), "Exception: " + e);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here, and every other key returns false without reaching the superclass
		// handler.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			MainActivity.instance.goBack();
			return true;
		}
		return false;
	}

	protected void onListItemClick (ListView parent, View v, int position, long id)
	{
    	CommonUtil.vibrate();
		Medicine note = (Medicine) parent.getItemAtPosition(position);
		String title = note.name;
		Bundle args = new Bundle();
		args.putSerializable("tnm", note);
		// The medicine's id becomes the page tag and its name the title.
		MainActivity.instance.openPageWithBundle("tnm", title, note.id, args);
	}

	@Override
	public boolean isSearchable() {
		return false;
	}

	@Override
	public boolean isHeaderShown() {
		return true;
	}

	@Override
	public void onCatalogPicked() {
		MainActivity.instance.openPage("tnm_ctlg","TNM分期");
	}

	@Override
	public boolean isFavoritable() {
		return false;
	}
	
	protected void onPause()
	{
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	protected void onResume()
	{
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
}
