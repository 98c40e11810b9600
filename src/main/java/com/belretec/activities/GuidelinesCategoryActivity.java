/*
 * Shows the top-level guideline catalog, with one row per folder name in GuidelineIndex in the
 * index's order. Each row's icon and description are looked up by that name. A tap passes the
 * folder name under "foldername" to MainActivity.instance.openPageWithBundle("guidelines", ...),
 * which is the same key GuidelinesActivity reads from its intent. The header is hidden and the
 * catalog action is empty.
 */
package com.belretec.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.belretec.R;
import com.belretec.common.CommonUtil;
import com.belretec.data.GuidelineIndex;
import com.tencent.stat.EasyListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GuidelinesCategoryActivity extends EasyListActivity implements MainActionHandler {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guidelines_category);

		try {
			ListAdapter adapter = new SimpleAdapter( // Now create a simple
														// adapter and pass it
														// the data:
					this // The context
					, loadCategories() // List of Maps (The Data)
					, R.layout.main_listitem // The layout to use for each
												// "row"
					, new String[] { "icon", "title", "arrow" } // The keys to
																// include in
																// the Maps
					, new int[] { R.id.list_item_icon, R.id.title, R.id.list_item_arrow } // The
																							// layout
																							// resource
																							// ID(s)
																							// that
																							// the
																							// "View"s
																							// for
																							// the
																							// data
																							// items
																							// are
																							// in
			);

			setListAdapter(adapter);
		} catch (Exception e) {
			// A failure while building rows is only logged, and the list stays without an adapter.
			Log.d(getString(R.string.app_name), "Exception: " + e);
		}
	}

	/**
	 * 按指南索引中的顺序生成目录列表项。
	 */
	private static List loadCategories() {
		List items = new ArrayList();
		// gi.names fixes the row order and the row count. Icons and descriptions are fetched by
		// name, so each name needs an entry in both.
		GuidelineIndex gi = GuidelineIndex.getInstance();

		// prepare items
		for (int i = 0; i < gi.names.size(); ++i) {
			Map item = new HashMap();
			String name = (String) gi.names.get(i);
			item.put("icon", gi.icons.get(name));
			item.put("arrow", R.drawable.image_arrow_reverse);
			// "foldername" is never displayed. It travels with the row so onListItemClick can read
			// it back.
			item.put("foldername", name);
			item.put("title", gi.descriptions.get(name));
			items.add(item);
		}

		return items;
	}

	/**
	 * 点击某一条记录的处理动作
	 */
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		CommonUtil.vibrate();
		
		Map map = (Map) l.getItemAtPosition(position);
		String title = (String) map.get("title");
		String foldername = (String) map.get("foldername");

		try {
			// 准备参数
			Bundle bundle = new Bundle();
			bundle.putString("foldername", foldername);

			// 执行打开具体一项内容的动作。
			MainActivity.instance.openPageWithBundle("guidelines", title, foldername, bundle);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 处理按下手机返回键的事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and handed to MainActivity. Other keys return false without calling the
		// superclass handler.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 执行返回上一个动作。
			MainActivity.instance.goBack();
			return true;
		} else {
			return false;
		}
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
		// 本页面已经是目录一级页面。
	}

	/**
	 * The header stays hidden on this page, unlike GuidelinesActivity, which returns true.
	 */
	@Override
	public final boolean isHeaderShown() {
		return false;
	}
	
	@Override
	protected void onPause() {
		// This Umeng pause is paired with the resume below.
		super.onPause();
		
		// 友盟统计
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// 友盟统计
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
}
