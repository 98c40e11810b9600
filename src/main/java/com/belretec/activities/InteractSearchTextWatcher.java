/*
 * Switches the interaction search screen between two modes as the input text changes. Empty text
 * shows resultsLayout and lists the selected keywords again, while any other text hides that
 * layout and runs InteractSearchActivity.search on it. Only afterTextChanged acts.
 */
package com.belretec.activities;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

final class InteractSearchTextWatcher
  implements TextWatcher
{
  final InteractSearchActivity activity;

  InteractSearchTextWatcher(InteractSearchActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void afterTextChanged(Editable editable)
  {
    if (TextUtils.isEmpty(editable.toString()))
    {
      this.activity.resultsLayout.setVisibility(View.VISIBLE);
      // A fresh adapter over selectedItems replaces the previous list adapter each time the text
      // becomes empty.
      this.activity.chipAdapter = new InteractSearchAdapter(this.activity, this.activity, this.activity.selectedItems);
      this.activity.setListAdapter(this.activity.chipAdapter);
      this.activity.chipAdapter.notifyDataSetChanged();
      return;
    }
    // Every non-empty edit starts a new search with the full current text.
    this.activity.resultsLayout.setVisibility(View.GONE);
    InteractSearchActivity.search(this.activity, editable.toString());
  }

  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after)
  {
  }

  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count)
  {
  }
}
