/*
 * Binds the golf_shuttle_ocho_header_recycler_view_item layout, whose one required child is a
 * nested RecyclerView. inflate builds R.layout.golf_shuttle_ocho_header_recycler_view_item and
 * passes its root to bind, which looks up shuttle_header_recycler_view and wraps it together with
 * the LinearLayout root. The binding sets no adapter or layout manager on the nested list, so the
 * code holding the binding has to do that. If the child is missing, bind throws a
 * NullPointerException naming its ID.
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

public final class GolfShuttleOchoHeaderRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RecyclerView, so the view with ID shuttle_header_recycler_view must be a
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView shuttleHeaderRecyclerView;

  /**
   * Private, so the field is filled only by bind once the lookup has succeeded.
   */
  private GolfShuttleOchoHeaderRecyclerViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView shuttleHeaderRecyclerView) {
    this.rootView = rootView;
    this.shuttleHeaderRecyclerView = shuttleHeaderRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GolfShuttleOchoHeaderRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation, but the inflater never attaches the root. A
   * true attachToParent calls addView on parent, which must then be non-null.
   */
  @NonNull
  public static GolfShuttleOchoHeaderRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.golf_shuttle_ocho_header_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows any addView, so a failed lookup throws after the root has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static GolfShuttleOchoHeaderRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    // Breaking out of this block when the lookup returns null sends control to the error path
    // instead of the return.
    missingId: {
      id = R.id.shuttle_header_recycler_view;
      RecyclerView shuttleHeaderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shuttleHeaderRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise a ClassCastException is thrown
      // even though the list was found.
      return new GolfShuttleOchoHeaderRecyclerViewItemBinding((LinearLayout) rootView,
          shuttleHeaderRecyclerView);
    }
    // Only R.id.shuttle_header_recycler_view can reach here, and getResourceName gives its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
