/*
 * Gives typed access to the content_restaurant_map layout, whose FrameLayout root holds a PinView
 * under id imageView. The inflate overloads build the tree and pass its root to bind, which checks
 * for the PinView and then builds the instance through the private constructor.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.utilities.PinView;

public final class ContentRestaurantMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentRestaurantMap;

  @NonNull
  public final PinView imageView;

  private ContentRestaurantMapBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentRestaurantMap, @NonNull PinView imageView) {
    this.rootView = rootView;
    this.contentRestaurantMap = contentRestaurantMap;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRestaurantMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRestaurantMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the inflated FrameLayout rather than the parent.
    // A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_restaurant_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRestaurantMapBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below with its id.
    int id;
    missingId: {
      // No lookup is needed because the root itself fills contentRestaurantMap, so that field and
      // getRoot return the same object. The cast fails if the layout root is not a FrameLayout.
      FrameLayout contentRestaurantMap = (FrameLayout) rootView;
      id = R.id.imageView;
      PinView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      return new ContentRestaurantMapBinding((FrameLayout) rootView, contentRestaurantMap,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
