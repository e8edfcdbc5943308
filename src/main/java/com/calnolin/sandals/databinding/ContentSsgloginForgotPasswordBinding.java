/*
 * Turns the forgot-password content layout into one object of typed references to its views,
 * rooted at a LinearLayout. Both inflate overloads inflate layout content_ssglogin_forgot_password
 * and then call bind, which can also be given a tree inflated elsewhere. bind looks up each
 * required child by id and wraps the included header in its own binding. Only then does it call
 * the private constructor, so every public field is set and non-null.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentSsgloginForgotPasswordBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the very view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final RelativeLayout errorIconRed;

  @NonNull
  public final CustomTextView errorTextView;

  @NonNull
  public final RelativeLayout errorsFoundView;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final LinearLayout sendButton;

  @NonNull
  public final CustomTextView sendButtonText;

  /**
   * Nested binding for an included layout: bind finds the include's root by id ssg_login_header
   * and passes it to SsgLoginHeaderBinding.bind, so that layout's children are reached through
   * this object.
   */
  @NonNull
  public final SsgLoginHeaderBinding ssgLoginHeader;

  @NonNull
  public final CustomTextView textForgotPassword;

  private ContentSsgloginForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText emailField, @NonNull RelativeLayout errorIconRed,
      @NonNull CustomTextView errorTextView, @NonNull RelativeLayout errorsFoundView,
      @NonNull TextInputLayout inputLayout2, @NonNull LinearLayout sendButton,
      @NonNull CustomTextView sendButtonText, @NonNull SsgLoginHeaderBinding ssgLoginHeader,
      @NonNull CustomTextView textForgotPassword) {
    this.rootView = rootView;
    this.emailField = emailField;
    this.errorIconRed = errorIconRed;
    this.errorTextView = errorTextView;
    this.errorsFoundView = errorsFoundView;
    this.inputLayout2 = inputLayout2;
    this.sendButton = sendButton;
    this.sendButtonText = sendButtonText;
    this.ssgLoginHeader = ssgLoginHeader;
    this.textForgotPassword = textForgotPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSsgloginForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSsgloginForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent while
    // the attach is done below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.content_ssglogin_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes with root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ContentSsgloginForgotPasswordBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block to the error below.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    // Lookups run in alphabetical order of id name and stop at the first miss: if email_field is
    // found but error_icon_red is not, id is R.id.error_icon_red and later views are never
    // searched.
    missingId: {
      id = R.id.email_field;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id.
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.error_icon_red;
      RelativeLayout errorIconRed = ViewBindings.findChildViewById(rootView, id);
      if (errorIconRed == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      CustomTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.errors_found_view;
      RelativeLayout errorsFoundView = ViewBindings.findChildViewById(rootView, id);
      if (errorsFoundView == null) {
        break missingId;
      }

      id = R.id.input_layout_2;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.send_button;
      LinearLayout sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.send_button_text;
      CustomTextView sendButtonText = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonText == null) {
        break missingId;
      }

      id = R.id.ssg_login_header;
      View ssgLoginHeader = ViewBindings.findChildViewById(rootView, id);
      if (ssgLoginHeader == null) {
        break missingId;
      }
      SsgLoginHeaderBinding binding_ssgLoginHeader = SsgLoginHeaderBinding.bind(ssgLoginHeader);

      id = R.id.text_forgot_password;
      CustomTextView textForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textForgotPassword == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ContentSsgloginForgotPasswordBinding((LinearLayout) rootView, emailField,
          errorIconRed, errorTextView, errorsFoundView, inputLayout2, sendButton, sendButtonText,
          binding_ssgLoginHeader, textForgotPassword);
    }
    // getResourceName turns the failed id into a name of the form package:id/error_icon_red, so
    // the message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
