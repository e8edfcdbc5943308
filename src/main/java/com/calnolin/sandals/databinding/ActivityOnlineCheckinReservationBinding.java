/*
 * Binds the activity_online_checkin_reservation layout to typed fields. inflate creates the view
 * tree and bind checks it, looking up bottom_nav_bar, progress_view, reservation_layout and
 * top_nav_bar in that order and wrapping the three included layouts in their own binding types.
 * The root must be a CoordinatorLayout, and it fills both rootView_ (returned by getRoot) and the
 * public rootView. In this layout progress_view is a LinearLayout, while the payment-submit layout
 * uses the same id name for a CircularProgressView, so each field's type follows its own layout.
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

public final class ActivityOnlineCheckinReservationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  /**
   * A LinearLayout, not a progress widget class; the lookup assigns to this type, so a different
   * view class under progress_view would fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final ContentOnlineCheckinReservationBinding reservationLayout;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityOnlineCheckinReservationBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar, @NonNull LinearLayout progressView,
      @NonNull ContentOnlineCheckinReservationBinding reservationLayout,
      @NonNull CoordinatorLayout rootView, @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.progressView = progressView;
    this.reservationLayout = reservationLayout;
    this.rootView = rootView;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  /**
   * Builds the tree with no parent and no attachment; getRoot() must then be added to a hierarchy
   * by the caller.
   */
  @NonNull
  public static ActivityOnlineCheckinReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineCheckinReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so a null parent is allowed
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_online_checkin_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineCheckinReservationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id is updated before each lookup, so a break leaves the failing id in it: with
    // reservation_layout missing, the first two checks pass and reservation_layout is named.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding bottomNavBarBinding = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.progress_view;
      LinearLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.reservation_layout;
      View reservationLayout = ViewBindings.findChildViewById(rootView, id);
      if (reservationLayout == null) {
        break missingId;
      }
      ContentOnlineCheckinReservationBinding reservationLayoutBinding = ContentOnlineCheckinReservationBinding.bind(reservationLayout);

      // The cast runs after three lookups, so a wrong root class fails here with
      // ClassCastException only once those ids are present.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding topNavBarBinding = TopNavBarBinding.bind(topNavBar);

      return new ActivityOnlineCheckinReservationBinding((CoordinatorLayout) rootView,
          bottomNavBarBinding, progressView, reservationLayoutBinding, rootView1, topNavBarBinding);
    }
    // Reached only by a break out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
