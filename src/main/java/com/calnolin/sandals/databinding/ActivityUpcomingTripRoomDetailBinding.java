/*
 * Binds the upcoming-trip room detail layout to typed fields. bind looks up the bottom bar, a
 * Toolbar, the top bar and the trip content in that order. It wraps the bottom bar, top bar and
 * trip content in their own binding classes and keeps the Toolbar directly. inflate builds the
 * tree from the layout resource and passes its root to bind. A missing child makes bind throw a
 * NullPointerException naming its id.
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

public final class ActivityUpcomingTripRoomDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  @NonNull
  public final ContentUpcomingTripRoomDetailBinding upcomingTrip;

  private ActivityUpcomingTripRoomDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavBarBinding bottomNavBar, @NonNull Toolbar toolbar,
      @NonNull TopNavBarBinding topNavBar,
      @NonNull ContentUpcomingTripRoomDetailBinding upcomingTrip) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
    this.upcomingTrip = upcomingTrip;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpcomingTripRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpcomingTripRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView call below; the inflater is always told not to
    // attach. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_upcoming_trip_room_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpcomingTripRoomDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. When a lookup returns null, control leaves this block
    // with id pointing at the missing view, and that view is the first missing one in the order
    // below.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.toolbar;
      // This assignment performs an unchecked generic cast, so a view with this id that is not a
      // Toolbar throws ClassCastException.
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

      id = R.id.upcoming_trip;
      View upcomingTrip = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTrip == null) {
        break missingId;
      }
      // The nested bind may itself throw if the trip content layout lacks one of its own required
      // views.
      ContentUpcomingTripRoomDetailBinding binding_upcomingTrip = ContentUpcomingTripRoomDetailBinding.bind(upcomingTrip);

      // The root is cast to CoordinatorLayout here. A layout whose root is another view type
      // throws ClassCastException instead of returning.
      return new ActivityUpcomingTripRoomDetailBinding((CoordinatorLayout) rootView,
          binding_bottomNavBar, toolbar, binding_topNavBar, binding_upcomingTrip);
    }
    // The failing id is resolved to its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
