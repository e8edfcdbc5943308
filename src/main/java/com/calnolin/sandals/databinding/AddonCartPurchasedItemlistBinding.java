/*
 * Binds the addon_cart_purchased_itemlist layout's ten child views to typed fields, so callers
 * reach them without their own lookups. Either inflate overload inflates that layout and hands its
 * root to bind, which finds each child by ID and builds a holder whose fields are final. bind can
 * also be called directly on a root that was inflated elsewhere. The root must be a
 * ConstraintLayout, and every child must exist, or bind throws before any holder is made.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class AddonCartPurchasedItemlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView adults;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final CustomTextView duration;

  @NonNull
  public final LinearLayout editButton;

  @NonNull
  public final CustomTextView eventTotalPrice;

  @NonNull
  public final CustomTextView orderNumber;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CustomTextView time;

  @NonNull
  public final CustomTextView title;

  private AddonCartPurchasedItemlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView adults, @NonNull CustomTextView date, @NonNull CustomTextView duration,
      @NonNull LinearLayout editButton, @NonNull CustomTextView eventTotalPrice,
      @NonNull CustomTextView orderNumber, @NonNull CustomTextView subtitle,
      @NonNull ImageView thumbnail, @NonNull CustomTextView time, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.adults = adults;
    this.date = date;
    this.duration = duration;
    this.editButton = editButton;
    this.eventTotalPrice = eventTotalPrice;
    this.orderNumber = orderNumber;
    this.subtitle = subtitle;
    this.thumbnail = thumbnail;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddonCartPurchasedItemlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_* attributes have no container to resolve against,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddonCartPurchasedItemlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when attaching. Inflating with attach true
    // would return the parent instead of the layout root that bind needs. The parent still
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.addon_cart_purchased_itemlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddonCartPurchasedItemlistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the ID whose lookup failed.
    missingId: {
      // Checks run in field order. If both date and title are missing, the message names date,
      // because its check breaks first and title is never looked up.
      id = R.id.adults;
      CustomTextView adults = ViewBindings.findChildViewById(rootView, id);
      if (adults == null) {
        break missingId;
      }

      id = R.id.date;
      CustomTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.duration;
      CustomTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.edit_button;
      LinearLayout editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.event_total_price;
      CustomTextView eventTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (eventTotalPrice == null) {
        break missingId;
      }

      id = R.id.order_number;
      CustomTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CustomTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.time;
      CustomTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of another type throws
      // ClassCastException here even when every child was found.
      return new AddonCartPurchasedItemlistBinding((ConstraintLayout) rootView, adults, date,
          duration, editButton, eventTotalPrice, orderNumber, subtitle, thumbnail, time, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
