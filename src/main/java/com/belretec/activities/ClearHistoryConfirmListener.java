package com.belretec.activities;

import android.content.DialogInterface;

final class ClearHistoryConfirmListener
  implements DialogInterface.OnClickListener
{
  final InteractSearchClearHistoryListener parent;

  ClearHistoryConfirmListener(InteractSearchClearHistoryListener listener)
  {
    this.parent = listener;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    // Runs only from the dialog, which is shown only when chipAdapter was non-null at that time.
    this.parent.activity.chipAdapter.clear();
  }
}
