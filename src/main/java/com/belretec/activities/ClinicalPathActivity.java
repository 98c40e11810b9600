/*
 * Shows the child nodes of the GuideNode passed as the "guidenode" extra. Each tapped child opens
 * in ClinicalPathDetailActivity through a plain startActivity call, not through the host's page
 * system. Back returns to the host only at a root node; nested nodes leave it to the superclass.
 * onCatalogPicked rebuilds the owning folder name from the node's file name, looks up its title in
 * PathRegistry, and reopens that folder's "clinical_paths" page.
 */
package com.belretec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.belretec.R;
import com.belretec.adapter.SectionAdapter;
import com.belretec.common.CommonUtil;
import com.belretec.data.GuideNode;
import com.belretec.data.PathRegistry;
import com.tencent.stat.EasyListActivity;

import java.util.Map;

public class ClinicalPathActivity extends EasyListActivity implements
		MainActionHandler {

	private GuideNode guideNode;
	private SectionAdapter adapter;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// A window feature has to be requested before setContentView, so this call sits between
		// super.onCreate and the layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_clinical_path);
		
		Intent intent = getIntent();
		guideNode = (GuideNode)intent.getSerializableExtra("guidenode");
		// The event is recorded before the list is built, so it fires even when the adapter setup
		// fails.
		com.tencent.stat.StatService.trackCustomEvent(this, "ClinicalPath", new String[] { guideNode.title });
		
		try {
			// The node's children feed the adapter directly. Any exception here is only logged.
			adapter = new SectionAdapter(this, guideNode.children);
			setListAdapter(adapter);
			adapter.notifyDataSetChanged();
		} catch (Exception ex) {
			String e_message = "Exception: " + ex;
			Log.d(getString(R.string.exception), e_message);
		}
	}

	@Override
	public boolean onKeyDown(int code, KeyEvent event) {
		boolean isHandled = false;

		if (code == KeyEvent.KEYCODE_BACK) {
			// A node without a parent is the one the host opened, so back goes to the host's
			// history. Deeper nodes let the superclass handle back. The key is reported as handled
			// in both cases.
			if (guideNode.parent==null)
				MainActivity.instance.goBack();
			else
				super.onKeyDown(code, event);
			isHandled = true;
		}

		return isHandled;
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		
		CommonUtil.vibrate();
		
		// This local variable shadows the field. The tapped child goes out under the same
		// "guidenode" key that onCreate reads.
		GuideNode guideNode = (GuideNode) l.getItemAtPosition(position);
		Intent intent = new Intent(ClinicalPathActivity.this, ClinicalPathDetailActivity.class);
		intent.putExtra("guidenode", guideNode);
		startActivity(intent);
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
		// The first 8 characters of the file name are the folder name
		String foldername = guideNode.fileName.substring(0, 8);
		// The folder name serves both as the key into PathRegistry's paths map and as the filter
		// string. For example, the file name "abcdefgh_1" gives the folder "abcdefgh". A folder
		// missing from the map gives a null title.
		Map<String, String> paths = PathRegistry.getInstance().paths;
		String title = paths.get(foldername);

		Bundle bundle = new Bundle();
		bundle.putString("foldername", foldername);
		MainActivity.instance.openPageWithBundle("clinical_paths", title,
				foldername, bundle);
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
