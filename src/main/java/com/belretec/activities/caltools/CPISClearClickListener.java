/*
 * Handles the CPIS clear button: rather than clearing directly, it hands off to the activity's
 * confirmation dialog, then records a ButtonClick event tagged CalTool_CPIS_Clear.
 */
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
        // Vibrates, then lets the activity ask before clearing.
        CommonUtil.vibrate();
        CPISActivity.showConfirmDialog(activity);
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_CPIS_Clear"});
    }
}
