/*
 * Binds the addon_not_available layout, whose LinearLayout root is itself the modal, to a single
 * message text and a close control. The close control is a LinearLayout paired with its TextView
 * label. inflate delegates to bind, which takes the root as the modal, looks up the three children
 * in order, and throws with the first missing ID.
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

public final class AddonNotAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same object as rootView, because bind assigns the root here instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout addonNotAvailableModal;

  /**
   * This is the container of the close control. Its visible text is closeModalButtonText.
   */
  @NonNull
  public final LinearLayout closeModalButton;

  @NonNull
  public final TextView closeModalButtonText;

  @NonNull
  public final TextView modalText1;

  private AddonNotAvailableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addonNotAvailableModal, @NonNull LinearLayout closeModalButton,
      @NonNull TextView closeModalButtonText, @NonNull TextView modalText1) {
    this.rootView = rootView;
    this.addonNotAvailableModal = addonNotAvailableModal;
    this.closeModalButton = closeModalButton;
    this.closeModalButtonText = closeModalButtonText;
    this.modalText1 = modalText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddonNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the modal detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddonNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so bind receives the modal root. This requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.addon_not_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddonNotAvailableBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails this cast before any child is looked up.
      LinearLayout addonNotAvailableModal = (LinearLayout) rootView;

      // The order is close button, its text, then modal_text_1. If the button and the message are
      // both missing, the message names the button.
      id = R.id.close_modal_button;
      LinearLayout closeModalButton = ViewBindings.findChildViewById(rootView, id);
      if (closeModalButton == null) {
        break missingId;
      }

      id = R.id.close_modal_button_text;
      TextView closeModalButtonText = ViewBindings.findChildViewById(rootView, id);
      if (closeModalButtonText == null) {
        break missingId;
      }

      id = R.id.modal_text_1;
      TextView modalText1 = ViewBindings.findChildViewById(rootView, id);
      if (modalText1 == null) {
        break missingId;
      }

      return new AddonNotAvailableBinding((LinearLayout) rootView, addonNotAvailableModal,
          closeModalButton, closeModalButtonText, modalText1);
    }
    // id is the ID of the failed lookup, and getResourceName renders it as a readable resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
