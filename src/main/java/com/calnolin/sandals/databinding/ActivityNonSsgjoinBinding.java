/*
 * Binds the activity_non_ssgjoin layout, whose three required children are all included layouts: a
 * bottom navigation bar, the join content and a top navigation bar. bind resolves them in that
 * order, wraps each in its own binding class and returns them with the root. The first one missing
 * ends binding with an exception that names its id.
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

public final class ActivityNonSsgjoinBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  /**
   * Binding for the included join content, through which its own views are reached.
   */
  @NonNull
  public final JoinSsgBinding joinSsgLayout;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityNonSsgjoinBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavBarBinding bottomNavBar, @NonNull JoinSsgBinding joinSsgLayout,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.joinSsgLayout = joinSsgLayout;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNonSsgjoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNonSsgjoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.activity_non_ssgjoin, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNonSsgjoinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      // The nested bind checks the included bar's own children and can throw before the remaining
      // lookups run.
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.join_ssg_layout;
      View joinSsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinSsgLayout == null) {
        break missingId;
      }
      JoinSsgBinding binding_joinSsgLayout = JoinSsgBinding.bind(joinSsgLayout);

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      // Casting requires the root to be a CoordinatorLayout.
      return new ActivityNonSsgjoinBinding((CoordinatorLayout) rootView, binding_bottomNavBar,
          binding_joinSsgLayout, binding_topNavBar);
    }
    // id still holds the value stored before the failed lookup, e.g. R.id.join_ssg_layout if that
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
