/*
 * Renders rows described by maps: "icon" holds a drawable id or -1, and "title" holds the text.
 * getView sets both images and the text from these keys on a reused or newly inflated
 * listview_icon_row.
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

import java.util.List;
import java.util.Map;

public final class MapAdapter extends ArrayAdapter {
    private int layoutResId;
    private final Activity activity;
    private final List items;

    public MapAdapter(Activity activity, List list) {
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
        Map map = (Map) items.get(position);
        ImageView image = (ImageView) v.findViewById(R.id.Image2);
        // The "icon" value must be a non-null Integer, or the cast and unboxing throw.
        int icon = ((Integer) map.get("icon")).intValue();
        // -1 marks a row without an icon. The left image becomes GONE and takes no space, while
        // the arrow becomes INVISIBLE and keeps its space, so the row shows no arrow. Both
        // branches set visibility because recycled rows keep their last state.
        if (icon == -1) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            image.setImageResource(icon);
        }
        String title = (String) map.get("title");
        TextView text = (TextView) v.findViewById(R.id.Text1);
        text.setText(title);
        ImageView image2 = (ImageView) v.findViewById(R.id.Image);
        if (icon == -1) {
            image2.setVisibility(View.INVISIBLE);
        } else {
            image2.setVisibility(View.VISIBLE);
            image2.setImageResource(R.drawable.ico_list_arrow);
        }
        return v;
    }
}
