/*
 * Binds the activity_restaurants_index layout, which has no required child views, so bind only
 * rejects a null root and casts it to CoordinatorLayout. Both inflate overloads end in bind, and
 * the two stored fields refer to that one root object.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calnolin.sandals.R;

public final class ActivityRestaurantsIndexBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final CoordinatorLayout rootView;

  private ActivityRestaurantsIndexBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout rootView2) {
    this.rootView_ = rootView;
    this.rootView = rootView2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRestaurantsIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestaurantsIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching yields parent-suited layout params. Attaching is
    // done only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_restaurants_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestaurantsIndexBinding bind(@NonNull View rootView) {
    // With no children to resolve, the only failures are a null argument, reported with the
    // message 'rootView', and a root of another type, which fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

    return new ActivityRestaurantsIndexBinding((CoordinatorLayout) rootView, rootView2);
  }
}
