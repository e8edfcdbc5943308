/*
 * Holds references to the views of one inflated resort deals list item: a RelativeLayout root with
 * an image and two text views. Both inflate overloads end in bind, and so does a caller that
 * already has the view. bind finds each child once, so later code reads these fields instead of
 * searching the tree again.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ResortDealsRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView resortImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The constructor is private, so bind is the only way in, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ResortDealsRecyclerViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull ImageView resortImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.resortImageView = resortImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResortDealsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no LayoutParams from a parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResortDealsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can turn the root's layout attributes into
    // LayoutParams of the parent's type; attaching is kept false here and done by hand below.
    View root = inflater.inflate(R.layout.resort_deals_recycler_view_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResortDealsRecyclerViewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break therefore leaves id holding the first view
    // that was not found, and the views after it are never searched.
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.resort_image_view;
      ImageView resortImageView = ViewBindings.findChildViewById(rootView, id);
      if (resortImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a view with any other root type fails this cast with
      // ClassCastException.
      return new ResortDealsRecyclerViewItemBinding((RelativeLayout) rootView, descriptionTextView,
          resortImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
