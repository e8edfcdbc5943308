/*
 * Gives screen code typed, non-null references to the views of the mailing address profile layout:
 * text fields, two edit spinners, per-field error labels, current-value labels, the save button
 * and a nested top bar binding. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up each child by ID and throws on the first one that is absent; only when all
 * are found does it call the private constructor. An instance is therefore either fully populated
 * or never created, and it stays tied to the one root it was bound to.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;
import com.reginald.editspinner.EditSpinner;

/**
 * Every field is final and assigned once in the constructor, so a binding cannot be pointed at a
 * different view tree after it is created.
 */
public final class ActivityMailingAddressProfileBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting the passed view, so it is the same object
   * as the public rootView field.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final TextView address1FieldError;

  @NonNull
  public final EditText address1NameField;

  @NonNull
  public final EditText address2NameField;

  @NonNull
  public final EditText cityEditText;

  @NonNull
  public final TextView cityFieldError;

  @NonNull
  public final EditText confirmEmailField;

  @NonNull
  public final EditSpinner countryEditSpinner;

  @NonNull
  public final TextView countryFieldError;

  @NonNull
  public final CustomTextView currentCityNameText;

  @NonNull
  public final CustomTextView currentLastNameText;

  @NonNull
  public final CustomTextView currentNameText;

  @NonNull
  public final CustomTextView editPersonalInformationTitle;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputLayout retypeEmailInputLayout;

  /**
   * Holds the same CoordinatorLayout as rootView_, because bind passes its cast root for both
   * constructor arguments.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout saveChangesButton;

  @NonNull
  public final CustomTextView saveChangesButtonText;

  @NonNull
  public final EditSpinner stateEditSpinner;

  @NonNull
  public final TextView stateFieldError;

  /**
   * Wraps the included top bar; built by handing the child found under R.id.top_nav_bar to
   * TopNavBarBinding.bind rather than storing the raw view.
   */
  @NonNull
  public final TopNavBarBinding topNavBar;

  @NonNull
  public final EditText usernameField;

  @NonNull
  public final TextInputLayout usernameInputLayout;

  @NonNull
  public final EditText zipEditText;

  @NonNull
  public final TextView zipFieldError;

  @NonNull
  public final CustomTextView zipFieldLabel;

  /**
   * Private, so instances come only from bind, where each argument has already been checked
   * non-null. Parameter order must match the call in bind exactly. Many parameters share a type
   * (six EditText, six CustomTextView, five TextView), so a swapped pair would still compile and
   * silently bind the wrong views.
   */
  private ActivityMailingAddressProfileBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull TextView address1FieldError, @NonNull EditText address1NameField,
      @NonNull EditText address2NameField, @NonNull EditText cityEditText,
      @NonNull TextView cityFieldError, @NonNull EditText confirmEmailField,
      @NonNull EditSpinner countryEditSpinner, @NonNull TextView countryFieldError,
      @NonNull CustomTextView currentCityNameText, @NonNull CustomTextView currentLastNameText,
      @NonNull CustomTextView currentNameText, @NonNull CustomTextView editPersonalInformationTitle,
      @NonNull TextInputLayout lastNameInputLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputLayout retypeEmailInputLayout, @NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout saveChangesButton, @NonNull CustomTextView saveChangesButtonText,
      @NonNull EditSpinner stateEditSpinner, @NonNull TextView stateFieldError,
      @NonNull TopNavBarBinding topNavBar, @NonNull EditText usernameField,
      @NonNull TextInputLayout usernameInputLayout, @NonNull EditText zipEditText,
      @NonNull TextView zipFieldError, @NonNull CustomTextView zipFieldLabel) {
    this.rootView_ = rootView_;
    this.address1FieldError = address1FieldError;
    this.address1NameField = address1NameField;
    this.address2NameField = address2NameField;
    this.cityEditText = cityEditText;
    this.cityFieldError = cityFieldError;
    this.confirmEmailField = confirmEmailField;
    this.countryEditSpinner = countryEditSpinner;
    this.countryFieldError = countryFieldError;
    this.currentCityNameText = currentCityNameText;
    this.currentLastNameText = currentLastNameText;
    this.currentNameText = currentNameText;
    this.editPersonalInformationTitle = editPersonalInformationTitle;
    this.lastNameInputLayout = lastNameInputLayout;
    this.nestedScrollView = nestedScrollView;
    this.retypeEmailInputLayout = retypeEmailInputLayout;
    this.rootView = rootView;
    this.saveChangesButton = saveChangesButton;
    this.saveChangesButtonText = saveChangesButtonText;
    this.stateEditSpinner = stateEditSpinner;
    this.stateFieldError = stateFieldError;
    this.topNavBar = topNavBar;
    this.usernameField = usernameField;
    this.usernameInputLayout = usernameInputLayout;
    this.zipEditText = zipEditText;
    this.zipFieldError = zipFieldError;
    this.zipFieldLabel = zipFieldLabel;
  }

  /**
   * Returns the CoordinatorLayout root, the view a caller installs as content or adds to a
   * container; the return type is narrowed from ViewBinding's View.
   */
  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes from the XML are
   * not turned into LayoutParams until the caller adds the root somewhere.
   */
  @NonNull
  public static ActivityMailingAddressProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailingAddressProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, then adds the root by hand;
    // passing parent still lets the inflater build layout params suited to that parent's type.
    View root = inflater.inflate(R.layout.activity_mailing_address_profile, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block gives every failed lookup one shared exit: a break skips the return and
   * falls through to the exception, while reaching the return means all 25 lookups succeeded.
   */
  @NonNull
  public static ActivityMailingAddressProfileBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still names the child that
      // failed. If address2_name_field is absent, the first two lookups pass, id holds
      // R.id.address2_name_field, and the message names that resource.
      id = R.id.address1_field_error;
      // findChildViewById returns null when no child carries the ID. Its result is cast to the
      // variable's type, so a view with the right ID but an incompatible class throws
      // ClassCastException instead of the missing-view error.
      TextView address1FieldError = ViewBindings.findChildViewById(rootView, id);
      if (address1FieldError == null) {
        break missingId;
      }

      id = R.id.address1_name_field;
      EditText address1NameField = ViewBindings.findChildViewById(rootView, id);
      if (address1NameField == null) {
        break missingId;
      }

      id = R.id.address2_name_field;
      EditText address2NameField = ViewBindings.findChildViewById(rootView, id);
      if (address2NameField == null) {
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

      id = R.id.confirm_email_field;
      EditText confirmEmailField = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailField == null) {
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

      id = R.id.edit_personal_information_title;
      CustomTextView editPersonalInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalInformationTitle == null) {
        break missingId;
      }

      id = R.id.last_name_input_layout;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.retype_email_input_layout;
      TextInputLayout retypeEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (retypeEmailInputLayout == null) {
        break missingId;
      }

      // Casts the root here, after 15 child lookups. A root that is not a CoordinatorLayout fails
      // with ClassCastException at this point, but only if none of those earlier children was
      // missing.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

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

      id = R.id.top_nav_bar;
      // Fetched as a plain View because it is wrapped below rather than stored directly.
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      // Wrapping happens at once, before the remaining lookups, so any exception from
      // TopNavBarBinding.bind propagates out of this method unchanged and bypasses the missing-ID
      // message.
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      id = R.id.username_field;
      EditText usernameField = ViewBindings.findChildViewById(rootView, id);
      if (usernameField == null) {
        break missingId;
      }

      id = R.id.username_input_layout;
      TextInputLayout usernameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameInputLayout == null) {
        break missingId;
      }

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

      id = R.id.zip_field_label;
      CustomTextView zipFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (zipFieldLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The root is passed twice: cast here for
      // rootView_, and through the local above for the public rootView, so both fields hold one
      // object.
      return new ActivityMailingAddressProfileBinding((CoordinatorLayout) rootView,
          address1FieldError, address1NameField, address2NameField, cityEditText, cityFieldError,
          confirmEmailField, countryEditSpinner, countryFieldError, currentCityNameText,
          currentLastNameText, currentNameText, editPersonalInformationTitle, lastNameInputLayout,
          nestedScrollView, retypeEmailInputLayout, rootView_, saveChangesButton,
          saveChangesButtonText, stateEditSpinner, stateFieldError, binding_topNavBar, usernameField,
          usernameInputLayout, zipEditText, zipFieldError, zipFieldLabel);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/entry
    // resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
