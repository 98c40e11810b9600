package com.belretec.activities.caltools;

import android.content.DialogInterface;

final class RcinResetDialogListener implements DialogInterface.OnClickListener {

    private final RCINActivity activity;

    RcinResetDialogListener(RCINActivity a) { activity = a; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Gender goes back to its first entry and the four numeric fields are emptied.
        activity.gender.setSelection(0, true);
        activity.age.setText("");
        activity.hematocrit.setText("");
        activity.contrastDose.setText("");
        activity.creatinine.setText("");
        activity.scrollView.scrollTo(0, 0);
        // The result area returns to its three labelled lines: risk score, nephropathy risk ratio
        // and dialysis risk ratio.
        activity.resultView.setText("危险因素评分=\n造影剂肾病风险比=\n预计透析风险比=");
    }
}
