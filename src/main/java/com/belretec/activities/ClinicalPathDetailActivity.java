/*
 * Shows one GuideNode's content: its title goes into the title view, and HTML loaded by
 * AssetTextLoader goes into a WebView with JavaScript enabled. The node arrives as the "guidenode"
 * extra and must have a parent, because the event label is built as "parent title --> node title".
 */
package com.belretec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.belretec.R;
import com.belretec.data.AssetTextLoader;
import com.belretec.data.GuideNode;
import com.tencent.stat.EasyActivity;

public class ClinicalPathDetailActivity extends EasyActivity {
	
	private GuideNode guideNode;
	private WebView webView;
	private TextView titleView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_clinical_path_detail);
		
		Intent intent = getIntent();
		guideNode = (GuideNode)intent.getSerializableExtra("guidenode");
		com.tencent.stat.StatService.trackCustomEvent(this, "ClinicalPathDetail", new String[] {
				String.format("%s --> %s", guideNode.parent.title, guideNode.title) });
		
		titleView = (TextView)findViewById(R.id.titleView);
		titleView.setText(guideNode.title);
		
		webView = (WebView)findViewById(R.id.guidelineWeb);
		WebSettings webSettings = webView.getSettings();
		// JavaScript is turned on before showHtml loads the page, so scripts in the loaded HTML
		// can run.
		webSettings.setJavaScriptEnabled(true);

		String html = AssetTextLoader.loadNodeHtml(guideNode);
		AssetTextLoader.showHtml(webView, html);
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
