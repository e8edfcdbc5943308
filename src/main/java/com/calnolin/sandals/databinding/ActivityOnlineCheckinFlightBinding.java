/*
 * Inflates or binds the activity_online_checkin_flight layout and exposes its CoordinatorLayout
 * root, a progress container and three included sub-layouts. The inflate overloads only create the
 * tree and then call bind, which looks the ids up in a fixed order and wraps each included layout
 * in its own binding. The first absent id stops bind with a NullPointerException naming it, so
 * returned instances are complete.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityOnlineCheckinFlightBinding implements ViewBinding {
  /**
   * Backs getRoot; bind gives it the same object as the public rootView field.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentOnlineCheckinFlightBinding onlineCheckinFlight;

  /**
   * The progress area is bound as a LinearLayout, so the typed lookup needs that class or a
   * subclass under progress_view.
   */
  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityOnlineCheckinFlightBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentOnlineCheckinFlightBinding onlineCheckinFlight,
      @NonNull LinearLayout progressView, @NonNull CoordinatorLayout rootView,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.onlineCheckinFlight = onlineCheckinFlight;
    this.progressView = progressView;
    this.rootView = rootView;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOnlineCheckinFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineCheckinFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back; attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_online_checkin_flight, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineCheckinFlightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order bottom_nav_bar, online_checkin_flight, progress_view,
      // top_nav_bar; e.g. if only top_nav_bar is absent, the root has already been cast and the
      // message names top_nav_bar.
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding bindingBottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.online_checkin_flight;
      View onlineCheckinFlight = ViewBindings.findChildViewById(rootView, id);
      if (onlineCheckinFlight == null) {
        break missingId;
      }
      ContentOnlineCheckinFlightBinding bindingOnlineCheckinFlight = ContentOnlineCheckinFlightBinding.bind(onlineCheckinFlight);

      id = R.id.progress_view;
      LinearLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The root cast comes after three lookups and throws ClassCastException if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding bindingTopNavBar = TopNavBarBinding.bind(topNavBar);

      // The one cast root fills both root fields.
      return new ActivityOnlineCheckinFlightBinding((CoordinatorLayout) rootView, bindingBottomNavBar,
          bindingOnlineCheckinFlight, progressView, rootView_, bindingTopNavBar);
    }
    // Reached only through a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
