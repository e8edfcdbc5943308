/*
 * Binds the home screen shown when a booking exists, a CoordinatorLayout root with a toolbar and
 * three included layouts: a bottom nav bar, the booking home content and a profile top toolbar.
 * Each include is held as its own binding. bind looks the ids up in a fixed order and binds each
 * include right after finding it. The first missing id at this level ends in a
 * NullPointerException that names it.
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

public final class ActivityHomeWithBookingBinding implements ViewBinding {
  /**
   * The root view handed out by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  /**
   * Binding for the included home content layout. Its children are checked when bind runs.
   */
  @NonNull
  public final ContentNonSsghomeWithBookingBinding homeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopToolbarProfileBinding topToolbarProfile;

  private ActivityHomeWithBookingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentNonSsghomeWithBookingBinding homeLayout, @NonNull Toolbar toolbar,
      @NonNull TopToolbarProfileBinding topToolbarProfile) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.homeLayout = homeLayout;
    this.toolbar = toolbar;
    this.topToolbarProfile = topToolbarProfile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWithBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWithBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The view is added afterwards only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_with_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWithBookingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A labelled block. A break leaves id set to the view that could not be found.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.home_layout;
      // An include root, so it is looked up as a plain View and then handed to the nested layout's
      // bind.
      View homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }
      // Exceptions from this nested bind are not caught, so they pass straight to the caller.
      ContentNonSsghomeWithBookingBinding binding_homeLayout = ContentNonSsghomeWithBookingBinding.bind(homeLayout);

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

      // Casting to CoordinatorLayout assumes the layout file's root type. Any other root type
      // throws ClassCastException.
      return new ActivityHomeWithBookingBinding((CoordinatorLayout) rootView, binding_bottomNavBar,
          binding_homeLayout, toolbar, binding_topToolbarProfile);
    }
    // Turns the failed numeric id into its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
