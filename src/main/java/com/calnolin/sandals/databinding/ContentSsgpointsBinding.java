/*
 * Binds layout content_ssgpoints, whose root is a NestedScrollView, to one object holding
 * twenty-eight public references, four of them nested bindings for included layouts. Each inflate
 * overload inflates the layout and passes the root to bind, and bind may also be called on a tree
 * inflated elsewhere. bind checks twenty-seven ids in alphabetical order of their names and takes
 * the scroll field from the root itself. It builds each nested binding as its include is found and
 * constructs the holder only when everything is present. The first missing id ends the call with
 * an exception, so a partly filled binding is never returned.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentSsgpointsBinding implements ViewBinding {
  /**
   * Same object as the public scroll field; both come from the view given to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bookingView;

  /**
   * Nested binding for an include, built in bind from the view with id contact_legal_layout;
   * contactNotListedLayout, phoneInfoLayout and ssgNoBookingLayout are made the same way.
   */
  @NonNull
  public final ContactLegalBinding contactLegalLayout;

  @NonNull
  public final ReservationContactNotListedContactInfoBinding contactNotListedLayout;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final CustomTextView futureStays;

  @NonNull
  public final LinearLayout futureStaysView;

  /**
   * bind only locates this list and pointsRecyclerView; it sets no adapter or layout manager on
   * either, and a RecyclerView lays out no items without a layout manager.
   */
  @NonNull
  public final RecyclerView futureTripsRecyclerView;

  @NonNull
  public final CustomTextView ifYouDontSeeAPriorStay;

  @NonNull
  public final CustomTextView learnMoreButton;

  @NonNull
  public final CustomTextView numberOfFutureStays;

  @NonNull
  public final CustomTextView numberOfPastStays;

  @NonNull
  public final CustomTextView pastStays;

  @NonNull
  public final LinearLayout pastStaysView;

  @NonNull
  public final CustomTextView pendingPoints;

  @NonNull
  public final CustomTextView pendingPointsSubtext;

  @NonNull
  public final PhoneInfo2Binding phoneInfoLayout;

  @NonNull
  public final RecyclerView pointsRecyclerView;

  @NonNull
  public final CustomTextView redeemableFor;

  /**
   * Not looked up by id: bind assigns the root cast to NestedScrollView, so scroll and getRoot()
   * return the same instance.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout showSpecialsView;

  @NonNull
  public final SsgNoBookingBinding ssgNoBookingLayout;

  @NonNull
  public final CustomTextView totalPoints;

  @NonNull
  public final CustomTextView viewOffers;

  @NonNull
  public final LinearLayout viewOffersButton;

  @NonNull
  public final CustomTextView yourPoints;

  @NonNull
  public final LinearLayout yourPointsView;

  @NonNull
  public final CustomTextView yourTrips;

  @NonNull
  public final LinearLayout yourTripsView;

  /**
   * Takes twenty-nine views in the order bind passes them; many share the CustomTextView or
   * LinearLayout type, so the compiler cannot catch two swapped arguments.
   */
  private ContentSsgpointsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout bookingView, @NonNull ContactLegalBinding contactLegalLayout,
      @NonNull ReservationContactNotListedContactInfoBinding contactNotListedLayout,
      @NonNull LinearLayout footerView, @NonNull CustomTextView futureStays,
      @NonNull LinearLayout futureStaysView, @NonNull RecyclerView futureTripsRecyclerView,
      @NonNull CustomTextView ifYouDontSeeAPriorStay, @NonNull CustomTextView learnMoreButton,
      @NonNull CustomTextView numberOfFutureStays, @NonNull CustomTextView numberOfPastStays,
      @NonNull CustomTextView pastStays, @NonNull LinearLayout pastStaysView,
      @NonNull CustomTextView pendingPoints, @NonNull CustomTextView pendingPointsSubtext,
      @NonNull PhoneInfo2Binding phoneInfoLayout, @NonNull RecyclerView pointsRecyclerView,
      @NonNull CustomTextView redeemableFor, @NonNull NestedScrollView scroll,
      @NonNull LinearLayout showSpecialsView, @NonNull SsgNoBookingBinding ssgNoBookingLayout,
      @NonNull CustomTextView totalPoints, @NonNull CustomTextView viewOffers,
      @NonNull LinearLayout viewOffersButton, @NonNull CustomTextView yourPoints,
      @NonNull LinearLayout yourPointsView, @NonNull CustomTextView yourTrips,
      @NonNull LinearLayout yourTripsView) {
    this.rootView = rootView;
    this.bookingView = bookingView;
    this.contactLegalLayout = contactLegalLayout;
    this.contactNotListedLayout = contactNotListedLayout;
    this.footerView = footerView;
    this.futureStays = futureStays;
    this.futureStaysView = futureStaysView;
    this.futureTripsRecyclerView = futureTripsRecyclerView;
    this.ifYouDontSeeAPriorStay = ifYouDontSeeAPriorStay;
    this.learnMoreButton = learnMoreButton;
    this.numberOfFutureStays = numberOfFutureStays;
    this.numberOfPastStays = numberOfPastStays;
    this.pastStays = pastStays;
    this.pastStaysView = pastStaysView;
    this.pendingPoints = pendingPoints;
    this.pendingPointsSubtext = pendingPointsSubtext;
    this.phoneInfoLayout = phoneInfoLayout;
    this.pointsRecyclerView = pointsRecyclerView;
    this.redeemableFor = redeemableFor;
    this.scroll = scroll;
    this.showSpecialsView = showSpecialsView;
    this.ssgNoBookingLayout = ssgNoBookingLayout;
    this.totalPoints = totalPoints;
    this.viewOffers = viewOffers;
    this.viewOffersButton = viewOffersButton;
    this.yourPoints = yourPoints;
    this.yourPointsView = yourPointsView;
    this.yourTrips = yourTrips;
    this.yourTripsView = yourTripsView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSsgpointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the NestedScrollView root takes no layout params from a
    // container until the caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSsgpointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach; attaching,
    // when asked, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_ssgpoints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ContentSsgpointsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block to the error below.
    int id;
    // Each step sets id, looks the view up and breaks out on null, so the id left in place is what
    // the error reports. Since checks follow alphabetical order of id name, with several views
    // absent the message names the earliest, for example future_stays before your_trips.
    missingId: {
      id = R.id.booking_view;
      LinearLayout bookingView = ViewBindings.findChildViewById(rootView, id);
      if (bookingView == null) {
        break missingId;
      }

      id = R.id.contact_legal_layout;
      // Included layouts are fetched as plain Views and handed straight to their own binding's
      // bind, which is where their children are resolved.
      View contactLegalLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLegalLayout == null) {
        break missingId;
      }
      ContactLegalBinding binding_contactLegalLayout = ContactLegalBinding.bind(contactLegalLayout);

      id = R.id.contact_not_listed_layout;
      View contactNotListedLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactNotListedLayout == null) {
        break missingId;
      }
      ReservationContactNotListedContactInfoBinding binding_contactNotListedLayout = ReservationContactNotListedContactInfoBinding.bind(contactNotListedLayout);

      id = R.id.footer_view;
      LinearLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.future_stays;
      CustomTextView futureStays = ViewBindings.findChildViewById(rootView, id);
      if (futureStays == null) {
        break missingId;
      }

      id = R.id.future_stays_view;
      LinearLayout futureStaysView = ViewBindings.findChildViewById(rootView, id);
      if (futureStaysView == null) {
        break missingId;
      }

      id = R.id.future_trips_recycler_view;
      RecyclerView futureTripsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (futureTripsRecyclerView == null) {
        break missingId;
      }

      id = R.id.if_you_dont_see_a_prior_stay;
      CustomTextView ifYouDontSeeAPriorStay = ViewBindings.findChildViewById(rootView, id);
      if (ifYouDontSeeAPriorStay == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      CustomTextView learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.number_of_future_stays;
      CustomTextView numberOfFutureStays = ViewBindings.findChildViewById(rootView, id);
      if (numberOfFutureStays == null) {
        break missingId;
      }

      id = R.id.number_of_past_stays;
      CustomTextView numberOfPastStays = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPastStays == null) {
        break missingId;
      }

      id = R.id.past_stays;
      CustomTextView pastStays = ViewBindings.findChildViewById(rootView, id);
      if (pastStays == null) {
        break missingId;
      }

      id = R.id.past_stays_view;
      LinearLayout pastStaysView = ViewBindings.findChildViewById(rootView, id);
      if (pastStaysView == null) {
        break missingId;
      }

      id = R.id.pending_points;
      CustomTextView pendingPoints = ViewBindings.findChildViewById(rootView, id);
      if (pendingPoints == null) {
        break missingId;
      }

      id = R.id.pending_points_subtext;
      CustomTextView pendingPointsSubtext = ViewBindings.findChildViewById(rootView, id);
      if (pendingPointsSubtext == null) {
        break missingId;
      }

      id = R.id.phone_info_layout;
      View phoneInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfoLayout == null) {
        break missingId;
      }
      PhoneInfo2Binding binding_phoneInfoLayout = PhoneInfo2Binding.bind(phoneInfoLayout);

      id = R.id.points_recycler_view;
      RecyclerView pointsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pointsRecyclerView == null) {
        break missingId;
      }

      id = R.id.redeemable_for;
      CustomTextView redeemableFor = ViewBindings.findChildViewById(rootView, id);
      if (redeemableFor == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root's own view comes from a cast. The
      // cast sits among the lookups: a root that is not a NestedScrollView throws
      // ClassCastException here, after redeemable_for has been found and before show_specials_view
      // is searched, and id is not updated.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.show_specials_view;
      LinearLayout showSpecialsView = ViewBindings.findChildViewById(rootView, id);
      if (showSpecialsView == null) {
        break missingId;
      }

      id = R.id.ssg_no_booking_layout;
      View ssgNoBookingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssgNoBookingLayout == null) {
        break missingId;
      }
      SsgNoBookingBinding binding_ssgNoBookingLayout = SsgNoBookingBinding.bind(ssgNoBookingLayout);

      id = R.id.total_points;
      CustomTextView totalPoints = ViewBindings.findChildViewById(rootView, id);
      if (totalPoints == null) {
        break missingId;
      }

      id = R.id.view_offers;
      CustomTextView viewOffers = ViewBindings.findChildViewById(rootView, id);
      if (viewOffers == null) {
        break missingId;
      }

      id = R.id.view_offers_button;
      LinearLayout viewOffersButton = ViewBindings.findChildViewById(rootView, id);
      if (viewOffersButton == null) {
        break missingId;
      }

      id = R.id.your_points;
      CustomTextView yourPoints = ViewBindings.findChildViewById(rootView, id);
      if (yourPoints == null) {
        break missingId;
      }

      id = R.id.your_points_view;
      LinearLayout yourPointsView = ViewBindings.findChildViewById(rootView, id);
      if (yourPointsView == null) {
        break missingId;
      }

      id = R.id.your_trips;
      CustomTextView yourTrips = ViewBindings.findChildViewById(rootView, id);
      if (yourTrips == null) {
        break missingId;
      }

      id = R.id.your_trips_view;
      LinearLayout yourTripsView = ViewBindings.findChildViewById(rootView, id);
      if (yourTripsView == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed and the four nested bindings exist;
      // this cast repeats the one already made for scroll and cannot fail at this point.
      return new ContentSsgpointsBinding((NestedScrollView) rootView, bookingView,
          binding_contactLegalLayout, binding_contactNotListedLayout, footerView, futureStays,
          futureStaysView, futureTripsRecyclerView, ifYouDontSeeAPriorStay, learnMoreButton,
          numberOfFutureStays, numberOfPastStays, pastStays, pastStaysView, pendingPoints,
          pendingPointsSubtext, binding_phoneInfoLayout, pointsRecyclerView, redeemableFor, scroll,
          showSpecialsView, binding_ssgNoBookingLayout, totalPoints, viewOffers, viewOffersButton,
          yourPoints, yourPointsView, yourTrips, yourTripsView);
    }
    // Only a break lands here; getResourceName maps the failed id to its full resource name, such
    // as one ending in id/total_points, and the NullPointerException carries it in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
