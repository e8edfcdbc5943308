/*
 * Wraps the saved butler preferences layout, whose root is a CoordinatorLayout with no children
 * this binding needs, so it exposes only the root through getRoot. Inflate loads the layout and
 * bind simply wraps the root.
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

public final class ActivityButlerPrefsSavedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityButlerPrefsSavedBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityButlerPrefsSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityButlerPrefsSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only gives layout parameters; attaching is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_butler_prefs_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityButlerPrefsSavedBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failures are a null view, caught here, or a root that is not
    // a CoordinatorLayout, which fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityButlerPrefsSavedBinding((CoordinatorLayout) rootView);
  }
}
