/*
 * Binds the forgot-username screen to typed fields: two included layouts and a
 * CircularProgressView inside a CoordinatorLayout root. Each inflate overload builds the layout
 * and calls bind. bind looks up the content layout, the progress view and the top bar in that
 * order, wrapping each included layout in its own binding. The first view that cannot be found
 * stops the process with a NullPointerException naming its resource.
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

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.calnolin.sandals.R;

public final class ActivityForgotUsernameBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentSsgloginForgotUsernameBinding contentSsgloginForgotUsername;

  /**
   * Found directly under the root and stored as it is, unlike the two included layouts, which are
   * wrapped in bindings.
   */
  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityForgotUsernameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentSsgloginForgotUsernameBinding contentSsgloginForgotUsername,
      @NonNull CircularProgressView progressView, @NonNull TopNavBarBinding topNavBar) {
    this.rootView = rootView;
    this.contentSsgloginForgotUsername = contentSsgloginForgotUsername;
    this.progressView = progressView;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root that bind cast to CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static ActivityForgotUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching, if requested, is done by the check below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotUsernameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the one that is missing.
    int id;
    // Lookups run in the written order, and the first null jumps past the return. For example, if
    // progress_view is missing, top_nav_bar is never searched and the message names progress_view.
    missingId: {
      id = R.id.content_ssglogin_forgot_username;
      View contentSsgloginForgotUsername = ViewBindings.findChildViewById(rootView, id);
      if (contentSsgloginForgotUsername == null) {
        break missingId;
      }
      ContentSsgloginForgotUsernameBinding binding_contentSsgloginForgotUsername = ContentSsgloginForgotUsernameBinding.bind(contentSsgloginForgotUsername);

      id = R.id.progress_view;
      // The lookup's type comes from the variable, so the found view must be a
      // CircularProgressView.
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityForgotUsernameBinding((CoordinatorLayout) rootView,
          binding_contentSsgloginForgotUsername, progressView, binding_topNavBar);
    }
    // Reached only through a break; id still names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
