/*
 * Opens the radiculopathy reference screen: on click it vibrates, logs a statistics event, reads
 * four asset texts with AssetTextLoader and starts ToolHelpActivity with a title and the combined
 * content.
 */
package com.belretec.activities.caltools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.common.CommonUtil;
import com.belretec.data.AssetTextLoader;

final class RadiculopathyReferenceListener implements View.OnClickListener {

    private final RadiculopathyActivity activity;
    private final String[] titles = new String[]{
            "正常值", "公式", "补充说明", "参考文献"};
    /**
     * Four asset files in the same order as the headings, read in one readTexts call.
     */
    private final String[] paths = new String[]{
            "caltools/radiculopathy_normal.txt",
            "caltools/radiculopathy_formula.txt",
            "caltools/radiculopathy_instruction.txt",
            "caltools/radiculopathy_reference.txt"};

    RadiculopathyReferenceListener(RadiculopathyActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        CommonUtil.vibrate();
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_Radiculopathy_Ref"});
        try {
            String text = AssetTextLoader.readTexts(titles, paths);
            Intent intent = new Intent(activity, ToolHelpActivity.class);
            intent.putExtra("title", "神经根病变诊断 参考信息");
            intent.putExtra("content", text);
            activity.startActivity(intent);
        } catch (Exception e) {
            // Any exception, from loading or from startActivity, is shown in a short toast and no
            // screen opens.
            Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
