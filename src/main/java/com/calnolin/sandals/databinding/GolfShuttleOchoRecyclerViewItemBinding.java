/*
 * Gives typed access to the two time fields, departureTime and pickupTime, of the
 * golf_shuttle_ocho_recycler_view_item layout. inflate builds
 * R.layout.golf_shuttle_ocho_recycler_view_item and hands the root to bind, which looks up
 * departure_time and then pickup_time. The binding is constructed only when both are found, so
 * neither field is ever null. The first missing view stops the lookups and is reported by ID in a
 * NullPointerException.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class GolfShuttleOchoRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final TextView pickupTime;

  /**
   * Private, so both fields are set only by bind after their null checks.
   */
  private GolfShuttleOchoRecyclerViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView departureTime, @NonNull TextView pickupTime) {
    this.rootView = rootView;
    this.departureTime = departureTime;
    this.pickupTime = pickupTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GolfShuttleOchoRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is never left to the inflater. The root is added with addView only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static GolfShuttleOchoRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.golf_shuttle_ocho_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GolfShuttleOchoRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks to the error path, so reaching the return means both views exist.
    missingId: {
      // Assigning id before each lookup leaves the failing ID in place after a break.
      // departure_time is checked first, so it is the one reported if both views are missing.
      id = R.id.departure_time;
      TextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.pickup_time;
      TextView pickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so another root type throws a ClassCastException here
      // after both lookups pass.
      return new GolfShuttleOchoRecyclerViewItemBinding((LinearLayout) rootView, departureTime,
          pickupTime);
    }
    // Example: if departure_time exists but pickup_time does not, id holds R.id.pickup_time, and
    // its resource name, ending in id/pickup_time, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
