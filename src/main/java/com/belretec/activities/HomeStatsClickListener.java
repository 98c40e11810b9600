/*
 * On click, vibrates and then opens the statstools page with a fixed title through the shared
 * MainActivity instance; the stored HomeActivity goes unused.
 */
package com.belretec.activities;

import android.view.View;

import com.belretec.common.CommonUtil;

final class HomeStatsClickListener implements View.OnClickListener
{
  final HomeActivity activity;

  HomeStatsClickListener(HomeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    CommonUtil.vibrate();
    MainActivity.instance.openPage("statstools", "医学统计");
  }
}
