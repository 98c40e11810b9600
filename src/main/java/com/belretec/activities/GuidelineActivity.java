/*
 * Shows the child sections of the guideline GuideNode passed as the "guidenode" extra and opens a
 * tapped child in GuidelineDetailActivity through startActivity. Back leaves to the host's history
 * only at a root node; nested nodes let the superclass handle back. onCatalogPicked derives the
 * guideline folder from the node's file name, titles it from GuidelineIndex, and reopens that
 * folder's "guidelines" page. referenceClicked loads the node's reference text and shows it in
 * ToolHelpActivity.
 */
package com.belretec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.belretec.R;
import com.belretec.activities.caltools.ToolHelpActivity;
import com.belretec.adapter.SectionAdapter;
import com.belretec.common.CommonUtil;
import com.belretec.data.AssetTextLoader;
import com.belretec.data.GuideNode;
import com.belretec.data.GuidelineIndex;
import com.tencent.stat.EasyListActivity;

import java.util.Map;

public class GuidelineActivity extends EasyListActivity implements
		MainActionHandler {

	private GuideNode guideNode;
	private SectionAdapter adapter;
	private LinearLayout panelLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Reuses the clinical path layout. Unlike ClinicalPathActivity, this activity makes the
		// panel inside it visible.
		setContentView(R.layout.activity_clinical_path);

		guideNode = (GuideNode) getIntent().getSerializableExtra("guidenode");

		panelLayout = (LinearLayout) findViewById(R.id.panelLayout);
		panelLayout.setVisibility(View.VISIBLE);

		try {
			adapter = new SectionAdapter(this, guideNode.children);
			setListAdapter(adapter);
			adapter.notifyDataSetChanged();
		} catch (Exception ex) {
			String e_message = "Exception: " + ex;
			Log.d(getString(R.string.exception), e_message);
		}
		
		// The event is recorded after the list setup, and it fires whether or not that setup
		// failed.
		com.tencent.stat.StatService.trackCustomEvent(this, "Guideline", new String[] { guideNode.title });
	}

	@Override
	public boolean onKeyDown(int code, KeyEvent event) {
		boolean isHandled = false;

		if (code == KeyEvent.KEYCODE_BACK) {
			// A root node goes back through the host. Nested nodes leave back to the superclass.
			// The key is reported as handled in both cases.
			if (guideNode.parent == null)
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

		GuideNode guidelineSection = (GuideNode) l
				.getItemAtPosition(position);
		Intent intent = new Intent(GuidelineActivity.this,
				GuidelineDetailActivity.class);
		intent.putExtra("guidenode", guidelineSection);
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
		// The first 13 characters of the file name are the folder name
		String foldername = guideNode.fileName.substring(0, 13);

		// For example, the file name "abcdefghijklm_x" gives the folder "abcdefghijklm", which is
		// both the lookup key and the filter. A folder missing from descriptions gives a null
		// title.
		Map<String, String> registry = GuidelineIndex.getInstance().descriptions;
		String title = registry.get(foldername);

		Bundle bundle = new Bundle();
		bundle.putString("foldername", foldername);
		MainActivity.instance.openPageWithBundle("guidelines", title,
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
	
	/**
	 * The method is public and takes a View, the signature Android expects for click handlers
	 * declared in a layout. Any failure while loading the reference, including a null reference,
	 * shows the exception text in a toast instead of opening the page.
	 */
	public void referenceClicked(View v) {
		CommonUtil.vibrate();
		
		try {
			String html = AssetTextLoader.loadReference(guideNode.reference);
	
			Intent intent = new Intent(this, ToolHelpActivity.class);
			// ToolHelpActivity receives the title and the HTML in the "title" and "content"
			// extras.
			intent.putExtra("title", "参考文献");
			intent.putExtra("content", html);
			startActivity(intent);		
		
		} catch (Exception e) {
			Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
		}

	}
}
