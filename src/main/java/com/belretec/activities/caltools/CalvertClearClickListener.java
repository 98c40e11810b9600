/*
 * Handles the Calvert clear button: rather than emptying inputs itself, it hands off to the
 * activity's confirmation dialog, then records a ButtonClick event tagged CalTool_Calvert_Clear.
 */
package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class CalvertClearClickListener implements View.OnClickListener {
    private final CalvertActivity activity;

    CalvertClearClickListener(CalvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Vibrates, then lets the activity ask before emptying the form.
        CommonUtil.vibrate();
        CalvertActivity.showConfirmDialog(activity);
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_Calvert_Clear"});
    }
}
