package com.belretec.activities.caltools;

import android.view.View;
import android.widget.AdapterView;

final class SDSSelectListener implements android.widget.AdapterView.OnItemSelectedListener {
    final SDSActivity sdsActivity;

    SDSSelectListener(SDSActivity sdsactivity) {
        sdsActivity = sdsactivity;
    }

    /**
     * Recomputes on every selection change, including ones made in code. This handler itself never
     * checks isReady.
     */
    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        SDSActivity.calculate(sdsActivity);
        com.tencent.stat.StatService.trackCustomEvent(sdsActivity, "ButtonClick", new String[] {
            "CalTool_SDS_Select"
        });
    }

    /**
     * Nothing to recompute when the selection is cleared.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
