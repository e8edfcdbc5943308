/*
 * Binds one row of a restaurant list: a RelativeLayout root with a logo image and CustomTextView
 * title and description. The inflate overloads inflate the row layout and send it through bind.
 * bind finds each child by id, in order, and throws on the first one that is missing.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class RestaurantListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CustomTextView title;

  /**
   * Private, so every instance comes from bind with all three child views already checked for
   * null.
   */
  private RestaurantListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView description, @NonNull ImageView logo, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the row take LayoutParams of the
    // parent's type while the caller decides whether to add it.
    View root = inflater.inflate(R.layout.restaurant_list_row, parent, false);
    if (attachToParent) {
      // Attaching through addView needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantListRowBinding bind(@NonNull View rootView) {
    int id;
    // The ids here are short (description, logo, title). If logo is missing, id holds logo when
    // the block is left, and title is never searched.
    missingId: {
      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; a different root type throws ClassCastException on this cast.
      return new RestaurantListRowBinding((RelativeLayout) rootView, description, logo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
