/*
 * Gives typed access to the views of the content_upcoming_trip_room_detail layout, whose root must
 * be a plain ScrollView. The inflate overloads build the view tree and pass its root to bind, and
 * bind can also take a tree inflated elsewhere. bind resolves the required ids one after another,
 * turns the included room_features_layout into a RoomFeaturesBinding, and builds the instance only
 * once every lookup has succeeded. The first absent id ends the search and is named in a
 * NullPointerException.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

/**
 * All fields are final and filled only through bind, so code holding an instance can use any field
 * without a null check.
 */
public final class ContentUpcomingTripRoomDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot() and also stored as scroll. bind casts it to ScrollView, so any other
   * root type, NestedScrollView included, fails that cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout amenitiesBgBar;

  /**
   * Handed to the caller without an adapter; this class only looks the list up.
   */
  @NonNull
  public final RecyclerView amenitiesRecyclerView;

  @NonNull
  public final LinearLayout ammenitiesButton;

  @NonNull
  public final CustomTextView ammenitiesButtonText;

  @NonNull
  public final LinearLayout ammenitiesView;

  @NonNull
  public final LinearLayout bookingCardView;

  @NonNull
  public final CustomTextView bookingId;

  @NonNull
  public final CustomTextView bookingText;

  @NonNull
  public final LinearLayout featuresAmmenitiesView;

  @NonNull
  public final LinearLayout featuresBgBar;

  @NonNull
  public final LinearLayout featuresButton;

  @NonNull
  public final CustomTextView featuresButtonText;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final LinearLayout imageScrollerView;

  /**
   * Typed as RelativeLayout, unlike imageScrollerView. findChildViewById is generic, so if the
   * element with this id were another type, the assignment in bind would throw ClassCastException
   * instead of reaching the null check.
   */
  @NonNull
  public final RelativeLayout imageScrollerView2;

  /**
   * A view class from the com.github.rahatarmanahmed.cpv library. This binding only finds it and
   * never changes its state.
   */
  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final CustomTextView resortDescription;

  @NonNull
  public final CustomTextView resortName;

  /**
   * A nested binding, built from the view found under room_features_layout, that gives access to
   * the included layout's own views.
   */
  @NonNull
  public final RoomFeaturesBinding roomFeaturesLayout;

  @NonNull
  public final CustomTextView roomLocation;

  @NonNull
  public final CustomTextView roomLocationText;

  @NonNull
  public final CustomTextView roomTitle;

  @NonNull
  public final CustomTextView roomView;

  @NonNull
  public final CustomTextView roomViewText;

  /**
   * Set from the root by a cast, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout topHeaderView;

  @NonNull
  public final CustomTextView upcomingTripTitle;

  /**
   * Private and reached only from bind. It copies each argument into its field with no checks, so
   * non-null values depend on bind having tested each lookup.
   */
  private ContentUpcomingTripRoomDetailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout amenitiesBgBar, @NonNull RecyclerView amenitiesRecyclerView,
      @NonNull LinearLayout ammenitiesButton, @NonNull CustomTextView ammenitiesButtonText,
      @NonNull LinearLayout ammenitiesView, @NonNull LinearLayout bookingCardView,
      @NonNull CustomTextView bookingId, @NonNull CustomTextView bookingText,
      @NonNull LinearLayout featuresAmmenitiesView, @NonNull LinearLayout featuresBgBar,
      @NonNull LinearLayout featuresButton, @NonNull CustomTextView featuresButtonText,
      @NonNull LinearLayout footerView, @NonNull LinearLayout imageScrollerView,
      @NonNull RelativeLayout imageScrollerView2, @NonNull CircularProgressView progressView,
      @NonNull CustomTextView resortDescription, @NonNull CustomTextView resortName,
      @NonNull RoomFeaturesBinding roomFeaturesLayout, @NonNull CustomTextView roomLocation,
      @NonNull CustomTextView roomLocationText, @NonNull CustomTextView roomTitle,
      @NonNull CustomTextView roomView, @NonNull CustomTextView roomViewText,
      @NonNull ScrollView scroll, @NonNull LinearLayout topHeaderView,
      @NonNull CustomTextView upcomingTripTitle) {
    this.rootView = rootView;
    this.amenitiesBgBar = amenitiesBgBar;
    this.amenitiesRecyclerView = amenitiesRecyclerView;
    this.ammenitiesButton = ammenitiesButton;
    this.ammenitiesButtonText = ammenitiesButtonText;
    this.ammenitiesView = ammenitiesView;
    this.bookingCardView = bookingCardView;
    this.bookingId = bookingId;
    this.bookingText = bookingText;
    this.featuresAmmenitiesView = featuresAmmenitiesView;
    this.featuresBgBar = featuresBgBar;
    this.featuresButton = featuresButton;
    this.featuresButtonText = featuresButtonText;
    this.footerView = footerView;
    this.imageScrollerView = imageScrollerView;
    this.imageScrollerView2 = imageScrollerView2;
    this.progressView = progressView;
    this.resortDescription = resortDescription;
    this.resortName = resortName;
    this.roomFeaturesLayout = roomFeaturesLayout;
    this.roomLocation = roomLocation;
    this.roomLocationText = roomLocationText;
    this.roomTitle = roomTitle;
    this.roomView = roomView;
    this.roomViewText = roomViewText;
    this.scroll = scroll;
    this.topHeaderView = topHeaderView;
    this.upcomingTripTitle = upcomingTripTitle;
  }

  /**
   * Returns the ScrollView type rather than View, saving callers a cast when they scroll the
   * content.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root carries no LayoutParams until it is placed in a
   * container.
   */
  @NonNull
  public static ContentUpcomingTripRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so it returns the layout's own root rather than parent,
   * and that root is what bind receives. A true attachToParent with a null parent fails at
   * addView.
   */
  @NonNull
  public static ContentUpcomingTripRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_upcoming_trip_room_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ScrollView root: children are searched below it, and the root
   * itself is cast to ScrollView.
   */
  @NonNull
  public static ContentUpcomingTripRoomDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Every path through this block either returns a binding or breaks out. After a break, id
    // still holds the id just tried, and the code below reports it. Because the search stops at
    // the first miss, a layout lacking both booking_id and resort_name reports booking_id.
    missingId: {
      id = R.id.amenities_bg_bar;
      LinearLayout amenitiesBgBar = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesBgBar == null) {
        break missingId;
      }

      id = R.id.amenities_recycler_view;
      RecyclerView amenitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.ammenities_button;
      LinearLayout ammenitiesButton = ViewBindings.findChildViewById(rootView, id);
      if (ammenitiesButton == null) {
        break missingId;
      }

      id = R.id.ammenities_button_text;
      CustomTextView ammenitiesButtonText = ViewBindings.findChildViewById(rootView, id);
      if (ammenitiesButtonText == null) {
        break missingId;
      }

      id = R.id.ammenities_view;
      LinearLayout ammenitiesView = ViewBindings.findChildViewById(rootView, id);
      if (ammenitiesView == null) {
        break missingId;
      }

      id = R.id.booking_card_view;
      LinearLayout bookingCardView = ViewBindings.findChildViewById(rootView, id);
      if (bookingCardView == null) {
        break missingId;
      }

      id = R.id.booking_id;
      CustomTextView bookingId = ViewBindings.findChildViewById(rootView, id);
      if (bookingId == null) {
        break missingId;
      }

      id = R.id.booking_text;
      CustomTextView bookingText = ViewBindings.findChildViewById(rootView, id);
      if (bookingText == null) {
        break missingId;
      }

      id = R.id.features_ammenities_view;
      LinearLayout featuresAmmenitiesView = ViewBindings.findChildViewById(rootView, id);
      if (featuresAmmenitiesView == null) {
        break missingId;
      }

      id = R.id.features_bg_bar;
      LinearLayout featuresBgBar = ViewBindings.findChildViewById(rootView, id);
      if (featuresBgBar == null) {
        break missingId;
      }

      id = R.id.features_button;
      LinearLayout featuresButton = ViewBindings.findChildViewById(rootView, id);
      if (featuresButton == null) {
        break missingId;
      }

      id = R.id.features_button_text;
      CustomTextView featuresButtonText = ViewBindings.findChildViewById(rootView, id);
      if (featuresButtonText == null) {
        break missingId;
      }

      id = R.id.footer_view;
      LinearLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.image_scroller_view;
      LinearLayout imageScrollerView = ViewBindings.findChildViewById(rootView, id);
      if (imageScrollerView == null) {
        break missingId;
      }

      id = R.id.image_scroller_view2;
      RelativeLayout imageScrollerView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageScrollerView2 == null) {
        break missingId;
      }

      id = R.id.progress_view;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.resort_description;
      CustomTextView resortDescription = ViewBindings.findChildViewById(rootView, id);
      if (resortDescription == null) {
        break missingId;
      }

      id = R.id.resort_name;
      CustomTextView resortName = ViewBindings.findChildViewById(rootView, id);
      if (resortName == null) {
        break missingId;
      }

      // Fetched as a plain View and wrapped only after the null check, so an absent include is
      // reported by its own id before RoomFeaturesBinding.bind runs.
      id = R.id.room_features_layout;
      View roomFeaturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomFeaturesLayout == null) {
        break missingId;
      }
      RoomFeaturesBinding binding_roomFeaturesLayout = RoomFeaturesBinding.bind(roomFeaturesLayout);

      id = R.id.room_location;
      CustomTextView roomLocation = ViewBindings.findChildViewById(rootView, id);
      if (roomLocation == null) {
        break missingId;
      }

      id = R.id.room_location_text;
      CustomTextView roomLocationText = ViewBindings.findChildViewById(rootView, id);
      if (roomLocationText == null) {
        break missingId;
      }

      id = R.id.room_title;
      CustomTextView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      id = R.id.room_view;
      CustomTextView roomView = ViewBindings.findChildViewById(rootView, id);
      if (roomView == null) {
        break missingId;
      }

      id = R.id.room_view_text;
      CustomTextView roomViewText = ViewBindings.findChildViewById(rootView, id);
      if (roomViewText == null) {
        break missingId;
      }

      // Not reassigning id here means a wrong root type shows up as a ClassCastException, not as a
      // missing-view report.
      ScrollView scroll = (ScrollView) rootView;

      id = R.id.top_header_view;
      LinearLayout topHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderView == null) {
        break missingId;
      }

      id = R.id.upcoming_trip_title;
      CustomTextView upcomingTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTripTitle == null) {
        break missingId;
      }

      // Built only after all lookups pass. The argument order has to match the constructor's,
      // since neighbouring parameters often share a type and a swap would go unnoticed by the
      // compiler.
      return new ContentUpcomingTripRoomDetailBinding((ScrollView) rootView, amenitiesBgBar,
          amenitiesRecyclerView, ammenitiesButton, ammenitiesButtonText, ammenitiesView,
          bookingCardView, bookingId, bookingText, featuresAmmenitiesView, featuresBgBar,
          featuresButton, featuresButtonText, footerView, imageScrollerView, imageScrollerView2,
          progressView, resortDescription, resortName, binding_roomFeaturesLayout, roomLocation,
          roomLocationText, roomTitle, roomView, roomViewText, scroll, topHeaderView,
          upcomingTripTitle);
    }
    // Turns the numeric id into its package:type/entry name for the message, ending for example in
    // id/progress_view. An id unknown to the resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
