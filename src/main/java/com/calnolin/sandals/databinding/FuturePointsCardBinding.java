/*
 * Gives typed access to a card layout: a LinearLayout root holding two LinearLayouts, one
 * CustomTextView and eighteen plain TextViews, all kept as final fields. inflate creates the tree
 * and hands it to bind. bind looks up the twenty-one children in a fixed order and throws at the
 * first missing one; otherwise it passes them to the private constructor. Most fields come in name
 * pairs such as checkinDate and checkinDateText. Both members of each pair are TextViews, and
 * nothing here writes their text, so filling them is left to callers.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class FuturePointsCardBinding implements ViewBinding {
  /**
   * Its type is fixed by the cast in bind, and getRoot hands it out as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Held only as a reference; whether it or giveFeedbackButton is visible is not decided in this
   * class.
   */
  @NonNull
  public final LinearLayout feedbackReceivedView;

  /**
   * A LinearLayout rather than a Button. A caller's setOnClickListener also makes it clickable,
   * and its label lives in the separate giveFeedbackButtonText field.
   */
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
  public final TextView pointsEarned;

  @NonNull
  public final TextView pointsEarnedText;

  @NonNull
  public final TextView pointsUsed;

  @NonNull
  public final TextView pointsUsedText;

  @NonNull
  public final TextView resortLocation;

  /**
   * The only field of the app's own widget type. bind's lookup is generic, so this declared type
   * becomes a cast that throws ClassCastException if the view with this id is of another class.
   */
  @NonNull
  public final CustomTextView resortTitle;

  @NonNull
  public final TextView typeOfStay;

  @NonNull
  public final TextView typeOfStayText;

  /**
   * Parameter order mirrors the field order. Eighteen of the parameters are TextViews, so swapping
   * two of those still compiles but wires the wrong views.
   */
  private FuturePointsCardBinding(@NonNull LinearLayout rootView, @NonNull TextView bookingId,
      @NonNull TextView bookingNumberText, @NonNull TextView checkinDate,
      @NonNull TextView checkinDateText, @NonNull TextView checkoutDate,
      @NonNull TextView checkoutDateText, @NonNull LinearLayout feedbackReceivedView,
      @NonNull LinearLayout giveFeedbackButton, @NonNull TextView giveFeedbackButtonText,
      @NonNull TextView guestsNumber, @NonNull TextView guestsText, @NonNull TextView nightsNumber,
      @NonNull TextView nightsText, @NonNull TextView pointsEarned,
      @NonNull TextView pointsEarnedText, @NonNull TextView pointsUsed,
      @NonNull TextView pointsUsedText, @NonNull TextView resortLocation,
      @NonNull CustomTextView resortTitle, @NonNull TextView typeOfStay,
      @NonNull TextView typeOfStayText) {
    this.rootView = rootView;
    this.bookingId = bookingId;
    this.bookingNumberText = bookingNumberText;
    this.checkinDate = checkinDate;
    this.checkinDateText = checkinDateText;
    this.checkoutDate = checkoutDate;
    this.checkoutDateText = checkoutDateText;
    this.feedbackReceivedView = feedbackReceivedView;
    this.giveFeedbackButton = giveFeedbackButton;
    this.giveFeedbackButtonText = giveFeedbackButtonText;
    this.guestsNumber = guestsNumber;
    this.guestsText = guestsText;
    this.nightsNumber = nightsNumber;
    this.nightsText = nightsText;
    this.pointsEarned = pointsEarned;
    this.pointsEarnedText = pointsEarnedText;
    this.pointsUsed = pointsUsed;
    this.pointsUsedText = pointsUsedText;
    this.resortLocation = resortLocation;
    this.resortTitle = resortTitle;
    this.typeOfStay = typeOfStay;
    this.typeOfStayText = typeOfStayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuturePointsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the card's own layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuturePointsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the card itself for bind. parent is still used for
    // layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.future_points_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuturePointsCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups follow field order. If nights_number is the first one absent, eleven lookups have
      // succeeded and id holds R.id.nights_number when the block is left. The last nine children
      // are never checked.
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

      // This id and give_feedback_button are read as LinearLayouts. A layout that gives either id
      // to another view type fails here with ClassCastException rather than returning null.
      id = R.id.feedback_received_view;
      LinearLayout feedbackReceivedView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackReceivedView == null) {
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

      id = R.id.points_earned;
      TextView pointsEarned = ViewBindings.findChildViewById(rootView, id);
      if (pointsEarned == null) {
        break missingId;
      }

      id = R.id.points_earned_text;
      TextView pointsEarnedText = ViewBindings.findChildViewById(rootView, id);
      if (pointsEarnedText == null) {
        break missingId;
      }

      id = R.id.points_used;
      TextView pointsUsed = ViewBindings.findChildViewById(rootView, id);
      if (pointsUsed == null) {
        break missingId;
      }

      id = R.id.points_used_text;
      TextView pointsUsedText = ViewBindings.findChildViewById(rootView, id);
      if (pointsUsedText == null) {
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

      id = R.id.type_of_stay;
      TextView typeOfStay = ViewBindings.findChildViewById(rootView, id);
      if (typeOfStay == null) {
        break missingId;
      }

      id = R.id.type_of_stay_text;
      TextView typeOfStayText = ViewBindings.findChildViewById(rootView, id);
      if (typeOfStayText == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups found a view; the cast to LinearLayout can still
      // throw if the root is of another type.
      return new FuturePointsCardBinding((LinearLayout) rootView, bookingId, bookingNumberText,
          checkinDate, checkinDateText, checkoutDate, checkoutDateText, feedbackReceivedView,
          giveFeedbackButton, giveFeedbackButtonText, guestsNumber, guestsText, nightsNumber,
          nightsText, pointsEarned, pointsEarnedText, pointsUsed, pointsUsedText, resortLocation,
          resortTitle, typeOfStay, typeOfStayText);
    }
    // getResourceName rebuilds the package:type/entry name of the failing id, so the message
    // identifies which of the twenty-one children was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
