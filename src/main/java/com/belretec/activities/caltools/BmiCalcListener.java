package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class BmiCalcListener implements android.view.View.OnClickListener {
    final BMIActivity bmiActivity;

    BmiCalcListener(BMIActivity bmiactivity) {
        bmiActivity = bmiactivity;
    }

    /**
     * Vibrates, then computes from the current inputs. The tagged call runs only if calculate
     * returns normally.
     */
    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        BMIActivity.calculate(bmiActivity);
        com.tencent.stat.StatService.trackCustomEvent(bmiActivity, "ButtonClick", new String[] {
            "CalTool_BMI_Cal"
        });
    }
}
