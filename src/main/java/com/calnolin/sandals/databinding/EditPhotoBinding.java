/*
 * Binds the views of the edit_photo layout to typed final fields: a LinearLayout root, three
 * LinearLayout buttons each paired with a CustomTextView label, an ImageView, a title
 * CustomTextView, a CircleImageView and a CircularProgressView. Both inflate overloads go through
 * bind. bind looks up each child id in turn and either builds the instance through the private
 * constructor or throws when a view is absent. Callers get the root from getRoot and reach the
 * children through the public fields, which never change after construction.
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

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EditPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chooseFromLibraryButton;

  @NonNull
  public final CustomTextView chooseFromLibraryButtonText;

  @NonNull
  public final ImageView closeModal;

  /**
   * This is the same object as rootView. bind takes it from the root cast, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout editPhotoModalLayout;

  @NonNull
  public final CustomTextView editProfilePhotoTitle;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final LinearLayout setProfilePhotoButton;

  @NonNull
  public final CustomTextView setProfilePhotoButtonText;

  @NonNull
  public final LinearLayout takePhotoButton;

  @NonNull
  public final CustomTextView takePhotoButtonText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private EditPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chooseFromLibraryButton,
      @NonNull CustomTextView chooseFromLibraryButtonText, @NonNull ImageView closeModal,
      @NonNull LinearLayout editPhotoModalLayout, @NonNull CustomTextView editProfilePhotoTitle,
      @NonNull CircleImageView profilePic, @NonNull CircularProgressView progressView,
      @NonNull LinearLayout setProfilePhotoButton,
      @NonNull CustomTextView setProfilePhotoButtonText, @NonNull LinearLayout takePhotoButton,
      @NonNull CustomTextView takePhotoButtonText) {
    this.rootView = rootView;
    this.chooseFromLibraryButton = chooseFromLibraryButton;
    this.chooseFromLibraryButtonText = chooseFromLibraryButtonText;
    this.closeModal = closeModal;
    this.editPhotoModalLayout = editPhotoModalLayout;
    this.editProfilePhotoTitle = editProfilePhotoTitle;
    this.profilePic = profilePic;
    this.progressView = progressView;
    this.setProfilePhotoButton = setProfilePhotoButton;
    this.setProfilePhotoButtonText = setProfilePhotoButtonText;
    this.takePhotoButton = takePhotoButton;
    this.takePhotoButtonText = takePhotoButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. The parent only supplies layout params here, and
    // attaching is left to the flag below.
    View root = inflater.inflate(R.layout.edit_photo, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can also be called on a view inflated elsewhere, as long as its tree holds every id
    // this class needs.
    return bind(root);
  }

  @NonNull
  public static EditPhotoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.choose_from_library_button;
      // findChildViewById is generic, so the found view's class is checked only at this
      // assignment. A view of another class under this id throws ClassCastException here instead
      // of taking the missing-id path.
      LinearLayout chooseFromLibraryButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseFromLibraryButton == null) {
        break missingId;
      }

      id = R.id.choose_from_library_button_text;
      CustomTextView chooseFromLibraryButtonText = ViewBindings.findChildViewById(rootView, id);
      if (chooseFromLibraryButtonText == null) {
        break missingId;
      }

      id = R.id.close_modal;
      ImageView closeModal = ViewBindings.findChildViewById(rootView, id);
      if (closeModal == null) {
        break missingId;
      }

      // The root is reused for this field because the child lookup searches only below the root. A
      // root that is not a LinearLayout throws ClassCastException here. id still holds close_modal
      // at this point, but nothing breaks before the next lookup reassigns it.
      LinearLayout editPhotoModalLayout = (LinearLayout) rootView;

      id = R.id.edit_profile_photo_title;
      CustomTextView editProfilePhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePhotoTitle == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      CircleImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.progress_view;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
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

      id = R.id.take_photo_button;
      LinearLayout takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.take_photo_button_text;
      CustomTextView takePhotoButtonText = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButtonText == null) {
        break missingId;
      }

      // This is reached only when all ten lookups returned views, and rootView and
      // editPhotoModalLayout are passed as the same object.
      return new EditPhotoBinding((LinearLayout) rootView, chooseFromLibraryButton,
          chooseFromLibraryButtonText, closeModal, editPhotoModalLayout, editProfilePhotoTitle,
          profilePic, progressView, setProfilePhotoButton, setProfilePhotoButtonText,
          takePhotoButton, takePhotoButtonText);
    }
    // getResourceName gives the full name in package:id/entry form, so a missing close_modal ends
    // the message with id/close_modal.
    String missingId = rootView.getResources().getResourceName(id);
    // The whole call fails here, so no partially bound instance is ever returned and callers never
    // see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
