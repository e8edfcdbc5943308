/*
 * Connects the views of R.layout.content_non_ssghome_no_booking to typed Java references, and
 * wraps each included sub-layout in its own binding class. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated root to bind. Both routes end
 * in bind, which looks up every required ID under the root and passes the results to the private
 * constructor. The resulting object holds only final references, so it keeps no changing state,
 * and getRoot returns the SwipeRefreshLayout that must be the layout's top view. The first missing
 * view stops binding with a NullPointerException that names that view's resource.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

/**
 * Instances are created only through bind, so every public field is non-null once an object is
 * returned.
 */
public final class ContentNonSsghomeNoBookingBinding implements ViewBinding {
  /**
   * Backing value for getRoot; bind casts the root view to SwipeRefreshLayout before it is stored
   * here.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A nested binding object rather than a View; its own fields reach the children of the included
   * layout.
   */
  @NonNull
  public final ContactLegalBinding contactLegalLayout;

  @NonNull
  public final RecyclerView destinationsRecyclerView;

  @NonNull
  public final LinearLayout destinationsView;

  @NonNull
  public final ImageView earnPointsView;

  @NonNull
  public final LinearLayout findMyReservationButton;

  @NonNull
  public final LinearLayout findReservationButton1;

  @NonNull
  public final LinearLayout footerViewNonSsg;

  @NonNull
  public final LinearLayout footerViewSsg;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final CustomTextView ifYouDontSeeAPriorStay;

  @NonNull
  public final ImageView joinSsgImageView;

  @NonNull
  public final CustomTextView linkATripText;

  @NonNull
  public final CustomTextView missingPointsButton;

  @NonNull
  public final LinearLayout noUpcomingTripsLayout;

  @NonNull
  public final CustomTextView noUpcomingTripsText;

  @NonNull
  public final LinearLayout nonSsgView;

  /**
   * Nested binding for the included phone_info layout, built by PhoneInfoBinding.bind from the
   * view found under that ID.
   */
  @NonNull
  public final PhoneInfoBinding phoneInfo;

  @NonNull
  public final PhoneInfo2Binding phoneInfo2;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SsgEventsOffersNewsBinding ssgEventsOffers;

  @NonNull
  public final LinearLayout ssgView2;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final UserHeaderBinding userHeader;

