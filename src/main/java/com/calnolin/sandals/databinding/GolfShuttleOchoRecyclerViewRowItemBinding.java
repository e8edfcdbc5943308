/*
 * Wraps the golf_shuttle_ocho_recycler_view_row_item layout, whose LinearLayout root holds a
 * RecyclerView with id shuttle_times_recycler_view. Either inflate overload builds the view tree
 * and hands its root to bind, or a caller passes an existing root to bind directly. bind looks the
 * child up once and stores it in a final field, so the binding keeps the same view references for
 * its whole life.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class GolfShuttleOchoRecyclerViewRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView shuttleTimesRecyclerView;

  private GolfShuttleOchoRecyclerViewRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView shuttleTimesRecyclerView) {
    this.rootView = rootView;
    this.shuttleTimesRecyclerView = shuttleTimesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GolfShuttleOchoRecyclerViewRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GolfShuttleOchoRecyclerViewRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params that suit that parent.
    // Attaching is always done by hand below, so the value returned is the inflated root and not
    // the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.golf_shuttle_ocho_recycler_view_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GolfShuttleOchoRecyclerViewRowItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.shuttle_times_recycler_view;
      RecyclerView shuttleTimesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shuttleTimesRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new GolfShuttleOchoRecyclerViewRowItemBinding((LinearLayout) rootView,
          shuttleTimesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
