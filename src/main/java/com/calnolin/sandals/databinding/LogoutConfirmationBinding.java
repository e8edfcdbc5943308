/*
 * Wraps the logout_confirmation layout, whose LinearLayout root also serves as the
 * logoutConfirmationModal field. It exposes the title, the description, and the cancel and logout
 * button containers with their text views. Both inflate overloads hand the inflated root to bind.
 * bind takes the root directly, then looks up six children by id in order, and constructs the
 * binding only when all of them are present. The first absent id stops the search and is named in
 * a NullPointerException, so the ids after it go unchecked.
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

public final class LogoutConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns it from the root rather than finding it by id.
   */
  @NonNull
  public final LinearLayout logoutConfirmationModal;

  @NonNull
  public final LinearLayout logoutConfirmationModalCancelButton;

  @NonNull
  public final CustomTextView logoutConfirmationModalCancelButtonText;

  @NonNull
  public final CustomTextView logoutConfirmationModalDescription;

  @NonNull
  public final LinearLayout logoutConfirmationModalLogoutButton;

  @NonNull
  public final CustomTextView logoutConfirmationModalLogoutButtonText;

  @NonNull
  public final CustomTextView logoutConfirmationModalTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LogoutConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout logoutConfirmationModal,
      @NonNull LinearLayout logoutConfirmationModalCancelButton,
      @NonNull CustomTextView logoutConfirmationModalCancelButtonText,
      @NonNull CustomTextView logoutConfirmationModalDescription,
      @NonNull LinearLayout logoutConfirmationModalLogoutButton,
      @NonNull CustomTextView logoutConfirmationModalLogoutButtonText,
      @NonNull CustomTextView logoutConfirmationModalTitle) {
    this.rootView = rootView;
    this.logoutConfirmationModal = logoutConfirmationModal;
    this.logoutConfirmationModalCancelButton = logoutConfirmationModalCancelButton;
    this.logoutConfirmationModalCancelButtonText = logoutConfirmationModalCancelButtonText;
    this.logoutConfirmationModalDescription = logoutConfirmationModalDescription;
    this.logoutConfirmationModalLogoutButton = logoutConfirmationModalLogoutButton;
    this.logoutConfirmationModalLogoutButtonText = logoutConfirmationModalLogoutButtonText;
    this.logoutConfirmationModalTitle = logoutConfirmationModalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attachment happens by hand below. This means parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.logout_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutConfirmationBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it names the view that was missing.
    // For example, if logout_confirmation_modal_description is absent, the cancel button and its
    // text were found, id equals that description id, and the three lookups after it never run.
    int id;
    missingId: {
      // The cast happens before any lookup, so a non-LinearLayout root fails with
      // ClassCastException before any id is checked.
      LinearLayout logoutConfirmationModal = (LinearLayout) rootView;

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

      // rootView fills both the root and the logoutConfirmationModal parameters, so getRoot and
      // that field refer to one view.
      return new LogoutConfirmationBinding((LinearLayout) rootView, logoutConfirmationModal,
          logoutConfirmationModalCancelButton, logoutConfirmationModalCancelButtonText,
          logoutConfirmationModalDescription, logoutConfirmationModalLogoutButton,
          logoutConfirmationModalLogoutButtonText, logoutConfirmationModalTitle);
    }
    // The integer id is converted to its resource name so the message points to the missing view
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
