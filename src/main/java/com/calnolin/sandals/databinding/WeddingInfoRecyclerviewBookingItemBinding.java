/*
 * Wraps the views of the wedding_info_recyclerview_booking_item layout so callers reach its
 * container and two text views through fields rather than repeated id lookups. Both inflate
 * overloads end in bind. bind searches the inflated tree for each required id and builds the
 * binding only when all three are found; otherwise it throws NullPointerException naming the first
 * id it could not find. The constructor is private, so every instance comes from bind and its
 * fields never change after construction.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class WeddingInfoRecyclerviewBookingItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Private, so every instance is built by bind after each argument has been checked for null.
     */
    private WeddingInfoRecyclerviewBookingItemBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull TextView nameTextView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.nameTextView = nameTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeddingInfoRecyclerviewBookingItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without a container's layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeddingInfoRecyclerviewBookingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching, and the add is done by hand. That way root
        // is the layout's own root, not the parent, which is what bind expects. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.wedding_info_recyclerview_booking_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeddingInfoRecyclerviewBookingItemBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            // id is set before each lookup, so after a break it still holds the id that failed.
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.name_text_view;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout. It runs only after all three
            // lookups have succeeded.
            return new WeddingInfoRecyclerviewBookingItemBinding((RelativeLayout) rootView,
                    contentLayout, nameTextView, titleTextView);
        }
        // Turns the numeric id into its resource name so the exception message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
