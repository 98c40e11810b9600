/*
 * Survival button handler: calls CommonUtil.vibrate, logs a "ButtonClick" event tagged "TNM_" +
 * tnmName + "_Survival", then opens TNMSurvivalActivity with activity.tnmInfo as the "tnm" extra.
 */
package com.belretec.activities;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.common.CommonUtil;

final class TNMSurvivalListener implements View.OnClickListener
{
	final TNMActivity activity;

	TNMSurvivalListener(TNMActivity activity)
	{
		this.activity = activity;
	}

    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        String tag = "TNM_" + activity.tnmName + "_Survival";
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{tag});
        // Any exception while building or starting the intent is shown as a toast with its text
        // instead of propagating.
        try {
            Intent intent = new Intent(activity, TNMSurvivalActivity.class);
            intent.putExtra("tnm", activity.tnmInfo);
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
