/*
 * Home-screen tap handler that vibrates and then opens the "ctlg" catalog page for a category
 * built on the spot, with parentId 0 and special 1. The category travels serialized under
 * "catalog", and the page title is the category's fixed name.
 */
package com.belretec.activities;

import android.os.Bundle;
import android.view.View;

import com.belretec.common.CommonUtil;
import com.belretec.data.Category;

final class HomeCPMedicinesListener implements View.OnClickListener
{
  final HomeActivity activity;

  HomeCPMedicinesListener(HomeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    // Builds a category in place with id -1 rather than loading one. Its id goes along as the
    // string "-1", next to the category in the bundle.
    Category category = new Category();
    category.id = -1;
    category.name = "中成药";
    category.parentId = 0;
    category.special = 1;
    String tag = Integer.toString(category.id);
    Bundle bundle = new Bundle();
    bundle.putSerializable("catalog", category);
    CommonUtil.vibrate();
    // This uses the static MainActivity.instance, which must be set before any tap, not the stored
    // activity field.
    MainActivity.instance.openPageWithBundle("ctlg", category.name, tag, bundle);
  }
}
