/*
 * Click handler for the clear button of Apache2Activity. It changes no field itself: it calls
 * CommonUtil.vibrate, opens the activity's confirmation dialog through the static
 * showConfirmDialog, and then records the click as a StatService custom event.
 */
package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;
import com.tencent.stat.StatService;

/**
 * 清空按钮监听器
 */
final class Apache2ClearListener implements View.OnClickListener {

	final Apache2Activity activity;

	Apache2ClearListener(final Apache2Activity activity) {
		this.activity = activity;
	}

	public void onClick(final View view) {
		CommonUtil.vibrate();
		Apache2Activity.showConfirmDialog(activity);
		StatService.trackCustomEvent(activity, "ButtonClick", new String[] { "CalTool_Apache2_Clear" });
	}

}
