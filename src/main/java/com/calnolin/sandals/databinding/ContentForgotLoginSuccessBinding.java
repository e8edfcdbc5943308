/*
 * Wraps the content_forgot_login_success layout: inflate builds the view tree from the layout
 * resource and hands its root to bind, which looks up eight required child views by id and stores
 * them in public final fields alongside the ConstraintLayout root. The ssg_login_header child is
 * wrapped in its own SsgLoginHeaderBinding rather than stored as a raw view. Callers either
 * inflate a fresh tree or call bind on a tree they already hold. In both cases any absent child
 * makes bind throw, so a returned binding has every field set.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentForgotLoginSuccessBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the passed view to ConstraintLayout
   * to fill it, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final CustomTextView backButtonText;

  @NonNull
  public final ImageView nonSsgHeader;

  @NonNull
  public final LinearLayout ssgHeader;

  /**
   * Nested binding for the included header, built from the view found under ssg_login_header.
   */
  @NonNull
  public final SsgLoginHeaderBinding ssgLoginHeader;

  @NonNull
  public final CustomTextView text1;

  @NonNull
  public final CustomTextView text2;

  @NonNull
  public final CustomTextView text3;

  private ContentForgotLoginSuccessBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentForgotLoginSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentForgotLoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the inflater returns this layout's own root for bind; the addView below does the
    // attaching. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_forgot_login_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentForgotLoginSuccessBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with the id to report.
    int id;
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
      View ssgLoginHeader = ViewBindings.findChildViewById(rootView, id);
      if (ssgLoginHeader == null) {
        break missingId;
      }
      // The header view is wrapped only after its null check, and this happens before text1 to
      // text3 are looked up.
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

      return new ContentForgotLoginSuccessBinding((ConstraintLayout) rootView, backButton,
          backButtonText, nonSsgHeader, ssgHeader, binding_ssgLoginHeader, text1, text2, text3);
    }
    // Reached only by a break, with id holding the first lookup that came back null, so only that
    // one view is named. For example, a missing text2 gives "Missing required view with ID:
    // com.calnolin.sandals:id/text2", using the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
