package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

/**
 * Implementation of {@link androidx.viewbinding.ViewBinding} for {@code R.layout.weather_recyclerview_item} resource files.
 */
public final class WeatherRecyclerviewItemBinding implements ViewBinding {

    /**
     * Returned by getRoot(); bind() casts the given root to RelativeLayout, so the four public
     * views are always found under a RelativeLayout.
     */
    private final RelativeLayout rootView;

    /**
     * id = "R.id.day_of_week" View
     */
    public final CustomTextView dayOfWeek;
    /**
     * id = "R.id.temp_high" View
     */
    public final CustomTextView tempHigh;
    /**
     * id = "R.id.temp_low" View
     */
    public final CustomTextView tempLow;
    /**
     * id = "R.id.weather_icon" View
     */
    public final ImageView weatherIcon;

    private WeatherRecyclerviewItemBinding(
            RelativeLayout rootView,
            CustomTextView dayOfWeek,
            CustomTextView tempHigh,
            CustomTextView tempLow,
            ImageView weatherIcon) {
        this.rootView = rootView;
        this.dayOfWeek = dayOfWeek;
        this.tempHigh = tempHigh;
        this.tempLow = tempLow;
        this.weatherIcon = weatherIcon;
    }

    /**
     * Returns the root view for this {@code R.layout.weather_recyclerview_item} layout resource.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new view hierarchy based on this {@code R.layout.weather_recyclerview_item} layout resource,
     * and returns a new instance of {@link WeatherRecyclerviewItemBinding} to access
     * inflated views with by-ID lookups.
     *
     * @param inflater The LayoutInflater object that can be used to inflate
     *                 any views in the layout.
     */
    @NonNull
    public static WeatherRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes have no parent to build LayoutParams
        // from, so they take effect only once the view is added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy based on this {@code R.layout.weather_recyclerview_item} layout resource,
     * and returns a new instance of {@link WeatherRecyclerviewItemBinding} to access
     * inflated views with by-ID lookups.
     *
     * @param inflater The LayoutInflater object that can be used to inflate
     *                 any views in the layout.
     * @param parent   The parent that the resulting view hierarchy will be attached to.
     * @param attachToParent {@code true} to immediately attach the newly-inflated
     *                       view hierarchy to {@code parent}
     */
    @NonNull
    public static WeatherRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false lets the parent supply layout params for root
        // without adding it, so root is attached at most once, by the next lines.
        View root = inflater.inflate(R.layout.weather_recyclerview_item, parent, false);
        if (attachToParent) {
            // parent is @Nullable, so attachToParent true with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return WeatherRecyclerviewItemBinding.bind(root);
    }

    /**
     * Binds the given view hierarchy to a new instance of {@link WeatherRecyclerviewItemBinding},
     * or throws an exception if any view can't be mapped correctly for this layout.
     *
     * @param rootView Root view for the view hierarchy.
     *
     * @throws NullPointerException If given view hierarchy is missing a required view.
     */
    @NonNull
    public static WeatherRecyclerviewItemBinding bind(@NonNull View rootView) {
        // Set before each lookup. Lookups run in field order, so when several views are absent
        // only the first one is reported.
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            id = R.id.day_of_week;
            CustomTextView dayOfWeek = ViewBindings.findChildViewById(rootView, id);
            if (dayOfWeek == null) {
                break missingId;
            }

            id = R.id.temp_high;
            CustomTextView tempHigh = ViewBindings.findChildViewById(rootView, id);
            if (tempHigh == null) {
                break missingId;
            }

            id = R.id.temp_low;
            CustomTextView tempLow = ViewBindings.findChildViewById(rootView, id);
            if (tempLow == null) {
                break missingId;
            }

            id = R.id.weather_icon;
            ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
            if (weatherIcon == null) {
                break missingId;
            }

            // Reached only when all four views were found. A root that is not a RelativeLayout
            // throws ClassCastException here.
            return new WeatherRecyclerviewItemBinding((RelativeLayout) rootView, dayOfWeek, tempHigh,
                    tempLow, weatherIcon);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message. It throws Resources.NotFoundException if the id is not a resource.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

}
