/*
 * Lists the guidelines of one folder, named by the "foldername" extra, and opens the one the user
 * taps. onCreate reads guidelines/<folder>.txt from the assets through loadGuidelines and turns it
 * into row maps for a SimpleAdapter. Each row carries a hidden "filename" next to the displayed
 * icon, title and arrow. A tap parses that file into a GuideNode and asks MainActivity.instance to
 * open the "guideline" page with it. The back key and the catalog action also go through
 * MainActivity.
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
import com.belretec.data.GuideNode;
import com.tencent.stat.EasyListActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class GuidelinesActivity extends EasyListActivity implements MainActionHandler {

	private String folderName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guidelines);

		// folderName must be set before loadGuidelines runs, because it selects the asset path.
		folderName = getIntent().getStringExtra("foldername");

		try {
			ListAdapter adapter = new SimpleAdapter( // Now create a simple
														// adapter and pass it
														// the data:
					this // The context
					, loadGuidelines() // List of Maps (The Data)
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
			Log.d(getString(R.string.app_name), "Exception: " + e);
		}
		
		com.tencent.stat.StatService.trackCustomEvent(this, "Guidelines", new String[] { folderName });		
	}

	/**
	 * 读取 guidelines/&lt;folderName&gt;.txt，每行为“文件名,标题”，以 -- 开头的行被跳过。
	 */
	private List loadGuidelines() {
		List items = new ArrayList();

		// For folderName "x" this opens guidelines/x.txt. A missing file raises IOException, which
		// is printed, and the method returns an empty list.
		String filename = String.format("guidelines/%s.txt", folderName);
		try (InputStream is = getAssets().open(filename);
				InputStreamReader isr = new InputStreamReader(is);
				BufferedReader bufferreader = new BufferedReader(isr)) {
			// These two lists are kept in step, so index i of filenames belongs to index i of
			// descriptions.
			List filenames = new ArrayList();
			List descriptions = new ArrayList();

			String s;
			while ((s = bufferreader.readLine()) != null) {
				if (!s.startsWith("--")) {
					// Each kept line needs at least one comma. "a.txt,Title" gives filename
					// "a.txt" and title "Title", and any text after a second comma is dropped.
					String[] parts = s.split("\\,");
					filenames.add(parts[0]);
					descriptions.add(parts[1]);
				}
			}

			// prepare items
			for (int i = 0; i < descriptions.size(); ++i) {
				// The keys "icon", "title" and "arrow" match the adapter's from array. "filename"
				// is never displayed but is read back on click.
				Map item = new HashMap();
				item.put("icon", R.drawable.ic_guideline);
				item.put("arrow", R.drawable.image_arrow_reverse);
				item.put("filename", filenames.get(i));
				item.put("title", descriptions.get(i));
				items.add(item);
			}

		} catch (IOException e) {
			e.printStackTrace();
		}

		return items;
	}

	@Override
	protected void onListItemClick(ListView l, View v, final int position, long id) {
		CommonUtil.vibrate();

		// The returned map is the row map built in loadGuidelines, which is how the hidden
		// filename reaches this handler.
		Map map = (Map) l.getItemAtPosition(position);
		String title = (String) map.get("title");
		String filename = (String) map.get("filename");

		try {
			// 解析请求的指南的具体内容
			GuideNode guideline = GuideNode.parseFile(filename);

			// 准备参数
			Bundle bundle = new Bundle();
			bundle.putSerializable("guidenode", guideline);
			
			// The stat extra is a JSON object such as {"Filename":"a.txt"}, passed as the third
			// argument to openPageWithBundle.
			JSONObject jo = new JSONObject();
			jo.put("Filename", filename);
			String statAddition = jo.toString();

			// 执行打开指南详细内容的动作。
			MainActivity.instance.openPageWithBundle("guideline", title, statAddition, bundle);
		} catch (Exception e) {
			// A parse or JSON failure is printed, and the tap then opens nothing.
			e.printStackTrace();
		}
	}

	/**
	 * 处理按下手机返回键的事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and handed to MainActivity's navigation. Other keys return false
		// without calling the superclass handler.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 执行返回上一个动作。
			MainActivity.instance.goBack();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * This method and the three that follow answer MainActionHandler queries: no search, no
	 * favourites, header shown, and a catalog action that opens the guideline catalog page.
	 */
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
		// 跳转到指南目录一级页面。
		MainActivity.instance.openPage("guidelines_category", "用药指南");
	}

	@Override
	public final boolean isHeaderShown() {
		return true;
	}
	
	@Override
	protected void onPause() {
		// Umeng session tracking needs each pause here to be paired with the resume below.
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
