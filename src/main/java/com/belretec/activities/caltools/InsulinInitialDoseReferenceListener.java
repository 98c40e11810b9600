/*
 * Opens the reference screen for the insulin initial dose tool. On click it joins four asset texts
 * through AssetTextLoader and hands them, with a fixed title, to ToolHelpActivity.
 */
package com.belretec.activities.caltools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.common.CommonUtil;
import com.belretec.data.AssetTextLoader;
import com.tencent.stat.StatService;

/**
 * 查看参考信息按钮监听器
 *
 */
final class InsulinInitialDoseReferenceListener implements View.OnClickListener {

	final InsulinInitialDoseActivity activity;
	/**
	 * These are parallel arrays: labels[i] heads the text loaded from paths[i], so the two arrays
	 * must match in length and order.
	 */
	final String[] labels, paths;

	InsulinInitialDoseReferenceListener(final InsulinInitialDoseActivity activity) {
		this.activity = activity;
		labels = new String[] { "正常值", "公式", "补充说明", "参考文献" };
		paths = new String[] { "caltools/insulin_initial_dose_normal.txt",
				"caltools/insulin_initial_dose_formula.txt",
				"caltools/insulin_initial_dose_instruction.txt",
				"caltools/insulin_initial_dose_reference.txt" };
	}

	public void onClick(final View v) {
		CommonUtil.vibrate();
		// The event is tracked before the try, so it is counted even when loading or launching
		// throws.
		StatService.trackCustomEvent(activity, "ButtonClick", new String[] { "CalTool_InsulinInitialDose_Ref" });
		try {
			final String content = AssetTextLoader.load(labels, paths);
			final Intent intent = new Intent(activity, ToolHelpActivity.class);
			intent.putExtra("title", "胰岛素初始剂量 参考信息");
			intent.putExtra("content", content);
			activity.startActivity(intent);
		} catch (final Exception e) {
			Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
		}
	}

}
