/*
 * Holds typed references to the views of the activity_resort_deals layout: a header image, a
 * nested scroll view and the promotions RecyclerView under a CoordinatorLayout root. The inflate
 * overloads build the layout and defer to bind. bind checks each of the three IDs in turn and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityResortDealsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same CoordinatorLayout here and in the public rootView
   * field.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView promotionsRecyclerView;

  @NonNull
  public final CoordinatorLayout rootView;

  private ActivityResortDealsBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull ImageView headerImage, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView promotionsRecyclerView, @NonNull CoordinatorLayout rootView) {
    this.rootView_ = rootView_;
    this.headerImage = headerImage;
    this.nestedScrollView = nestedScrollView;
    this.promotionsRecyclerView = promotionsRecyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityResortDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to the
    // screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResortDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so attachment happens only in the addView below; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_resort_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResortDealsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.promotions_recycler_view;
      RecyclerView promotionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promotionsRecyclerView == null) {
        break missingId;
      }

      // The cast follows all three lookups, so a missing child is reported before a wrong root
      // type would raise ClassCastException.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      return new ActivityResortDealsBinding(root, headerImage,
          nestedScrollView, promotionsRecyclerView, root);
    }
    // id still holds the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
