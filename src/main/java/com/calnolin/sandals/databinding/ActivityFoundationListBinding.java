/*
 * Binds the foundation list screen, a CoordinatorLayout with a toolbar and three included layouts,
 * to typed fields. inflate creates the layout and hands it to bind. bind finds each required child
 * in order, wraps each included layout in its own binding, then builds the instance. The root is
 * kept twice, privately for getRoot and publicly as rootView, and both are the same object. A
 * missing view ends in a NullPointerException naming it.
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

public final class ActivityFoundationListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentFoundationListBinding foundationActivity;

  /**
   * The same object as root, because bind passes one cast local for both arguments.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityFoundationListBinding(@NonNull CoordinatorLayout root,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentFoundationListBinding foundationActivity,
      @NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TopNavBarBinding topNavBar) {
    this.root = root;
    this.bottomNavBar = bottomNavBar;
    this.foundationActivity = foundationActivity;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the cast root, which is also what the public rootView field holds.
    return root;
  }

  @NonNull
  public static ActivityFoundationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoundationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_foundation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoundationListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the one that is missing.
    int id;
    // Lookups and the cast run top to bottom, and the first failure decides the outcome. For
    // example, a missing foundation_activity throws before the root is ever cast.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.foundation_activity;
      View foundationActivity = ViewBindings.findChildViewById(rootView, id);
      if (foundationActivity == null) {
        break missingId;
      }
      ContentFoundationListBinding binding_foundationActivity = ContentFoundationListBinding.bind(foundationActivity);

      // The cast happens after two lookups succeed. A root that is not a CoordinatorLayout then
      // throws ClassCastException before toolbar is searched.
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

      // root is passed twice, once for the private field behind getRoot and once for the public
      // rootView field.
      return new ActivityFoundationListBinding(root, binding_bottomNavBar, binding_foundationActivity,
          root, toolbar, binding_topNavBar);
    }
    // Only reached through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
