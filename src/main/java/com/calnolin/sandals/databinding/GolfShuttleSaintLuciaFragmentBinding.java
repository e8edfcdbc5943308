/*
 * Wraps the golf_shuttle_saint_lucia_fragment layout, whose LinearLayout root holds two TextViews,
 * note_add_text_view and note_text_view, and a RecyclerView, shuttles_recycler_view. inflate
 * creates the tree and passes its root to bind. bind resolves all three children before it builds
 * the binding, so a binding object exists only if every view was found.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class GolfShuttleSaintLuciaFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noteAddTextView;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final RecyclerView shuttlesRecyclerView;

  private GolfShuttleSaintLuciaFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noteAddTextView, @NonNull TextView noteTextView,
      @NonNull RecyclerView shuttlesRecyclerView) {
    this.rootView = rootView;
    this.noteAddTextView = noteAddTextView;
    this.noteTextView = noteTextView;
    this.shuttlesRecyclerView = shuttlesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GolfShuttleSaintLuciaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GolfShuttleSaintLuciaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.golf_shuttle_saint_lucia_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GolfShuttleSaintLuciaFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id and ends in the exception below.
    int id;
    missingId: {
      // Lookups run in the order written, and id always holds the last id tried. For example, if
      // note_text_view is missing, the break happens with id set to it, and shuttles_recycler_view
      // is never checked.
      id = R.id.note_add_text_view;
      TextView noteAddTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteAddTextView == null) {
        break missingId;
      }

      id = R.id.note_text_view;
      TextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.shuttles_recycler_view;
      RecyclerView shuttlesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shuttlesRecyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The cast requires the root element
      // to be a LinearLayout.
      return new GolfShuttleSaintLuciaFragmentBinding((LinearLayout) rootView, noteAddTextView,
          noteTextView, shuttlesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
