/*
 * Binds the delete_confirmation layout, whose LinearLayout root is itself the modal, to typed
 * fields for two LinearLayout buttons and the CustomTextViews for their labels, the title, the
 * subtitle and the description. inflate creates the tree and calls bind; bind casts the root, then
 * resolves six children by ID in a fixed order, returning a holder only when all are present. Any
 * absent child ends the lookup at once with a NullPointerException naming that child's resource,
 * so every public field of a returned binding is non-null.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class DeleteConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout deleteConfirmationModal;

  @NonNull
  public final LinearLayout deleteConfirmationModalCancelButton;

  @NonNull
  public final CustomTextView deleteConfirmationModalCancelButtonText;

  @NonNull
  public final CustomTextView deleteConfirmationModalDescription;

  @NonNull
  public final LinearLayout deleteConfirmationModalLogoutButton;

  @NonNull
  public final CustomTextView deleteConfirmationModalLogoutButtonText;

  @NonNull
  public final CustomTextView deleteConfirmationModalSubtitle;

  @NonNull
  public final CustomTextView deleteConfirmationModalTitle;

  /**
   * Private so the only way to obtain an instance is through bind, which checks every view first.
   */
  private DeleteConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteConfirmationModal,
      @NonNull LinearLayout deleteConfirmationModalCancelButton,
      @NonNull CustomTextView deleteConfirmationModalCancelButtonText,
      @NonNull CustomTextView deleteConfirmationModalDescription,
      @NonNull LinearLayout deleteConfirmationModalLogoutButton,
      @NonNull CustomTextView deleteConfirmationModalLogoutButtonText,
      @NonNull CustomTextView deleteConfirmationModalSubtitle,
      @NonNull CustomTextView deleteConfirmationModalTitle) {
    this.rootView = rootView;
    this.deleteConfirmationModal = deleteConfirmationModal;
    this.deleteConfirmationModalCancelButton = deleteConfirmationModalCancelButton;
    this.deleteConfirmationModalCancelButtonText = deleteConfirmationModalCancelButtonText;
    this.deleteConfirmationModalDescription = deleteConfirmationModalDescription;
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
  public static DeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters without attaching, so root is the modal
    // itself; attachment, when requested, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.delete_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first inside the block, so a root that is not a LinearLayout raises
      // ClassCastException before any child lookup; the root needs no ID check because it is the
      // view passed in.
      LinearLayout deleteConfirmationModal = (LinearLayout) rootView;

      // Children are looked up below the root in the order cancel button, cancel text,
      // description, logout button, logout text, subtitle, title; with both the description and
      // the title absent, the message names only the description.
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
      CustomTextView deleteConfirmationModalSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteConfirmationModalSubtitle == null) {
        break missingId;
      }

      id = R.id.delete_confirmation_modal_title;
      CustomTextView deleteConfirmationModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteConfirmationModalTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the private root and deleteConfirmationModal hold
      // the same object.
      return new DeleteConfirmationBinding((LinearLayout) rootView, deleteConfirmationModal,
          deleteConfirmationModalCancelButton, deleteConfirmationModalCancelButtonText,
          deleteConfirmationModalDescription, deleteConfirmationModalLogoutButton,
          deleteConfirmationModalLogoutButtonText, deleteConfirmationModalSubtitle,
          deleteConfirmationModalTitle);
    }
    // Reached only through a break; id holds the first ID that could not be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
