/*
 * When a touch ends, clears focus from searchInput and asks the input method manager to force the
 * soft keyboard open for that field.
 */
package com.belretec.activities;

import android.content.Context;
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
    // Only the lift of the finger acts; down and move events pass through untouched.
    case MotionEvent.ACTION_UP:
      Log.d("bob", "onTouch");
      this.activity.searchInput.clearFocus();
      ((InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.activity.searchInput, InputMethodManager.SHOW_FORCED);
      break;
    default:
      break;
    }
    // Returning false leaves the event unconsumed, so the view's own touch handling still runs.
    return false;
  }
}