  /**
   * Private so that construction goes through bind, which has already null-checked every argument;
   * the constructor only assigns fields.
   */
  private ContentNonSsghomeNoBookingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ContactLegalBinding contactLegalLayout,
      @NonNull RecyclerView destinationsRecyclerView, @NonNull LinearLayout destinationsView,
      @NonNull ImageView earnPointsView, @NonNull LinearLayout findMyReservationButton,
      @NonNull LinearLayout findReservationButton1, @NonNull LinearLayout footerViewNonSsg,
      @NonNull LinearLayout footerViewSsg, @NonNull LinearLayout headerView,
      @NonNull CustomTextView ifYouDontSeeAPriorStay, @NonNull ImageView joinSsgImageView,
      @NonNull CustomTextView linkATripText, @NonNull CustomTextView missingPointsButton,
      @NonNull LinearLayout noUpcomingTripsLayout, @NonNull CustomTextView noUpcomingTripsText,
      @NonNull LinearLayout nonSsgView, @NonNull PhoneInfoBinding phoneInfo,
      @NonNull PhoneInfo2Binding phoneInfo2, @NonNull NestedScrollView scroll,
      @NonNull SsgEventsOffersNewsBinding ssgEventsOffers, @NonNull LinearLayout ssgView2,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull UserHeaderBinding userHeader) {
    this.rootView = rootView;
    this.contactLegalLayout = contactLegalLayout;
    this.destinationsRecyclerView = destinationsRecyclerView;
    this.destinationsView = destinationsView;
    this.earnPointsView = earnPointsView;
    this.findMyReservationButton = findMyReservationButton;
    this.findReservationButton1 = findReservationButton1;
    this.footerViewNonSsg = footerViewNonSsg;
    this.footerViewSsg = footerViewSsg;
    this.headerView = headerView;
    this.ifYouDontSeeAPriorStay = ifYouDontSeeAPriorStay;
    this.joinSsgImageView = joinSsgImageView;
    this.linkATripText = linkATripText;
    this.missingPointsButton = missingPointsButton;
    this.noUpcomingTripsLayout = noUpcomingTripsLayout;
    this.noUpcomingTripsText = noUpcomingTripsText;
    this.nonSsgView = nonSsgView;
    this.phoneInfo = phoneInfo;
    this.phoneInfo2 = phoneInfo2;
    this.scroll = scroll;
    this.ssgEventsOffers = ssgEventsOffers;
    this.ssgView2 = ssgView2;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.userHeader = userHeader;
  }

  /**
   * Returns the root captured by bind, which is the same instance as swipeRefreshLayout.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the inflated root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ContentNonSsghomeNoBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because the true branch calls parent.addView.
   */
  @NonNull
  public static ContentNonSsghomeNoBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while
    // parent is still used to build layout params. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.content_non_ssghome_no_booking, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, and this happens before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order, wraps included layouts in their binding classes,
   * and builds the binding. It throws NullPointerException for the first ID not found. rootView
   * must also be a SwipeRefreshLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static ContentNonSsghomeNoBookingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return. At that point id
    // still holds the ID that failed, which the code after the block reports.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names exactly the lookup that
      // failed.
      id = R.id.contact_legal_layout;
      View contactLegalLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLegalLayout == null) {
        break missingId;
      }
      // The root view of the included layout is handed to its own binding class, which binds the
      // children of that subtree.
      ContactLegalBinding binding_contactLegalLayout = ContactLegalBinding.bind(contactLegalLayout);

      id = R.id.destinations_recycler_view;
      RecyclerView destinationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (destinationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.destinations_view;
      LinearLayout destinationsView = ViewBindings.findChildViewById(rootView, id);
      if (destinationsView == null) {
        break missingId;
      }

      id = R.id.earn_points_view;
      ImageView earnPointsView = ViewBindings.findChildViewById(rootView, id);
      if (earnPointsView == null) {
        break missingId;
      }

      id = R.id.find_my_reservation_button;
      LinearLayout findMyReservationButton = ViewBindings.findChildViewById(rootView, id);
      if (findMyReservationButton == null) {
        break missingId;
      }

      id = R.id.find_reservation_button_1;
      LinearLayout findReservationButton1 = ViewBindings.findChildViewById(rootView, id);
      if (findReservationButton1 == null) {
        break missingId;
      }

      id = R.id.footer_view_non_ssg;
      LinearLayout footerViewNonSsg = ViewBindings.findChildViewById(rootView, id);
      if (footerViewNonSsg == null) {
        break missingId;
      }

      id = R.id.footer_view_ssg;
      LinearLayout footerViewSsg = ViewBindings.findChildViewById(rootView, id);
      if (footerViewSsg == null) {
        break missingId;
      }

      id = R.id.header_view;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.if_you_dont_see_a_prior_stay;
      CustomTextView ifYouDontSeeAPriorStay = ViewBindings.findChildViewById(rootView, id);
      if (ifYouDontSeeAPriorStay == null) {
        break missingId;
      }

      id = R.id.join_ssg_image_view;
      ImageView joinSsgImageView = ViewBindings.findChildViewById(rootView, id);
      if (joinSsgImageView == null) {
        break missingId;
      }

      id = R.id.link_a_trip_text;
      CustomTextView linkATripText = ViewBindings.findChildViewById(rootView, id);
      if (linkATripText == null) {
        break missingId;
      }

      id = R.id.missing_points_button;
      CustomTextView missingPointsButton = ViewBindings.findChildViewById(rootView, id);
      if (missingPointsButton == null) {
        break missingId;
      }

      // Checks run top to bottom and stop at the first miss. For example, if both
      // no_upcoming_trips_layout and scroll are absent, only no_upcoming_trips_layout is reported.
      id = R.id.no_upcoming_trips_layout;
      LinearLayout noUpcomingTripsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noUpcomingTripsLayout == null) {
        break missingId;
      }

      id = R.id.no_upcoming_trips_text;
      CustomTextView noUpcomingTripsText = ViewBindings.findChildViewById(rootView, id);
      if (noUpcomingTripsText == null) {
        break missingId;
      }

      id = R.id.non_ssg_view;
      LinearLayout nonSsgView = ViewBindings.findChildViewById(rootView, id);
      if (nonSsgView == null) {
        break missingId;
      }

      id = R.id.phone_info;
      View phoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfo == null) {
        break missingId;
      }
      PhoneInfoBinding binding_phoneInfo = PhoneInfoBinding.bind(phoneInfo);

      id = R.id.phone_info_2;
      View phoneInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfo2 == null) {
        break missingId;
      }
      PhoneInfo2Binding binding_phoneInfo2 = PhoneInfo2Binding.bind(phoneInfo2);

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.ssg_events_offers;
      View ssgEventsOffers = ViewBindings.findChildViewById(rootView, id);
      if (ssgEventsOffers == null) {
        break missingId;
      }
      SsgEventsOffersNewsBinding binding_ssgEventsOffers = SsgEventsOffersNewsBinding.bind(ssgEventsOffers);

      id = R.id.ssg_view_2;
      LinearLayout ssgView2 = ViewBindings.findChildViewById(rootView, id);
      if (ssgView2 == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up. Because the cast comes after the checks
      // above, a view missing from those checks is reported before a wrong root type is found.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.user_header;
      View userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }
      UserHeaderBinding binding_userHeader = UserHeaderBinding.bind(userHeader);

      // Reached only when every lookup succeeded. The cast root is passed twice, as rootView and
      // as swipeRefreshLayout.
      return new ContentNonSsghomeNoBookingBinding((SwipeRefreshLayout) rootView,
          binding_contactLegalLayout, destinationsRecyclerView, destinationsView, earnPointsView,
          findMyReservationButton, findReservationButton1, footerViewNonSsg, footerViewSsg,
          headerView, ifYouDontSeeAPriorStay, joinSsgImageView, linkATripText, missingPointsButton,
          noUpcomingTripsLayout, noUpcomingTripsText, nonSsgView, binding_phoneInfo,
          binding_phoneInfo2, scroll, binding_ssgEventsOffers, ssgView2, swipeRefreshLayout,
          binding_userHeader);
    }
    // Turns the numeric ID into its full resource name in the form package:id/entry. For example,
    // the name ends in :id/scroll if the scroll lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, so the failure points at
    // a specific view ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
