/*
 * Wraps the emergency-contact profile edit layout and exposes its 26 named child views as typed,
 * non-null fields. The inflate overloads load content_profile_edit_emergency_contact, optionally
 * add it to a parent, and hand the root to bind. bind is the only caller of the private
 * constructor. It looks up every view by ID in a fixed order and either returns a fully populated
 * instance or throws, so a caller never holds a partly filled binding. Instances only keep view
 * references and hold no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;
import com.reginald.editspinner.EditSpinner;

/**
 * Holds the root plus one public final reference per looked-up view, so callers read the fields
 * directly instead of searching the hierarchy themselves.
 */
public final class ContentProfileEditEmergencyContactBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and reached through getRoot; bind casts the supplied
   * view to LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView editPersonalInformationTitle;

  /**
   * Email, first name, last name and primary phone each follow the same pattern: an input, a
   * paired error TextView and a label. Secondary phone has a field and label but no error view.
   */
  @NonNull
  public final EditText emailField;

  @NonNull
  public final TextView emailFieldError;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final EditText firstNameField;

  @NonNull
  public final TextView firstNameFieldError;

  @NonNull
  public final CustomTextView firstNameLabel;

  @NonNull
  public final EditText lastNameField;

  @NonNull
  public final TextView lastNameFieldError;

  @NonNull
  public final CustomTextView lastNameLabel;

  @NonNull
  public final EditText primaryPhoneField;

  @NonNull
  public final TextView primaryPhoneFieldError;

  @NonNull
  public final CustomTextView primaryPhoneLabel;

  /**
   * The relationship input is an EditSpinner rather than an EditText, with its own error and label
   * views beside it.
   */
  @NonNull
  public final EditSpinner relationshipEditSpinner;

  @NonNull
  public final TextView relationshipFieldError;

  @NonNull
  public final CustomTextView relationshipLabel;

  /**
   * Bound as a LinearLayout, not a Button, so only View and ViewGroup methods are available on it;
   * its caption lives in saveChangesButtonText.
   */
  @NonNull
  public final LinearLayout saveChangesButton;

  @NonNull
  public final CustomTextView saveChangesButtonText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText secondaryPhoneField;

  @NonNull
  public final CustomTextView secondaryPhoneLabel;

  @NonNull
  public final TextView tShirtTextView;

  /**
   * travelPartnerFirstName and travelPartnerLastName are TextInputLayout containers, each with its
   * EditText bound separately as a ...Field. Layout-level settings such as hint or error go
   * through the container, while the typed text is read from the field.
   */
  @NonNull
  public final TextInputLayout travelPartnerFirstName;

  @NonNull
  public final EditText travelPartnerFirstNameField;

  @NonNull
  public final TextInputLayout travelPartnerLastName;

  @NonNull
  public final EditText travelPartnerLastNameField;

  private ContentProfileEditEmergencyContactBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView editPersonalInformationTitle, @NonNull EditText emailField,
      @NonNull TextView emailFieldError, @NonNull TextView emailLabel,
      @NonNull EditText firstNameField, @NonNull TextView firstNameFieldError,
      @NonNull CustomTextView firstNameLabel, @NonNull EditText lastNameField,
      @NonNull TextView lastNameFieldError, @NonNull CustomTextView lastNameLabel,
      @NonNull EditText primaryPhoneField, @NonNull TextView primaryPhoneFieldError,
      @NonNull CustomTextView primaryPhoneLabel, @NonNull EditSpinner relationshipEditSpinner,
      @NonNull TextView relationshipFieldError, @NonNull CustomTextView relationshipLabel,
      @NonNull LinearLayout saveChangesButton, @NonNull CustomTextView saveChangesButtonText,
      @NonNull NestedScrollView scrollView, @NonNull EditText secondaryPhoneField,
      @NonNull CustomTextView secondaryPhoneLabel, @NonNull TextView tShirtTextView,
      @NonNull TextInputLayout travelPartnerFirstName,
      @NonNull EditText travelPartnerFirstNameField,
      @NonNull TextInputLayout travelPartnerLastName,
      @NonNull EditText travelPartnerLastNameField) {
    this.rootView = rootView;
    this.editPersonalInformationTitle = editPersonalInformationTitle;
    this.emailField = emailField;
    this.emailFieldError = emailFieldError;
    this.emailLabel = emailLabel;
    this.firstNameField = firstNameField;
    this.firstNameFieldError = firstNameFieldError;
    this.firstNameLabel = firstNameLabel;
    this.lastNameField = lastNameField;
    this.lastNameFieldError = lastNameFieldError;
    this.lastNameLabel = lastNameLabel;
    this.primaryPhoneField = primaryPhoneField;
    this.primaryPhoneFieldError = primaryPhoneFieldError;
    this.primaryPhoneLabel = primaryPhoneLabel;
    this.relationshipEditSpinner = relationshipEditSpinner;
    this.relationshipFieldError = relationshipFieldError;
    this.relationshipLabel = relationshipLabel;
    this.saveChangesButton = saveChangesButton;
    this.saveChangesButtonText = saveChangesButtonText;
    this.scrollView = scrollView;
    this.secondaryPhoneField = secondaryPhoneField;
    this.secondaryPhoneLabel = secondaryPhoneLabel;
    this.tShirtTextView = tShirtTextView;
    this.travelPartnerFirstName = travelPartnerFirstName;
    this.travelPartnerFirstNameField = travelPartnerFirstNameField;
    this.travelPartnerLastName = travelPartnerLastName;
    this.travelPartnerLastNameField = travelPartnerLastNameField;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers can use the root as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes get no parent to resolve against
   * and the view is not attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ContentProfileEditEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, inflating against it lets LayoutInflater build the root's layout params
   * from that parent even though attaching is deferred.
   */
  @NonNull
  public static ContentProfileEditEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because LayoutInflater would otherwise return the parent instead
    // of the new view, and bind needs the inflated root itself; attaching is done by hand below.
    View root = inflater.inflate(R.layout.content_profile_edit_emergency_contact, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that was already inflated elsewhere, looks up each required child by ID, and
   * returns a populated binding or throws.
   */
  @NonNull
  public static ContentProfileEditEmergencyContactBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is declared outside the labeled block so it still holds the ID of the failed lookup after
    // break. The return at the block's end is the only way to leave it without a break.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only one missing view is
      // reported per call. For example, if both email_field and last_name_field are absent, the
      // exception names email_field and nothing after it is checked.
      id = R.id.edit_personal_information_title;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view with this ID but of another class fails here with a ClassCastException
      // rather than returning null.
      CustomTextView editPersonalInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalInformationTitle == null) {
        break missingId;
      }

      id = R.id.email_field;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.email_field_error;
      TextView emailFieldError = ViewBindings.findChildViewById(rootView, id);
      if (emailFieldError == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.first_name_field;
      EditText firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.first_name_field_error;
      TextView firstNameFieldError = ViewBindings.findChildViewById(rootView, id);
      if (firstNameFieldError == null) {
        break missingId;
      }

      id = R.id.first_name_label;
      CustomTextView firstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.last_name_field;
      EditText lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.last_name_field_error;
      TextView lastNameFieldError = ViewBindings.findChildViewById(rootView, id);
      if (lastNameFieldError == null) {
        break missingId;
      }

      id = R.id.last_name_label;
      CustomTextView lastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabel == null) {
        break missingId;
      }

      id = R.id.primary_phone_field;
      EditText primaryPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (primaryPhoneField == null) {
        break missingId;
      }

      id = R.id.primary_phone_field_error;
      TextView primaryPhoneFieldError = ViewBindings.findChildViewById(rootView, id);
      if (primaryPhoneFieldError == null) {
        break missingId;
      }

      id = R.id.primary_phone_label;
      CustomTextView primaryPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (primaryPhoneLabel == null) {
        break missingId;
      }

      id = R.id.relationship_edit_spinner;
      EditSpinner relationshipEditSpinner = ViewBindings.findChildViewById(rootView, id);
      if (relationshipEditSpinner == null) {
        break missingId;
      }

      id = R.id.relationship_field_error;
      TextView relationshipFieldError = ViewBindings.findChildViewById(rootView, id);
      if (relationshipFieldError == null) {
        break missingId;
      }

      id = R.id.relationship_label;
      CustomTextView relationshipLabel = ViewBindings.findChildViewById(rootView, id);
      if (relationshipLabel == null) {
        break missingId;
      }

      id = R.id.save_changes_button;
      LinearLayout saveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesButton == null) {
        break missingId;
      }

      id = R.id.save_changes_button_text;
      CustomTextView saveChangesButtonText = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesButtonText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondary_phone_field;
      EditText secondaryPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPhoneField == null) {
        break missingId;
      }

      id = R.id.secondary_phone_label;
      CustomTextView secondaryPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPhoneLabel == null) {
        break missingId;
      }

      id = R.id.t_shirt_text_view;
      TextView tShirtTextView = ViewBindings.findChildViewById(rootView, id);
      if (tShirtTextView == null) {
        break missingId;
      }

      id = R.id.travel_partner_first_name;
      TextInputLayout travelPartnerFirstName = ViewBindings.findChildViewById(rootView, id);
      if (travelPartnerFirstName == null) {
        break missingId;
      }

      id = R.id.travel_partner_first_name_field;
      EditText travelPartnerFirstNameField = ViewBindings.findChildViewById(rootView, id);
      if (travelPartnerFirstNameField == null) {
        break missingId;
      }

      id = R.id.travel_partner_last_name;
      TextInputLayout travelPartnerLastName = ViewBindings.findChildViewById(rootView, id);
      if (travelPartnerLastName == null) {
        break missingId;
      }

      id = R.id.travel_partner_last_name_field;
      EditText travelPartnerLastNameField = ViewBindings.findChildViewById(rootView, id);
      if (travelPartnerLastNameField == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other type throws ClassCastException
      // here, after all child lookups have succeeded.
      return new ContentProfileEditEmergencyContactBinding((LinearLayout) rootView,
          editPersonalInformationTitle, emailField, emailFieldError, emailLabel, firstNameField,
          firstNameFieldError, firstNameLabel, lastNameField, lastNameFieldError, lastNameLabel,
          primaryPhoneField, primaryPhoneFieldError, primaryPhoneLabel, relationshipEditSpinner,
          relationshipFieldError, relationshipLabel, saveChangesButton, saveChangesButtonText,
          scrollView, secondaryPhoneField, secondaryPhoneLabel, tShirtTextView,
          travelPartnerFirstName, travelPartnerFirstNameField, travelPartnerLastName,
          travelPartnerLastNameField);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name of
    // the form package:id/entry, for example one ending in id/email_field when that view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true in every case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
