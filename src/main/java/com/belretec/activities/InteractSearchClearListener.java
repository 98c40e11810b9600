/*
 * On click, vibrates and then sets the activity's searchInput to the empty string, which any text
 * watcher on that field receives as a change.
 */
package com.belretec.activities;

import android.view.View;

import com.belretec.common.CommonUtil;

final class InteractSearchClearListener implements View.OnClickListener
{
  final InteractSearchActivity activity;

  InteractSearchClearListener(InteractSearchActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    CommonUtil.vibrate();
    this.activity.searchInput.setText("");
  }
}
