/*
 * Wraps the activity_resort_shop_details layout: an included details block bound as
 * ContentResortShopDetailsBinding and a Toolbar under a CoordinatorLayout root. inflate builds the
 * layout and calls bind. bind resolves the block and then the toolbar, and throws a
 * NullPointerException naming whichever ID is missing first.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityResortShopDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root for this field and for rootView.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final ContentResortShopDetailsBinding contentResortShopDetails;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityResortShopDetailsBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull ContentResortShopDetailsBinding contentResortShopDetails,
      @NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView_ = rootView_;
    this.contentResortShopDetails = contentResortShopDetails;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityResortShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResortShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_resort_shop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResortShopDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.content_resort_shop_details;
      View contentResortShopDetails = ViewBindings.findChildViewById(rootView, id);
      if (contentResortShopDetails == null) {
        break missingId;
      }
      // The nested binding is created before the toolbar is checked, so it is built even when bind
      // later fails on a missing toolbar.
      ContentResortShopDetailsBinding binding_contentResortShopDetails = ContentResortShopDetailsBinding.bind(contentResortShopDetails);

      // A root of another type fails here with ClassCastException, before the toolbar lookup runs.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityResortShopDetailsBinding(root,
          binding_contentResortShopDetails, root, toolbar);
    }
    // id holds the ID that failed, either content_resort_shop_details or toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
