/*
 * Binds the small reservation-not-listed layout, with a LinearLayout root, to its two children: a
 * text view and a RelativeLayout container. inflate builds the layout, and bind checks both ids in
 * order, then either returns a filled instance or throws with the missing id's name.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ReservationContactNotListedContactInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView linkATripText;

  /**
   * The id reservation_not_listed is bound here as a RelativeLayout, while the dark variant binds
   * the same id as a CustomTextView; each binding casts according to its own layout.
   */
  @NonNull
  public final RelativeLayout reservationNotListed;

  private ReservationContactNotListedContactInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView linkATripText, @NonNull RelativeLayout reservationNotListed) {
    this.rootView = rootView;
    this.linkATripText = linkATripText;
    this.reservationNotListed = reservationNotListed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationContactNotListedContactInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationContactNotListedContactInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout parameters, and the root is
    // added by hand below.
    View root = inflater.inflate(R.layout.reservation_contact_not_listed_contact_info, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationContactNotListedContactInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.link_a_trip_text;
      CustomTextView linkATripText = ViewBindings.findChildViewById(rootView, id);
      if (linkATripText == null) {
        break missingId;
      }

      id = R.id.reservation_not_listed;
      RelativeLayout reservationNotListed = ViewBindings.findChildViewById(rootView, id);
      if (reservationNotListed == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if bind is given a root of another
      // class.
      return new ReservationContactNotListedContactInfoBinding((LinearLayout) rootView,
          linkATripText, reservationNotListed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
