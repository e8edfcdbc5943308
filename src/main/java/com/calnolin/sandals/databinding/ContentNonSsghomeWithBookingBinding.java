/*
 * Binds R.layout.content_non_ssghome_with_booking to typed references: plain views, a
 * ScrollingPagerIndicator, and nested bindings for each included sub-layout. The two inflate
 * overloads both finish in bind, and bind is also the entry point for a root that was inflated
 * elsewhere. bind walks a fixed list of IDs, stops at the first one not found, and otherwise calls
 * the private constructor, which only stores final fields. getRoot and swipeRefreshLayout both
 * return the same top-level SwipeRefreshLayout.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Holds one final reference per required view; objects come only from bind, so no field is ever
 * null.
 */
public final class ContentNonSsghomeWithBookingBinding implements ViewBinding {
  /**
   * Root returned by getRoot, stored after bind casts the given view to SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ContactLegalBinding contactLegalLayout;

  @NonNull
  public final RecyclerView countdownRecyclerView;

  @NonNull
  public final RecyclerView destinationsRecyclerView;

  @NonNull
  public final LinearLayout destinationsView;

  @NonNull
  public final LinearLayout findMyReservationButton;

  @NonNull
  public final LinearLayout findReservationButton1;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final LinearLayout headerView;

  /**
   * Paging indicator from the ru.tinkoff scrollingpagerindicator library, found by ID like any
   * other view.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  /**
   * Nested binding for the included join_ssg layout, not a View; its fields reach the children of
   * that layout.
   */
  @NonNull
  public final JoinSsgBinding joinSsg;

  @NonNull
  public final ImageView joinSsgImageView;

  @NonNull
  public final LinearLayout joinSsgView;

  @NonNull
  public final CustomTextView linkATripText;

  @NonNull
  public final PhoneInfo2Binding phoneInfo2;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SsgEventsOffersNewsBinding ssgEventsOffers;

  @NonNull
  public final LinearLayout ssgView2;

  /**
   * Same instance as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout tripCountdownView;

  /**
   * Declared as a plain TextView, unlike the CustomTextView fields, so the lookup is typed to
   * TextView.
   */
  @NonNull
  public final TextView tripNumber;

  @NonNull
  public final UserHeaderBinding userHeader;

  @NonNull
  public final LinearLayout viewVacationDetailsButton;

