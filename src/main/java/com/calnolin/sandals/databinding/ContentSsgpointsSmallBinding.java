/*
 * Holds typed references to the views of the content_ssgpoints_small layout, whose root must be a
 * NestedScrollView, so callers can fill and wire that screen without repeated lookups. Both
 * inflate overloads end in bind. bind checks each required child ID in field-name order and either
 * returns a binding with every field set or throws a NullPointerException naming the first ID not
 * found. The phone-info block is exposed as a nested PhoneInfo2Binding. The scroll field is the
 * root itself, taken by a cast rather than found by a lookup.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentSsgpointsSmallBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bookingView;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final CustomTextView futureStays;

  @NonNull
  public final LinearLayout futureStaysView;

  /**
   * Only the view is stored here; this binding sets no adapter or layout manager on it, so the
   * calling code has to supply both.
   */
  @NonNull
  public final RecyclerView futureTripsRecyclerView;

  @NonNull
  public final TextView ifYouDontSeeAPriorStay;

  @NonNull
  public final TextView learnMoreButton;

  @NonNull
  public final CustomTextView numberOfFutureStays;

  @NonNull
  public final TextView numberOfPastStays;

  @NonNull
  public final TextView pastStays;

  @NonNull
  public final LinearLayout pastStaysView;

  @NonNull
  public final CustomTextView pendingPoints;

  @NonNull
  public final CustomTextView pendingPointsSubtext;

  /**
   * A nested binding over the phone_info_layout view rather than the view itself, so that block's
   * children are reached through this object's fields.
   */
  @NonNull
  public final PhoneInfo2Binding phoneInfoLayout;

  /**
   * Like futureTripsRecyclerView, this is stored without an adapter; filling it is left to the
   * code that uses the binding.
   */
  @NonNull
  public final RecyclerView pointsRecyclerView;

  @NonNull
  public final CustomTextView redeemableFor;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout showSpecialsView;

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
   * Called only from bind once every lookup has returned non-null, so each field is set for the
   * life of the binding.
   */
  private ContentSsgpointsSmallBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout bookingView, @NonNull LinearLayout footerView,
      @NonNull CustomTextView futureStays, @NonNull LinearLayout futureStaysView,
      @NonNull RecyclerView futureTripsRecyclerView, @NonNull TextView ifYouDontSeeAPriorStay,
      @NonNull TextView learnMoreButton, @NonNull CustomTextView numberOfFutureStays,
      @NonNull TextView numberOfPastStays, @NonNull TextView pastStays,
      @NonNull LinearLayout pastStaysView, @NonNull CustomTextView pendingPoints,
      @NonNull CustomTextView pendingPointsSubtext, @NonNull PhoneInfo2Binding phoneInfoLayout,
      @NonNull RecyclerView pointsRecyclerView, @NonNull CustomTextView redeemableFor,
      @NonNull NestedScrollView scroll, @NonNull LinearLayout showSpecialsView,
      @NonNull CustomTextView totalPoints, @NonNull CustomTextView viewOffers,
      @NonNull LinearLayout viewOffersButton, @NonNull CustomTextView yourPoints,
      @NonNull LinearLayout yourPointsView, @NonNull CustomTextView yourTrips,
      @NonNull LinearLayout yourTripsView) {
    this.rootView = rootView;
    this.bookingView = bookingView;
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
  public static ContentSsgpointsSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSsgpointsSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters for that
    // container. It still returns the NestedScrollView root, which bind casts; passing true would
    // make LayoutInflater return the parent instead.
    View root = inflater.inflate(R.layout.content_ssgpoints_small, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSsgpointsSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was absent. For example, if only pending_points is missing, the eleven lookups before it
    // succeed and id equals R.id.pending_points when control leaves the block.
    missingId: {
      id = R.id.booking_view;
      // findChildViewById searches the descendants of rootView and does not match rootView itself,
      // which is why the root is never looked up this way.
      LinearLayout bookingView = ViewBindings.findChildViewById(rootView, id);
      if (bookingView == null) {
        break missingId;
      }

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
      TextView ifYouDontSeeAPriorStay = ViewBindings.findChildViewById(rootView, id);
      if (ifYouDontSeeAPriorStay == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      TextView learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.number_of_future_stays;
      CustomTextView numberOfFutureStays = ViewBindings.findChildViewById(rootView, id);
      if (numberOfFutureStays == null) {
        break missingId;
      }

      id = R.id.number_of_past_stays;
      TextView numberOfPastStays = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPastStays == null) {
        break missingId;
      }

      id = R.id.past_stays;
      TextView pastStays = ViewBindings.findChildViewById(rootView, id);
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
      // The nested binding is built as soon as its container is found, so this call runs even when
      // a later lookup fails and the whole bind ends by throwing.
      PhoneInfo2Binding phoneInfoLayoutBinding = PhoneInfo2Binding.bind(phoneInfoLayout);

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

      // The scroll view is the layout root, so it is taken by a cast instead of a lookup, and id
      // is not updated for this step. A root of any other type throws ClassCastException here,
      // before the remaining IDs are checked. In that case a later missing ID is never reported.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.show_specials_view;
      LinearLayout showSpecialsView = ViewBindings.findChildViewById(rootView, id);
      if (showSpecialsView == null) {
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

      // This cast repeats the one already made for scroll, so the root passed here and the scroll
      // argument are the same object.
      return new ContentSsgpointsSmallBinding((NestedScrollView) rootView, bookingView, footerView,
          futureStays, futureStaysView, futureTripsRecyclerView, ifYouDontSeeAPriorStay,
          learnMoreButton, numberOfFutureStays, numberOfPastStays, pastStays, pastStaysView,
          pendingPoints, pendingPointsSubtext, phoneInfoLayoutBinding, pointsRecyclerView,
          redeemableFor, scroll, showSpecialsView, totalPoints, viewOffers, viewOffersButton,
          yourPoints, yourPointsView, yourTrips, yourTripsView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name so
    // the message identifies the absent view, and the exception stops bind from returning a partly
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
