/*
 * Binds the three child views of the addon_prices_recyclerview_item layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree and delegate to bind, which looks up
 * divider, pricePerUser and pricePerUserLabel in that order. bind either returns a binding with
 * all three set or throws a NullPointerException naming the first id it could not find.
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

public final class AddonPricesRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ImageView, so the view with the divider id must be an ImageView or a subclass, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView divider;

  @NonNull
  public final CustomTextView pricePerUser;

  @NonNull
  public final CustomTextView pricePerUserLabel;

  private AddonPricesRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView divider, @NonNull CustomTextView pricePerUser,
      @NonNull CustomTextView pricePerUserLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.pricePerUser = pricePerUser;
    this.pricePerUserLabel = pricePerUserLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddonPricesRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddonPricesRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the item root rather
    // than parent; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.addon_prices_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddonPricesRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing one.
    int id;
    // If price_per_user is absent, divider was found but is thrown away and the error reports
    // price_per_user, not divider.
    missingId: {
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.price_per_user;
      CustomTextView pricePerUser = ViewBindings.findChildViewById(rootView, id);
      if (pricePerUser == null) {
        break missingId;
      }

      id = R.id.price_per_user_label;
      CustomTextView pricePerUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (pricePerUserLabel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree with a different root type fails
      // here after all three lookups pass.
      return new AddonPricesRecyclerviewItemBinding((RelativeLayout) rootView, divider, pricePerUser,
          pricePerUserLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
