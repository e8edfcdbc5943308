/*
 * Binds the layout content_non_ssgsignup_success, a LinearLayout root with text views and two
 * LinearLayouts, to final typed fields. The inflate overloads inflate the layout without attaching
 * it, add it to a parent if asked, and pass it to bind. bind looks up the six required children in
 * field order and either builds the binding or throws a NullPointerException naming the first
 * absent ID.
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
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentNonSsgsignupSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView checkYourEmailText;

  @NonNull
  public final LinearLayout loginButton;

  @NonNull
  public final CustomTextView loginButtonText;

  @NonNull
  public final LinearLayout resendLinkBtn;

  @NonNull
  public final CustomTextView successText;

  @NonNull
  public final CustomTextView youHaveCreatedYourAccountText;

  /**
   * Private, so bind is the only caller, and it supplies every view non-null in this parameter
   * order.
   */
  private ContentNonSsgsignupSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView checkYourEmailText, @NonNull LinearLayout loginButton,
      @NonNull CustomTextView loginButtonText, @NonNull LinearLayout resendLinkBtn,
      @NonNull CustomTextView successText, @NonNull CustomTextView youHaveCreatedYourAccountText) {
    this.rootView = rootView;
    this.checkYourEmailText = checkYourEmailText;
    this.loginButton = loginButton;
    this.loginButtonText = loginButtonText;
    this.resendLinkBtn = resendLinkBtn;
    this.successText = successText;
    this.youHaveCreatedYourAccountText = youHaveCreatedYourAccountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNonSsgsignupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNonSsgsignupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Passing attachToParent true with a null
    // parent throws a NullPointerException at addView, and a later bind failure leaves the root
    // already attached.
    View root = inflater.inflate(R.layout.content_non_ssgsignup_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the sign-up binding, no field here is the root itself, so all six views come from child
   * lookups and the root is cast only in the return. If every child is present but the root is not
   * a LinearLayout, that cast throws a ClassCastException.
   */
  @NonNull
  public static ContentNonSsgsignupSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.check_your_email_text;
      CustomTextView checkYourEmailText = ViewBindings.findChildViewById(rootView, id);
      if (checkYourEmailText == null) {
        break missingId;
      }

      // The assignment casts to LinearLayout, so a view with this ID of any other class throws a
      // ClassCastException instead of being reported as missing.
      id = R.id.login_button;
      LinearLayout loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_button_text;
      CustomTextView loginButtonText = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonText == null) {
        break missingId;
      }

      id = R.id.resend_link_btn;
      LinearLayout resendLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendLinkBtn == null) {
        break missingId;
      }

      id = R.id.success_text;
      CustomTextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.you_have_created_your_account_text;
      CustomTextView youHaveCreatedYourAccountText = ViewBindings.findChildViewById(rootView, id);
      if (youHaveCreatedYourAccountText == null) {
        break missingId;
      }

      return new ContentNonSsgsignupSuccessBinding((LinearLayout) rootView, checkYourEmailText,
          loginButton, loginButtonText, resendLinkBtn, successText, youHaveCreatedYourAccountText);
    }
    // Reached only through a break. id still holds the first ID that was not found, and
    // getResourceName turns it into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
