/*
 * Binds the destinations_recyclerview_item layout: a RelativeLayout root plus an ImageView and a
 * CustomTextView looked up by id. Inflation goes through the three-argument inflate, which passes
 * the new view to bind. bind checks each required child in turn and throws a NullPointerException
 * naming the first one absent, so a returned binding always holds non-null views.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class DestinationsRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final CustomTextView destinationNameTextView;

  private DestinationsRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgImageView, @NonNull CustomTextView destinationNameTextView) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.destinationNameTextView = destinationNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestinationsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestinationsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, so bind always receives it; parent only supplies layout params, and attachment is
    // then done by hand.
    View root = inflater.inflate(R.layout.destinations_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestinationsRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.bg_image_view;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.destination_name_text_view;
      CustomTextView destinationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationNameTextView == null) {
        break missingId;
      }

      return new DestinationsRecyclerviewItemBinding((RelativeLayout) rootView, bgImageView,
          destinationNameTextView);
    }
    // Example: if bg_image_view is found but destination_name_text_view is not, id still holds the
    // second id here, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
