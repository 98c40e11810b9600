/*
 * Reference button handler for the body surface area tool: after vibrating and logging the click,
 * it builds one string from four asset text files and their section titles with AssetTextLoader.
 * It opens ToolHelpActivity carrying that string in the content extra and a fixed title extra. A
 * failure in loading or launching is caught, and its exception text is shown in a short toast.
 */
package com.belretec.activities.caltools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.common.CommonUtil;
import com.belretec.data.AssetTextLoader;

final class SurfaceAreaReferenceListener implements android.view.View.OnClickListener {
    /**
     * Asset paths in the same order as sectionTitles, one per title.
     */
    final String sectionFiles[];
    final String sectionTitles[];
    final SurfaceAreaActivity surfaceAreaActivity;

    SurfaceAreaReferenceListener(SurfaceAreaActivity surfaceareaactivity) {
        surfaceAreaActivity = surfaceareaactivity;
        sectionTitles = (new String[] {
            "\u6B63\u5E38\u503C", "\u516C\u5F0F", "\u8865\u5145\u8BF4\u660E", "\u53C2\u8003\u6587\u732E"
        });
        sectionFiles = (new String[] {
            "caltools/surface_area_normal.txt", "caltools/surface_area_formula.txt", "caltools/surface_area_instruction.txt", "caltools/surface_area_reference.txt"
        });
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        // Logged first, so clicks are counted even when the load fails.
        com.tencent.stat.StatService.trackCustomEvent(surfaceAreaActivity, "ButtonClick", new String[] {
            "CalTool_SurfaceArea_Ref"
        });
        try {
            String s = AssetTextLoader.loadSections(sectionTitles, sectionFiles);
            Intent intent = new Intent(surfaceAreaActivity, ToolHelpActivity.class);
            intent.putExtra("title", "\u4F53\u8868\u9762\u79EF \u53C2\u8003\u4FE1\u606F");
            intent.putExtra("content", s);
            surfaceAreaActivity.startActivity(intent);
        }
        catch (Exception exception) {
            // The toast shows exception.toString(); the user stays on the current screen.
            Toast.makeText(surfaceAreaActivity, exception.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
