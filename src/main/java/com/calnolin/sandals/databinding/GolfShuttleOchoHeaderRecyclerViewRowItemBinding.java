/*
 * Wraps the golf_shuttle_ocho_header_recycler_view_row_item layout, exposing its one text view,
 * title, under a LinearLayout root. inflate builds
 * R.layout.golf_shuttle_ocho_header_recycler_view_row_item and passes it to bind, which finds
 * title by ID. The binding is created only when title exists; otherwise a NullPointerException
 * reports the missing ID.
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

public final class GolfShuttleOchoHeaderRecyclerViewRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Private, so title is set only by bind after its null check.
   */
  private GolfShuttleOchoHeaderRecyclerViewRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GolfShuttleOchoHeaderRecyclerViewRowItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params and never attaches the root. With
   * attachToParent true, addView runs on parent, so parent must be non-null.
   */
  @NonNull
  public static GolfShuttleOchoHeaderRecyclerViewRowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.golf_shuttle_ocho_header_recycler_view_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GolfShuttleOchoHeaderRecyclerViewRowItemBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    // A null result for title takes the break to the error path below, skipping construction.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast means the root must be a LinearLayout; another root type throws a
      // ClassCastException here.
      return new GolfShuttleOchoHeaderRecyclerViewRowItemBinding((LinearLayout) rootView, title);
    }
    // id is R.id.title here. Its resource name, of the form package:id/title, becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
