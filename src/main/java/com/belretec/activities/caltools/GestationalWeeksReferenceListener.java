/*
 * Opens the help screen for the gestational weeks tool. On click it vibrates and logs the event,
 * then builds one HTML string from four asset files, each under its heading. It sends that string
 * and a fixed title to ToolHelpActivity.
 */
package com.belretec.activities.caltools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.common.CommonUtil;
import com.belretec.data.AssetTextLoader;

// 参考信息按钮监听器
final class GestationalWeeksReferenceListener implements View.OnClickListener {
	final GestationalWeeksActivity activity;
	/**
	 * titles[i] labels the file at assetPaths[i]. Adding or reordering a section means changing
	 * both arrays together, in the same order.
	 */
	final String[] titles;
	final String[] assetPaths;
	
	GestationalWeeksReferenceListener(GestationalWeeksActivity activity) {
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
				"caltools/gestational_weeks_normal.txt"
				,"caltools/gestational_weeks_formula.txt"
				,"caltools/gestational_weeks_instruction.txt"
    		,"caltools/gestational_weeks_reference.txt"
		};
	}

	@Override
	public final void onClick(View v) {
		CommonUtil.vibrate();
		
		// 统计按钮点击事件
		String[] eventArgs = new String[1];
		eventArgs[0] = "CalTool_GestationalWeeks_Ref";
		com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", eventArgs);
		
		// Tracking runs before this block, so a click is counted even when reading the assets
		// fails. Any exception here becomes a short toast of e.toString(), and the help screen is
		// not started.
		try {
			String htmlText = AssetTextLoader.readAssetTexts(titles, assetPaths);
			Intent intent = new Intent(activity, ToolHelpActivity.class);
			intent.putExtra("title", "孕周计算 参考信息");
			intent.putExtra("content", htmlText);
			activity.startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(this.activity, e.toString(), Toast.LENGTH_SHORT).show();
		}

	}

}
