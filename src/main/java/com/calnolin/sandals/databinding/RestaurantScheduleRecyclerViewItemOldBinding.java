/*
 * Binds restaurant_schedule_recycler_view_item_old, a LinearLayout root holding two CustomTextView
 * children, and exposes the root both through getRoot and as breakfastLayout. The inflate
 * overloads inflate the layout and hand it to bind, which fails with a NullPointerException naming
 * whichever of the two IDs it cannot find first.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

/**
 * A view binding representation of
 * {@link R.layout#restaurant_schedule_recycler_view_item_old}.
 */
public final class RestaurantScheduleRecyclerViewItemOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not a child view.
   */
  @NonNull
  public final LinearLayout breakfastLayout;

  /**
   * The layout's view with this ID must be a CustomTextView or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextView mealType;

  @NonNull
  public final CustomTextView openHoursTextView;

  private RestaurantScheduleRecyclerViewItemOldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout breakfastLayout, @NonNull CustomTextView mealType,
      @NonNull CustomTextView openHoursTextView) {
    this.rootView = rootView;
    this.breakfastLayout = breakfastLayout;
    this.mealType = mealType;
    this.openHoursTextView = openHoursTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantScheduleRecyclerViewItemOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantScheduleRecyclerViewItemOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned directly; attachment, if requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.restaurant_schedule_recycler_view_item_old, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantScheduleRecyclerViewItemOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any ID is assigned, so a non-LinearLayout root fails here with
      // ClassCastException before either lookup runs.
      LinearLayout breakfastLayout = (LinearLayout) rootView;

      id = R.id.meal_type;
      CustomTextView mealType = ViewBindings.findChildViewById(rootView, id);
      if (mealType == null) {
        break missingId;
      }

      // If only this lookup fails, id holds R.id.open_hours_text_view and the message names it.
      id = R.id.open_hours_text_view;
      CustomTextView openHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (openHoursTextView == null) {
        break missingId;
      }

      return new RestaurantScheduleRecyclerViewItemOldBinding((LinearLayout) rootView,
          breakfastLayout, mealType, openHoursTextView);
    }
    // The resource name of the failed ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
