/*
 * Binds the booking_checkin_checkout2 layout: six TextViews for booking and stay details, two
 * LinearLayouts for share options and a plain View, all under a LinearLayout root. The inflate
 * overloads inflate the layout and pass it to bind, which resolves the nine children in
 * declaration order. The first id that cannot be found ends bind with a NullPointerException
 * naming it; otherwise every field is set. The children are typed as TextView, so any TextView
 * subclass in the layout satisfies them.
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

/**
 * Fields are final and assigned once in the constructor, so each binding stays tied to the one
 * tree it was built from.
 */
public final class BookingCheckinCheckout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookingId;

  @NonNull
  public final TextView bookingNumber;

  @NonNull
  public final TextView checkinDate;

  @NonNull
  public final TextView checkinText;

  @NonNull
  public final TextView checkoutDate;

  @NonNull
  public final TextView checkoutText;

  /**
   * Exposed as LinearLayout, so callers can use it as a container or attach listeners to the whole
   * group.
   */
  @NonNull
  public final LinearLayout shareFbLayout;

  @NonNull
  public final LinearLayout shareTwitterLayout;

  /**
   * Declared as plain View, so the lookup passes whatever kind of view carries the view2 id.
   */
  @NonNull
  public final View view2;

  private BookingCheckinCheckout2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView bookingId, @NonNull TextView bookingNumber, @NonNull TextView checkinDate,
      @NonNull TextView checkinText, @NonNull TextView checkoutDate, @NonNull TextView checkoutText,
      @NonNull LinearLayout shareFbLayout, @NonNull LinearLayout shareTwitterLayout,
      @NonNull View view2) {
    this.rootView = rootView;
    this.bookingId = bookingId;
    this.bookingNumber = bookingNumber;
    this.checkinDate = checkinDate;
    this.checkinText = checkinText;
    this.checkoutDate = checkoutDate;
    this.checkoutText = checkoutText;
    this.shareFbLayout = shareFbLayout;
    this.shareTwitterLayout = shareTwitterLayout;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingCheckinCheckout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingCheckinCheckout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root and not parent; attaching
    // happens afterwards by addView.
    View root = inflater.inflate(R.layout.booking_checkin_checkout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingCheckinCheckout2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing one.
    int id;
    // Nine checks run in order; if, for example, checkin_date and view2 are both absent, the error
    // names checkin_date, because view2 is never reached.
    missingId: {
      id = R.id.booking_id;
      TextView bookingId = ViewBindings.findChildViewById(rootView, id);
      if (bookingId == null) {
        break missingId;
      }

      id = R.id.booking_number;
      TextView bookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumber == null) {
        break missingId;
      }

      id = R.id.checkin_date;
      TextView checkinDate = ViewBindings.findChildViewById(rootView, id);
      if (checkinDate == null) {
        break missingId;
      }

      id = R.id.checkin_text;
      TextView checkinText = ViewBindings.findChildViewById(rootView, id);
      if (checkinText == null) {
        break missingId;
      }

      id = R.id.checkout_date;
      TextView checkoutDate = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDate == null) {
        break missingId;
      }

      id = R.id.checkout_text;
      TextView checkoutText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutText == null) {
        break missingId;
      }

      id = R.id.share_fb_layout;
      LinearLayout shareFbLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareFbLayout == null) {
        break missingId;
      }

      id = R.id.share_twitter_layout;
      LinearLayout shareTwitterLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareTwitterLayout == null) {
        break missingId;
      }

      // The last check; reaching the constructor below requires all nine lookups to have returned
      // a view.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise it throws ClassCastException
      // after all lookups pass.
      return new BookingCheckinCheckout2Binding((LinearLayout) rootView, bookingId, bookingNumber,
          checkinDate, checkinText, checkoutDate, checkoutText, shareFbLayout, shareTwitterLayout,
          view2);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
