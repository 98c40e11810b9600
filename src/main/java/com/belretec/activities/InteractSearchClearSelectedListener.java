/*
 * Clear button of the interaction search page. It vibrates on every tap, even when there is no
 * adapter, and then asks for confirmation before anything is removed.
 */
package com.belretec.activities;

import android.app.AlertDialog;
import android.view.View;

import com.belretec.R;
import com.belretec.common.CommonUtil;

final class InteractSearchClearSelectedListener
  implements View.OnClickListener
{
  final InteractSearchActivity activity;

  InteractSearchClearSelectedListener(InteractSearchActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    CommonUtil.vibrate();
    // The dialog only opens once an adapter exists, because confirming clears chipAdapter directly
    // without checking it.
    if (this.activity.chipAdapter != null)
    {
    	// The positive button gets this listener so it can reach the activity later, and the
    	// negative button has no handler, so it only dismisses the dialog.
    	new AlertDialog.Builder(this.activity).setTitle(R.string.prompt_title).setMessage(R.string.prompt_interact_search_clear).setPositiveButton("确定", new ClearSelectedConfirmListener(this)).setNegativeButton("取消", null).create().show();
    }
  }
}
