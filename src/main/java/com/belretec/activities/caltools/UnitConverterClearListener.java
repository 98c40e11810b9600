/*
 * Clear button handler for the unit converter that keeps the activity it was built with and
 * forwards each click to that activity's confirm dialog, logging the click afterwards.
 */
package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class UnitConverterClearListener implements android.view.View.OnClickListener {
    final UnitConverterActivity unitConverterActivity;

    UnitConverterClearListener(UnitConverterActivity unitconverteractivity) {
        unitConverterActivity = unitconverteractivity;
    }

    /**
     * Vibrates, then delegates clearing to the activity. The tagged call is skipped if showConfirmDialog()
     * throws.
     */
    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        // This handler does no clearing itself; whether and when the inputs are cleared is decided
        // inside showConfirmDialog.
        unitConverterActivity.showConfirmDialog();
        com.tencent.stat.StatService.trackCustomEvent(unitConverterActivity, "ButtonClick", new String[] {
            "CalTool_UnitConverter_Clear"
        });
    }
}
