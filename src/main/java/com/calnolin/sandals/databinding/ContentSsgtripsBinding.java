/*
 * Binds the content_ssgtrips layout to one object whose public fields hold each of its required
 * views, so callers don't repeat id lookups. Callers either use an inflate method, which inflates
 * the layout and hands the root to bind, or call bind on a tree inflated elsewhere. bind looks up
 * every id in a fixed order and wraps the four included sub-layouts in their own binding classes.
 * It calls the private constructor only after all lookups succeed, so a returned instance never
 * holds a null field. If an id is absent, bind stops at the first one and throws a
 * NullPointerException naming it.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

/**
 * Every field is final and set once by the constructor, and only bind calls the constructor, so an
 * instance cannot change after bind returns it.
 */
public final class ContentSsgtripsBinding implements ViewBinding {
  /**
   * Exposed through getRoot(); bind casts the root to NestedScrollView, so the layout's top-level
   * element must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bookingView;

  /**
   * Holds the binding of an included layout, not its view. bind finds the view by the
   * contact_legal_layout id and passes it to ContactLegalBinding.bind.
   */
  @NonNull
  public final ContactLegalBinding contactLegalLayout;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final CustomTextView futureStays;

  @NonNull
  public final LinearLayout futureStaysView;

  /**
   * Handed out as found: this class attaches no adapter to either RecyclerView, so the caller has
   * to supply one before any rows appear.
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
  public final RecyclerView pastTripsRecyclerView;

  @NonNull
  public final CustomTextView pendingPoints;

  @NonNull
  public final CustomTextView pendingPointsSubtext;

  /**
   * Like contactLegalLayout, this stores a nested binding built from the included view, not the
   * view itself.
   */
  @NonNull
  public final PhoneInfo2Binding phoneInfo;

  @NonNull
  public final CustomTextView redeemableFor;

  @NonNull
  public final ReservationContactNotListedContactInfoBinding reservationContact;

