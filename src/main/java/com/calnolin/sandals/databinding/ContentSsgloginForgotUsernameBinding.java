/*
 * Binds layout content_ssglogin_forgot_username to typed references under a LinearLayout root.
 * Inflating through either inflate overload ends in bind, and bind can also be called on a tree
 * inflated elsewhere. bind checks twelve ids in alphabetical order of their names and turns the
 * included header into a nested SsgLoginHeaderBinding. It builds the holder only when every id is
 * found; otherwise it throws, naming the first missing id. No state beyond the final fields is
 * kept.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentSsgloginForgotUsernameBinding implements ViewBinding {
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
  public final CustomTextView forgotUsernameDescription;

  @NonNull
  public final CustomTextView forgotUsernameTitle;

  @NonNull
  public final TextInputLayout inputLayout2;

  /**
   * Required like every other field: bind fails unless the layout contains both non_ssg_header and
   * ssg_header, so the two are present together in any tree this class accepts.
   */
  @NonNull
  public final ImageView nonSsgHeader;

  @NonNull
  public final LinearLayout sendButton;

  @NonNull
  public final CustomTextView sendButtonText;

  @NonNull
  public final LinearLayout ssgHeader;

  /**
   * Holds a nested binding built from the view with id ssg_login_header, not that view itself.
   */
  @NonNull
  public final SsgLoginHeaderBinding ssgLoginHeader;

  private ContentSsgloginForgotUsernameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText emailField, @NonNull RelativeLayout errorIconRed,
      @NonNull CustomTextView errorTextView, @NonNull RelativeLayout errorsFoundView,
      @NonNull CustomTextView forgotUsernameDescription,
      @NonNull CustomTextView forgotUsernameTitle, @NonNull TextInputLayout inputLayout2,
      @NonNull ImageView nonSsgHeader, @NonNull LinearLayout sendButton,
      @NonNull CustomTextView sendButtonText, @NonNull LinearLayout ssgHeader,
      @NonNull SsgLoginHeaderBinding ssgLoginHeader) {
    this.rootView = rootView;
    this.emailField = emailField;
    this.errorIconRed = errorIconRed;
    this.errorTextView = errorTextView;
    this.errorsFoundView = errorsFoundView;
    this.forgotUsernameDescription = forgotUsernameDescription;
    this.forgotUsernameTitle = forgotUsernameTitle;
    this.inputLayout2 = inputLayout2;
    this.nonSsgHeader = nonSsgHeader;
    this.sendButton = sendButton;
    this.sendButtonText = sendButtonText;
    this.ssgHeader = ssgHeader;
    this.ssgLoginHeader = ssgLoginHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSsgloginForgotUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the caller adds getRoot() to a container
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSsgloginForgotUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a LinearLayout, since bind casts it; parent, when given, only
    // supplies layout params here because attaching is done separately below.
    View root = inflater.inflate(R.layout.content_ssglogin_forgot_username, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the tree sits in parent even if bind then throws; a true
      // flag with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSsgloginForgotUsernameBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block to the error below.
    int id;
    // The labeled block gives one exit for all twelve checks: a break skips the constructor and
    // falls to the lines after the block, with id left at the failing lookup.
    missingId: {
      id = R.id.email_field;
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

      id = R.id.forgot_username_description;
      CustomTextView forgotUsernameDescription = ViewBindings.findChildViewById(rootView, id);
      if (forgotUsernameDescription == null) {
        break missingId;
      }

      id = R.id.forgot_username_title;
      CustomTextView forgotUsernameTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotUsernameTitle == null) {
        break missingId;
      }

      id = R.id.input_layout_2;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.non_ssg_header;
      ImageView nonSsgHeader = ViewBindings.findChildViewById(rootView, id);
      if (nonSsgHeader == null) {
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

      id = R.id.ssg_header;
      LinearLayout ssgHeader = ViewBindings.findChildViewById(rootView, id);
      if (ssgHeader == null) {
        break missingId;
      }

      id = R.id.ssg_login_header;
      // Fetched as a generic View because only the include's id is used here; the nested bind
      // below reaches its children.
      View ssgLoginHeader = ViewBindings.findChildViewById(rootView, id);
      if (ssgLoginHeader == null) {
        break missingId;
      }
      // The last step before construction, so it runs only after all twelve lookups have found
      // their views.
      SsgLoginHeaderBinding binding_ssgLoginHeader = SsgLoginHeaderBinding.bind(ssgLoginHeader);

      // Argument order must follow the constructor's parameter list; several arguments share a
      // type, such as the five CustomTextView ones, so a swap still compiles but wires the wrong
      // view to a field.
      return new ContentSsgloginForgotUsernameBinding((LinearLayout) rootView, emailField,
          errorIconRed, errorTextView, errorsFoundView, forgotUsernameDescription,
          forgotUsernameTitle, inputLayout2, nonSsgHeader, sendButton, sendButtonText, ssgHeader,
          binding_ssgLoginHeader);
    }
    // Reached only by a break; the message carries the resource name of the first id that came
    // back null, such as one ending in id/forgot_username_title if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
