/*
 * Close button handler for the comment screen that calls CommonUtil.vibrate and finishes the
 * activity without saving.
 */
package com.belretec.activities;

import android.view.View;

import com.belretec.common.CommonUtil;

final class CommentCloseListener implements View.OnClickListener
{
	final CommentActivity activity;

	CommentCloseListener(CommentActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		CommonUtil.vibrate();
		activity.finish();
	}
}
