package com.belretec.activities;

import android.content.DialogInterface;

final class ExitConfirmListener implements DialogInterface.OnClickListener
{
	final MainActivity activity;

	ExitConfirmListener(MainActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * The history is cleared before finishing, and the pressed button index is ignored.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		activity.history.clear();
		activity.finish();
	}
}
