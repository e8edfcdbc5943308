/*
 * Binds the forgot-login success screen, a CoordinatorLayout holding a toolbar and two included
 * layouts, to typed fields. inflate creates the view tree and passes it to bind. bind finds the
 * included content, the toolbar and the top bar in that order, wrapping each included layout in
 * its own binding. If a required view is missing, bind throws a NullPointerException naming its
 * resource, so a returned binding always has every field set.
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

public final class ActivityForgotLoginSuccessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentForgotLoginSuccessBinding contentForgotLoginSuccess;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityForgotLoginSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentForgotLoginSuccessBinding contentForgotLoginSuccess,
      @NonNull Toolbar toolbar, @NonNull TopNavBarBinding topNavBar) {
    this.rootView = rootView;
    this.contentForgotLoginSuccess = contentForgotLoginSuccess;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root that bind cast to CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static ActivityForgotLoginSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotLoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the check below does, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_login_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotLoginSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the one that is missing.
    int id;
    // Each lookup stores its id first, so a break leaves the failing id behind. If
    // content_forgot_login_success is missing, neither toolbar nor top_nav_bar is searched.
    missingId: {
      id = R.id.content_forgot_login_success;
      View contentForgotLoginSuccess = ViewBindings.findChildViewById(rootView, id);
      if (contentForgotLoginSuccess == null) {
        break missingId;
      }
      // The included content view is wrapped in its own binding before the toolbar lookup.
      ContentForgotLoginSuccessBinding binding_contentForgotLoginSuccess = ContentForgotLoginSuccessBinding.bind(contentForgotLoginSuccess);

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

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityForgotLoginSuccessBinding((CoordinatorLayout) rootView,
          binding_contentForgotLoginSuccess, toolbar, binding_topNavBar);
    }
    // Only reached after a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
