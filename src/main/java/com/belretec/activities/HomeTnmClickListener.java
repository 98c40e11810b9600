/*
 * On click, vibrates and then opens the tnm_ctlg page with a fixed title through
 * MainActivity.instance; the HomeActivity field is never read.
 */
package com.belretec.activities;

import android.view.View;

import com.belretec.common.CommonUtil;

final class HomeTnmClickListener implements View.OnClickListener
{
  final HomeActivity activity;

  HomeTnmClickListener(HomeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    CommonUtil.vibrate();
    MainActivity.instance.openPage("tnm_ctlg", "TNM分期");
  }
}
