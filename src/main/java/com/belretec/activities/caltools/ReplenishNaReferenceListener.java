/*
 * Reference button handler for the sodium replenishment tool: it vibrates and logs the click
 * first, then builds one string from four asset text files and their section titles through
 * AssetTextLoader. It starts ToolHelpActivity with that string in the content extra and a fixed
 * title extra. A failure in either step is caught and its exception text shown briefly in a toast.
 */
package com.belretec.activities.caltools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.common.CommonUtil;
import com.belretec.data.AssetTextLoader;

final class ReplenishNaReferenceListener implements android.view.View.OnClickListener {
    /**
     * Asset paths listed in the same order as sectionTitles, one per title.
     */
    final String sectionFiles[];
    final String sectionTitles[];
    final ReplenishNaActivity replenishNaActivity;

    ReplenishNaReferenceListener(ReplenishNaActivity replenishnaactivity) {
        replenishNaActivity = replenishnaactivity;
        sectionTitles = (new String[] {
            "\u6B63\u5E38\u503C", "\u516C\u5F0F", "\u8865\u5145\u8BF4\u660E", "\u53C2\u8003\u6587\u732E"
        });
        sectionFiles = (new String[] {
            "caltools/replenish_na_normal.txt", "caltools/replenish_na_formula.txt", "caltools/replenish_na_instruction.txt", "caltools/replenish_na_reference.txt"
        });
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        // Logging comes before the load, so failed openings are still counted.
        com.tencent.stat.StatService.trackCustomEvent(replenishNaActivity, "ButtonClick", new String[] {
            "CalTool_ReplenishNa_Ref"
        });
        try {
            String s = AssetTextLoader.loadSections(sectionTitles, sectionFiles);
            Intent intent = new Intent(replenishNaActivity, ToolHelpActivity.class);
            intent.putExtra("title", "\u8865\u94A0\u8BA1\u7B97\u5668 \u53C2\u8003\u4FE1\u606F");
            intent.putExtra("content", s);
            replenishNaActivity.startActivity(intent);
        }
        catch (Exception exception) {
            // Catching Exception covers both AssetTextLoader.loadSections and startActivity
            // failures; nothing is rethrown.
            Toast.makeText(replenishNaActivity, exception.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
