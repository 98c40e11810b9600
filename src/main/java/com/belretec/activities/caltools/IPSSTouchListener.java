/*
 * Touch handler for IPSSActivity. It sets the activity's spinnerTouched field directly whenever a
 * spinner it is attached to is touched.
 */
package com.belretec.activities.caltools;

import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸监听器
 *
 */
final class IPSSTouchListener implements View.OnTouchListener {

	final IPSSActivity activity;

	IPSSTouchListener(final IPSSActivity activity) {
		this.activity = activity;
	}

	public boolean onTouch(final View v, final MotionEvent event) {
		activity.spinnerTouched = true;
		// Returning false lets the spinner still receive and handle the touch.
		return false;
	}

}
