/*
 * Maps R.layout.activity_link_booking_success to typed fields: a LinearLayout for back_button, a
 * NestedScrollView, the included top nav bar as a TopNavBarBinding, and the CoordinatorLayout
 * root. inflate inflates the tree, optionally attaches it, and then calls bind. bind resolves the
 * three children by id and constructs the object, or throws naming the first id not found.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityLinkBookingSuccessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Same instance as rootView_; both are the root view given to bind.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityLinkBookingSuccessBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull LinearLayout backButton, @NonNull NestedScrollView nestedScrollView,
      @NonNull CoordinatorLayout rootView, @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.backButton = backButton;
    this.nestedScrollView = nestedScrollView;
    this.rootView = rootView;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLinkBookingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkBookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned here even when attachToParent is true, because attachment
    // happens through addView below.
    View root = inflater.inflate(R.layout.activity_link_booking_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkBookingSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      // If the view with this id is of another type, the generic lookup's result fails this
      // assignment with ClassCastException.
      LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The cast happens after back_button and nested_scroll_view are found but before top_nav_bar
      // is looked up.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      return new ActivityLinkBookingSuccessBinding((CoordinatorLayout) rootView, backButton,
          nestedScrollView, rootView_, binding_topNavBar);
    }
    // Reached only when a lookup returns null; id then holds that lookup's id, for example
    // R.id.nested_scroll_view if the scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
