/*
 * Binds the trips screen's layout to typed fields. bind looks up five required children, the
 * bottom bar, the brand selector, the trips content, a Toolbar and the top bar. Four of them are
 * wrapped in their own binding classes, and the Toolbar is kept as a plain view. inflate creates
 * the tree from the layout resource and always ends in bind, so callers get either a fully
 * populated object or an exception.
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

public final class ActivitySsgtripsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final SsgBrandSelectorBinding brandSelector;

  @NonNull
  public final ContentSsgtripsBinding contentTrips;

  /**
   * Unlike the other children, the Toolbar is held directly rather than through a nested binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivitySsgtripsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavBarBinding bottomNavBar, @NonNull SsgBrandSelectorBinding brandSelector,
      @NonNull ContentSsgtripsBinding contentTrips, @NonNull Toolbar toolbar,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.brandSelector = brandSelector;
    this.contentTrips = contentTrips;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsgtripsBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attaching. The root has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsgtripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, addView below does it,
    // and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ssgtrips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsgtripsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id and then searches. A null result breaks to the error code after the
    // block with id naming the missing view, so only the first absent child is ever reported.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.brand_selector;
      View brandSelector = ViewBindings.findChildViewById(rootView, id);
      if (brandSelector == null) {
        break missingId;
      }
      // The selector's own bind runs immediately. A missing view inside it throws from there,
      // before the trips content is even looked up.
      SsgBrandSelectorBinding binding_brandSelector = SsgBrandSelectorBinding.bind(brandSelector);

      id = R.id.content_trips;
      View contentTrips = ViewBindings.findChildViewById(rootView, id);
      if (contentTrips == null) {
        break missingId;
      }
      ContentSsgtripsBinding binding_contentTrips = ContentSsgtripsBinding.bind(contentTrips);

      id = R.id.toolbar;
      // The generic lookup casts to Toolbar at this assignment, so a view with this id of another
      // class throws ClassCastException.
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

      // The root is cast to CoordinatorLayout without any check, so a layout with a different root
      // type throws ClassCastException here.
      return new ActivitySsgtripsBinding((CoordinatorLayout) rootView, binding_bottomNavBar,
          binding_brandSelector, binding_contentTrips, toolbar, binding_topNavBar);
    }
    // This is reached only through a break. The resource name of id makes the NullPointerException
    // message identify the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
