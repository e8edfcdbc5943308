/*
 * Binds the activity_create_profile layout: a CoordinatorLayout root whose descendants include
 * EditText inputs, two EditSpinner pickers, two CheckBoxes, many TextView and CustomTextView label
 * and error views, and an included top bar wrapped in its own binding. inflate turns the layout
 * resource into a view tree and hands the root to bind. bind performs 34 child lookups in the
 * alphabetical order of the field names and leaves at the first one that returns null. Otherwise
 * it passes every reference to the private constructor, so any returned binding has all of its
 * fields non-null.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;
import com.reginald.editspinner.EditSpinner;

/**
 * Every public field is final and set once in the constructor, so a binding keeps pointing at the
 * views it found even if the tree is changed later.
 */
public final class ActivityCreateProfileBinding implements ViewBinding {
  /**
   * getRoot returns this field; the public rootView field below holds the same instance, because
   * bind passes the single root, cast, for both.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  /**
   * The two CheckBoxes are plain framework widgets; their checked state lives in the views, not in
   * this binding.
   */
  @NonNull
  public final CheckBox agreeToLicense;

  @NonNull
  public final CheckBox agreeToTerms;

  @NonNull
  public final EditText cityEditText;

  /**
   * Each input has a separate error TextView; bind requires every one of them to exist in the
   * layout, so removing one from the layout resource makes bind throw, naming it.
   */
  @NonNull
  public final TextView cityFieldError;

  @NonNull
  public final EditText confirmPasswordField;

  @NonNull
  public final TextView confirmPasswordFieldError;

  /**
   * If the view with this id is not an EditSpinner, assigning the lookup result in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditSpinner countryEditSpinner;

  @NonNull
  public final TextView countryFieldError;

  @NonNull
  public final TextView countryFieldLabel;

  /**
   * Looked up by id like any child, so it must be a LinearLayout; any other ViewGroup type fails
   * on assignment in bind.
   */
  @NonNull
  public final LinearLayout createProfileLayout;

  /**
   * These seven CustomTextView fields, like endUserAgreement and termsAndConditions, use the app's
   * own widget type, so the layout must declare that class or a subclass for the typed lookup in
   * bind to succeed.
   */
  @NonNull
  public final CustomTextView currentCityNameText;

  @NonNull
  public final CustomTextView currentLastNameText;

  @NonNull
  public final CustomTextView currentNameText;

  @NonNull
  public final CustomTextView currentPasswordNameText;

  @NonNull
  public final CustomTextView currentPostalNameText;

  @NonNull
  public final CustomTextView currentRetypeNameText;

  @NonNull
  public final CustomTextView currentUsernameNameText;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final TextView emailFieldError;

  @NonNull
  public final CustomTextView endUserAgreement;

  @NonNull
  public final EditText firstNameField;

  @NonNull
  public final TextView firstNameFieldError;

  @NonNull
  public final EditText lastNameField;

  @NonNull
  public final TextView lastNameFieldError;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final EditText passwordField;

  @NonNull
  public final TextView passwordFieldError;

  /**
   * Same object as rootView_, exposed publicly; it is typed CoordinatorLayout because bind casts
   * the root.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final EditSpinner stateEditSpinner;

  @NonNull
  public final TextView stateFieldError;

  @NonNull
  public final TextView stateFieldLabel;

  @NonNull
  public final CustomTextView termsAndConditions;

  /**
   * Holds the binding returned by TopNavBarBinding.bind for the included bar, not the raw included
   * view.
   */
  @NonNull
  public final TopNavBarBinding topNavBar;

  @NonNull
  public final EditText zipEditText;

  @NonNull
  public final TextView zipFieldError;

