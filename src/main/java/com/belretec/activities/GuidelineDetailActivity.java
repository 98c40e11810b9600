/*
 * Shows one guideline node received under the "guidenode" extra. Its title goes into the header
 * TextView, and its content, converted by AssetTextLoader.toHtml, goes into a WebView with
 * JavaScript enabled. onCreate also builds statName from the parent's title and the node's title,
 * and the pause and resume hooks pass it to Tencent custom events alongside Umeng page tracking.
 */
package com.belretec.activities;

import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import com.belretec.R;
import com.belretec.data.AssetTextLoader;
import com.belretec.data.GuideNode;
import com.tencent.stat.EasyActivity;

public class GuidelineDetailActivity extends EasyActivity {

	private GuideNode guideline;
	private TextView titleView;
	private WebView webView;
	private String statName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.guideline_detail);

		// The node and its parent must both be non-null, because the title lookups here and below
		// dereference them without checks.
		guideline = (GuideNode) getIntent().getSerializableExtra("guidenode");
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText(guideline.title);

		webView = (WebView) findViewById(R.id.web_view);
		webView.getSettings().setJavaScriptEnabled(true);
		
		String html = AssetTextLoader.toHtml(guideline);
		AssetTextLoader.loadHtml(webView, html);
		
		// For example, a parent titled "A" and a node titled "B" give "A --> B". The value is
		// built once and reused by every pause and resume.
		statName = guideline.parent.title + " --> " + guideline.title;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		// 友盟统计
		com.umeng.analytics.MobclickAgent.onPause(this);
		
		// 腾讯统计
		com.tencent.stat.StatService.trackCustomBeginEvent(this, "GuidelineDetail", statName);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// 友盟统计
		com.umeng.analytics.MobclickAgent.onResume(this);

		// 腾讯统计
		com.tencent.stat.StatService.trackCustomEndEvent(this, "GuidelineDetail", statName);
	}

}
