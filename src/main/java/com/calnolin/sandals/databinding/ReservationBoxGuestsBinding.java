/*
 * Binds the reservation guests box layout, with a RelativeLayout root, to typed fields for the
 * guest, night, room category, group name and reservation number views. Two of its children are
 * included sub-layouts. For those, bind first finds the container view, then passes it to that
 * sub-layout's own binding class and stores the nested binding instead of the bare view. Every
 * directly checked view must exist before the private constructor runs, so the instance has no
 * null fields. Inflation, lookup order and the missing-view error otherwise follow the other
 * bindings in this package.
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

/**
 * Ids such as guests_number and nights_number also appear in the points list card; each binding
 * searches only under its own root, so the two do not pick up each other's views.
 */
public final class ReservationBoxGuestsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a BookingCheckinCheckoutBinding rather than a View; the included layout's views are
   * reached through that binding's fields. Its bind receives the view found under
   * checkin_dates_layout.
   */
  @NonNull
  public final BookingCheckinCheckoutBinding checkinDatesLayout;

  @NonNull
  public final CustomTextView contractGroupName;

  @NonNull
  public final LinearLayout groupNameLayout;

  @NonNull
  public final CustomTextView guestsNumber;

  @NonNull
  public final CustomTextView guestsText;

  @NonNull
  public final CustomTextView nightsNumber;

  @NonNull
  public final CustomTextView nightsText;

  @NonNull
  public final CustomTextView primaryGuest;

  @NonNull
  public final CustomTextView primaryGuestTitle;

  @NonNull
  public final TextView reservationNumber;

  /**
   * Same pattern for resort_title_layout, held as a SandalsResortTitleDarkBinding.
   */
  @NonNull
  public final SandalsResortTitleDarkBinding resortTitleLayout;

  @NonNull
  public final CustomTextView roomCategory;

  @NonNull
  public final LinearLayout roomCategoryLayout;

  @NonNull
  public final CustomTextView roomCategoryTitle;

  /**
   * Nested bindings arrive already built, so the constructor only stores references; the argument
   * order must match the call in bind, since many parameters share the CustomTextView type.
   */
  private ReservationBoxGuestsBinding(@NonNull RelativeLayout rootView,
      @NonNull BookingCheckinCheckoutBinding checkinDatesLayout,
      @NonNull CustomTextView contractGroupName, @NonNull LinearLayout groupNameLayout,
      @NonNull CustomTextView guestsNumber, @NonNull CustomTextView guestsText,
      @NonNull CustomTextView nightsNumber, @NonNull CustomTextView nightsText,
      @NonNull CustomTextView primaryGuest, @NonNull CustomTextView primaryGuestTitle,
      @NonNull TextView reservationNumber, @NonNull SandalsResortTitleDarkBinding resortTitleLayout,
      @NonNull CustomTextView roomCategory, @NonNull LinearLayout roomCategoryLayout,
      @NonNull CustomTextView roomCategoryTitle) {
    this.rootView = rootView;
    this.checkinDatesLayout = checkinDatesLayout;
    this.contractGroupName = contractGroupName;
    this.groupNameLayout = groupNameLayout;
    this.guestsNumber = guestsNumber;
    this.guestsText = guestsText;
    this.nightsNumber = nightsNumber;
    this.nightsText = nightsText;
    this.primaryGuest = primaryGuest;
    this.primaryGuestTitle = primaryGuestTitle;
    this.reservationNumber = reservationNumber;
    this.resortTitleLayout = resortTitleLayout;
    this.roomCategory = roomCategory;
    this.roomCategoryLayout = roomCategoryLayout;
    this.roomCategoryTitle = roomCategoryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationBoxGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationBoxGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout parameters, and the root is
    // added by hand below so the returned value is the inflated root.
    View root = inflater.inflate(R.layout.reservation_box_guests, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationBoxGuestsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.checkin_dates_layout;
      // Looked up as a plain View because its concrete type is set by the included layout; the
      // null check runs before the nested bind, so a missing include is reported under this id.
      View checkinDatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkinDatesLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups; if the nested bind throws, that exception leaves this
      // method at once, before any later missing id here could be reported.
      BookingCheckinCheckoutBinding binding_checkinDatesLayout = BookingCheckinCheckoutBinding.bind(checkinDatesLayout);

      id = R.id.contract_group_name;
      CustomTextView contractGroupName = ViewBindings.findChildViewById(rootView, id);
      if (contractGroupName == null) {
        break missingId;
      }

      id = R.id.group_name_layout;
      LinearLayout groupNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupNameLayout == null) {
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

      id = R.id.primary_guest;
      CustomTextView primaryGuest = ViewBindings.findChildViewById(rootView, id);
      if (primaryGuest == null) {
        break missingId;
      }

      id = R.id.primary_guest_title;
      CustomTextView primaryGuestTitle = ViewBindings.findChildViewById(rootView, id);
      if (primaryGuestTitle == null) {
        break missingId;
      }

      id = R.id.reservation_number;
      TextView reservationNumber = ViewBindings.findChildViewById(rootView, id);
      if (reservationNumber == null) {
        break missingId;
      }

      id = R.id.resort_title_layout;
      View resortTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (resortTitleLayout == null) {
        break missingId;
      }
      // Same two steps as for the check-in dates: find the container, then let
      // SandalsResortTitleDarkBinding bind what is inside it.
      SandalsResortTitleDarkBinding binding_resortTitleLayout = SandalsResortTitleDarkBinding.bind(resortTitleLayout);

      id = R.id.room_category;
      CustomTextView roomCategory = ViewBindings.findChildViewById(rootView, id);
      if (roomCategory == null) {
        break missingId;
      }

      id = R.id.room_category_layout;
      LinearLayout roomCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomCategoryLayout == null) {
        break missingId;
      }

      id = R.id.room_category_title;
      CustomTextView roomCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomCategoryTitle == null) {
        break missingId;
      }

      // Receives the nested binding objects, not the raw container views that were found for them.
      return new ReservationBoxGuestsBinding((RelativeLayout) rootView, binding_checkinDatesLayout,
          contractGroupName, groupNameLayout, guestsNumber, guestsText, nightsNumber, nightsText,
          primaryGuest, primaryGuestTitle, reservationNumber, binding_resortTitleLayout, roomCategory,
          roomCategoryLayout, roomCategoryTitle);
    }
    // Example: if room_category_layout is absent but every earlier view exists, id holds
    // R.id.room_category_layout here and the message ends in id/room_category_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
