/*
 * Renders GuideNode objects with the listview_row layout. It sets only Text1 to the node title and
 * Image to the list arrow, reusing a recycled view when one is passed.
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
import com.belretec.data.GuideNode;

import java.util.List;

public final class SectionAdapter extends ArrayAdapter {
    private int layoutResId;
    private final Activity activity;
    private final List items;

    public SectionAdapter(Activity activity, List list) {
        // Unlike the other adapters here, both super and layoutResId use listview_row, which
        // getView fills through Text1 and Image only.
        super(activity, R.layout.listview_row, list);
        this.activity = activity;
        items = list;
        layoutResId = R.layout.listview_row;
    }

    @Override
    public final View getView(int position, View v, ViewGroup parent) {
        if (v == null) {
            // A new row is inflated only when the list passes no view to recycle.
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(layoutResId, null);
        }
        GuideNode node = (GuideNode) items.get(position);
        TextView text = (TextView) v.findViewById(R.id.Text1);
        text.setText(node.title);
        ImageView image = (ImageView) v.findViewById(R.id.Image);
        image.setImageResource(R.drawable.ico_list_arrow);
        return v;
    }
}
