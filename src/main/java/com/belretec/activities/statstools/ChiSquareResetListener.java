/*
 * Positive handler for the chi-square page's reset dialog. It touches only the activity's views:
 * four inputs, the scroll position and the result text.
 */
package com.belretec.activities.statstools;

import android.content.DialogInterface;

/**
 * Dialog button handler that empties all four count fields of both groups, scrolls back to the top
 * and puts back the blank result template.
 */
final class ChiSquareResetListener implements DialogInterface.OnClickListener {

    final ChiSquareTestActivity activity;

    ChiSquareResetListener(ChiSquareTestActivity chisquaretestactivity) {
        activity = chisquaretestactivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.groupAPositiveInput.setText("");
        activity.groupANegativeInput.setText("");
        activity.groupBPositiveInput.setText("");
        activity.groupBNegativeInput.setText("");
        // The scroll is reset so the first input is in view once the dialog closes.
        activity.scrollView.scrollTo(0, 0);
        // The template keeps the labels for both positive rates and the P value, with their values
        // left empty.
        activity.resultText.setText("A组阳性率=\nB组阳性率=\n两组间比较：P=");
    }
}
