/*
 * Wraps the password-reset success layout. bind finds eight children by ID, wraps the one with ID
 * ssg_login_header in its own SsgLoginHeaderBinding, and returns a complete instance or throws
 * naming the first missing ID. inflate loads content_reset_password_policy_success and routes
 * through bind, the only caller of the private constructor.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentResetPasswordPolicySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final CustomTextView backButtonText;

  /**
   * nonSsgHeader and ssgHeader are both required by bind, so the layout must contain both
   * regardless of which one is shown.
   */
  @NonNull
  public final ImageView nonSsgHeader;

  @NonNull
  public final LinearLayout ssgHeader;

  /**
   * Holds a nested binding rather than a view; bind creates it from the view with ID
   * ssg_login_header.
   */
  @NonNull
  public final SsgLoginHeaderBinding ssgLoginHeader;

  @NonNull
  public final CustomTextView text1;

  @NonNull
  public final CustomTextView text2;

  @NonNull
  public final CustomTextView text3;

  private ContentResetPasswordPolicySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backButton, @NonNull CustomTextView backButtonText,
      @NonNull ImageView nonSsgHeader, @NonNull LinearLayout ssgHeader,
      @NonNull SsgLoginHeaderBinding ssgLoginHeader, @NonNull CustomTextView text1,
      @NonNull CustomTextView text2, @NonNull CustomTextView text3) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonText = backButtonText;
    this.nonSsgHeader = nonSsgHeader;
    this.ssgHeader = ssgHeader;
    this.ssgLoginHeader = ssgLoginHeader;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentResetPasswordPolicySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentResetPasswordPolicySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind; a non-null parent
    // is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.content_reset_password_policy_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentResetPasswordPolicySuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is kept outside the block so after a break it names the view that was not found.
    missingId: {
      id = R.id.back_button;
      LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_text;
      CustomTextView backButtonText = ViewBindings.findChildViewById(rootView, id);
      if (backButtonText == null) {
        break missingId;
      }

      id = R.id.non_ssg_header;
      ImageView nonSsgHeader = ViewBindings.findChildViewById(rootView, id);
      if (nonSsgHeader == null) {
        break missingId;
      }

      id = R.id.ssg_header;
      LinearLayout ssgHeader = ViewBindings.findChildViewById(rootView, id);
      if (ssgHeader == null) {
        break missingId;
      }

      id = R.id.ssg_login_header;
      // Looked up as a plain View because only the nested binding below needs its concrete type.
      View ssgLoginHeader = ViewBindings.findChildViewById(rootView, id);
      if (ssgLoginHeader == null) {
        break missingId;
      }
      // The nested bind runs before text1 to text3 are looked up, so any exception it raises comes
      // ahead of a report about a missing text view.
      SsgLoginHeaderBinding binding_ssgLoginHeader = SsgLoginHeaderBinding.bind(ssgLoginHeader);

      id = R.id.text1;
      CustomTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      CustomTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      CustomTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // The LinearLayout cast applies only after all lookups succeeded, and throws
      // ClassCastException for any other root type.
      return new ContentResetPasswordPolicySuccessBinding((LinearLayout) rootView, backButton,
          backButtonText, nonSsgHeader, ssgHeader, binding_ssgLoginHeader, text1, text2, text3);
    }
    // Reached only through a break; the resource name of the last attempted ID goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
