/*
 * One listener is built per row with the adapter and that row's keyword. A tap removes the keyword
 * through the static removeSelected, using the activity the adapter holds.
 */
package com.belretec.activities;

import android.view.View;

import com.belretec.data.Keyword;

/**
 * Row-button handler; keeps the keyword bound to the row and passes it to removeSelected.
 */
final class KeywordRemoveListener
  implements View.OnClickListener
{
  final InteractSearchAdapter adapter;
  private final Keyword item;

  KeywordRemoveListener(InteractSearchAdapter adapter, Keyword keyword)
  {
    this.adapter = adapter;
    this.item = keyword;
  }

  @Override
  public final void onClick(View view)
  {
    // Unlike the other button listeners, this one does not vibrate before acting.
    InteractSearchActivity.removeSelected(this.adapter.activity, this.item);
  }
}
