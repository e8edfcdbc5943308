/*
 * Connects one card of the points list layout to typed fields, so callers read the booking, date,
 * guest, night, points and feedback views without searching the view tree themselves. Both inflate
 * methods build the hierarchy from the points_recyclerview_item layout and pass it to bind. bind
 * looks up all twenty-one child views by id and only then calls the private constructor. An
 * instance therefore exists only when every listed view was found, so no field is ever null. A
 * missing view ends construction with a NullPointerException naming the id, rather than leaving a
 * half-filled object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

/**
 * The references never change after construction; the views they point to can still be changed by
 * callers.
 */
public final class PointsRecyclerviewItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the return type to RelativeLayout; bind casts the
   * given root to that type, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below matches one id checked in bind, and its declared type is what the
   * lookup result is cast to, so a view with the right id but an unrelated class fails inside bind
   * rather than later.
   */
  @NonNull
  public final CustomTextView bookingId;

  @NonNull
  public final CustomTextView bookingNumberText;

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

  @NonNull
  public final LinearLayout expandedView;

  @NonNull
  public final TextView feedbackReceivedButtonText;

  @NonNull
  public final LinearLayout feedbackReceivedView;

  /**
   * Typed as a RelativeLayout container, not a Button, so callers get layout methods on it rather
   * than button methods.
   */
  @NonNull
  public final RelativeLayout giveFeedbackButton;

  @NonNull
  public final TextView giveFeedbackButtonText;

  @NonNull
  public final CustomTextView guestsNumber;

  @NonNull
  public final CustomTextView guestsText;

  @NonNull
  public final CustomTextView nightsNumber;

  @NonNull
  public final CustomTextView nightsText;

  @NonNull
  public final CustomTextView pointsEarnedText;

  @NonNull
  public final CustomTextView pointsUsed;

  @NonNull
  public final CustomTextView resortLocation;

  @NonNull
  public final CustomTextView resortTitle;

  @NonNull
  public final CustomTextView typeOfStay;

  /**
   * Reachable only through bind; the argument order must match the call at the end of bind, and
   * because most parameters share the CustomTextView type, swapping two of them would compile and
   * quietly bind the wrong views.
   */
  private PointsRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView bookingId, @NonNull CustomTextView bookingNumberText,
      @NonNull CardView cardViewLayout, @NonNull CustomTextView checkinDate,
      @NonNull CustomTextView checkinDateText, @NonNull CustomTextView checkoutDate,
      @NonNull CustomTextView checkoutDateText, @NonNull LinearLayout expandedView,
      @NonNull TextView feedbackReceivedButtonText, @NonNull LinearLayout feedbackReceivedView,
      @NonNull RelativeLayout giveFeedbackButton, @NonNull TextView giveFeedbackButtonText,
      @NonNull CustomTextView guestsNumber, @NonNull CustomTextView guestsText,
      @NonNull CustomTextView nightsNumber, @NonNull CustomTextView nightsText,
      @NonNull CustomTextView pointsEarnedText, @NonNull CustomTextView pointsUsed,
      @NonNull CustomTextView resortLocation, @NonNull CustomTextView resortTitle,
      @NonNull CustomTextView typeOfStay) {
    this.rootView = rootView;
    this.bookingId = bookingId;
    this.bookingNumberText = bookingNumberText;
    this.cardViewLayout = cardViewLayout;
    this.checkinDate = checkinDate;
    this.checkinDateText = checkinDateText;
    this.checkoutDate = checkoutDate;
    this.checkoutDateText = checkoutDateText;
    this.expandedView = expandedView;
    this.feedbackReceivedButtonText = feedbackReceivedButtonText;
    this.feedbackReceivedView = feedbackReceivedView;
    this.giveFeedbackButton = giveFeedbackButton;
    this.giveFeedbackButtonText = giveFeedbackButtonText;
    this.guestsNumber = guestsNumber;
    this.guestsText = guestsText;
    this.nightsNumber = nightsNumber;
    this.nightsText = nightsText;
    this.pointsEarnedText = pointsEarnedText;
    this.pointsUsed = pointsUsed;
    this.resortLocation = resortLocation;
    this.resortTitle = resortTitle;
    this.typeOfStay = typeOfStay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, the top of the inflated card.
    return rootView;
  }

  @NonNull
  public static PointsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters cannot be resolved against a
    // container; the three-argument form takes a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for it, but attach is
    // always false; attaching is done by hand below so the returned root is the inflated view
    // itself, not the parent.
    View root = inflater.inflate(R.layout.points_recyclerview_item, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached and detached results both go through bind, so both get the same missing-view check.
    return bind(root);
  }

  @NonNull
  public static PointsRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block with its id.
    int id;
    // The block's normal exit is the return at its end, so the code after it runs only after a
    // break, when id holds the resource id that was not found.
    missingId: {
      // id is assigned before each lookup; without that order, the error message would name the
      // previously checked view instead of the missing one.
      id = R.id.booking_id;
      // findChildViewById is generic, so its result is cast to the variable's declared type; a
      // view with this id but another class throws a ClassCastException on this line.
      CustomTextView bookingId = ViewBindings.findChildViewById(rootView, id);
      if (bookingId == null) {
        break missingId;
      }

      id = R.id.booking_number_text;
      CustomTextView bookingNumberText = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumberText == null) {
        break missingId;
      }

      // Checks run in declaration order: if both card_view_layout and expanded_view are missing,
      // the break happens here and only card_view_layout is reported.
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

      id = R.id.feedback_received_button_text;
      TextView feedbackReceivedButtonText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackReceivedButtonText == null) {
        break missingId;
      }

      id = R.id.feedback_received_view;
      LinearLayout feedbackReceivedView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackReceivedView == null) {
        break missingId;
      }

      id = R.id.give_feedback_button;
      RelativeLayout giveFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (giveFeedbackButton == null) {
        break missingId;
      }

      id = R.id.give_feedback_button_text;
      TextView giveFeedbackButtonText = ViewBindings.findChildViewById(rootView, id);
      if (giveFeedbackButtonText == null) {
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

      id = R.id.points_earned_text;
      CustomTextView pointsEarnedText = ViewBindings.findChildViewById(rootView, id);
      if (pointsEarnedText == null) {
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

      // Reached only when all twenty-one lookups returned non-null, which is why the constructor
      // can take every argument as @NonNull.
      return new PointsRecyclerviewItemBinding((RelativeLayout) rootView, bookingId,
          bookingNumberText, cardViewLayout, checkinDate, checkinDateText, checkoutDate,
          checkoutDateText, expandedView, feedbackReceivedButtonText, feedbackReceivedView,
          giveFeedbackButton, giveFeedbackButtonText, guestsNumber, guestsText, nightsNumber,
          nightsText, pointsEarnedText, pointsUsed, resortLocation, resortTitle, typeOfStay);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so with
    // booking_number_text absent the message ends in id/booking_number_text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked exception from bind and from both inflate methods,
    // which declare no checked exceptions.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
