/*
 * Renders TNMCatalog entries as icon rows, reusing a recycled view or inflating listview_icon_row.
 * Each row gets a per-entry icon, the name text and a fixed right arrow.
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
import com.belretec.common.CommonUtil;
import com.belretec.data.TNMCatalog;

import java.util.List;

/**
 * Lists TNMCatalog names, with each icon resolved at run time from a drawable named after the id.
 */
public final class IconNameAdapter extends ArrayAdapter {
    private int layoutResId;
    private final Activity activity;
    private final List items;

    public IconNameAdapter(Activity activity, List list) {
        super(activity, R.layout.listview_icon_row, list);
        this.activity = activity;
        items = list;
        layoutResId = R.layout.listview_icon_row;
    }

    @Override
    public final View getView(int position, View v, ViewGroup parent) {
        // A non-null v is a row recycled by the list; it is refilled in place rather than inflated
        // again.
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(layoutResId, null);
        }
        TNMCatalog category = (TNMCatalog) items.get(position);
        // The id is turned into a field name and resolved against R.drawable by
        // CommonUtil.getStaticInt, so id 7 needs a drawable called ico_7. Renaming or removing
        // such a drawable changes what this lookup finds without any compile error.
        ImageView image = (ImageView) v.findViewById(R.id.Image2);
        // icon resource is looked up by name "ico_<id>"
        image.setImageResource(CommonUtil.getStaticInt((new StringBuilder())
                .append("ico_").append(category.id).toString(), R.drawable.class));
        TextView text = (TextView) v.findViewById(R.id.Text1);
        text.setText(category.name);
        ImageView image2 = (ImageView) v.findViewById(R.id.Image);
        image2.setImageResource(R.drawable.ico_list_arrow);
        return v;
    }
}
