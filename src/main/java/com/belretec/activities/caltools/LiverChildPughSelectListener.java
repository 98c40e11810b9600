/*
 * Recomputes the Child-Pugh grade through updateScore on each spinner selection, then sends a
 * statistics event; an empty selection does nothing.
 */
package com.belretec.activities.caltools;

import android.view.View;
import android.widget.AdapterView;

final class LiverChildPughSelectListener implements AdapterView.OnItemSelectedListener {

    private final LiverChildPughActivity activity;

    LiverChildPughSelectListener(LiverChildPughActivity a) {
        activity = a;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Selection changes made in code, such as the reset to item zero, also reach this call
        // when the position changes.
        LiverChildPughActivity.updateScore(activity);
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_LiverChildPugh_Select"});
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
