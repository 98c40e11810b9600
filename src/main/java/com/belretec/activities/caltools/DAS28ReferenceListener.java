/*
 * Opens the DAS28 help screen. On click it vibrates and logs the event, then merges four asset
 * text files into one HTML string under their headings. It passes that string and a fixed title to
 * ToolHelpActivity.
 */
package com.belretec.activities.caltools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.common.CommonUtil;
import com.belretec.data.AssetTextLoader;

// 参考信息按钮监听器
final class DAS28ReferenceListener implements View.OnClickListener {
	final DAS28Activity activity;
	/**
	 * These arrays are parallel: titles[i] heads the text loaded from assetPaths[i], so both must
	 * keep the same length and order.
	 */
	final String[] titles;
	final String[] assetPaths;
	
	DAS28ReferenceListener(DAS28Activity activity) {
		this.activity = activity;
		
		// 资源文件中的参考信息分类
		titles = new String[] {
				"正常值"
				,"公式"
				,"补充说明"
    		,"参考文献"
		};		
		
		// 各分类对应的资源文件
		assetPaths = new String[] {
				"caltools/das28_normal.txt"
				,"caltools/das28_formula.txt"
				,"caltools/das28_instruction.txt"
    		,"caltools/das28_reference.txt"
		};
	}

	@Override
	public final void onClick(View v) {
		CommonUtil.vibrate();
		
		// 统计按钮点击事件
		String[] eventArgs = new String[1];
		eventArgs[0] = "CalTool_DAS28_Ref";
		com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", eventArgs);
		
		// If loading or launching fails, the exception text is shown as a toast and no help screen
		// opens. The click has already been logged above by then.
		try {
			String htmlText = AssetTextLoader.readAssetTexts(titles, assetPaths);
			Intent intent = new Intent(activity, ToolHelpActivity.class);
			intent.putExtra("title", "类风湿DAS28评分 参考信息");
			intent.putExtra("content", htmlText);
			activity.startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(this.activity, e.toString(), Toast.LENGTH_SHORT).show();
		}

	}

}
