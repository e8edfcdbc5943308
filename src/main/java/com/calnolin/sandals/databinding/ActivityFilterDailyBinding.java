/*
 * Gives typed access to the daily filter screen: a nested scroll view, a parameters RecyclerView,
 * a reset row and a results button inside a CoordinatorLayout. inflate builds the layout and hands
 * it to bind. bind looks up each required child in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. The root is exposed twice, through getRoot and through the
 * public rootView field, and both hold the same object.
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

public final class ActivityFilterDailyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView paramsRecyclerView;

  @NonNull
  public final LinearLayout resetLayout;

  /**
   * Holds the same object as root, because bind passes the cast root view for both constructor
   * arguments.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button viewResultsButton;

  private ActivityFilterDailyBinding(@NonNull CoordinatorLayout root,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView paramsRecyclerView,
      @NonNull LinearLayout resetLayout, @NonNull CoordinatorLayout rootView,
      @NonNull Button viewResultsButton) {
    this.root = root;
    this.nestedScrollView = nestedScrollView;
    this.paramsRecyclerView = paramsRecyclerView;
    this.resetLayout = resetLayout;
    this.rootView = rootView;
    this.viewResultsButton = viewResultsButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the object that bind cast to CoordinatorLayout, which is also the rootView field.
    return root;
  }

  @NonNull
  public static ActivityFilterDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides the attaching, not the inflater; a true value with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_filter_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterDailyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the one that is missing.
    int id;
    // The four lookups and the cast run top to bottom. The first failure decides what is thrown: a
    // missing view gives a NullPointerException naming it, while a wrong root type gives a
    // ClassCastException at the cast.
    missingId: {
      id = R.id.nested_scroll_view;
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

      // The cast sits between lookups. So if the first three views exist but the root is not a
      // CoordinatorLayout, ClassCastException is thrown before view_results_button is searched.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.view_results_button;
      Button viewResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewResultsButton == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter, so root and rootView_ are the same object.
      return new ActivityFilterDailyBinding((CoordinatorLayout) rootView, nestedScrollView,
          paramsRecyclerView, resetLayout, rootView_, viewResultsButton);
    }
    // Reached only through a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
