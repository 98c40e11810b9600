/*
 * Starts CommentActivity from MainActivity after calling CommonUtil.vibrate, using an explicit
 * intent that carries no extras.
 */
package com.belretec.activities;

import android.content.Intent;
import android.view.View;

import com.belretec.common.CommonUtil;

final class MainCommentListener implements View.OnClickListener
{
	final MainActivity activity;

	MainCommentListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		CommonUtil.vibrate();
        Intent intent = new Intent(activity, CommentActivity.class);
        activity.startActivity(intent);
	}
}
