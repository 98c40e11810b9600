/*
 * Asks the activity to recompute the CPIS score whenever a selection lands, ignoring which
 * position it was; unlike the Barthel listener, it records no event, and a lost selection does
 * nothing.
 */
package com.belretec.activities.caltools;

import android.view.View;
import android.widget.AdapterView;

final class CPISSelectListener implements AdapterView.OnItemSelectedListener {
    private final CPISActivity activity;

    CPISSelectListener(CPISActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        CPISActivity.updateScore(activity);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
