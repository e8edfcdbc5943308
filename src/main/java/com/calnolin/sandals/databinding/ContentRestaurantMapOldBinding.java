/*
 * Binds the content_restaurant_map_old layout: a LinearLayout root holding a PinViewOld under id
 * imageView and a CustomTextView under id title. inflate passes the new root to bind. bind casts
 * the root, checks both children in order, and builds the instance through the private
 * constructor, or throws with the id of the first child it could not find.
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
import com.calnolin.sandals.utilities.PinViewOld;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentRestaurantMapOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentRestaurantMap;

  @NonNull
  public final PinViewOld imageView;

  @NonNull
  public final CustomTextView title;

  private ContentRestaurantMapOldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentRestaurantMap, @NonNull PinViewOld imageView,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.contentRestaurantMap = contentRestaurantMap;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRestaurantMapOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRestaurantMapOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_restaurant_map_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRestaurantMapOldBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the
    // error below with its id.
    int id;
    missingId: {
      // The root doubles as contentRestaurantMap, so no lookup is done for it. This cast comes
      // before either child check, so a root of another type fails with ClassCastException even
      // when both children exist.
      LinearLayout contentRestaurantMap = (LinearLayout) rootView;
      id = R.id.imageView;
      PinViewOld imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      // Checked after imageView, so if both views are absent the error names imageView.
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ContentRestaurantMapOldBinding((LinearLayout) rootView, contentRestaurantMap,
          imageView, title);
    }
    // The value left in id is the one whose lookup failed, and it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
