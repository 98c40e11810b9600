/*
 * Opens the reference screen for the Harris-Benedict tool. On click it builds one text from four
 * asset files through AssetTextLoader and hands that text, with a fixed title, to
 * ToolHelpActivity.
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
final class HarrisBenedictReferenceListener implements View.OnClickListener {

	final HarrisBenedictActivity activity;
	/**
	 * These are parallel arrays: labels[i] is paired with the asset at paths[i], so both arrays
	 * must keep the same length and order.
	 */
	final String[] labels, paths;

	HarrisBenedictReferenceListener(final HarrisBenedictActivity activity) {
		this.activity = activity;
		labels = new String[] { "正常值", "公式", "补充说明", "参考文献" };
		paths = new String[] { "caltools/harris_benedict_normal.txt",
				"caltools/harris_benedict_formula.txt",
				"caltools/harris_benedict_instruction.txt",
				"caltools/harris_benedict_reference.txt" };
	}

	public void onClick(final View v) {
		CommonUtil.vibrate();
		// The event is tracked before the try, so it is logged even when loading or launching
		// fails.
		StatService.trackCustomEvent(activity, "ButtonClick", new String[] { "CalTool_HarrisBenedict_Ref" });
		try {
			final String content = AssetTextLoader.load(labels, paths);
			final Intent intent = new Intent(activity, ToolHelpActivity.class);
			intent.putExtra("title", "静息能量消耗 参考信息");
			intent.putExtra("content", content);
			activity.startActivity(intent);
		} catch (final Exception e) {
			Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
		}
	}

}
