/*
 * Gives typed access to the views of the content_restaurants_index layout, whose root is a
 * NestedScrollView holding a header image, a title and a RecyclerView. Both inflate overloads end
 * in bind, which checks the required children by id. If one is absent, bind throws and names it
 * instead of returning a partial binding.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ContentRestaurantsIndexBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RecyclerView restaurantRecyclerView;

  /**
   * The same NestedScrollView as rootView, since bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView title;

  private ContentRestaurantsIndexBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView headerImage, @NonNull RecyclerView restaurantRecyclerView,
      @NonNull NestedScrollView scroll, @NonNull TextView title) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.restaurantRecyclerView = restaurantRecyclerView;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRestaurantsIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRestaurantsIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step rather than to the inflater, so passing attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_restaurants_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRestaurantsIndexBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out to report the id that was missing.
    int id;
    missingId: {
      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.restaurant_recycler_view;
      RecyclerView restaurantRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantRecyclerView == null) {
        break missingId;
      }

      // The root itself is the scroll view, so it is cast rather than searched for. The cast runs
      // before the title lookup, so a root of another type throws ClassCastException even when
      // title is also missing.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ContentRestaurantsIndexBinding((NestedScrollView) rootView, headerImage,
          restaurantRecyclerView, scroll, title);
    }
    // When several ids are absent, only the first in lookup order is reported. With both
    // header_image and title missing, the message names header_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
