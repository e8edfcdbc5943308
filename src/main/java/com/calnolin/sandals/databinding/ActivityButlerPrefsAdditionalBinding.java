/*
 * Wraps the additional butler preferences layout, a CoordinatorLayout root with bottom and top
 * navigation bars, a content subtree and a LinearLayout child. Bind finds each child by id in a
 * fixed order; the bars and the content subtree are handed to their own binding classes, so this
 * object holds nested bindings for them and a plain view only for progressView2. The root is kept
 * in both rootView_ and the public rootView field, which refer to the same object.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityButlerPrefsAdditionalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentButlerPrefsAdditionalBinding butlerPrefsAdditional;

  @NonNull
  public final LinearLayout progressView2;

  /**
   * Same instance getRoot returns; set from the root view, not from a child lookup.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityButlerPrefsAdditionalBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentButlerPrefsAdditionalBinding butlerPrefsAdditional,
      @NonNull LinearLayout progressView2, @NonNull CoordinatorLayout rootView,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.butlerPrefsAdditional = butlerPrefsAdditional;
    this.progressView2 = progressView2;
    this.rootView = rootView;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityButlerPrefsAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityButlerPrefsAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_butler_prefs_additional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityButlerPrefsAdditionalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Order is bottom_nav_bar, butler_prefs_additional, progress_view2, top_nav_bar; the first one
    // missing is the only one reported.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      // Nested bind runs as soon as its child is found, so anything it throws propagates before
      // butler_prefs_additional or later ids are checked.
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.butler_prefs_additional;
      View butlerPrefsAdditional = ViewBindings.findChildViewById(rootView, id);
      if (butlerPrefsAdditional == null) {
        break missingId;
      }
      ContentButlerPrefsAdditionalBinding binding_butlerPrefsAdditional = ContentButlerPrefsAdditionalBinding.bind(butlerPrefsAdditional);

      id = R.id.progress_view2;
      LinearLayout progressView2 = ViewBindings.findChildViewById(rootView, id);
      if (progressView2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout, which happens before
      // top_nav_bar is looked up.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      // The first argument and root are the same CoordinatorLayout, filling rootView_ and
      // rootView.
      return new ActivityButlerPrefsAdditionalBinding((CoordinatorLayout) rootView,
          binding_bottomNavBar, binding_butlerPrefsAdditional, progressView2, root,
          binding_topNavBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
