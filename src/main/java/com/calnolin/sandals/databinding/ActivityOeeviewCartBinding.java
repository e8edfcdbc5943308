/*
 * Inflates the activity_oeeview_cart layout, or binds an already inflated tree, and gives typed
 * access to its CoordinatorLayout root, its toolbar and five included sub-layouts, each wrapped in
 * its own binding. Both inflate overloads end in bind, which is the only place where views are
 * looked up. bind checks the required ids one after another and throws on the first one that is
 * absent, so any instance it returns has every field filled. The object only holds references and
 * changes no view state itself.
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

public final class ActivityOeeviewCartBinding implements ViewBinding {
  /**
   * Backs getRoot; bind stores the same cast root here and in the public rootView field, so both
   * refer to one CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ConfirmationToastAddonBinding confirmationLayout;

  @NonNull
  public final AddonDeleteConfirmationBinding deleteLayout;

  @NonNull
  public final ContentOeeviewCartBinding oeeViewCartLayout;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityOeeviewCartBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ConfirmationToastAddonBinding confirmationLayout,
      @NonNull AddonDeleteConfirmationBinding deleteLayout,
      @NonNull ContentOeeviewCartBinding oeeViewCartLayout,
      @NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.confirmationLayout = confirmationLayout;
    this.deleteLayout = deleteLayout;
    this.oeeViewCartLayout = oeeViewCartLayout;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view that bind was given, so it is the top of the inflated tree and not the
    // parent passed to inflate.
    return rootView_;
  }

  @NonNull
  public static ActivityOeeviewCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOeeviewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; attaching is done by
    // the explicit addView below, which keeps the returned view the inflated root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_oeeview_cart, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOeeviewCartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the id that failed.
      // For example, if bottom_nav_bar is found and confirmation_layout is not, id is
      // R.id.confirmation_layout when control leaves the block.
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      // Each included layout is wrapped in its own binding as soon as it is found, before the next
      // id is checked.
      BottomNavBarBinding bindingBottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.confirmation_layout;
      View confirmationLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmationLayout == null) {
        break missingId;
      }
      ConfirmationToastAddonBinding bindingConfirmationLayout = ConfirmationToastAddonBinding.bind(confirmationLayout);

      id = R.id.delete_layout;
      View deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }
      AddonDeleteConfirmationBinding bindingDeleteLayout = AddonDeleteConfirmationBinding.bind(deleteLayout);

      id = R.id.oee_view_cart_layout;
      View oeeViewCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (oeeViewCartLayout == null) {
        break missingId;
      }
      ContentOeeviewCartBinding bindingOeeViewCartLayout = ContentOeeviewCartBinding.bind(oeeViewCartLayout);

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout; it comes after
      // four lookups, so a missing earlier child is reported first.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      // The generic result is cast to Toolbar on assignment, so a view of another class under this
      // id fails with ClassCastException rather than a null.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding bindingTopNavBar = TopNavBarBinding.bind(topNavBar);

      return new ActivityOeeviewCartBinding((CoordinatorLayout) rootView, bindingBottomNavBar,
          bindingConfirmationLayout, bindingDeleteLayout, bindingOeeViewCartLayout, rootView_,
          toolbar, bindingTopNavBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException; for a missing delete_layout the message
    // ends in :id/delete_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
