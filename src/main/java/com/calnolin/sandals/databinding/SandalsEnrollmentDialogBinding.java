/*
 * Binds the enrollment dialog layout. inflate loads R.layout.sandals_enrollment_dialog and passes
 * its root to bind, which finds ten child views by ID and stores them in public final fields, so
 * callers can use them without calling findViewById. A returned binding holds a non-null reference
 * to every one of those views, because bind throws as soon as one is missing.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

/**
 * The constructor is private, so bind is the only place instances are made, and each field is
 * assigned once.
 */
public final class SandalsEnrollmentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreeToLicense;

  @NonNull
  public final CheckBox agreeToTerms;

  @NonNull
  public final TextView declineDescriptionTextView;

  @NonNull
  public final TextView declineEnrollmentTextView;

  @NonNull
  public final CustomTextView endUserAgreement;

  @NonNull
  public final TextView message;

  /**
   * This is a LinearLayout, unlike positiveButton, so only View and LinearLayout methods are
   * reachable through this field.
   */
  @NonNull
  public final LinearLayout negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final CustomTextView termsAndConditions;

  @NonNull
  public final CustomTextView title;

  private SandalsEnrollmentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox agreeToLicense, @NonNull CheckBox agreeToTerms,
      @NonNull TextView declineDescriptionTextView, @NonNull TextView declineEnrollmentTextView,
      @NonNull CustomTextView endUserAgreement, @NonNull TextView message,
      @NonNull LinearLayout negativeButton, @NonNull Button positiveButton,
      @NonNull CustomTextView termsAndConditions, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.agreeToLicense = agreeToLicense;
    this.agreeToTerms = agreeToTerms;
    this.declineDescriptionTextView = declineDescriptionTextView;
    this.declineEnrollmentTextView = declineEnrollmentTextView;
    this.endUserAgreement = endUserAgreement;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.termsAndConditions = termsAndConditions;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SandalsEnrollmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SandalsEnrollmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params. Attach is false here because inflate
    // would then return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.sandals_enrollment_dialog, parent, false);
    // Attaching is done after inflation. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SandalsEnrollmentDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before the lookup, so after a break id holds the first ID
    // found missing, and later IDs are never checked.
    missingId: {
      // findChildViewById searches below rootView and returns null when no descendant carries the
      // ID.
      id = R.id.agree_to_license;
      CheckBox agreeToLicense = ViewBindings.findChildViewById(rootView, id);
      if (agreeToLicense == null) {
        break missingId;
      }

      id = R.id.agree_to_terms;
      CheckBox agreeToTerms = ViewBindings.findChildViewById(rootView, id);
      if (agreeToTerms == null) {
        break missingId;
      }

      id = R.id.decline_description_text_view;
      TextView declineDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (declineDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.decline_enrollment_text_view;
      TextView declineEnrollmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (declineEnrollmentTextView == null) {
        break missingId;
      }

      id = R.id.end_user_agreement;
      CustomTextView endUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (endUserAgreement == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negative_button;
      LinearLayout negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      CustomTextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new SandalsEnrollmentDialogBinding((LinearLayout) rootView, agreeToLicense,
          agreeToTerms, declineDescriptionTextView, declineEnrollmentTextView, endUserAgreement,
          message, negativeButton, positiveButton, termsAndConditions, title);
    }
    // getResourceName returns the full resource name. For example, if agree_to_terms is the first
    // view missing, the message ends with <package>:id/agree_to_terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
