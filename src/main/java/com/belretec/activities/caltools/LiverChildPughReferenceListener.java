/*
 * Launches the Child-Pugh reference page: on click it vibrates, logs a statistics event, combines
 * four asset texts with their section headings through AssetTextLoader and hands the result to
 * ToolHelpActivity as the content extra.
 */
package com.belretec.activities.caltools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.common.CommonUtil;
import com.belretec.data.AssetTextLoader;

final class LiverChildPughReferenceListener implements View.OnClickListener {

    private final LiverChildPughActivity activity;
    private final String[] titles = new String[]{
            "正常值", "公式", "补充说明", "参考文献"};
    /**
     * The four asset paths, matched by position to the headings in titles.
     */
    private final String[] paths = new String[]{
            "caltools/liver_child_pugh_normal.txt",
            "caltools/liver_child_pugh_formula.txt",
            "caltools/liver_child_pugh_instruction.txt",
            "caltools/liver_child_pugh_reference.txt"};

    LiverChildPughReferenceListener(LiverChildPughActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        CommonUtil.vibrate();
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_LiverChildPugh_Ref"});

        try {
            String text = AssetTextLoader.readTexts(titles, paths);

            Intent intent = new Intent(activity, ToolHelpActivity.class);
            intent.putExtra("title", "肝功能Child-Pugh分级 参考信息");
            intent.putExtra("content", text);
            activity.startActivity(intent);
        } catch (Exception e) {
            // Errors from reading or launching are caught here and shown as a short toast; the
            // click was already vibrated and logged.
            Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
