package com.belretec.activities.caltools;

import android.view.View;

import com.belretec.common.CommonUtil;

// 计算按钮监听器
final class DAS28CalcListener implements View.OnClickListener {
	final DAS28Activity activity;
	
	DAS28CalcListener(DAS28Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		CommonUtil.vibrate();
		// The click is logged only after calculate returns; if calculate throws, no event is recorded.
		DAS28Activity.calculate(activity);
		
		// 统计按钮点击事件
		String[] eventArgs = new String[1];
		eventArgs[0] = "CalTool_DAS28_Cal";
		com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", eventArgs);
	}

}
