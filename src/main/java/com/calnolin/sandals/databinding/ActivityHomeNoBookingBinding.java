/*
 * Binds the no-booking home screen, a CoordinatorLayout root holding a toolbar and three included
 * layouts: a bottom nav bar, the no-booking content and a profile top toolbar. Each include is
 * exposed as its own binding object. bind checks the ids in order and binds each include as soon
 * as it is found. A failure in an earlier include therefore stops the later lookups. A missing id
 * at this level throws NullPointerException naming that id.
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

public final class ActivityHomeNoBookingBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It has no public alias in this binding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the bottom nav bar. Its views are reached through this object rather than
   * by searching the root.
   */
  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentNonSsghomeNoBookingBinding noBooking;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopToolbarProfileBinding topToolbarProfile;

  private ActivityHomeNoBookingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavBarBinding bottomNavBar, @NonNull ContentNonSsghomeNoBookingBinding noBooking,
      @NonNull Toolbar toolbar, @NonNull TopToolbarProfileBinding topToolbarProfile) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.noBooking = noBooking;
    this.toolbar = toolbar;
    this.topToolbarProfile = topToolbarProfile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNoBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNoBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent by hand. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_home_no_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNoBookingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every lookup inside this labelled block can break out to the shared failure path below.
    missingId: {
      id = R.id.bottom_nav_bar;
      // Found as a plain View since it is an include root. It is bound on the next line, so the
      // nested layout's children are checked before the next lookup here.
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.no_booking;
      View noBooking = ViewBindings.findChildViewById(rootView, id);
      if (noBooking == null) {
        break missingId;
      }
      // A failure inside this nested bind propagates directly, skipping this class's own error
      // message.
      ContentNonSsghomeNoBookingBinding binding_noBooking = ContentNonSsghomeNoBookingBinding.bind(noBooking);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_toolbar_profile;
      View topToolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (topToolbarProfile == null) {
        break missingId;
      }
      TopToolbarProfileBinding binding_topToolbarProfile = TopToolbarProfileBinding.bind(topToolbarProfile);

      // The cast assumes the layout's root is a CoordinatorLayout.
      return new ActivityHomeNoBookingBinding((CoordinatorLayout) rootView, binding_bottomNavBar,
          binding_noBooking, toolbar, binding_topToolbarProfile);
    }
    // id holds the lookup that failed. For example, a missing toolbar leaves R.id.toolbar here,
    // and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
