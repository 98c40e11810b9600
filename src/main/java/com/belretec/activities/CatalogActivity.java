/*
 * Shows a list of Category entries chosen from the "catalog" intent extra and sends taps to other
 * pages through MainActivity.instance. onCreate picks the list: the siblings of the passed
 * category when its special flag is nonzero, and otherwise its children, which is also the path
 * taken when no category was passed. The list goes into a FlagAdapter. onListItemClick picks a
 * page key from the tapped item's parent and special fields. The MainActionHandler methods tell
 * the host whether to show a header, and onCatalogPicked moves one level up.
 */
package com.belretec.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.belretec.R;
import com.belretec.adapter.FlagAdapter;
import com.belretec.common.CommonUtil;
import com.belretec.data.Category;
import com.tencent.stat.EasyListActivity;

import java.util.List;

public class CatalogActivity extends EasyListActivity implements
		MainActionHandler {

	/**
	 * Category passed in by the caller. Null means the top level, which hides the header and skips
	 * the custom event.
	 */
	private Category catalog;
	private FlagAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_catalog);

		catalog = (Category) getIntent().getSerializableExtra("catalog");

		try {
			List<Category> catalogList = null;
			// A nonzero special flag keeps the view on the same level as the passed category by
			// listing its siblings. A zero flag descends into its children.
			if (catalog!=null && catalog.special!=0)
				catalogList = Category.listSiblings(catalog);
			else
				catalogList = Category.listChildren(catalog);
			// A null list leaves no adapter set, so the screen shows an empty list.
			if (catalogList != null) {
				adapter = new FlagAdapter(this, catalogList);
				setListAdapter(adapter);
				adapter.notifyDataSetChanged();
			}
		} catch (Exception ex) {
			// A loading failure is only logged at debug level, and the activity still opens.
			String e_message = "Exception: " + ex;
			Log.d(getString(R.string.exception), e_message);
		}

		if (catalog != null)
			com.tencent.stat.StatService.trackCustomEvent(this, "Catalog", new String[] { catalog.name });
	}

	@Override
	public boolean onKeyDown(int code, KeyEvent event) {
		boolean isHandled = false;

		// Back goes through the host's history instead of finishing this activity. Other keys
		// return false and are not passed to the superclass.
		if (code == KeyEvent.KEYCODE_BACK) {
			MainActivity.instance.goBack();
			isHandled = true;
		}

		return isHandled;
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {

		CommonUtil.vibrate();

		// This local variable shadows the field and holds the tapped row, not the category this
		// screen was opened with.
		Category catalog = (Category) l.getItemAtPosition(position);

		Bundle bundle = new Bundle();
		bundle.putSerializable("catalog", catalog);
		
		// Items without a parent are top-level entries and open another "ctlg" page that lists
		// their children. Child items open "medcs" for special 0 or "cpmedcs" for special 1. For
		// example, a child with id 12 and special 1 opens "cpmedcs" with filter "12". Any other
		// special value does nothing.
		if (catalog.parent==null) {
			String filter = Integer.toString(catalog.id);
			MainActivity.instance
					.openPageWithBundle("ctlg", catalog.name, filter, bundle);
		} else if (catalog.special==0) {
			String filter = Integer.toString(catalog.id);
			MainActivity.instance
					.openPageWithBundle("medcs", catalog.name, filter, bundle);
		} else if (catalog.special==1) {
			String filter = Integer.toString(catalog.id);
			MainActivity.instance
					.openPageWithBundle("cpmedcs", catalog.name, filter, bundle);
		}
	}

	@Override
	public final boolean isHeaderShown() {
		// The header appears only when a nested level is shown, that is, when a category was
		// passed in.
		return catalog != null;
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
		
		// Goes one level up. With no parent the root catalog page opens. Otherwise the parent is
		// reopened as a "ctlg" page, with its id as the filter and the parent itself as the
		// "catalog" extra.
		Category category = catalog.parent;
		
		if (category == null)
			MainActivity.instance.openPage("ctlg", "药品目录");
		else {
			Bundle bundle = new Bundle();
			bundle.putSerializable("catalog", category);
			String catalogId = Integer.toString(category.id);
			String page = "ctlg";
			String title = category.name;
			MainActivity.instance.openPageWithBundle(page, title,
					catalogId, bundle);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// onPause and onResume call MobclickAgent in pairs, so the analytics session follows the
		// activity's foreground time.
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
}
