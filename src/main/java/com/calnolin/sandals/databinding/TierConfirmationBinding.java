/*
 * Gives typed access to the views of the tier_confirmation layout: a close image, several text
 * views, and LinearLayout buttons with their text. The inflate overloads create the view tree and
 * pass it to bind, and bind can also take a view that was inflated elsewhere. bind checks thirteen
 * child ids one after another and builds the binding only if every one is found. The root itself
 * is not looked up; it is cast and stored twice, as rootView and as tierConfirmationModal. If any
 * lookup fails, bind throws a NullPointerException naming that id.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

/**
 * TierConfirmationBinding is a view binding for the tier_confirmation layout
 */
public final class TierConfirmationBinding implements ViewBinding {

  public final ImageView closeModal;

  public final CustomTextView editProfilePhotoTitle;

  public final LinearLayout logoutConfirmationModalCancelButton;

  public final CustomTextView logoutConfirmationModalCancelButtonText;

  public final CustomTextView logoutConfirmationModalDescription;

  public final LinearLayout logoutConfirmationModalLogoutButton;

  public final CustomTextView logoutConfirmationModalLogoutButtonText;

  public final CustomTextView logoutConfirmationModalTitle;

  public final LinearLayout setProfilePhotoButton;

  public final CustomTextView setProfilePhotoButtonText;

  public final CustomTextView tierButtonText;

  public final LinearLayout tierConfirmationButton;

  /**
   * Not found by lookup: bind assigns the cast root view here, so this is the same object that
   * getRoot returns.
   */
  public final LinearLayout tierConfirmationModal;

  public final CustomTextView tierDescription;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Private; bind is the only caller, and it reaches this point only when every required child was
   * found.
   */
  private TierConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeModal, @NonNull CustomTextView editProfilePhotoTitle,
      @NonNull LinearLayout logoutConfirmationModalCancelButton,
      @NonNull CustomTextView logoutConfirmationModalCancelButtonText,
      @NonNull CustomTextView logoutConfirmationModalDescription,
      @NonNull LinearLayout logoutConfirmationModalLogoutButton,
      @NonNull CustomTextView logoutConfirmationModalLogoutButtonText,
      @NonNull CustomTextView logoutConfirmationModalTitle,
      @NonNull LinearLayout setProfilePhotoButton,
      @NonNull CustomTextView setProfilePhotoButtonText, @NonNull CustomTextView tierButtonText,
      @NonNull LinearLayout tierConfirmationButton,
      @NonNull LinearLayout tierConfirmationModal, @NonNull CustomTextView tierDescription) {
    this.rootView = rootView;
    this.closeModal = closeModal;
    this.editProfilePhotoTitle = editProfilePhotoTitle;
    this.logoutConfirmationModalCancelButton = logoutConfirmationModalCancelButton;
    this.logoutConfirmationModalCancelButtonText = logoutConfirmationModalCancelButtonText;
    this.logoutConfirmationModalDescription = logoutConfirmationModalDescription;
    this.logoutConfirmationModalLogoutButton = logoutConfirmationModalLogoutButton;
    this.logoutConfirmationModalLogoutButtonText = logoutConfirmationModalLogoutButtonText;
    this.logoutConfirmationModalTitle = logoutConfirmationModalTitle;
    this.setProfilePhotoButton = setProfilePhotoButton;
    this.setProfilePhotoButtonText = setProfilePhotoButtonText;
    this.tierButtonText = tierButtonText;
    this.tierConfirmationButton = tierConfirmationButton;
    this.tierConfirmationModal = tierConfirmationModal;
    this.tierDescription = tierDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TierConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TierConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout params, since attachToRoot is false here.
    // Attaching happens below, so with attachToParent true a null parent would fail at addView.
    View root = inflater.inflate(R.layout.tier_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TierConfirmationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. The error path after the block relies on it to
    // report which view was missing.
    int id;
    // Each lookup sets id and then breaks out on null. A null result therefore skips every later
    // lookup and the return, and goes straight to the throw.
    missingId: {
      id = R.id.close_modal;
      ImageView closeModal = ViewBindings.findChildViewById(rootView, id);
      if (closeModal == null) {
        break missingId;
      }

      id = R.id.edit_profile_photo_title;
      CustomTextView editProfilePhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePhotoTitle == null) {
        break missingId;
      }

      id = R.id.logout_confirmation_modal_cancel_button;
      LinearLayout logoutConfirmationModalCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutConfirmationModalCancelButton == null) {
        break missingId;
      }

      id = R.id.logout_confirmation_modal_cancel_button_text;
      CustomTextView logoutConfirmationModalCancelButtonText = ViewBindings.findChildViewById(rootView, id);
      if (logoutConfirmationModalCancelButtonText == null) {
        break missingId;
      }

      id = R.id.logout_confirmation_modal_description;
      CustomTextView logoutConfirmationModalDescription = ViewBindings.findChildViewById(rootView, id);
      if (logoutConfirmationModalDescription == null) {
        break missingId;
      }

      id = R.id.logout_confirmation_modal_logout_button;
      LinearLayout logoutConfirmationModalLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutConfirmationModalLogoutButton == null) {
        break missingId;
      }

      id = R.id.logout_confirmation_modal_logout_button_text;
      CustomTextView logoutConfirmationModalLogoutButtonText = ViewBindings.findChildViewById(rootView, id);
      if (logoutConfirmationModalLogoutButtonText == null) {
        break missingId;
      }

      id = R.id.logout_confirmation_modal_title;
      CustomTextView logoutConfirmationModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (logoutConfirmationModalTitle == null) {
        break missingId;
      }

      id = R.id.set_profile_photo_button;
      LinearLayout setProfilePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (setProfilePhotoButton == null) {
        break missingId;
      }

      id = R.id.set_profile_photo_button_text;
      CustomTextView setProfilePhotoButtonText = ViewBindings.findChildViewById(rootView, id);
      if (setProfilePhotoButtonText == null) {
        break missingId;
      }

      id = R.id.tier_button_text;
      CustomTextView tierButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tierButtonText == null) {
        break missingId;
      }

      id = R.id.tier_confirmation_button;
      LinearLayout tierConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (tierConfirmationButton == null) {
        break missingId;
      }

      // The root fills the tierConfirmationModal slot. The cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      LinearLayout tierConfirmationModal = (LinearLayout) rootView;

      id = R.id.tier_description;
      CustomTextView tierDescription = ViewBindings.findChildViewById(rootView, id);
      if (tierDescription == null) {
        break missingId;
      }

      // The root is cast again for rootView, so the first and next-to-last arguments are the same
      // view.
      return new TierConfirmationBinding((LinearLayout) rootView, closeModal,
          editProfilePhotoTitle, logoutConfirmationModalCancelButton,
          logoutConfirmationModalCancelButtonText, logoutConfirmationModalDescription,
          logoutConfirmationModalLogoutButton, logoutConfirmationModalLogoutButtonText,
          logoutConfirmationModalTitle, setProfilePhotoButton, setProfilePhotoButtonText,
          tierButtonText, tierConfirmationButton, tierConfirmationModal, tierDescription);
    }
    // Example: if close_modal is found but edit_profile_photo_title is not, id still holds
    // R.id.edit_profile_photo_title, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
