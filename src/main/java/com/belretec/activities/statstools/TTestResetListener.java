/*
 * Dialog button handler that resets TTestActivity. It empties the size, mean and standard
 * deviation inputs of both samples, restores the tail choice, scrolls to the top and resets the
 * result text.
 */
package com.belretec.activities.statstools;

import android.content.DialogInterface;

final class TTestResetListener implements DialogInterface.OnClickListener {

    final TTestActivity activity;

    TTestResetListener(TTestActivity ttestactivity) {
        activity = ttestactivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.sample1SizeInput.setText("");
        activity.sample2SizeInput.setText("");
        activity.sample1MeanInput.setText("");
        activity.sample2MeanInput.setText("");
        activity.sample1SdInput.setText("");
        activity.sample2SdInput.setText("");
        // Selects the spinner item at index 1, the second option, and passes true so the change is
        // animated.
        activity.tailSpinner.setSelection(1, true);
        activity.scrollView.scrollTo(0, 0);
        activity.resultText.setText("\u4E24\u7EC4\u95F4\u6BD4\u8F83\uFF1AP = ");
    }
}
