/*
 * Gives typed access to the seven named views of one guest row layout: three TextInputLayout
 * views, three EditText views and one CustomTextView. Either inflate overload builds the tree and
 * hands its root to bind, which must find every id before a binding is created. The private
 * constructor then fixes all references for the binding's lifetime.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class AdditionalGuestsRowBinding implements ViewBinding {
  /**
   * Typed as LinearLayout and filled by a cast in bind, so the row's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout additionalGuestDob;

  @NonNull
  public final EditText additionalGuestDobField;

  @NonNull
  public final TextInputLayout additionalGuestFirstName;

  @NonNull
  public final EditText additionalGuestFirstNameField;

  @NonNull
  public final TextInputLayout additionalGuestLastName;

  @NonNull
  public final EditText additionalGuestLastNameField;

  @NonNull
  public final CustomTextView additionalGuestText;

  private AdditionalGuestsRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout additionalGuestDob, @NonNull EditText additionalGuestDobField,
      @NonNull TextInputLayout additionalGuestFirstName,
      @NonNull EditText additionalGuestFirstNameField,
      @NonNull TextInputLayout additionalGuestLastName,
      @NonNull EditText additionalGuestLastNameField,
      @NonNull CustomTextView additionalGuestText) {
    this.rootView = rootView;
    this.additionalGuestDob = additionalGuestDob;
    this.additionalGuestDobField = additionalGuestDobField;
    this.additionalGuestFirstName = additionalGuestFirstName;
    this.additionalGuestFirstNameField = additionalGuestFirstNameField;
    this.additionalGuestLastName = additionalGuestLastName;
    this.additionalGuestLastNameField = additionalGuestLastNameField;
    this.additionalGuestText = additionalGuestText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalGuestsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take the root's layout attributes; the caller is left
    // to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalGuestsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return parent rather
    // than the row root that bind expects. Adding is done separately below.
    View root = inflater.inflate(R.layout.additional_guests_row, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalGuestsRowBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the exception after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.additional_guest_dob;
      // Returns null when no view under rootView carries this id, which breaks out of the labeled
      // block. The order of these lookups decides which missing id is reported first.
      TextInputLayout additionalGuestDob = ViewBindings.findChildViewById(rootView, id);
      if (additionalGuestDob == null) {
        break missingId;
      }

      id = R.id.additional_guest_dob_field;
      EditText additionalGuestDobField = ViewBindings.findChildViewById(rootView, id);
      if (additionalGuestDobField == null) {
        break missingId;
      }

      id = R.id.additional_guest_first_name;
      TextInputLayout additionalGuestFirstName = ViewBindings.findChildViewById(rootView, id);
      if (additionalGuestFirstName == null) {
        break missingId;
      }

      id = R.id.additional_guest_first_name_field;
      EditText additionalGuestFirstNameField = ViewBindings.findChildViewById(rootView, id);
      if (additionalGuestFirstNameField == null) {
        break missingId;
      }

      id = R.id.additional_guest_last_name;
      TextInputLayout additionalGuestLastName = ViewBindings.findChildViewById(rootView, id);
      if (additionalGuestLastName == null) {
        break missingId;
      }

      id = R.id.additional_guest_last_name_field;
      EditText additionalGuestLastNameField = ViewBindings.findChildViewById(rootView, id);
      if (additionalGuestLastNameField == null) {
        break missingId;
      }

      id = R.id.additional_guest_text;
      CustomTextView additionalGuestText = ViewBindings.findChildViewById(rootView, id);
      if (additionalGuestText == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AdditionalGuestsRowBinding((LinearLayout) rootView, additionalGuestDob,
          additionalGuestDobField, additionalGuestFirstName, additionalGuestFirstNameField,
          additionalGuestLastName, additionalGuestLastNameField, additionalGuestText);
    }
    // For a missing additional_guest_text view, getResourceName yields a name ending in
    // :id/additional_guest_text, which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
