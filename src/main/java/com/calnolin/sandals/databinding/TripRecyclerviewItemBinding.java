/*
 * Gives typed access to the child views of the trip_recyclerview_item layout so callers don't
 * repeat id lookups. Both inflate methods end in bind, and bind can also be handed a view that is
 * already inflated. bind looks up each of 24 required children by id and throws on the first one
 * that is absent. Otherwise it passes them, with the RelativeLayout root, to the private
 * constructor. The object holds only final references, so it stays tied to the one view tree it
 * was built from.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the row's root through
 * getRoot.
 */
public final class TripRecyclerviewItemBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout because bind casts the given view to that type; a layout
   * with any other root type cannot be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RecyclerView nested inside the item; nothing here sets its adapter or layout manager, so the
   * code that binds the row has to supply them.
   */
  @NonNull
  public final RecyclerView addonsRecyclerView;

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
  public final ImageView expandImageView;

  @NonNull
  public final LinearLayout expandedView;

  @NonNull
  public final TextView feedbackReceivedButtonText;

  /**
   * Declared as ImageView rather than a text view, so it takes images, not text.
   */
  @NonNull
  public final ImageView feedbackReceivedChevronText;

  @NonNull
  public final LinearLayout feedbackReceivedView;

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
  public final CustomTextView pointsUsed;

  @NonNull
  public final LinearLayout purchasedLayout;

  @NonNull
  public final CustomTextView resortLocation;

  @NonNull
  public final CustomTextView resortTitle;

  @NonNull
  public final CustomTextView typeOfStay;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private TripRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addonsRecyclerView, @NonNull CustomTextView bookingId,
      @NonNull CustomTextView bookingNumberText, @NonNull CardView cardViewLayout,
      @NonNull CustomTextView checkinDate, @NonNull CustomTextView checkinDateText,
      @NonNull CustomTextView checkoutDate, @NonNull CustomTextView checkoutDateText,
      @NonNull ImageView expandImageView, @NonNull LinearLayout expandedView,
      @NonNull TextView feedbackReceivedButtonText,
      @NonNull ImageView feedbackReceivedChevronText,
      @NonNull LinearLayout feedbackReceivedView, @NonNull RelativeLayout giveFeedbackButton,
      @NonNull TextView giveFeedbackButtonText, @NonNull CustomTextView guestsNumber,
      @NonNull CustomTextView guestsText, @NonNull CustomTextView nightsNumber,
      @NonNull CustomTextView nightsText, @NonNull CustomTextView pointsUsed,
      @NonNull LinearLayout purchasedLayout, @NonNull CustomTextView resortLocation,
      @NonNull CustomTextView resortTitle, @NonNull CustomTextView typeOfStay) {
    this.rootView = rootView;
    this.addonsRecyclerView = addonsRecyclerView;
    this.bookingId = bookingId;
    this.bookingNumberText = bookingNumberText;
    this.cardViewLayout = cardViewLayout;
    this.checkinDate = checkinDate;
    this.checkinDateText = checkinDateText;
    this.checkoutDate = checkoutDate;
    this.checkoutDateText = checkoutDateText;
    this.expandImageView = expandImageView;
    this.expandedView = expandedView;
    this.feedbackReceivedButtonText = feedbackReceivedButtonText;
    this.feedbackReceivedChevronText = feedbackReceivedChevronText;
    this.feedbackReceivedView = feedbackReceivedView;
    this.giveFeedbackButton = giveFeedbackButton;
    this.giveFeedbackButtonText = giveFeedbackButtonText;
    this.guestsNumber = guestsNumber;
    this.guestsText = guestsText;
    this.nightsNumber = nightsNumber;
    this.nightsText = nightsText;
    this.pointsUsed = pointsUsed;
    this.purchasedLayout = purchasedLayout;
    this.resortLocation = resortLocation;
    this.resortTitle = resortTitle;
    this.typeOfStay = typeOfStay;
  }

  /**
   * Returns the same view object that bind received, not a copy, so changes to it act on the
   * displayed row.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent LayoutInflater ignores the
   * root's layout_ attributes, since there are no parent layout params to build them into.
   */
  @NonNull
  public static TripRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root instead of
    // parent, while parent, if given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.trip_recyclerview_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes after the root was
    // already added to parent.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only the children of rootView and returns null when
   * rootView is not a ViewGroup, so passing a plain View fails at the first lookup and reports
   * addons_recycler_view.
   */
  @NonNull
  public static TripRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // id is set before every lookup, so on break it holds the exact id that failed; lookups follow
    // field-name order, so if booking_id and nights_text are both absent only booking_id is
    // reported.
    missingId: {
      id = R.id.addons_recycler_view;
      RecyclerView addonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addonsRecyclerView == null) {
        break missingId;
      }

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

      id = R.id.expand_image_view;
      ImageView expandImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandImageView == null) {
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

      id = R.id.feedback_received_chevron_text;
      ImageView feedbackReceivedChevronText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackReceivedChevronText == null) {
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

      id = R.id.points_used;
      CustomTextView pointsUsed = ViewBindings.findChildViewById(rootView, id);
      if (pointsUsed == null) {
        break missingId;
      }

      id = R.id.purchased_layout;
      LinearLayout purchasedLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchasedLayout == null) {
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

      // Reached only after all 24 lookups succeed; the cast still throws ClassCastException if
      // rootView is a ViewGroup other than RelativeLayout.
      return new TripRecyclerviewItemBinding((RelativeLayout) rootView, addonsRecyclerView,
          bookingId, bookingNumberText, cardViewLayout, checkinDate, checkinDateText, checkoutDate,
          checkoutDateText, expandImageView, expandedView, feedbackReceivedButtonText,
          feedbackReceivedChevronText, feedbackReceivedView, giveFeedbackButton,
          giveFeedbackButtonText, guestsNumber, guestsText, nightsNumber, nightsText, pointsUsed,
          purchasedLayout, resortLocation, resortTitle, typeOfStay);
    }
    // getResourceName returns the full name in package:type/entry form, for example ending in
    // :id/booking_id, so the message points at one layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding: it either returns every view or throws, which keeps
    // the @NonNull promise on all fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
