/*
 * Shows a title-only page: the "title" string extra goes into the title view of activity_expert,
 * the window title bar is removed, and the analytics session pauses and resumes with the activity.
 */
package com.belretec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.belretec.R;
import com.tencent.stat.EasyActivity;

public class ExpertActivity extends EasyActivity {
	
	private TextView titleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_expert);
		
		Intent intent = getIntent();
		// A missing extra gives null, which TextView shows as empty text.
		String title = intent.getStringExtra("title");
		
		titleView = (TextView)findViewById(R.id.titleView);
		titleView.setText(title);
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
