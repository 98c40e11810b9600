/*
 * Runs the search again on every edit: after each change the whole current text of the field is
 * passed to SearchActivity.search, and the before and during callbacks do nothing.
 */
package com.belretec.activities;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher
{
	final SearchActivity activity;

	SearchTextWatcher(SearchActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable editable)
	{
		SearchActivity.search(activity, editable.toString());
	}

	@Override
	public final void beforeTextChanged(CharSequence text, int start, int count,
			int after)
	{
	}

	@Override
	public final void onTextChanged(CharSequence text, int start, int before, int count)
	{
	}
}
