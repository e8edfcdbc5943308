/*
 * Binds the delete_date_of_birth_confirmation layout: a LinearLayout root that also serves as the
 * modal, holding cancel and delete LinearLayouts, a Button with ID date_of_birth_button, and four
 * CustomTextViews for the title, the description and both button labels. inflate produces the tree
 * and passes it to bind, which resolves the seven children by ID and throws on the first one
 * absent. The label, description and title IDs share names with those in
 * DeleteConfirmationBinding, but each lookup searches only under the root it is given, so the two
 * layouts do not interfere.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class DeleteDateOfBirthConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelButton;

  @NonNull
  public final Button dateOfBirthButton;

  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final CustomTextView deleteConfirmationModalCancelButtonText;

  @NonNull
  public final CustomTextView deleteConfirmationModalDescription;

  @NonNull
  public final CustomTextView deleteConfirmationModalLogoutButtonText;

  @NonNull
  public final CustomTextView deleteConfirmationModalTitle;

  /**
   * Same object as rootView, assigned from the root cast rather than from a lookup.
   */
  @NonNull
  public final LinearLayout deleteDateOfBirthConfirmationModal;

  /**
   * Private; instances come only from bind after each view has been found.
   */
  private DeleteDateOfBirthConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelButton, @NonNull Button dateOfBirthButton,
      @NonNull LinearLayout deleteButton,
      @NonNull CustomTextView deleteConfirmationModalCancelButtonText,
      @NonNull CustomTextView deleteConfirmationModalDescription,
      @NonNull CustomTextView deleteConfirmationModalLogoutButtonText,
      @NonNull CustomTextView deleteConfirmationModalTitle,
      @NonNull LinearLayout deleteDateOfBirthConfirmationModal) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dateOfBirthButton = dateOfBirthButton;
    this.deleteButton = deleteButton;
    this.deleteConfirmationModalCancelButtonText = deleteConfirmationModalCancelButtonText;
    this.deleteConfirmationModalDescription = deleteConfirmationModalDescription;
    this.deleteConfirmationModalLogoutButtonText = deleteConfirmationModalLogoutButtonText;
    this.deleteConfirmationModalTitle = deleteConfirmationModalTitle;
    this.deleteDateOfBirthConfirmationModal = deleteDateOfBirthConfirmationModal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDateOfBirthConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDateOfBirthConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only contributes layout parameters here; when attachToParent is true the root is
    // added by hand, so a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.delete_date_of_birth_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDateOfBirthConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is cancel_button, date_of_birth_button, delete_button, then the cancel text,
      // description, logout text and title; the first missing ID in that order is what the
      // exception names.
      id = R.id.cancel_button;
      LinearLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.date_of_birth_button;
      Button dateOfBirthButton = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      LinearLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_confirmation_modal_cancel_button_text;
      CustomTextView deleteConfirmationModalCancelButtonText = ViewBindings.findChildViewById(rootView, id);
      if (deleteConfirmationModalCancelButtonText == null) {
        break missingId;
      }

      id = R.id.delete_confirmation_modal_description;
      CustomTextView deleteConfirmationModalDescription = ViewBindings.findChildViewById(rootView, id);
      if (deleteConfirmationModalDescription == null) {
        break missingId;
      }

      id = R.id.delete_confirmation_modal_logout_button_text;
      CustomTextView deleteConfirmationModalLogoutButtonText = ViewBindings.findChildViewById(rootView, id);
      if (deleteConfirmationModalLogoutButtonText == null) {
        break missingId;
      }

      id = R.id.delete_confirmation_modal_title;
      CustomTextView deleteConfirmationModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteConfirmationModalTitle == null) {
        break missingId;
      }

      // The cast is taken after all lookups, unlike in DeleteConfirmationBinding, so a missing
      // child is reported before a root of the wrong type would raise ClassCastException.
      LinearLayout deleteDateOfBirthConfirmationModal = (LinearLayout) rootView;

      return new DeleteDateOfBirthConfirmationBinding((LinearLayout) rootView, cancelButton,
          dateOfBirthButton, deleteButton, deleteConfirmationModalCancelButtonText,
          deleteConfirmationModalDescription, deleteConfirmationModalLogoutButtonText,
          deleteConfirmationModalTitle, deleteDateOfBirthConfirmationModal);
    }
    // Reached only by a break, which leaves id at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
