/*
 * Opens the Ccr reference screen: each click records an event, loads four asset text sections into
 * one string and starts ToolHelpActivity with a fixed title and that text.
 */
package com.belretec.activities.caltools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.common.CommonUtil;
import com.belretec.data.AssetTextLoader;

final class CcrReferenceClickListener implements View.OnClickListener {
    private final CcrActivity activity;
    private final String[] titles, files;

    CcrReferenceClickListener(CcrActivity activity) {
        this.activity = activity;
        // Titles and files go to loadText together in matching order, so keep both arrays the same
        // length and aligned by index.
        titles = new String[]{"正常值", "公式", "补充说明", "参考文献"};
        files = new String[]{"caltools/ccr_normal.txt", "caltools/ccr_formula.txt", "caltools/ccr_instruction.txt", "caltools/ccr_reference.txt"};
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_Ccr_Ref"});
        // Any exception from loading or launching is shown as a short toast instead of leaving the
        // tool screen.
        try {
            String text = AssetTextLoader.loadText(titles, files);
            Intent help = new Intent(activity, ToolHelpActivity.class);
            help.putExtra("title", "内生肌酐清除率 参考信息");
            help.putExtra("content", text);
            activity.startActivity(help);
        } catch (Exception e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
