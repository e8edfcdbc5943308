/*
 * Gives typed, final references to the views of the cancel_reservation_confirmation layout, whose
 * root is a LinearLayout that also serves as the modal container. Callers either inflate the
 * layout through one of the two inflate overloads, both of which end in bind, or pass an already
 * inflated view straight to bind. bind looks up every required child by id in a fixed order and
 * builds an instance only when all of them are present, so a binding never holds a null view. If a
 * lookup fails, bind throws instead and names the first missing id in that order.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class CancelReservationConfirmationBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind passes the same root object both here and as
   * cancelConfirmationModal, so the two fields refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout callConfirmationModalLogoutButton;

  @NonNull
  public final CustomTextView callConfirmationModalLogoutButtonText;

  @NonNull
  public final LinearLayout cancelConfirmationModal;

  @NonNull
  public final LinearLayout deleteConfirmationModalCancelButton;

  @NonNull
  public final CustomTextView deleteConfirmationModalCancelButtonText;

  @NonNull
  public final CustomTextView deleteConfirmationModalDescription;

  @NonNull
  public final CustomTextView deleteConfirmationModalDescriptionStep2;

  @NonNull
  public final LinearLayout deleteConfirmationModalLogoutButton;

  @NonNull
  public final CustomTextView deleteConfirmationModalLogoutButtonText;

  @NonNull
  public final TextView deleteConfirmationModalSubtitle;

  @NonNull
  public final CustomTextView deleteConfirmationModalTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * Several parameters share a type, so the argument order in bind must match this list exactly;
   * swapping two of them would still compile and would bind the wrong view without any error.
   */
  private CancelReservationConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout callConfirmationModalLogoutButton,
      @NonNull CustomTextView callConfirmationModalLogoutButtonText,
      @NonNull LinearLayout cancelConfirmationModal,
      @NonNull LinearLayout deleteConfirmationModalCancelButton,
      @NonNull CustomTextView deleteConfirmationModalCancelButtonText,
      @NonNull CustomTextView deleteConfirmationModalDescription,
      @NonNull CustomTextView deleteConfirmationModalDescriptionStep2,
      @NonNull LinearLayout deleteConfirmationModalLogoutButton,
      @NonNull CustomTextView deleteConfirmationModalLogoutButtonText,
      @NonNull TextView deleteConfirmationModalSubtitle,
      @NonNull CustomTextView deleteConfirmationModalTitle) {
    this.rootView = rootView;
    this.callConfirmationModalLogoutButton = callConfirmationModalLogoutButton;
    this.callConfirmationModalLogoutButtonText = callConfirmationModalLogoutButtonText;
    this.cancelConfirmationModal = cancelConfirmationModal;
    this.deleteConfirmationModalCancelButton = deleteConfirmationModalCancelButton;
    this.deleteConfirmationModalCancelButtonText = deleteConfirmationModalCancelButtonText;
    this.deleteConfirmationModalDescription = deleteConfirmationModalDescription;
    this.deleteConfirmationModalDescriptionStep2 = deleteConfirmationModalDescriptionStep2;
    this.deleteConfirmationModalLogoutButton = deleteConfirmationModalLogoutButton;
    this.deleteConfirmationModalLogoutButtonText = deleteConfirmationModalLogoutButtonText;
    this.deleteConfirmationModalSubtitle = deleteConfirmationModalSubtitle;
    this.deleteConfirmationModalTitle = deleteConfirmationModalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelReservationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelReservationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, which is what bind expects; a non-null parent still lets the inflater create
    // matching layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.cancel_reservation_confirmation, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelReservationConfirmationBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a failed lookup breaks out of the block it still
    // holds the id that was not found.
    int id;
    // A break leaves this labelled block, skips the return and lands on the throw below; only a
    // run in which all ten lookups succeed reaches the constructor.
    missingId: {
      id = R.id.call_confirmation_modal_logout_button;
      // findChildViewById searches the views below rootView for the id, and its result is cast to
      // the declared type, so a view of another type under this id ends in a ClassCastException
      // rather than in the null branch.
      LinearLayout callConfirmationModalLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (callConfirmationModalLogoutButton == null) {
        break missingId;
      }

      id = R.id.call_confirmation_modal_logout_button_text;
      CustomTextView callConfirmationModalLogoutButtonText = ViewBindings.findChildViewById(rootView, id);
      if (callConfirmationModalLogoutButtonText == null) {
        break missingId;
      }

      // The modal container is the root itself, so it needs no lookup; the cast throws a
      // ClassCastException if bind is given a view that is not a LinearLayout.
      LinearLayout cancelConfirmationModal = (LinearLayout) rootView;

      id = R.id.delete_confirmation_modal_cancel_button;
      LinearLayout deleteConfirmationModalCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteConfirmationModalCancelButton == null) {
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

      id = R.id.delete_confirmation_modal_description_step2;
      CustomTextView deleteConfirmationModalDescriptionStep2 = ViewBindings.findChildViewById(rootView, id);
      if (deleteConfirmationModalDescriptionStep2 == null) {
        break missingId;
      }

      id = R.id.delete_confirmation_modal_logout_button;
      LinearLayout deleteConfirmationModalLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteConfirmationModalLogoutButton == null) {
        break missingId;
      }

      id = R.id.delete_confirmation_modal_logout_button_text;
      CustomTextView deleteConfirmationModalLogoutButtonText = ViewBindings.findChildViewById(rootView, id);
      if (deleteConfirmationModalLogoutButtonText == null) {
        break missingId;
      }

      id = R.id.delete_confirmation_modal_subtitle;
      TextView deleteConfirmationModalSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteConfirmationModalSubtitle == null) {
        break missingId;
      }

      id = R.id.delete_confirmation_modal_title;
      CustomTextView deleteConfirmationModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteConfirmationModalTitle == null) {
        break missingId;
      }

      return new CancelReservationConfirmationBinding((LinearLayout) rootView,
          callConfirmationModalLogoutButton, callConfirmationModalLogoutButtonText,
          cancelConfirmationModal, deleteConfirmationModalCancelButton,
          deleteConfirmationModalCancelButtonText, deleteConfirmationModalDescription,
          deleteConfirmationModalDescriptionStep2, deleteConfirmationModalLogoutButton,
          deleteConfirmationModalLogoutButtonText, deleteConfirmationModalSubtitle,
          deleteConfirmationModalTitle);
    }
    // Converts the numeric id into its resource name for the message. For example, if both call
    // modal views are found but the cancel button is not, id still holds
    // R.id.delete_confirmation_modal_cancel_button and the message ends in
    // id/delete_confirmation_modal_cancel_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
