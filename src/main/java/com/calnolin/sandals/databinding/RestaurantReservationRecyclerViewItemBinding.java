/*
 * Binds the restaurant_reservation_recycler_view_item layout, whose root is a LinearLayout, to
 * seven typed fields. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds six children by ID, reuses the root itself as reservedLayout, and throws a
 * NullPointerException naming the first absent ID.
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

/**
 * A view binding representation of
 * {@link R.layout#restaurant_reservation_recycler_view_item}.
 */
public final class RestaurantReservationRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardContract;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * The same object as rootView; bind casts the root instead of looking up a child.
   */
  @NonNull
  public final LinearLayout reservedLayout;

  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ImageView tvEdit;

  /**
   * Typed as plain View, so any view carrying the view3 ID satisfies the lookup without a
   * narrowing cast.
   */
  @NonNull
  public final View view3;

  /**
   * Private; only bind constructs, after every lookup has succeeded.
   */
  private RestaurantReservationRecyclerViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardContract, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout reservedLayout, @NonNull ImageView tvDelete,
      @NonNull TextView tvDescription, @NonNull ImageView tvEdit, @NonNull View view3) {
    this.rootView = rootView;
    this.cardContract = cardContract;
    this.llContainer = llContainer;
    this.reservedLayout = reservedLayout;
    this.tvDelete = tvDelete;
    this.tvDescription = tvDescription;
    this.tvEdit = tvEdit;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantReservationRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantReservationRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; parent, when given, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.restaurant_reservation_recycler_view_item, parent,
        false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantReservationRecyclerViewItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still holding the
    // ID that failed.
    missingId: {
      id = R.id.card_contract;
      CardView cardContract = ViewBindings.findChildViewById(rootView, id);
      if (cardContract == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // No lookup here and id is left unchanged, which is harmless because id is reassigned before
      // the next possible break. A root that is not a LinearLayout throws ClassCastException at
      // this cast.
      LinearLayout reservedLayout = (LinearLayout) rootView;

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

      // The last ID checked, so it is reported only when every earlier lookup succeeded.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new RestaurantReservationRecyclerViewItemBinding((LinearLayout) rootView, cardContract,
          llContainer, reservedLayout, tvDelete, tvDescription, tvEdit, view3);
    }
    // Turns the failed numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
