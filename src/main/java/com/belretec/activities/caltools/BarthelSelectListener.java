/*
 * Asks the activity to recompute the Barthel score on every selection, whatever position was
 * chosen, and records a selection event each time.
 */
package com.belretec.activities.caltools;

import android.view.View;
import android.widget.AdapterView;

final class BarthelSelectListener implements AdapterView.OnItemSelectedListener {
    private final BarthelIndexActivity activity;

    BarthelSelectListener(BarthelIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        BarthelIndexActivity.updateScore(activity);
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_BarthelIndex_Select"});
    }

    /**
     * Left empty: losing a selection triggers no rescoring.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
