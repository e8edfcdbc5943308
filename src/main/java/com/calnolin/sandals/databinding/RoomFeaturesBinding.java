/*
 * Binds the views of the room_features layout to typed final fields, so callers reach each child
 * without doing their own lookups. Both inflate overloads build the view tree from
 * R.layout.room_features and hand its root to bind. bind can also be called directly on a tree
 * inflated elsewhere. It finds every required child by resource ID and passes them all to the
 * private constructor. Each field is set once there and never reassigned, so an instance stays
 * tied to the single tree it was built from.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and every instance
 * has therefore passed bind's checks.
 */
public final class RoomFeaturesBinding implements ViewBinding {
  /**
   * Holds the inflated root; bind casts it to LinearLayout, so the layout's top element must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below, except featuresView, holds the child whose ID is its name in snake
   * case, e.g. butlerDescription from R.id.butler_description. None can be null after
   * construction, because bind throws instead of storing a missing view.
   */
  @NonNull
  public final CustomTextView butlerDescription;

  @NonNull
  public final LinearLayout butlerService;

  @NonNull
  public final CustomTextView butlerTitle;

  @NonNull
  public final LinearLayout carService;

  @NonNull
  public final CustomTextView carServiceDescription;

  @NonNull
  public final CustomTextView carServiceTitle;

  @NonNull
  public final LinearLayout clubSandals;

  @NonNull
  public final CustomTextView clubSandalsDescription;

  @NonNull
  public final CustomTextView clubSandalsTitle;

