package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class CPISClearClickListener implements View.OnClickListener {
    private final CPISActivity activity;

    CPISClearClickListener(CPISActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Vibrates, then hands the actual clearing to the activity's clear method.
        CommonUtil.vibrate2();
        activity.clear();
        com.tencent.stat.i.a(activity, "ButtonClick", new String[]{"CalTool_CPIS_Clear"});
    }
}
