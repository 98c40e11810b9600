package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

final class UnitConverterCalcListener implements android.view.View.OnClickListener {
    final UnitConverterActivity unitConverterActivity;

    UnitConverterCalcListener(UnitConverterActivity unitconverteractivity) {
        unitConverterActivity = unitconverteractivity;
    }

    /**
     * Vibrates, then converts from the current inputs. The tagged call follows and is skipped when
     * calc() throws.
     */
    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        unitConverterActivity.calc();
        com.tencent.stat.StatService.trackCustomEvent(unitConverterActivity, "ButtonClick", new String[] {
            "CalTool_UnitConverter_Cal"
        });
    }
}