  /**
   * Parameters follow the alphabetical field order used by bind; many share a type, so a swapped
   * EditText or TextView argument would compile yet bind the wrong view, which makes this order
   * worth keeping when editing.
   */
  private ActivityCreateProfileBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull CheckBox agreeToLicense, @NonNull CheckBox agreeToTerms,
      @NonNull EditText cityEditText, @NonNull TextView cityFieldError,
      @NonNull EditText confirmPasswordField, @NonNull TextView confirmPasswordFieldError,
      @NonNull EditSpinner countryEditSpinner, @NonNull TextView countryFieldError,
      @NonNull TextView countryFieldLabel, @NonNull LinearLayout createProfileLayout,
      @NonNull CustomTextView currentCityNameText, @NonNull CustomTextView currentLastNameText,
      @NonNull CustomTextView currentNameText, @NonNull CustomTextView currentPasswordNameText,
      @NonNull CustomTextView currentPostalNameText, @NonNull CustomTextView currentRetypeNameText,
      @NonNull CustomTextView currentUsernameNameText, @NonNull EditText emailField,
      @NonNull TextView emailFieldError, @NonNull CustomTextView endUserAgreement,
      @NonNull EditText firstNameField, @NonNull TextView firstNameFieldError,
      @NonNull EditText lastNameField, @NonNull TextView lastNameFieldError,
      @NonNull NestedScrollView nestedScrollView, @NonNull EditText passwordField,
      @NonNull TextView passwordFieldError, @NonNull CoordinatorLayout rootView,
      @NonNull EditSpinner stateEditSpinner, @NonNull TextView stateFieldError,
      @NonNull TextView stateFieldLabel, @NonNull CustomTextView termsAndConditions,
      @NonNull TopNavBarBinding topNavBar, @NonNull EditText zipEditText,
      @NonNull TextView zipFieldError) {
    this.rootView_ = rootView_;
    this.agreeToLicense = agreeToLicense;
    this.agreeToTerms = agreeToTerms;
    this.cityEditText = cityEditText;
    this.cityFieldError = cityFieldError;
    this.confirmPasswordField = confirmPasswordField;
    this.confirmPasswordFieldError = confirmPasswordFieldError;
    this.countryEditSpinner = countryEditSpinner;
    this.countryFieldError = countryFieldError;
    this.countryFieldLabel = countryFieldLabel;
    this.createProfileLayout = createProfileLayout;
    this.currentCityNameText = currentCityNameText;
    this.currentLastNameText = currentLastNameText;
    this.currentNameText = currentNameText;
    this.currentPasswordNameText = currentPasswordNameText;
    this.currentPostalNameText = currentPostalNameText;
    this.currentRetypeNameText = currentRetypeNameText;
    this.currentUsernameNameText = currentUsernameNameText;
    this.emailField = emailField;
    this.emailFieldError = emailFieldError;
    this.endUserAgreement = endUserAgreement;
    this.firstNameField = firstNameField;
    this.firstNameFieldError = firstNameFieldError;
    this.lastNameField = lastNameField;
    this.lastNameFieldError = lastNameFieldError;
    this.nestedScrollView = nestedScrollView;
    this.passwordField = passwordField;
    this.passwordFieldError = passwordFieldError;
    this.rootView = rootView;
    this.stateEditSpinner = stateEditSpinner;
    this.stateFieldError = stateFieldError;
    this.stateFieldLabel = stateFieldLabel;
    this.termsAndConditions = termsAndConditions;
    this.topNavBar = topNavBar;
    this.zipEditText = zipEditText;
    this.zipFieldError = zipFieldError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is built without parent layout params and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards still applies the parent's layout
    // params while letting bind run on the root itself, rather than on the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.activity_create_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateProfileBinding bind(@NonNull View rootView) {
    // id always holds the most recent lookup target, so after a break it identifies the view that
    // was not found.
    int id;
    // Labeled block: each failed check breaks to the shared error path below instead of repeating
    // the exception per view; reaching the return inside the block means every lookup succeeded.
    missingId: {
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; the result is cast to the declared variable type.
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

      id = R.id.city_edit_text;
      EditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.city_field_error;
      TextView cityFieldError = ViewBindings.findChildViewById(rootView, id);
      if (cityFieldError == null) {
        break missingId;
      }

      id = R.id.confirm_password_field;
      EditText confirmPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordField == null) {
        break missingId;
      }

      id = R.id.confirm_password_field_error;
      TextView confirmPasswordFieldError = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordFieldError == null) {
        break missingId;
      }

      id = R.id.country_edit_spinner;
      EditSpinner countryEditSpinner = ViewBindings.findChildViewById(rootView, id);
      if (countryEditSpinner == null) {
        break missingId;
      }

      id = R.id.country_field_error;
      TextView countryFieldError = ViewBindings.findChildViewById(rootView, id);
      if (countryFieldError == null) {
        break missingId;
      }

      id = R.id.country_field_label;
      TextView countryFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryFieldLabel == null) {
        break missingId;
      }

      id = R.id.create_profile_layout;
      LinearLayout createProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (createProfileLayout == null) {
        break missingId;
      }

      id = R.id.current_city_name_text;
      CustomTextView currentCityNameText = ViewBindings.findChildViewById(rootView, id);
      if (currentCityNameText == null) {
        break missingId;
      }

      id = R.id.current_last_name_text;
      CustomTextView currentLastNameText = ViewBindings.findChildViewById(rootView, id);
      if (currentLastNameText == null) {
        break missingId;
      }

      id = R.id.current_name_text;
      CustomTextView currentNameText = ViewBindings.findChildViewById(rootView, id);
      if (currentNameText == null) {
        break missingId;
      }

      id = R.id.current_password_name_text;
      CustomTextView currentPasswordNameText = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordNameText == null) {
        break missingId;
      }

      id = R.id.current_postal_name_text;
      CustomTextView currentPostalNameText = ViewBindings.findChildViewById(rootView, id);
      if (currentPostalNameText == null) {
        break missingId;
      }

      id = R.id.current_retype_name_text;
      CustomTextView currentRetypeNameText = ViewBindings.findChildViewById(rootView, id);
      if (currentRetypeNameText == null) {
        break missingId;
      }

      id = R.id.current_username_name_text;
      CustomTextView currentUsernameNameText = ViewBindings.findChildViewById(rootView, id);
      if (currentUsernameNameText == null) {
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

      id = R.id.end_user_agreement;
      CustomTextView endUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (endUserAgreement == null) {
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

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.password_field;
      EditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.password_field_error;
      TextView passwordFieldError = ViewBindings.findChildViewById(rootView, id);
      if (passwordFieldError == null) {
        break missingId;
      }

      // The cast sits here, between passwordFieldError and stateEditSpinner, because the root
      // takes its alphabetical place as rootView; a root that is not a CoordinatorLayout throws
      // ClassCastException at this point, so the state, terms, top bar and zip lookups are never
      // reached.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      id = R.id.state_edit_spinner;
      EditSpinner stateEditSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateEditSpinner == null) {
        break missingId;
      }

      id = R.id.state_field_error;
      TextView stateFieldError = ViewBindings.findChildViewById(rootView, id);
      if (stateFieldError == null) {
        break missingId;
      }

      id = R.id.state_field_label;
      TextView stateFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateFieldLabel == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      CustomTextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      // top_nav_bar is an included layout, so the raw view is looked up first and then wrapped by
      // TopNavBarBinding.bind only after the null check.
      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding topNavBar1 = TopNavBarBinding.bind(topNavBar);

      // Example: with every earlier view present but zip_edit_text absent, the break leaves id as
      // R.id.zip_edit_text and zip_field_error is never checked.
      id = R.id.zip_edit_text;
      EditText zipEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipEditText == null) {
        break missingId;
      }

      id = R.id.zip_field_error;
      TextView zipFieldError = ViewBindings.findChildViewById(rootView, id);
      if (zipFieldError == null) {
        break missingId;
      }

      // Reaching this line means every reference is non-null, which is what lets the constructor
      // parameters carry @NonNull; the root goes in first and again as rootView1.
      return new ActivityCreateProfileBinding((CoordinatorLayout) rootView, agreeToLicense,
          agreeToTerms, cityEditText, cityFieldError, confirmPasswordField,
          confirmPasswordFieldError, countryEditSpinner, countryFieldError, countryFieldLabel,
          createProfileLayout, currentCityNameText, currentLastNameText, currentNameText,
          currentPasswordNameText, currentPostalNameText, currentRetypeNameText,
          currentUsernameNameText, emailField, emailFieldError, endUserAgreement, firstNameField,
          firstNameFieldError, lastNameField, lastNameFieldError, nestedScrollView, passwordField,
          passwordFieldError, rootView1, stateEditSpinner, stateFieldError, stateFieldLabel,
          termsAndConditions, topNavBar1, zipEditText, zipFieldError);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // zip_edit_text gives a message ending in id/zip_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
