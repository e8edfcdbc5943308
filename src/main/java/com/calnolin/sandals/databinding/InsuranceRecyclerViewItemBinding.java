/*
 * Wraps the insurance_recycler_view_item layout, whose LinearLayout root holds two TextViews,
 * name_text_view and title_text_view. Either inflate overload creates the tree and hands its root
 * to bind. bind can also wrap a root inflated elsewhere, and it fills both final fields only when
 * both views are found.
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

public final class InsuranceRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView titleTextView;

  private InsuranceRecyclerViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insurance_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceRecyclerViewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // This runs only after name_text_view was found. If title_text_view is missing, the break
      // happens with id set to it, so the exception names this view.
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new InsuranceRecyclerViewItemBinding((LinearLayout) rootView, nameTextView,
          titleTextView);
    }
    // The message carries the resource name rather than the int id, for example a name ending in
    // id/title_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
