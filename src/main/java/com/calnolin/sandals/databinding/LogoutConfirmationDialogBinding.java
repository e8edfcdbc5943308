/*
 * Wraps the logout_confirmation_dialog layout with the same field set and lookup order as the
 * logout_confirmation binding, but it inflates its own layout resource and shares no code with
 * that class. The root LinearLayout is stored both as rootView and as logoutConfirmationModal. The
 * title, the description, and the cancel and logout buttons with their texts are found by id in
 * bind. bind builds the binding only after all six lookups succeed. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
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

public final class LogoutConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same instance as rootView, assigned directly from the root in bind.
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
   * Private, so the only route to an instance is bind, which guarantees every argument is
   * non-null.
   */
  private LogoutConfirmationDialogBinding(@NonNull LinearLayout rootView,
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
  public static LogoutConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root detached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the manual addView below runs only when
    // attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.logout_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutConfirmationDialogBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so a break exits with id naming the missing view. For
    // example, if the logout button is found but logout_confirmation_modal_logout_button_text is
    // not, id holds that text id and the title is never looked up.
    int id;
    missingId: {
      // Casting the root first means a wrong root type throws ClassCastException before any child
      // id is tested.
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

      // The same root object is passed as both rootView and logoutConfirmationModal.
      return new LogoutConfirmationDialogBinding((LinearLayout) rootView, logoutConfirmationModal,
          logoutConfirmationModalCancelButton, logoutConfirmationModalCancelButtonText,
          logoutConfirmationModalDescription, logoutConfirmationModalLogoutButton,
          logoutConfirmationModalLogoutButtonText, logoutConfirmationModalTitle);
    }
    // The resource name replaces the bare integer in the exception message so the failing id is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
