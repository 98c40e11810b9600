package com.belretec.activities.caltools;

import android.content.DialogInterface;

final class RcinResetDialogListener implements DialogInterface.OnClickListener {

    private final RCINActivity activity;

    RcinResetDialogListener(RCINActivity a) { activity = a; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Gender goes back to its first entry, the four numeric fields are emptied and the four
        // boxes unticked.
        activity.gender.setSelection(0, true);
        activity.age.setText("");
        activity.hematocrit.setText("");
        activity.contrastDose.setText("");
        activity.creatinine.setText("");
        activity.riskFactor1.setChecked(false);
        activity.riskFactor2.setChecked(false);
        activity.riskFactor3.setChecked(false);
        activity.riskFactor4.setChecked(false);
        activity.scrollView.scrollTo(0, 0);
        // The result area returns to its three labelled lines: risk score, nephropathy risk ratio
        // and dialysis risk ratio.
        activity.resultView.setText("危险因素评分=\n造影剂肾病风险比=\n预计透析风险比=");
    }
}
