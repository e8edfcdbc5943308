/*
 * Binds one page of a restaurant image scroller: a ConstraintLayout root holding the main image, a
 * counter text and a zoom icon. The inflate overloads inflate the layout and delegate to bind.
 * bind finds the three children in order and builds the binding only when all three exist.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class RestaurantImageScrollerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textCounter;

  @NonNull
  public final ImageView zoomIcon;

  /**
   * Reachable only through bind, so all three view fields are non-null once an instance exists.
   */
  private RestaurantImageScrollerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textCounter, @NonNull ImageView zoomIcon) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textCounter = textCounter;
    this.zoomIcon = zoomIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantImageScrollerBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created detached and without parent LayoutParams; the caller adds it wherever
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantImageScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater uses it only to build
    // ConstraintLayout-independent LayoutParams of the parent's type for the root.
    View root = inflater.inflate(R.layout.restaurant_image_scroller, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, because it is dereferenced to add
      // the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantImageScrollerBinding bind(@NonNull View rootView) {
    int id;
    // The ids used here are camel-case (imageView, textCounter, zoomIcon), unlike the other
    // bindings, and must match the layout exactly. If textCounter is absent, id is left at
    // textCounter and zoomIcon is never searched.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textCounter;
      TextView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      id = R.id.zoomIcon;
      ImageView zoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (zoomIcon == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new RestaurantImageScrollerBinding((ConstraintLayout) rootView, imageView, textCounter,
          zoomIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
