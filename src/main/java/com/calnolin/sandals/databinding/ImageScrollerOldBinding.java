/*
 * Wraps the image_scroller_old layout and exposes seven child views from a LinearLayout root:
 * favourite and fullscreen ImageViews, a HorizontalScrollView, an image-number CustomTextView, two
 * RelativeLayouts and an inner LinearLayout. Compared with ImageScrollerBinding, it has no
 * image_number_layout or image_view fields, so those ids are neither required nor reachable
 * through this binding. inflate creates the tree and passes its root to bind, which resolves every
 * child once.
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

public final class ImageScrollerOldBinding implements ViewBinding {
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
  public final RelativeLayout imageNumberNext;

  @NonNull
  public final RelativeLayout imageNumberPrev;

  @NonNull
  public final LinearLayout linear;

  private ImageScrollerOldBinding(@NonNull LinearLayout rootView, @NonNull ImageView favourite,
      @NonNull ImageView fullscreenButton, @NonNull HorizontalScrollView horizontalScroll,
      @NonNull CustomTextView imageNumber, @NonNull RelativeLayout imageNumberNext,
      @NonNull RelativeLayout imageNumberPrev, @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.favourite = favourite;
    this.fullscreenButton = fullscreenButton;
    this.horizontalScroll = horizontalScroll;
    this.imageNumber = imageNumber;
    this.imageNumberNext = imageNumberNext;
    this.imageNumberPrev = imageNumberPrev;
    this.linear = linear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageScrollerOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageScrollerOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is a separate step below, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.image_scroller_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageScrollerOldBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id and ends in the exception below.
    int id;
    missingId: {
      // Lookups follow the declared field order. Because id is reassigned before each one, a null
      // result leaves id pointing at the missing view, and the lookups after it are skipped.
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

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // Reached only when all seven children were found. The root must be a LinearLayout or the
      // cast throws.
      return new ImageScrollerOldBinding((LinearLayout) rootView, favourite, fullscreenButton,
          horizontalScroll, imageNumber, imageNumberNext, imageNumberPrev, linear);
    }
    // getResourceName returns the id's full package:type/entry name for the message, for example a
    // name ending in id/linear when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
