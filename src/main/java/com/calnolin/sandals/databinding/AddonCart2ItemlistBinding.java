/*
 * Gives typed access to the nine named views of one list item layout: seven CustomTextView fields,
 * a LinearLayout and an ImageView. Inflating goes through bind, which resolves each id in turn and
 * either returns a fully filled binding or throws, so no field is ever null.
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

public final class AddonCart2ItemlistBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; obtained by casting the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView adults;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final CustomTextView duration;

  /**
   * Typed as a LinearLayout, not a Button, so listeners set through this field go on that
   * container.
   */
  @NonNull
  public final LinearLayout editButton;

  @NonNull
  public final CustomTextView eventTotalPrice;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CustomTextView time;

  @NonNull
  public final CustomTextView title;

  private AddonCart2ItemlistBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView adults,
      @NonNull CustomTextView date, @NonNull CustomTextView duration,
      @NonNull LinearLayout editButton, @NonNull CustomTextView eventTotalPrice,
      @NonNull CustomTextView subtitle, @NonNull ImageView thumbnail, @NonNull CustomTextView time,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.adults = adults;
    this.date = date;
    this.duration = duration;
    this.editButton = editButton;
    this.eventTotalPrice = eventTotalPrice;
    this.subtitle = subtitle;
    this.thumbnail = thumbnail;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddonCart2ItemlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root element's layout attributes are ignored and the
    // caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddonCart2ItemlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, which would then return parent. bind needs
    // the item root, so adding happens in the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.addon_cart2_itemlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddonCart2ItemlistBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the throw; success returns from inside it.
    missingId: {
      id = R.id.adults;
      // The id is stored before each lookup. If thumbnail, for example, is absent, id still holds
      // R.id.thumbnail when the throw is reached.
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

      // The LinearLayout cast happens only once all nine views are found; a root of another type
      // throws ClassCastException here.
      return new AddonCart2ItemlistBinding((LinearLayout) rootView, adults, date, duration,
          editButton, eventTotalPrice, subtitle, thumbnail, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing a NullPointerException with the full resource name keeps bind's non-null result
    // contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
