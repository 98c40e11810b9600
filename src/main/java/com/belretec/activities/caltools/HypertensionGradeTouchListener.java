/*
 * Touch handler for HypertensionGradeActivity. It only calls markSpinnerTouched on the activity,
 * so that the activity can tell real user interaction apart.
 */
package com.belretec.activities.caltools;

import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸监听器
 *
 */
final class HypertensionGradeTouchListener implements View.OnTouchListener {

	final HypertensionGradeActivity activity;

	HypertensionGradeTouchListener(final HypertensionGradeActivity activity) {
		this.activity = activity;
	}

	public boolean onTouch(final View v, final MotionEvent event) {
		activity.markSpinnerTouched();
		// Returning false leaves the touch unconsumed, so the view still handles it normally.
		return false;
	}

}
