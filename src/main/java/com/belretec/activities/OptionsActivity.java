/*
 * Shows a fixed three-row options list and opens a separate screen for the row that is tapped.
 * buildMenuItems makes one map per row with icon, title and arrow keys, and the SimpleAdapter in
 * onCreate binds those keys to the row layout's views. onListItemClick reads the title back from
 * the tapped map and picks HelpActivity, ExpertActivity or AboutActivity by comparing it to the
 * same literal strings. Back-key handling and the MobclickAgent pause and resume calls wrap these
 * steps.
 */
package com.belretec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.belretec.R;
import com.belretec.common.CommonUtil;
import com.tencent.stat.EasyListActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OptionsActivity extends EasyListActivity implements MainActionHandler {
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_options);
		// If building the list throws, the exception is only logged and no adapter is set, so the
		// screen shows an empty list.
		try
		{
			SimpleAdapter adapter = new SimpleAdapter(this,
					buildMenuItems(),
					R.layout.welcome_item,
					new String[]{"icon", "title", "arrow"},
					new int[]{R.id.icon, R.id.title, R.id.arrow});
			this.setListAdapter(adapter);
		}
		catch(Exception e)
		{
			Log.d(getString(R.string.name_exception),"Exception: "+ e);
		}
	}
	
	//系统返回键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is consumed, by asking MainActivity.instance to go back; other keys
		// return false without calling super.
		boolean result = false;
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{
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
	protected void onListItemClick(ListView list, View view, int position, long id) {
		CommonUtil.vibrate();
		@SuppressWarnings("unchecked")
		Map<String, Object> item = (Map<String, Object>)list.getItemAtPosition(position);
		String title = (String)item.get("title");
		// Each branch must match a title from buildMenuItems exactly, so a title changed in one
		// place and not the other makes that row do nothing. Only the first row also passes
		// content, the text read from the raw resource help_tip.
		if(title.equals("特别提示")) {
			String content = CommonUtil.readRawResource(R.raw.help_tip);
			Intent helpTip = new Intent(OptionsActivity.this, HelpActivity.class);
			helpTip.putExtra("title", title);
			helpTip.putExtra("content", content);
			startActivity(helpTip);
		} else if (title.equals("专家致辞")) {
			Intent expertIntro = new Intent(OptionsActivity.this, ExpertActivity.class);
			expertIntro.putExtra("title", title);
			startActivity(expertIntro);
		} else if (title.equals("版本信息")) {
			Intent aboutUs = new Intent(OptionsActivity.this, AboutActivity.class);
			aboutUs.putExtra("title", title);
			startActivity(aboutUs);
		}
	}

	
	@Override
	public final void onCatalogPicked() {
	}

	private static List buildMenuItems() {
		List list = new ArrayList();
		
		int[] icons = new int[] { R.drawable.item_help, R.drawable.item_expert, R.drawable.item_version };
		// icons and titles are paired by index, so both arrays must keep the same length and
		// order.
		String titles[] = new String[] { "特别提示", "专家致辞", "版本信息" };
		for(int i=0; i<icons.length; i++) {
			Map item = new HashMap();
			item.put("icon", icons[i]);
			item.put("title", titles[i]);
			item.put("arrow", R.drawable.arrow);
			list.add(item);
		}
		
		return list;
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
