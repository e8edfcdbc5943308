/*
 * Holds typed references to the views of the activity_daily_activities_schedule layout, whose root
 * is a CoordinatorLayout. inflate builds the view tree from the layout resource and hands its root
 * to bind. bind looks up each required child by ID, casts the root and calls the private
 * constructor, and callers then reach views through the public fields and getRoot. If any required
 * child is absent, bind throws a NullPointerException naming that ID instead of returning a partly
 * filled object.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityDailyActivitiesScheduleBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootView field holds the same object, because bind passes the
   * one cast root for both parameters.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final RecyclerView activitiesRecyclerView;

  @NonNull
  public final RecyclerView calendarEventRecyclerView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final CoordinatorLayout rootView;

  private ActivityDailyActivitiesScheduleBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull RecyclerView activitiesRecyclerView, @NonNull RecyclerView calendarEventRecyclerView,
      @NonNull TextView emptyView, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView noteTextView, @NonNull CoordinatorLayout rootView) {
    this.rootView_ = rootView_;
    this.activitiesRecyclerView = activitiesRecyclerView;
    this.calendarEventRecyclerView = calendarEventRecyclerView;
    this.emptyView = emptyView;
    this.nestedScrollView = nestedScrollView;
    this.noteTextView = noteTextView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDailyActivitiesScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyActivitiesScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value equal to the layout's own root
    // rather than the parent, and attaching is then done by hand; parent must be non-null whenever
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.activity_daily_activities_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyActivitiesScheduleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves it naming the
    // first view not found; lookups run in the order written, and later ones are not examined
    // after a miss.
    missingId: {
      id = R.id.activities_recycler_view;
      RecyclerView activitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.calendar_event_recycler_view;
      RecyclerView calendarEventRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.note_text_view;
      TextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout; this value becomes the
      // public rootView field.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      return new ActivityDailyActivitiesScheduleBinding((CoordinatorLayout) rootView,
          activitiesRecyclerView, calendarEventRecyclerView, emptyView, nestedScrollView,
          noteTextView, rootView_);
    }
    // Reached only through a break. For example, if empty_view is absent, id still holds
    // R.id.empty_view and the message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
