/*
 * Binds the addon_delete_confirmation layout, whose LinearLayout root is itself the modal, to
 * typed fields for its title, description, and cancel and remove controls. inflate hands the
 * layout root to bind. bind takes the root as the modal field, then looks up six children in a
 * fixed order and throws naming the first one it cannot find. Each control is a LinearLayout
 * paired with a separate TextView label, so text and clicks go through different fields.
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

public final class AddonDeleteConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addonDeleteConfirmationModal;

  /**
   * This is the cancel control's container. Its label is the separate ...CancelButtonText field,
   * so label changes go there.
   */
  @NonNull
  public final LinearLayout addonDeleteConfirmationModalCancelButton;

  @NonNull
  public final TextView addonDeleteConfirmationModalCancelButtonText;

  @NonNull
  public final TextView addonDeleteConfirmationModalDescription;

  /**
   * This is the remove control's container, paired the same way with ...RemoveButtonText.
   */
  @NonNull
  public final LinearLayout addonDeleteConfirmationModalRemoveButton;

  @NonNull
  public final TextView addonDeleteConfirmationModalRemoveButtonText;

  @NonNull
  public final TextView addonDeleteConfirmationModalTitle;

  private AddonDeleteConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addonDeleteConfirmationModal,
      @NonNull LinearLayout addonDeleteConfirmationModalCancelButton,
      @NonNull TextView addonDeleteConfirmationModalCancelButtonText,
      @NonNull TextView addonDeleteConfirmationModalDescription,
      @NonNull LinearLayout addonDeleteConfirmationModalRemoveButton,
      @NonNull TextView addonDeleteConfirmationModalRemoveButtonText,
      @NonNull TextView addonDeleteConfirmationModalTitle) {
    this.rootView = rootView;
    this.addonDeleteConfirmationModal = addonDeleteConfirmationModal;
    this.addonDeleteConfirmationModalCancelButton = addonDeleteConfirmationModalCancelButton;
    this.addonDeleteConfirmationModalCancelButtonText = addonDeleteConfirmationModalCancelButtonText;
    this.addonDeleteConfirmationModalDescription = addonDeleteConfirmationModalDescription;
    this.addonDeleteConfirmationModalRemoveButton = addonDeleteConfirmationModalRemoveButton;
    this.addonDeleteConfirmationModalRemoveButtonText = addonDeleteConfirmationModalRemoveButtonText;
    this.addonDeleteConfirmationModalTitle = addonDeleteConfirmationModalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddonDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the modal detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddonDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation so the returned view is the modal root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.addon_delete_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddonDeleteConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The modal is the root itself, so this cast is its only check. A root that is not a
      // LinearLayout throws ClassCastException before any child lookup.
      LinearLayout addonDeleteConfirmationModal = (LinearLayout) rootView;

      // The lookup order is cancel button, its text, description, remove button, its text, then
      // title. If the description and title are both missing, the message names the description.
      id = R.id.addon_delete_confirmation_modal_cancel_button;
      LinearLayout addonDeleteConfirmationModalCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (addonDeleteConfirmationModalCancelButton == null) {
        break missingId;
      }

      id = R.id.addon_delete_confirmation_modal_cancel_button_text;
      TextView addonDeleteConfirmationModalCancelButtonText = ViewBindings.findChildViewById(rootView, id);
      if (addonDeleteConfirmationModalCancelButtonText == null) {
        break missingId;
      }

      id = R.id.addon_delete_confirmation_modal_description;
      TextView addonDeleteConfirmationModalDescription = ViewBindings.findChildViewById(rootView, id);
      if (addonDeleteConfirmationModalDescription == null) {
        break missingId;
      }

      id = R.id.addon_delete_confirmation_modal_remove_button;
      LinearLayout addonDeleteConfirmationModalRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (addonDeleteConfirmationModalRemoveButton == null) {
        break missingId;
      }

      id = R.id.addon_delete_confirmation_modal_remove_button_text;
      TextView addonDeleteConfirmationModalRemoveButtonText = ViewBindings.findChildViewById(rootView, id);
      if (addonDeleteConfirmationModalRemoveButtonText == null) {
        break missingId;
      }

      id = R.id.addon_delete_confirmation_modal_title;
      TextView addonDeleteConfirmationModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (addonDeleteConfirmationModalTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field. It is the same object already stored as the
      // modal.
      return new AddonDeleteConfirmationBinding((LinearLayout) rootView, addonDeleteConfirmationModal,
          addonDeleteConfirmationModalCancelButton, addonDeleteConfirmationModalCancelButtonText,
          addonDeleteConfirmationModalDescription, addonDeleteConfirmationModalRemoveButton,
          addonDeleteConfirmationModalRemoveButtonText, addonDeleteConfirmationModalTitle);
    }
    // id always holds the failed lookup's ID here, because the modal step never breaks and every
    // break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
