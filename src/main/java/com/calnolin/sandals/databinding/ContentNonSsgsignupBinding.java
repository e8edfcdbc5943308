/*
 * Wraps the layout content_non_ssgsignup, a form of text fields, input layouts, spinners and check
 * boxes under a RelativeLayout root, in an object whose final fields point straight at each view.
 * Either inflate overload builds the view tree and hands it to bind. bind looks up every required
 * child by ID in a fixed order and passes them all to the private constructor. Since bind is the
 * only route to an instance, a binding either holds every view or is never created: the first
 * absent ID ends the lookup with a NullPointerException that names it.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

/**
 * Instances never change after construction: every field is final and set once. A binding
 * therefore keeps referring to the views of the tree it was bound to, even if that tree is later
 * detached or inflated again elsewhere.
 */
public final class ContentNonSsgsignupBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind stores this same object in background too, since both come from
   * casting the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText address1Field;

  @NonNull
  public final EditText address2Field;

  @NonNull
  public final CheckBox aggreeToTerms;

  @NonNull
  public final CustomTextView aggreeToTermsText;

  @NonNull
  public final CheckBox agreeToGetUpdates;

  @NonNull
  public final CustomTextView agreeToGetUpdatesText;

  @NonNull
  public final LinearLayout agreeToGetUpdatesView;

  /**
   * Filled by casting the root itself rather than by a child lookup, so background and getRoot()
   * are the same object for every instance and no ID is checked for it.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final EditText cityField;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final EditText confirmEmailAddressField;

  @NonNull
  public final TextInputLayout confirmEmailAddressInputLayout;

  @NonNull
  public final EditText confirmPasswordField;

  @NonNull
  public final TextInputLayout confirmPasswordInputLayout;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final LinearLayout countrySpinnerLayout;

  @NonNull
  public final CustomTextView countrySpinnerText;

  @NonNull
  public final TextInputLayout currentAddress1InputLayout;

  @NonNull
  public final TextInputLayout currentAddress2InputLayout;

  @NonNull
  public final EditText dobField;

  @NonNull
  public final TextInputLayout dobInputLayout;

  @NonNull
  public final EditText emailAddressField;

  @NonNull
  public final TextInputLayout emailAddressInputLayout;

  @NonNull
  public final EditText firstNameField;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final EditText lastNameField;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final EditText passwordField;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final Spinner selectTitleSpinner;

  @NonNull
  public final LinearLayout selectTitleSpinnerLayout;

  @NonNull
  public final CustomTextView selectTitleSpinnerText;

  /**
   * A LinearLayout rather than a Button, so the view carrying signup_button in the layout must be
   * a LinearLayout or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout signupButton;

  @NonNull
  public final EditText stateField;

  @NonNull
  public final CustomTextView stateFieldText;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final LinearLayout stateSpinnerLayout;

  @NonNull
  public final TextView submitButtonText;

  @NonNull
  public final CustomTextView termsAndConditions;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final EditText usernameField;

  @NonNull
  public final TextInputLayout usernameInputLayout;

  @NonNull
  public final EditText zipCodeField;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   * After rootView, parameters follow the alphabetical field order. bind's call must list
   * arguments in exactly this order: many neighbours share a type, so a swap would still compile
   * and silently bind the wrong view.
   */
  private ContentNonSsgsignupBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText address1Field, @NonNull EditText address2Field,
      @NonNull CheckBox aggreeToTerms, @NonNull CustomTextView aggreeToTermsText,
      @NonNull CheckBox agreeToGetUpdates, @NonNull CustomTextView agreeToGetUpdatesText,
      @NonNull LinearLayout agreeToGetUpdatesView, @NonNull RelativeLayout background,
      @NonNull EditText cityField, @NonNull TextInputLayout cityLayout,
      @NonNull EditText confirmEmailAddressField,
      @NonNull TextInputLayout confirmEmailAddressInputLayout,
      @NonNull EditText confirmPasswordField,
      @NonNull TextInputLayout confirmPasswordInputLayout, @NonNull Spinner countrySpinner,
      @NonNull LinearLayout countrySpinnerLayout, @NonNull CustomTextView countrySpinnerText,
      @NonNull TextInputLayout currentAddress1InputLayout,
      @NonNull TextInputLayout currentAddress2InputLayout, @NonNull EditText dobField,
      @NonNull TextInputLayout dobInputLayout, @NonNull EditText emailAddressField,
      @NonNull TextInputLayout emailAddressInputLayout, @NonNull EditText firstNameField,
      @NonNull TextInputLayout firstNameInputLayout, @NonNull EditText lastNameField,
      @NonNull TextInputLayout lastNameInputLayout, @NonNull EditText passwordField,
      @NonNull TextInputLayout passwordInputLayout, @NonNull Spinner selectTitleSpinner,
      @NonNull LinearLayout selectTitleSpinnerLayout,
      @NonNull CustomTextView selectTitleSpinnerText, @NonNull LinearLayout signupButton,
      @NonNull EditText stateField, @NonNull CustomTextView stateFieldText,
      @NonNull TextInputLayout stateLayout, @NonNull Spinner stateSpinner,
      @NonNull LinearLayout stateSpinnerLayout, @NonNull TextView submitButtonText,
      @NonNull CustomTextView termsAndConditions, @NonNull CustomTextView title,
      @NonNull EditText usernameField, @NonNull TextInputLayout usernameInputLayout,
      @NonNull EditText zipCodeField, @NonNull TextInputLayout zipCodeLayout) {
    this.rootView = rootView;
    this.address1Field = address1Field;
    this.address2Field = address2Field;
    this.aggreeToTerms = aggreeToTerms;
    this.aggreeToTermsText = aggreeToTermsText;
    this.agreeToGetUpdates = agreeToGetUpdates;
    this.agreeToGetUpdatesText = agreeToGetUpdatesText;
    this.agreeToGetUpdatesView = agreeToGetUpdatesView;
    this.background = background;
    this.cityField = cityField;
    this.cityLayout = cityLayout;
    this.confirmEmailAddressField = confirmEmailAddressField;
    this.confirmEmailAddressInputLayout = confirmEmailAddressInputLayout;
    this.confirmPasswordField = confirmPasswordField;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.countrySpinner = countrySpinner;
    this.countrySpinnerLayout = countrySpinnerLayout;
    this.countrySpinnerText = countrySpinnerText;
    this.currentAddress1InputLayout = currentAddress1InputLayout;
    this.currentAddress2InputLayout = currentAddress2InputLayout;
    this.dobField = dobField;
    this.dobInputLayout = dobInputLayout;
    this.emailAddressField = emailAddressField;
    this.emailAddressInputLayout = emailAddressInputLayout;
    this.firstNameField = firstNameField;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameField = lastNameField;
    this.lastNameInputLayout = lastNameInputLayout;
    this.passwordField = passwordField;
    this.passwordInputLayout = passwordInputLayout;
    this.selectTitleSpinner = selectTitleSpinner;
    this.selectTitleSpinnerLayout = selectTitleSpinnerLayout;
    this.selectTitleSpinnerText = selectTitleSpinnerText;
    this.signupButton = signupButton;
    this.stateField = stateField;
    this.stateFieldText = stateFieldText;
    this.stateLayout = stateLayout;
    this.stateSpinner = stateSpinner;
    this.stateSpinnerLayout = stateSpinnerLayout;
    this.submitButtonText = submitButtonText;
    this.termsAndConditions = termsAndConditions;
    this.title = title;
    this.usernameField = usernameField;
    this.usernameInputLayout = usernameInputLayout;
    this.zipCodeField = zipCodeField;
    this.zipCodeLayout = zipCodeLayout;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the RelativeLayout type, so callers can
   * use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root's layout_* attributes
   * therefore get no parent to produce layout params, and the caller must add the returned root to
   * a container if it should appear.
   */
  @NonNull
  public static ContentNonSsgsignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNonSsgsignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout_* attributes become layout params suited to that
    // parent. attachToRoot is false here so that inflate returns the root itself rather than the
    // parent, which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.content_non_ssgsignup, parent, false);
    // Asking for attachment with a null parent throws a NullPointerException at addView, so a
    // parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception is thrown while the
    // inflated tree is already inside parent.
    return bind(root);
  }

  /**
   * Usable on any tree that carries these IDs with compatible view types under a RelativeLayout
   * root, not only one produced by inflate. A missing ID yields a NullPointerException; a wrong
   * root type yields a ClassCastException at the background cast.
   */
  @NonNull
  public static ContentNonSsgsignupBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's ID.
    int id;
    // A labeled block serves as a forward jump to the throw below. The only way out without a
    // break is the return at its end, so code after the block runs only when some view was not
    // found.
    missingId: {
      // Lookups run in alphabetical field order, and that order decides which ID is reported when
      // several are absent. For example, if both address_1_field and city_field are missing, only
      // address_1_field is named.
      id = R.id.address_1_field;
      // findChildViewById searches rootView's children in child order and returns the first view
      // with this ID, so a duplicated ID binds the first match. Its generic return type means this
      // assignment casts: a view with the right ID but an unrelated class throws a
      // ClassCastException here instead of taking the null path.
      EditText address1Field = ViewBindings.findChildViewById(rootView, id);
      if (address1Field == null) {
        break missingId;
      }

      id = R.id.address_2_field;
      EditText address2Field = ViewBindings.findChildViewById(rootView, id);
      if (address2Field == null) {
        break missingId;
      }

      id = R.id.aggree_to_terms;
      CheckBox aggreeToTerms = ViewBindings.findChildViewById(rootView, id);
      if (aggreeToTerms == null) {
        break missingId;
      }

      id = R.id.aggree_to_terms_text;
      CustomTextView aggreeToTermsText = ViewBindings.findChildViewById(rootView, id);
      if (aggreeToTermsText == null) {
        break missingId;
      }

      id = R.id.agree_to_get_updates;
      CheckBox agreeToGetUpdates = ViewBindings.findChildViewById(rootView, id);
      if (agreeToGetUpdates == null) {
        break missingId;
      }

      id = R.id.agree_to_get_updates_text;
      CustomTextView agreeToGetUpdatesText = ViewBindings.findChildViewById(rootView, id);
      if (agreeToGetUpdatesText == null) {
        break missingId;
      }

      id = R.id.agree_to_get_updates_view;
      LinearLayout agreeToGetUpdatesView = ViewBindings.findChildViewById(rootView, id);
      if (agreeToGetUpdatesView == null) {
        break missingId;
      }

      // findChildViewById searches only descendants and never rootView itself, so the root is cast
      // instead of looked up. If the root is not a RelativeLayout, this cast throws a
      // ClassCastException. Because the cast comes after seven lookups, a missing view among those
      // is still reported first.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.city_field;
      EditText cityField = ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      id = R.id.city_layout;
      TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.confirm_email_address_field;
      EditText confirmEmailAddressField = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailAddressField == null) {
        break missingId;
      }

      id = R.id.confirm_email_address_input_layout;
      TextInputLayout confirmEmailAddressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailAddressInputLayout == null) {
        break missingId;
      }

      id = R.id.confirm_password_field;
      EditText confirmPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordField == null) {
        break missingId;
      }

      id = R.id.confirm_password_input_layout;
      TextInputLayout confirmPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.country_spinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.country_spinner_layout;
      LinearLayout countrySpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinnerLayout == null) {
        break missingId;
      }

      id = R.id.country_spinner_text;
      CustomTextView countrySpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinnerText == null) {
        break missingId;
      }

      id = R.id.current_address_1_input_layout;
      TextInputLayout currentAddress1InputLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentAddress1InputLayout == null) {
        break missingId;
      }

      id = R.id.current_address_2_input_layout;
      TextInputLayout currentAddress2InputLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentAddress2InputLayout == null) {
        break missingId;
      }

      id = R.id.dob_field;
      EditText dobField = ViewBindings.findChildViewById(rootView, id);
      if (dobField == null) {
        break missingId;
      }

      id = R.id.dob_input_layout;
      TextInputLayout dobInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobInputLayout == null) {
        break missingId;
      }

      id = R.id.email_address_field;
      EditText emailAddressField = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressField == null) {
        break missingId;
      }

      id = R.id.email_address_input_layout;
      TextInputLayout emailAddressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressInputLayout == null) {
        break missingId;
      }

      id = R.id.first_name_field;
      EditText firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.first_name_input_layout;
      TextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.last_name_field;
      EditText lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.last_name_input_layout;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.password_field;
      EditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.select_title_spinner;
      Spinner selectTitleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectTitleSpinner == null) {
        break missingId;
      }

      id = R.id.select_title_spinner_layout;
      LinearLayout selectTitleSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectTitleSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.select_title_spinner_text;
      CustomTextView selectTitleSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (selectTitleSpinnerText == null) {
        break missingId;
      }

      id = R.id.signup_button;
      LinearLayout signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.state_field;
      EditText stateField = ViewBindings.findChildViewById(rootView, id);
      if (stateField == null) {
        break missingId;
      }

      id = R.id.state_field_text;
      CustomTextView stateFieldText = ViewBindings.findChildViewById(rootView, id);
      if (stateFieldText == null) {
        break missingId;
      }

      id = R.id.state_layout;
      TextInputLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.state_spinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.state_spinner_layout;
      LinearLayout stateSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinnerLayout == null) {
        break missingId;
      }

      // Typed as a plain TextView, unlike the CustomTextView fields around it. The view with
      // submit_button_text only has to be a TextView or a subclass for the cast to pass.
      id = R.id.submit_button_text;
      TextView submitButtonText = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonText == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      CustomTextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      // Looks up R.id.title like any other child. If several descendants carry this ID, the first
      // found in child order is bound.
      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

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

      id = R.id.zip_code_field;
      EditText zipCodeField = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeField == null) {
        break missingId;
      }

      id = R.id.zip_code_layout;
      TextInputLayout zipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here and so arrives both
      // as rootView and, through background, as the same object. Keep these arguments aligned with
      // the constructor's order when adding a view, since swapped neighbours of one type, such as
      // address1Field and address2Field, would still compile.
      return new ContentNonSsgsignupBinding((RelativeLayout) rootView, address1Field, address2Field,
          aggreeToTerms, aggreeToTermsText, agreeToGetUpdates, agreeToGetUpdatesText,
          agreeToGetUpdatesView, background, cityField, cityLayout, confirmEmailAddressField,
          confirmEmailAddressInputLayout, confirmPasswordField, confirmPasswordInputLayout,
          countrySpinner, countrySpinnerLayout, countrySpinnerText, currentAddress1InputLayout,
          currentAddress2InputLayout, dobField, dobInputLayout, emailAddressField,
          emailAddressInputLayout, firstNameField, firstNameInputLayout, lastNameField,
          lastNameInputLayout, passwordField, passwordInputLayout, selectTitleSpinner,
          selectTitleSpinnerLayout, selectTitleSpinnerText, signupButton, stateField,
          stateFieldText, stateLayout, stateSpinner, stateSpinnerLayout, submitButtonText,
          termsAndConditions, title, usernameField, usernameInputLayout, zipCodeField,
          zipCodeLayout);
    }
    // getResourceName turns the integer ID into its package:type/entry name. If city_field was the
    // first view missing, the message ends in ":id/city_field" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and both inflate
    // overloads. The views found before the failure are discarded, so nothing is left partly
    // bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
