/*
 * Binds the added_to_favourites_modal layout: a close icon, a title, and two button containers
 * each with a text label, all under a LinearLayout root. inflate builds the tree and passes its
 * root to bind, which looks up each required child in order. The first missing id ends the search
 * and throws an exception naming it. The modal field is the root itself, so getRoot() and modal
 * return the same view.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class AddedToFavouritesModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeModal;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout modal;

  @NonNull
  public final LinearLayout modalButton;

  @NonNull
  public final TextView modalButtonText;

  @NonNull
  public final LinearLayout modalFavouritesButton;

  @NonNull
  public final TextView modalFavouritesButtonText;

  @NonNull
  public final TextView modalTitle;

  private AddedToFavouritesModalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeModal, @NonNull LinearLayout modal,
      @NonNull LinearLayout modalButton, @NonNull TextView modalButtonText,
      @NonNull LinearLayout modalFavouritesButton,
      @NonNull TextView modalFavouritesButtonText, @NonNull TextView modalTitle) {
    this.rootView = rootView;
    this.closeModal = closeModal;
    this.modal = modal;
    this.modalButton = modalButton;
    this.modalButtonText = modalButtonText;
    this.modalFavouritesButton = modalFavouritesButton;
    this.modalFavouritesButtonText = modalFavouritesButtonText;
    this.modalTitle = modalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddedToFavouritesModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddedToFavouritesModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.added_to_favourites_modal, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddedToFavouritesModalBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last attempted lookup, so after a break the exception below names the first
    // missing view; for example, a missing modal_button_text is reported even when modal_title is
    // also absent.
    missingId: {
      id = R.id.close_modal;
      ImageView closeModal = ViewBindings.findChildViewById(rootView, id);
      if (closeModal == null) {
        break missingId;
      }

      // Not looked up by id: the root view itself serves as the modal, and the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout modal = (LinearLayout) rootView;

      id = R.id.modal_button;
      LinearLayout modalButton = ViewBindings.findChildViewById(rootView, id);
      if (modalButton == null) {
        break missingId;
      }

      id = R.id.modal_button_text;
      TextView modalButtonText = ViewBindings.findChildViewById(rootView, id);
      if (modalButtonText == null) {
        break missingId;
      }

      id = R.id.modal_favourites_button;
      LinearLayout modalFavouritesButton = ViewBindings.findChildViewById(rootView, id);
      if (modalFavouritesButton == null) {
        break missingId;
      }

      id = R.id.modal_favourites_button_text;
      TextView modalFavouritesButtonText = ViewBindings.findChildViewById(rootView, id);
      if (modalFavouritesButtonText == null) {
        break missingId;
      }

      id = R.id.modal_title;
      TextView modalTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the value getRoot() returns and once as modal.
      return new AddedToFavouritesModalBinding((LinearLayout) rootView, closeModal, modal,
          modalButton, modalButtonText, modalFavouritesButton, modalFavouritesButtonText,
          modalTitle);
    }
    // Reached only through a break; getResourceName turns the failing id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
