/*
 * Rebuilds the direction and unit spinner adapters whenever a selection arrives. It reads the
 * substance spinner's current position rather than the reported position. Each case builds the
 * same two units twice: the direction list in one order with ids 0 and 1, and the unit list
 * reversed with the same ids. This way, UnitConverterSyncListener's copying of the direction
 * position always puts the unit spinner on the other unit.
 */
package com.belretec.activities.caltools;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

final class UnitConverterTypeListener implements AdapterView.OnItemSelectedListener {
    private final UnitConverterActivity activity;

    UnitConverterTypeListener(UnitConverterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int substance = activity.substanceSpinner.getSelectedItemPosition();

        // Substance positions outside 0 to 6 match no case and leave both adapters as they were.
        switch (substance) {
            case 0: {
                List<ChoiceItem> dataList = new ArrayList<>();
                dataList.add(new ChoiceItem(0, "kPa"));
                dataList.add(new ChoiceItem(1, "mmHg"));
                // A fresh list and adapter are built on each call; nothing is reused between
                // substances.
                activity.directionSpinner.setAdapter(activity.createSpinnerAdapter(dataList));

                List<ChoiceItem> unitList = new ArrayList<>();
                unitList.add(new ChoiceItem(1, "mmHg"));
                unitList.add(new ChoiceItem(0, "kPa"));
                activity.unitSpinner.setAdapter(activity.createSpinnerAdapter(unitList));
                break;
            }
            // Positions 1, 2, 3 and 6 share the mmol/L and mg/dl pair; all four labels fall
            // through to this one block, so their order does not matter.
            case 2:
            case 3:
            case 6:
            case 1: {
                List<ChoiceItem> dataList = new ArrayList<>();
                dataList.add(new ChoiceItem(0, "mmol/L"));
                dataList.add(new ChoiceItem(1, "mg/dl"));
                activity.directionSpinner.setAdapter(activity.createSpinnerAdapter(dataList));

                List<ChoiceItem> unitList = new ArrayList<>();
                unitList.add(new ChoiceItem(1, "mg/dl"));
                unitList.add(new ChoiceItem(0, "mmol/L"));
                activity.unitSpinner.setAdapter(activity.createSpinnerAdapter(unitList));
                break;
            }
            // Positions 4 and 5 use μmol/L and mg/dl; e.g. direction position 1 (mg/dl, id 1)
            // syncs the unit spinner to position 1 (μmol/L, id 0).
            case 4:
            case 5: {
                List<ChoiceItem> dataList = new ArrayList<>();
                dataList.add(new ChoiceItem(0, "μmol/L"));
                dataList.add(new ChoiceItem(1, "mg/dl"));
                activity.directionSpinner.setAdapter(activity.createSpinnerAdapter(dataList));

                List<ChoiceItem> unitList = new ArrayList<>();
                unitList.add(new ChoiceItem(1, "mg/dl"));
                unitList.add(new ChoiceItem(0, "μmol/L"));
                activity.unitSpinner.setAdapter(activity.createSpinnerAdapter(unitList));
                break;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
