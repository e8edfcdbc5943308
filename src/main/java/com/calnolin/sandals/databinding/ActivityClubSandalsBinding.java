/*
 * Wraps the activity_club_sandals layout so callers reach its fragment container and nested scroll
 * view through typed fields instead of repeated lookups. Callers either inflate the layout, which
 * then calls bind on the new root, or call bind on a root they already hold. bind checks each
 * required child and either returns a filled binding or throws.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityClubSandalsBinding implements ViewBinding {
  /**
   * getRoot returns this field; the public rootView field below is the same object, because bind
   * casts the single root and passes it twice.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CoordinatorLayout rootView;

  private ActivityClubSandalsBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull CoordinatorLayout rootView) {
    this.rootView_ = rootView_;
    this.fragmentContainer = fragmentContainer;
    this.nestedScrollView = nestedScrollView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityClubSandalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubSandalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; attaching, if asked,
    // happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_club_sandals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubSandalsBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still set to the lookup that failed, so the
    // exception below names the first absent view in check order.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root itself must be a CoordinatorLayout; any other view type makes this cast throw
      // ClassCastException.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      return new ActivityClubSandalsBinding((CoordinatorLayout) rootView, fragmentContainer,
          nestedScrollView, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
