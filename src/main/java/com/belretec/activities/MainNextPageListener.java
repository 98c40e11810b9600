package com.belretec.activities;

import android.view.View;

import com.belretec.common.CommonUtil;

/**
 * Vibrates, then calls isFavoritable on the current page handler.
 */
final class MainNextPageListener implements View.OnClickListener
{
	final MainActivity activity;

	MainNextPageListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		CommonUtil.vibrate();
		activity.currentActivity.isFavoritable();
	}
}
