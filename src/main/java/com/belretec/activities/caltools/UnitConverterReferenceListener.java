/*
 * Reference button handler for the unit converter: it vibrates and logs the click, then loads four
 * asset text files with their section titles into one string through AssetTextLoader. It starts
 * ToolHelpActivity with that string in the content extra and a fixed title extra. Any exception
 * during loading or launching is caught and its text shown in a short toast.
 */
package com.belretec.activities.caltools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.common.CommonUtil;
import com.belretec.data.AssetTextLoader;

final class UnitConverterReferenceListener implements android.view.View.OnClickListener {
    /**
     * One asset path per title in sectionTitles, in the same order.
     */
    final String sectionFiles[];
    final String sectionTitles[];
    final UnitConverterActivity unitConverterActivity;

    UnitConverterReferenceListener(UnitConverterActivity unitconverteractivity) {
        unitConverterActivity = unitconverteractivity;
        sectionTitles = (new String[] {
            "\u6B63\u5E38\u503C", "\u516C\u5F0F", "\u8865\u5145\u8BF4\u660E", "\u53C2\u8003\u6587\u732E"
        });
        sectionFiles = (new String[] {
            "caltools/unit_converter_normal.txt", "caltools/unit_converter_formula.txt", "caltools/unit_converter_instruction.txt", "caltools/unit_converter_reference.txt"
        });
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        // The event is logged before loading, so it is counted even if the help screen fails to
        // open.
        com.tencent.stat.StatService.trackCustomEvent(unitConverterActivity, "ButtonClick", new String[] {
            "CalTool_UnitConverter_Ref"
        });
        try {
            String s = AssetTextLoader.loadSections(sectionTitles, sectionFiles);
            Intent intent = new Intent(unitConverterActivity, ToolHelpActivity.class);
            intent.putExtra("title", "\u5E38\u7528\u5355\u4F4D\u6362\u7B97 \u53C2\u8003\u4FE1\u606F");
            intent.putExtra("content", s);
            unitConverterActivity.startActivity(intent);
        }
        catch (Exception exception) {
            // Catching Exception covers both the asset load and startActivity; the user sees the
            // exception's toString.
            Toast.makeText(unitConverterActivity, exception.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
