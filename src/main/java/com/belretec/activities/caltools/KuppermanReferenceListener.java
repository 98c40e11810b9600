/*
 * Shows reference material for the Kupperman score: each click gives haptic feedback, records a
 * statistics event, reads four bundled text files as one string and launches ToolHelpActivity with
 * it.
 */
package com.belretec.activities.caltools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.common.CommonUtil;
import com.belretec.data.AssetTextLoader;

final class KuppermanReferenceListener implements View.OnClickListener {

    private final KuppermanActivity activity;
    private final String[] titles = new String[]{
            "正常值", "公式", "补充说明", "参考文献"};
    /**
     * Asset files read by readTexts, in the order of the headings above; both arrays hold four
     * entries.
     */
    private final String[] paths = new String[]{
            "caltools/kupperman_normal.txt",
            "caltools/kupperman_formula.txt",
            "caltools/kupperman_instruction.txt",
            "caltools/kupperman_reference.txt"};

    KuppermanReferenceListener(KuppermanActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View view) {
        CommonUtil.vibrate();
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_Kupperman_Ref"});

        try {
            String text = AssetTextLoader.readTexts(titles, paths);
            Intent intent = new Intent(activity, ToolHelpActivity.class);
            intent.putExtra("title", "Kupperman更年期评分 参考信息");
            intent.putExtra("content", text);
            activity.startActivity(intent);
        } catch (Exception e) {
            // If loading throws, no screen opens and the exception's string is toasted briefly.
            Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
