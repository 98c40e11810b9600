/*
 * Recalculates the Kupperman score whenever an attached spinner changes, then logs the change
 * under the click event name.
 */
package com.belretec.activities.caltools;

import android.view.View;
import android.widget.AdapterView;

final class KuppermanSelectListener implements AdapterView.OnItemSelectedListener {

    private final KuppermanActivity activity;

    KuppermanSelectListener(KuppermanActivity a) {
        activity = a;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Selections made in code also arrive here when the position changes, as in the reset
        // dialog.
        KuppermanActivity.calculateScore(activity);
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_Kupperman_Select"});
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
