/*
 * Binds the dark variant of the reservation-not-listed contact layout: a LinearLayout root holding
 * text views and two LinearLayout phone-number containers. bind checks the seven ids in the order
 * the fields are declared and only then calls the private constructor, so every public field is
 * non-null. Both inflate methods end in bind, so a layout missing any of these ids fails the same
 * way whether or not it was attached to a parent.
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

/**
 * The references are fixed at construction; callers change the views they point to, not the
 * fields.
 */
public final class ReservationContactNotListedContactInfoDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView haveYourMembershipNumberAvailable;

  @NonNull
  public final CustomTextView phoneNumberUk;

  /**
   * Typed as a CustomTextView here, unlike the light variant, where the same id is a
   * RelativeLayout.
   */
  @NonNull
  public final CustomTextView reservationNotListed;

  @NonNull
  public final CustomTextView reservationNotListedPhone1;

  @NonNull
  public final CustomTextView reservationNotListedPhone2;

  @NonNull
  public final LinearLayout ssgPhoneNumberLayout;

  @NonNull
  public final LinearLayout ssgPhoneNumberUkLayout;

  /**
   * Argument order must match the call in bind: five CustomTextView parameters, then two
   * LinearLayout ones, and swapping two of the same type would compile and bind the wrong views.
   */
  private ReservationContactNotListedContactInfoDarkBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView haveYourMembershipNumberAvailable,
      @NonNull CustomTextView phoneNumberUk, @NonNull CustomTextView reservationNotListed,
      @NonNull CustomTextView reservationNotListedPhone1,
      @NonNull CustomTextView reservationNotListedPhone2,
      @NonNull LinearLayout ssgPhoneNumberLayout, @NonNull LinearLayout ssgPhoneNumberUkLayout) {
    this.rootView = rootView;
    this.haveYourMembershipNumberAvailable = haveYourMembershipNumberAvailable;
    this.phoneNumberUk = phoneNumberUk;
    this.reservationNotListed = reservationNotListed;
    this.reservationNotListedPhone1 = reservationNotListedPhone1;
    this.reservationNotListedPhone2 = reservationNotListedPhone2;
    this.ssgPhoneNumberLayout = ssgPhoneNumberLayout;
    this.ssgPhoneNumberUkLayout = ssgPhoneNumberUkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationContactNotListedContactInfoDarkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationContactNotListedContactInfoDarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; the parent only shapes layout parameters, and attaching happens by
    // hand below so the returned root is the inflated view.
    View root = inflater.inflate(R.layout.reservation_contact_not_listed_contact_info_dark, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationContactNotListedContactInfoDarkBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block with its id.
    int id;
    missingId: {
      // Checked first: if several ids are missing, the error names the earliest one in this
      // sequence, so have_your_membership_number_available is reported before phone_number_uk.
      id = R.id.have_your_membership_number_available;
      CustomTextView haveYourMembershipNumberAvailable = ViewBindings.findChildViewById(rootView, id);
      if (haveYourMembershipNumberAvailable == null) {
        break missingId;
      }

      id = R.id.phone_number_uk;
      CustomTextView phoneNumberUk = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberUk == null) {
        break missingId;
      }

      id = R.id.reservation_not_listed;
      CustomTextView reservationNotListed = ViewBindings.findChildViewById(rootView, id);
      if (reservationNotListed == null) {
        break missingId;
      }

      id = R.id.reservation_not_listed_phone_1;
      CustomTextView reservationNotListedPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (reservationNotListedPhone1 == null) {
        break missingId;
      }

      id = R.id.reservation_not_listed_phone_2;
      CustomTextView reservationNotListedPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (reservationNotListedPhone2 == null) {
        break missingId;
      }

      id = R.id.ssg_phone_number_layout;
      LinearLayout ssgPhoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssgPhoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.ssg_phone_number_uk_layout;
      LinearLayout ssgPhoneNumberUkLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssgPhoneNumberUkLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null.
      return new ReservationContactNotListedContactInfoDarkBinding((LinearLayout) rootView,
          haveYourMembershipNumberAvailable, phoneNumberUk, reservationNotListed,
          reservationNotListedPhone1, reservationNotListedPhone2, ssgPhoneNumberLayout,
          ssgPhoneNumberUkLayout);
    }
    // getResourceName yields the package:type/entry form, so with only the last row missing the
    // message ends in id/ssg_phone_number_uk_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as the same unchecked NullPointerException the other bindings use for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
