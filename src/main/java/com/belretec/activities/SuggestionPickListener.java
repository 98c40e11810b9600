package com.belretec.activities;

import android.content.DialogInterface;

final class SuggestionPickListener
  implements DialogInterface.OnClickListener
{
  final InteractSearchActivity activity;
  private final String[] suggestions;

  SuggestionPickListener(InteractSearchActivity paramInteractSearchActivity, String[] paramArrayOfString)
  {
    this.activity = paramInteractSearchActivity;
    this.suggestions = paramArrayOfString;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // paramInt is the tapped row's index, so suggestions must be the array the dialog lists, in
    // the same order.
    this.activity.searchInput.setText(this.suggestions[paramInt]);
  }
}
