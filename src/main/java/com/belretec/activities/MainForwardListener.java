/*
 * Forward control. Like the back listener, it calls the MainActivity given to its constructor
 * rather than the shared static instance.
 */
package com.belretec.activities;

import android.view.View;

import com.belretec.common.CommonUtil;

/**
 * Forward button: vibrates, then calls goForward on the main activity.
 */
final class MainForwardListener implements View.OnClickListener
{
	final MainActivity activity;

	MainForwardListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		CommonUtil.vibrate();
        activity.goForward();
	}
}
