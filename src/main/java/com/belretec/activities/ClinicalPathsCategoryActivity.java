/*
 * Lists the clinical path folders known to PathRegistry and opens the tapped folder as a
 * "clinical_paths" page. buildCategories walks registry.names in order and builds one row map per
 * folder. Each row holds the folder's icon from iconIds, the shared arrow, the folder name, and
 * its title from paths. A SimpleAdapter binds the icon, title and arrow keys to path_list_item. On
 * a tap, the folder name travels both as the "foldername" bundle extra and as the filter string.
 */
package com.belretec.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.belretec.R;
import com.belretec.common.CommonUtil;
import com.belretec.data.PathRegistry;
import com.tencent.stat.EasyListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClinicalPathsCategoryActivity extends EasyListActivity implements
		MainActionHandler {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clinical_paths_category);

		try {
			List<Map<String, Object>> listItem = buildCategories();
			SimpleAdapter adapter = new SimpleAdapter(this, listItem,
					R.layout.path_list_item, 
					new String[] { "icon", "title", "arrow" },
					new int[] { R.id.icon, R.id.titleView, R.id.arrow });
			setListAdapter(adapter);

		} catch (Exception ex) {
			String e_message = "Exception: " + ex;
			Log.d(getString(R.string.exception), e_message);
		}
	}
	
	/**
	 * Row order follows registry.names. The iconIds and paths maps are keyed by folder name, so a
	 * name missing from either map gives that row a null icon or title.
	 */
	private static List<Map<String, Object>> buildCategories() {

		List<Map<String, Object>> categoryList = new ArrayList<Map<String, Object>>();

			PathRegistry registry = PathRegistry.getInstance();
			
			for (int i = 0; i < registry.names.size(); i++) {

					Map<String, Object> map = new HashMap<String, Object>();
					String foldername = (String) registry.names.get(i);
					
					map.put("icon", registry.iconIds.get(foldername));
					map.put("arrow", R.drawable.list_submenu);
					// The folder name is bound to no view; it is stored so onListItemClick can
					// read it back from the row.
					map.put("foldername", foldername);
					map.put("title", registry.paths.get(foldername));
					categoryList.add(map);
			}

		return categoryList;
	}

	@Override
	public boolean onKeyDown(int code, KeyEvent event) {
		boolean isHandled = false;

		if (code == KeyEvent.KEYCODE_BACK) {
			MainActivity.instance.goBack();
			isHandled = true;
		}

		return isHandled;
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {

		CommonUtil.vibrate();

		// The adapter returns the row map itself. Only the two String-valued keys are read from
		// it.
		@SuppressWarnings("unchecked")
		Map<String, String> map = (Map<String, String>) l
				.getItemAtPosition(position);
		String title = map.get("title");
		String foldername = map.get("foldername");
		
		try {
			Bundle bundle = new Bundle();
			bundle.putString("foldername", foldername);		
			MainActivity.instance.openPageWithBundle("clinical_paths",
					title, foldername, bundle);
		} catch (Exception e) {
			e.printStackTrace();
		}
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

	/**
	 * Left empty because this list is the top of the clinical path pages; ClinicalPathsActivity's
	 * onCatalogPicked opens this page.
	 */
	@Override
	public final void onCatalogPicked() {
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
