/*
 * Wraps the views of the content_ssglogin layout, whose root must be a ScrollView, in an object
 * with typed public final fields for its fifteen required children. inflate turns the layout into
 * a view tree and hands the root to bind, or a caller binds an existing root directly. bind looks
 * up each child by ID in a fixed order and calls the private constructor only when all are found.
 * The first absent ID ends binding with a NullPointerException naming it.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentSsgloginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final CheckBox enableFingerprint;

  @NonNull
  public final RelativeLayout enableFingerprintLayout;

  @NonNull
  public final LinearLayout forgotPasswordButton;

  @NonNull
  public final CustomTextView forgotPasswordButtonText;

  @NonNull
  public final LinearLayout forgotUsernameButton;

  @NonNull
  public final CustomTextView forgotUsernameButtonText;

  /**
   * This field and the next hold the two TextInputLayout views. emailField and passwordField are
   * separate fields, found by their own IDs rather than taken from these layouts.
   */
  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final CheckBox keepLoggedIn;

  @NonNull
  public final CustomTextView keepLoggedInText;

  @NonNull
  public final LinearLayout loginButton;

  @NonNull
  public final CustomTextView loginButtonText;

  @NonNull
  public final CustomTextView memberLoginText;

  @NonNull
  public final EditText passwordField;

  /**
   * Parameters must keep the same order as the arguments in bind. Several share a type, so a swap
   * would compile and bind fields to the wrong views.
   */
  private ContentSsgloginBinding(@NonNull ScrollView rootView, @NonNull EditText emailField,
      @NonNull CheckBox enableFingerprint, @NonNull RelativeLayout enableFingerprintLayout,
      @NonNull LinearLayout forgotPasswordButton,
      @NonNull CustomTextView forgotPasswordButtonText,
      @NonNull LinearLayout forgotUsernameButton,
      @NonNull CustomTextView forgotUsernameButtonText, @NonNull TextInputLayout inputLayout1,
      @NonNull TextInputLayout inputLayout2, @NonNull CheckBox keepLoggedIn,
      @NonNull CustomTextView keepLoggedInText, @NonNull LinearLayout loginButton,
      @NonNull CustomTextView loginButtonText, @NonNull CustomTextView memberLoginText,
      @NonNull EditText passwordField) {
    this.rootView = rootView;
    this.emailField = emailField;
    this.enableFingerprint = enableFingerprint;
    this.enableFingerprintLayout = enableFingerprintLayout;
    this.forgotPasswordButton = forgotPasswordButton;
    this.forgotPasswordButtonText = forgotPasswordButtonText;
    this.forgotUsernameButton = forgotUsernameButton;
    this.forgotUsernameButtonText = forgotUsernameButtonText;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.keepLoggedIn = keepLoggedIn;
    this.keepLoggedInText = keepLoggedInText;
    this.loginButton = loginButton;
    this.loginButtonText = loginButtonText;
    this.memberLoginText = memberLoginText;
    this.passwordField = passwordField;
  }

  /**
   * Returns ScrollView rather than View, so callers can scroll the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSsgloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned view is the layout's own ScrollView and not
   * parent. Passing a parent still lets the root's layout_ attributes become layout params. If
   * attachToParent is true and parent is null, the call fails at addView.
   */
  @NonNull
  public static ContentSsgloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_ssglogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws, the root is left attached to parent.
    return bind(root);
  }

  /**
   * Checks all fifteen IDs in field order and stops at the first missing one. If email_field and
   * password_field are both absent, only email_field is reported.
   */
  @NonNull
  public static ContentSsgloginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // A view here of a class other than EditText fails at this assignment with
      // ClassCastException, not with the missing-view message.
      id = R.id.email_field;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.enable_fingerprint;
      CheckBox enableFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (enableFingerprint == null) {
        break missingId;
      }

      id = R.id.enable_fingerprint_layout;
      RelativeLayout enableFingerprintLayout = ViewBindings.findChildViewById(rootView, id);
      if (enableFingerprintLayout == null) {
        break missingId;
      }

      id = R.id.forgot_password_button;
      LinearLayout forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.forgot_password_button_text;
      CustomTextView forgotPasswordButtonText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButtonText == null) {
        break missingId;
      }

      id = R.id.forgot_username_button;
      LinearLayout forgotUsernameButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotUsernameButton == null) {
        break missingId;
      }

      id = R.id.forgot_username_button_text;
      CustomTextView forgotUsernameButtonText = ViewBindings.findChildViewById(rootView, id);
      if (forgotUsernameButtonText == null) {
        break missingId;
      }

      id = R.id.input_layout_1;
      TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = R.id.input_layout_2;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.keep_logged_in;
      CheckBox keepLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (keepLoggedIn == null) {
        break missingId;
      }

      id = R.id.keep_logged_in_text;
      CustomTextView keepLoggedInText = ViewBindings.findChildViewById(rootView, id);
      if (keepLoggedInText == null) {
        break missingId;
      }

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

      id = R.id.member_login_text;
      CustomTextView memberLoginText = ViewBindings.findChildViewById(rootView, id);
      if (memberLoginText == null) {
        break missingId;
      }

      id = R.id.password_field;
      EditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every child is found. A root of another type therefore
      // fails with ClassCastException, and only when no ID is missing.
      return new ContentSsgloginBinding((ScrollView) rootView, emailField, enableFingerprint,
          enableFingerprintLayout, forgotPasswordButton, forgotPasswordButtonText,
          forgotUsernameButton, forgotUsernameButtonText, inputLayout1, inputLayout2, keepLoggedIn,
          keepLoggedInText, loginButton, loginButtonText, memberLoginText, passwordField);
    }
    // getResourceName turns the numeric ID from the failed lookup into its package:type/entry name
    // so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
