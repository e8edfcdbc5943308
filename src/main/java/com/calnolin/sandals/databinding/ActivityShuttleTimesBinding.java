/*
 * Exposes the activity_shuttle_times layout: a header image, note and break-times text, a nested
 * scroll view and the RecyclerView of shuttles. inflate creates the tree, and bind resolves each
 * child by ID in a fixed order. bind stops at the first missing child with a NullPointerException
 * naming it. The CoordinatorLayout root is kept both in the private root field used by getRoot and
 * in the public rootView field.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityShuttleTimesBinding implements ViewBinding {
  /**
   * getRoot returns this, and rootView below refers to the same object.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final TextView breakTimesTextView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView shuttlesRecyclerView;

  private ActivityShuttleTimesBinding(@NonNull CoordinatorLayout root,
      @NonNull TextView breakTimesTextView, @NonNull ImageView headerImage,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView noteTextView,
      @NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView shuttlesRecyclerView) {
    this.root = root;
    this.breakTimesTextView = breakTimesTextView;
    this.headerImage = headerImage;
    this.nestedScrollView = nestedScrollView;
    this.noteTextView = noteTextView;
    this.rootView = rootView;
    this.shuttlesRecyclerView = shuttlesRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityShuttleTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShuttleTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation lets the parent supply layout params; a parent is required when
    // attachToParent is true because of the addView below.
    View root = inflater.inflate(R.layout.activity_shuttle_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShuttleTimesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id keeps the last attempted ID so the failure path can name
    // it.
    missingId: {
      id = R.id.break_times_text_view;
      TextView breakTimesTextView = ViewBindings.findChildViewById(rootView, id);
      if (breakTimesTextView == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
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

      // Cast before shuttles_recycler_view is checked, so a root that is not a CoordinatorLayout
      // throws ClassCastException ahead of that lookup.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.shuttles_recycler_view;
      RecyclerView shuttlesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shuttlesRecyclerView == null) {
        break missingId;
      }

      return new ActivityShuttleTimesBinding((CoordinatorLayout) rootView, breakTimesTextView,
          headerImage, nestedScrollView, noteTextView, coordinatorLayout, shuttlesRecyclerView);
    }
    // Example: with every view but note_text_view present, the message names note_text_view and
    // shuttles_recycler_view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
