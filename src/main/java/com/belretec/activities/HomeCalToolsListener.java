/*
 * Home-screen button handler that calls CommonUtil.vibrate and asks the shared MainActivity
 * instance to open the "caltools" page with its title.
 */
package com.belretec.activities;

import android.view.View;

import com.belretec.common.CommonUtil;

final class HomeCalToolsListener implements View.OnClickListener
{
	final HomeActivity activity;

	HomeCalToolsListener(HomeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		CommonUtil.vibrate();
        MainActivity.instance.openPage("caltools", "计算工具");
	}
}
