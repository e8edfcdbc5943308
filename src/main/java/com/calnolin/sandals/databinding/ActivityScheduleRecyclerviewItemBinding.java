/*
 * Binds the views of one row in the activity_schedule_recyclerview_item layout: a card, a name,
 * time and location rows, a check mark image and an arrow area under a RelativeLayout root. The
 * inflate overloads create the row and pass it to bind. bind resolves the eight children by ID in
 * a fixed order and builds the binding only when all are found. If any lookup returns null, the ID
 * of that first missing view becomes its resource name in a thrown NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityScheduleRecyclerviewItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field is a view found beneath it, not the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout arrowView;

  @NonNull
  public final ImageView checkMarkImageView;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final CardView scheduleCardView;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeTextView;

  private ActivityScheduleRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout arrowView, @NonNull ImageView checkMarkImageView,
      @NonNull LinearLayout locationLayout, @NonNull TextView locationTextView,
      @NonNull TextView nameTextView, @NonNull CardView scheduleCardView,
      @NonNull LinearLayout timeLayout, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.checkMarkImageView = checkMarkImageView;
    this.locationLayout = locationLayout;
    this.locationTextView = locationTextView;
    this.nameTextView = nameTextView;
    this.scheduleCardView = scheduleCardView;
    this.timeLayout = timeLayout;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only contributes layout params, then adds the row
    // by hand when asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_schedule_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the ID that came back null.
    int id;
    missingId: {
      id = R.id.arrow_view;
      RelativeLayout arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.check_mark_image_view;
      ImageView checkMarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkImageView == null) {
        break missingId;
      }

      id = R.id.location_layout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_text_view;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // Example: a row with every view except schedule_card_view stops here with id equal to
      // R.id.schedule_card_view, and time_layout and time_text_view are never looked up.
      id = R.id.schedule_card_view;
      CardView scheduleCardView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCardView == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all lookups, so a wrong root type is reported only
      // once every child was found.
      return new ActivityScheduleRecyclerviewItemBinding((RelativeLayout) rootView, arrowView,
          checkMarkImageView, locationLayout, locationTextView, nameTextView, scheduleCardView,
          timeLayout, timeTextView);
    }
    // getResourceName gives the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
