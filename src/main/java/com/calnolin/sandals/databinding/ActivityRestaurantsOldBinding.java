/*
 * Binds the activity_restaurants_old layout: a CoordinatorLayout root with images, a scroll view,
 * a pager, a SwitchMultiButton tab control, a title and two included nav sections that get nested
 * bindings. The inflate overloads always end in bind. bind looks up the eight child ids in a fixed
 * order and returns an instance only when all are found; otherwise it throws NullPointerException
 * naming the first absent id. Fields are final, so the binding keeps the views found at bind time.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.NoSwipeViewPager;
import com.calnolin.sandals.widgets.SwitchMultiButton;

public final class ActivityRestaurantsOldBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same cast root for this field and the public rootView, so both
   * point at one object.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ImageView gradientBg;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final NoSwipeViewPager navigationViewPager;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as SwitchMultiButton; a layout whose restaurants_tabs view has a different class fails
   * with ClassCastException during bind rather than with the missing-view message.
   */
  @NonNull
  public final SwitchMultiButton restaurantsTabs;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TopNavBarBinding topNavBar;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityRestaurantsOldBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavBarBinding bottomNavBar, @NonNull ImageView gradientBg,
      @NonNull ImageView headerImage, @NonNull NoSwipeViewPager navigationViewPager,
      @NonNull NestedScrollView nestedScrollView, @NonNull SwitchMultiButton restaurantsTabs,
      @NonNull CoordinatorLayout rootView2, @NonNull TextView title,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView;
    this.bottomNavBar = bottomNavBar;
    this.gradientBg = gradientBg;
    this.headerImage = headerImage;
    this.navigationViewPager = navigationViewPager;
    this.nestedScrollView = nestedScrollView;
    this.restaurantsTabs = restaurantsTabs;
    this.rootView = rootView2;
    this.title = title;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRestaurantsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestaurantsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but attaches only on request. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_restaurants_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestaurantsOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if both title and top_nav_bar are absent, the block breaks at title because it is
    // checked first, so the message names title and top_nav_bar is never searched.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      // The nested bind runs immediately, so an exception it throws escapes before gradient_bg and
      // the later ids are examined.
      BottomNavBarBinding bottomNavBarBinding = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.gradient_bg;
      ImageView gradientBg = ViewBindings.findChildViewById(rootView, id);
      if (gradientBg == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.navigation_view_pager;
      NoSwipeViewPager navigationViewPager = ViewBindings.findChildViewById(rootView, id);
      if (navigationViewPager == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.restaurants_tabs;
      SwitchMultiButton restaurantsTabs = ViewBindings.findChildViewById(rootView, id);
      if (restaurantsTabs == null) {
        break missingId;
      }

      // This cast sits between the restaurants_tabs and title lookups, so a root that is not a
      // CoordinatorLayout throws before title and top_nav_bar are checked.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding topNavBarBinding = TopNavBarBinding.bind(topNavBar);

      return new ActivityRestaurantsOldBinding((CoordinatorLayout) rootView, bottomNavBarBinding,
          gradientBg, headerImage, navigationViewPager, nestedScrollView, restaurantsTabs, rootView2,
          title, topNavBarBinding);
    }
    // Reached only by a break; getResourceName turns the numeric id left in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
