/*
 * Displays MELD reference text: a click vibrates, logs the event, reads the four MELD asset files
 * through AssetTextLoader and opens ToolHelpActivity with a title and the combined text.
 */
package com.belretec.activities.caltools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.common.CommonUtil;
import com.belretec.data.AssetTextLoader;

final class MeldReferenceListener implements View.OnClickListener {

    private final MELDActivity activity;
    private final String[] titles = new String[]{
            "正常值", "公式", "补充说明", "参考文献"};
    /**
     * Paths paired by index with the headings above: normal values, formula, notes and references.
     */
    private final String[] paths = new String[]{
            "caltools/meld_normal.txt",
            "caltools/meld_formula.txt",
            "caltools/meld_instruction.txt",
            "caltools/meld_reference.txt"};

    MeldReferenceListener(MELDActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        CommonUtil.vibrate();
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_MELD_Ref"});

        try {
            String text = AssetTextLoader.readTexts(titles, paths);

            Intent intent = new Intent(activity, ToolHelpActivity.class);
            intent.putExtra("title", "终末期肝病MELD评分 参考信息");
            intent.putExtra("content", text);
            activity.startActivity(intent);
        } catch (Exception e) {
            // On any exception the help screen is not opened and the message is toasted.
            Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
