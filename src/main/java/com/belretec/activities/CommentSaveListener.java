/*
 * Saves, updates or deletes the note being edited on the comment screen from the trimmed text,
 * then refreshes MainActivity's favorite icon and closes the screen.
 */
package com.belretec.activities;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.belretec.common.CommonUtil;
import com.belretec.data.History;

final class CommentSaveListener implements View.OnClickListener
{
	final CommentActivity activity;

	CommentSaveListener(CommentActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		CommonUtil.vibrate();
		String content = activity.commentEdit.getText().toString().trim();
		// Blank input deletes the stored note only when it had a value, so blank input on an empty
		// note changes nothing.
		if (TextUtils.isEmpty(content)) {
            if (!TextUtils.isEmpty(activity.note.value)) {
                History.deleteById(activity.note.id);
                Toast.makeText(activity, "注释已删除!", Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.note.value = content;
            // An id of 0 marks a note not yet stored, so it is inserted rather than updated.
            if (activity.note.id == 0L)
                History.save(activity.note);
            else
                History.update(activity.note);
            Toast.makeText(activity, "注释已保存!", Toast.LENGTH_SHORT).show();
        }
		MainActivity.instance.updateFavoriteIcon();
        activity.finish();
	}
}
