/*
 * Shows a plain title and text page taken from the "title" and "content" intent extras, with the
 * window title bar removed. It reports the page to Umeng on pause and resume.
 */
package com.belretec.activities;

import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.belretec.R;
import com.tencent.stat.EasyActivity;

public class HelpActivity extends EasyActivity {

	private TextView titleView;
	private TextView contentView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, because Android throws if a
		// feature is requested after content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.help);

		String title = getIntent().getStringExtra("title");
		String contentText = getIntent().getStringExtra("content");

		titleView = (TextView) findViewById(R.id.title);
		titleView.setText(title);

		contentView = (TextView) findViewById(R.id.content);
		contentView.setText(contentText);
	}
	
	@Override
	protected void onPause() {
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
