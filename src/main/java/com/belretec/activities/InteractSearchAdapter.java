package com.belretec.activities;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belretec.R;
import com.belretec.data.Keyword;

import java.util.ArrayList;

/**
 * Lists the selected keywords. Each row has an icon for its type and a button that hands the
 * keyword to removeSelected.
 */
public final class InteractSearchAdapter extends ArrayAdapter<Keyword>
{
  final InteractSearchActivity activity;
  private final Activity hostActivity;
  private final ArrayList<Keyword> items;
  private int layoutId;

  public InteractSearchAdapter(InteractSearchActivity activity, Activity hostActivity, ArrayList<Keyword> items)
  {
    // The same layout id is given to super and kept in layoutId for getView; the two must match.
    super(hostActivity, R.layout.interact_search_item, items);
    this.activity = activity;
    this.hostActivity = hostActivity;
    this.items = items;
    this.layoutId = R.layout.interact_search_item;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    View view = convertView;
    // Reuses a recycled row when one is given and inflates only otherwise.
    if (view == null)
      view = ((LayoutInflater)this.hostActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(this.layoutId, null);
    // A new listener is attached on every bind, so a recycled row never acts on its previous
    // keyword.
    Keyword keyword = this.items.get(position);
    ImageView icon = (ImageView)view.findViewById(R.id.imgIcon);
    // Icon by keyword type: 1 and 2 have their own images, and every other type shares a third.
    if (keyword.type == 1)
      icon.setImageResource(R.drawable.ico_medicine);
    else if (keyword.type == 2)
      icon.setImageResource(R.drawable.ico_product);
    else
      icon.setImageResource(R.drawable.ico_nonmedicine);
    ((TextView)view.findViewById(R.id.txtTitle)).setText(keyword.name);
    ((Button)view.findViewById(R.id.btnDelete)).setOnClickListener(new KeywordRemoveListener(this, keyword));
    return view;
  }
}
