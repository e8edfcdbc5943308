/*
 * Binds the photoshop_index_row layout, whose RelativeLayout root holds a CustomTextView
 * description, an ImageView image and a CustomTextView title. inflate creates the tree and passes
 * its root to bind. bind resolves the three ids in order and either returns a binding with every
 * field non-null or throws naming the first missing id.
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

public final class PhotoshopIndexRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomTextView title;

  /**
   * Only reachable from bind, so all three child views have already been found below the root.
   */
  private PhotoshopIndexRowBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView description, @NonNull ImageView image, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoshopIndexRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoshopIndexRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. The root is attached afterwards, and only when
    // attachToParent is true; with parent null, that path throws NullPointerException.
    View root = inflater.inflate(R.layout.photoshop_index_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoshopIndexRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run description, image, title. If description is absent, the block exits at once and
    // image and title are never looked up.
    missingId: {
      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new PhotoshopIndexRowBinding((RelativeLayout) rootView, description, image, title);
    }
    // For example, with description and image found but title missing, id is R.id.title, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
