/*
 * Binds the reset_password_policy_modal layout, whose content is a nested layout held as its own
 * ContentResetPasswordPolicyBinding. bind finds the nested root by id, hands it to that class's
 * bind, and exposes the outer root both as getRoot() and as resetPasswordPolicyModal. If the
 * nested root is not found, it throws naming that id.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ResetPasswordPolicyModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view: its children are reached through this object's own
   * fields.
   */
  @NonNull
  public final ContentResetPasswordPolicyBinding contentResetPasswordPolicy;

  @NonNull
  public final LinearLayout resetPasswordPolicyModal;

  private ResetPasswordPolicyModalBinding(@NonNull LinearLayout rootView,
      @NonNull ContentResetPasswordPolicyBinding contentResetPasswordPolicy,
      @NonNull LinearLayout resetPasswordPolicyModal) {
    this.rootView = rootView;
    this.contentResetPasswordPolicy = contentResetPasswordPolicy;
    this.resetPasswordPolicyModal = resetPasswordPolicyModal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordPolicyModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordPolicyModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reset_password_policy_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordPolicyModalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup in this class. On failure the break leaves id set to
      // content_reset_password_policy for the message.
      id = R.id.content_reset_password_policy;
      View contentResetPasswordPolicy = ViewBindings.findChildViewById(rootView, id);
      if (contentResetPasswordPolicy == null) {
        break missingId;
      }
      // Child views inside the nested root are resolved by ContentResetPasswordPolicyBinding.bind,
      // not here.
      ContentResetPasswordPolicyBinding binding_contentResetPasswordPolicy = ContentResetPasswordPolicyBinding.bind(contentResetPasswordPolicy);

      // The outer root itself, cast rather than looked up. It is the same object passed as
      // rootView on the next line.
      LinearLayout resetPasswordPolicyModal = (LinearLayout) rootView;

      return new ResetPasswordPolicyModalBinding((LinearLayout) rootView,
          binding_contentResetPasswordPolicy, resetPasswordPolicyModal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
