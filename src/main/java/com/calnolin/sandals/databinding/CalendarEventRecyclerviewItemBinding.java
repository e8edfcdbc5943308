/*
 * Binds the calendar_event_recyclerview_item layout, which has a RelativeLayout root, so getRoot
 * is typed RelativeLayout. bind finds six views by id: four TextViews for count, date, day and
 * month, a FrameLayout and a CardView. It builds the binding once all six are present. A missing
 * view ends the lookup with a NullPointerException naming the first id not found.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class CalendarEventRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final FrameLayout fadeBackgroundLayout;

  @NonNull
  public final CardView mainBackgroundLayout;

  @NonNull
  public final TextView monthTextView;

  private CalendarEventRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countTextView, @NonNull TextView dateTextView,
      @NonNull TextView dayTextView, @NonNull FrameLayout fadeBackgroundLayout,
      @NonNull CardView mainBackgroundLayout, @NonNull TextView monthTextView) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.dateTextView = dateTextView;
    this.dayTextView = dayTextView;
    this.fadeBackgroundLayout = fadeBackgroundLayout;
    this.mainBackgroundLayout = mainBackgroundLayout;
    this.monthTextView = monthTextView;
  }

  /**
   * Returns the RelativeLayout captured in bind, the same view passed to bind or produced by
   * inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout parameters only. attachToParent true then adds the root to parent,
    // which must be non-null.
    View root = inflater.inflate(R.layout.calendar_event_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go count, date, day, fade background, main background, month. For example, if
      // day_text_view and month_text_view are both missing, the break at day leaves id on
      // day_text_view, which the message names.
      id = R.id.count_text_view;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.day_text_view;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.fade_background_layout;
      FrameLayout fadeBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (fadeBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.main_background_layout;
      // Typed as CardView, so the view with this id must be a CardView or subclass for the
      // assignment to hold.
      CardView mainBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.month_text_view;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      // Cast to RelativeLayout, so binding a root of another type throws ClassCastException even
      // after every child was found.
      return new CalendarEventRecyclerviewItemBinding((RelativeLayout) rootView, countTextView,
          dateTextView, dayTextView, fadeBackgroundLayout, mainBackgroundLayout, monthTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
