package com.belretec.activities;

import android.app.AlertDialog;
import android.view.View;

import com.belretec.common.CommonUtil;

final class InteractSearchClearHistoryListener
  implements View.OnClickListener
{
  final InteractSearchActivity activity;

  InteractSearchClearHistoryListener(InteractSearchActivity paramInteractSearchActivity)
  {
    this.activity = paramInteractSearchActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    CommonUtil.vibrate2();
    // The dialog only opens once an adapter exists, because confirming clears chipAdapter directly
    // without checking it.
    if (this.activity.chipAdapter != null)
    {
    	AlertDialog localAlertDialog = new AlertDialog.Builder(this.activity).setTitle(2131230794).setMessage(2131230796).setPositiveButton("确定", new ClearHistoryConfirmListener(this)).setNegativeButton("取消", null).create();
      localAlertDialog.show();
    }
  }
}
