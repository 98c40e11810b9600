/*
 * Reference button handler for the Ranson tool: it vibrates, logs the click, then loads four asset
 * text files with their section titles into one string through AssetTextLoader. It opens
 * ToolHelpActivity with that string as the content extra and a fixed title extra. Any exception
 * from loading or launching is caught and shown in a short toast.
 */
package com.belretec.activities.caltools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.common.CommonUtil;
import com.belretec.data.AssetTextLoader;

final class RansonReferenceListener implements android.view.View.OnClickListener {
    /**
     * Asset paths, one for each entry of sectionTitles and in the same order.
     */
    final String sectionFiles[];
    final String sectionTitles[];
    final RansonActivity ransonActivity;

    RansonReferenceListener(RansonActivity ransonactivity) {
        ransonActivity = ransonactivity;
        sectionTitles = (new String[] {
            "\u6B63\u5E38\u503C", "\u516C\u5F0F", "\u8865\u5145\u8BF4\u660E", "\u53C2\u8003\u6587\u732E"
        });
        sectionFiles = (new String[] {
            "caltools/ranson_normal.txt", "caltools/ranson_formula.txt", "caltools/ranson_instruction.txt", "caltools/ranson_reference.txt"
        });
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        // The click is logged before loading, so it is counted even when the toast path is taken.
        com.tencent.stat.StatService.trackCustomEvent(ransonActivity, "ButtonClick", new String[] {
            "CalTool_Ranson_Ref"
        });
        try {
            String s = AssetTextLoader.loadSections(sectionTitles, sectionFiles);
            Intent intent = new Intent(ransonActivity, ToolHelpActivity.class);
            intent.putExtra("title", "\u80F0\u817A\u708ERanson\u8BC4\u5206 \u53C2\u8003\u4FE1\u606F");
            intent.putExtra("content", s);
            ransonActivity.startActivity(intent);
        }
        catch (Exception exception) {
            // The user sees the exception's toString, whether it came from the asset load or from
            // startActivity.
            Toast.makeText(ransonActivity, exception.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
