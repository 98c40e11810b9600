/*
 * Positive-button handler of the clear-selection dialog. It reaches the activity through the
 * listener that built the dialog and empties that activity's chipAdapter when the user confirms.
 */
package com.belretec.activities;

import android.content.DialogInterface;

final class ClearSelectedConfirmListener
  implements DialogInterface.OnClickListener
{
  final InteractSearchClearSelectedListener parent;

  ClearSelectedConfirmListener(InteractSearchClearSelectedListener listener)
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
