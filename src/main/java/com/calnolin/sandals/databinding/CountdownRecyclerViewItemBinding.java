/*
 * Holds typed references to the views of one countdown_recycler_view_item layout: a RelativeLayout
 * root with a CardView, a LinearLayout, four CustomTextView counters for days, hours, minutes and
 * seconds, and four matching ImageViews. inflate creates the view tree and hands it to bind. bind
 * looks up every required child by resource ID and either returns a fully populated binding or
 * throws if any one is absent, so callers never see a binding with a null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class CountdownRecyclerViewItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as the top of the inflated tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewLayout;

  @NonNull
  public final CustomTextView countdownDays;

  @NonNull
  public final CustomTextView countdownHours;

  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final CustomTextView countdownMinutes;

  @NonNull
  public final CustomTextView countdownSeconds;

  @NonNull
  public final ImageView daysImageView;

  @NonNull
  public final ImageView hoursImageView;

  @NonNull
  public final ImageView minutesImageView;

  @NonNull
  public final ImageView secondsImageView;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private CountdownRecyclerViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewLayout, @NonNull CustomTextView countdownDays,
      @NonNull CustomTextView countdownHours, @NonNull LinearLayout countdownLayout,
      @NonNull CustomTextView countdownMinutes, @NonNull CustomTextView countdownSeconds,
      @NonNull ImageView daysImageView, @NonNull ImageView hoursImageView,
      @NonNull ImageView minutesImageView, @NonNull ImageView secondsImageView) {
    this.rootView = rootView;
    this.cardViewLayout = cardViewLayout;
    this.countdownDays = countdownDays;
    this.countdownHours = countdownHours;
    this.countdownLayout = countdownLayout;
    this.countdownMinutes = countdownMinutes;
    this.countdownSeconds = countdownSeconds;
    this.daysImageView = daysImageView;
    this.hoursImageView = hoursImageView;
    this.minutesImageView = minutesImageView;
    this.secondsImageView = secondsImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout parameters only; attaching is done by hand below so bind always
    // receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.countdown_recycler_view_item, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; a failed lookup breaks out with id still set to that ID, so
    // the message after the block can name it.
    int id;
    // Labeled block used as the single exit for all missing-view cases: any break skips the return
    // and falls through to the throw.
    missingId: {
      id = R.id.card_view_layout;
      CardView cardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLayout == null) {
        break missingId;
      }

      id = R.id.countdown_days;
      CustomTextView countdownDays = ViewBindings.findChildViewById(rootView, id);
      if (countdownDays == null) {
        break missingId;
      }

      id = R.id.countdown_hours;
      CustomTextView countdownHours = ViewBindings.findChildViewById(rootView, id);
      if (countdownHours == null) {
        break missingId;
      }

      id = R.id.countdown_layout;
      LinearLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownLayout == null) {
        break missingId;
      }

      id = R.id.countdown_minutes;
      CustomTextView countdownMinutes = ViewBindings.findChildViewById(rootView, id);
      if (countdownMinutes == null) {
        break missingId;
      }

      id = R.id.countdown_seconds;
      CustomTextView countdownSeconds = ViewBindings.findChildViewById(rootView, id);
      if (countdownSeconds == null) {
        break missingId;
      }

      id = R.id.days_image_view;
      ImageView daysImageView = ViewBindings.findChildViewById(rootView, id);
      if (daysImageView == null) {
        break missingId;
      }

      id = R.id.hours_image_view;
      ImageView hoursImageView = ViewBindings.findChildViewById(rootView, id);
      if (hoursImageView == null) {
        break missingId;
      }

      id = R.id.minutes_image_view;
      ImageView minutesImageView = ViewBindings.findChildViewById(rootView, id);
      if (minutesImageView == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first gap, so if both countdown_hours and
      // seconds_image_view are absent the error names only countdown_hours.
      id = R.id.seconds_image_view;
      ImageView secondsImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondsImageView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, and only
      // after all ten children were found.
      return new CountdownRecyclerViewItemBinding((RelativeLayout) rootView, cardViewLayout,
          countdownDays, countdownHours, countdownLayout, countdownMinutes, countdownSeconds,
          daysImageView, hoursImageView, minutesImageView, secondsImageView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; this line
    // is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
