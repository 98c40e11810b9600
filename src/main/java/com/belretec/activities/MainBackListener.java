/*
 * Holds the MainActivity passed to its constructor and makes the goBack call on that reference,
 * not on MainActivity.instance.
 */
package com.belretec.activities;

import android.view.View;

import com.belretec.common.CommonUtil;

/**
 * Back button: vibrates, then calls goBack on the main activity.
 */
final class MainBackListener implements View.OnClickListener
{
	final MainActivity activity;

	MainBackListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		CommonUtil.vibrate();
        activity.goBack();
	}
}
