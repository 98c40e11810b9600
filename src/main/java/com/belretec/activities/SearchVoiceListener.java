package com.belretec.activities;

import android.view.View;

import com.belretec.common.CommonUtil;

/**
 * The voice button starts voice input rather than running a search.
 */
final class SearchVoiceListener implements View.OnClickListener
{
	final SearchActivity activity;

	SearchVoiceListener(SearchActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		CommonUtil.vibrate();
		SearchActivity.startVoiceSearch(activity);
	}
}
