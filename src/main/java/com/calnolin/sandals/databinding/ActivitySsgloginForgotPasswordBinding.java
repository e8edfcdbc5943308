/*
 * Turns the forgot-password layout into an object with typed fields. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind finds each required child by id, wraps
 * two of them in their own binding classes and keeps the progress view as it is. All fields are
 * final, so the object reflects the tree as it was when bind ran. If a required child is absent,
 * bind throws a NullPointerException that names its id.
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

public final class ActivitySsgloginForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentSsgloginForgotPasswordBinding contentSsgloginForgotPassword;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivitySsgloginForgotPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentSsgloginForgotPasswordBinding contentSsgloginForgotPassword,
      @NonNull CircularProgressView progressView, @NonNull TopNavBarBinding topNavBar) {
    this.rootView = rootView;
    this.contentSsgloginForgotPassword = contentSsgloginForgotPassword;
    this.progressView = progressView;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsgloginForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is never attached, so
    // the caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsgloginForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only in the addView below. A
    // non-null parent still supplies layout params. When attachToParent is true the parent must
    // not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ssglogin_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsgloginForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches. When a check breaks out of this block, id still holds
    // the id of the view that was not found. Checks run in a fixed order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.content_ssglogin_forgot_password;
      View contentSsgloginForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (contentSsgloginForgotPassword == null) {
        break missingId;
      }
      ContentSsgloginForgotPasswordBinding binding_contentSsgloginForgotPassword = ContentSsgloginForgotPasswordBinding.bind(contentSsgloginForgotPassword);

      id = R.id.progress_view;
      // The lookup is generic and casts to the declared type at this assignment, so a view with
      // this id but of another class throws ClassCastException.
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

      // This cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivitySsgloginForgotPasswordBinding((CoordinatorLayout) rootView,
          binding_contentSsgloginForgotPassword, progressView, binding_topNavBar);
    }
    // getResourceName turns the int id into its full resource name for the message. The String can
    // share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
