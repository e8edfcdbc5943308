/*
 * Binds the booking_checkin_checkout layout: six CustomTextViews showing booking and
 * check-in/check-out details under a LinearLayout root. The inflate overloads build the tree and
 * call bind, and bind resolves booking_id, booking_number, checkin_date, checkin_text,
 * checkout_date and checkout_text in that order. A missing child stops bind with a
 * NullPointerException naming it; otherwise the private constructor receives all six views.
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

public final class BookingCheckinCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomTextView, so the view with the booking_id id in this layout must be a
   * CustomTextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextView bookingId;

  @NonNull
  public final CustomTextView bookingNumber;

  @NonNull
  public final CustomTextView checkinDate;

  @NonNull
  public final CustomTextView checkinText;

  @NonNull
  public final CustomTextView checkoutDate;

  @NonNull
  public final CustomTextView checkoutText;

  /**
   * Private, so instances come only from bind with all six views already checked as non-null.
   */
  private BookingCheckinCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView bookingId, @NonNull CustomTextView bookingNumber,
      @NonNull CustomTextView checkinDate, @NonNull CustomTextView checkinText,
      @NonNull CustomTextView checkoutDate, @NonNull CustomTextView checkoutText) {
    this.rootView = rootView;
    this.bookingId = bookingId;
    this.bookingNumber = bookingNumber;
    this.checkinDate = checkinDate;
    this.checkinText = checkinText;
    this.checkoutDate = checkoutDate;
    this.checkoutText = checkoutText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingCheckinCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingCheckinCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // keeping it detached until addView below.
    View root = inflater.inflate(R.layout.booking_checkin_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingCheckinCheckoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing one.
    int id;
    // R.id constants are shared across the app's layouts, so these ids resolve by name against
    // whichever tree is passed to bind; the checks only confirm that each id is present below
    // rootView.
    missingId: {
      id = R.id.booking_id;
      CustomTextView bookingId = ViewBindings.findChildViewById(rootView, id);
      if (bookingId == null) {
        break missingId;
      }

      id = R.id.booking_number;
      CustomTextView bookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumber == null) {
        break missingId;
      }

      id = R.id.checkin_date;
      CustomTextView checkinDate = ViewBindings.findChildViewById(rootView, id);
      if (checkinDate == null) {
        break missingId;
      }

      id = R.id.checkin_text;
      CustomTextView checkinText = ViewBindings.findChildViewById(rootView, id);
      if (checkinText == null) {
        break missingId;
      }

      id = R.id.checkout_date;
      CustomTextView checkoutDate = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDate == null) {
        break missingId;
      }

      // Last lookup; if only checkout_text is absent, the five views already found are discarded
      // and the error names checkout_text.
      id = R.id.checkout_text;
      CustomTextView checkoutText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the bound tree is not a LinearLayout.
      return new BookingCheckinCheckoutBinding((LinearLayout) rootView, bookingId, bookingNumber,
          checkinDate, checkinText, checkoutDate, checkoutText);
    }
    // getResourceName gives the full name of the missing id, so the message reads like one ending
    // in id/checkin_date when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
