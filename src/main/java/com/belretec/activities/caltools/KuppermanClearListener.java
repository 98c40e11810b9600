package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

/**
 * Click handler for the clear button. All clearing goes through showConfirmDialog on the activity.
 */
final class KuppermanClearListener implements View.OnClickListener {

    private final KuppermanActivity activity;

    KuppermanClearListener(KuppermanActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View view) {
        CommonUtil.vibrate();
        KuppermanActivity.showConfirmDialog(activity);
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_Kupperman_Clear"});
    }
}
