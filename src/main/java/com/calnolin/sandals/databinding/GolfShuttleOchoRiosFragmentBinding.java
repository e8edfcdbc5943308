/*
 * Wraps the golf_shuttle_ocho_rios_fragment layout: a LinearLayout root with one RecyclerView, id
 * shuttles_recycler_view. The inflate methods create the tree and pass the root to bind. bind can
 * also be given a root inflated elsewhere, and it resolves the child into a final field.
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

public final class GolfShuttleOchoRiosFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView shuttlesRecyclerView;

  private GolfShuttleOchoRiosFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView shuttlesRecyclerView) {
    this.rootView = rootView;
    this.shuttlesRecyclerView = shuttlesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GolfShuttleOchoRiosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is built with no parent-derived layout params and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GolfShuttleOchoRiosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.golf_shuttle_ocho_rios_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GolfShuttleOchoRiosFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.shuttles_recycler_view;
      RecyclerView shuttlesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shuttlesRecyclerView == null) {
        break missingId;
      }

      return new GolfShuttleOchoRiosFragmentBinding((LinearLayout) rootView, shuttlesRecyclerView);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message reads
    // as a name ending in id/shuttles_recycler_view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
