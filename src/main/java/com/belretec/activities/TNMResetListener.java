/*
 * Dialog confirmation handler that resets the TNM form: the three spinners go back to position 0,
 * the chosen T, N and M values and the staging result are cleared, and both text fields are
 * emptied.
 */
package com.belretec.activities;

import android.content.DialogInterface;

final class TNMResetListener implements DialogInterface.OnClickListener
{
	final TNMActivity activity;

	TNMResetListener(TNMActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// Lowered before the programmatic setSelection calls; only TNMTouchListener sets it back
		// to true, on the next touch.
		activity.spinnersReady = false;
		activity.originSpinner.setSelection(0, true);
		activity.nodeSpinner.setSelection(0, true);
		activity.metastasisSpinner.setSelection(0, true);
		TNMActivity.clearSelectedT(activity);
		TNMActivity.clearSelectedN(activity);
		TNMActivity.clearSelectedM(activity);
		TNMActivity.clearStagingResult(activity);
		activity.selectedStageText.setText("");
		activity.resultText.setText("");
	}
}
