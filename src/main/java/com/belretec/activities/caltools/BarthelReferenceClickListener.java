/*
 * Opens the Barthel index reference screen by loading three asset text sections and starting
 * ToolHelpActivity with a fixed title and the text; unlike the other reference listeners, it
 * records no event.
 */
package com.belretec.activities.caltools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belretec.common.CommonUtil;

final class BarthelReferenceClickListener implements View.OnClickListener {
    private final BarthelIndexActivity activity;
    private final String[] titles, files;

    BarthelReferenceClickListener(BarthelIndexActivity activity) {
        this.activity = activity;
        // Both arrays are passed to loadText together in matching order, so a section is added at
        // the same index in each.
        titles = new String[]{"正常值", "补充说明", "参考文献"};
        files = new String[]{"caltools/barthel_index_normal.txt", "caltools/barthel_index_instruction.txt", "caltools/barthel_index_reference.txt"};
    }

    @Override
    public final void onClick(View view) {
        CommonUtil.vibrate();
        // Any exception from loading or starting the screen becomes a short toast.
        try {
            java.lang.String text = com.belretec.data.AssetTextLoader.loadText(titles, files);
            Intent help = new Intent(activity, ToolHelpActivity.class);
            help.putExtra("title", "Barthel指数 参考信息");
            help.putExtra("content", text);
            activity.startActivity(help);
        } catch (Exception e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
