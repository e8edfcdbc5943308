/*
 * Binds the reservation_not_found layout: a close button and its label, two phone-number
 * containers, a phone-number text and four message texts. inflate builds the tree from the layout
 * and passes its root to bind, and callers with a ready root use bind alone. bind resolves nine
 * children by id in declaration order. It either returns a binding with every field set or throws
 * naming the first id it could not find.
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

public final class ReservationNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeModalButton;

  @NonNull
  public final CustomTextView closeModalButtonText;

  /**
   * Both phone-number containers are required: bind fails if either one is absent, even when the
   * screen shows only one of them.
   */
  @NonNull
  public final LinearLayout nonSsgPhoneNumberLayout;

  @NonNull
  public final LinearLayout nonSsgPhoneNumberUkLayout;

  @NonNull
  public final CustomTextView phoneNumberUk;

  @NonNull
  public final CustomTextView reservationNotFoundModalText1;

  @NonNull
  public final CustomTextView reservationNotFoundModalText2;

  @NonNull
  public final CustomTextView reservationNotFoundModalText3;

  @NonNull
  public final CustomTextView reservationNotFoundModalText4;

  /**
   * Private: instances exist only through bind, after every argument passed its null check.
   */
  private ReservationNotFoundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeModalButton, @NonNull CustomTextView closeModalButtonText,
      @NonNull LinearLayout nonSsgPhoneNumberLayout,
      @NonNull LinearLayout nonSsgPhoneNumberUkLayout, @NonNull CustomTextView phoneNumberUk,
      @NonNull CustomTextView reservationNotFoundModalText1,
      @NonNull CustomTextView reservationNotFoundModalText2,
      @NonNull CustomTextView reservationNotFoundModalText3,
      @NonNull CustomTextView reservationNotFoundModalText4) {
    this.rootView = rootView;
    this.closeModalButton = closeModalButton;
    this.closeModalButtonText = closeModalButtonText;
    this.nonSsgPhoneNumberLayout = nonSsgPhoneNumberLayout;
    this.nonSsgPhoneNumberUkLayout = nonSsgPhoneNumberUkLayout;
    this.phoneNumberUk = phoneNumberUk;
    this.reservationNotFoundModalText1 = reservationNotFoundModalText1;
    this.reservationNotFoundModalText2 = reservationNotFoundModalText2;
    this.reservationNotFoundModalText3 = reservationNotFoundModalText3;
    this.reservationNotFoundModalText4 = reservationNotFoundModalText4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-argument shorthand: no parent, so nothing is attached and the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when attachToParent is true. The parent then
    // only shapes the layout params, and addView below does the attaching. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.reservation_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationNotFoundBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and goes to the throw. id is
    // overwritten right before each lookup, so at that point it names the view that was missing.
    // For example, if phone_number_uk is absent, the three views before it are found, the fifth
    // lookup breaks, and the four message texts are never looked up.
    missingId: {
      id = R.id.close_modal_button;
      LinearLayout closeModalButton = ViewBindings.findChildViewById(rootView, id);
      if (closeModalButton == null) {
        break missingId;
      }

      id = R.id.close_modal_button_text;
      CustomTextView closeModalButtonText = ViewBindings.findChildViewById(rootView, id);
      if (closeModalButtonText == null) {
        break missingId;
      }

      id = R.id.non_ssg_phone_number_layout;
      LinearLayout nonSsgPhoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonSsgPhoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.non_ssg_phone_number_uk_layout;
      LinearLayout nonSsgPhoneNumberUkLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonSsgPhoneNumberUkLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_uk;
      CustomTextView phoneNumberUk = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberUk == null) {
        break missingId;
      }

      id = R.id.reservation_not_found_modal_text_1;
      CustomTextView reservationNotFoundModalText1 = ViewBindings.findChildViewById(rootView, id);
      if (reservationNotFoundModalText1 == null) {
        break missingId;
      }

      id = R.id.reservation_not_found_modal_text_2;
      CustomTextView reservationNotFoundModalText2 = ViewBindings.findChildViewById(rootView, id);
      if (reservationNotFoundModalText2 == null) {
        break missingId;
      }

      id = R.id.reservation_not_found_modal_text_3;
      CustomTextView reservationNotFoundModalText3 = ViewBindings.findChildViewById(rootView, id);
      if (reservationNotFoundModalText3 == null) {
        break missingId;
      }

      id = R.id.reservation_not_found_modal_text_4;
      CustomTextView reservationNotFoundModalText4 = ViewBindings.findChildViewById(rootView, id);
      if (reservationNotFoundModalText4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine lookups succeeded. A root of
      // another type throws ClassCastException rather than the missing-view error.
      return new ReservationNotFoundBinding((LinearLayout) rootView, closeModalButton,
          closeModalButtonText, nonSsgPhoneNumberLayout, nonSsgPhoneNumberUkLayout, phoneNumberUk,
          reservationNotFoundModalText1, reservationNotFoundModalText2, reservationNotFoundModalText3,
          reservationNotFoundModalText4);
    }
    // getResourceName yields a name of the form package:id/entry, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
