/*
 * Binds the activity_faq layout, a CoordinatorLayout root holding a toolbar and three included
 * layouts: a bottom nav bar, the FAQ content and a top nav bar. bind looks up each child by ID,
 * wraps each included one in its own binding class and passes everything to the private
 * constructor, while inflate creates the view tree and defers to bind. A missing child makes bind
 * throw a NullPointerException that names the missing ID.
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

public final class ActivityFaqBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; this binding has no public root field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentFaqBinding faqLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityFaqBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavBarBinding bottomNavBar, @NonNull ContentFaqBinding faqLayout,
      @NonNull Toolbar toolbar, @NonNull TopNavBarBinding topNavBar) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.faqLayout = faqLayout;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches the view, so bind always gets the layout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as bottom_nav_bar, faq_layout, toolbar, top_nav_bar, with id naming the one
    // being checked, so a break reports the first one that is absent.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its view is found, so this runs even when a later
      // lookup fails and bind throws.
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.faq_layout;
      View faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }
      ContentFaqBinding binding_faqLayout = ContentFaqBinding.bind(faqLayout);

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
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      // Throws ClassCastException if the root is not a CoordinatorLayout; this cast happens only
      // after all four children were found.
      return new ActivityFaqBinding((CoordinatorLayout) rootView, binding_bottomNavBar,
          binding_faqLayout, toolbar, binding_topNavBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
