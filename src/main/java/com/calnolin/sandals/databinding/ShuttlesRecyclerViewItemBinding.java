/*
 * Gives typed access to a card list item's title text view and nested RecyclerView, so callers
 * avoid repeated lookups. Both inflate overloads create the view tree and pass it to bind. bind
 * finds each required child in turn and builds a holder whose final fields never change. bind can
 * also be called directly on a tree inflated elsewhere.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ShuttlesRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView shuttleTimesRecyclerView;

  @NonNull
  public final TextView titleTextView;

  private ShuttlesRecyclerViewItemBinding(@NonNull CardView rootView,
      @NonNull RecyclerView shuttleTimesRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.shuttleTimesRecyclerView = shuttleTimesRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShuttlesRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShuttlesRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent. It still returns the item root, not the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.shuttles_recycler_view_item, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShuttlesRecyclerViewItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first child that was not found.
    // If title_text_view is absent, the message ends with that id's name in the
    // package:id/title_text_view form.
    missingId: {
      id = R.id.shuttle_times_recycler_view;
      RecyclerView shuttleTimesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shuttleTimesRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CardView.
      return new ShuttlesRecyclerViewItemBinding((CardView) rootView, shuttleTimesRecyclerView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
