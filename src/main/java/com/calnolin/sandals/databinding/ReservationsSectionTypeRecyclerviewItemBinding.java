/*
 * Binds one item layout, reservations_section_type_recyclerview_item, made of a card, two linear
 * containers, a description text and two image views held in tvDelete and tvEdit. inflate creates
 * the tree from the layout and calls bind, and bind resolves all six children by id before
 * constructing anything. If one is missing, bind throws with that id's resource name.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ReservationsSectionTypeRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardReserved;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llReserved;

  /**
   * An ImageView, as is tvEdit; callers must treat both as images, not text.
   */
  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ImageView tvEdit;

  private ReservationsSectionTypeRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardReserved, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llReserved, @NonNull ImageView tvDelete, @NonNull TextView tvDescription,
      @NonNull ImageView tvEdit) {
    this.rootView = rootView;
    this.cardReserved = cardReserved;
    this.llContainer = llContainer;
    this.llReserved = llReserved;
    this.tvDelete = tvDelete;
    this.tvDescription = tvDescription;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationsSectionTypeRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationsSectionTypeRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and is never attached by the inflater itself.
    // Inflating with a parent and attachToParent false yields a sized root that is not yet added.
    View root = inflater.inflate(R.layout.reservations_section_type_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationsSectionTypeRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing view's id and the
    // throw below reports that one. Lookups after the first failure are skipped.
    missingId: {
      id = R.id.card_reserved;
      CardView cardReserved = ViewBindings.findChildViewById(rootView, id);
      if (cardReserved == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llReserved;
      LinearLayout llReserved = ViewBindings.findChildViewById(rootView, id);
      if (llReserved == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      ImageView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Cast is checked only at this point: a non-LinearLayout root throws ClassCastException
      // after all lookups passed.
      return new ReservationsSectionTypeRecyclerviewItemBinding((LinearLayout) rootView,
          cardReserved, llContainer, llReserved, tvDelete, tvDescription, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
