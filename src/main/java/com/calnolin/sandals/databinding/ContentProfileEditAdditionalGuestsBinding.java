/*
 * Gives typed access to the views of the content_profile_edit_additional_guests layout: add-child
 * and save-changes buttons with their labels, a RecyclerView, a NestedScrollView, a Spinner with a
 * TextView, and first-name, last-name and date-of-birth input fields. Both inflate overloads
 * create the tree and pass it to bind, which can also wrap a tree built elsewhere. bind resolves
 * all fifteen children by id in a fixed order and leaves a labeled block at the first miss, so
 * only a complete set ever reaches the private constructor. A missing view is reported as a
 * NullPointerException carrying the resource name of its id.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentProfileEditAdditionalGuestsBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, a different view from the scrollView field, which is looked up as
   * a descendant.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a LinearLayout, not a Button; its label is held separately in addChildButtonText.
   */
  @NonNull
  public final LinearLayout addChildButton;

  @NonNull
  public final CustomTextView addChildButtonText;

  /**
   * Each of the first-name, last-name and date-of-birth entries is held twice. The TextInputLayout
   * wrapper is here and in travelPartnerFirstName and travelPartnerLastName, and the EditText is
   * in the matching Field members. bind finds both halves independently from the root.
   */
  @NonNull
  public final TextInputLayout dateOfBirth;

  @NonNull
  public final RecyclerView editChildRecyclerView;

  @NonNull
  public final CustomTextView editPersonalInformationTitle;

  @NonNull
  public final LinearLayout saveChangesButton;

  @NonNull
  public final CustomTextView saveChangesButtonText;

  /**
   * This is found below the root by findChildViewById, so the scroll view is a descendant of the
   * LinearLayout root and not the root itself.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner tShirtSpinner;

  @NonNull
  public final TextView tShirtTextView;

  @NonNull
  public final EditText travelPartnerDobField;

  @NonNull
  public final TextInputLayout travelPartnerFirstName;

  @NonNull
  public final EditText travelPartnerFirstNameField;

  @NonNull
  public final TextInputLayout travelPartnerLastName;

  @NonNull
  public final EditText travelPartnerLastNameField;

  private ContentProfileEditAdditionalGuestsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addChildButton, @NonNull CustomTextView addChildButtonText,
      @NonNull TextInputLayout dateOfBirth, @NonNull RecyclerView editChildRecyclerView,
      @NonNull CustomTextView editPersonalInformationTitle, @NonNull LinearLayout saveChangesButton,
      @NonNull CustomTextView saveChangesButtonText, @NonNull NestedScrollView scrollView,
      @NonNull Spinner tShirtSpinner, @NonNull TextView tShirtTextView,
      @NonNull EditText travelPartnerDobField, @NonNull TextInputLayout travelPartnerFirstName,
      @NonNull EditText travelPartnerFirstNameField, @NonNull TextInputLayout travelPartnerLastName,
      @NonNull EditText travelPartnerLastNameField) {
    this.rootView = rootView;
    this.addChildButton = addChildButton;
    this.addChildButtonText = addChildButtonText;
    this.dateOfBirth = dateOfBirth;
    this.editChildRecyclerView = editChildRecyclerView;
    this.editPersonalInformationTitle = editPersonalInformationTitle;
    this.saveChangesButton = saveChangesButton;
    this.saveChangesButtonText = saveChangesButtonText;
    this.scrollView = scrollView;
    this.tShirtSpinner = tShirtSpinner;
    this.tShirtTextView = tShirtTextView;
    this.travelPartnerDobField = travelPartnerDobField;
    this.travelPartnerFirstName = travelPartnerFirstName;
    this.travelPartnerFirstNameField = travelPartnerFirstNameField;
    this.travelPartnerLastName = travelPartnerLastName;
    this.travelPartnerLastNameField = travelPartnerLastNameField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProfileEditAdditionalGuestsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProfileEditAdditionalGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens through addView when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.content_profile_edit_additional_guests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any of the fifteen ids, so an inflate call either
    // returns a complete binding or fails.
    return bind(root);
  }

  @NonNull
  public static ContentProfileEditAdditionalGuestsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // With fifteen lookups in this order, an error names the first absent id. If
      // add_child_button and scroll_view are both missing, only add_child_button is reported.
      id = R.id.add_child_button;
      LinearLayout addChildButton = ViewBindings.findChildViewById(rootView, id);
      if (addChildButton == null) {
        break missingId;
      }

      id = R.id.add_child_button_text;
      CustomTextView addChildButtonText = ViewBindings.findChildViewById(rootView, id);
      if (addChildButtonText == null) {
        break missingId;
      }

      id = R.id.date_of_birth;
      // The declared local type is the target of an unchecked generic cast from findChildViewById.
      // A view with this id but a different type therefore fails with a ClassCastException at this
      // assignment.
      TextInputLayout dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.edit_child_recycler_view;
      RecyclerView editChildRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editChildRecyclerView == null) {
        break missingId;
      }

      id = R.id.edit_personal_information_title;
      CustomTextView editPersonalInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalInformationTitle == null) {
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

      id = R.id.travel_partner_dob_field;
      EditText travelPartnerDobField = ViewBindings.findChildViewById(rootView, id);
      if (travelPartnerDobField == null) {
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

      // This is only reached when every lookup succeeded; the cast requires the root passed in to
      // be a LinearLayout.
      return new ContentProfileEditAdditionalGuestsBinding((LinearLayout) rootView, addChildButton,
          addChildButtonText, dateOfBirth, editChildRecyclerView, editPersonalInformationTitle,
          saveChangesButton, saveChangesButtonText, scrollView, tShirtSpinner, tShirtTextView,
          travelPartnerDobField, travelPartnerFirstName, travelPartnerFirstNameField,
          travelPartnerLastName, travelPartnerLastNameField);
    }
    // For a missing save_changes_button, the message ends in a resource name of the form
    // package:id/save_changes_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
