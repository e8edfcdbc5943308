/*
 * Wraps the views of the content_non_ssgprofile_edit_personal_info layout in one object, so
 * callers reach each child through a typed final field instead of repeated lookups. Control enters
 * through inflate, which inflates the layout and hands the root to bind, or through bind directly
 * for a root inflated elsewhere. bind looks up every child id and throws at the first one it
 * cannot find. When all are found, it passes them positionally to the private constructor. The
 * object holds only references, so it shares the views with whatever hierarchy they are attached
 * to and sees any later changes made to them.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;
import com.calnolin.sandals.widgets.MultiSelectionSpinner;
import com.reginald.editspinner.EditSpinner;

/**
 * Only bind can create an instance because the constructor is private, so an existing binding has
 * a non-null reference in every field. The fields are final, so inflating again yields a new
 * binding rather than updating this one.
 */
public final class ContentNonSsgprofileEditPersonalInfoBinding implements ViewBinding {
  /**
   * The layout's root, kept private and returned by getRoot; it is a LinearLayout because bind
   * casts the view it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, constructor parameters and bind's lookups all follow the same order by resource id
   * name; keeping them in step matters because the constructor call is positional.
   */
  @NonNull
  public final CheckBox agreeToGetSMS;

  @NonNull
  public final CustomTextView agreeToGetSMSLegal;

  @NonNull
  public final CustomTextView agreeToGetSMSText;

  @NonNull
  public final LinearLayout agreeToGetSMSView;

  @NonNull
  public final CustomTextView currentDateNameText;

  @NonNull
  public final CustomTextView currentFirstNameText;

  @NonNull
  public final CustomTextView currentGenderNameText;

  @NonNull
  public final CustomTextView currentLastNameText;

  @NonNull
  public final CustomTextView currentMobileNameText;

  @NonNull
  public final CustomTextView currentSecondPhoneText;

  @NonNull
  public final CustomTextView currentTitleNameText;

  @NonNull
  public final CustomTextView currentWeddingNameText;

  /**
   * Declared as a plain TextView rather than CustomTextView, like every field whose name ends in
   * FieldError, so code needing CustomTextView behaviour cannot use these fields without a cast.
   */
  @NonNull
  public final TextView dateOfBirthFieldError;

  @NonNull
  public final EditText dobField;

  @NonNull
  public final CustomTextView editPersonalInformationTitle;

  /**
   * firstName and firstNameField are separate views found by the ids first_name and
   * first_name_field; holding one gives no access to the other through this binding.
   */
  @NonNull
  public final TextInputLayout firstName;

  @NonNull
  public final EditText firstNameField;

  /**
   * EditSpinner comes from the com.reginald.editspinner library; titleEditSpinner uses the same
   * type.
   */
  @NonNull
  public final EditSpinner genderEditSpinner;

  @NonNull
  public final TextView genderFieldError;

  @NonNull
  public final TextInputLayout lastName;

  @NonNull
  public final EditText lastNameField;

  @NonNull
  public final LinearLayout loyaltyLayout;

  /**
   * The binding only locates the RecyclerView; an adapter and layout manager have to be set on it
   * by the caller before it shows items.
   */
  @NonNull
  public final RecyclerView loyaltyRecyclerView;

  @NonNull
  public final MultiSelectionSpinner loyaltySpinner;

  @NonNull
  public final CustomTextView loyaltyTextView;

  @NonNull
  public final EditText mobilePhoneField;

  @NonNull
  public final TextView mobilePhoneFieldError;

  @NonNull
  public final CheckBox receiveUpdates;

  @NonNull
  public final CustomTextView receiveUpdatesText;

  /**
   * Although named as a button, this is a LinearLayout, so listeners go on the layout; its label
   * is the separate saveChangesButtonText view.
   */
  @NonNull
  public final LinearLayout saveChangesButton;

  @NonNull
  public final CustomTextView saveChangesButtonText;

  @NonNull
  public final EditText secondPhoneField;

  @NonNull
  public final TextView secondPhoneFieldError;

  @NonNull
  public final LinearLayout subscribeLayout;

  @NonNull
  public final LinearLayout tShirtLayout;

  /**
   * The platform Spinner, unlike loyaltySpinner, which is the app's own MultiSelectionSpinner
   * widget.
   */
  @NonNull
  public final Spinner tShirtSpinner;

  @NonNull
  public final CustomTextView tShirtTextView;

  @NonNull
  public final EditSpinner titleEditSpinner;

  @NonNull
  public final TextView titleFieldError;

