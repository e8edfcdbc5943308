/*
 * Binds the activity_restaurants layout: a CoordinatorLayout root holding image, text, scroll,
 * pager, tab and list views plus four included sections that get nested bindings. Callers either
 * inflate the layout or hand an existing root to bind. bind resolves all fourteen child ids one at
 * a time in a fixed order, building each nested binding as soon as its view is found. It returns
 * an instance only when every lookup succeeds; otherwise it throws NullPointerException naming the
 * first missing id. All fields are final and non-null, so a caller can use any of them without
 * checks.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.NoSwipeViewPager;
import com.calnolin.sandals.widgets.SwitchMultiButtonRefactor;

public final class ActivityRestaurantsBinding implements ViewBinding {
  /**
   * getRoot returns this field; it holds the same object as the public rootView field because bind
   * supplies the one cast root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  /**
   * The four fields typed as bindings (bottomNavBar, cancelConfirmation, nearbyNewModal,
   * topNavBar) wrap included sections. Their inner views are reached through those bindings rather
   * than through fields here.
   */
  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final CancelReservationConfirmationBinding cancelConfirmation;

  @NonNull
  public final ImageView gradientBg;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout llScrollView;

  /**
   * NoSwipeViewPager and SwitchMultiButtonRefactor are app widget classes; this binding only
   * stores the found instances.
   */
  @NonNull
  public final NoSwipeViewPager navigationViewPager;

  @NonNull
  public final NearbyNewBinding nearbyNewModal;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView pdfRecyclerView;

  @NonNull
  public final SwitchMultiButtonRefactor restaurantsTabs;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityRestaurantsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull CancelReservationConfirmationBinding cancelConfirmation,
      @NonNull ImageView gradientBg, @NonNull ImageView headerImage,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout llScrollView,
      @NonNull NoSwipeViewPager navigationViewPager, @NonNull NearbyNewBinding nearbyNewModal,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView pdfRecyclerView,
      @NonNull SwitchMultiButtonRefactor restaurantsTabs, @NonNull CoordinatorLayout rootView2,
      @NonNull TextView title, @NonNull TextView title4, @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView;
    this.bottomNavBar = bottomNavBar;
    this.cancelConfirmation = cancelConfirmation;
    this.gradientBg = gradientBg;
    this.headerImage = headerImage;
    this.horizontalScrollView = horizontalScrollView;
    this.llScrollView = llScrollView;
    this.navigationViewPager = navigationViewPager;
    this.nearbyNewModal = nearbyNewModal;
    this.nestedScrollView = nestedScrollView;
    this.pdfRecyclerView = pdfRecyclerView;
    this.restaurantsTabs = restaurantsTabs;
    this.rootView = rootView2;
    this.title = title;
    this.title4 = title4;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRestaurantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params here; attaching happens below when
    // attachToParent is true, and then a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_restaurants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestaurantsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if pdf_recycler_view is the only absent view, the block first builds the
    // bottom_nav_bar, cancel_confirmation and nearby_new_modal bindings and finds the eight plain
    // views checked before it. It then breaks with id equal to R.id.pdf_recycler_view, and
    // restaurants_tabs onward are never searched.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding bottomNavBarBinding = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.cancel_confirmation;
      View cancelConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (cancelConfirmation == null) {
        break missingId;
      }
      CancelReservationConfirmationBinding cancelConfirmationBinding = CancelReservationConfirmationBinding.bind(cancelConfirmation);

      id = R.id.gradient_bg;
      // findChildViewById is generic, so the assignment casts the found view; a view with this id
      // but another class throws ClassCastException here instead of the missing-view error.
      ImageView gradientBg = ViewBindings.findChildViewById(rootView, id);
      if (gradientBg == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ll_scroll_view;
      LinearLayout llScrollView = ViewBindings.findChildViewById(rootView, id);
      if (llScrollView == null) {
        break missingId;
      }

      id = R.id.navigation_view_pager;
      NoSwipeViewPager navigationViewPager = ViewBindings.findChildViewById(rootView, id);
      if (navigationViewPager == null) {
        break missingId;
      }

      id = R.id.nearby_new_modal;
      View nearbyNewModal = ViewBindings.findChildViewById(rootView, id);
      if (nearbyNewModal == null) {
        break missingId;
      }
      // A nested bind runs right after its view is found, so a failure inside it surfaces before
      // nested_scroll_view and later ids are looked up.
      NearbyNewBinding nearbyNewModalBinding = NearbyNewBinding.bind(nearbyNewModal);

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pdf_recycler_view;
      RecyclerView pdfRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pdfRecyclerView == null) {
        break missingId;
      }

      id = R.id.restaurants_tabs;
      SwitchMultiButtonRefactor restaurantsTabs = ViewBindings.findChildViewById(rootView, id);
      if (restaurantsTabs == null) {
        break missingId;
      }

      // The root is cast before title, title4 and top_nav_bar are searched, so a root that is not
      // a CoordinatorLayout fails before those three checks.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding topNavBarBinding = TopNavBarBinding.bind(topNavBar);

      return new ActivityRestaurantsBinding((CoordinatorLayout) rootView, bottomNavBarBinding,
          cancelConfirmationBinding, gradientBg, headerImage, horizontalScrollView, llScrollView,
          navigationViewPager, nearbyNewModalBinding, nestedScrollView, pdfRecyclerView,
          restaurantsTabs, rootView2, title, title4, topNavBarBinding);
    }
    // getResourceName turns the leftover numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
