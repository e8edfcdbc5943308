/*
 * Binds the points screen's layout to typed fields. It looks up four required children, the bottom
 * bar, a brand selector, the points content and the top bar, and wraps each in its own binding
 * class. The resulting object keeps those four bindings together with the root CoordinatorLayout.
 * inflate is the usual entry point: it inflates the layout and then defers to bind, which either
 * returns a complete object or throws.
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

public final class ActivitySsgpointsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final SsgBrandSelectorBinding brandLayout;

  @NonNull
  public final ContentSsgpointsBinding ssgPointsLayout;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivitySsgpointsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavBarBinding bottomNavBar, @NonNull SsgBrandSelectorBinding brandLayout,
      @NonNull ContentSsgpointsBinding ssgPointsLayout, @NonNull TopNavBarBinding topNavBar) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.brandLayout = brandLayout;
    this.ssgPointsLayout = ssgPointsLayout;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsgpointsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent. The root is then detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsgpointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so attaching happens only in the addView
    // below. A true flag with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ssgpoints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsgpointsBinding bind(@NonNull View rootView) {
    int id;
    // A missing view at any of the four steps jumps past the return to the error code after this
    // block. The id variable always names the view whose lookup just failed.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      // Nested bind calls run as soon as their view is found. A child layout that is itself
      // missing a required view throws from here, before the later lookups run.
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.brand_layout;
      View brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }
      SsgBrandSelectorBinding binding_brandLayout = SsgBrandSelectorBinding.bind(brandLayout);

      id = R.id.ssg_points_layout;
      View ssgPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssgPointsLayout == null) {
        break missingId;
      }
      ContentSsgpointsBinding binding_ssgPointsLayout = ContentSsgpointsBinding.bind(ssgPointsLayout);

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      // The root is cast without any id check, so this throws ClassCastException if the layout's
      // root is some other view type.
      return new ActivitySsgpointsBinding((CoordinatorLayout) rootView, binding_bottomNavBar,
          binding_brandLayout, binding_ssgPointsLayout, binding_topNavBar);
    }
    // The int id is resolved to its resource name only on failure, so the exception message says
    // which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