  /**
   * featuresView is not looked up by ID: bind stores the root itself here, so featuresView and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout featuresView;

  @NonNull
  public final LinearLayout freeWifi;

  @NonNull
  public final CustomTextView freeWifiDescription;

  @NonNull
  public final CustomTextView freeWifiTitle;

  @NonNull
  public final CustomTextView inroomWasherDescription;

  @NonNull
  public final LinearLayout inroomWasherDryer;

  @NonNull
  public final CustomTextView inroomWasherTitle;

  /**
   * nestIcon is the only ImageView field in this binding; bind needs the view with R.id.nest_icon
   * to be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView nestIcon;

  @NonNull
  public final CustomTextView nestSuitesDescription;

  @NonNull
  public final CustomTextView nestSuitesTitle;

  @NonNull
  public final LinearLayout outdoorTubs;

  @NonNull
  public final CustomTextView outdoorTubsDescription;

  @NonNull
  public final CustomTextView outdoorTubsTitle;

  @NonNull
  public final LinearLayout physicallyChallengedAccess;

  @NonNull
  public final CustomTextView physicallyChallengedAccessDescription;

  @NonNull
  public final CustomTextView physicallyChallengedAccessTitle;

  @NonNull
  public final LinearLayout rollsRoyceTransfers;

  @NonNull
  public final CustomTextView rollsRoyceTransfersDescription;

  @NonNull
  public final CustomTextView rollsRoyceTransfersTitle;

  @NonNull
  public final LinearLayout roomService;

  @NonNull
  public final CustomTextView roomServiceDescription;

  @NonNull
  public final CustomTextView roomServiceTitle;

  @NonNull
  public final LinearLayout togetherNestSuites;

  /**
   * Takes the root plus one argument per public field, in the order bind passes them. It only
   * stores references and checks nothing, relying on bind never to pass null.
   */
  private RoomFeaturesBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView butlerDescription,
      @NonNull LinearLayout butlerService, @NonNull CustomTextView butlerTitle,
      @NonNull LinearLayout carService, @NonNull CustomTextView carServiceDescription,
      @NonNull CustomTextView carServiceTitle, @NonNull LinearLayout clubSandals,
      @NonNull CustomTextView clubSandalsDescription, @NonNull CustomTextView clubSandalsTitle,
      @NonNull LinearLayout featuresView, @NonNull LinearLayout freeWifi,
      @NonNull CustomTextView freeWifiDescription, @NonNull CustomTextView freeWifiTitle,
      @NonNull CustomTextView inroomWasherDescription, @NonNull LinearLayout inroomWasherDryer,
      @NonNull CustomTextView inroomWasherTitle, @NonNull ImageView nestIcon,
      @NonNull CustomTextView nestSuitesDescription, @NonNull CustomTextView nestSuitesTitle,
      @NonNull LinearLayout outdoorTubs, @NonNull CustomTextView outdoorTubsDescription,
      @NonNull CustomTextView outdoorTubsTitle, @NonNull LinearLayout physicallyChallengedAccess,
      @NonNull CustomTextView physicallyChallengedAccessDescription,
      @NonNull CustomTextView physicallyChallengedAccessTitle,
      @NonNull LinearLayout rollsRoyceTransfers,
      @NonNull CustomTextView rollsRoyceTransfersDescription,
      @NonNull CustomTextView rollsRoyceTransfersTitle, @NonNull LinearLayout roomService,
      @NonNull CustomTextView roomServiceDescription, @NonNull CustomTextView roomServiceTitle,
      @NonNull LinearLayout togetherNestSuites) {
    this.rootView = rootView;
    this.butlerDescription = butlerDescription;
    this.butlerService = butlerService;
    this.butlerTitle = butlerTitle;
    this.carService = carService;
    this.carServiceDescription = carServiceDescription;
    this.carServiceTitle = carServiceTitle;
    this.clubSandals = clubSandals;
    this.clubSandalsDescription = clubSandalsDescription;
    this.clubSandalsTitle = clubSandalsTitle;
    this.featuresView = featuresView;
    this.freeWifi = freeWifi;
    this.freeWifiDescription = freeWifiDescription;
    this.freeWifiTitle = freeWifiTitle;
    this.inroomWasherDescription = inroomWasherDescription;
    this.inroomWasherDryer = inroomWasherDryer;
    this.inroomWasherTitle = inroomWasherTitle;
    this.nestIcon = nestIcon;
    this.nestSuitesDescription = nestSuitesDescription;
    this.nestSuitesTitle = nestSuitesTitle;
    this.outdoorTubs = outdoorTubs;
    this.outdoorTubsDescription = outdoorTubsDescription;
    this.outdoorTubsTitle = outdoorTubsTitle;
    this.physicallyChallengedAccess = physicallyChallengedAccess;
    this.physicallyChallengedAccessDescription = physicallyChallengedAccessDescription;
    this.physicallyChallengedAccessTitle = physicallyChallengedAccessTitle;
    this.rollsRoyceTransfers = rollsRoyceTransfers;
    this.rollsRoyceTransfersDescription = rollsRoyceTransfersDescription;
    this.rollsRoyceTransfersTitle = rollsRoyceTransfersTitle;
    this.roomService = roomService;
    this.roomServiceDescription = roomServiceDescription;
    this.roomServiceTitle = roomServiceTitle;
    this.togetherNestSuites = togetherNestSuites;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to LinearLayout, which Java allows for an
   * overriding method, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's layout_
    // attributes from the XML are not applied; use the three-argument form when the container is
    // known.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the addView
   * call below dereferences it.
   */
  @NonNull
  public static RoomFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the inflater the parent with attach false lets it derive layout params for that
    // parent while still returning the inflated root; with attach true it would return parent
    // instead, which bind could not use as the root.
    View root = inflater.inflate(R.layout.room_features, parent, false);
    // Attaching happens before bind runs, so if a required child is missing, the root is already
    // added to parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and that holds every required ID.
   * ViewBindings.findChildViewById searches only below rootView, so an ID carried by the root
   * itself does not satisfy a lookup.
   */
  @NonNull
  public static RoomFeaturesBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // leaves the block and its ID is reported in the exception below.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the error path name the failing view: if
      // butler_title is absent, id still holds R.id.butler_title when break runs, and that ID's
      // name ends the message.
      id = R.id.butler_description;
      // findChildViewById is generic, so its result is cast to the declared type here; a view with
      // this ID but another class throws ClassCastException and never reaches the null check.
      CustomTextView butlerDescription = ViewBindings.findChildViewById(rootView, id);
      if (butlerDescription == null) {
        break missingId;
      }

      id = R.id.butler_service;
      LinearLayout butlerService = ViewBindings.findChildViewById(rootView, id);
      if (butlerService == null) {
        break missingId;
      }

      id = R.id.butler_title;
      CustomTextView butlerTitle = ViewBindings.findChildViewById(rootView, id);
      if (butlerTitle == null) {
        break missingId;
      }

      id = R.id.car_service;
      LinearLayout carService = ViewBindings.findChildViewById(rootView, id);
      if (carService == null) {
        break missingId;
      }

      id = R.id.car_service_description;
      CustomTextView carServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (carServiceDescription == null) {
        break missingId;
      }

      id = R.id.car_service_title;
      CustomTextView carServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (carServiceTitle == null) {
        break missingId;
      }

      id = R.id.club_sandals;
      LinearLayout clubSandals = ViewBindings.findChildViewById(rootView, id);
      if (clubSandals == null) {
        break missingId;
      }

      id = R.id.club_sandals_description;
      CustomTextView clubSandalsDescription = ViewBindings.findChildViewById(rootView, id);
      if (clubSandalsDescription == null) {
        break missingId;
      }

      id = R.id.club_sandals_title;
      CustomTextView clubSandalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (clubSandalsTitle == null) {
        break missingId;
      }

      // Here there is no lookup and no update of id, because the root itself is reused; if
      // rootView is not a LinearLayout, this cast throws ClassCastException before any of the
      // checks that follow.
      LinearLayout featuresView = (LinearLayout) rootView;

      id = R.id.free_wifi;
      LinearLayout freeWifi = ViewBindings.findChildViewById(rootView, id);
      if (freeWifi == null) {
        break missingId;
      }

      id = R.id.free_wifi_description;
      CustomTextView freeWifiDescription = ViewBindings.findChildViewById(rootView, id);
      if (freeWifiDescription == null) {
        break missingId;
      }

      id = R.id.free_wifi_title;
      CustomTextView freeWifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeWifiTitle == null) {
        break missingId;
      }

      id = R.id.inroom_washer_description;
      CustomTextView inroomWasherDescription = ViewBindings.findChildViewById(rootView, id);
      if (inroomWasherDescription == null) {
        break missingId;
      }

      id = R.id.inroom_washer_dryer;
      LinearLayout inroomWasherDryer = ViewBindings.findChildViewById(rootView, id);
      if (inroomWasherDryer == null) {
        break missingId;
      }

      id = R.id.inroom_washer_title;
      CustomTextView inroomWasherTitle = ViewBindings.findChildViewById(rootView, id);
      if (inroomWasherTitle == null) {
        break missingId;
      }

      id = R.id.nest_icon;
      // This is the only lookup in this method that targets ImageView; a view of another class
      // carrying R.id.nest_icon fails the cast here.
      ImageView nestIcon = ViewBindings.findChildViewById(rootView, id);
      if (nestIcon == null) {
        break missingId;
      }

      id = R.id.nest_suites_description;
      CustomTextView nestSuitesDescription = ViewBindings.findChildViewById(rootView, id);
      if (nestSuitesDescription == null) {
        break missingId;
      }

      id = R.id.nest_suites_title;
      CustomTextView nestSuitesTitle = ViewBindings.findChildViewById(rootView, id);
      if (nestSuitesTitle == null) {
        break missingId;
      }

      id = R.id.outdoor_tubs;
      LinearLayout outdoorTubs = ViewBindings.findChildViewById(rootView, id);
      if (outdoorTubs == null) {
        break missingId;
      }

      id = R.id.outdoor_tubs_description;
      CustomTextView outdoorTubsDescription = ViewBindings.findChildViewById(rootView, id);
      if (outdoorTubsDescription == null) {
        break missingId;
      }

      id = R.id.outdoor_tubs_title;
      CustomTextView outdoorTubsTitle = ViewBindings.findChildViewById(rootView, id);
      if (outdoorTubsTitle == null) {
        break missingId;
      }

      id = R.id.physically_challenged_access;
      LinearLayout physicallyChallengedAccess = ViewBindings.findChildViewById(rootView, id);
      if (physicallyChallengedAccess == null) {
        break missingId;
      }

      id = R.id.physically_challenged_access_description;
      CustomTextView physicallyChallengedAccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (physicallyChallengedAccessDescription == null) {
        break missingId;
      }

      id = R.id.physically_challenged_access_title;
      CustomTextView physicallyChallengedAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (physicallyChallengedAccessTitle == null) {
        break missingId;
      }

      id = R.id.rolls_royce_transfers;
      LinearLayout rollsRoyceTransfers = ViewBindings.findChildViewById(rootView, id);
      if (rollsRoyceTransfers == null) {
        break missingId;
      }

      id = R.id.rolls_royce_transfers_description;
      CustomTextView rollsRoyceTransfersDescription = ViewBindings.findChildViewById(rootView, id);
      if (rollsRoyceTransfersDescription == null) {
        break missingId;
      }

      id = R.id.rolls_royce_transfers_title;
      CustomTextView rollsRoyceTransfersTitle = ViewBindings.findChildViewById(rootView, id);
      if (rollsRoyceTransfersTitle == null) {
        break missingId;
      }

      id = R.id.room_service;
      LinearLayout roomService = ViewBindings.findChildViewById(rootView, id);
      if (roomService == null) {
        break missingId;
      }

      id = R.id.room_service_description;
      CustomTextView roomServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (roomServiceDescription == null) {
        break missingId;
      }

      id = R.id.room_service_title;
      CustomTextView roomServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomServiceTitle == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all 31 looked-up children were
      // found.
      id = R.id.together_nest_suites;
      LinearLayout togetherNestSuites = ViewBindings.findChildViewById(rootView, id);
      if (togetherNestSuites == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as featuresView, so both fields hold the same
      // object. The arguments must follow the constructor's order: many share a type, so a swap
      // would still compile but bind the wrong views.
      return new RoomFeaturesBinding((LinearLayout) rootView, butlerDescription, butlerService,
          butlerTitle, carService, carServiceDescription, carServiceTitle, clubSandals,
          clubSandalsDescription, clubSandalsTitle, featuresView, freeWifi, freeWifiDescription,
          freeWifiTitle, inroomWasherDescription, inroomWasherDryer, inroomWasherTitle, nestIcon,
          nestSuitesDescription, nestSuitesTitle, outdoorTubs, outdoorTubsDescription,
          outdoorTubsTitle, physicallyChallengedAccess, physicallyChallengedAccessDescription,
          physicallyChallengedAccessTitle, rollsRoyceTransfers, rollsRoyceTransfersDescription,
          rollsRoyceTransfersTitle, roomService, roomServiceDescription, roomServiceTitle,
          togetherNestSuites);
    }
    // getResourceName turns the saved numeric ID into a name of the form package:id/entry, so the
    // message reads like "Missing required view with ID: <package>:id/room_service".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
