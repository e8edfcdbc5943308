/*
 * Binds the second included activity details screen, a CoordinatorLayout root with a toolbar and
 * three included layouts: a bottom nav bar, the activity details content and a top nav bar. bind
 * finds each id in order, passes each include view to that layout's bind, and breaks to one error
 * path on the first missing id. The root is stored twice, in private rootLayout for getRoot and in
 * the public rootView field, and both hold the same object.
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

public final class ActivityIncludedActivitiesDetails2Binding implements ViewBinding {
  /**
   * Same object as the public rootView field. getRoot returns this one.
   */
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentIncludedActivitiesDetails2Binding includedActivity;

  /**
   * Public alias of the root, set from the rootView1 cast in bind.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Binding for the included top nav bar layout.
   */
  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityIncludedActivitiesDetails2Binding(@NonNull CoordinatorLayout rootLayout,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentIncludedActivitiesDetails2Binding includedActivity,
      @NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootLayout = rootLayout;
    this.bottomNavBar = bottomNavBar;
    this.includedActivity = includedActivity;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityIncludedActivitiesDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncludedActivitiesDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation. addView runs only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.activity_included_activities_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncludedActivitiesDetails2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A labelled block. Each null lookup breaks here, leaving id as the failed id.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.included_activity;
      // Looked up as a plain View because it is an include root. The next line binds its own
      // children, and any exception from that nested bind propagates.
      View includedActivity = ViewBindings.findChildViewById(rootView, id);
      if (includedActivity == null) {
        break missingId;
      }
      ContentIncludedActivitiesDetails2Binding binding_includedActivity = ContentIncludedActivitiesDetails2Binding.bind(includedActivity);

      // The cast sits before the toolbar lookup. A root of the wrong type throws
      // ClassCastException even if later views are missing too.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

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

      // rootView and rootView1 are the same object, so rootLayout and rootView hold equal
      // references.
      return new ActivityIncludedActivitiesDetails2Binding((CoordinatorLayout) rootView,
          binding_bottomNavBar, binding_includedActivity, rootView1, toolbar, binding_topNavBar);
    }
    // Reached only by break. It names the first missing id, for example R.id.top_nav_bar if the
    // top nav bar include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
