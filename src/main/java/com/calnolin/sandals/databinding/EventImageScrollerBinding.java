/*
 * Binds the event_image_scroller layout to typed final fields: a LinearLayout root, an ImageView,
 * a HorizontalScrollView, a CustomTextView, two RelativeLayouts and an inner LinearLayout. inflate
 * creates the view tree and passes it to bind. bind resolves six child ids and either constructs
 * the binding or throws, naming the missing id.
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

public final class EventImageScrollerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * A child found by its own id. It is a different view from rootView.
   */
  @NonNull
  public final LinearLayout linear;

  /**
   * Called only from bind, once all six views have been resolved.
   */
  private EventImageScrollerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fullscreenButton, @NonNull HorizontalScrollView horizontalScroll,
      @NonNull CustomTextView imageNumber, @NonNull RelativeLayout imageNumberNext,
      @NonNull RelativeLayout imageNumberPrev, @NonNull LinearLayout linear) {
    this.rootView = rootView;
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
  public static EventImageScrollerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventImageScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true the root is added by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.event_image_scroller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventImageScrollerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in field order, and the first missing one stops the rest, so the exception
      // names only that id.
      id = R.id.fullscreen_button;
      ImageView fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll;
      // The generic lookup is cast at this assignment, so a view of another class throws
      // ClassCastException instead of breaking out.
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

      // Reached only when none of the six lookups returned null. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new EventImageScrollerBinding((LinearLayout) rootView, fullscreenButton,
          horizontalScroll, imageNumber, imageNumberNext, imageNumberPrev, linear);
    }
    // Converts the saved int id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
