/*
 * On click, vibrates and then asks the shared MainActivity instance to open the
 * clinical_paths_category page with a fixed title; the stored HomeActivity is never read.
 */
package com.belretec.activities;

import android.view.View;

import com.belretec.common.CommonUtil;

final class HomeClinicalPathsClickListener implements View.OnClickListener
{
  final HomeActivity activity;

  HomeClinicalPathsClickListener(HomeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    CommonUtil.vibrate();
    MainActivity.instance.openPage("clinical_paths_category", "临床路径");
  }
}
