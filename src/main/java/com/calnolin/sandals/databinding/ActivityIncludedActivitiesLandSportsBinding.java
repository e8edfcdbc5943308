/*
 * Binds the land-sports included-activities layout. inflate inflates
 * R.layout.activity_included_activities_land_sports without attaching it, optionally adds it to
 * the parent, then calls bind. bind resolves bottom_nav_bar, included_activity, toolbar and
 * top_nav_bar by id, turns the three included layouts into nested bindings, and fails fast on the
 * first id that isn't found. The resulting object exposes those views and the CoordinatorLayout
 * root through final fields.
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

public final class ActivityIncludedActivitiesLandSportsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentIncludedActivitiesLandSportsBinding includedActivity;

  /**
   * Public alias of the root; holds the same instance that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityIncludedActivitiesLandSportsBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentIncludedActivitiesLandSportsBinding includedActivity,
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
  public static ActivityIncludedActivitiesLandSportsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncludedActivitiesLandSportsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind
    // requires; the parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_included_activities_land_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncludedActivitiesLandSportsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on break, it names the view that was missing
    // rather than the last one found.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.included_activity;
      View includedActivity = ViewBindings.findChildViewById(rootView, id);
      if (includedActivity == null) {
        break missingId;
      }
      ContentIncludedActivitiesLandSportsBinding binding_includedActivity = ContentIncludedActivitiesLandSportsBinding.bind(includedActivity);

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException at this point.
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

      return new ActivityIncludedActivitiesLandSportsBinding((CoordinatorLayout) rootView,
          binding_bottomNavBar, binding_includedActivity, rootView_, toolbar, binding_topNavBar);
    }
    // getResourceName turns the int id into a readable package:type/name string, so the exception
    // says which view is missing, for example one ending in id/included_activity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
