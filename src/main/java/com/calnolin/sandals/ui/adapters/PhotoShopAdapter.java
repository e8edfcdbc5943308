/*
 * Lists photo-shop categories with a title, description and a bundled picture chosen by category
 * name. getView inflates a fresh photoshop_index_row for every call, formats the name through
 * StringHelper.formatName and, when the name matches one of three known categories ignoring case,
 * loads the matching drawable with Glide.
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
import com.calnolin.sandals.models.activities.Category;
import com.calnolin.sandals.utilities.StringHelper;

import java.util.ArrayList;

public class PhotoShopAdapter extends ArrayAdapter<Category> {

    private final Activity context;
    private final ArrayList<Category> itemname;

    public PhotoShopAdapter(Activity context, ArrayList<Category> categoryList) {
        super(context, R.layout.addons_index_row, categoryList);
        this.context = context;
        itemname = categoryList;

    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // The recycled view argument is ignored, so every call inflates a new row.
        @SuppressLint("ViewHolder") View rowView = context.getLayoutInflater().inflate(R.layout.photoshop_index_row, null, true);
        TextView titleText = rowView.findViewById(R.id.title);
        // Concatenating with an empty string hands formatName a String; a null name becomes the
        // text "null".
        titleText.setText(StringHelper.formatName("" + itemname.get(position).categoryName));

        TextView subtitleText = rowView.findViewById(R.id.description);
        subtitleText.setText(itemname.get(position).categoryDescription);

        ImageView imageView = rowView.findViewById(R.id.image);
        // Only these three names get an image; any other category leaves the ImageView as the
        // layout defines it.
        if (itemname.get(position).categoryName.equalsIgnoreCase("Private Photo Session")) {
            Glide.with(context)
                    .load(R.drawable.private_photo_session)
                    .fitCenter()
                    .centerCrop()
                    .into(imageView);
        } else if (itemname.get(position).categoryName.equalsIgnoreCase("Resort Photography")) {
            Glide.with(context)
                    .load(R.drawable.resort_photography)
                    .fitCenter()
                    .centerCrop()
                    .into(imageView);
        } else if (itemname.get(position).categoryName.equalsIgnoreCase("Epix studio")) {
            Glide.with(context)
                    .load(R.drawable.epix_studio_portrait_session)
                    .fitCenter()
                    .centerCrop()
                    .into(imageView);
        }
        return rowView;
    }
}
