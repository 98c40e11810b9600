/*
 * Handles the Ccr clear button: rather than clearing inputs itself, it hands off to the activity's
 * confirmation dialog, then records a ButtonClick event tagged CalTool_Ccr_Clear.
 */
package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class CcrClearClickListener implements View.OnClickListener {
    private final CcrActivity activity;

    CcrClearClickListener(CcrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Vibrates, then lets the activity ask before emptying the form.
        CommonUtil.vibrate();
        CcrActivity.showConfirmDialog(activity);
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_Ccr_Clear"});
    }
}
