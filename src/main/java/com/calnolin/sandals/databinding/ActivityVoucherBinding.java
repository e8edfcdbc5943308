/*
 * Binds the views of the activity_voucher layout to typed fields, so a screen can reach its
 * booking, guest, date, QR code and resort views without repeated lookups. The inflate overloads
 * build the view tree from the layout and hand its root to bind. bind finds each required child by
 * id in a fixed order, wraps the included bottom bar in its own BottomNavBarBinding, and only then
 * builds the instance. A missing child stops the search at the first gap and throws an exception
 * naming that id, so a binding exists only when every field is filled.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ActivityVoucherBinding implements ViewBinding {
  /**
   * Backs getRoot(); bind passes the same cast root for this field and for the public rootView
   * field, so both reference one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView bookingId;

  @NonNull
  public final RelativeLayout bookingInfoLayout;

  /**
   * Held as a nested binding rather than a View, so the bar's inner views are reached through
   * bottomBar's own fields.
   */
  @NonNull
  public final BottomNavBarBinding bottomBar;

  @NonNull
  public final LinearLayout checkInLayout;

  @NonNull
  public final TextView checkinDate;

  @NonNull
  public final TextView checkoutDate;

  @NonNull
  public final TextView guestsNumber;

  @NonNull
  public final LinearLayout logoLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView primaryGuest;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final ImageView resortBackground;

  @NonNull
  public final TextView resortLocation;

  @NonNull
  public final ImageView resortLogo;

  @NonNull
  public final CustomTextView resortTitle;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Private so that instances come only from bind, after every argument has been found in the
   * tree.
   */
  private ActivityVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookingId,
      @NonNull RelativeLayout bookingInfoLayout, @NonNull BottomNavBarBinding bottomBar,
      @NonNull LinearLayout checkInLayout, @NonNull TextView checkinDate,
      @NonNull TextView checkoutDate, @NonNull TextView guestsNumber,
      @NonNull LinearLayout logoLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView primaryGuest, @NonNull ImageView qrCodeImageView,
      @NonNull ImageView resortBackground, @NonNull TextView resortLocation,
      @NonNull ImageView resortLogo, @NonNull CustomTextView resortTitle,
      @NonNull ConstraintLayout rootView_) {
    this.rootLayout = rootView;
    this.bookingId = bookingId;
    this.bookingInfoLayout = bookingInfoLayout;
    this.bottomBar = bottomBar;
    this.checkInLayout = checkInLayout;
    this.checkinDate = checkinDate;
    this.checkoutDate = checkoutDate;
    this.guestsNumber = guestsNumber;
    this.logoLayout = logoLayout;
    this.nestedScrollView = nestedScrollView;
    this.primaryGuest = primaryGuest;
    this.qrCodeImageView = qrCodeImageView;
    this.resortBackground = resortBackground;
    this.resortLocation = resortLocation;
    this.resortLogo = resortLogo;
    this.resortTitle = resortTitle;
    this.rootView = rootView_;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * attaches it somewhere.
   */
  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand afterwards; a non-null parent still lets
    // the inflater build the root's layout params for that parent type.
    View root = inflater.inflate(R.layout.activity_voucher, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.booking_id;
      // findChildViewById returns null when no descendant of the root has the id, and each null
      // breaks out to the exception below. Example: if booking_id is found but booking_info_layout
      // is not, id equals R.id.booking_info_layout at the break and the message names that view.
      TextView bookingId = ViewBindings.findChildViewById(rootView, id);
      if (bookingId == null) {
        break missingId;
      }

      id = R.id.booking_info_layout;
      RelativeLayout bookingInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingInfoLayout == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Only the included bar's container is looked up here, and its inner views are resolved by
      // BottomNavBarBinding.bind. This runs before the later lookups, so a failure inside the bar
      // comes up before any later id is checked.
      BottomNavBarBinding bindingBottomBar = BottomNavBarBinding.bind(bottomBar);

      id = R.id.check_in_layout;
      LinearLayout checkInLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkInLayout == null) {
        break missingId;
      }

      id = R.id.checkin_date;
      TextView checkinDate = ViewBindings.findChildViewById(rootView, id);
      if (checkinDate == null) {
        break missingId;
      }

      id = R.id.checkout_date;
      TextView checkoutDate = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDate == null) {
        break missingId;
      }

      id = R.id.guests_number;
      TextView guestsNumber = ViewBindings.findChildViewById(rootView, id);
      if (guestsNumber == null) {
        break missingId;
      }

      id = R.id.logo_layout;
      LinearLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.primary_guest;
      TextView primaryGuest = ViewBindings.findChildViewById(rootView, id);
      if (primaryGuest == null) {
        break missingId;
      }

      id = R.id.qr_code_image_view;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.resort_background;
      ImageView resortBackground = ViewBindings.findChildViewById(rootView, id);
      if (resortBackground == null) {
        break missingId;
      }

      id = R.id.resort_location;
      TextView resortLocation = ViewBindings.findChildViewById(rootView, id);
      if (resortLocation == null) {
        break missingId;
      }

      id = R.id.resort_logo;
      ImageView resortLogo = ViewBindings.findChildViewById(rootView, id);
      if (resortLogo == null) {
        break missingId;
      }

      id = R.id.resort_title;
      CustomTextView resortTitle = ViewBindings.findChildViewById(rootView, id);
      if (resortTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new ActivityVoucherBinding((ConstraintLayout) rootView, bookingId, bookingInfoLayout,
          bindingBottomBar, checkInLayout, checkinDate, checkoutDate, guestsNumber, logoLayout,
          nestedScrollView, primaryGuest, qrCodeImageView, resortBackground, resortLocation,
          resortLogo, resortTitle, rootView_);
    }
    // Reached only through a break, so id is the first required view that was not found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
