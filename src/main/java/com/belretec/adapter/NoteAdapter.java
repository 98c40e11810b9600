/*
 * Renders Medicine objects as icon rows in listview_icon_row, reusing a recycled view when one is
 * given, and shows each medicine's name.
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
import com.belretec.data.Medicine;

import java.util.List;

public final class NoteAdapter extends ArrayAdapter {
    private int layoutResId;
    private final Activity activity;
    private final List items;

    public NoteAdapter(Activity activity, List list) {
        super(activity, R.layout.listview_icon_row, list);
        this.activity = activity;
        items = list;
        // layoutResId matches the resource given to super, so rows inflated here use the same
        // layout that ArrayAdapter was given.
        layoutResId = R.layout.listview_icon_row;
    }

    @Override
    public final View getView(int position, View v, ViewGroup parent) {
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(layoutResId, null);
        }
        Medicine item = (Medicine) items.get(position);
        ImageView image = (ImageView) v.findViewById(R.id.Image2);
        // Every row gets the fixed ico_tnm_item icon on the left and the list arrow on the right,
        // whatever the Medicine holds.
        image.setImageResource(R.drawable.ico_tnm_item);
        TextView text = (TextView) v.findViewById(R.id.Text1);
        text.setText(item.name);
        ImageView image2 = (ImageView) v.findViewById(R.id.Image);
        image2.setImageResource(R.drawable.ico_list_arrow);
        return v;
    }
}
