/*
 * Gives typed access to the trip_card layout: four countdown text views inside a countdown layout,
 * four image views, and the LinearLayout root. The inflate overloads build the view tree and pass
 * it to bind, which can also wrap an already inflated view. bind looks up nine children in a fixed
 * order and builds the binding only if all are found. The root is stored as both rootView and
 * tripCard. A missing child makes bind throw a NullPointerException that names the id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

/**
 * TripCardBinding is a view binding for the trip_card layout
 */
public final class TripCardBinding implements ViewBinding {

  public final TextView countdownDays;

  public final TextView countdownHours;

  public final LinearLayout countdownLayout;

  public final TextView countdownMinutes;

  public final TextView countdownSeconds;

  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  public final ImageView image4;

  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the cast root view here instead of a child found by id, so it is the same object
   * as rootView.
   */
  public final LinearLayout tripCard;

  /**
   * Private; bind calls it only after every lookup has succeeded.
   */
  private TripCardBinding(@NonNull LinearLayout rootView, @NonNull TextView countdownDays,
      @NonNull TextView countdownHours, @NonNull LinearLayout countdownLayout,
      @NonNull TextView countdownMinutes, @NonNull TextView countdownSeconds,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull LinearLayout tripCard) {
    this.rootView = rootView;
    this.countdownDays = countdownDays;
    this.countdownHours = countdownHours;
    this.countdownLayout = countdownLayout;
    this.countdownMinutes = countdownMinutes;
    this.countdownSeconds = countdownSeconds;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.tripCard = tripCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. parent only supplies layout params, and the addView below
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.trip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripCardBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the code after the block can report which view was
    // absent.
    int id;
    // A null from any lookup breaks out of this block, skipping the remaining lookups and the
    // return. Only a complete set of children reaches the constructor.
    missingId: {
      id = R.id.countdown_days;
      TextView countdownDays = ViewBindings.findChildViewById(rootView, id);
      if (countdownDays == null) {
        break missingId;
      }

      id = R.id.countdown_hours;
      TextView countdownHours = ViewBindings.findChildViewById(rootView, id);
      if (countdownHours == null) {
        break missingId;
      }

      id = R.id.countdown_layout;
      LinearLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownLayout == null) {
        break missingId;
      }

      id = R.id.countdown_minutes;
      TextView countdownMinutes = ViewBindings.findChildViewById(rootView, id);
      if (countdownMinutes == null) {
        break missingId;
      }

      id = R.id.countdown_seconds;
      TextView countdownSeconds = ViewBindings.findChildViewById(rootView, id);
      if (countdownSeconds == null) {
        break missingId;
      }

      // The four images are looked up in ascending order, so if several are missing, the
      // lowest-numbered one is reported.
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      // The root is cast rather than looked up. The cast throws ClassCastException if bind was
      // given a view that is not a LinearLayout.
      LinearLayout tripCard = (LinearLayout) rootView;

      // The root is cast again for rootView, so the first and last arguments are the same view.
      return new TripCardBinding((LinearLayout) rootView, countdownDays, countdownHours,
          countdownLayout, countdownMinutes, countdownSeconds, image1, image2, image3, image4,
          tripCard);
    }
    // Example: if countdown_days and countdown_hours are found but countdown_layout is not, id
    // holds R.id.countdown_layout, and the message ends with its package:id/countdown_layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
