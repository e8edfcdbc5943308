/*
 * Wraps the load_alpha_new layout, a LinearLayout root holding two images, three text views and a
 * button container, and exposes them as typed fields. bind treats the root itself as
 * loadConfirmationModal and then looks up the remaining six children by id in a fixed order. It
 * stops at the first child not found and throws a NullPointerException naming it. The inflate
 * overloads only inflate the layout and forward the root to bind.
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

public final class LoadAlphaNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind assigns it from the root instead of finding it by lookup.
   */
  @NonNull
  public final LinearLayout loadConfirmationModal;

  @NonNull
  public final ImageView logoChevron;

  @NonNull
  public final ImageView logoSpacing;

  @NonNull
  public final CustomTextView logoutConfirmationModalCancelButtonText;

  @NonNull
  public final CustomTextView titleNearby;

  @NonNull
  public final CustomTextView tvNearbyDetail;

  @NonNull
  public final LinearLayout viewGotButton;

  private LoadAlphaNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadConfirmationModal, @NonNull ImageView logoChevron,
      @NonNull ImageView logoSpacing,
      @NonNull CustomTextView logoutConfirmationModalCancelButtonText,
      @NonNull CustomTextView titleNearby, @NonNull CustomTextView tvNearbyDetail,
      @NonNull LinearLayout viewGotButton) {
    this.rootView = rootView;
    this.loadConfirmationModal = loadConfirmationModal;
    this.logoChevron = logoChevron;
    this.logoSpacing = logoSpacing;
    this.logoutConfirmationModalCancelButtonText = logoutConfirmationModalCancelButtonText;
    this.titleNearby = titleNearby;
    this.tvNearbyDetail = tvNearbyDetail;
    this.viewGotButton = viewGotButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadAlphaNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadAlphaNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root afterwards and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.load_alpha_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadAlphaNewBinding bind(@NonNull View rootView) {
    // id is set just before each search so that a break leaves it naming the missing view. For
    // example, if tvNearbyDetail is absent, id is R.id.tvNearbyDetail and view_got_button is never
    // checked.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout loadConfirmationModal = (LinearLayout) rootView;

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
      CustomTextView logoutConfirmationModalCancelButtonText = ViewBindings.findChildViewById(rootView, id);
      if (logoutConfirmationModalCancelButtonText == null) {
        break missingId;
      }

      id = R.id.title_nearby;
      CustomTextView titleNearby = ViewBindings.findChildViewById(rootView, id);
      if (titleNearby == null) {
        break missingId;
      }

      id = R.id.tvNearbyDetail;
      CustomTextView tvNearbyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNearbyDetail == null) {
        break missingId;
      }

      id = R.id.view_got_button;
      LinearLayout viewGotButton = ViewBindings.findChildViewById(rootView, id);
      if (viewGotButton == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as loadConfirmationModal, so getRoot
      // and that field return the same view.
      return new LoadAlphaNewBinding((LinearLayout) rootView, loadConfirmationModal, logoChevron,
          logoSpacing, logoutConfirmationModalCancelButtonText, titleNearby, tvNearbyDetail,
          viewGotButton);
    }
    // The resource name, not the integer id, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
