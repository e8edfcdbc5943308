/*
 * Gives typed access to the views of the content_feedback_specific layout: inflate builds the view
 * tree and passes its root to bind, which runs up to 29 lookups by id and stores each found child
 * in a public final field. The lookups go in a fixed order and stop at the first absent id,
 * throwing a NullPointerException that names it, so a returned binding never has a missing field.
 * The view at resort_title_layout is wrapped in its own nested binding, and the seven RecyclerView
 * fields are only located here, with no adapter or layout manager set. No field changes after
 * construction.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentFeedbackSpecificBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ScrollView, so a root of any other class fails
   * with a ClassCastException once all child lookups have passed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomTextView accomodationsText;

  @NonNull
  public final CustomTextView activitiesText;

  @NonNull
  public final CustomTextView airportTransfers;

  @NonNull
  public final CustomTextView atASandalsOrBeachesResort;

  /**
   * Typed as plain TextView, so any TextView at this id is accepted; the CustomTextView fields
   * instead require that class, and a view of another type fails with a ClassCastException where
   * bind assigns it.
   */
  @NonNull
  public final TextView checkinCheckout;

  /**
   * Found but not set up: the caller must attach an adapter and a layout manager to this and the
   * other six lists before they show any items.
   */
  @NonNull
  public final RecyclerView feedbackAccommodationsList;

  @NonNull
  public final RecyclerView feedbackActivitiesList;

  @NonNull
  public final RecyclerView feedbackAirportTransfersList;

  @NonNull
  public final RecyclerView feedbackFoodAndBeveragesList;

  @NonNull
  public final RecyclerView feedbackGuestServicesList;

  @NonNull
  public final RecyclerView feedbackOtherList;

  @NonNull
  public final RecyclerView feedbackResortList;

  @NonNull
  public final CustomTextView foodAndBeverages;

  @NonNull
  public final CustomTextView guestServices;

  @NonNull
  public final CustomTextView ifTheQuestion;

  @NonNull
  public final CustomTextView learnMoreButton;

  @NonNull
  public final CustomTextView otherText;

  @NonNull
  public final LinearLayout otherTitleBar;

  /**
   * Also a plain TextView, like checkinCheckout, so the class check at this id is looser than for
   * the CustomTextView fields around it.
   */
  @NonNull
  public final TextView pastTrip;

  @NonNull
  public final CustomTextView poorExcellent;

  @NonNull
  public final CustomTextView rateTheFollowing;

  @NonNull
  public final CustomTextView rateTheFollowing2;

  @NonNull
  public final CustomTextView resortText;

  /**
   * A nested binding built from the view at resort_title_layout, rather than that view itself, so
   * its children are reached through this object.
   */
  @NonNull
  public final SandalsResortTitleDarkBinding resortTitleLayout;

  @NonNull
  public final LinearLayout submitButton;

  @NonNull
  public final CustomTextView submitButtonText;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView winAVacation;

  private ContentFeedbackSpecificBinding(@NonNull ScrollView rootView,
      @NonNull CustomTextView accomodationsText, @NonNull CustomTextView activitiesText,
      @NonNull CustomTextView airportTransfers,
      @NonNull CustomTextView atASandalsOrBeachesResort, @NonNull TextView checkinCheckout,
      @NonNull RecyclerView feedbackAccommodationsList,
      @NonNull RecyclerView feedbackActivitiesList,
      @NonNull RecyclerView feedbackAirportTransfersList,
      @NonNull RecyclerView feedbackFoodAndBeveragesList,
      @NonNull RecyclerView feedbackGuestServicesList, @NonNull RecyclerView feedbackOtherList,
      @NonNull RecyclerView feedbackResortList, @NonNull CustomTextView foodAndBeverages,
      @NonNull CustomTextView guestServices, @NonNull CustomTextView ifTheQuestion,
      @NonNull CustomTextView learnMoreButton, @NonNull CustomTextView otherText,
      @NonNull LinearLayout otherTitleBar, @NonNull TextView pastTrip,
      @NonNull CustomTextView poorExcellent, @NonNull CustomTextView rateTheFollowing,
      @NonNull CustomTextView rateTheFollowing2, @NonNull CustomTextView resortText,
      @NonNull SandalsResortTitleDarkBinding resortTitleLayout,
      @NonNull LinearLayout submitButton, @NonNull CustomTextView submitButtonText,
      @NonNull CustomTextView subtitle, @NonNull CustomTextView title,
      @NonNull CustomTextView winAVacation) {
    this.rootView = rootView;
    this.accomodationsText = accomodationsText;
    this.activitiesText = activitiesText;
    this.airportTransfers = airportTransfers;
    this.atASandalsOrBeachesResort = atASandalsOrBeachesResort;
    this.checkinCheckout = checkinCheckout;
    this.feedbackAccommodationsList = feedbackAccommodationsList;
    this.feedbackActivitiesList = feedbackActivitiesList;
    this.feedbackAirportTransfersList = feedbackAirportTransfersList;
    this.feedbackFoodAndBeveragesList = feedbackFoodAndBeveragesList;
    this.feedbackGuestServicesList = feedbackGuestServicesList;
    this.feedbackOtherList = feedbackOtherList;
    this.feedbackResortList = feedbackResortList;
    this.foodAndBeverages = foodAndBeverages;
    this.guestServices = guestServices;
    this.ifTheQuestion = ifTheQuestion;
    this.learnMoreButton = learnMoreButton;
    this.otherText = otherText;
    this.otherTitleBar = otherTitleBar;
    this.pastTrip = pastTrip;
    this.poorExcellent = poorExcellent;
    this.rateTheFollowing = rateTheFollowing;
    this.rateTheFollowing2 = rateTheFollowing2;
    this.resortText = resortText;
    this.resortTitleLayout = resortTitleLayout;
    this.submitButton = submitButton;
    this.submitButtonText = submitButtonText;
    this.subtitle = subtitle;
    this.title = title;
    this.winAVacation = winAVacation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFeedbackSpecificBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root produce no layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFeedbackSpecificBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent is used only to build layout params,
    // and the attach happens in the explicit addView. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.content_feedback_specific, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown while the root
    // is already in parent.
    return bind(root);
  }

  @NonNull
  public static ContentFeedbackSpecificBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out of this block to the error code after it, skipping the return;
    // id keeps the last id tried, which is the one that was not found. Only that one is reported,
    // even when several are absent.
    missingId: {
      id = R.id.accomodations_text;
      CustomTextView accomodationsText = ViewBindings.findChildViewById(rootView, id);
      if (accomodationsText == null) {
        break missingId;
      }

      id = R.id.activities_text;
      CustomTextView activitiesText = ViewBindings.findChildViewById(rootView, id);
      if (activitiesText == null) {
        break missingId;
      }

      id = R.id.airport_transfers;
      CustomTextView airportTransfers = ViewBindings.findChildViewById(rootView, id);
      if (airportTransfers == null) {
        break missingId;
      }

      id = R.id.at_a_sandals_or_beaches_resort;
      CustomTextView atASandalsOrBeachesResort = ViewBindings.findChildViewById(rootView, id);
      if (atASandalsOrBeachesResort == null) {
        break missingId;
      }

      id = R.id.checkin_checkout;
      TextView checkinCheckout = ViewBindings.findChildViewById(rootView, id);
      if (checkinCheckout == null) {
        break missingId;
      }

      id = R.id.feedback_accommodations_list;
      RecyclerView feedbackAccommodationsList = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAccommodationsList == null) {
        break missingId;
      }

      id = R.id.feedback_activities_list;
      RecyclerView feedbackActivitiesList = ViewBindings.findChildViewById(rootView, id);
      if (feedbackActivitiesList == null) {
        break missingId;
      }

      id = R.id.feedback_airport_transfers_list;
      RecyclerView feedbackAirportTransfersList = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAirportTransfersList == null) {
        break missingId;
      }

      id = R.id.feedback_food_and_beverages_list;
      RecyclerView feedbackFoodAndBeveragesList = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFoodAndBeveragesList == null) {
        break missingId;
      }

      id = R.id.feedback_guest_services_list;
      RecyclerView feedbackGuestServicesList = ViewBindings.findChildViewById(rootView, id);
      if (feedbackGuestServicesList == null) {
        break missingId;
      }

      id = R.id.feedback_other_list;
      RecyclerView feedbackOtherList = ViewBindings.findChildViewById(rootView, id);
      if (feedbackOtherList == null) {
        break missingId;
      }

      id = R.id.feedback_resort_list;
      RecyclerView feedbackResortList = ViewBindings.findChildViewById(rootView, id);
      if (feedbackResortList == null) {
        break missingId;
      }

      id = R.id.food_and_beverages;
      CustomTextView foodAndBeverages = ViewBindings.findChildViewById(rootView, id);
      if (foodAndBeverages == null) {
        break missingId;
      }

      id = R.id.guest_services;
      CustomTextView guestServices = ViewBindings.findChildViewById(rootView, id);
      if (guestServices == null) {
        break missingId;
      }

      id = R.id.if_the_question;
      CustomTextView ifTheQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ifTheQuestion == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      CustomTextView learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.other_text;
      CustomTextView otherText = ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.other_title_bar;
      LinearLayout otherTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (otherTitleBar == null) {
        break missingId;
      }

      id = R.id.past_trip;
      TextView pastTrip = ViewBindings.findChildViewById(rootView, id);
      if (pastTrip == null) {
        break missingId;
      }

      id = R.id.poor_excellent;
      CustomTextView poorExcellent = ViewBindings.findChildViewById(rootView, id);
      if (poorExcellent == null) {
        break missingId;
      }

      id = R.id.rate_the_following;
      CustomTextView rateTheFollowing = ViewBindings.findChildViewById(rootView, id);
      if (rateTheFollowing == null) {
        break missingId;
      }

      id = R.id.rate_the_following_2;
      CustomTextView rateTheFollowing2 = ViewBindings.findChildViewById(rootView, id);
      if (rateTheFollowing2 == null) {
        break missingId;
      }

      id = R.id.resort_text;
      CustomTextView resortText = ViewBindings.findChildViewById(rootView, id);
      if (resortText == null) {
        break missingId;
      }

      id = R.id.resort_title_layout;
      // Found as a plain View because the field stores the nested binding, which the next line
      // builds from this view.
      View resortTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (resortTitleLayout == null) {
        break missingId;
      }
      SandalsResortTitleDarkBinding binding_resortTitleLayout = SandalsResortTitleDarkBinding.bind(resortTitleLayout);

      id = R.id.submit_button;
      LinearLayout submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submit_button_text;
      CustomTextView submitButtonText = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CustomTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.win_a_vacation;
      CustomTextView winAVacation = ViewBindings.findChildViewById(rootView, id);
      if (winAVacation == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeed; the cast on rootView here is the only check of
      // the root's class.
      return new ContentFeedbackSpecificBinding((ScrollView) rootView, accomodationsText,
          activitiesText, airportTransfers, atASandalsOrBeachesResort, checkinCheckout,
          feedbackAccommodationsList, feedbackActivitiesList, feedbackAirportTransfersList,
          feedbackFoodAndBeveragesList, feedbackGuestServicesList, feedbackOtherList,
          feedbackResortList, foodAndBeverages, guestServices, ifTheQuestion, learnMoreButton,
          otherText, otherTitleBar, pastTrip, poorExcellent, rateTheFollowing, rateTheFollowing2,
          resortText, binding_resortTitleLayout, submitButton, submitButtonText, subtitle, title,
          winAVacation);
    }
    // Example: if feedback_other_list is absent, the first ten lookups succeed, the eleventh
    // breaks out with id set to R.id.feedback_other_list, and getResourceName turns that into the
    // full name in package:id/entry form, giving the message "Missing required view with ID: "
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
