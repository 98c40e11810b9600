/*
 * Records which list row was long-pressed in the activity's selectedPosition, for later actions on
 * that row.
 */
package com.belretec.activities;

import android.view.View;
import android.widget.AdapterView;

final class BookmarkLongClickListener implements AdapterView.OnItemLongClickListener
{
	final BookmarkActivity activity;

	BookmarkLongClickListener(BookmarkActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final boolean onItemLongClick(AdapterView parent, View view, int position, long id)
	{
		activity.selectedPosition = position;
		// Returning false leaves the long press unconsumed.
		return false;
	}
}
