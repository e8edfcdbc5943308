/*
 * Binds the activity_non_ssgupcoming_trip layout: two navigation bars and the trip content, each
 * wrapped in its own binding class, plus a CircularProgressView and a toolbar. bind resolves them
 * in field order and builds the object; the first missing one ends binding with an exception that
 * names its id. The root is exposed twice, through getRoot and through the public rootView field.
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

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.calnolin.sandals.R;

public final class ActivityNonSsgupcomingTripBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentNonSsgupcomingTripBinding nonSsgUpcomingTrip;

  @NonNull
  public final CircularProgressView progressView;

  /**
   * Set from the same cast of the bind argument as rootView_, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityNonSsgupcomingTripBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentNonSsgupcomingTripBinding nonSsgUpcomingTrip,
      @NonNull CircularProgressView progressView, @NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.nonSsgUpcomingTrip = nonSsgUpcomingTrip;
    this.progressView = progressView;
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
  public static ActivityNonSsgupcomingTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNonSsgupcomingTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_non_ssgupcoming_trip, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNonSsgupcomingTripBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.non_ssg_upcoming_trip;
      View nonSsgUpcomingTrip = ViewBindings.findChildViewById(rootView, id);
      if (nonSsgUpcomingTrip == null) {
        break missingId;
      }
      // The nested bind can throw for a view inside the included content before the later lookups
      // run.
      ContentNonSsgupcomingTripBinding binding_nonSsgUpcomingTrip = ContentNonSsgupcomingTripBinding.bind(nonSsgUpcomingTrip);

      id = R.id.progress_view;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The same cast as in the return below, so both constructor arguments end up referencing the
      // one root view.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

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

      // Argument order matches the constructor: the root for getRoot first, then the fields, with
      // root again as the public rootView.
      return new ActivityNonSsgupcomingTripBinding((CoordinatorLayout) rootView, binding_bottomNavBar,
          binding_nonSsgUpcomingTrip, progressView, root, toolbar, binding_topNavBar);
    }
    // id holds the id of the lookup that failed, e.g. R.id.progress_view if only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
