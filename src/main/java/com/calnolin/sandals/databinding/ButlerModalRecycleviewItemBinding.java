/*
 * Binds the butler_modal_recycleview_item layout, whose LinearLayout root contains one
 * RecyclerView. The inflate overloads create the tree from that layout and pass its root to bind.
 * bind finds the RecyclerView by id and returns a binding holding it and the root, or throws a
 * NullPointerException naming the id if it is missing. bind sets no adapter or layout manager on
 * the RecyclerView, so callers configure it themselves.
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

public final class ButlerModalRecycleviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView butlerExtraFieldRecyclerView;

  private ButlerModalRecycleviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView butlerExtraFieldRecyclerView) {
    this.rootView = rootView;
    this.butlerExtraFieldRecyclerView = butlerExtraFieldRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButlerModalRecycleviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButlerModalRecycleviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters. With attachToParent true the root is added to
    // parent next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.butler_modal_recycleview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButlerModalRecycleviewItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.butler_extra_field_recycler_view;
      RecyclerView butlerExtraFieldRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (butlerExtraFieldRecyclerView == null) {
        break missingId;
      }

      // With a single required child, reaching this line means the lookup above succeeded; the
      // root cast still requires a LinearLayout.
      return new ButlerModalRecycleviewItemBinding((LinearLayout) rootView,
          butlerExtraFieldRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
