/*
 * Shows RCIN reference text: a click vibrates, is logged, has AssetTextLoader read the four rcin
 * asset files into one string and opens ToolHelpActivity with it and a title.
 */
package com.belretec.activities.caltools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.common.CommonUtil;
import com.belretec.data.AssetTextLoader;

final class RcinReferenceListener implements View.OnClickListener {

    private final RCINActivity activity;
    private final String[] titles = new String[]{
            "正常值", "公式", "补充说明", "参考文献"};
    /**
     * Asset paths, one per heading and in the same order.
     */
    private final String[] paths = new String[]{
            "caltools/rcin_normal.txt",
            "caltools/rcin_formula.txt",
            "caltools/rcin_instruction.txt",
            "caltools/rcin_reference.txt"};

    RcinReferenceListener(RCINActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        CommonUtil.vibrate();
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_RCIN_Ref"});
        try {
            String text = AssetTextLoader.readTexts(titles, paths);
            Intent intent = new Intent(activity, ToolHelpActivity.class);
            intent.putExtra("title", "造影剂肾病危险因素评分 参考信息");
            intent.putExtra("content", text);
            activity.startActivity(intent);
        } catch (Exception e) {
            // If reading or launching throws, the exception string is toasted briefly instead of
            // opening help.
            Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
