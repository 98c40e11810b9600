/*
 * Posted by SearchClearTextListener; when it runs, it asks the InputMethodManager to show the soft
 * keyboard for the search field, reached through that listener's activity.
 */
package com.belretec.activities;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

final class SearchShowKeyboardRunnable implements Runnable
{
	final SearchClearTextListener parent;

	SearchShowKeyboardRunnable(SearchClearTextListener listener)
	{
		parent = listener;
	}

	@Override
	public final void run()
	{
		// Flag 0 asks for the keyboard with no
		// extra options.
		InputMethodManager imm = (InputMethodManager)parent.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(parent.activity.searchInput, 0);
	}
}
