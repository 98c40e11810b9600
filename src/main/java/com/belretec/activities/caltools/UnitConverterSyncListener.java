/*
 * Copies the direction spinner's position onto the unit spinner whenever a selection arrives,
 * whichever spinner reported it.
 */
package com.belretec.activities.caltools;

import android.view.View;
import android.widget.AdapterView;

final class UnitConverterSyncListener implements AdapterView.OnItemSelectedListener {
    private final UnitConverterActivity activity;

    UnitConverterSyncListener(UnitConverterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both adapters need items first; since their lists are mirrored, direction 0 (kPa) puts
        // the unit spinner on position 0 (mmHg).
        if (activity.directionSpinner.getCount() > 0 && activity.unitSpinner.getCount() > 0)
            activity.unitSpinner.setSelection(activity.directionSpinner.getSelectedItemPosition());
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
