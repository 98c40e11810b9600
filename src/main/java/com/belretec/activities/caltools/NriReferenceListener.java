/*
 * Opens NRI reference information: vibrate, log, read four asset texts into a single string with
 * AssetTextLoader and start ToolHelpActivity carrying the title and that string.
 */
package com.belretec.activities.caltools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.common.CommonUtil;
import com.belretec.data.AssetTextLoader;

final class NriReferenceListener implements View.OnClickListener {

    private final NRIActivity activity;
    /**
     * Section headings in the same order as paths, since both arrays go to readTexts together.
     */
    private final String[] titles = new String[]{
            "正常值", "公式", "补充说明", "参考文献"};
    private final String[] paths = new String[]{
            "caltools/nri_normal.txt",
            "caltools/nri_formula.txt",
            "caltools/nri_instruction.txt",
            "caltools/nri_reference.txt"};

    NriReferenceListener(NRIActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        CommonUtil.vibrate();
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_NRI_Ref"});

        try {
            String text = AssetTextLoader.readTexts(titles, paths);
            Intent intent = new Intent(activity, ToolHelpActivity.class);
            intent.putExtra("title", "NRI营养风险 参考信息");
            intent.putExtra("content", text);
            activity.startActivity(intent);

        } catch (Exception e) {
            // Failures are reported as a brief toast with the exception text, and nothing is
            // launched.
            Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
