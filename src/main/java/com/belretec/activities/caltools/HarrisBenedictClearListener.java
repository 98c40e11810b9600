package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

// 清除按钮监听器
final class HarrisBenedictClearListener implements View.OnClickListener {
	final HarrisBenedictActivity activity;
	
	HarrisBenedictClearListener(HarrisBenedictActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		CommonUtil.vibrate();
		// showConfirmDialog only asks for confirmation, so the click is logged even when the user cancels.
		HarrisBenedictActivity.showConfirmDialog(activity);
		
		// 统计按钮点击事件
		String[] eventArgs = new String[1];
		eventArgs[0] = "CalTool_HarrisBenedict_Clear";
		com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", eventArgs);
	}
}
