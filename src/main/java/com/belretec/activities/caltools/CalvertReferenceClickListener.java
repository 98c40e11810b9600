/*
 * Opens the Calvert reference screen: a click records an event, loads four asset text sections
 * into one string, and starts ToolHelpActivity with a fixed title and that text.
 */
package com.belretec.activities.caltools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.common.CommonUtil;
import com.belretec.data.AssetTextLoader;

final class CalvertReferenceClickListener implements View.OnClickListener {
    private final CalvertActivity activity;
    private final String[] titles, files;

    CalvertReferenceClickListener(CalvertActivity activity) {
        this.activity = activity;
        // Titles and asset paths reach loadText together in matching order, so each new section
        // needs entries at the same index in both arrays.
        titles = new String[]{"正常值", "公式", "补充说明", "参考文献"};
        files = new String[]{"caltools/calvert_normal.txt", "caltools/calvert_formula.txt", "caltools/calvert_instruction.txt", "caltools/calvert_reference.txt"};
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_Calvert_Ref"});
        // Any exception from reading assets or launching the screen turns into a short toast; the
        // event above is recorded regardless.
        try {
            String text = AssetTextLoader.loadText(titles, files);
            Intent help = new Intent(activity, ToolHelpActivity.class);
            help.putExtra("title", "卡铂剂量 参考信息");
            help.putExtra("content", text);
            activity.startActivity(help);
        } catch (Exception e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
