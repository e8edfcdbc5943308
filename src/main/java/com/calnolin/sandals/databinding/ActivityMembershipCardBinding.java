/*
 * Binds the membership card screen, which consists of three included sub-layouts under a
 * CoordinatorLayout root: a bottom bar, the card content and a top bar. bind finds each one by ID
 * and wraps it in its own binding class, so this class stores nested bindings rather than raw
 * views. Any missing include aborts with a NullPointerException naming its ID.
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

public final class ActivityMembershipCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding, not a view; built from the child found under R.id.bottom_nav_bar.
   */
  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentMembershipCardBinding membershipCardLayout;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityMembershipCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentMembershipCardBinding membershipCardLayout,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.membershipCardLayout = membershipCardLayout;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand after inflating, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_membership_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipCardBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      // Each include is wrapped right after it is found. An exception from a nested bind therefore
      // stops this method before later includes are looked up, and it does not go through the
      // missing-ID path.
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.membership_card_layout;
      View membershipCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardLayout == null) {
        break missingId;
      }
      ContentMembershipCardBinding binding_membershipCardLayout = ContentMembershipCardBinding.bind(membershipCardLayout);

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      // The root is cast only now, after all three includes are found and wrapped.
      return new ActivityMembershipCardBinding((CoordinatorLayout) rootView, binding_bottomNavBar,
          binding_membershipCardLayout, binding_topNavBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
