/*
 * Binds a restaurant state row: a LinearLayout root holding a CardView, an inner LinearLayout
 * container, two text views and a divider view. inflate produces the layout and passes it to bind.
 * bind checks five ids in order and builds the binding only when all are found, so callers never
 * see a partly bound row.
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

public final class RestaurantItemStatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardContract;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMenu;

  /**
   * Declared as plain View, so any widget with the viewLine id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewLine;

  /**
   * The constructor is private and takes only views that bind has already checked for null.
   */
  private RestaurantItemStatesBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardContract, @NonNull LinearLayout llContainer,
      @NonNull TextView tvDescription, @NonNull TextView tvMenu, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardContract = cardContract;
    this.llContainer = llContainer;
    this.tvDescription = tvDescription;
    this.tvMenu = tvMenu;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantItemStatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item: null parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantItemStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its LayoutParams type to the inflated root, but the root is not attached
    // here; that is done only by the branch below.
    View root = inflater.inflate(R.layout.restaurant_item_states, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails on this call, so callers who attach
      // must supply the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantItemStatesBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go card_contract, llContainer, tvDescription, tvMenu, viewLine. A missing
    // tvDescription leaves id at tvDescription, skips the last two lookups, and names only that id
    // in the exception.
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

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new RestaurantItemStatesBinding((LinearLayout) rootView, cardContract, llContainer,
          tvDescription, tvMenu, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
