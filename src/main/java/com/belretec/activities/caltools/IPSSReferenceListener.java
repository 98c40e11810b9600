/*
 * Opens the reference screen for the I-PSS tool. On click it joins four asset texts through
 * AssetTextLoader and starts ToolHelpActivity with them and a fixed title.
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
final class IPSSReferenceListener implements View.OnClickListener {

	final IPSSActivity activity;
	/**
	 * Each label is paired with the asset path at the same index, so the two arrays must stay the
	 * same length and in the same order.
	 */
	final String[] labels, paths;

	IPSSReferenceListener(final IPSSActivity activity) {
		this.activity = activity;
		labels = new String[] { "正常值", "公式", "补充说明", "参考文献" };
		paths = new String[] { "caltools/i_pss_normal.txt",
				"caltools/i_pss_formula.txt",
				"caltools/i_pss_instruction.txt",
				"caltools/i_pss_reference.txt" };
	}

	public void onClick(final View v) {
		CommonUtil.vibrate();
		// The event is tracked before the try, so it counts even a click that then fails.
		StatService.trackCustomEvent(activity, "ButtonClick", new String[] { "CalTool_IPSS_Ref" });
		try {
			final String content = AssetTextLoader.load(labels, paths);
			final Intent intent = new Intent(activity, ToolHelpActivity.class);
			intent.putExtra("title", "I-PSS前列腺评分 参考信息");
			intent.putExtra("content", content);
			activity.startActivity(intent);
		} catch (final Exception e) {
			Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
		}
	}

}
