/*
 * Lists the medicines of one Category as Section rows and opens a medicine's menu page on tap.
 * onCreate reads the Category from the "catalog" extra and lists its articles into a
 * ListItemAdapter. It then records an analytics event named by the category. The catalog action
 * moves one level up, to the parent category's "ctlg" page.
 */
package com.belretec.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.belretec.R;
import com.belretec.adapter.ListItemAdapter;
import com.belretec.common.CommonUtil;
import com.belretec.data.Category;
import com.belretec.data.Section;
import com.tencent.stat.EasyListActivity;

import java.util.List;

public class MedicinesActivity extends EasyListActivity implements MainActionHandler {
	
	
	private Category catalog;	
	private ListItemAdapter medicineAdapter;	
	
	/**
	 * The tapped Section goes to the medicine page in the bundle, with its name as the title and
	 * its id as the key.
	 */
	protected void onListItemClick(ListView l, View v, int position, long id) {
		CommonUtil.vibrate();
		Section section = (Section) l.getItemAtPosition(position);				
		
		String title = section.name;
		Bundle bundle = new Bundle();
		bundle.putSerializable("medicine", section);
		MainActivity.instance.openPageWithBundle("medc", title, Integer.toString(section.id), bundle);		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.medicines);		
		catalog = (Category) getIntent().getSerializableExtra("catalog");
		try {			
			List<Section> sections = catalog.listArticles();
			// An empty list still gets an adapter; only null leaves the list unset.
			if (sections!=null )
			{										
				medicineAdapter = new ListItemAdapter(this, sections);				
				setListAdapter(medicineAdapter);
				medicineAdapter.notifyDataSetChanged();
			} 
		  
		}catch(Exception e){  
		    Log.d(getString(R.string.tag),"Exception: "+e);  
		} 
		
		com.tencent.stat.StatService.trackCustomEvent(this,"Medicines", new String[]{catalog.name});
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		// 判断哪个键按下
		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK: // 返回
		
			MainActivity.instance.goBack();
			ret = true;
			break;
		}
		return ret;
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

	@Override
	public final boolean isHeaderShown() {
		return true;
	}

	@Override
	public final boolean isFavoritable() {
		return false;
	}

	@Override
	public final boolean isSearchable() {
		return false;
	}

	@Override
	public final void onCatalogPicked() {
		// Needs a parent category, whose name, id and object are all passed to the "ctlg" page.
		final Category parent = this.catalog.parent;
		final Bundle bundle = new Bundle();
		bundle.putSerializable("catalog", this.catalog.parent);
		MainActivity.instance.openPageWithBundle("ctlg", parent.name, Integer.toString(this.catalog.parent.id), bundle);		
	}

}
