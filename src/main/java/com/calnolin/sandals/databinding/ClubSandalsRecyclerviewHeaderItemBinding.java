/*
 * Gives typed access to the single required TextView of the club_sandals_recyclerview_header_item
 * layout, whose root must be a LinearLayout. The layout is inflated without attaching, optionally
 * added to parent, then passed to bind.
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

public final class ClubSandalsRecyclerviewHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  private ClubSandalsRecyclerviewHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubSandalsRecyclerviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubSandalsRecyclerviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attach is always false here.
    View root = inflater.inflate(R.layout.club_sandals_recyclerview_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubSandalsRecyclerviewHeaderItemBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block; a missing title_text_view throws at
    // once with its resource name.
    TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.title_text_view);
    if (titleTextView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title_text_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the view given to bind is not a LinearLayout.
    return new ClubSandalsRecyclerviewHeaderItemBinding((LinearLayout) rootView, titleTextView);
  }
}
