/*
 * Gives typed access to the seven child views of restaurants_fav_all_fragment beneath a
 * LinearLayout root. Both inflate overloads end in bind, which resolves every ID in a fixed order
 * and either constructs the binding or throws a NullPointerException naming the first missing ID.
 * The field set and lookup order match RestaurantsOldViewAllFragmentBinding; only the inflated
 * layout differs.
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

/**
 * A view binding representation of {@link R.layout#restaurants_fav_all_fragment}.
 */
public final class RestaurantsFavAllFragmentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the root to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout filterLayout;

  /**
   * bind finds but does not configure this RecyclerView; adapter and layout manager are the
   * caller's to set.
   */
  @NonNull
  public final RecyclerView filtersRecyclerView;

  @NonNull
  public final ImageView refineImageView;

  @NonNull
  public final TextView restaurantCountTextView;

  @NonNull
  public final TextView restaurantLocationTextView;

  /**
   * Left unconfigured by bind, like filtersRecyclerView.
   */
  @NonNull
  public final RecyclerView restaurantsRecyclerView;

  /**
   * Private; bind calls it only once all seven lookups have returned non-null views.
   */
  private RestaurantsFavAllFragmentBinding(@NonNull LinearLayout rootView,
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
  public static RestaurantsFavAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent means the root gets no parent-derived LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantsFavAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; a non-null parent still shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.restaurants_fav_all_fragment, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException; the root is
    // attached before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantsFavAllFragmentBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it holds the ID that was not found.
    int id;
    missingId: {
      // Example: with empty_view present and filter_layout absent, the break leaves id at
      // R.id.filter_layout, which the message then names.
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

      // Checked last, so it is reported only when every earlier ID was found.
      id = R.id.restaurants_recycler_view;
      RecyclerView restaurantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantsRecyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups succeed and throws
      // ClassCastException for any other root type.
      return new RestaurantsFavAllFragmentBinding((LinearLayout) rootView, emptyView, filterLayout,
          filtersRecyclerView, refineImageView, restaurantCountTextView,
          restaurantLocationTextView, restaurantsRecyclerView);
    }
    // getResourceName gives the full resource name of the failed ID for the message; an ID unknown
    // to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
