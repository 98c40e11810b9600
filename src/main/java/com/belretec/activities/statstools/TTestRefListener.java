/*
 * Handles the reference button for TTestActivity in the same way as the relative risk version. It
 * reads a different asset file and sets its own fixed title. A read failure shows the exception
 * text in a short toast instead of opening ToolHelpActivity.
 */
package com.belretec.activities.statstools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.activities.caltools.ToolHelpActivity;
import com.belretec.common.CommonUtil;
import com.belretec.data.AssetTextLoader;

import java.io.IOException;

final class TTestRefListener implements View.OnClickListener {

    final TTestActivity activity;

    TTestRefListener(TTestActivity ttestactivity) {
        activity = ttestactivity;
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        // Tracking comes first, so the click is logged whether or not the asset loads.
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"StatsTool_TTest_Ref"});
        try {
            String s = AssetTextLoader.load(CommonUtil.readAssetText("statstools/ttest_reference.txt"));
            Intent intent = new Intent(activity, ToolHelpActivity.class);
            intent.putExtra("title", "t\u68C0\u9A8C \u53C2\u8003\u4FE1\u606F");
            intent.putExtra("content", s);
            activity.startActivity(intent);
        } catch (IOException ioexception) {
            Toast.makeText(activity, ioexception.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
