/*
 * Handles the BMI clear button: it hands off to the activity's confirmation dialog rather than
 * clearing the form itself, then records a ButtonClick event tagged CalTool_BMI_Clear.
 */
package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class BMIClearClickListener implements View.OnClickListener {
    private final BMIActivity activity;

    BMIClearClickListener(BMIActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Vibrates first, then lets the activity ask before clearing.
        CommonUtil.vibrate();
        BMIActivity.showConfirmDialog(activity);
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_BMI_Clear"});
    }
}
