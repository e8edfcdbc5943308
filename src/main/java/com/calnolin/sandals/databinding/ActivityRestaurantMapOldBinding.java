/*
 * Holds typed, final references to the views of the activity_restaurant_map_old layout: a
 * CoordinatorLayout root, a toolbar, and three included sections that each get their own nested
 * binding. Both inflate overloads end in bind. bind looks up every required child by id in a fixed
 * order and returns a fully populated instance. If any child is absent it throws instead, naming
 * the first id it could not find.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityRestaurantMapOldBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root for this field and the public rootView, so
   * both name one object.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentRestaurantMapOldBinding restaurantMapLayout;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  /**
   * The first and fourth arguments receive the same CoordinatorLayout from bind, which is why two
   * root fields exist side by side.
   */
  private ActivityRestaurantMapOldBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentRestaurantMapOldBinding restaurantMapLayout,
      @NonNull CoordinatorLayout rootView2, @NonNull Toolbar toolbar,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView;
    this.bottomNavBar = bottomNavBar;
    this.restaurantMapLayout = restaurantMapLayout;
    this.rootView = rootView2;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRestaurantMapOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestaurantMapOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false delays
    // attaching until the check below. A true attachToParent therefore needs a non-null parent, or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_restaurant_map_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestaurantMapOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup sets id before searching. If only the toolbar is absent, the bottom_nav_bar and
    // restaurant_map_layout bindings are built first, and the break then leaves id at
    // R.id.toolbar.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding bottomNavBarBinding = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.restaurant_map_layout;
      View restaurantMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMapLayout == null) {
        break missingId;
      }
      ContentRestaurantMapOldBinding restaurantMapLayoutBinding = ContentRestaurantMapOldBinding.bind(restaurantMapLayout);

      // The cast runs before the toolbar and top_nav_bar lookups, so a root that is not a
      // CoordinatorLayout throws ClassCastException before those ids are checked.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding topNavBarBinding = TopNavBarBinding.bind(topNavBar);

      return new ActivityRestaurantMapOldBinding((CoordinatorLayout) rootView, bottomNavBarBinding,
          restaurantMapLayoutBinding, rootView2, toolbar, topNavBarBinding);
    }
    // getResourceName returns the full package:type/entry name, so the message ends with something
    // like ':id/toolbar' rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
