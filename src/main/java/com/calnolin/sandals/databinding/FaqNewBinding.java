/*
 * Binds an inflated faq_new layout, exposing its LinearLayout root plus eight more views. Seven of
 * them are found by id; faqConfirmationModal is never searched for, because it is the root itself,
 * so it and getRoot refer to the same object. The inflate overloads inflate the layout and pass
 * the root to bind, and bind can also be called directly on an existing tree. bind builds the
 * instance only after all seven lookups succeed; otherwise it throws with the first missing id.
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

public final class FaqNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind sets it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout faqConfirmationModal;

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
  public final CustomTextView titleNearby;

  @NonNull
  public final CustomTextView tvNearbyDetail;

  @NonNull
  public final LinearLayout viewGotButton;

  private FaqNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout faqConfirmationModal,
      @NonNull LinearLayout llConfirmationModal, @NonNull ImageView logoChevron,
      @NonNull ImageView logoSpacing,
      @NonNull CustomTextView logoutConfirmationModalCancelButtonText,
      @NonNull RelativeLayout rlConfirmationModal, @NonNull CustomTextView titleNearby,
      @NonNull CustomTextView tvNearbyDetail, @NonNull LinearLayout viewGotButton) {
    this.rootView = rootView;
    this.faqConfirmationModal = faqConfirmationModal;
    this.llConfirmationModal = llConfirmationModal;
    this.logoChevron = logoChevron;
    this.logoSpacing = logoSpacing;
    this.logoutConfirmationModalCancelButtonText = logoutConfirmationModalCancelButtonText;
    this.rlConfirmationModal = rlConfirmationModal;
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
  public static FaqNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.faq_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if every child exists. The root's own id is not looked up, since
      // findChildViewById searches only among the root's children.
      LinearLayout faqConfirmationModal = (LinearLayout) rootView;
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
      CustomTextView logoutConfirmationModalCancelButtonText = ViewBindings.findChildViewById(rootView, id);
      if (logoutConfirmationModalCancelButtonText == null) {
        break missingId;
      }

      // If every earlier id is present but rl_confirmation_modal is not, id holds
      // R.id.rl_confirmation_modal at the break, and that name is reported.
      id = R.id.rl_confirmation_modal;
      RelativeLayout rlConfirmationModal = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmationModal == null) {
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

      // rootView is passed twice, once as the root and once as faqConfirmationModal, so both
      // fields end up holding the same view.
      return new FaqNewBinding((LinearLayout) rootView, faqConfirmationModal, llConfirmationModal,
          logoChevron, logoSpacing, logoutConfirmationModalCancelButtonText, rlConfirmationModal,
          titleNearby, tvNearbyDetail, viewGotButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
