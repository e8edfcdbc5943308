/*
 * Lists restaurants, one row per Restaurant, with its logo loaded by Glide, its name as title and
 * its short description below. Every getView call inflates a new restaurant_list_row and ignores
 * the recycled view.
 */
package com.calnolin.sandals.ui.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.R;
import com.calnolin.sandals.models.restaurant.Restaurant;

import java.util.ArrayList;

public class RestaurantListAdapter extends ArrayAdapter<Restaurant> {

    private final Activity context;
    private final ArrayList<Restaurant> itemname;

    public RestaurantListAdapter(Activity context, ArrayList<Restaurant> itemname) {
        super(context, R.layout.restaurant_list_row, itemname);
        this.context = context;
        this.itemname = itemname;

    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        @SuppressLint("ViewHolder") View rowView = context.getLayoutInflater().inflate(R.layout.restaurant_list_row, null, true);
        ImageView imageView = rowView.findViewById(R.id.image);

        Glide.with(context)
                .load(itemname.get(position).restLogo)
                .dontAnimate()
                .into(imageView);

        TextView titleText = rowView.findViewById(R.id.title);
        // Prefixing an empty string turns the field into a String for setText, so a null name
        // shows as the text "null"; the description below works the same way.
        titleText.setText("" + itemname.get(position).restName);

        TextView subtitleText = rowView.findViewById(R.id.description);
        subtitleText.setText("" + itemname.get(position).restShortDesc);
        return rowView;
    }

}
