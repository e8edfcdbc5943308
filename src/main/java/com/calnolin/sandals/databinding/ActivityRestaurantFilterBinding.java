/*
 * Binds the restaurant filter layout, which has a scroll container, a parameter list, a reset row,
 * a top bar and a results button, but no bottom bar. inflate creates the tree and passes it to
 * bind. bind looks up five children in order and nests only the top bar in its own binding; the
 * other children are held as plain typed views. A missing child ends bind with a
 * NullPointerException naming its id.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityRestaurantFilterBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same CoordinatorLayout as the public rootView field.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView paramsRecyclerView;

  /**
   * Held as a plain LinearLayout; any click handling for resetting is attached by the code that
   * uses this binding.
   */
  @NonNull
  public final LinearLayout resetLayout;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  @NonNull
  public final Button viewResultsButton;

  private ActivityRestaurantFilterBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView paramsRecyclerView,
      @NonNull LinearLayout resetLayout, @NonNull CoordinatorLayout rootView,
      @NonNull TopNavBarBinding topNavBar, @NonNull Button viewResultsButton) {
    this.rootView_ = rootView_;
    this.nestedScrollView = nestedScrollView;
    this.paramsRecyclerView = paramsRecyclerView;
    this.resetLayout = resetLayout;
    this.rootView = rootView;
    this.topNavBar = topNavBar;
    this.viewResultsButton = viewResultsButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRestaurantFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestaurantFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_restaurant_filter, parent, false);
    // addView runs only when asked, after inflation, so a null parent with true throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestaurantFilterBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out leaves id on the missing view; an absent
    // reset_layout is reported even if view_results_button is also missing.
    missingId: {
      id = R.id.nested_scroll_view;
      // The generic return is cast to NestedScrollView, so a view of another type under this id
      // throws ClassCastException rather than reporting a missing id.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.params_recycler_view;
      RecyclerView paramsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paramsRecyclerView == null) {
        break missingId;
      }

      id = R.id.reset_layout;
      LinearLayout resetLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetLayout == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after the first three lookups
      // have passed.
      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      id = R.id.view_results_button;
      Button viewResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewResultsButton == null) {
        break missingId;
      }

      return new ActivityRestaurantFilterBinding((CoordinatorLayout) rootView, nestedScrollView,
          paramsRecyclerView, resetLayout, rootCoordinator, binding_topNavBar, viewResultsButton);
    }
    // Converts the stored id to a resource name such as package:id/view_results_button for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
