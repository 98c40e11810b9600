/*
 * Shows a help page made of a title plus HTML content, both taken from the launching Intent's
 * "title" and "content" extras. The reference listeners build those extras. The content is
 * rendered in a WebView with JavaScript enabled.
 */
package com.belretec.activities.caltools;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import com.belretec.R;
import com.belretec.data.AssetTextLoader;
import com.tencent.stat.EasyActivity;

public class ToolHelpActivity extends EasyActivity {
	private TextView titleView;
	private WebView contentView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 禁掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// requestWindowFeature above has to run before this call, because Android rejects window
		// features once content has been set.
		setContentView(R.layout.tool_help_info);

		// 捕获传参
		Intent intent = getIntent();
		// If an extra is absent, getStringExtra returns null, and that null is passed on to the
		// title view and showHtml.
		String title = intent.getStringExtra("title");
		String content = intent.getStringExtra("content");

		// 标题
		titleView = (TextView)findViewById(R.id.tool_help_info_title);
		titleView.setText(title);

		// 内容
		contentView = (WebView)findViewById(R.id.tool_help_info_content);
		contentView.getSettings().setJavaScriptEnabled(true);
		AssetTextLoader.showHtml(contentView, content);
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
