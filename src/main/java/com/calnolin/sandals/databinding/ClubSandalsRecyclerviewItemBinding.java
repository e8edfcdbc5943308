/*
 * Gives typed access to the two CustomTextView children of the club_sandals_recyclerview_item
 * layout. inflate builds that layout and passes its LinearLayout root to bind. bind finds
 * subtitle_text_view first and then title_text_view, and throws a NullPointerException with the
 * name of whichever is missing first.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ClubSandalsRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView subtitleTextView;

  @NonNull
  public final CustomTextView titleTextView;

  private ClubSandalsRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView subtitleTextView, @NonNull CustomTextView titleTextView) {
    this.rootView = rootView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubSandalsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubSandalsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.club_sandals_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubSandalsRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both views are missing, the message names subtitle_text_view, since it is looked up
    // first.
    missingId: {
      id = R.id.subtitle_text_view;
      CustomTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      // title_text_view is the same id the header item binding looks up, but here the result is
      // assigned to CustomTextView, so a plain TextView under this id throws ClassCastException.
      CustomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a LinearLayout for the cast.
      return new ClubSandalsRecyclerviewItemBinding((LinearLayout) rootView, subtitleTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
