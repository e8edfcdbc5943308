/*
 * Binds the missing-points thank-you layout: a CoordinatorLayout root with a bottom bar, a success
 * content block, a toolbar and a top bar. bind looks these up in that order. Three are wrapped in
 * their own nested binding classes, while the toolbar is kept as a plain Toolbar. A missing child
 * stops the lookup and raises a NullPointerException naming its ID.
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

public final class ActivityMissingPointsThankYouBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  /**
   * Nested binding built from the child with ID success_layout, so its content is reached through
   * ContentContactSuccessBinding.
   */
  @NonNull
  public final ContentContactSuccessBinding successLayout;

  /**
   * The only child kept as a view rather than a nested binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityMissingPointsThankYouBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentContactSuccessBinding successLayout, @NonNull Toolbar toolbar,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.successLayout = successLayout;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMissingPointsThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMissingPointsThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_missing_points_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMissingPointsThankYouBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.success_layout;
      View successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }
      // Wrapped before the toolbar and top bar are looked up; an exception from this nested bind
      // propagates directly and skips the missing-ID message.
      ContentContactSuccessBinding binding_successLayout = ContentContactSuccessBinding.bind(successLayout);

      id = R.id.toolbar;
      // The result is cast to Toolbar from the variable type, so a child with this ID but of
      // another class throws ClassCastException, not the missing-view error.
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

      return new ActivityMissingPointsThankYouBinding((CoordinatorLayout) rootView,
          binding_bottomNavBar, binding_successLayout, toolbar, binding_topNavBar);
    }
    // id is whichever lookup failed. If only top_nav_bar is absent, the first three lookups and
    // two wraps succeed, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
