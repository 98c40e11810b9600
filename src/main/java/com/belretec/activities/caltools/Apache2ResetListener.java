/*
 * Dialog click handler that resets the APACHE II form: each spinner goes back to its first item,
 * the three inputs are emptied, the view scrolls to the top and the result line gets its fixed
 * empty text.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;
import android.widget.Spinner;

import java.util.List;

final class Apache2ResetListener implements DialogInterface.OnClickListener {
    final Apache2Activity apache2Activity;

    Apache2ResetListener(Apache2Activity apache2activity) {
        apache2Activity = apache2activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is never read, so any dialog button wired to this listener resets.
        for (Spinner spinner : (List<Spinner>) apache2Activity.spinnerList) {
            spinner.setSelection(0, true);
        }

        apache2Activity.systolicEditText.setText("");
        apache2Activity.diastolicEditText.setText("");
        apache2Activity.creatinineEditText.setText("");
        apache2Activity.scrollView.scrollTo(0, 0);
        apache2Activity.resultTextView.setText("APACHE\u2161\u8BC4\u5206=\n\u9884\u8BA1\u6B7B\u4EA1\u7387=");
    }
}
