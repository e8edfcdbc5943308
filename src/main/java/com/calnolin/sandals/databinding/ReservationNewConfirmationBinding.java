/*
 * Binds the reservation_new_confirmation layout: two images, a title and cancel label, a subtitle,
 * pairs of title and value texts for comments, dietary, dress, note and special, a detail text and
 * a view-reservation button. inflate creates the view tree and hands it to bind, or a caller
 * passes an existing root to bind. bind makes eighteen id lookups in a fixed order and also
 * exposes the root a second time as restaurantConfirmationModal. If any lookup fails it throws
 * with the resource name of that id. Only a fully resolved binding is ever constructed.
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

public final class ReservationNewConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logoChevron;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView logoutConfirmationModalCancelButtonText;

  @NonNull
  public final TextView logoutConfirmationModalTitle;

  /**
   * Same object as rootView and as getRoot(): bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout restaurantConfirmationModal;

  @NonNull
  public final TextView subtitleNameRestaurant;

  @NonNull
  public final TextView tvCommentsTitle;

  @NonNull
  public final TextView tvCommentsValue;

  @NonNull
  public final TextView tvDietaryTitle;

  @NonNull
  public final TextView tvDietaryValue;

  @NonNull
  public final TextView tvDressTitle;

  @NonNull
  public final TextView tvDressValue;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvNoteValue;

  @NonNull
  public final TextView tvNotesSpecialTitle;

  @NonNull
  public final TextView tvReservationDetail;

  @NonNull
  public final TextView tvSpecialTitle;

  @NonNull
  public final TextView tvSpecialValue;

  @NonNull
  public final LinearLayout viewReservationButton;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private ReservationNewConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView logoChevron, @NonNull ImageView logoImage,
      @NonNull TextView logoutConfirmationModalCancelButtonText,
      @NonNull TextView logoutConfirmationModalTitle,
      @NonNull LinearLayout restaurantConfirmationModal, @NonNull TextView subtitleNameRestaurant,
      @NonNull TextView tvCommentsTitle, @NonNull TextView tvCommentsValue,
      @NonNull TextView tvDietaryTitle, @NonNull TextView tvDietaryValue,
      @NonNull TextView tvDressTitle, @NonNull TextView tvDressValue, @NonNull TextView tvNoteTitle,
      @NonNull TextView tvNoteValue, @NonNull TextView tvNotesSpecialTitle,
      @NonNull TextView tvReservationDetail, @NonNull TextView tvSpecialTitle,
      @NonNull TextView tvSpecialValue, @NonNull LinearLayout viewReservationButton) {
    this.rootView = rootView;
    this.logoChevron = logoChevron;
    this.logoImage = logoImage;
    this.logoutConfirmationModalCancelButtonText = logoutConfirmationModalCancelButtonText;
    this.logoutConfirmationModalTitle = logoutConfirmationModalTitle;
    this.restaurantConfirmationModal = restaurantConfirmationModal;
    this.subtitleNameRestaurant = subtitleNameRestaurant;
    this.tvCommentsTitle = tvCommentsTitle;
    this.tvCommentsValue = tvCommentsValue;
    this.tvDietaryTitle = tvDietaryTitle;
    this.tvDietaryValue = tvDietaryValue;
    this.tvDressTitle = tvDressTitle;
    this.tvDressValue = tvDressValue;
    this.tvNoteTitle = tvNoteTitle;
    this.tvNoteValue = tvNoteValue;
    this.tvNotesSpecialTitle = tvNotesSpecialTitle;
    this.tvReservationDetail = tvReservationDetail;
    this.tvSpecialTitle = tvSpecialTitle;
    this.tvSpecialValue = tvSpecialValue;
    this.viewReservationButton = viewReservationButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationNewConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root is returned unattached, and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationNewConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed through: the parent only supplies layout params here, and the
    // add is done by hand below. Calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.reservation_new_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationNewConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for any failed lookup. Because id is reassigned just
    // before each lookup, a break leaves it holding exactly the id that was not found, and the
    // throw after the block reports it. Lookups stop at the first failure, so only one missing
    // view is reported even when several are absent.
    missingId: {
      id = R.id.logo_chevron;
      ImageView logoChevron = ViewBindings.findChildViewById(rootView, id);
      if (logoChevron == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.logout_confirmation_modal_cancel_button_text;
      TextView logoutConfirmationModalCancelButtonText = ViewBindings.findChildViewById(rootView, id);
      if (logoutConfirmationModalCancelButtonText == null) {
        break missingId;
      }

      id = R.id.logout_confirmation_modal_title;
      TextView logoutConfirmationModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (logoutConfirmationModalTitle == null) {
        break missingId;
      }

      // No lookup and no id change: the root itself is this view, so it is cast rather than
      // searched for. A root that is not a LinearLayout throws ClassCastException here, before the
      // rest of the lookups run.
      LinearLayout restaurantConfirmationModal = (LinearLayout) rootView;

      id = R.id.subtitle_name_restaurant;
      TextView subtitleNameRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (subtitleNameRestaurant == null) {
        break missingId;
      }

      // Each title and value is a separate required view. The check is on the view's presence, not
      // its text, so an empty value still passes.
      id = R.id.tvCommentsTitle;
      TextView tvCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsTitle == null) {
        break missingId;
      }

      id = R.id.tvCommentsValue;
      TextView tvCommentsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsValue == null) {
        break missingId;
      }

      id = R.id.tvDietaryTitle;
      TextView tvDietaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDietaryTitle == null) {
        break missingId;
      }

      id = R.id.tvDietaryValue;
      TextView tvDietaryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDietaryValue == null) {
        break missingId;
      }

      id = R.id.tvDressTitle;
      TextView tvDressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDressTitle == null) {
        break missingId;
      }

      id = R.id.tvDressValue;
      TextView tvDressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDressValue == null) {
        break missingId;
      }

      id = R.id.tvNoteTitle;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tvNoteValue;
      TextView tvNoteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteValue == null) {
        break missingId;
      }

      id = R.id.tvNotesSpecialTitle;
      TextView tvNotesSpecialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesSpecialTitle == null) {
        break missingId;
      }

      id = R.id.tvReservationDetail;
      TextView tvReservationDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationDetail == null) {
        break missingId;
      }

      id = R.id.tvSpecialTitle;
      TextView tvSpecialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialTitle == null) {
        break missingId;
      }

      id = R.id.tvSpecialValue;
      TextView tvSpecialValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialValue == null) {
        break missingId;
      }

      // Last lookup. Only after it succeeds can the constructor run, so reaching the return means
      // all eighteen looked-up views exist.
      id = R.id.view_reservation_button;
      LinearLayout viewReservationButton = ViewBindings.findChildViewById(rootView, id);
      if (viewReservationButton == null) {
        break missingId;
      }

      // rootView and restaurantConfirmationModal are both passed the same cast root.
      return new ReservationNewConfirmationBinding((LinearLayout) rootView, logoChevron, logoImage,
          logoutConfirmationModalCancelButtonText, logoutConfirmationModalTitle,
          restaurantConfirmationModal, subtitleNameRestaurant, tvCommentsTitle, tvCommentsValue,
          tvDietaryTitle, tvDietaryValue, tvDressTitle, tvDressValue, tvNoteTitle, tvNoteValue,
          tvNotesSpecialTitle, tvReservationDetail, tvSpecialTitle, tvSpecialValue,
          viewReservationButton);
    }
    // Reached only through a break. getResourceName converts the saved id into a name of the form
    // package:id/entry, for example package:id/tvDressValue when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
