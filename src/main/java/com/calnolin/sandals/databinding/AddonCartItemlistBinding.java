/*
 * Gives typed access to the twelve named views of one list item layout: nine CustomTextView
 * fields, plus a LinearLayout, a RelativeLayout and an ImageView. The inflate overloads and bind
 * form one path. inflate builds the tree from the layout resource, bind looks up each id in a
 * fixed order, and the private constructor stores the results, so a returned binding always has
 * all twelve views.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class AddonCartItemlistBinding implements ViewBinding {
  /**
   * Private LinearLayout root, set by a cast in bind and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final CustomTextView duration;

  @NonNull
  public final LinearLayout editButton;

  @NonNull
  public final CustomTextView eventNumber;

  @NonNull
  public final RelativeLayout eventNumberLayout;

  @NonNull
  public final CustomTextView eventTotalPrice;

  @NonNull
  public final CustomTextView removeText;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CustomTextView time;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView userType1;

  /**
   * Argument order follows the call in bind. With many CustomTextView parameters of the same type,
   * swapping two would still compile, so the order must be kept in step with that call.
   */
  private AddonCartItemlistBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView date,
      @NonNull CustomTextView duration, @NonNull LinearLayout editButton,
      @NonNull CustomTextView eventNumber, @NonNull RelativeLayout eventNumberLayout,
      @NonNull CustomTextView eventTotalPrice, @NonNull CustomTextView removeText,
      @NonNull CustomTextView subtitle, @NonNull ImageView thumbnail, @NonNull CustomTextView time,
      @NonNull CustomTextView title, @NonNull CustomTextView userType1) {
    this.rootView = rootView;
    this.date = date;
    this.duration = duration;
    this.editButton = editButton;
    this.eventNumber = eventNumber;
    this.eventNumberLayout = eventNumberLayout;
    this.eventTotalPrice = eventTotalPrice;
    this.removeText = removeText;
    this.subtitle = subtitle;
    this.thumbnail = thumbnail;
    this.time = time;
    this.title = title;
    this.userType1 = userType1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddonCartItemlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddonCartItemlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the item root that bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.addon_cart_itemlist, parent, false);
    // Requires a non-null parent when true; addView would otherwise throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddonCartItemlistBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up; on a break it names the missing view.
    int id;
    missingId: {
      id = R.id.date;
      // A null result means no view under rootView has this id. The first such id in this order
      // ends the block and is the one reported.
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

      id = R.id.event_number;
      CustomTextView eventNumber = ViewBindings.findChildViewById(rootView, id);
      if (eventNumber == null) {
        break missingId;
      }

      id = R.id.event_number_layout;
      RelativeLayout eventNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventNumberLayout == null) {
        break missingId;
      }

      id = R.id.event_total_price;
      CustomTextView eventTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (eventTotalPrice == null) {
        break missingId;
      }

      id = R.id.remove_text;
      CustomTextView removeText = ViewBindings.findChildViewById(rootView, id);
      if (removeText == null) {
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

      id = R.id.user_type_1;
      CustomTextView userType1 = ViewBindings.findChildViewById(rootView, id);
      if (userType1 == null) {
        break missingId;
      }

      // Passes the views in constructor parameter order; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new AddonCartItemlistBinding((LinearLayout) rootView, date, duration, editButton,
          eventNumber, eventNumberLayout, eventTotalPrice, removeText, subtitle, thumbnail, time,
          title, userType1);
    }
    // If user_type_1 is the missing view, the message ends with :id/user_type_1, since
    // getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
