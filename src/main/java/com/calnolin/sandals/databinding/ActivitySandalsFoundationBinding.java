/*
 * Holds typed references to the activity_sandals_foundation layout: a CoordinatorLayout root and
 * three included sections, each wrapped in its own nested binding. The inflate overloads build the
 * view tree and pass it to bind. bind looks up and wraps each child by ID, and only then calls the
 * private constructor. If any child is missing, construction stops with a NullPointerException
 * that names the first ID not found.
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

public final class ActivitySandalsFoundationBinding implements ViewBinding {
  /**
   * getRoot returns this field, and each public field is a binding for a view found beneath it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentSandalsFoundationBinding foundationLayout;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivitySandalsFoundationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentSandalsFoundationBinding foundationLayout,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.foundationLayout = foundationLayout;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySandalsFoundationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySandalsFoundationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params and the view is
    // added below only when asked; a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sandals_foundation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySandalsFoundationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on an early break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      // The found view goes to the nested binding so its own children are resolved too.
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.foundation_layout;
      View foundationLayout = ViewBindings.findChildViewById(rootView, id);
      if (foundationLayout == null) {
        break missingId;
      }
      ContentSandalsFoundationBinding binding_foundationLayout = ContentSandalsFoundationBinding.bind(foundationLayout);

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      return new ActivitySandalsFoundationBinding((CoordinatorLayout) rootView, binding_bottomNavBar,
          binding_foundationLayout, binding_topNavBar);
    }
    // Example: if bottom_nav_bar is found but foundation_layout is not, id is
    // R.id.foundation_layout and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
