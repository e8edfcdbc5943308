/*
 * Binds the error_new layout to typed final fields: a LinearLayout root, a nested LinearLayout and
 * RelativeLayout, two ImageViews, three CustomTextViews and a LinearLayout. inflate builds the
 * view tree and hands the root to bind. bind resolves eight child ids in a fixed order and
 * constructs the binding only when each one exists; otherwise it throws, naming the first absent
 * id. The root is exposed both through getRoot and as the errorConfirmationModal field.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ErrorNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An alias of rootView, set by bind from the root itself.
   */
  @NonNull
  public final LinearLayout errorConfirmationModal;

  @NonNull
  public final LinearLayout llConfirmationModal;

  @NonNull
  public final ImageView logoChevron;

  @NonNull
  public final ImageView logoSpacing;

  @NonNull
  public final CustomTextView logoutConfirmationModalCancelButtonText;

  @NonNull
  public final RelativeLayout rlConfirmationModal;

  @NonNull
  public final CustomTextView titleError;

  @NonNull
  public final CustomTextView tvErrorDetail;

  @NonNull
  public final LinearLayout viewGotButton;

  /**
   * Private, so instances come only from bind with every view already resolved.
   */
  private ErrorNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorConfirmationModal, @NonNull LinearLayout llConfirmationModal,
      @NonNull ImageView logoChevron, @NonNull ImageView logoSpacing,
      @NonNull CustomTextView logoutConfirmationModalCancelButtonText,
      @NonNull RelativeLayout rlConfirmationModal, @NonNull CustomTextView titleError,
      @NonNull CustomTextView tvErrorDetail, @NonNull LinearLayout viewGotButton) {
    this.rootView = rootView;
    this.errorConfirmationModal = errorConfirmationModal;
    this.llConfirmationModal = llConfirmationModal;
    this.logoChevron = logoChevron;
    this.logoSpacing = logoSpacing;
    this.logoutConfirmationModalCancelButtonText = logoutConfirmationModalCancelButtonText;
    this.rlConfirmationModal = rlConfirmationModal;
    this.titleError = titleError;
    this.tvErrorDetail = tvErrorDetail;
    this.viewGotButton = viewGotButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added below only when asked,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.error_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorNewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Taken by casting the root before any id is set, so the cast throws ClassCastException if
      // the root is not a LinearLayout. Because no break comes before the first id assignment, id
      // is always set whenever a break happens.
      LinearLayout errorConfirmationModal = (LinearLayout) rootView;

      id = R.id.ll_confirmation_modal;
      LinearLayout llConfirmationModal = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmationModal == null) {
        break missingId;
      }

      id = R.id.logo_chevron;
      ImageView logoChevron = ViewBindings.findChildViewById(rootView, id);
      if (logoChevron == null) {
        break missingId;
      }

      id = R.id.logo_spacing;
      ImageView logoSpacing = ViewBindings.findChildViewById(rootView, id);
      if (logoSpacing == null) {
        break missingId;
      }

      id = R.id.logout_confirmation_modal_cancel_button_text;
      // The found view's class is checked only at this generic assignment. A different widget
      // under this id throws ClassCastException rather than breaking out.
      CustomTextView logoutConfirmationModalCancelButtonText = ViewBindings.findChildViewById(rootView, id);
      if (logoutConfirmationModalCancelButtonText == null) {
        break missingId;
      }

      id = R.id.rl_confirmation_modal;
      RelativeLayout rlConfirmationModal = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmationModal == null) {
        break missingId;
      }

      id = R.id.title_error;
      CustomTextView titleError = ViewBindings.findChildViewById(rootView, id);
      if (titleError == null) {
        break missingId;
      }

      id = R.id.tvErrorDetail;
      CustomTextView tvErrorDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDetail == null) {
        break missingId;
      }

      id = R.id.view_got_button;
      LinearLayout viewGotButton = ViewBindings.findChildViewById(rootView, id);
      if (viewGotButton == null) {
        break missingId;
      }

      // The first two arguments are the same root view.
      return new ErrorNewBinding((LinearLayout) rootView, errorConfirmationModal,
          llConfirmationModal, logoChevron, logoSpacing, logoutConfirmationModalCancelButtonText,
          rlConfirmationModal, titleError, tvErrorDetail, viewGotButton);
    }
    // Resolves the failing id to its package:id/entry name, so the message ends in
    // id/view_got_button when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks any of the eight ids can never produce a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
