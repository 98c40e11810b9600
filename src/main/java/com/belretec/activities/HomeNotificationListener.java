/*
 * Opens the "notification_list" page through the shared MainActivity instance, without calling
 * CommonUtil.vibrate as the other home buttons do.
 */
package com.belretec.activities;

import android.view.View;

final class HomeNotificationListener implements View.OnClickListener
{
	final HomeActivity activity;

	HomeNotificationListener(HomeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		MainActivity.instance.openPage("notification_list", "资讯列表");
	}
}
