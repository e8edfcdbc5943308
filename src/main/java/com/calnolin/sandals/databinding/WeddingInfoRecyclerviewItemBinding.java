/*
 * Gives typed access to the two text views and the divider image of the
 * wedding_info_recyclerview_item layout, whose root is a ConstraintLayout. inflate inflates the
 * layout, optionally adds it to a parent, and hands the root to bind. bind finds each required
 * child by id in a fixed order. It either returns a new binding holding all three or throws
 * NullPointerException with the name of the first id not found.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class WeddingInfoRecyclerviewItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final ImageView verticalDivider;

    /**
     * Reached only from bind, after all three views were found to be non-null.
     */
    private WeddingInfoRecyclerviewItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView nameTextView, @NonNull TextView titleTextView,
            @NonNull ImageView verticalDivider) {
        this.rootView = rootView;
        this.nameTextView = nameTextView;
        this.titleTextView = titleTextView;
        this.verticalDivider = verticalDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeddingInfoRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeddingInfoRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so root is the inflated ConstraintLayout
        // itself rather than the parent. The optional attach is then done with addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.wedding_info_recyclerview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeddingInfoRecyclerviewItemBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            // The lookup order decides which id is reported when several are absent.
            // name_text_view is checked first and vertical_divider last.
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

            id = R.id.vertical_divider;
            ImageView verticalDivider = ViewBindings.findChildViewById(rootView, id);
            if (verticalDivider == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only once every child lookup has passed.
            return new WeddingInfoRecyclerviewItemBinding((ConstraintLayout) rootView, nameTextView,
                    titleTextView, verticalDivider);
        }
        // The resource name makes the message show the missing id by name instead of as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
