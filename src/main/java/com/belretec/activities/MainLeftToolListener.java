/*
 * Left toolbar button of MainActivity. currentActivity must be set before the first tap, because
 * the call dereferences it without a check.
 */
package com.belretec.activities;

import android.view.View;

import com.belretec.common.CommonUtil;

/**
 * Passes the tap to the current page's onCatalogPicked, so each page decides where its catalog is.
 */
final class MainLeftToolListener implements View.OnClickListener
{
	final MainActivity activity;

	MainLeftToolListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		CommonUtil.vibrate();
		activity.currentActivity.onCatalogPicked();
	}
}
