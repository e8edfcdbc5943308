/*
 * Binds the activity_restaurant_thank_you layout, whose CoordinatorLayout root has one required
 * child, restaurant_thank_layout, wrapped in its own nested binding. The inflate overloads funnel
 * into bind. bind either returns an instance with every field set or throws NullPointerException
 * naming the missing id.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityRestaurantThankYouBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final ContentRestaurantThankYouBinding restaurantThankLayout;

  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * bind passes the same cast root view as both rootView and rootView2, so getRoot and the public
   * rootView field return one object.
   */
  private ActivityRestaurantThankYouBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentRestaurantThankYouBinding restaurantThankLayout,
      @NonNull CoordinatorLayout rootView2) {
    this.rootView_ = rootView;
    this.restaurantThankLayout = restaurantThankLayout;
    this.rootView = rootView2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRestaurantThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestaurantThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-specific layout params. The view is
    // added only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_restaurant_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestaurantThankYouBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.restaurant_thank_layout;
      View restaurantThankLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantThankLayout == null) {
        break missingId;
      }
      // The nested bind runs on the found child, and anything it throws propagates out of this
      // method unchanged.
      ContentRestaurantThankYouBinding restaurantThankLayoutBinding = ContentRestaurantThankYouBinding.bind(restaurantThankLayout);

      // The cast throws ClassCastException when the root is not a CoordinatorLayout, since no
      // lookup guards it.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      return new ActivityRestaurantThankYouBinding((CoordinatorLayout) rootView,
          restaurantThankLayoutBinding, rootView2);
    }
    // Reached only through the break, so id here is always R.id.restaurant_thank_layout, the
    // block's single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
