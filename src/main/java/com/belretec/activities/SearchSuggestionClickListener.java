/*
 * Dialog item handler that copies the chosen suggestion into the search field; which must fall
 * within the suggestions array given at construction.
 */
package com.belretec.activities;

import android.content.DialogInterface;

final class SearchSuggestionClickListener implements DialogInterface.OnClickListener
{
	final SearchActivity activity;
	private final String[] options;

	SearchSuggestionClickListener(SearchActivity activity, String[] suggestions)
	{
		this.activity = activity;
		options = suggestions;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		activity.searchInput.setText(options[which]);
	}
}
