/*
 * Handles the Barthel index clear button by vibrating and handing off to the activity's
 * confirmation dialog; the clear event is recorded by the reset listener instead.
 */
package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class BarthelClearClickListener implements View.OnClickListener {
    private final BarthelIndexActivity activity;

    BarthelClearClickListener(BarthelIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Vibrates, then lets the activity ask before clearing.
        CommonUtil.vibrate();
        BarthelIndexActivity.showConfirmDialog(activity);
    }
}
