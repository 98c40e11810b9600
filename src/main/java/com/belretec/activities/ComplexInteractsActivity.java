/*
 * Shows interaction results for medicines, non-medicines and compounds passed as three ID lists in
 * the intent, and opens a tapped result as an "intr" page. onCreate hands the three lists to
 * MedicineItem.buildResultsForMembers. It shows the result through a TypeAdapter, or a short toast
 * when the result is null or empty. Each tapped row is cast to DrugDetail and passed as the
 * "interact" bundle extra, with its interactId as the filter.
 */
package com.belretec.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.belretec.R;
import com.belretec.adapter.TypeAdapter;
import com.belretec.common.CommonUtil;
import com.belretec.data.DrugDetail;
import com.belretec.data.MedicineItem;
import com.tencent.stat.EasyListActivity;

import java.util.List;

public class ComplexInteractsActivity extends EasyListActivity implements
		MainActionHandler {

	private TypeAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_complex_interacts);

		// The casts are unchecked. A missing extra gives null, which is passed on to
		// buildResultsForMembers as it is.
		List<Integer> medicineIDList = (List<Integer>) this.getIntent()
				.getSerializableExtra("medicineIDList");

		List<Integer> nonmedicineIDList = (List<Integer>) this.getIntent()
				.getSerializableExtra("nonmedicineIDList");

		List<Integer> compoundIDList = (List<Integer>) this.getIntent()
				.getSerializableExtra("compoundIDList");

		try {
			List result = MedicineItem.buildResultsForMembers(
					medicineIDList, nonmedicineIDList, compoundIDList);
			// A null or empty result leaves the list without an adapter and shows the toast
			// instead.
			if (result != null && result.size() > 0) {
				adapter = new TypeAdapter(this, result);
				setListAdapter(adapter);
				adapter.notifyDataSetChanged();
			} else {
				Toast.makeText(this, R.string.cannot_find_no_interaction_string,
						Toast.LENGTH_SHORT).show();
			}
		} catch (Exception ex) {
			String e_message = "Exception: " + ex;
			Log.d(getString(R.string.exception), e_message);
		}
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

		// Rows must be DrugDetail objects, because the raw List from buildResultsForMembers is not
		// type-checked before this cast.
		DrugDetail drug = (DrugDetail) l.getItemAtPosition(position);

		Bundle bundle = new Bundle();
		bundle.putSerializable("interact", drug);

		// For example, interactId 42 gives the filter "42".
		String filter = Integer.toString(drug.interactId);
		MainActivity.instance
				.openPageWithBundle("intr", drug.title, filter, bundle);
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
