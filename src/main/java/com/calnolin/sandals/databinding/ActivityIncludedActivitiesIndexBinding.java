/*
 * Holds typed references to the views of the included-activities index screen. inflate builds
 * R.layout.activity_included_activities_index and hands the root to bind, which checks
 * bottom_nav_bar, included_activity, toolbar and top_nav_bar in that order. The three included
 * sections are wrapped in their own binding classes, while the toolbar stays a plain Toolbar.
 * Either a complete instance comes back or a NullPointerException names the first id not found, so
 * no partly filled binding is returned.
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

public final class ActivityIncludedActivitiesIndexBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentIncludedActivitiesIndexBinding includedActivity;

  /**
   * Refers to the same object as rootView_; both come from the single view passed to bind.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityIncludedActivitiesIndexBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentIncludedActivitiesIndexBinding includedActivity,
      @NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.includedActivity = includedActivity;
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
  public static ActivityIncludedActivitiesIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncludedActivitiesIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_included_activities_index, parent, false);
    // parent may be null only when attachToParent is false, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncludedActivitiesIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before the remaining ids are
      // checked.
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.included_activity;
      View includedActivity = ViewBindings.findChildViewById(rootView, id);
      if (includedActivity == null) {
        break missingId;
      }
      ContentIncludedActivitiesIndexBinding binding_includedActivity = ContentIncludedActivitiesIndexBinding.bind(includedActivity);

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
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      // The first and fourth arguments are the same root view, once cast inline and once through
      // rootView_.
      return new ActivityIncludedActivitiesIndexBinding((CoordinatorLayout) rootView,
          binding_bottomNavBar, binding_includedActivity, rootView_, toolbar, binding_topNavBar);
    }
    // Reached only via break. For example, a missing top_nav_bar leaves id at R.id.top_nav_bar,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
