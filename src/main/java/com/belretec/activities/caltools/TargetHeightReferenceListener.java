/*
 * Reference button handler for the target height tool: it vibrates, logs the click, then has
 * AssetTextLoader join four asset text files and their section titles into one string. It launches
 * ToolHelpActivity with that string as the content extra and a fixed title extra. Exceptions from
 * either the load or the launch are caught and their text shown in a short toast.
 */
package com.belretec.activities.caltools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.common.CommonUtil;
import com.belretec.data.AssetTextLoader;

final class TargetHeightReferenceListener implements android.view.View.OnClickListener {
    /**
     * Asset paths given in the same order as sectionTitles, one for each.
     */
    final String sectionFiles[];
    final String sectionTitles[];
    final TargetHeightActivity targetHeightActivity;

    TargetHeightReferenceListener(TargetHeightActivity targetheightactivity) {
        targetHeightActivity = targetheightactivity;
        sectionTitles = (new String[] {
            "\u6B63\u5E38\u503C", "\u516C\u5F0F", "\u8865\u5145\u8BF4\u660E", "\u53C2\u8003\u6587\u732E"
        });
        sectionFiles = (new String[] {
            "caltools/target_height_normal.txt", "caltools/target_height_formula.txt", "caltools/target_height_instruction.txt", "caltools/target_height_reference.txt"
        });
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        // Logging comes before the load, so the click is recorded even when the toast path
        // follows.
        com.tencent.stat.StatService.trackCustomEvent(targetHeightActivity, "ButtonClick", new String[] {
            "CalTool_TargetHeight_Ref"
        });
        try {
            String s = AssetTextLoader.loadSections(sectionTitles, sectionFiles);
            Intent intent = new Intent(targetHeightActivity, ToolHelpActivity.class);
            intent.putExtra("title", "\u76EE\u6807\u8EAB\u9AD8 \u53C2\u8003\u4FE1\u606F");
            intent.putExtra("content", s);
            targetHeightActivity.startActivity(intent);
        }
        catch (Exception exception) {
            // Both loadSections and startActivity failures end here; nothing is rethrown.
            Toast.makeText(targetHeightActivity, exception.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
