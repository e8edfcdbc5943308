/*
 * Binds the activity_ssglogin layout: a circular progress indicator, a Toolbar, and three included
 * sections (reset-password policy modal, login content, top navigation bar), each wrapped in its
 * nested binding. inflate creates the tree, and bind resolves the five children by ID in a fixed
 * order. bind stops at the first missing child with a NullPointerException that names it. The root
 * is cast to CoordinatorLayout and the instance built only when all five are found.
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

public final class ActivitySsgloginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Only the reference is stored here; showing or hiding the indicator is left to callers.
   */
  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final ResetPasswordPolicyModalBinding resetPasswordPolicyModal;

  @NonNull
  public final ContentSsgloginBinding ssgLoginLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivitySsgloginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircularProgressView progressView,
      @NonNull ResetPasswordPolicyModalBinding resetPasswordPolicyModal,
      @NonNull ContentSsgloginBinding ssgLoginLayout, @NonNull Toolbar toolbar,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.resetPasswordPolicyModal = resetPasswordPolicyModal;
    this.ssgLoginLayout = ssgLoginLayout;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsgloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsgloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_ssglogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsgloginBinding bind(@NonNull View rootView) {
    int id;
    // Order decides the error: a missing progress_view is reported even if later views are also
    // absent, and a missing reset_password_policy_modal is reported ahead of ssg_login_layout or
    // top_nav_bar.
    missingId: {
      id = R.id.progress_view;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.reset_password_policy_modal;
      View resetPasswordPolicyModal = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordPolicyModal == null) {
        break missingId;
      }
      // The modal view goes to its own binding before the next lookup starts.
      ResetPasswordPolicyModalBinding binding_resetPasswordPolicyModal = ResetPasswordPolicyModalBinding.bind(resetPasswordPolicyModal);

      id = R.id.ssg_login_layout;
      View ssgLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssgLoginLayout == null) {
        break missingId;
      }
      ContentSsgloginBinding binding_ssgLoginLayout = ContentSsgloginBinding.bind(ssgLoginLayout);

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

      return new ActivitySsgloginBinding((CoordinatorLayout) rootView, progressView,
          binding_resetPasswordPolicyModal, binding_ssgLoginLayout, toolbar, binding_topNavBar);
    }
    // Converts the last attempted id, the one that came back null, into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
