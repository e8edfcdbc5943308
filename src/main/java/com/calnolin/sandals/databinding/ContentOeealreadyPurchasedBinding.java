/*
 * Binds the already-purchased add-ons layout, whose RelativeLayout root holds a list, a scroll
 * view and two included layouts. inflate builds the view tree and passes it to bind. bind looks up
 * each child by ID in a fixed order, and for the two included layouts it wraps the found view in
 * that layout's own binding class. A missing child stops the search and raises a
 * NullPointerException naming its ID.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ContentOeealreadyPurchasedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView addonsRecyclerView;

  @NonNull
  public final BackToMainButtonBinding backButtonLayout;

  @NonNull
  public final VacationExtrasTitle2Binding extrasTitle;

  @NonNull
  public final NestedScrollView scroll;

  private ContentOeealreadyPurchasedBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addonsRecyclerView,
      @NonNull BackToMainButtonBinding backButtonLayout,
      @NonNull VacationExtrasTitle2Binding extrasTitle, @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.addonsRecyclerView = addonsRecyclerView;
    this.backButtonLayout = backButtonLayout;
    this.extrasTitle = extrasTitle;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOeealreadyPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOeealreadyPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.content_oeealready_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOeealreadyPurchasedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addons_recycler_view;
      RecyclerView addonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.back_button_layout;
      // This is found as a plain View because it is an included layout; the next line wraps it in
      // a BackToMainButtonBinding, so callers get typed access to its children through
      // backButtonLayout.
      View backButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }
      BackToMainButtonBinding binding_backButtonLayout = BackToMainButtonBinding.bind(backButtonLayout);

      id = R.id.extras_title;
      View extrasTitle = ViewBindings.findChildViewById(rootView, id);
      if (extrasTitle == null) {
        break missingId;
      }
      VacationExtrasTitle2Binding binding_extrasTitle = VacationExtrasTitle2Binding.bind(extrasTitle);

      id = R.id.scroll;
      // Unlike the root, the scroll view here is a child found by ID, so getRoot and scroll return
      // different views.
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // RelativeLayout.
      return new ContentOeealreadyPurchasedBinding((RelativeLayout) rootView, addonsRecyclerView,
          binding_backButtonLayout, binding_extrasTitle, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
