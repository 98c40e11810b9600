/*
 * Opens the APACHE II help screen: a click vibrates, logs the event, joins four asset text files
 * into one string via AssetTextLoader and passes it with a fixed title to ToolHelpActivity.
 */
package com.belretec.activities.caltools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.common.CommonUtil;
import com.belretec.data.AssetTextLoader;

final class Apache2ReferenceListener implements View.OnClickListener {

    private final Apache2Activity activity;
    /**
     * Headings for the four sections (normal values, formula, notes, references), listed in the
     * same order as the paths below.
     */
    private final String[] titles = new String[]{
            "正常值", "公式", "补充说明", "参考文献"};
    private final String[] paths = new String[]{
            "caltools/apache2_normal.txt",
            "caltools/apache2_formula.txt",
            "caltools/apache2_instruction.txt",
            "caltools/apache2_reference.txt"};

    Apache2ReferenceListener(Apache2Activity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        CommonUtil.vibrate();
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_Apache2_Ref"});

        try {
            String text = AssetTextLoader.readTexts(titles, paths);

            Intent intent = new Intent(activity, ToolHelpActivity.class);
            intent.putExtra("title", "APACHEⅡ评分 参考信息");
            intent.putExtra("content", text);
            activity.startActivity(intent);

        } catch (Exception e) {
            // A failure in reading the assets or starting the screen shows the exception text as a
            // short toast instead; vibration and logging have already run.
            Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
