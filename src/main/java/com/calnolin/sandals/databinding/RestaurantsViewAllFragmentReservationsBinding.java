/*
 * Binds the restaurants_view_all_fragment_reservations layout to the same seven typed view fields
 * as the restaurants list binding, differing only in which layout resource inflate loads. Callers
 * either go through one of the two inflate overloads or hand an existing root to bind, and both
 * paths build the instance only after every child is found. A missing child ends in a
 * NullPointerException naming its ID, and a root that is not a LinearLayout fails the cast in
 * bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class RestaurantsViewAllFragmentReservationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are public final and set once by the private constructor, so a binding never
   * points at a different view later.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  @NonNull
  public final ImageView refineImageView;

  @NonNull
  public final TextView restaurantCountTextView;

  @NonNull
  public final TextView restaurantLocationTextView;

  @NonNull
  public final RecyclerView restaurantsRecyclerView;

  private RestaurantsViewAllFragmentReservationsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull LinearLayout filterLayout,
      @NonNull RecyclerView filtersRecyclerView, @NonNull ImageView refineImageView,
      @NonNull TextView restaurantCountTextView, @NonNull TextView restaurantLocationTextView,
      @NonNull RecyclerView restaurantsRecyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.filterLayout = filterLayout;
    this.filtersRecyclerView = filtersRecyclerView;
    this.refineImageView = refineImageView;
    this.restaurantCountTextView = restaurantCountTextView;
    this.restaurantLocationTextView = restaurantLocationTextView;
    this.restaurantsRecyclerView = restaurantsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantsViewAllFragmentReservationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantsViewAllFragmentReservationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added with addView afterwards, so a null parent
    // with attachToParent true ends in a NullPointerException there.
    View root = inflater.inflate(R.layout.restaurants_view_all_fragment_reservations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantsViewAllFragmentReservationsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // id is assigned before each lookup so that, after a break, the code below the block knows
    // exactly which view was missing.
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filters_recycler_view;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      id = R.id.refine_image_view;
      ImageView refineImageView = ViewBindings.findChildViewById(rootView, id);
      if (refineImageView == null) {
        break missingId;
      }

      id = R.id.restaurant_count_text_view;
      TextView restaurantCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCountTextView == null) {
        break missingId;
      }

      id = R.id.restaurant_location_text_view;
      TextView restaurantLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantLocationTextView == null) {
        break missingId;
      }

      id = R.id.restaurants_recycler_view;
      RecyclerView restaurantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantsRecyclerView == null) {
        break missingId;
      }

      // All seven lookups succeeded here; the root itself is not among them and is only cast,
      // which throws ClassCastException for any other root type.
      return new RestaurantsViewAllFragmentReservationsBinding((LinearLayout) rootView, emptyView,
          filterLayout, filtersRecyclerView, refineImageView, restaurantCountTextView,
          restaurantLocationTextView, restaurantsRecyclerView);
    }
    // getResourceName gives the full package:type/entry name, e.g. package:id/refine_image_view
    // when the fourth lookup fails, which is easier to match against the layout than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
