/*
 * Binds the views of the content_resort_shop layout, whose root is a ScrollView, to typed fields.
 * Both inflate overloads end in bind, which checks header_image, resort_shop_list_view and title
 * in that order. It stops at the first absent one and throws NullPointerException with that view's
 * resource name. The scroll field is not a looked-up child but the root cast again, so it equals
 * getRoot().
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.utilities.ExpandedListViewAddonsIndex;

public final class ContentResortShopBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object as scroll.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ExpandedListViewAddonsIndex resortShopListView;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView title;

  private ContentResortShopBinding(@NonNull ScrollView rootView, @NonNull ImageView headerImage,
      @NonNull ExpandedListViewAddonsIndex resortShopListView, @NonNull ScrollView scroll,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.resortShopListView = resortShopListView;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentResortShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentResortShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the layout params; attaching is
    // done below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.content_resort_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentResortShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.resort_shop_list_view;
      // The result is assigned to the declared type, so a view with this id but of another class
      // fails with ClassCastException rather than being reported as missing.
      ExpandedListViewAddonsIndex resortShopListView = ViewBindings.findChildViewById(rootView, id);
      if (resortShopListView == null) {
        break missingId;
      }

      ScrollView scroll = (ScrollView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ContentResortShopBinding((ScrollView) rootView, headerImage, resortShopListView,
          scroll, title);
    }
    // This is reached only via a break. For example, if header_image is found and
    // resort_shop_list_view is not, title is never looked up and the message names
    // resort_shop_list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
