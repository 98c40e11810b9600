/*
 * Shows the menu of statistics tools as a list and opens the one that is tapped. buildMenuItems
 * makes one map per tool with icon, title and arrow keys, and SimpleAdapter binds those keys to
 * the three views of the row layout. onListItemClick reads the tapped row's map back, switches on
 * its icon resource, and asks the main activity to open the matching page, passing the title
 * along. Back is handed to the main activity.
 */
package com.belretec.activities.statstools;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.belretec.R;
import com.belretec.activities.MainActionHandler;
import com.belretec.activities.MainActivity;
import com.belretec.common.CommonUtil;
import com.tencent.stat.EasyListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatstoolsActivity extends EasyListActivity implements
		MainActionHandler {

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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ml_stats_tools);

		// A failure while building the adapter is only logged, so the screen still opens without a
		// list adapter.
		try {
			setListAdapter(new SimpleAdapter(this, buildMenuItems(),
					R.layout.icon_listrow, new String[] { "icon", "title",
							"arrow" }, new int[] { R.id.icon, R.id.title,
							R.id.arrow }));
		} catch (Exception e) {
			Log.d(getString(R.string.app_name), "Exception: " + e);
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consumed = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			MainActivity.instance.goBack();
			consumed = true;
		}
		return consumed;
	}

	private static List buildMenuItems() {

		List list = new ArrayList();
		Map map;

		// icons and titles are matched by index, and the loop is bounded by icons alone, so both
		// arrays must keep the same length.
		int[] icons = new int[] { R.drawable.ic_hcal_2, R.drawable.ic_hcal_4,
				R.drawable.ic_hcal_1 };
		String[] titles = new String[] { "t检验", "四格表卡方检验", "相对危险度"};

		for (int i = 0; i < icons.length; i++) {
			map = new HashMap();
			map.put("icon", icons[i]);
			map.put("title", titles[i]);
			map.put("arrow", R.drawable.arrow2_right);
			list.add(map);
		}
		return list;
	}

	@Override
	protected void onListItemClick(ListView listView, View view, int position,
			long id) {
		CommonUtil.vibrate();
		Map<String, Object> data = (Map<String, Object>) listView
				.getItemAtPosition(position);

		// the icon identifies the selected tool
		int task = (Integer) data.get("icon");
		String titleKey = (String) data.get("title");

		// The icon resource is the only key for choosing a tool, so each row needs a distinct
		// icon. An icon with no case here does nothing.
		switch (task) {
		case R.drawable.ic_hcal_2:
			MainActivity.instance.openPage("stats_t_test", titleKey);
			break;

		case R.drawable.ic_hcal_4:
			MainActivity.instance.openPage("stats_chi_square_test", titleKey);
			break;

		case R.drawable.ic_hcal_1:
			MainActivity.instance.openPage("stats_relative_risk", titleKey);
			break;

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
}
