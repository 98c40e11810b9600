/*
 * Home-screen tap handler that vibrates and then has the shared MainActivity instance open the
 * "intr_srch" page with its fixed title.
 */
package com.belretec.activities;

import android.view.View;

import com.belretec.common.CommonUtil;

final class HomeInteractSearchListener implements View.OnClickListener
{
	final HomeActivity activity;

	HomeInteractSearchListener(HomeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		CommonUtil.vibrate();
		MainActivity.instance.openPage("intr_srch", "相互作用");
	}
}
