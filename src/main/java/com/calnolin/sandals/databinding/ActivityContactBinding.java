/*
 * Binds the activity_contact layout: a coordinator root holding a progress view plus three
 * included sub-layouts, each handed to its own binding class's bind so callers get nested typed
 * access. inflate builds the view tree and delegates to bind; bind looks up the children in a
 * fixed order and either builds the binding or throws, naming the first absent id.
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

public final class ActivityContactBinding implements ViewBinding {
  /**
   * getRoot returns this field; the public rootView field holds the same instance.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  /**
   * Holds the binding of the included bottom_nav_bar view, not the raw view.
   */
  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentSsgcontactBinding contactLayout;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityContactBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar, @NonNull ContentSsgcontactBinding contactLayout,
      @NonNull CircularProgressView progressView, @NonNull CoordinatorLayout rootView,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.contactLayout = contactLayout;
    this.progressView = progressView;
    this.rootView = rootView;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      // The include is wrapped only after its null check, so the nested bind is never handed null.
      BottomNavBarBinding bottomNavBar1 = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.contact_layout;
      View contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }
      ContentSsgcontactBinding contactLayout1 = ContentSsgcontactBinding.bind(contactLayout);

      id = R.id.progress_view;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The cast runs before the top_nav_bar check, so a root that is not a CoordinatorLayout
      // throws ClassCastException even when top_nav_bar is also missing.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding topNavBar1 = TopNavBarBinding.bind(topNavBar);

      return new ActivityContactBinding((CoordinatorLayout) rootView, bottomNavBar1, contactLayout1,
          progressView, rootView1, topNavBar1);
    }
    // Example: if bottom_nav_bar and contact_layout are found but progress_view is not, id is
    // R.id.progress_view here and the message ends in its full resource name, in
    // package:id/progress_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
