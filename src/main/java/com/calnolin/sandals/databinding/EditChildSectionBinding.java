/*
 * Binds the edit_child_section layout: a RelativeLayout root and nineteen child views found by id,
 * namely three EditTexts, two EditSpinners, a Spinner, an ImageView, five CustomTextViews and
 * seven TextViews. Both inflate overloads end in bind, which looks the children up in alphabetical
 * order of their ids and stops at the first absent one with a NullPointerException naming it, so a
 * returned binding never has a null field. The public fields are final, so a caller that needs the
 * views of another inflation must call bind or inflate again.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;
import com.reginald.editspinner.EditSpinner;

public final class EditChildSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields below are assigned once in the constructor, in the same order as the lookups in
   * bind, each from the id that spells its field name in snake case.
   */
  @NonNull
  public final EditText childDateOfBirthField;

  @NonNull
  public final EditText childFirstNameField;

  @NonNull
  public final EditText childLastNameField;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CustomTextView currentBirthtext;

  @NonNull
  public final TextView currentCounterTitle;

  @NonNull
  public final CustomTextView currentFirstext;

  @NonNull
  public final CustomTextView currentGenderNameText;

  @NonNull
  public final CustomTextView currentLasttext;

  @NonNull
  public final CustomTextView currentTitleNameText;

  /**
   * The TextViews ending in FieldError are looked up like any other child, so each must exist in
   * the layout even if it starts hidden.
   */
  @NonNull
  public final TextView dateOfBirthFieldError;

  @NonNull
  public final TextView firstNameFieldError;

  /**
   * The lookup casts to EditSpinner, so a view of another class under gender_edit_spinner makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final EditSpinner genderEditSpinner;

  @NonNull
  public final TextView genderFieldError;

  @NonNull
  public final TextView lastNameFieldError;

  /**
   * A plain Spinner, unlike the two EditSpinner fields.
   */
  @NonNull
  public final Spinner tShirtSpinner;

  @NonNull
  public final TextView tShirtTextView;

  @NonNull
  public final EditSpinner titleEditSpinner;

  @NonNull
  public final TextView titleFieldError;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private EditChildSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText childDateOfBirthField, @NonNull EditText childFirstNameField,
      @NonNull EditText childLastNameField, @NonNull ImageView close,
      @NonNull CustomTextView currentBirthtext, @NonNull TextView currentCounterTitle,
      @NonNull CustomTextView currentFirstext, @NonNull CustomTextView currentGenderNameText,
      @NonNull CustomTextView currentLasttext, @NonNull CustomTextView currentTitleNameText,
      @NonNull TextView dateOfBirthFieldError, @NonNull TextView firstNameFieldError,
      @NonNull EditSpinner genderEditSpinner, @NonNull TextView genderFieldError,
      @NonNull TextView lastNameFieldError, @NonNull Spinner tShirtSpinner,
      @NonNull TextView tShirtTextView, @NonNull EditSpinner titleEditSpinner,
      @NonNull TextView titleFieldError) {
    // Plain reference copies; the binding keeps these and never looks views up again.
    this.rootView = rootView;
    this.childDateOfBirthField = childDateOfBirthField;
    this.childFirstNameField = childFirstNameField;
    this.childLastNameField = childLastNameField;
    this.close = close;
    this.currentBirthtext = currentBirthtext;
    this.currentCounterTitle = currentCounterTitle;
    this.currentFirstext = currentFirstext;
    this.currentGenderNameText = currentGenderNameText;
    this.currentLasttext = currentLasttext;
    this.currentTitleNameText = currentTitleNameText;
    this.dateOfBirthFieldError = dateOfBirthFieldError;
    this.firstNameFieldError = firstNameFieldError;
    this.genderEditSpinner = genderEditSpinner;
    this.genderFieldError = genderFieldError;
    this.lastNameFieldError = lastNameFieldError;
    this.tShirtSpinner = tShirtSpinner;
    this.tShirtTextView = tShirtTextView;
    this.titleEditSpinner = titleEditSpinner;
    this.titleFieldError = titleFieldError;
  }

  /**
   * Returns the same RelativeLayout that bind cast, which is the view to add to a hierarchy when
   * inflate was not told to attach it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditChildSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditChildSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the layout's RelativeLayout root is returned rather than parent, so
    // bind receives it; parent then only supplies layout params and must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.edit_child_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditChildSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Checked first, so when several views are missing the error names child_date_of_birth_field
      // before any other.
      id = R.id.child_date_of_birth_field;
      EditText childDateOfBirthField = ViewBindings.findChildViewById(rootView, id);
      if (childDateOfBirthField == null) {
        break missingId;
      }

      id = R.id.child_first_name_field;
      EditText childFirstNameField = ViewBindings.findChildViewById(rootView, id);
      if (childFirstNameField == null) {
        break missingId;
      }

      id = R.id.child_last_name_field;
      EditText childLastNameField = ViewBindings.findChildViewById(rootView, id);
      if (childLastNameField == null) {
        break missingId;
      }

      // Order only changes which id an error names; reordering these blocks does not change a
      // successful result.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.current_birthtext;
      CustomTextView currentBirthtext = ViewBindings.findChildViewById(rootView, id);
      if (currentBirthtext == null) {
        break missingId;
      }

      id = R.id.current_counter_title;
      TextView currentCounterTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentCounterTitle == null) {
        break missingId;
      }

      id = R.id.current_firstext;
      CustomTextView currentFirstext = ViewBindings.findChildViewById(rootView, id);
      if (currentFirstext == null) {
        break missingId;
      }

      id = R.id.current_gender_name_text;
      CustomTextView currentGenderNameText = ViewBindings.findChildViewById(rootView, id);
      if (currentGenderNameText == null) {
        break missingId;
      }

      id = R.id.current_lasttext;
      CustomTextView currentLasttext = ViewBindings.findChildViewById(rootView, id);
      if (currentLasttext == null) {
        break missingId;
      }

      id = R.id.current_title_name_text;
      CustomTextView currentTitleNameText = ViewBindings.findChildViewById(rootView, id);
      if (currentTitleNameText == null) {
        break missingId;
      }

      id = R.id.date_of_birth_field_error;
      TextView dateOfBirthFieldError = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthFieldError == null) {
        break missingId;
      }

      id = R.id.first_name_field_error;
      TextView firstNameFieldError = ViewBindings.findChildViewById(rootView, id);
      if (firstNameFieldError == null) {
        break missingId;
      }

      // Cast to EditSpinner through the generic return type; a different class under this id
      // throws ClassCastException instead of reaching break.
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

      id = R.id.last_name_field_error;
      TextView lastNameFieldError = ViewBindings.findChildViewById(rootView, id);
      if (lastNameFieldError == null) {
        break missingId;
      }

      // Assigned to Spinner, so any Spinner subclass under t_shirt_spinner is accepted.
      id = R.id.t_shirt_spinner;
      Spinner tShirtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tShirtSpinner == null) {
        break missingId;
      }

      id = R.id.t_shirt_text_view;
      TextView tShirtTextView = ViewBindings.findChildViewById(rootView, id);
      if (tShirtTextView == null) {
        break missingId;
      }

      id = R.id.title_edit_spinner;
      EditSpinner titleEditSpinner = ViewBindings.findChildViewById(rootView, id);
      if (titleEditSpinner == null) {
        break missingId;
      }

      // Last check: reaching the return below means all nineteen lookups succeeded.
      id = R.id.title_field_error;
      TextView titleFieldError = ViewBindings.findChildViewById(rootView, id);
      if (titleFieldError == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout; any other root throws ClassCastException only at
      // this point, after all the child lookups.
      return new EditChildSectionBinding((RelativeLayout) rootView, childDateOfBirthField,
          childFirstNameField, childLastNameField, close, currentBirthtext, currentCounterTitle,
          currentFirstext, currentGenderNameText, currentLasttext, currentTitleNameText,
          dateOfBirthFieldError, firstNameFieldError, genderEditSpinner, genderFieldError,
          lastNameFieldError, tShirtSpinner, tShirtTextView, titleEditSpinner, titleFieldError);
    }
    // Example: if all views up to gender_edit_spinner exist but gender_field_error does not, id is
    // R.id.gender_field_error and the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
