/*
 * Handles the reference button for RelativeRiskActivity. After a vibration and a tracking event,
 * it reads a bundled text asset and passes it through AssetTextLoader.load. It then opens
 * ToolHelpActivity with that text and a fixed title as extras. If reading fails with an
 * IOException, a short toast appears and no screen opens.
 */
package com.belretec.activities.statstools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.activities.caltools.ToolHelpActivity;
import com.belretec.common.CommonUtil;
import com.belretec.data.AssetTextLoader;

import java.io.IOException;

final class RelativeRiskRefListener implements View.OnClickListener {

    final RelativeRiskActivity activity;

    RelativeRiskRefListener(RelativeRiskActivity relativeriskactivity) {
        activity = relativeriskactivity;
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        // The event is recorded before the asset is read, so the click is counted even when
        // loading fails.
        com.tencent.stat.StatService.trackCustomEvent(activity, "ButtonClick", new String[]{"StatsTool_RelativeRisk_Ref"});
        try {
            String s = AssetTextLoader.load(CommonUtil.readAssetText("statstools/relative_risk_reference.txt"));
            // ToolHelpActivity gets its text through the "title" and "content" extras, and it
            // starts only after both are set.
            Intent intent = new Intent(activity, ToolHelpActivity.class);
            intent.putExtra("title", "\u76F8\u5BF9\u5371\u9669\u5EA6 \u53C2\u8003\u4FE1\u606F");
            intent.putExtra("content", s);
            activity.startActivity(intent);
        } catch (IOException ioexception) {
            // The message is the exception's toString, so it
            // includes the exception class name.
            Toast.makeText(activity, ioexception.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
