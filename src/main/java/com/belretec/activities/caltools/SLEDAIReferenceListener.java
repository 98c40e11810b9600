/*
 * Reference button handler for the SLEDAI tool: it vibrates, logs the click, then loads four asset
 * text files with their section titles into one string through AssetTextLoader. ToolHelpActivity
 * is started with that string as the content extra and a fixed title extra. If loading or
 * launching throws, the exception text appears in a short toast instead.
 */
package com.belretec.activities.caltools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.common.CommonUtil;
import com.belretec.data.AssetTextLoader;

final class SLEDAIReferenceListener implements android.view.View.OnClickListener {
    /**
     * Asset paths that line up by position with sectionTitles.
     */
    final String sectionFiles[];
    final String sectionTitles[];
    final SLEDAIActivity sledaiActivity;

    SLEDAIReferenceListener(SLEDAIActivity sledaiactivity) {
        sledaiActivity = sledaiactivity;
        sectionTitles = (new String[] {
            "\u6B63\u5E38\u503C", "\u516C\u5F0F", "\u8865\u5145\u8BF4\u660E", "\u53C2\u8003\u6587\u732E"
        });
        sectionFiles = (new String[] {
            "caltools/sledai_normal.txt", "caltools/sledai_formula.txt", "caltools/sledai_instruction.txt", "caltools/sledai_reference.txt"
        });
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        // The event is sent before loading, so it is recorded even when the help screen never
        // opens.
        com.tencent.stat.StatService.trackCustomEvent(sledaiActivity, "ButtonClick", new String[] {
            "CalTool_SLEDAI_Ref"
        });
        try {
            String s = AssetTextLoader.loadSections(sectionTitles, sectionFiles);
            Intent intent = new Intent(sledaiActivity, ToolHelpActivity.class);
            intent.putExtra("title", "SLEDAI\u8BC4\u5206 \u53C2\u8003\u4FE1\u606F");
            intent.putExtra("content", s);
            sledaiActivity.startActivity(intent);
        }
        catch (Exception exception) {
            // Any exception from loadSections or startActivity is caught here and shown, not
            // rethrown.
            Toast.makeText(sledaiActivity, exception.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
