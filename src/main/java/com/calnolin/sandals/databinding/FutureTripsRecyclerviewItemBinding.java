/*
 * Binds the future_trips_recyclerview_item layout to typed fields, covering a card, text for
 * booking, dates, guests, nights and points, an expandable section and a details button. inflate
 * builds R.layout.future_trips_recyclerview_item and passes the root to bind, and bind can also
 * wrap a root that was inflated elsewhere. bind looks up all eighteen children by ID in a fixed
 * order and constructs the binding only if each is found. Otherwise it throws a
 * NullPointerException that names the first missing ID, so no instance ever holds a null field.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class FutureTripsRecyclerviewItemBinding implements ViewBinding {
  /**
   * Outermost view of the item. bind casts the root to RelativeLayout when it stores it, and
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView bookingId;

  @NonNull
  public final CustomTextView bookingNumberText;

  /**
   * Declared as CardView, so the view with ID card_view_layout must be a CardView. The lookup in
   * bind hands back whatever view carries that ID, typed to this field.
   */
  @NonNull
  public final CardView cardViewLayout;

  @NonNull
  public final CustomTextView checkinDate;

  @NonNull
  public final CustomTextView checkinDateText;

  @NonNull
  public final CustomTextView checkoutDate;

  @NonNull
  public final CustomTextView checkoutDateText;

  /**
   * expandedView and viewVacationDetailsButton are LinearLayouts, while every text field in this
   * class is a CustomTextView rather than a plain TextView.
   */
  @NonNull
  public final LinearLayout expandedView;

  @NonNull
  public final CustomTextView guestsNumber;

  @NonNull
  public final CustomTextView guestsText;

  @NonNull
  public final CustomTextView nightsNumber;

  @NonNull
  public final CustomTextView nightsText;

  @NonNull
  public final CustomTextView pendingPointsText;

  @NonNull
  public final CustomTextView pointsUsed;

  @NonNull
  public final CustomTextView resortLocation;

  @NonNull
  public final CustomTextView resortTitle;

  @NonNull
  public final CustomTextView typeOfStay;

  @NonNull
  public final LinearLayout viewVacationDetailsButton;

  /**
   * Private, so the only way to get an instance is through bind, after all eighteen lookups have
   * passed their null checks.
   */
  private FutureTripsRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView bookingId, @NonNull CustomTextView bookingNumberText,
      @NonNull CardView cardViewLayout, @NonNull CustomTextView checkinDate,
      @NonNull CustomTextView checkinDateText, @NonNull CustomTextView checkoutDate,
      @NonNull CustomTextView checkoutDateText, @NonNull LinearLayout expandedView,
      @NonNull CustomTextView guestsNumber, @NonNull CustomTextView guestsText,
      @NonNull CustomTextView nightsNumber, @NonNull CustomTextView nightsText,
      @NonNull CustomTextView pendingPointsText, @NonNull CustomTextView pointsUsed,
      @NonNull CustomTextView resortLocation, @NonNull CustomTextView resortTitle,
      @NonNull CustomTextView typeOfStay, @NonNull LinearLayout viewVacationDetailsButton) {
    this.rootView = rootView;
    this.bookingId = bookingId;
    this.bookingNumberText = bookingNumberText;
    this.cardViewLayout = cardViewLayout;
    this.checkinDate = checkinDate;
    this.checkinDateText = checkinDateText;
    this.checkoutDate = checkoutDate;
    this.checkoutDateText = checkoutDateText;
    this.expandedView = expandedView;
    this.guestsNumber = guestsNumber;
    this.guestsText = guestsText;
    this.nightsNumber = nightsNumber;
    this.nightsText = nightsText;
    this.pendingPointsText = pendingPointsText;
    this.pointsUsed = pointsUsed;
    this.resortLocation = resortLocation;
    this.resortTitle = resortTitle;
    this.typeOfStay = typeOfStay;
    this.viewVacationDetailsButton = viewVacationDetailsButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FutureTripsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attach, so the root has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attaching, and parent serves only to build layout
   * params. When attachToParent is true, parent must be non-null, because addView is then called
   * on it.
   */
  @NonNull
  public static FutureTripsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.future_trips_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child is reported with the root already
    // placed in parent.
    return bind(root);
  }

  /**
   * Assumes rootView is a RelativeLayout. Any other root type gets through every lookup and then
   * throws a ClassCastException in the final constructor call.
   */
  @NonNull
  public static FutureTripsRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed null check breaks out of this block to the error path. Falling through to the
    // return is possible only when every lookup succeeded.
    missingId: {
      // Setting id before each lookup keeps the failing ID available after a break, for the
      // message below.
      id = R.id.booking_id;
      CustomTextView bookingId = ViewBindings.findChildViewById(rootView, id);
      if (bookingId == null) {
        break missingId;
      }

      id = R.id.booking_number_text;
      CustomTextView bookingNumberText = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumberText == null) {
        break missingId;
      }

      id = R.id.card_view_layout;
      CardView cardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLayout == null) {
        break missingId;
      }

      id = R.id.checkin_date;
      CustomTextView checkinDate = ViewBindings.findChildViewById(rootView, id);
      if (checkinDate == null) {
        break missingId;
      }

      id = R.id.checkin_date_text;
      CustomTextView checkinDateText = ViewBindings.findChildViewById(rootView, id);
      if (checkinDateText == null) {
        break missingId;
      }

      id = R.id.checkout_date;
      CustomTextView checkoutDate = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDate == null) {
        break missingId;
      }

      id = R.id.checkout_date_text;
      CustomTextView checkoutDateText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDateText == null) {
        break missingId;
      }

      id = R.id.expanded_view;
      LinearLayout expandedView = ViewBindings.findChildViewById(rootView, id);
      if (expandedView == null) {
        break missingId;
      }

      id = R.id.guests_number;
      CustomTextView guestsNumber = ViewBindings.findChildViewById(rootView, id);
      if (guestsNumber == null) {
        break missingId;
      }

      id = R.id.guests_text;
      CustomTextView guestsText = ViewBindings.findChildViewById(rootView, id);
      if (guestsText == null) {
        break missingId;
      }

      id = R.id.nights_number;
      CustomTextView nightsNumber = ViewBindings.findChildViewById(rootView, id);
      if (nightsNumber == null) {
        break missingId;
      }

      id = R.id.nights_text;
      CustomTextView nightsText = ViewBindings.findChildViewById(rootView, id);
      if (nightsText == null) {
        break missingId;
      }

      id = R.id.pending_points_text;
      CustomTextView pendingPointsText = ViewBindings.findChildViewById(rootView, id);
      if (pendingPointsText == null) {
        break missingId;
      }

      id = R.id.points_used;
      CustomTextView pointsUsed = ViewBindings.findChildViewById(rootView, id);
      if (pointsUsed == null) {
        break missingId;
      }

      id = R.id.resort_location;
      CustomTextView resortLocation = ViewBindings.findChildViewById(rootView, id);
      if (resortLocation == null) {
        break missingId;
      }

      id = R.id.resort_title;
      CustomTextView resortTitle = ViewBindings.findChildViewById(rootView, id);
      if (resortTitle == null) {
        break missingId;
      }

      id = R.id.type_of_stay;
      CustomTextView typeOfStay = ViewBindings.findChildViewById(rootView, id);
      if (typeOfStay == null) {
        break missingId;
      }

      id = R.id.view_vacation_details_button;
      LinearLayout viewVacationDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewVacationDetailsButton == null) {
        break missingId;
      }

      return new FutureTripsRecyclerviewItemBinding((RelativeLayout) rootView, bookingId,
          bookingNumberText, cardViewLayout, checkinDate, checkinDateText, checkoutDate,
          checkoutDateText, expandedView, guestsNumber, guestsText, nightsNumber, nightsText,
          pendingPointsText, pointsUsed, resortLocation, resortTitle, typeOfStay,
          viewVacationDetailsButton);
    }
    // Example: if card_view_layout is absent, the first two lookups pass and id remains
    // R.id.card_view_layout. getResourceName yields a name ending in id/card_view_layout, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
