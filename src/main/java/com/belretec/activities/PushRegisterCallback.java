/*
 * Receives the push-registration result for SplashActivity: on success the device token is stored
 * in activity.pushToken, and on failure the error code and message are only logged.
 */
package com.belretec.activities;

import android.util.Log;

import com.tencent.android.tpush.XGIOperateCallback;

final class PushRegisterCallback implements XGIOperateCallback
{
	final SplashActivity activity;

	PushRegisterCallback(SplashActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onFail(Object data, int errCode, String msg)
	{
		Log.e("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
	}

	@Override
	public final void onSuccess(Object token, int flag) {
		this.activity.pushToken = String.valueOf(token);
		Log.d("TPush", "注册成功，设备token为：" + token);
	}
}
