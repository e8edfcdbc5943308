/*
 * Holds references to the views of one inflated screen layout rooted at a CoordinatorLayout: a
 * toolbar plus three included sub-layouts, each wrapped in its own binding. Both inflate methods
 * funnel into bind, which finds each required child by id and throws when one is absent, so any
 * instance it returns has every field set.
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

public final class ActivityOeealreadyPurchasedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentOeealreadyPurchasedBinding oeePurchased;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityOeealreadyPurchasedBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentOeealreadyPurchasedBinding oeePurchased,
      @NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.oeePurchased = oeePurchased;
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
  public static ActivityOeealreadyPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOeealreadyPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot stays false and attachment happens
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_oeealready_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOeealreadyPurchasedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before searching, so breaking out leaves id naming the absent view;
    // with no toolbar, for instance, id is R.id.toolbar when the exception is built.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding bottomNavBarBinding = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.oee_purchased;
      View oeePurchased = ViewBindings.findChildViewById(rootView, id);
      if (oeePurchased == null) {
        break missingId;
      }
      ContentOeealreadyPurchasedBinding oeePurchasedBinding = ContentOeealreadyPurchasedBinding.bind(oeePurchased);

      // A root that is not a CoordinatorLayout fails here with ClassCastException, but only after
      // the bottom bar and content lookups have passed.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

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

      return new ActivityOeealreadyPurchasedBinding(rootView_,
          bottomNavBarBinding, oeePurchasedBinding, rootView_, toolbar,
          topNavBarBinding);
    }
    // getResourceName gives a full name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
