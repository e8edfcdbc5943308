/*
 * Binds the activity_online_checkin_thank_you layout. inflate inflates the layout and passes its
 * root to bind, which checks bottom_nav_bar, thank_you_layout and top_nav_bar in that order and
 * wraps each one in its own binding type. The instance is then built through the private
 * constructor. The CoordinatorLayout root is stored as both rootView_, for getRoot, and the public
 * rootView.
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

public final class ActivityOnlineCheckinThankYouBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ContentOnlineCheckinThankYouBinding thankYouLayout;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityOnlineCheckinThankYouBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar, @NonNull CoordinatorLayout rootView,
      @NonNull ContentOnlineCheckinThankYouBinding thankYouLayout,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.rootView = rootView;
    this.thankYouLayout = thankYouLayout;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent, the root is neither attached nor given parent layout params; the caller places
   * getRoot() itself.
   */
  @NonNull
  public static ActivityOnlineCheckinThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineCheckinThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; the parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_online_checkin_thank_you, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineCheckinThankYouBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id is set before each lookup, so the exception names the first id not found; for example,
    // with both thank_you_layout and top_nav_bar absent, only thank_you_layout is reported.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding bottomNavBarBinding = BottomNavBarBinding.bind(bottomNavBar);

      // Unlike the other layouts, the root is cast right after the first lookup, so a root that is
      // not a CoordinatorLayout fails with ClassCastException before thank_you_layout is checked.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      id = R.id.thank_you_layout;
      View thankYouLayout = ViewBindings.findChildViewById(rootView, id);
      if (thankYouLayout == null) {
        break missingId;
      }
      ContentOnlineCheckinThankYouBinding thankYouLayoutBinding = ContentOnlineCheckinThankYouBinding.bind(thankYouLayout);

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding topNavBarBinding = TopNavBarBinding.bind(topNavBar);

      return new ActivityOnlineCheckinThankYouBinding((CoordinatorLayout) rootView,
          bottomNavBarBinding, rootView1, thankYouLayoutBinding, topNavBarBinding);
    }
    // Reached only through a break, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
