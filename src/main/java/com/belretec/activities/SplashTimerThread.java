/*
 * Holds the splash screen for about three seconds, then logs an "onStart" event with whatever push
 * token is set, launches MainActivity and finishes the splash activity.
 */
package com.belretec.activities;

import android.content.Intent;

final class SplashTimerThread extends Thread
{
	final SplashActivity activity;

	SplashTimerThread(SplashActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run() {
		int i = 0;
		try {
			// Six sleeps of 500 ms, as i takes 0, 500, ..., 2500.
			for(; i < 3000; i += 500)
				sleep(500L);

			com.tencent.stat.StatService.trackCustomEvent(this.activity.appContext, "onStart", new String[] { activity.pushToken });
			Intent intent = new Intent();
			intent.setClass(this.activity, MainActivity.class);
			this.activity.startActivity(intent);
		} catch(InterruptedException interruptedexception) {
			//noop
		} finally {
			// Also runs after an interrupt, which skips the launch but still closes the splash
			// screen.
			this.activity.finish();
		}
	}
}
