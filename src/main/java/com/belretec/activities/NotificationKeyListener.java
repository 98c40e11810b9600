package com.belretec.activities;

import android.view.KeyEvent;
import android.view.View;

final class NotificationKeyListener implements View.OnKeyListener
{
	final NotificationDetailActivity activity;

	NotificationKeyListener(NotificationDetailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final boolean onKey(View view, int keyCode, KeyEvent event)
	{
		boolean processed = false;
		// Key code 82 is KeyEvent.KEYCODE_MENU, and it is consumed only while the share popup is
		// showing.
		if (keyCode == 82 && activity.sharePopup.isShowing()) {
			activity.sharePopup.dismiss();
			processed = true;
		}
		return processed;
	}
}
