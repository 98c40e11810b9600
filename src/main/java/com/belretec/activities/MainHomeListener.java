/*
 * Opens the page keyed "home" through the activity given at construction, the same openPage call
 * that other listeners make on MainActivity.instance.
 */
package com.belretec.activities;

import android.view.View;

import com.belretec.common.CommonUtil;

/**
 * Vibrates, then opens the "home" page with its fixed title.
 */
final class MainHomeListener implements View.OnClickListener
{
	final MainActivity activity;

	MainHomeListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		CommonUtil.vibrate();
        activity.openPage("home", "示例应用");
	}
}
