/*
 * On dialog confirm, clears isReady, puts every SDS spinner back on its first item without
 * animation, scrolls to the top and writes the empty result text.
 */
package com.belretec.activities.caltools;

import android.content.DialogInterface;
import android.widget.Spinner;

import java.util.List;

final class SDSResetListener implements DialogInterface.OnClickListener {
    final SDSActivity sdsActivity;

    SDSResetListener(SDSActivity sdsactivity) {
        sdsActivity = sdsactivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // isReady becomes true again only through SDSTouchListener; the selection changes below
        // still reach SDSSelectListener, which does not check it.
        sdsActivity.isReady = false;
        for (Spinner spinner : (List<Spinner>) sdsActivity.spinners) {
            spinner.setSelection(0);
        }

        sdsActivity.scrollView.scrollTo(0, 0);
        sdsActivity.resultView.setText("\u603B\u5206=\n\u6291\u90C1\u4E25\u91CD\u5EA6\u6307\u6570=");
    }
}
