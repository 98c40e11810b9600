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
		// The menu key is consumed only while the share popup is
		// showing.
		if (keyCode == KeyEvent.KEYCODE_MENU && activity.sharePopup.isShowing()) {
			activity.sharePopup.dismiss();
			processed = true;
		}
		return processed;
	}
}
