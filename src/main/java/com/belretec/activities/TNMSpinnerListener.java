/*
 * Recomputes the TNM selection through TNMActivity.updateSelection whenever a spinner it is
 * attached to reports a selection, and ignores an empty selection.
 */
package com.belretec.activities;

import android.view.View;
import android.widget.AdapterView;

final class TNMSpinnerListener implements AdapterView.OnItemSelectedListener
{
	final TNMActivity activity;

	TNMSpinnerListener(TNMActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView parent, View view, int position, long id) {
		TNMActivity.updateSelection(activity);
	}

	@Override
	public final void onNothingSelected(AdapterView parent) {
	}
}
