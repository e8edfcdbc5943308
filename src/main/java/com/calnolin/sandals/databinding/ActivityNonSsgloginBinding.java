/*
 * Binds the activity_non_ssglogin layout, exposing its root CoordinatorLayout and a
 * CircularProgressView looked up by id. Both inflate overloads lead into bind, which throws if
 * that view is absent.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.calnolin.sandals.R;

public final class ActivityNonSsgloginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as CircularProgressView, so the view with id progress_view must be of that class, or the
   * assignment in bind fails.
   */
  @NonNull
  public final CircularProgressView progressView;

  private ActivityNonSsgloginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircularProgressView progressView) {
    this.rootView = rootView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNonSsgloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNonSsgloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so bind receives the layout root; attaching, when asked for, follows by
    // hand.
    View root = inflater.inflate(R.layout.activity_non_ssglogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNonSsgloginBinding bind(@NonNull View rootView) {
    int id = R.id.progress_view;
    CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
    if (progressView == null) {
      // The int id is turned into its resource name so the message says which view is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityNonSsgloginBinding((CoordinatorLayout) rootView, progressView);
  }
}
