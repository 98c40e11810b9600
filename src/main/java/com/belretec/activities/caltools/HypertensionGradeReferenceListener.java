/*
 * Opens the reference screen for the hypertension grading tool. On click it builds one text from
 * four asset files and starts ToolHelpActivity with it and a fixed title.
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
final class HypertensionGradeReferenceListener implements View.OnClickListener {

	final HypertensionGradeActivity activity;
	/**
	 * These are parallel arrays: labels[i] heads the text read from paths[i], so both arrays must
	 * keep the same length and order.
	 */
	final String[] labels, paths;

	HypertensionGradeReferenceListener(final HypertensionGradeActivity activity) {
		this.activity = activity;
		labels = new String[] { "正常值", "公式", "补充说明", "参考文献" };
		paths = new String[] { "caltools/hypertension_grade_normal.txt",
				"caltools/hypertension_grade_formula.txt",
				"caltools/hypertension_grade_instruction.txt",
				"caltools/hypertension_grade_reference.txt" };
	}

	public void onClick(final View v) {
		CommonUtil.vibrate();
		// The event is tracked before the try, so it is logged even when the reference screen
		// never opens.
		StatService.trackCustomEvent(activity, "ButtonClick", new String[] { "CalTool_HypertensionGrade_Ref" });
		try {
			final String content = AssetTextLoader.load(labels, paths);
			final Intent intent = new Intent(activity, ToolHelpActivity.class);
			intent.putExtra("title", "高血压分级 参考信息");
			intent.putExtra("content", content);
			activity.startActivity(intent);
		} catch (final Exception e) {
			Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
		}
	}

}
