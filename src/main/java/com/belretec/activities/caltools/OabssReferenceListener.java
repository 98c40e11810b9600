/*
 * Shows reference notes for the OABSS score: each click vibrates, is logged, loads four asset
 * texts with their headings and starts ToolHelpActivity with the joined text.
 */
package com.belretec.activities.caltools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.common.CommonUtil;
import com.belretec.data.AssetTextLoader;

final class OabssReferenceListener implements View.OnClickListener {

    private final OABSSActivity activity;
    private final String[] titles = new String[]{
            "正常值", "公式", "补充说明", "参考文献"};
    /**
     * One asset file per heading in titles, by position.
     */
    private final String[] paths = new String[]{
            "caltools/oabss_normal.txt",
            "caltools/oabss_formula.txt",
            "caltools/oabss_instruction.txt",
            "caltools/oabss_reference.txt"};

    OabssReferenceListener(OABSSActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        CommonUtil.vibrate();
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_OABSS_Ref"});

        try {
            String text = AssetTextLoader.readTexts(titles, paths);

            Intent intent = new Intent(activity, ToolHelpActivity.class);
            intent.putExtra("title", "OABSS评分 参考信息");
            intent.putExtra("content", text);
            activity.startActivity(intent);

        } catch (Exception e) {
            // Reading or launch failures end here as a short toast showing the exception;
            // vibration and logging still took place.
            Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
