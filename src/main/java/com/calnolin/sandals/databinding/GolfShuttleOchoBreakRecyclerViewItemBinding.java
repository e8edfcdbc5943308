/*
 * Wraps the golf_shuttle_ocho_break_recycler_view_item layout, exposing its single text view,
 * breakTime. inflate builds R.layout.golf_shuttle_ocho_break_recycler_view_item and passes the
 * root to bind, which looks up break_time. The binding is returned only when break_time is found;
 * otherwise a NullPointerException names the missing ID.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class GolfShuttleOchoBreakRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView breakTime;

  /**
   * Private, so breakTime is set only by bind, after its null check.
   */
  private GolfShuttleOchoBreakRecyclerViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView breakTime) {
    this.rootView = rootView;
    this.breakTime = breakTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GolfShuttleOchoBreakRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach. When attachToParent is true, the root is added with
   * addView after inflation, and parent must then be non-null.
   */
  @NonNull
  public static GolfShuttleOchoBreakRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.golf_shuttle_ocho_break_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GolfShuttleOchoBreakRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    // The block has one exit to the error path, taken by the break when break_time is absent.
    missingId: {
      id = R.id.break_time;
      TextView breakTime = ViewBindings.findChildViewById(rootView, id);
      if (breakTime == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of another type throws a ClassCastException
      // here even when break_time was found.
      return new GolfShuttleOchoBreakRecyclerViewItemBinding((LinearLayout) rootView, breakTime);
    }
    // id can only be R.id.break_time at this point. Its resource name, of the form
    // package:id/break_time, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
