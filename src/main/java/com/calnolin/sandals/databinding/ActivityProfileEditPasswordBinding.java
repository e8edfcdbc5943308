/*
 * Binds the views of the activity_profile_edit_password layout to typed fields. The inflate
 * overloads create the layout and pass the root to bind. bind finds the bottom nav bar, the
 * password edit content, the progress view, the toolbar and the top nav bar by id, and wraps the
 * included layouts in their bindings. It returns a binding only when all of these views exist;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.calnolin.sandals.R;

public final class ActivityProfileEditPasswordBinding implements ViewBinding {
  /**
   * Value returned by getRoot; bind stores the same CoordinatorLayout in rootView as well.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  /**
   * Binding of the included layout found under R.id.profile_edit_password.
   */
  @NonNull
  public final ContentNonSsgprofileEditPasswordBinding profileEditPassword;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  /**
   * Reachable only through bind, so all arguments are non-null children of one root.
   */
  private ActivityProfileEditPasswordBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentNonSsgprofileEditPasswordBinding profileEditPassword,
      @NonNull CircularProgressView progressView, @NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.profileEditPassword = profileEditPassword;
    this.progressView = progressView;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityProfileEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is supplied, so no parent layout params are applied and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; attachToParent true then adds the root, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_profile_edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the view that could not
      // be found.
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.profile_edit_password;
      View profileEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (profileEditPassword == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always gets a real view.
      ContentNonSsgprofileEditPasswordBinding binding_profileEditPassword = ContentNonSsgprofileEditPasswordBinding.bind(profileEditPassword);

      id = R.id.progress_view;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The root is cast here; a non-CoordinatorLayout root throws ClassCastException instead of
      // reaching the missing-id path.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      // Both root slots receive the same cast object, so getRoot() equals rootView.
      return new ActivityProfileEditPasswordBinding((CoordinatorLayout) rootView,
          binding_bottomNavBar, binding_profileEditPassword, progressView, rootLayout, toolbar,
          binding_topNavBar);
    }
    // The id left by the break is turned into its resource name; a missing toolbar, for example,
    // gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
