/*
 * Handles the OABSS clear button; the confirmation and any clearing happen in showClearConfirm,
 * not here, and the listener holds only the activity reference.
 */
package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class OabssClearListener implements View.OnClickListener {

    private final OABSSActivity activity;

    OabssClearListener(OABSSActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View view) {
        // Vibrates, delegates all clearing to showClearConfirm, then reports the click.
        CommonUtil.vibrate();
        OABSSActivity.showClearConfirm(activity);
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_OABSS_Clear"});
    }
}
