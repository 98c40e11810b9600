/*
 * Opens the BMI reference screen: each click records an event, loads four asset text sections into
 * one string, and starts ToolHelpActivity with a fixed title and that text as extras.
 */
package com.belretec.activities.caltools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.common.CommonUtil;
import com.belretec.data.AssetTextLoader;

final class BMIReferenceClickListener implements View.OnClickListener {
    private final BMIActivity activity;
    private final String[] titles, files;

    BMIReferenceClickListener(BMIActivity activity) {
        this.activity = activity;
        // Titles and asset paths are passed to loadText together in matching order, so a new
        // section needs an entry at the same index in both arrays.
        titles = new String[]{"正常值", "公式", "补充说明", "参考文献"};
        files = new String[]{"caltools/bmi_normal.txt", "caltools/bmi_formula.txt", "caltools/bmi_instruction.txt", "caltools/bmi_reference.txt"};
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"CalTool_BMI_Ref"});
        // A failure while loading or starting the screen shows the exception as a short toast; the
        // event above has already been recorded by then.
        try {
            String text = AssetTextLoader.loadText(titles, files);
            Intent help = new Intent(activity, ToolHelpActivity.class);
            help.putExtra("title", "体重指数 参考信息");
            help.putExtra("content", text);
            activity.startActivity(help);
        } catch (Exception e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
