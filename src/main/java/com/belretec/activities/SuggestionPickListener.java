package com.belretec.activities;

import android.content.DialogInterface;

final class SuggestionPickListener
  implements DialogInterface.OnClickListener
{
  final InteractSearchActivity activity;
  private final String[] suggestions;

  SuggestionPickListener(InteractSearchActivity activity, String[] suggestions)
  {
    this.activity = activity;
    this.suggestions = suggestions;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    // which is the tapped row's index, so suggestions must be the array the dialog lists, in
    // the same order.
    this.activity.searchInput.setText(this.suggestions[which]);
  }
}
