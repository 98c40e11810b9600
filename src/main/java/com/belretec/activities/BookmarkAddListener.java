/*
 * Saves the activity's current item as a bookmark when the button is clicked, unless a matching
 * bookmark already exists, then reports the outcome in a toast and disables the button.
 */
package com.belretec.activities;

import android.view.View;
import android.widget.Toast;

import com.belretec.data.Bookmark;

final class BookmarkAddListener implements View.OnClickListener
{
	final BookmarkActivity activity;

	BookmarkAddListener(BookmarkActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		// The existence check uses the item's title and tag, which the new entry stores as path
		// and note, while the item's subtitle becomes the entry's title.
		if (!Bookmark.exists(activity.currentItem.title, activity.currentItem.tag)) {
			Bookmark entry = new Bookmark();
			entry.title = this.activity.currentItem.subtitle;
			entry.path = this.activity.currentItem.title;
			entry.note = this.activity.currentItem.tag;
			Bookmark.save(entry);
			String msg = (new StringBuilder(String.valueOf(entry.title))).append("已收藏成功!").toString();
			Toast.makeText(this.activity, msg, Toast.LENGTH_SHORT).show();
			this.activity.refreshList();
		} else {
			String msg = (new StringBuilder(String.valueOf(this.activity.currentItem.title))).append("收藏已存在!").toString();
			Toast.makeText(this.activity, msg, Toast.LENGTH_SHORT).show();
		}
		this.activity.bookmarkButton.setEnabled(false);
	}
}
