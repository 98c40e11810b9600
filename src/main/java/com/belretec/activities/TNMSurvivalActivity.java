/*
 * Shows a survival-prediction image for one TNM entry: the Medicine passed in the "tnm" extra
 * picks an asset PNG by its spec, and the image is scaled to the full screen width with its aspect
 * ratio kept. Opening the screen records a "TNMSurvival" event with the entry's name, and pause
 * and resume are reported to Umeng's MobclickAgent.
 */
package com.belretec.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belretec.R;
import com.belretec.common.CommonUtil;
import com.belretec.data.Medicine;
import com.tencent.stat.EasyActivity;

public class TNMSurvivalActivity extends EasyActivity {
	private ImageView imageView;
	private Medicine tnmData;
	private TextView titleView;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tnm_survival);
		tnmData = (Medicine) getIntent().getSerializableExtra("tnm");
		com.tencent.stat.StatService.trackCustomEvent(this, "TNMSurvival", new String[]{tnmData.name});
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText("生存预测");
		imageView = (ImageView) findViewById(R.id.survivalImage);
		// The asset must exist and decode, since the bitmap's width and height are used right
		// after.
		Bitmap bitmap = CommonUtil.loadAssetBitmap(String.format("tnmsurvival/%s.png", tnmData.spec));
		imageView.setImageBitmap(bitmap);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int w = dm.widthPixels;
		// Height keeps the aspect ratio: a 1080-pixel screen and a 600x400 image give 1080*400/600
		// = 720, and multiplying first keeps integer precision.
		int h = w * bitmap.getHeight() / bitmap.getWidth();
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, h);
		imageView.setLayoutParams(params);
	}

	protected void onPause()
	{
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	protected void onResume()
	{
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

}
