package com.belretec.activities;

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
		// "input_method" is Context.INPUT_METHOD_SERVICE; flag 0 asks for the keyboard with no
		// extra options.
		InputMethodManager imm = (InputMethodManager)parent.activity.getSystemService("input_method");
		imm.showSoftInput(parent.activity.searchInput, 0);
	}
}
