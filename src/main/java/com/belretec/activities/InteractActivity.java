/*
 * Shows one drug interaction, a DrugDetail from the "interact" extra, as a list. The first rows
 * are the interaction's members, one per MedicineItem. Six fixed rows for its detail sections
 * follow. A tap on a member of kind 1 or 2 opens the page for that member's Section or Tag. A tap
 * on a section row sends the interaction and the chosen label, under the keys
 * InteractDetailActivity reads, to the "intr_detl" page.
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
import com.belretec.data.DrugDetail;
import com.belretec.data.MedicineItem;
import com.belretec.data.Section;
import com.belretec.data.Tag;
import com.tencent.stat.EasyListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InteractActivity extends EasyListActivity implements MainActionHandler {

	private DrugDetail interact;
	/**
	 * members holds MedicineItem objects and is filled in onCreate before buildItems reads it.
	 */
	private List members;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.interact);

		interact = (DrugDetail) getIntent().getSerializableExtra("interact");

		try {
			// ensureLoaded must run before getItems. If either call, or building the adapter,
			// throws, the exception is only logged and no adapter is set.
			interact.ensureLoaded();
			members = interact.getItems();
			ListAdapter adapter = new SimpleAdapter( // Now create a simple
														// adapter and pass it
														// the data:
					this // The context
					, buildItems() // List of Maps (The Data)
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
	}

	/**
	 * 先列出相互作用的各个成员，再列出各项详细内容的入口。
	 */
	private List buildItems() {
		List items = new ArrayList();

		// prepare member items
		for (int i = 0; i < members.size(); ++i) {
			MedicineItem mi = (MedicineItem) members.get(i);
			Map item = new HashMap();
			// isMember tells onListItemClick which kind of row was tapped, and "member" keeps the
			// MedicineItem for the id lookup.
			item.put("isMember", true);
			item.put("member", mi);
			// Kinds 1, 2 and 3 each get their own icon. Any other kind leaves the row without an
			// "icon" entry.
			if (mi.kind == 1)
				item.put("icon", R.drawable.ic_medicine);
			else if (mi.kind == 2)
				item.put("icon", R.drawable.ic_category);
			else if (mi.kind == 3)
				item.put("icon", R.drawable.ic_medrec);
			item.put("title", mi.name);
			item.put("arrow", R.drawable.image_arrow_reverse);
			items.add(item);
		}

		// prepare words + images
		int[] images = new int[] { R.drawable.ic_document, R.drawable.ic_clinicalsuggestion, R.drawable.ic_clinicaldata, R.drawable.ic_recommendlevel, R.drawable.ic_mechanism, R.drawable.ic_source };
		String[] words = new String[] { "全部内容", "临床建议", "临床证据", "证据级别", "作用机制", "参考文献" };

		// Section rows come after all member rows. With two members, for example, the first
		// section row ("全部内容") is at position 2.
		for (int i = 0; i < images.length; ++i) {
			Map item = new HashMap();
			item.put("isMember", false);
			item.put("icon", images[i]);
			item.put("title", words[i]);
			item.put("arrow", R.drawable.image_arrow_reverse);
			items.add(item);
		}

		return items;
	}

	@Override
	protected void onListItemClick(ListView l, View v, final int position, long id) {
		CommonUtil.vibrate();
		
		Map item = (Map) l.getItemAtPosition(position);
		JSONObject jo = null;
		String statAddition = null;

		// The cast unboxes the Boolean stored by buildItems. Every row sets isMember, so the value
		// is never null here.
		if ((Boolean) item.get("isMember")) {
			MedicineItem member = (MedicineItem) item.get("member");
			if (member.kind == 1) {
				// For members, memberId is used as the Section or Tag id. Type 3 rows have no
				// branch, so tapping them does nothing.
				Section s = Section.findById(member.memberId);
				String title = s.name;
				Bundle bundle = new Bundle();
				bundle.putSerializable("medicine", s);
				// The id rendered as text is the stat extra for the medicine page. The category
				// branch does the same with the Tag id and prefixes its title with the category
				// label.
				String idString = Integer.toString(s.id);
				MainActivity.instance.openPageWithBundle("medc", title, idString, bundle);
			} else if (member.kind == 2) {
				Tag t = Tag.findById(member.memberId);
				String title = "药物类别-" + t.name;
				Bundle bundle = new Bundle();
				bundle.putSerializable("category", t);
				String idString = Integer.toString(t.id);
				MainActivity.instance.openPageWithBundle("ctgy", title, idString, bundle);
			}
		} else {
			String detailType = (String) item.get("title");
			// For label L and interaction title T, the page title is "L-T".
			String title = detailType + "-" + interact.title;
			Bundle bundle = new Bundle();
			bundle.putSerializable("interact", interact);
			bundle.putString("detailtype", detailType);
			try {
				// The stat extra is a JSON object with InteractID and DetailType keys.
				jo = new JSONObject();
				jo.put("InteractID", interact.interactId);
				jo.put("DetailType", detailType);
				statAddition = jo.toString();

				// 执行打开具体一项内容的动作。
				MainActivity.instance.openPageWithBundle("intr_detl", title, statAddition, bundle);
			} catch (JSONException e) {
				// A JSONException is only logged, and the detail page is then not opened.
				Log.d(getString(R.string.app_name), "Exception: " + e);
			}
		}
	}

	/**
	 * 处理按下手机返回键的事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and handed to MainActivity. Other keys return false.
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
	}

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
