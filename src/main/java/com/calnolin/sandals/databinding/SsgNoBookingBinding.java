/*
 * Gives typed access to the two text views of the ssg_no_booking layout, whose root is a
 * LinearLayout. Either inflate overload creates the view tree and hands it to bind, or a caller
 * passes an inflated view straight to bind. bind looks up each required child by id and either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

/**
 * SsgNoBookingBinding is a view binding for the ssg_no_booking layout
 */
public final class SsgNoBookingBinding implements ViewBinding {

  public final CustomTextView linkATripText;

  public final CustomTextView youHaveNoUpcomingTrips;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so an instance only exists after bind has found both children and confirmed the root
   * can be cast to LinearLayout.
   */
  private SsgNoBookingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView linkATripText,
      @NonNull CustomTextView youHaveNoUpcomingTrips) {
    this.rootView = rootView;
    this.linkATripText = linkATripText;
    this.youHaveNoUpcomingTrips = youHaveNoUpcomingTrips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsgNoBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsgNoBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that match it, but attaching is
    // left to the next step. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.ssg_no_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsgNoBookingBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and each one first stores its id in id. On the first null
    // the block is left, so id still holds the id that failed.
    missingId: {
      id = R.id.link_a_trip_text;
      CustomTextView linkATripText = ViewBindings.findChildViewById(rootView, id);
      if (linkATripText == null) {
        break missingId;
      }

      id = R.id.you_have_no_upcoming_trips;
      CustomTextView youHaveNoUpcomingTrips = ViewBindings.findChildViewById(rootView, id);
      if (youHaveNoUpcomingTrips == null) {
        break missingId;
      }

      return new SsgNoBookingBinding((LinearLayout) rootView, linkATripText,
          youHaveNoUpcomingTrips);
    }
    // getResourceName turns the numeric id into a readable name such as
    // package:id/link_a_trip_text, which then goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
