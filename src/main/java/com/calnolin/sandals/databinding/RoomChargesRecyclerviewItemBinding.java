/*
 * Binds the room_charges_recyclerview_item layout, whose root is a RelativeLayout, to seven typed
 * child views: five TextViews and two LinearLayouts. Both inflate overloads load the layout and
 * pass its root to bind, which resolves every child and builds the instance only when all are
 * present. A missing child raises a NullPointerException naming that ID.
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

public final class RoomChargesRecyclerviewItemBinding implements ViewBinding {
  /**
   * Held as RelativeLayout, so getRoot can return that type and callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final TextView creditTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceValueTextView;

  private RoomChargesRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryTextView, @NonNull TextView creditTextView,
      @NonNull TextView dateTextView, @NonNull TextView descriptionTextView,
      @NonNull LinearLayout infoLayout, @NonNull LinearLayout priceLayout,
      @NonNull TextView priceValueTextView) {
    this.rootView = rootView;
    this.categoryTextView = categoryTextView;
    this.creditTextView = creditTextView;
    this.dateTextView = dateTextView;
    this.descriptionTextView = descriptionTextView;
    this.infoLayout = infoLayout;
    this.priceLayout = priceLayout;
    this.priceValueTextView = priceValueTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomChargesRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomChargesRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate addView, so with
    // attachToParent true the parent must be non-null and the root is added before bind checks its
    // children.
    View root = inflater.inflate(R.layout.room_charges_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomChargesRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Lookups run in the order category, credit, date, description, info layout, price layout,
    // price value; whichever missing ID comes first in that order is the one reported.
    missingId: {
      id = R.id.category_text_view;
      // The search covers rootView's descendants only, so the root itself is never matched against
      // these IDs.
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.credit_text_view;
      TextView creditTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditTextView == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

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

      // The cast to RelativeLayout throws ClassCastException if the inflated root is some other
      // view type, even though all seven children were found.
      return new RoomChargesRecyclerviewItemBinding((RelativeLayout) rootView, categoryTextView,
          creditTextView, dateTextView, descriptionTextView, infoLayout, priceLayout,
          priceValueTextView);
    }
    // Example: a layout with no price_layout fails the sixth lookup, so id is R.id.price_layout
    // and the message reads "Missing required view with ID: " followed by a name of the form
    // package:id/price_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
