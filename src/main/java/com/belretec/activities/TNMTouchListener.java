/*
 * Sets spinnersReady on any touch of the attached view; returning false lets the view still handle
 * the event.
 */
package com.belretec.activities;

import android.view.MotionEvent;
import android.view.View;

final class TNMTouchListener implements View.OnTouchListener
{
	final TNMActivity activity;

	TNMTouchListener(TNMActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		activity.spinnersReady = true;
		return false;
	}
}
