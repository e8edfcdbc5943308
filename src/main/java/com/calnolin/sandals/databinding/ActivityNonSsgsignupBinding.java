/*
 * Binds the activity_non_ssgsignup layout: the root CoordinatorLayout, a LinearLayout with id
 * progress_view, and a toolbar. bind looks both children up in that order and returns them with
 * the root. The first absent one ends binding with an exception that names its id.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityNonSsgsignupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A LinearLayout here, so the view with this id must be of that class, or the assignment in bind
   * fails.
   */
  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNonSsgsignupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout progressView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNonSsgsignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNonSsgsignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false so that inflate returns the layout root for bind; attaching follows separately.
    View root = inflater.inflate(R.layout.activity_non_ssgsignup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNonSsgsignupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.progress_view;
      LinearLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Reached only once the progress view was found; id now names the toolbar for the report.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast.
      return new ActivityNonSsgsignupBinding((CoordinatorLayout) rootView, progressView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
