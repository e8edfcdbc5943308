/*
 * Wraps the image_scroller layout and exposes nine child views from a LinearLayout root: two
 * ImageViews for favourite and fullscreen, a HorizontalScrollView, a CustomTextView for the image
 * number, three RelativeLayouts, a further ImageView and an inner LinearLayout. inflate builds the
 * view tree and passes its root to bind. bind resolves every child into a final field, so callers
 * can reach the views without further lookups.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ImageScrollerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favourite;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final CustomTextView imageNumber;

  @NonNull
  public final RelativeLayout imageNumberLayout;

  @NonNull
  public final RelativeLayout imageNumberNext;

  @NonNull
  public final RelativeLayout imageNumberPrev;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linear;

  private ImageScrollerBinding(@NonNull LinearLayout rootView, @NonNull ImageView favourite,
      @NonNull ImageView fullscreenButton, @NonNull HorizontalScrollView horizontalScroll,
      @NonNull CustomTextView imageNumber, @NonNull RelativeLayout imageNumberLayout,
      @NonNull RelativeLayout imageNumberNext, @NonNull RelativeLayout imageNumberPrev,
      @NonNull ImageView imageView, @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.favourite = favourite;
    this.fullscreenButton = fullscreenButton;
    this.horizontalScroll = horizontalScroll;
    this.imageNumber = imageNumber;
    this.imageNumberLayout = imageNumberLayout;
    this.imageNumberNext = imageNumberNext;
    this.imageNumberPrev = imageNumberPrev;
    this.imageView = imageView;
    this.linear = linear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast, the top of the whole inflated tree.
    return rootView;
  }

  @NonNull
  public static ImageScrollerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing the parent lets the root get suitable
    // layout params. The manual addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.image_scroller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageScrollerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id and ends in the exception below.
    int id;
    missingId: {
      // Each of the nine lookups overwrites id before it runs, so the exception names the first id
      // that comes back null. For example, if image_number_layout is missing but the four before
      // it are found, the message names image_number_layout, and image_number_next onward are not
      // checked.
      id = R.id.favourite;
      ImageView favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      id = R.id.fullscreen_button;
      ImageView fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.image_number;
      CustomTextView imageNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageNumber == null) {
        break missingId;
      }

      id = R.id.image_number_layout;
      RelativeLayout imageNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageNumberLayout == null) {
        break missingId;
      }

      id = R.id.image_number_next;
      RelativeLayout imageNumberNext = ViewBindings.findChildViewById(rootView, id);
      if (imageNumberNext == null) {
        break missingId;
      }

      id = R.id.image_number_prev;
      RelativeLayout imageNumberPrev = ViewBindings.findChildViewById(rootView, id);
      if (imageNumberPrev == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The id linear refers to a LinearLayout inside the tree; it is separate from the root,
      // which is also a LinearLayout.
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ImageScrollerBinding((LinearLayout) rootView, favourite, fullscreenButton,
          horizontalScroll, imageNumber, imageNumberLayout, imageNumberNext, imageNumberPrev,
          imageView, linear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
