/*
 * Binds the views of the content_restaurant_confirm_reservation layout, whose root is a
 * RelativeLayout, to typed fields. Both inflate overloads inflate without attaching, optionally
 * add the view to the parent, and pass it to bind. bind resolves nineteen children by id in field
 * order, stopping at the first absent one and throwing NullPointerException with its resource
 * name. The private constructor is called only when all of them are found. Unlike in the shop
 * layouts, scroll here is a child found by id, not the root.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentRestaurantConfirmReservationBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike scroll, it is the inflated view itself and not a lookup result.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as LinearLayout, so the element with id continue_button must be a LinearLayout or a
   * subclass, or bind fails with ClassCastException. Its text is held separately in
   * continueButtonText.
   */
  @NonNull
  public final LinearLayout continueButton;

  @NonNull
  public final TextView continueButtonText;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final CustomTextView dateText;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final CustomTextView dressCode;

  @NonNull
  public final CustomTextView dressCodeText;

  @NonNull
  public final CustomTextView guests;

  @NonNull
  public final CustomTextView guestsText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final CustomTextView pageTitle;

  @NonNull
  public final CustomTextView restaurant;

  @NonNull
  public final CustomTextView restaurantText;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final CustomTextView time;

  @NonNull
  public final CustomTextView timeText;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView total;

  @NonNull
  public final CustomTextView totalText;

  /**
   * Private, so instances come only from bind, which has already null-checked every looked-up
   * view. The argument order matches the lookup order in bind.
   */
  private ContentRestaurantConfirmReservationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout continueButton, @NonNull TextView continueButtonText,
      @NonNull CustomTextView date, @NonNull CustomTextView dateText,
      @NonNull CustomTextView description, @NonNull CustomTextView dressCode,
      @NonNull CustomTextView dressCodeText, @NonNull CustomTextView guests,
      @NonNull CustomTextView guestsText, @NonNull ImageView logoImage,
      @NonNull CustomTextView pageTitle, @NonNull CustomTextView restaurant,
      @NonNull CustomTextView restaurantText, @NonNull ScrollView scroll,
      @NonNull CustomTextView time, @NonNull CustomTextView timeText, @NonNull CustomTextView title,
      @NonNull CustomTextView total, @NonNull CustomTextView totalText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.continueButtonText = continueButtonText;
    this.date = date;
    this.dateText = dateText;
    this.description = description;
    this.dressCode = dressCode;
    this.dressCodeText = dressCodeText;
    this.guests = guests;
    this.guestsText = guestsText;
    this.logoImage = logoImage;
    this.pageTitle = pageTitle;
    this.restaurant = restaurant;
    this.restaurantText = restaurantText;
    this.scroll = scroll;
    this.time = time;
    this.timeText = timeText;
    this.title = title;
    this.total = total;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRestaurantConfirmReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // caller must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRestaurantConfirmReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the parent only supplies layout params. The manual
    // addView below then attaches the view and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.content_restaurant_confirm_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRestaurantConfirmReservationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.continue_button;
      // findChildViewById returns null when nothing under the root has this id. A view of the
      // wrong class instead fails with ClassCastException on this assignment.
      LinearLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_button_text;
      TextView continueButtonText = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonText == null) {
        break missingId;
      }

      id = R.id.date;
      CustomTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_text;
      CustomTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dress_code;
      CustomTextView dressCode = ViewBindings.findChildViewById(rootView, id);
      if (dressCode == null) {
        break missingId;
      }

      id = R.id.dress_code_text;
      CustomTextView dressCodeText = ViewBindings.findChildViewById(rootView, id);
      if (dressCodeText == null) {
        break missingId;
      }

      id = R.id.guests;
      CustomTextView guests = ViewBindings.findChildViewById(rootView, id);
      if (guests == null) {
        break missingId;
      }

      id = R.id.guests_text;
      CustomTextView guestsText = ViewBindings.findChildViewById(rootView, id);
      if (guestsText == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.page_title;
      CustomTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.restaurant;
      CustomTextView restaurant = ViewBindings.findChildViewById(rootView, id);
      if (restaurant == null) {
        break missingId;
      }

      id = R.id.restaurant_text;
      CustomTextView restaurantText = ViewBindings.findChildViewById(rootView, id);
      if (restaurantText == null) {
        break missingId;
      }

      // Looked up like any other child: here the scroller sits inside the RelativeLayout root
      // rather than being the root, as it is in the shop bindings.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.time;
      CustomTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_text;
      CustomTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      CustomTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all nineteen views were found.
      id = R.id.total_text;
      CustomTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a RelativeLayout
      // fails with ClassCastException only once every child has been found.
      return new ContentRestaurantConfirmReservationBinding((RelativeLayout) rootView,
          continueButton, continueButtonText, date, dateText, description, dressCode, dressCodeText,
          guests, guestsText, logoImage, pageTitle, restaurant, restaurantText, scroll, time,
          timeText, title, total, totalText);
    }
    // Reached only through a break, so this names the first missing view. For example, with
    // logo_image absent, page_title and later ids are never checked and the message ends in
    // id/logo_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
