/*
 * Fills listview_icon_row rows for a list of Keyword objects. A recycled row view is reused when
 * one is given; otherwise a new one is inflated. Then the left icon, the name text and a fixed
 * arrow on the right are set.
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
import com.belretec.data.Keyword;

import java.util.List;

/**
 * Lists Keyword names, with a left icon picked by keyword type.
 */
public final class CategoryAdapter extends ArrayAdapter {
    private int layoutResId;
    private final Activity activity;
    /**
     * This is the same List handed to ArrayAdapter; getView indexes it directly by position.
     */
    private final List items;

    public CategoryAdapter(Activity activity, List list) {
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
            // Inflating with a null parent means layout parameters on the row's root element in
            // the XML are not applied.
            v = inflater.inflate(layoutResId, null);
        }
        Keyword item = (Keyword) items.get(position);
        ImageView image = (ImageView) v.findViewById(R.id.Image2);
        // Types 1 and 2 share ico_medicine, and types 8 and 9 share ico_caltool_item. A type
        // outside 1 to 10 matches no case, so Image2 is left as it was, which on a recycled view
        // is the previous row's icon.
        switch (item.type) {
        case 1:
        case 2:
            image.setImageResource(R.drawable.ico_medicine);
            break;

        case 3:
            image.setImageResource(R.drawable.ico_product);
            break;

        case 5:
            image.setImageResource(R.drawable.ico_tnm_item);
            break;

        case 4:
            image.setImageResource(R.drawable.ico_cpmedicine);
            break;

        case 7:
            image.setImageResource(R.drawable.ico_paths_item);
            break;

        case 6:
            image.setImageResource(R.drawable.ico_guidelines_item);
            break;

        case 10:
            image.setImageResource(R.drawable.ico_nonmedicine);
            break;

        case 8:
        case 9:
            image.setImageResource(R.drawable.ico_caltool_item);
            break;

        }
        TextView text = (TextView) v.findViewById(R.id.Text1);
        text.setText(item.name);
        ImageView image2 = (ImageView) v.findViewById(R.id.Image);
        image2.setImageResource(R.drawable.ico_list_arrow);
        return v;
    }
}
