/*
 * Binds the views of the activity_reset_password_policy layout to typed fields. inflate builds the
 * layout and delegates to bind, which finds the policy content, the progress view, the toolbar and
 * the top nav bar by id. Unlike the profile edit screens, this layout has no bottom nav bar. The
 * two included layouts get their own bindings, and the instance is built only when all four
 * lookups succeed.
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

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.calnolin.sandals.R;

public final class ActivityResetPasswordPolicyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  /**
   * Binding of the included layout found under R.id.content_reset_password_policy.
   */
  @NonNull
  public final ContentResetPasswordPolicyBinding contentResetPasswordPolicy;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  /**
   * Called only from bind after all four children have been found.
   */
  private ActivityResetPasswordPolicyBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull ContentResetPasswordPolicyBinding contentResetPasswordPolicy,
      @NonNull CircularProgressView progressView, @NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.contentResetPasswordPolicy = contentResetPasswordPolicy;
    this.progressView = progressView;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityResetPasswordPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at this point; attaching happens next, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_password_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordPolicyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The first lookup here is the policy content, so a layout missing it fails before any other
      // check; id records each attempt for the error message.
      id = R.id.content_reset_password_policy;
      View contentResetPasswordPolicy = ViewBindings.findChildViewById(rootView, id);
      if (contentResetPasswordPolicy == null) {
        break missingId;
      }
      ContentResetPasswordPolicyBinding binding_contentResetPasswordPolicy = ContentResetPasswordPolicyBinding.bind(contentResetPasswordPolicy);

      id = R.id.progress_view;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a CoordinatorLayout.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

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

      // The cast root fills both rootView_ and rootView.
      return new ActivityResetPasswordPolicyBinding((CoordinatorLayout) rootView,
          binding_contentResetPasswordPolicy, progressView, rootLayout, toolbar, binding_topNavBar);
    }
    // Converts the leftover id to its resource name; a missing top_nav_bar, for example, produces
    // a message ending in id/top_nav_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
