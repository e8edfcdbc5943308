/*
 * Binds the restaurant map layout, exposing the bottom bar, map content, a toolbar and the top bar
 * as fields. inflate produces the view tree and hands it to bind. bind checks the four children in
 * order and wraps three of them in nested bindings, while the Toolbar is kept as a plain view. It
 * throws a NullPointerException naming the first id it cannot find.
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

public final class ActivityRestaurantMapBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same object as the public rootView field.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentRestaurantMapBinding restaurantMapLayout;

  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Typed as the androidx Toolbar, so the view under this id in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityRestaurantMapBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentRestaurantMapBinding restaurantMapLayout,
      @NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.restaurantMapLayout = restaurantMapLayout;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRestaurantMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestaurantMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_restaurant_map, parent, false);
    // With true and a null parent, addView throws a NullPointerException; attaching after
    // inflation keeps the return value as the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestaurantMapBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that lookup's id, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.restaurant_map_layout;
      View restaurantMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMapLayout == null) {
        break missingId;
      }
      ContentRestaurantMapBinding binding_restaurantMapLayout = ContentRestaurantMapBinding.bind(restaurantMapLayout);

      // A non-CoordinatorLayout root throws ClassCastException here, before the toolbar and top
      // bar are checked.
      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      // The implicit generic cast means a view with this id of another type throws
      // ClassCastException instead of a missing-id error.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      return new ActivityRestaurantMapBinding((CoordinatorLayout) rootView,
          binding_bottomNavBar, binding_restaurantMapLayout, rootCoordinator, toolbar,
          binding_topNavBar);
    }
    // getResourceName gives a name such as package:id/toolbar, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
