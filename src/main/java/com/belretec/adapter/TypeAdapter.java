/*
 * Renders DrugDetail objects as icon rows, reusing a recycled view or inflating listview_icon_row.
 * The title is the text and the list arrow sits on the right. The left icon uses the
 * ico_interact_type drawables ending in red, yellow and green.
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
import com.belretec.data.DrugDetail;

import java.util.List;

/**
 * Lists DrugDetail titles, with a left icon chosen by the type letter.
 */
public final class TypeAdapter extends ArrayAdapter {
    private int layoutResId;
    private final Activity activity;
    private final List items;

    public TypeAdapter(Activity activity, List list) {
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
        // Each item must be a DrugDetail; the cast is unchecked, so any other object in the list
        // throws ClassCastException.
        DrugDetail item = (DrugDetail) items.get(position);
        ImageView image = (ImageView) v.findViewById(R.id.Image2);
        // type must be non-null. Only A, P or C, in any case, set the left icon. Any other value
        // leaves Image2 as it was.
        if (item.type.equalsIgnoreCase("A"))
            image.setImageResource(R.drawable.ico_interact_type_red);
        else if (item.type.equalsIgnoreCase("P"))
            image.setImageResource(R.drawable.ico_interact_type_yellow);
        else if (item.type.equalsIgnoreCase("C"))
            image.setImageResource(R.drawable.ico_interact_type_green);
        TextView text = (TextView) v.findViewById(R.id.Text1);
        text.setText(item.title);
        ImageView image2 = (ImageView) v.findViewById(R.id.Image);
        // The arrow is set on every call, so unlike Image2 it is never left over from an earlier
        // row.
        image2.setImageResource(R.drawable.ico_list_arrow);
        return v;
    }
}
