package com.belretec.activities.statstools;

import android.app.AlertDialog;
import android.view.View;

import com.belretec.R;
import com.belretec.common.CommonUtil;

final class ChiSquareClearListener implements View.OnClickListener {
	final ChiSquareTestActivity activity;

	ChiSquareClearListener(ChiSquareTestActivity activity) {
		this.activity = activity;
	}

	/**
	 * The click is logged when the dialog opens, whatever is chosen. Only the positive button runs
	 * ChiSquareResetListener.
	 */
	@Override
	public final void onClick(View v) {
		CommonUtil.vibrate();

		new AlertDialog.Builder(activity)
				.setTitle(R.string.dialog_title)
				.setMessage(R.string.dialog_message)
				.setPositiveButton("确定", new ChiSquareResetListener(activity))
				.setNegativeButton("取消", null).create().show();

		com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick",
				new String[] { "StatsTool_ChiSquareTest_Clear" });
	}
}