  @NonNull
  public final EditText weddingAnniversaryField;

  @NonNull
  public final TextInputLayout weddingAnniversaryLayout;

  /**
   * Private so that only bind, after finding every view, can call it. Many parameters share a
   * type, so swapping two CustomTextView arguments would still compile but would wire the wrong
   * views to the fields.
   */
  private ContentNonSsgprofileEditPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox agreeToGetSMS, @NonNull CustomTextView agreeToGetSMSLegal,
      @NonNull CustomTextView agreeToGetSMSText, @NonNull LinearLayout agreeToGetSMSView,
      @NonNull CustomTextView currentDateNameText, @NonNull CustomTextView currentFirstNameText,
      @NonNull CustomTextView currentGenderNameText, @NonNull CustomTextView currentLastNameText,
      @NonNull CustomTextView currentMobileNameText, @NonNull CustomTextView currentSecondPhoneText,
      @NonNull CustomTextView currentTitleNameText, @NonNull CustomTextView currentWeddingNameText,
      @NonNull TextView dateOfBirthFieldError, @NonNull EditText dobField,
      @NonNull CustomTextView editPersonalInformationTitle, @NonNull TextInputLayout firstName,
      @NonNull EditText firstNameField, @NonNull EditSpinner genderEditSpinner,
      @NonNull TextView genderFieldError, @NonNull TextInputLayout lastName,
      @NonNull EditText lastNameField, @NonNull LinearLayout loyaltyLayout,
      @NonNull RecyclerView loyaltyRecyclerView, @NonNull MultiSelectionSpinner loyaltySpinner,
      @NonNull CustomTextView loyaltyTextView, @NonNull EditText mobilePhoneField,
      @NonNull TextView mobilePhoneFieldError, @NonNull CheckBox receiveUpdates,
      @NonNull CustomTextView receiveUpdatesText, @NonNull LinearLayout saveChangesButton,
      @NonNull CustomTextView saveChangesButtonText, @NonNull EditText secondPhoneField,
      @NonNull TextView secondPhoneFieldError, @NonNull LinearLayout subscribeLayout,
      @NonNull LinearLayout tShirtLayout, @NonNull Spinner tShirtSpinner,
      @NonNull CustomTextView tShirtTextView, @NonNull EditSpinner titleEditSpinner,
      @NonNull TextView titleFieldError, @NonNull EditText weddingAnniversaryField,
      @NonNull TextInputLayout weddingAnniversaryLayout) {
    // The assignments store references only; no view is created, copied or detached here.
    this.rootView = rootView;
    this.agreeToGetSMS = agreeToGetSMS;
    this.agreeToGetSMSLegal = agreeToGetSMSLegal;
    this.agreeToGetSMSText = agreeToGetSMSText;
    this.agreeToGetSMSView = agreeToGetSMSView;
    this.currentDateNameText = currentDateNameText;
    this.currentFirstNameText = currentFirstNameText;
    this.currentGenderNameText = currentGenderNameText;
    this.currentLastNameText = currentLastNameText;
    this.currentMobileNameText = currentMobileNameText;
    this.currentSecondPhoneText = currentSecondPhoneText;
    this.currentTitleNameText = currentTitleNameText;
    this.currentWeddingNameText = currentWeddingNameText;
    this.dateOfBirthFieldError = dateOfBirthFieldError;
    this.dobField = dobField;
    this.editPersonalInformationTitle = editPersonalInformationTitle;
    this.firstName = firstName;
    this.firstNameField = firstNameField;
    this.genderEditSpinner = genderEditSpinner;
    this.genderFieldError = genderFieldError;
    this.lastName = lastName;
    this.lastNameField = lastNameField;
    this.loyaltyLayout = loyaltyLayout;
    this.loyaltyRecyclerView = loyaltyRecyclerView;
    this.loyaltySpinner = loyaltySpinner;
    this.loyaltyTextView = loyaltyTextView;
    this.mobilePhoneField = mobilePhoneField;
    this.mobilePhoneFieldError = mobilePhoneFieldError;
    this.receiveUpdates = receiveUpdates;
    this.receiveUpdatesText = receiveUpdatesText;
    this.saveChangesButton = saveChangesButton;
    this.saveChangesButtonText = saveChangesButtonText;
    this.secondPhoneField = secondPhoneField;
    this.secondPhoneFieldError = secondPhoneFieldError;
    this.subscribeLayout = subscribeLayout;
    this.tShirtLayout = tShirtLayout;
    this.tShirtSpinner = tShirtSpinner;
    this.tShirtTextView = tShirtTextView;
    this.titleEditSpinner = titleEditSpinner;
    this.titleFieldError = titleFieldError;
    this.weddingAnniversaryField = weddingAnniversaryField;
    this.weddingAnniversaryLayout = weddingAnniversaryLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call: the view that bind received.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ContentNonSsgprofileEditPersonalInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it;
   * with false, parent may be null.
   */
  @NonNull
  public static ContentNonSsgprofileEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can build the root's layout
    // parameters from it without adding it. The attach then happens explicitly below, so inflate
    // always returns the layout root itself rather than the parent, as an attaching inflate would.
    View root = inflater.inflate(R.layout.content_non_ssgprofile_edit_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the inflated layout makes bind throw, so a layout edit that drops one of
    // these views breaks every inflate call at runtime.
    return bind(root);
  }

  /**
   * Works on a root inflated by other code, as long as it is a LinearLayout containing every id
   * looked up below; otherwise it throws.
   */
  @NonNull
  public static ContentNonSsgprofileEditPersonalInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the lookup.
    int id;
    // A break from this labeled block skips the constructor call and lands at the error code after
    // the block, with id still holding the id that was not found. The successful path returns from
    // inside the block, so the code after it runs only on failure.
    missingId: {
      // id is set before each lookup so that, if the lookup fails, the error path can name exactly
      // that view; for example, if agree_to_get_SMS is absent, the break happens just below with
      // id equal to R.id.agree_to_get_SMS.
      id = R.id.agree_to_get_SMS;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared local type on assignment, so a view of another class under this id
      // throws ClassCastException instead of reaching the missing-view path.
      CheckBox agreeToGetSMS = ViewBindings.findChildViewById(rootView, id);
      if (agreeToGetSMS == null) {
        break missingId;
      }

      id = R.id.agree_to_get_SMS_legal;
      CustomTextView agreeToGetSMSLegal = ViewBindings.findChildViewById(rootView, id);
      if (agreeToGetSMSLegal == null) {
        break missingId;
      }

      id = R.id.agree_to_get_SMS_text;
      CustomTextView agreeToGetSMSText = ViewBindings.findChildViewById(rootView, id);
      if (agreeToGetSMSText == null) {
        break missingId;
      }

      id = R.id.agree_to_get_SMS_view;
      LinearLayout agreeToGetSMSView = ViewBindings.findChildViewById(rootView, id);
      if (agreeToGetSMSView == null) {
        break missingId;
      }

      id = R.id.current_date_name_text;
      CustomTextView currentDateNameText = ViewBindings.findChildViewById(rootView, id);
      if (currentDateNameText == null) {
        break missingId;
      }

      id = R.id.current_first_name_text;
      CustomTextView currentFirstNameText = ViewBindings.findChildViewById(rootView, id);
      if (currentFirstNameText == null) {
        break missingId;
      }

      id = R.id.current_gender_name_text;
      CustomTextView currentGenderNameText = ViewBindings.findChildViewById(rootView, id);
      if (currentGenderNameText == null) {
        break missingId;
      }

      id = R.id.current_last_name_text;
      CustomTextView currentLastNameText = ViewBindings.findChildViewById(rootView, id);
      if (currentLastNameText == null) {
        break missingId;
      }

      id = R.id.current_mobile_name_text;
      CustomTextView currentMobileNameText = ViewBindings.findChildViewById(rootView, id);
      if (currentMobileNameText == null) {
        break missingId;
      }

      id = R.id.current_second_phone_text;
      CustomTextView currentSecondPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (currentSecondPhoneText == null) {
        break missingId;
      }

      id = R.id.current_title_name_text;
      CustomTextView currentTitleNameText = ViewBindings.findChildViewById(rootView, id);
      if (currentTitleNameText == null) {
        break missingId;
      }

      id = R.id.current_wedding_name_text;
      CustomTextView currentWeddingNameText = ViewBindings.findChildViewById(rootView, id);
      if (currentWeddingNameText == null) {
        break missingId;
      }

      id = R.id.date_of_birth_field_error;
      TextView dateOfBirthFieldError = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthFieldError == null) {
        break missingId;
      }

      id = R.id.dob_field;
      EditText dobField = ViewBindings.findChildViewById(rootView, id);
      if (dobField == null) {
        break missingId;
      }

      id = R.id.edit_personal_information_title;
      CustomTextView editPersonalInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalInformationTitle == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextInputLayout firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_field;
      EditText firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.gender_edit_spinner;
      EditSpinner genderEditSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderEditSpinner == null) {
        break missingId;
      }

      id = R.id.gender_field_error;
      TextView genderFieldError = ViewBindings.findChildViewById(rootView, id);
      if (genderFieldError == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputLayout lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_field;
      EditText lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.loyalty_layout;
      LinearLayout loyaltyLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLayout == null) {
        break missingId;
      }

      id = R.id.loyalty_recycler_view;
      RecyclerView loyaltyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRecyclerView == null) {
        break missingId;
      }

      id = R.id.loyalty_spinner;
      MultiSelectionSpinner loyaltySpinner = ViewBindings.findChildViewById(rootView, id);
      if (loyaltySpinner == null) {
        break missingId;
      }

      id = R.id.loyalty_text_view;
      CustomTextView loyaltyTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTextView == null) {
        break missingId;
      }

      id = R.id.mobile_phone_field;
      EditText mobilePhoneField = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneField == null) {
        break missingId;
      }

      id = R.id.mobile_phone_field_error;
      TextView mobilePhoneFieldError = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneFieldError == null) {
        break missingId;
      }

      id = R.id.receive_updates;
      CheckBox receiveUpdates = ViewBindings.findChildViewById(rootView, id);
      if (receiveUpdates == null) {
        break missingId;
      }

      id = R.id.receive_updates_text;
      CustomTextView receiveUpdatesText = ViewBindings.findChildViewById(rootView, id);
      if (receiveUpdatesText == null) {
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

      id = R.id.second_phone_field;
      EditText secondPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (secondPhoneField == null) {
        break missingId;
      }

      id = R.id.second_phone_field_error;
      TextView secondPhoneFieldError = ViewBindings.findChildViewById(rootView, id);
      if (secondPhoneFieldError == null) {
        break missingId;
      }

      id = R.id.subscribe_layout;
      LinearLayout subscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLayout == null) {
        break missingId;
      }

      id = R.id.t_shirt_layout;
      LinearLayout tShirtLayout = ViewBindings.findChildViewById(rootView, id);
      if (tShirtLayout == null) {
        break missingId;
      }

      id = R.id.t_shirt_spinner;
      Spinner tShirtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tShirtSpinner == null) {
        break missingId;
      }

      id = R.id.t_shirt_text_view;
      CustomTextView tShirtTextView = ViewBindings.findChildViewById(rootView, id);
      if (tShirtTextView == null) {
        break missingId;
      }

      id = R.id.title_edit_spinner;
      EditSpinner titleEditSpinner = ViewBindings.findChildViewById(rootView, id);
      if (titleEditSpinner == null) {
        break missingId;
      }

      id = R.id.title_field_error;
      TextView titleFieldError = ViewBindings.findChildViewById(rootView, id);
      if (titleFieldError == null) {
        break missingId;
      }

      id = R.id.wedding_anniversary_field;
      EditText weddingAnniversaryField = ViewBindings.findChildViewById(rootView, id);
      if (weddingAnniversaryField == null) {
        break missingId;
      }

      id = R.id.wedding_anniversary_layout;
      TextInputLayout weddingAnniversaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (weddingAnniversaryLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new ContentNonSsgprofileEditPersonalInfoBinding((LinearLayout) rootView, agreeToGetSMS,
          agreeToGetSMSLegal, agreeToGetSMSText, agreeToGetSMSView, currentDateNameText,
          currentFirstNameText, currentGenderNameText, currentLastNameText, currentMobileNameText,
          currentSecondPhoneText, currentTitleNameText, currentWeddingNameText,
          dateOfBirthFieldError, dobField, editPersonalInformationTitle, firstName, firstNameField,
          genderEditSpinner, genderFieldError, lastName, lastNameField, loyaltyLayout,
          loyaltyRecyclerView, loyaltySpinner, loyaltyTextView, mobilePhoneField,
          mobilePhoneFieldError, receiveUpdates, receiveUpdatesText, saveChangesButton,
          saveChangesButtonText, secondPhoneField, secondPhoneFieldError, subscribeLayout,
          tShirtLayout, tShirtSpinner, tShirtTextView, titleEditSpinner, titleFieldError,
          weddingAnniversaryField, weddingAnniversaryLayout);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/entry
    // form, so a missing agree_to_get_SMS yields the message Missing required view with ID:
    // com.calnolin.sandals:id/agree_to_get_SMS.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException and no binding is returned, so
    // callers never see a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