  /**
   * Not found by id: bind stores the root view itself here, so scroll and getRoot() return the
   * same object.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout showSpecialsView;

  @NonNull
  public final SsgNoBookingBinding ssgNoBooking;

  @NonNull
  public final CustomTextView totalNights;

  @NonNull
  public final CardView totalPaidNightsLayout;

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
   * Private, so bind is the only way to create an instance. It stores each argument as given and
   * checks nothing, relying on bind having rejected every null first.
   */
  private ContentSsgtripsBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout bookingView,
      @NonNull ContactLegalBinding contactLegalLayout, @NonNull LinearLayout footerView,
      @NonNull CustomTextView futureStays, @NonNull LinearLayout futureStaysView,
      @NonNull RecyclerView futureTripsRecyclerView, @NonNull CustomTextView ifYouDontSeeAPriorStay,
      @NonNull CustomTextView learnMoreButton, @NonNull CustomTextView numberOfFutureStays,
      @NonNull CustomTextView numberOfPastStays, @NonNull CustomTextView pastStays,
      @NonNull LinearLayout pastStaysView, @NonNull RecyclerView pastTripsRecyclerView,
      @NonNull CustomTextView pendingPoints, @NonNull CustomTextView pendingPointsSubtext,
      @NonNull PhoneInfo2Binding phoneInfo, @NonNull CustomTextView redeemableFor,
      @NonNull ReservationContactNotListedContactInfoBinding reservationContact,
      @NonNull NestedScrollView scroll, @NonNull LinearLayout showSpecialsView,
      @NonNull SsgNoBookingBinding ssgNoBooking, @NonNull CustomTextView totalNights,
      @NonNull CardView totalPaidNightsLayout, @NonNull CustomTextView totalPoints,
      @NonNull CustomTextView viewOffers, @NonNull LinearLayout viewOffersButton,
      @NonNull CustomTextView yourPoints, @NonNull LinearLayout yourPointsView,
      @NonNull CustomTextView yourTrips, @NonNull LinearLayout yourTripsView) {
    this.rootView = rootView;
    this.bookingView = bookingView;
    this.contactLegalLayout = contactLegalLayout;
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
    this.pastTripsRecyclerView = pastTripsRecyclerView;
    this.pendingPoints = pendingPoints;
    this.pendingPointsSubtext = pendingPointsSubtext;
    this.phoneInfo = phoneInfo;
    this.redeemableFor = redeemableFor;
    this.reservationContact = reservationContact;
    this.scroll = scroll;
    this.showSpecialsView = showSpecialsView;
    this.ssgNoBooking = ssgNoBooking;
    this.totalNights = totalNights;
    this.totalPaidNightsLayout = totalPaidNightsLayout;
    this.totalPoints = totalPoints;
    this.viewOffers = viewOffers;
    this.viewOffersButton = viewOffersButton;
    this.yourPoints = yourPoints;
    this.yourPointsView = yourPointsView;
    this.yourTrips = yourTrips;
    this.yourTripsView = yourTripsView;
  }

  /**
   * Narrows the ViewBinding return type so callers can use NestedScrollView methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container until someone adds
   * it to one.
   */
  @NonNull
  public static ContentSsgtripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets LayoutParams suited to it, but never lets the
   * inflater attach. Adding the view afterwards keeps the inflated root, not the parent, as the
   * view passed to bind. When attachToParent is true, parent must be non-null, since addView is
   * called on it.
   */
  @NonNull
  public static ContentSsgtripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_ssgtrips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a NestedScrollView, or the casts below throw
   * ClassCastException. ViewBindings.findChildViewById searches the root's children and their
   * descendants, not the root itself.
   */
  @NonNull
  public static ContentSsgtripsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each success path ends in the return at the bottom of this block, so control leaves the
    // block only through a break, and id then still holds the id that was not found. Lookups stop
    // at the first miss: if footer_view and future_stays were both absent, only footer_view would
    // be reported.
    missingId: {
      id = R.id.booking_view;
      LinearLayout bookingView = ViewBindings.findChildViewById(rootView, id);
      if (bookingView == null) {
        break missingId;
      }

      id = R.id.contact_legal_layout;
      // An included layout is first fetched as a plain View and wrapped only after the null check,
      // so a missing include is reported under its own id.
      View contactLegalLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLegalLayout == null) {
        break missingId;
      }
      ContactLegalBinding binding_contactLegalLayout = ContactLegalBinding.bind(contactLegalLayout);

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

      id = R.id.past_trips_recycler_view;
      RecyclerView pastTripsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pastTripsRecyclerView == null) {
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

      id = R.id.phone_info;
      View phoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfo == null) {
        break missingId;
      }
      PhoneInfo2Binding binding_phoneInfo = PhoneInfo2Binding.bind(phoneInfo);

      id = R.id.redeemable_for;
      CustomTextView redeemableFor = ViewBindings.findChildViewById(rootView, id);
      if (redeemableFor == null) {
        break missingId;
      }

      id = R.id.reservation_contact;
      View reservationContact = ViewBindings.findChildViewById(rootView, id);
      if (reservationContact == null) {
        break missingId;
      }
      ReservationContactNotListedContactInfoBinding binding_reservationContact = ReservationContactNotListedContactInfoBinding.bind(reservationContact);

      // A cast, not a lookup, and id is not reassigned for it. A root of the wrong type fails with
      // ClassCastException rather than the missing-view message.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.show_specials_view;
      LinearLayout showSpecialsView = ViewBindings.findChildViewById(rootView, id);
      if (showSpecialsView == null) {
        break missingId;
      }

      id = R.id.ssg_no_booking;
      View ssgNoBooking = ViewBindings.findChildViewById(rootView, id);
      if (ssgNoBooking == null) {
        break missingId;
      }
      SsgNoBookingBinding binding_ssgNoBooking = SsgNoBookingBinding.bind(ssgNoBooking);

      id = R.id.total_nights;
      CustomTextView totalNights = ViewBindings.findChildViewById(rootView, id);
      if (totalNights == null) {
        break missingId;
      }

      id = R.id.total_paid_nights_layout;
      CardView totalPaidNightsLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPaidNightsLayout == null) {
        break missingId;
      }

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

      // Reached only when every lookup has succeeded. The arguments must follow the constructor's
      // parameter order exactly, because many neighbours share a type and a swap would still
      // compile.
      return new ContentSsgtripsBinding((NestedScrollView) rootView, bookingView,
          binding_contactLegalLayout, footerView, futureStays, futureStaysView,
          futureTripsRecyclerView, ifYouDontSeeAPriorStay, learnMoreButton, numberOfFutureStays,
          numberOfPastStays, pastStays, pastStaysView, pastTripsRecyclerView, pendingPoints,
          pendingPointsSubtext, binding_phoneInfo, redeemableFor, binding_reservationContact, scroll,
          showSpecialsView, binding_ssgNoBooking, totalNights, totalPaidNightsLayout, totalPoints,
          viewOffers, viewOffersButton, yourPoints, yourPointsView, yourTrips, yourTripsView);
    }
    // getResourceName returns the id in package:type/entry form, ending for example in
    // id/booking_view. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
