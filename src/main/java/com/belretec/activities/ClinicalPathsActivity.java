/*
 * Lists the clinical paths of one folder, read from the asset file paths/<foldername>.txt, and
 * opens a tapped path as a "clinical_path" page. onCreate takes the folder name from the
 * "foldername" extra. loadPaths turns the file into one row map per path, holding an icon, an
 * arrow, the file name and the title. A SimpleAdapter binds the icon, title and arrow keys to the
 * path_list_item views. A tap parses the path's file into a GuideNode, passes it as the
 * "guidenode" bundle extra, and uses a JSON object naming the file as the filter. onCatalogPicked
 * returns to the category list.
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

public class ClinicalPathsActivity extends EasyListActivity implements
		MainActionHandler {

	/**
	 * Folder name from the intent. It selects the list file and labels the tracking event.
	 */
	private String foldername;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clinical_path);

		Intent intent = getIntent();
		foldername = intent.getStringExtra("foldername");
		com.tencent.stat.StatService.trackCustomEvent(this, "ClinicalPathCategory", new String[] { foldername });

		try {
			List<Map<String, Object>> listItem = loadPaths();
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
	 * Returns an empty list when the asset cannot be opened or read, because the IOException is
	 * only printed. File names and titles are collected in two parallel lists, so index i pairs
	 * them.
	 */
	private List<Map<String, Object>> loadPaths() {

		List<Map<String, Object>> pathList = new ArrayList<Map<String, Object>>();

		// For example, the folder "abc" reads the asset "paths/abc.txt".
		String filename = String.format("paths/%s.txt", foldername);
		try (InputStream stream = getAssets().open(filename);
				InputStreamReader sr = new InputStreamReader(stream);
				BufferedReader reader = new BufferedReader(sr)) {
			List<String> filenames = new ArrayList<String>();
			List<String> titles = new ArrayList<String>();

			// Each line is "filename,title"; lines starting with "--" are skipped
			for (;;) {
				String line = reader.readLine();

				if (line == null)
					break;

				if (line.startsWith("--"))
					continue;

				// Only the first two fields are used, so anything after a second comma is dropped.
				// For example, "p01.txt,Title,x" gives the file "p01.txt" and the title "Title".
				String[] fields = line.split("\\,");
				filenames.add(fields[0]);
				titles.add(fields[1]);
			}

			for (int i = 0; i < titles.size(); i++) {
				Map<String, Object> map = new HashMap<String, Object>();
				// Every row gets the same icon and arrow. "filename" is bound to no view; it is
				// read back from the row when the row is tapped.
				map.put("icon", R.drawable.ic_srv_acprole);
				map.put("arrow", R.drawable.list_submenu);
				map.put("filename", filenames.get(i));
				map.put("title", titles.get(i));
				pathList.add(map);
			}

		} catch (IOException e) {
			e.printStackTrace();
		}

		return pathList;
	}

	@Override
	public boolean onKeyDown(int code, KeyEvent event) {
		boolean isHandled = false;

		// Back goes through the host's history. Other keys return false and are left unhandled.
		if (code == KeyEvent.KEYCODE_BACK) {
			MainActivity.instance.goBack();
			isHandled = true;
		}

		return isHandled;
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {

		CommonUtil.vibrate();

		// SimpleAdapter returns the row map built in loadPaths. Only the two String-valued keys
		// are read from it.
		@SuppressWarnings("unchecked")
		Map<String, String> map = (Map<String, String>) l
				.getItemAtPosition(position);
		String title = map.get("title");
		String filename = map.get("filename");
		
		try {
			GuideNode guideNode = GuideNode.parseFile(filename);

			Bundle bundle = new Bundle();
			bundle.putSerializable("guidenode", guideNode);

			// For example, the file "p01.txt" gives the filter {"Filename":"p01.txt"}.
			JSONObject filter = new JSONObject();
			filter.put("Filename", filename);
			String filter_string = filter.toString();
			MainActivity.instance.openPageWithBundle("clinical_path", title,
					filter_string, bundle);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final boolean isHeaderShown() {
		return true;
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
		MainActivity.instance.openPage("clinical_paths_category", "临床路径");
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
