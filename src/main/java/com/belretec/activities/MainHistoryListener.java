/*
 * Dialog item handler for the history list: the chosen index selects a HistoryEntry in
 * activity.historyEntries, whose subtitle is shown in a toast and whose title, subtitle, tag and
 * args reopen that page.
 */
package com.belretec.activities;

import android.content.DialogInterface;
import android.widget.Toast;

import com.belretec.data.HistoryEntry;

final class MainHistoryListener implements DialogInterface.OnClickListener
{
	final MainActivity activity;

	MainHistoryListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		Toast.makeText(activity, ((HistoryEntry)activity.historyEntries.get(which)).subtitle, Toast.LENGTH_SHORT).show();
		HistoryEntry entry = (HistoryEntry)activity.historyEntries.get(which);
		activity.openPageWithBundle(entry.title, entry.subtitle, entry.tag, entry.args);
	}
}
