/*
 * Binds the bottom navigation bar layout to typed fields. Each of six nav entries (contact, home,
 * inbox, points, profile, trips) has an icon ImageView, a LinearLayout button and a TextView
 * label, alongside a message count label and the nav bar container. inflate builds
 * R.layout.bottom_nav_bar and passes its root to bind, which checks required children in order and
 * throws naming the first absent one. Five reservation views are looked up without any check, so
 * they are null whenever the inflated layout lacks them, and their fields are marked Nullable.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class BottomNavBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds rootView itself, cast in bind, because the child lookup used for the other fields never
   * matches the root; it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout bottomNavBarLayout;

  @NonNull
  public final ImageView contactNav;

  @NonNull
  public final LinearLayout contactNavButton;

  @NonNull
  public final TextView contactNavText;

  @NonNull
  public final ImageView homeNav;

  @NonNull
  public final LinearLayout homeNavButton;

  @NonNull
  public final TextView homeNavText;

  @NonNull
  public final ImageView inboxNav;

  @NonNull
  public final LinearLayout inboxNavButton;

  @NonNull
  public final TextView inboxNavText;

  @NonNull
  public final TextView msgCount;

  @NonNull
  public final LinearLayout navBar;

  @NonNull
  public final ImageView pointsNav;

  @NonNull
  public final LinearLayout pointsNavButton;

  @NonNull
  public final TextView pointsNavText;

  @NonNull
  public final ImageView profileNav;

  @NonNull
  public final LinearLayout profileNavButton;

  @NonNull
  public final TextView profileNavText;

  /**
   * May be null: bind stores whatever the lookup returns without checking, so callers must test
   * this field and the four reservation fields after it before use.
   */
  @Nullable
  public final LinearLayout reservationButton;

  @Nullable
  public final ProgressBar reservationButtonProgressBar;

  @Nullable
  public final LinearLayout reservationButtonSection;

  @Nullable
  public final TextView reservationButtonText;

  @Nullable
  public final TextView reservationLimitText;

  @NonNull
  public final ImageView tripsNav;

  @NonNull
  public final LinearLayout tripsNavButton;

  @NonNull
  public final TextView tripsNavText;

  /**
   * Only stores references; the Nullable parameters accept null for the reservation views, and
   * bind has already checked all the others.
   */
  private BottomNavBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomNavBarLayout, @NonNull ImageView contactNav,
      @NonNull LinearLayout contactNavButton, @NonNull TextView contactNavText,
      @NonNull ImageView homeNav, @NonNull LinearLayout homeNavButton,
      @NonNull TextView homeNavText, @NonNull ImageView inboxNav,
      @NonNull LinearLayout inboxNavButton, @NonNull TextView inboxNavText,
      @NonNull TextView msgCount, @NonNull LinearLayout navBar, @NonNull ImageView pointsNav,
      @NonNull LinearLayout pointsNavButton, @NonNull TextView pointsNavText,
      @NonNull ImageView profileNav, @NonNull LinearLayout profileNavButton,
      @NonNull TextView profileNavText, @Nullable LinearLayout reservationButton,
      @Nullable ProgressBar reservationButtonProgressBar,
      @Nullable LinearLayout reservationButtonSection, @Nullable TextView reservationButtonText,
      @Nullable TextView reservationLimitText, @NonNull ImageView tripsNav,
      @NonNull LinearLayout tripsNavButton, @NonNull TextView tripsNavText) {
    this.rootView = rootView;
    this.bottomNavBarLayout = bottomNavBarLayout;
    this.contactNav = contactNav;
    this.contactNavButton = contactNavButton;
    this.contactNavText = contactNavText;
    this.homeNav = homeNav;
    this.homeNavButton = homeNavButton;
    this.homeNavText = homeNavText;
    this.inboxNav = inboxNav;
    this.inboxNavButton = inboxNavButton;
    this.inboxNavText = inboxNavText;
    this.msgCount = msgCount;
    this.navBar = navBar;
    this.pointsNav = pointsNav;
    this.pointsNavButton = pointsNavButton;
    this.pointsNavText = pointsNavText;
    this.profileNav = profileNav;
    this.profileNavButton = profileNavButton;
    this.profileNavText = profileNavText;
    this.reservationButton = reservationButton;
    this.reservationButtonProgressBar = reservationButtonProgressBar;
    this.reservationButtonSection = reservationButtonSection;
    this.reservationButtonText = reservationButtonText;
    this.reservationLimitText = reservationLimitText;
    this.tripsNav = tripsNav;
    this.tripsNavButton = tripsNavButton;
    this.tripsNavText = tripsNavText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the inflater returns the layout root that bind needs rather
   * than the parent. When attachToParent is true, the root is added to parent afterwards with
   * addView.
   */
  @NonNull
  public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks required children in the order contact, home, inbox, msg_count, nav_bar, points,
   * profile, then the unchecked reservation views, then trips. Example: with both home_nav and
   * trips_nav missing, id holds R.id.home_nav when the break fires, so only home_nav is reported.
   */
  @NonNull
  public static BottomNavBarBinding bind(@NonNull View rootView) {
    // On the first missing required view, leaves the block with its id set.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException at once, before any missing view could be reported.
      RelativeLayout bottomNavBarLayout = (RelativeLayout) rootView;

      id = R.id.contact_nav;
      // A view with this id but another class throws ClassCastException at this assignment instead
      // of taking the break.
      ImageView contactNav = ViewBindings.findChildViewById(rootView, id);
      if (contactNav == null) {
        break missingId;
      }

      id = R.id.contact_nav_button;
      LinearLayout contactNavButton = ViewBindings.findChildViewById(rootView, id);
      if (contactNavButton == null) {
        break missingId;
      }

      id = R.id.contact_nav_text;
      TextView contactNavText = ViewBindings.findChildViewById(rootView, id);
      if (contactNavText == null) {
        break missingId;
      }

      id = R.id.home_nav;
      ImageView homeNav = ViewBindings.findChildViewById(rootView, id);
      if (homeNav == null) {
        break missingId;
      }

      id = R.id.home_nav_button;
      LinearLayout homeNavButton = ViewBindings.findChildViewById(rootView, id);
      if (homeNavButton == null) {
        break missingId;
      }

      id = R.id.home_nav_text;
      TextView homeNavText = ViewBindings.findChildViewById(rootView, id);
      if (homeNavText == null) {
        break missingId;
      }

      id = R.id.inbox_nav;
      ImageView inboxNav = ViewBindings.findChildViewById(rootView, id);
      if (inboxNav == null) {
        break missingId;
      }

      id = R.id.inbox_nav_button;
      LinearLayout inboxNavButton = ViewBindings.findChildViewById(rootView, id);
      if (inboxNavButton == null) {
        break missingId;
      }

      id = R.id.inbox_nav_text;
      TextView inboxNavText = ViewBindings.findChildViewById(rootView, id);
      if (inboxNavText == null) {
        break missingId;
      }

      id = R.id.msg_count;
      TextView msgCount = ViewBindings.findChildViewById(rootView, id);
      if (msgCount == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      LinearLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.points_nav;
      ImageView pointsNav = ViewBindings.findChildViewById(rootView, id);
      if (pointsNav == null) {
        break missingId;
      }

      id = R.id.points_nav_button;
      LinearLayout pointsNavButton = ViewBindings.findChildViewById(rootView, id);
      if (pointsNavButton == null) {
        break missingId;
      }

      id = R.id.points_nav_text;
      TextView pointsNavText = ViewBindings.findChildViewById(rootView, id);
      if (pointsNavText == null) {
        break missingId;
      }

      id = R.id.profile_nav;
      ImageView profileNav = ViewBindings.findChildViewById(rootView, id);
      if (profileNav == null) {
        break missingId;
      }

      id = R.id.profile_nav_button;
      LinearLayout profileNavButton = ViewBindings.findChildViewById(rootView, id);
      if (profileNavButton == null) {
        break missingId;
      }

      id = R.id.profile_nav_text;
      TextView profileNavText = ViewBindings.findChildViewById(rootView, id);
      if (profileNavText == null) {
        break missingId;
      }

      // The reservation views are optional and may be null.
      LinearLayout reservationButton = ViewBindings.findChildViewById(rootView,
          R.id.reservation_button);

      // These lookups never assign id, so a later failure among the trips views still reports the
      // right name; a null result here is passed straight to the constructor.
      ProgressBar reservationButtonProgressBar = ViewBindings.findChildViewById(rootView,
          R.id.reservation_button_progress_bar);

      LinearLayout reservationButtonSection = ViewBindings.findChildViewById(rootView,
          R.id.reservation_button_section);

      TextView reservationButtonText = ViewBindings.findChildViewById(rootView,
          R.id.reservation_button_text);

      TextView reservationLimitText = ViewBindings.findChildViewById(rootView,
          R.id.reservation_limit_text);

      // id is reassigned before this lookup, so if trips_nav is absent, the message names it and
      // not a reservation view.
      id = R.id.trips_nav;
      ImageView tripsNav = ViewBindings.findChildViewById(rootView, id);
      if (tripsNav == null) {
        break missingId;
      }

      id = R.id.trips_nav_button;
      LinearLayout tripsNavButton = ViewBindings.findChildViewById(rootView, id);
      if (tripsNavButton == null) {
        break missingId;
      }

      id = R.id.trips_nav_text;
      TextView tripsNavText = ViewBindings.findChildViewById(rootView, id);
      if (tripsNavText == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as bottomNavBarLayout.
      return new BottomNavBarBinding((RelativeLayout) rootView, bottomNavBarLayout, contactNav,
          contactNavButton, contactNavText, homeNav, homeNavButton, homeNavText, inboxNav,
          inboxNavButton, inboxNavText, msgCount, navBar, pointsNav, pointsNavButton, pointsNavText,
          profileNav, profileNavButton, profileNavText, reservationButton,
          reservationButtonProgressBar, reservationButtonSection, reservationButtonText,
          reservationLimitText, tripsNav, tripsNavButton, tripsNavText);
    }
    // Converts the recorded id to its resource name; for example, a missing inbox_nav_text gives a
    // message ending in id/inbox_nav_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so every field not marked Nullable is set in
    // any returned instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
