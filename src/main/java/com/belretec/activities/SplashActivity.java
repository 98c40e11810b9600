/*
 * Starts StatService, registers the app through the API from WXAPIFactory and registers for push
 * through XGPushManager when the splash opens. It then runs a SplashTimerThread given this
 * activity, and onDestroy interrupts that thread.
 */
package com.belretec.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.belretec.R;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.stat.EasyActivity;
import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatService;
import com.umeng.analytics.MobclickAgent;

public class SplashActivity extends EasyActivity {
	private IWXAPI wxApi;
	Context appContext;
	String pushToken;
	private SplashTimerThread timer;

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		
		// A failure to start StatService is only logged, so the rest of onCreate still runs.
		try {
	        StatService.startStatService(this, "YOUR_MTA_APP_KEY", "2.0.0");
	    } catch (MtaSDkException e) {
	        Log.e("MAT", "MTA start failed.");
	        Log.e("MAT", e.toString());
	    }
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		wxApi.registerApp("YOUR_WECHAT_APP_ID");

		// The application context, not the activity, is kept and given to XGPushManager, while the
		// callback receives this activity.
		appContext = getApplicationContext();
		XGPushManager.registerPush(appContext, new PushRegisterCallback(this));
		
		// The timer starts last, after every registration call has been made.
		timer = new SplashTimerThread(this);
		timer.start();
	}

	/** Leaving the splash before its timer ends stops the timer, so the main screen doesn't open. */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		timer.interrupt();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
