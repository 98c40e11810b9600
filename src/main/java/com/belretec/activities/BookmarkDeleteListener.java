/*
 * Dialog button handler that deletes one bookmark, fixed at construction, by its id and then
 * refreshes the activity's list.
 */
package com.belretec.activities;

import android.content.DialogInterface;

import com.belretec.data.Bookmark;

final class BookmarkDeleteListener implements DialogInterface.OnClickListener
{
	final BookmarkActivity activity;
	private final Bookmark entry;

	BookmarkDeleteListener(BookmarkActivity activity, Bookmark entry)
	{
		this.activity = activity;
		this.entry = entry;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// The pressed button index is ignored.
		Bookmark.deleteById(this.entry.id);
		activity.refreshList();
	}
}
