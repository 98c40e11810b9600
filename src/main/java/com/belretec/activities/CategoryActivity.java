/*
 * Lists the Section entries of the Tag passed as the "category" extra and opens the tapped one as
 * a "medc" page through MainActivity.instance. onCreate fills a ListItemAdapter from
 * Tag.listArticles and records a "Category" custom event with the tag's name. Every
 * MainActionHandler answer is false and onCatalogPicked does nothing, so the host shows no header,
 * search or favorite action for this page.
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
import com.belretec.data.Section;
import com.belretec.data.Tag;
import com.tencent.stat.EasyListActivity;

import java.util.List;

public class CategoryActivity extends EasyListActivity implements
		MainActionHandler {

	private Tag category;
	private ListItemAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_category);

		category = (Tag) getIntent().getSerializableExtra("category");

		try {
			// The "category" extra is required: both listArticles here and the event tracking
			// below dereference it.
			List<Section> sectionList = category.listArticles();
			if (sectionList != null) {
				adapter = new ListItemAdapter(this, sectionList);
				setListAdapter(adapter);
				adapter.notifyDataSetChanged();
			}
		} catch (Exception ex) {
			// A loading failure is only logged. The list stays empty, but the custom event below
			// still fires.
			String e_message = "Exception: " + ex;
			Log.d(getString(R.string.exception), e_message);
		}

		com.tencent.stat.StatService.trackCustomEvent(this, "Category", new String[] { category.name });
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

		Section section = (Section) l.getItemAtPosition(position);
		
		Bundle bundle = new Bundle();
		// The tapped section is passed under the key "medicine", and its id becomes the filter
		// string.
		bundle.putSerializable("medicine", section);
		
		// For example, name "阿司匹林" and English name "Aspirin" give the title "阿司匹林 (Aspirin)".
		String title = String.format("%s (%s)", section.name, section.enName);
		String filter = Integer.toString(section.id);
		MainActivity.instance
				.openPageWithBundle("medc", title, filter, bundle);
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
