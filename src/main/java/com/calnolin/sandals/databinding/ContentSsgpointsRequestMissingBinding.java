/*
 * Holds typed references to the views of the content_ssgpoints_request_missing layout, whose root
 * must be a LinearLayout, so callers can read the inputs and wire the submit control without
 * repeated lookups. Both inflate overloads end in bind. bind checks each required child ID in
 * field-name order and either builds a binding with every field set or throws a
 * NullPointerException naming the first ID it could not find. The contact-info block is exposed as
 * a nested binding rather than as a plain view.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentSsgpointsRequestMissingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText arrivalDate;

  @NonNull
  public final TextInputLayout arrivalDateLayout;

  @NonNull
  public final EditText bookingNumber;

  @NonNull
  public final TextInputLayout bookingNumberLayout;

  @NonNull
  public final ReservationContactNotListedContactInfoDarkBinding contactInfo;

  @NonNull
  public final TextView missingPointsDisclaimer;

  @NonNull
  public final LinearLayout submitButton;

  @NonNull
  public final CustomTextView submitButtonText;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView title;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * left null.
   */
  private ContentSsgpointsRequestMissingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText arrivalDate, @NonNull TextInputLayout arrivalDateLayout,
      @NonNull EditText bookingNumber, @NonNull TextInputLayout bookingNumberLayout,
      @NonNull ReservationContactNotListedContactInfoDarkBinding contactInfo,
      @NonNull TextView missingPointsDisclaimer, @NonNull LinearLayout submitButton,
      @NonNull CustomTextView submitButtonText, @NonNull CustomTextView subtitle,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.arrivalDate = arrivalDate;
    this.arrivalDateLayout = arrivalDateLayout;
    this.bookingNumber = bookingNumber;
    this.bookingNumberLayout = bookingNumberLayout;
    this.contactInfo = contactInfo;
    this.missingPointsDisclaimer = missingPointsDisclaimer;
    this.submitButton = submitButton;
    this.submitButtonText = submitButtonText;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSsgpointsRequestMissingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSsgpointsRequestMissingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout parameters for that
    // container while still returning the layout's own root. With true, LayoutInflater would
    // return the parent instead, and bind's LinearLayout cast would see the wrong view.
    View root = inflater.inflate(R.layout.content_ssgpoints_request_missing, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSsgpointsRequestMissingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before its lookup, so a break leaves id holding the missing
    // ID. For example, if only submit_button is absent, the six lookups before it succeed and id
    // equals R.id.submit_button when control leaves the block.
    missingId: {
      id = R.id.arrival_date;
      EditText arrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDate == null) {
        break missingId;
      }

      id = R.id.arrival_date_layout;
      TextInputLayout arrivalDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDateLayout == null) {
        break missingId;
      }

      id = R.id.booking_number;
      EditText bookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumber == null) {
        break missingId;
      }

      id = R.id.booking_number_layout;
      TextInputLayout bookingNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumberLayout == null) {
        break missingId;
      }

      id = R.id.contact_info;
      View contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, so this call runs even if a
      // later lookup fails and the whole bind throws.
      ReservationContactNotListedContactInfoDarkBinding contactInfoBinding = ReservationContactNotListedContactInfoDarkBinding.bind(contactInfo);

      id = R.id.missing_points_disclaimer;
      TextView missingPointsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (missingPointsDisclaimer == null) {
        break missingId;
      }

      id = R.id.submit_button;
      LinearLayout submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submit_button_text;
      CustomTextView submitButtonText = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CustomTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ContentSsgpointsRequestMissingBinding((LinearLayout) rootView, arrivalDate,
          arrivalDateLayout, bookingNumber, bookingNumberLayout, contactInfoBinding,
          missingPointsDisclaimer, submitButton, submitButtonText, subtitle, title);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name so
    // the message identifies the absent view, and no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
