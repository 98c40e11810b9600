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
    Category localCategory = new Category();
    localCategory.id = -1;
    localCategory.name = "中成药";
    localCategory.parentId = 0;
    localCategory.special = 1;
    String str = Integer.toString(localCategory.id);
    Bundle localBundle = new Bundle();
    localBundle.putSerializable("catalog", localCategory);
    CommonUtil.vibrate();
    MainActivity.instance.openPageWithBundle("ctlg", localCategory.name, str, localBundle);
  }
}
