/*
 * Wraps an inflated favorites_recyclerview_item layout whose root is a LinearLayout, exposing six
 * views inside it, including deleteIcon and the favoritesLayout container. The inflate overloads
 * create the view tree and pass it to bind, and bind alone can wrap a tree that already exists.
 * bind searches the ids in a fixed order and returns a binding only when all six are found.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class FavoritesRecyclerviewItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other six fields are views found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final RelativeLayout favoritesLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView title;

  private FavoritesRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteIcon, @NonNull CustomTextView description,
      @NonNull RelativeLayout favoritesLayout, @NonNull ImageView image,
      @NonNull CustomTextView subtitle, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.description = description;
    this.favoritesLayout = favoritesLayout;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // layout size attributes take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters match its type, while attachToRoot stays
    // false; the explicit addView below then needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.favorites_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // favorites_layout is checked after description, so a tree missing only favorites_layout
      // leaves id at R.id.favorites_layout, and the message names it.
      id = R.id.favorites_layout;
      RelativeLayout favoritesLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoritesLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CustomTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type fails with ClassCastException.
      return new FavoritesRecyclerviewItemBinding((LinearLayout) rootView, deleteIcon, description,
          favoritesLayout, image, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
