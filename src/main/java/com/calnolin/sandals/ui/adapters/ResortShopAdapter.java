/*
 * Lists shops, one row per Shop, showing its name and loading its imageUrl into the row's image
 * with Glide, centre-cropped. Each call inflates a new shop_index_row and ignores the recycled
 * view.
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
import com.calnolin.sandals.models.Shop;

import java.util.List;

public class ResortShopAdapter extends ArrayAdapter<Shop> {

    private final Activity context;
    private final List<Shop> itemname;

    public ResortShopAdapter(Activity context, List<Shop> shopList) {
        super(context, R.layout.shop_index_row, shopList);
        this.context = context;
        itemname = shopList;

    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        @SuppressLint("ViewHolder") View rowView = context.getLayoutInflater().inflate(R.layout.shop_index_row, null, true);
        TextView titleText = rowView.findViewById(R.id.title);
        titleText.setText(itemname.get(position).name);

        ImageView imageView = rowView.findViewById(R.id.image);

        // Glide loads asynchronously, so the row is returned before the image arrives.
        Glide.with(context)
                .load(itemname.get(position).imageUrl)
                .fitCenter()
                .centerCrop()
                .into(imageView);

        return rowView;

    }


}
