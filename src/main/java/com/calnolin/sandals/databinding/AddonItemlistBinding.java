/*
 * Binds the addon_itemlist layout's twelve child views to typed fields under a LinearLayout root.
 * Besides the title, subtitle, thumbnail and price texts, it exposes an in-cart LinearLayout with
 * already-in-cart text, a set-for label and date/time pair, a feedback control built from a
 * LinearLayout and its label, and a plain View named overlapView. inflate delegates to bind, which
 * finds each child in a fixed order and throws naming the first missing one. A holder exists only
 * if all twelve are found.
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

public final class AddonItemlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView alreadyInCartText;

  /**
   * This is a LinearLayout container, not a button widget. Its text lives in
   * giveFeedbackButtonText, so text changes go there.
   */
  @NonNull
  public final LinearLayout giveFeedbackButton;

  @NonNull
  public final CustomTextView giveFeedbackButtonText;

  @NonNull
  public final LinearLayout inCartView;

  /**
   * This field is typed as plain View, so only View members such as visibility or background are
   * reachable without a cast.
   */
  @NonNull
  public final View overlapView;

  @NonNull
  public final CustomTextView price;

  @NonNull
  public final CustomTextView ratesStartingFrom;

  @NonNull
  public final CustomTextView setForDateTime;

  @NonNull
  public final CustomTextView setForText;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CustomTextView title;

  private AddonItemlistBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView alreadyInCartText, @NonNull LinearLayout giveFeedbackButton,
      @NonNull CustomTextView giveFeedbackButtonText, @NonNull LinearLayout inCartView,
      @NonNull View overlapView, @NonNull CustomTextView price,
      @NonNull CustomTextView ratesStartingFrom, @NonNull CustomTextView setForDateTime,
      @NonNull CustomTextView setForText, @NonNull CustomTextView subtitle,
      @NonNull ImageView thumbnail, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.alreadyInCartText = alreadyInCartText;
    this.giveFeedbackButton = giveFeedbackButton;
    this.giveFeedbackButtonText = giveFeedbackButtonText;
    this.inCartView = inCartView;
    this.overlapView = overlapView;
    this.price = price;
    this.ratesStartingFrom = ratesStartingFrom;
    this.setForDateTime = setForDateTime;
    this.setForText = setForText;
    this.subtitle = subtitle;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddonItemlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddonItemlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false means the root, not the parent, reaches bind. A non-null parent is required
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.addon_itemlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddonItemlistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from this block skips the return and reaches the throw, with id holding the ID that
    // was not found.
    missingId: {
      id = R.id.already_in_cart_text;
      CustomTextView alreadyInCartText = ViewBindings.findChildViewById(rootView, id);
      if (alreadyInCartText == null) {
        break missingId;
      }

      id = R.id.give_feedback_button;
      LinearLayout giveFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (giveFeedbackButton == null) {
        break missingId;
      }

      id = R.id.give_feedback_button_text;
      CustomTextView giveFeedbackButtonText = ViewBindings.findChildViewById(rootView, id);
      if (giveFeedbackButtonText == null) {
        break missingId;
      }

      id = R.id.in_cart_view;
      LinearLayout inCartView = ViewBindings.findChildViewById(rootView, id);
      if (inCartView == null) {
        break missingId;
      }

      // findChildViewById is generic and is typed by this declaration. Plain View accepts whatever
      // widget carries overlap_view, so only its presence is checked.
      id = R.id.overlap_view;
      View overlapView = ViewBindings.findChildViewById(rootView, id);
      if (overlapView == null) {
        break missingId;
      }

      id = R.id.price;
      CustomTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rates_starting_from;
      CustomTextView ratesStartingFrom = ViewBindings.findChildViewById(rootView, id);
      if (ratesStartingFrom == null) {
        break missingId;
      }

      id = R.id.set_for_date_time;
      CustomTextView setForDateTime = ViewBindings.findChildViewById(rootView, id);
      if (setForDateTime == null) {
        break missingId;
      }

      id = R.id.set_for_text;
      CustomTextView setForText = ViewBindings.findChildViewById(rootView, id);
      if (setForText == null) {
        break missingId;
      }

      // The subtitle and title IDs are searched only under this root, so the same ID names in
      // other layouts do not interfere.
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

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new AddonItemlistBinding((LinearLayout) rootView, alreadyInCartText, giveFeedbackButton,
          giveFeedbackButtonText, inCartView, overlapView, price, ratesStartingFrom, setForDateTime,
          setForText, subtitle, thumbnail, title);
    }
    // With several children missing, only the earliest in lookup order is named. For example, if
    // price and title are both missing, price is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
