/*
 * Menu button handler that calls CommonUtil.vibrate, then programmatically opens MainActivity's
 * options menu.
 */
package com.belretec.activities;

import android.view.View;

import com.belretec.common.CommonUtil;

final class MainMenuListener implements View.OnClickListener
{
	final MainActivity activity;

	MainMenuListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		CommonUtil.vibrate();
		activity.openOptionsMenu();
	}
}
