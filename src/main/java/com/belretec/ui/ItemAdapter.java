/*
 * Feeds a list of Tile objects to an Android adapter view, inflating the item layout for each row
 * and filling its icon and label.
 */
package com.belretec.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belretec.R;

import java.util.List;

public final class ItemAdapter extends BaseAdapter {
    /**
     * The reference passed in is kept as is, so getCount and getView read the caller's list
     * directly.
     */
    private final List items;
    private final LayoutInflater inflater;

    public ItemAdapter(Context ctx, List itemList) {
        this.items = itemList;
        this.inflater = LayoutInflater.from(ctx);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The position doubles as the id, so an id follows the slot, not the tile, if the list is
        // reordered.
        return i;
    }

    @Override
    public final View getView(int pos, View convertView, ViewGroup parent) {
        // A recycled view keeps the alpha of the tile it last showed, which is why both branches
        // below set it.
        View view = convertView;
        if (view == null) {
            view = this.inflater.inflate(R.layout.item, null);
        }
        // Every element must be a Tile, or this cast throws ClassCastException.
        Tile tile = (Tile) items.get(pos);
        ImageView iconView = (ImageView) view.findViewById(R.id.cover);
        TextView labelView = (TextView) view.findViewById(R.id.tips);
        iconView.setImageResource(tile.iconRes);
        labelView.setText(tile.label);
        // A highlighted tile draws its icon at alpha 80 out of 255, any other opaque.
        if (tile.highlighted) {
            iconView.setAlpha(80);
        } else {
            iconView.setAlpha(255);
        }
        return view;
    }
}
