/*
 * Dialog button handler that resets RelativeRiskActivity: it empties both rate inputs, scrolls the
 * form back to the top and puts back the fixed initial result text.
 */
package com.belretec.activities.statstools;

import android.content.DialogInterface;

final class RelativeRiskResetListener implements DialogInterface.OnClickListener {

    final RelativeRiskActivity activity;

    RelativeRiskResetListener(RelativeRiskActivity relativeriskactivity) {
        activity = relativeriskactivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.experimentalRateInput.setText("");
        activity.controlRateInput.setText("");
        // Scrolling to (0, 0) brings the cleared inputs back into view.
        activity.scrollView.scrollTo(0, 0);
        activity.resultText.setText("\u76F8\u5BF9\u5371\u9669\u5EA6(RR)=\n\u9700\u6CBB\u6570(NNT)=");
    }
}
