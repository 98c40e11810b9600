/*
 * Opens the CPIS reference screen: a click records an event, then loads four asset text sections
 * and starts ToolHelpActivity with a fixed title and the combined text.
 */
package com.belretec.activities.caltools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.common.CommonUtil;
import com.belretec.data.AssetTextLoader;

final class CPISReferenceClickListener implements View.OnClickListener {
    private final CPISActivity activity;
    private final String[] titles, files;

    CPISReferenceClickListener(CPISActivity activity) {
        this.activity = activity;
        // Titles and file paths go to loadText together in matching order, so sections are added
        // or removed at the same index in both arrays.
        titles = new String[]{"正常值", "公式", "补充说明", "参考文献"};
        files = new String[]{"caltools/cpis_normal.txt", "caltools/cpis_formula.txt", "caltools/cpis_instruction.txt", "caltools/cpis_reference.txt"};
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_CPIS_Ref"});
        // Any exception from loading the assets or starting the screen is shown as a short toast,
        // after the event has been recorded.
        try {
            String text = AssetTextLoader.loadText(titles, files);
            Intent help = new Intent(activity, ToolHelpActivity.class);
            help.putExtra("title", "CPIS肺部感染评分 参考信息");
            help.putExtra("content", text);
            activity.startActivity(help);
        } catch (Exception e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
