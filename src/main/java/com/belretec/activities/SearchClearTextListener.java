/*
 * Clears the search field and, 200 ms later, posts SearchShowKeyboardRunnable on that field to
 * show the soft keyboard again.
 */
package com.belretec.activities;

import android.view.View;

import com.belretec.common.CommonUtil;

final class SearchClearTextListener implements View.OnClickListener
{
	final SearchActivity activity;

	SearchClearTextListener(SearchActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		CommonUtil.vibrate();
		activity.searchInput.setText("");
		activity.searchInput.postDelayed(new SearchShowKeyboardRunnable(this), 200);
	}
}
