package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class SDSClearListener implements android.view.View.OnClickListener {
    final SDSActivity sdsActivity;

    SDSClearListener(SDSActivity sdsactivity) {
        sdsActivity = sdsactivity;
    }

    /**
     * Vibrates, then clears through the activity. The tagged call is skipped if showConfirmDialog() throws.
     */
    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        SDSActivity.showConfirmDialog(sdsActivity);
        com.tencent.stat.StatService.trackCustomEvent(sdsActivity, "ButtonClick", new String[] {
            "CalTool_SDS_Clear"
        });
    }
}
