package com.belretec.adapter;

import android.app.Activity;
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
 * Lists Keyword names, with a left icon picked by keyword id.
 */
public final class CategoryAdapter extends ArrayAdapter {
    private int layoutResId;
    private final Activity activity;
    private final List items;

    public CategoryAdapter(Activity activity, List list) {
        super(activity, 2130903088, list);
        this.activity = activity;
        items = list;
        layoutResId = 2130903088;
    }

    @Override
    public final View getView(int position, View v, ViewGroup view) {
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService("layout_inflater");
            v = inflater.inflate(layoutResId, null);
        }
        Keyword item = (Keyword) items.get(position);
        ImageView image = (ImageView) v.findViewById(R.id.Image2);
        // Ids 1 to 10 each map to an icon: 1 and 2 share one, and 8 and 9 share another. Any other
        // id leaves Image2 as it was.
        switch (item.id) {
        case 1:
        case 2:
            image.setImageResource(2130837639);
            break;

        case 3:
            image.setImageResource(2130837670);
            break;

        case 5:
            image.setImageResource(2130837681);
            break;

        case 4:
            image.setImageResource(2130837601);
            break;

        case 7:
            image.setImageResource(2130837669);
            break;

        case 6:
            image.setImageResource(2130837619);
            break;

        case 10:
            image.setImageResource(2130837640);
            break;

        case 8:
        case 9:
            image.setImageResource(2130837595);
            break;

        }
        TextView text = (TextView) v.findViewById(R.id.Text1);
        text.setText(item.name);
        ImageView image2 = (ImageView) v.findViewById(R.id.Image);
        image2.setImageResource(2130837628);
        return v;
    }
}
