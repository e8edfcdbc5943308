/*
 * Holds typed references to the views of the future_trips_card layout, so callers can reach them
 * without repeated lookups. An instance comes from inflate, which builds
 * R.layout.future_trips_card and hands its root to bind, or from calling bind on a view already
 * inflated from that layout. bind finds all fourteen child views by ID before it calls the private
 * constructor, so every public field is non-null once an instance exists. A missing child ends in
 * a NullPointerException that names its ID, and no partial binding is ever returned.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class FutureTripsCardBinding implements ViewBinding {
  /**
   * The layout's outermost view. It is typed as RelativeLayout because bind casts the root it
   * receives to that type, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookingId;

  @NonNull
  public final TextView bookingNumberText;

  @NonNull
  public final TextView checkinDate;

  @NonNull
  public final TextView checkinDateText;

  @NonNull
  public final TextView checkoutDate;

  @NonNull
  public final TextView checkoutDateText;

  @NonNull
  public final LinearLayout giveFeedbackButton;

  @NonNull
  public final TextView giveFeedbackButtonText;

  @NonNull
  public final TextView guestsNumber;

  @NonNull
  public final TextView guestsText;

  @NonNull
  public final TextView nightsNumber;

  @NonNull
  public final TextView nightsText;

  @NonNull
  public final TextView resortLocation;

  /**
   * Unlike the other text fields, this is a CustomTextView, so the view with ID resort_title must
   * be that widget type for its assignment in bind to succeed.
   */
  @NonNull
  public final CustomTextView resortTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FutureTripsCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView bookingId,
      @NonNull TextView bookingNumberText, @NonNull TextView checkinDate,
      @NonNull TextView checkinDateText, @NonNull TextView checkoutDate,
      @NonNull TextView checkoutDateText, @NonNull LinearLayout giveFeedbackButton,
      @NonNull TextView giveFeedbackButtonText, @NonNull TextView guestsNumber,
      @NonNull TextView guestsText, @NonNull TextView nightsNumber, @NonNull TextView nightsText,
      @NonNull TextView resortLocation, @NonNull CustomTextView resortTitle) {
    this.rootView = rootView;
    this.bookingId = bookingId;
    this.bookingNumberText = bookingNumberText;
    this.checkinDate = checkinDate;
    this.checkinDateText = checkinDateText;
    this.checkoutDate = checkoutDate;
    this.checkoutDateText = checkoutDateText;
    this.giveFeedbackButton = giveFeedbackButton;
    this.giveFeedbackButtonText = giveFeedbackButtonText;
    this.guestsNumber = guestsNumber;
    this.guestsText = guestsText;
    this.nightsNumber = nightsNumber;
    this.nightsText = nightsText;
    this.resortLocation = resortLocation;
    this.resortTitle = resortTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static FutureTripsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only to build layout params for the root, and the inflater's
   * attach flag stays false. Attaching is done separately with addView, so attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static FutureTripsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.future_trips_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because it is cast at construction. A different root type
   * passes every lookup and then fails with a ClassCastException at the return.
   */
  @NonNull
  public static FutureTripsCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it with one
    // break. Reaching the return at its end means every view was found.
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed.
      id = R.id.booking_id;
      TextView bookingId = ViewBindings.findChildViewById(rootView, id);
      if (bookingId == null) {
        break missingId;
      }

      id = R.id.booking_number_text;
      TextView bookingNumberText = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumberText == null) {
        break missingId;
      }

      id = R.id.checkin_date;
      TextView checkinDate = ViewBindings.findChildViewById(rootView, id);
      if (checkinDate == null) {
        break missingId;
      }

      id = R.id.checkin_date_text;
      TextView checkinDateText = ViewBindings.findChildViewById(rootView, id);
      if (checkinDateText == null) {
        break missingId;
      }

      id = R.id.checkout_date;
      TextView checkoutDate = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDate == null) {
        break missingId;
      }

      id = R.id.checkout_date_text;
      TextView checkoutDateText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDateText == null) {
        break missingId;
      }

      id = R.id.give_feedback_button;
      LinearLayout giveFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (giveFeedbackButton == null) {
        break missingId;
      }

      id = R.id.give_feedback_button_text;
      TextView giveFeedbackButtonText = ViewBindings.findChildViewById(rootView, id);
      if (giveFeedbackButtonText == null) {
        break missingId;
      }

      id = R.id.guests_number;
      TextView guestsNumber = ViewBindings.findChildViewById(rootView, id);
      if (guestsNumber == null) {
        break missingId;
      }

      id = R.id.guests_text;
      TextView guestsText = ViewBindings.findChildViewById(rootView, id);
      if (guestsText == null) {
        break missingId;
      }

      id = R.id.nights_number;
      TextView nightsNumber = ViewBindings.findChildViewById(rootView, id);
      if (nightsNumber == null) {
        break missingId;
      }

      id = R.id.nights_text;
      TextView nightsText = ViewBindings.findChildViewById(rootView, id);
      if (nightsText == null) {
        break missingId;
      }

      id = R.id.resort_location;
      TextView resortLocation = ViewBindings.findChildViewById(rootView, id);
      if (resortLocation == null) {
        break missingId;
      }

      id = R.id.resort_title;
      CustomTextView resortTitle = ViewBindings.findChildViewById(rootView, id);
      if (resortTitle == null) {
        break missingId;
      }

      return new FutureTripsCardBinding((RelativeLayout) rootView, bookingId, bookingNumberText,
          checkinDate, checkinDateText, checkoutDate, checkoutDateText, giveFeedbackButton,
          giveFeedbackButtonText, guestsNumber, guestsText, nightsNumber, nightsText, resortLocation,
          resortTitle);
    }
    // Example: if booking_id is found but booking_number_text is not, id still holds
    // R.id.booking_number_text. getResourceName turns it into a name of the form
    // package:id/booking_number_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
