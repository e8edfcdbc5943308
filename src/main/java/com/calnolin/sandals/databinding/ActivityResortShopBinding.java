/*
 * Wraps the activity_resort_shop layout, whose CoordinatorLayout root holds one included block
 * bound as ContentResortShopBinding. inflate creates the layout and passes it to bind. bind finds
 * content_resort_shop by ID and, when it is missing, throws a NullPointerException with its
 * resource name.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityResortShopBinding implements ViewBinding {
  /**
   * Backs getRoot and refers to the same object as rootView.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final ContentResortShopBinding contentResortShop;

  @NonNull
  public final CoordinatorLayout rootView;

  private ActivityResortShopBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull ContentResortShopBinding contentResortShop, @NonNull CoordinatorLayout rootView) {
    this.rootView_ = rootView_;
    this.contentResortShop = contentResortShop;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityResortShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResortShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the layout parameters and must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_resort_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResortShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.content_resort_shop;
      View contentResortShop = ViewBindings.findChildViewById(rootView, id);
      if (contentResortShop == null) {
        break missingId;
      }
      // The field keeps this nested binding, not the raw view, so callers reach the included views
      // through contentResortShop.
      ContentResortShopBinding binding_contentResortShop = ContentResortShopBinding.bind(contentResortShop);

      // The cast comes after the only lookup, so a missing block is reported before a wrong root
      // type.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      return new ActivityResortShopBinding(root, binding_contentResortShop,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
