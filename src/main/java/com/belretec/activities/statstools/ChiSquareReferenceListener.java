/*
 * Opens the reference page for the chi-square tool. After vibrating and logging the click, it
 * reads a bundled asset text and passes it through AssetTextLoader.load. It then starts
 * ToolHelpActivity with a title and that text as extras. An IOException while loading shows its
 * text in a toast, and no page opens.
 */
package com.belretec.activities.statstools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.activities.caltools.ToolHelpActivity;
import com.belretec.common.CommonUtil;
import com.belretec.data.AssetTextLoader;

import java.io.IOException;

final class ChiSquareReferenceListener implements View.OnClickListener {
	final ChiSquareTestActivity activity;

	ChiSquareReferenceListener(ChiSquareTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		CommonUtil.vibrate();

		com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick",
				new String[] { "StatsTool_ChiSquareTest_Ref" });

		try {
			String text = AssetTextLoader.load(CommonUtil
					.readAssetText("statstools/chi_square_test_reference.txt"));
			Intent intent = new Intent(activity, ToolHelpActivity.class);
			intent.putExtra("title", "四个表卡方检验 参考信息");
			intent.putExtra("content", text);
			activity.startActivity(intent);
		} catch (IOException e) {
			Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
		}
	}
}
