/*
 * Holds typed references to the views of the activity_reset_password_policy_success layout, whose
 * root is a ConstraintLayout. Both inflate overloads create the layout and pass its root to bind.
 * bind finds the content block, the toolbar and the top bar by ID, and throws a
 * NullPointerException naming the first ID it cannot find. The content block and the top bar are
 * wrapped in their own binding classes, while the toolbar stays a plain Toolbar.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityResetPasswordPolicySuccessBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same ConstraintLayout for this field and for the public
   * rootView field, so both refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ContentResetPasswordPolicySuccessBinding contentResetPasswordPolicySuccess;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityResetPasswordPolicySuccessBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ContentResetPasswordPolicySuccessBinding contentResetPasswordPolicySuccess,
      @NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.contentResetPasswordPolicySuccess = contentResetPasswordPolicySuccess;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityResetPasswordPolicySuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container,
    // so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordPolicySuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, and parent only shapes the layout parameters;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_reset_password_policy_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordPolicySuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.content_reset_password_policy_success;
      View contentResetPasswordPolicySuccess = ViewBindings.findChildViewById(rootView, id);
      if (contentResetPasswordPolicySuccess == null) {
        break missingId;
      }
      ContentResetPasswordPolicySuccessBinding binding_contentResetPasswordPolicySuccess = ContentResetPasswordPolicySuccessBinding.bind(contentResetPasswordPolicySuccess);

      // A root that is not a ConstraintLayout throws ClassCastException here, before the toolbar
      // and the top bar are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      return new ActivityResetPasswordPolicySuccessBinding(root, binding_contentResetPasswordPolicySuccess, root, toolbar, binding_topNavBar);
    }
    // Only a break reaches this line, so id holds the ID that failed; a missing toolbar gives a
    // name of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
