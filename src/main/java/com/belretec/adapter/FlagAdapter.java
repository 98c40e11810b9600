/*
 * Renders Category objects as icon rows, reusing a recycled view when one is passed and inflating
 * listview_icon_row otherwise. The left icon marks the level, the text is the name and the right
 * icon is a fixed arrow.
 */
package com.belretec.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belretec.R;
import com.belretec.data.Category;

import java.util.List;

public final class FlagAdapter extends ArrayAdapter {
    private int layoutResId;
    private final Activity activity;
    private final List items;

    public FlagAdapter(Activity activity, List list) {
        super(activity, R.layout.listview_icon_row, list);
        this.activity = activity;
        items = list;
        layoutResId = R.layout.listview_icon_row;
    }

    @Override
    public final View getView(int position, View v, ViewGroup parent) {
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(layoutResId, null);
        }
        Category item = (Category) items.get(position);
        ImageView image = (ImageView) v.findViewById(R.id.Image2);
        // parentId 0 marks a top-level category and gets the level-1 icon; any other value, such
        // as 4, gets the level-2 icon. Both branches set the image, so recycled rows never show a
        // stale icon.
        if (item.parentId == 0)
            image.setImageResource(R.drawable.ico_catalog_level1);
        else
            image.setImageResource(R.drawable.ico_catalog_level2);
        TextView text = (TextView) v.findViewById(R.id.Text1);
        text.setText(item.name);
        ImageView image2 = (ImageView) v.findViewById(R.id.Image);
        image2.setImageResource(R.drawable.ico_list_arrow);
        return v;
    }
}
