/*
 * Wraps the restaurants_view_all_fragment layout so callers reach its seven child views through
 * typed final fields rather than repeated lookups. Both inflate overloads end in bind, which
 * resolves every view once, fails fast with the missing ID's resource name, and only then calls
 * the private constructor. The root must be a LinearLayout, since bind casts it and getRoot
 * returns that type.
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

public final class RestaurantsViewAllFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private RestaurantsViewAllFragmentBinding(@NonNull LinearLayout rootView,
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
  public static RestaurantsViewAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to resolve the root's layout_ attributes against,
    // so they are dropped; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantsViewAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in only so the root gets matching layout params; attaching is done by
    // addView below instead, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.restaurants_view_all_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantsViewAllFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the shared error path, with
    // id still holding the ID that was just tried.
    missingId: {
      id = R.id.empty_view;
      // Only rootView's descendants are searched; the result is cast on assignment, so a view with
      // this ID but another class throws ClassCastException instead of breaking out.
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

      return new RestaurantsViewAllFragmentBinding((LinearLayout) rootView, emptyView, filterLayout,
          filtersRecyclerView, refineImageView, restaurantCountTextView, restaurantLocationTextView,
          restaurantsRecyclerView);
    }
    // Example: if filter_layout is absent, the second check breaks out with id set to
    // R.id.filter_layout, so the message ends with a name of the form package:id/filter_layout and
    // the five later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
