/*
 * Binds the activity_photo_shop layout to typed fields. inflate inflates the layout and passes the
 * root to bind, which checks bottom_nav_bar, photo_shop_layout and top_nav_bar in order and wraps
 * each found child in its own binding type. The private constructor then stores them. The root
 * must be a CoordinatorLayout and is kept both as rootView_ for getRoot and as the public
 * rootView.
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

public final class ActivityPhotoShopBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentPhotoShopBinding photoShopLayout;

  /**
   * Holds the same object as rootView_; bind passes the cast root for both.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityPhotoShopBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentPhotoShopBinding photoShopLayout, @NonNull CoordinatorLayout rootView,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.photoShopLayout = photoShopLayout;
    this.rootView = rootView;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  /**
   * No parent means no attachment and no parent layout params; the caller adds getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static ActivityPhotoShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; attaching by hand below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoShopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id is updated before each lookup, so a break leaves the failing one in it: if
    // photo_shop_layout is missing, bottom_nav_bar has passed and photo_shop_layout is reported.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      // The child is bound to its own layout's binding before the next lookup, so that bind runs
      // at this point in the order.
      BottomNavBarBinding bottomNavBarBinding = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.photo_shop_layout;
      View photoShopLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoShopLayout == null) {
        break missingId;
      }
      ContentPhotoShopBinding photoShopLayoutBinding = ContentPhotoShopBinding.bind(photoShopLayout);

      // Cast after two lookups; a root of another class fails here with ClassCastException once
      // both ids are found.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding topNavBarBinding = TopNavBarBinding.bind(topNavBar);

      return new ActivityPhotoShopBinding((CoordinatorLayout) rootView, bottomNavBarBinding,
          photoShopLayoutBinding, rootView1, topNavBarBinding);
    }
    // getResourceName gives the package:type/name form, for example
    // com.calnolin.sandals:id/top_nav_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
