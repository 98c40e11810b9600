/*
 * Opens the "medc_srch" page through the shared MainActivity instance, with an empty tag and a
 * bundle whose "keyword" entry is the empty string.
 */
package com.belretec.activities;

import android.os.Bundle;
import android.view.View;

final class HomeSearchListener implements View.OnClickListener
{
	final HomeActivity activity;

	HomeSearchListener(HomeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
        Bundle bundle = new Bundle();
        bundle.putString("keyword", "");
        MainActivity.instance.openPageWithBundle("medc_srch", "搜索", "", bundle);
	}
}
