/*
 * Maps the wedding_options_recyclerview_item layout, rooted in a CardView, to ten typed fields:
 * text views for category, description, quantity, unit price, price value and wedding comments,
 * plus three linear layouts for info, price and comments. inflate produces the view tree and
 * handles the optional attachment, then defers to bind. bind resolves all ten ids one after
 * another and stops at the first absent one, throwing NullPointerException with that id's resource
 * name. The binding only holds the references it found and offers no way to replace them.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class WeddingOptionsRecyclerviewItemBinding implements ViewBinding {
    /**
     * The CardView that bind received. getRoot returns it typed as CardView, so callers need no
     * cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView categoryTextView;

    /**
     * commentsLayout, infoLayout and priceLayout are typed as LinearLayout. If a view with one of
     * these ids exists but has another type, the assignment in bind fails with ClassCastException
     * rather than the NullPointerException used for missing views.
     */
    @NonNull
    public final LinearLayout commentsLayout;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final TextView priceValueTextView;

    @NonNull
    public final TextView quantityTextView;

    @NonNull
    public final TextView unitPriceTextView;

    @NonNull
    public final TextView unitPriceValueTextView;

    @NonNull
    public final TextView weddingCommentsTextView;

    /**
     * Every one of the ten views is required and none may be null, so a layout lacking any of them
     * cannot be bound at all.
     */
    private WeddingOptionsRecyclerviewItemBinding(@NonNull CardView rootView,
            @NonNull TextView categoryTextView, @NonNull LinearLayout commentsLayout,
            @NonNull TextView descriptionTextView, @NonNull LinearLayout infoLayout,
            @NonNull LinearLayout priceLayout, @NonNull TextView priceValueTextView,
            @NonNull TextView quantityTextView, @NonNull TextView unitPriceTextView,
            @NonNull TextView unitPriceValueTextView,
            @NonNull TextView weddingCommentsTextView) {
        this.rootView = rootView;
        this.categoryTextView = categoryTextView;
        this.commentsLayout = commentsLayout;
        this.descriptionTextView = descriptionTextView;
        this.infoLayout = infoLayout;
        this.priceLayout = priceLayout;
        this.priceValueTextView = priceValueTextView;
        this.quantityTextView = quantityTextView;
        this.unitPriceTextView = unitPriceTextView;
        this.unitPriceValueTextView = unitPriceValueTextView;
        this.weddingCommentsTextView = weddingCommentsTextView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static WeddingOptionsRecyclerviewItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the CardView gets no container layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeddingOptionsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps root as the CardView itself, which bind needs.
        // Attaching is then done through addView, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.wedding_options_recyclerview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeddingOptionsRecyclerviewItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the code after the labelled block knows which
        // one failed.
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            // Ten lookups follow in a fixed order. If several ids are absent, only the first in
            // this order, starting at category_text_view, is reported.
            id = R.id.category_text_view;
            TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
            if (categoryTextView == null) {
                break missingId;
            }

            id = R.id.comments_layout;
            LinearLayout commentsLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentsLayout == null) {
                break missingId;
            }

            id = R.id.description_text_view;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            // Each lookup searches the descendants of rootView, so a view nested inside infoLayout
            // or priceLayout is still found directly by its id.
            id = R.id.info_layout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.price_layout;
            LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.price_value_text_view;
            TextView priceValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceValueTextView == null) {
                break missingId;
            }

            id = R.id.quantity_text_view;
            TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
            if (quantityTextView == null) {
                break missingId;
            }

            id = R.id.unit_price_text_view;
            TextView unitPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (unitPriceTextView == null) {
                break missingId;
            }

            id = R.id.unit_price_value_text_view;
            TextView unitPriceValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (unitPriceValueTextView == null) {
                break missingId;
            }

            id = R.id.wedding_comments_text_view;
            TextView weddingCommentsTextView = ViewBindings.findChildViewById(rootView, id);
            if (weddingCommentsTextView == null) {
                break missingId;
            }

            // The cast to CardView runs only after all ten lookups have passed. A root of another
            // type then throws ClassCastException.
            return new WeddingOptionsRecyclerviewItemBinding((CardView) rootView, categoryTextView,
                    commentsLayout, descriptionTextView, infoLayout, priceLayout, priceValueTextView,
                    quantityTextView, unitPriceTextView, unitPriceValueTextView,
                    weddingCommentsTextView);
        }
        // Resolves the failing numeric id to its resource name for a readable exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
