/*
 * Home-screen button handler that calls CommonUtil.vibrate and asks the shared MainActivity
 * instance to open the "guidelines_category" page with its title.
 */
package com.belretec.activities;

import android.view.View;

import com.belretec.common.CommonUtil;

final class HomeGuidelinesListener implements View.OnClickListener
{
	final HomeActivity activity;

	HomeGuidelinesListener(HomeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		CommonUtil.vibrate();
        MainActivity.instance.openPage("guidelines_category", "用药指南");
	}
}
