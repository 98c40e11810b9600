/*
 * Reference button handler for the SDS tool: it vibrates, logs the click, then uses
 * AssetTextLoader to merge four asset text files under their section titles into one string. It
 * opens ToolHelpActivity with that string as the content extra and a fixed title extra. Exceptions
 * from loading or launching end in a short toast of the exception text.
 */
package com.belretec.activities.caltools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.common.CommonUtil;
import com.belretec.data.AssetTextLoader;

final class SDSReferenceListener implements android.view.View.OnClickListener {
    /**
     * One asset path for each title in sectionTitles, kept in the same order.
     */
    final String sectionFiles[];
    final String sectionTitles[];
    final SDSActivity sdsActivity;

    SDSReferenceListener(SDSActivity sdsactivity) {
        sdsActivity = sdsactivity;
        sectionTitles = (new String[] {
            "\u6B63\u5E38\u503C", "\u516C\u5F0F", "\u8865\u5145\u8BF4\u660E", "\u53C2\u8003\u6587\u732E"
        });
        sectionFiles = (new String[] {
            "caltools/sds_normal.txt", "caltools/sds_formula.txt", "caltools/sds_instruction.txt", "caltools/sds_reference.txt"
        });
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        // Logged before the load, so the click counts even if loading then fails.
        com.tencent.stat.StatService.trackCustomEvent(sdsActivity, "ButtonClick", new String[] {
            "CalTool_SDS_Ref"
        });
        try {
            String s = AssetTextLoader.loadSections(sectionTitles, sectionFiles);
            Intent intent = new Intent(sdsActivity, ToolHelpActivity.class);
            intent.putExtra("title", "SDS\u6291\u90C1\u91CF\u8868 \u53C2\u8003\u4FE1\u606F");
            intent.putExtra("content", s);
            sdsActivity.startActivity(intent);
        }
        catch (Exception exception) {
            // The toast shows the raw exception toString; no other recovery is done.
            Toast.makeText(sdsActivity, exception.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
