/*
 * Binds the views of the content_resort_shop_details layout, whose root is a ScrollView, to typed
 * fields. inflate always inflates without attaching and then hands the view to bind. bind resolves
 * six children by id in a fixed order (card_image_layout, description, image, list, name, title)
 * and builds the binding only if all of them are present. Otherwise it throws NullPointerException
 * naming the first missing id. scroll is not looked up but is the root cast, so it and getRoot()
 * return the same view.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.utilities.ExpandedListView;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentResortShopDetailsBinding implements ViewBinding {
  /**
   * Same object as scroll, since bind passes the root for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout cardImageLayout;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ExpandedListView list;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final CustomTextView title;

  private ContentResortShopDetailsBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout cardImageLayout, @NonNull CustomTextView description,
      @NonNull ImageView image, @NonNull ExpandedListView list, @NonNull CustomTextView name,
      @NonNull ScrollView scroll, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.cardImageLayout = cardImageLayout;
    this.description = description;
    this.image = image;
    this.list = list;
    this.name = name;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentResortShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentResortShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. attachToParent true with a null parent
    // reaches addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.content_resort_shop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentResortShopDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_image_layout;
      RelativeLayout cardImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardImageLayout == null) {
        break missingId;
      }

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

      id = R.id.list;
      ExpandedListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, after the first five
      // lookups have already succeeded.
      ScrollView scroll = (ScrollView) rootView;

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ContentResortShopDetailsBinding((ScrollView) rootView, cardImageLayout,
          description, image, list, name, scroll, title);
    }
    // Turns the id into its resource name, in the form package:id/entry, so the error names the
    // view. For example, it ends in id/list when only list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
