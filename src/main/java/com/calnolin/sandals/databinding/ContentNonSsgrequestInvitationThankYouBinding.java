/*
 * Binds the views of the content_non_ssgrequest_invitation_thank_you layout to typed final fields,
 * following the same inflate-then-bind path as the personal-info binding: inflate creates the view
 * tree, and bind checks each id and throws on the first missing one. Unlike that binding, one
 * child here is an included layout, so bind wraps it in a nested BackToMainButtonBinding and
 * exposes that object instead of the raw view.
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

public final class ContentNonSsgrequestInvitationThankYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a View; the included layout's own fields are reached through it,
   * and its root is the view found under back_button_layout.
   */
  @NonNull
  public final BackToMainButtonBinding backButtonLayout;

  @NonNull
  public final ImageView background;

  @NonNull
  public final CustomTextView footer1;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final CustomTextView phoneNumberUk;

  @NonNull
  public final LinearLayout phoneNumberUkLayout;

  @NonNull
  public final CustomTextView subtitle1;

  @NonNull
  public final CustomTextView subtitle2;

  @NonNull
  public final CustomTextView thankYou;

  /**
   * Private, so instances come only from bind after every view has been found; the arguments are
   * positional, so their order must match the fields.
   */
  private ContentNonSsgrequestInvitationThankYouBinding(@NonNull LinearLayout rootView,
      @NonNull BackToMainButtonBinding backButtonLayout, @NonNull ImageView background,
      @NonNull CustomTextView footer1, @NonNull LinearLayout phoneNumberLayout,
      @NonNull CustomTextView phoneNumberUk, @NonNull LinearLayout phoneNumberUkLayout,
      @NonNull CustomTextView subtitle1, @NonNull CustomTextView subtitle2,
      @NonNull CustomTextView thankYou) {
    this.rootView = rootView;
    this.backButtonLayout = backButtonLayout;
    this.background = background;
    this.footer1 = footer1;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberUk = phoneNumberUk;
    this.phoneNumberUkLayout = phoneNumberUkLayout;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.thankYou = thankYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNonSsgrequestInvitationThankYouBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNonSsgrequestInvitationThankYouBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and attaches explicitly, so the returned binding's
    // root is always the inflated layout, never the parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.content_non_ssgrequest_invitation_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNonSsgrequestInvitationThankYouBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.back_button_layout;
      // Looked up as a plain View because it is only passed on to the nested bind below.
      View backButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; any exception it
      // throws propagates out of this method, since nothing here catches it.
      BackToMainButtonBinding binding_backButtonLayout = BackToMainButtonBinding.bind(backButtonLayout);

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.footer1;
      CustomTextView footer1 = ViewBindings.findChildViewById(rootView, id);
      if (footer1 == null) {
        break missingId;
      }

      id = R.id.phone_number_layout;
      LinearLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_uk;
      CustomTextView phoneNumberUk = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberUk == null) {
        break missingId;
      }

      id = R.id.phone_number_uk_layout;
      LinearLayout phoneNumberUkLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberUkLayout == null) {
        break missingId;
      }

      id = R.id.subtitle1;
      CustomTextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      CustomTextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.thank_you;
      CustomTextView thankYou = ViewBindings.findChildViewById(rootView, id);
      if (thankYou == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even after
      // every lookup succeeded.
      return new ContentNonSsgrequestInvitationThankYouBinding((LinearLayout) rootView,
          binding_backButtonLayout, background, footer1, phoneNumberLayout, phoneNumberUk,
          phoneNumberUkLayout, subtitle1, subtitle2, thankYou);
    }
    // id still holds the value set just before the failed lookup, so a missing footer1 yields a
    // message ending in :id/footer1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
