/*
 * Right toolbar button. Any result of isFavoritable is ignored, so the page's method must do the
 * work itself, and currentActivity must not be null.
 */
package com.belretec.activities;

import android.view.View;

import com.belretec.common.CommonUtil;

/**
 * Vibrates, then calls isFavoritable on the current page handler.
 */
final class MainRightToolListener implements View.OnClickListener
{
	final MainActivity activity;

	MainRightToolListener(MainActivity activity)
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