  /**
   * Private so that objects are only built by bind, after every argument has been checked against
   * null.
   */
  private ContentNonSsghomeWithBookingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ContactLegalBinding contactLegalLayout,
      @NonNull RecyclerView countdownRecyclerView,
      @NonNull RecyclerView destinationsRecyclerView, @NonNull LinearLayout destinationsView,
      @NonNull LinearLayout findMyReservationButton,
      @NonNull LinearLayout findReservationButton1, @NonNull LinearLayout footerView,
      @NonNull LinearLayout headerView, @NonNull ScrollingPagerIndicator indicator,
      @NonNull JoinSsgBinding joinSsg, @NonNull ImageView joinSsgImageView,
      @NonNull LinearLayout joinSsgView, @NonNull CustomTextView linkATripText,
      @NonNull PhoneInfo2Binding phoneInfo2, @NonNull NestedScrollView scroll,
      @NonNull SsgEventsOffersNewsBinding ssgEventsOffers, @NonNull LinearLayout ssgView2,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout tripCountdownView,
      @NonNull TextView tripNumber, @NonNull UserHeaderBinding userHeader,
      @NonNull LinearLayout viewVacationDetailsButton) {
    this.rootView = rootView;
    this.contactLegalLayout = contactLegalLayout;
    this.countdownRecyclerView = countdownRecyclerView;
    this.destinationsRecyclerView = destinationsRecyclerView;
    this.destinationsView = destinationsView;
    this.findMyReservationButton = findMyReservationButton;
    this.findReservationButton1 = findReservationButton1;
    this.footerView = footerView;
    this.headerView = headerView;
    this.indicator = indicator;
    this.joinSsg = joinSsg;
    this.joinSsgImageView = joinSsgImageView;
    this.joinSsgView = joinSsgView;
    this.linkATripText = linkATripText;
    this.phoneInfo2 = phoneInfo2;
    this.scroll = scroll;
    this.ssgEventsOffers = ssgEventsOffers;
    this.ssgView2 = ssgView2;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tripCountdownView = tripCountdownView;
    this.tripNumber = tripNumber;
    this.userHeader = userHeader;
    this.viewVacationDetailsButton = viewVacationDetailsButton;
  }

  /**
   * Returns the root that bind cast and stored.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ContentNonSsghomeWithBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds. When attachToParent is true, parent must be non-null because
   * parent.addView is called.
   */
  @NonNull
  public static ContentNonSsghomeWithBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.content_non_ssghome_with_booking, parent, false);
    if (attachToParent) {
      // Attaching happens by hand and before bind, so the view is already in parent when lookups
      // run.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view in order, binds the included layouts through their own classes, and
   * returns the result. The first missing ID raises NullPointerException; a root that is not a
   * SwipeRefreshLayout raises ClassCastException at the cast.
   */
  @NonNull
  public static ContentNonSsghomeWithBookingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labeled block. The statements after it then report
    // whatever id was last assigned, which is the ID that failed.
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the failed view.
      id = R.id.contact_legal_layout;
      View contactLegalLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLegalLayout == null) {
        break missingId;
      }
      // Binds the children of the included contact_legal layout through ContactLegalBinding.
      ContactLegalBinding binding_contactLegalLayout = ContactLegalBinding.bind(contactLegalLayout);

      id = R.id.countdown_recycler_view;
      RecyclerView countdownRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countdownRecyclerView == null) {
        break missingId;
      }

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

      id = R.id.footer_view;
      LinearLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.header_view;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.join_ssg;
      View joinSsg = ViewBindings.findChildViewById(rootView, id);
      if (joinSsg == null) {
        break missingId;
      }
      JoinSsgBinding binding_joinSsg = JoinSsgBinding.bind(joinSsg);

      id = R.id.join_ssg_image_view;
      ImageView joinSsgImageView = ViewBindings.findChildViewById(rootView, id);
      if (joinSsgImageView == null) {
        break missingId;
      }

      id = R.id.join_ssg_view;
      LinearLayout joinSsgView = ViewBindings.findChildViewById(rootView, id);
      if (joinSsgView == null) {
        break missingId;
      }

      id = R.id.link_a_trip_text;
      CustomTextView linkATripText = ViewBindings.findChildViewById(rootView, id);
      if (linkATripText == null) {
        break missingId;
      }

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

      // The root is cast here, after the lookups above and before the remaining ones. So a missing
      // trip_number is reported only if every view checked earlier was found.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.trip_countdown_view;
      LinearLayout tripCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (tripCountdownView == null) {
        break missingId;
      }

      id = R.id.trip_number;
      TextView tripNumber = ViewBindings.findChildViewById(rootView, id);
      if (tripNumber == null) {
        break missingId;
      }

      id = R.id.user_header;
      View userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }
      UserHeaderBinding binding_userHeader = UserHeaderBinding.bind(userHeader);

      // Last required lookup; if it is absent, the exception names view_vacation_details_button.
      id = R.id.view_vacation_details_button;
      LinearLayout viewVacationDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewVacationDetailsButton == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast root fills both rootView and
      // swipeRefreshLayout.
      return new ContentNonSsghomeWithBookingBinding((SwipeRefreshLayout) rootView,
          binding_contactLegalLayout, countdownRecyclerView, destinationsRecyclerView,
          destinationsView, findMyReservationButton, findReservationButton1, footerView, headerView,
          indicator, binding_joinSsg, joinSsgImageView, joinSsgView, linkATripText,
          binding_phoneInfo2, scroll, binding_ssgEventsOffers, ssgView2, swipeRefreshLayout,
          tripCountdownView, tripNumber, binding_userHeader, viewVacationDetailsButton);
    }
    // getResourceName gives package:id/entry, so a failed trip_number lookup yields a name ending
    // in :id/trip_number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name marks which required view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
