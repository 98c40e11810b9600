package com.belretec.activities;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class InteractSearchTouchListener implements View.OnTouchListener
{
  final InteractSearchActivity activity;

  InteractSearchTouchListener(InteractSearchActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    switch (event.getAction())
    {
    // Action 1 is MotionEvent.ACTION_UP; flag 2 passed to showSoftInput is SHOW_FORCED.
    case 1:
      Log.d("bob", "onTouch");
      this.activity.searchInput.clearFocus();
      ((InputMethodManager)this.activity.getSystemService("input_method")).showSoftInput(this.activity.searchInput, 2);
      break;
    default:
      break;
    }
    // Returning false leaves the event unconsumed, so the view still handles the touch itself.
    return false;
  }
}
