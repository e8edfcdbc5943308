/*
 * Binds the views of the activity_profile_edit_personal_info layout to typed fields. The inflate
 * overloads inflate the layout and hand its root to bind. bind finds six children by id in order:
 * the bottom nav bar, confirmation layout, personal info content, progress view, toolbar and top
 * nav bar. It wraps each of the four included layouts in its binding. The binding is built only if
 * every child is found; the first absent one stops the process and is named in the thrown
 * exception.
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

public final class ActivityProfileEditPersonalInfoBinding implements ViewBinding {
  /**
   * Backing field for getRoot; bind supplies the same root that also fills rootView.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  /**
   * Binding of the included layout found under R.id.confirmation_layout.
   */
  @NonNull
  public final ConfirmationToastBinding confirmationLayout;

  /**
   * Binding of the included layout found under R.id.profile_edit_info.
   */
  @NonNull
  public final ContentNonSsgprofileEditPersonalInfoBinding profileEditInfo;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  /**
   * Private; bind is the only caller, and it passes only views that were found.
   */
  private ActivityProfileEditPersonalInfoBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar, @NonNull ConfirmationToastBinding confirmationLayout,
      @NonNull ContentNonSsgprofileEditPersonalInfoBinding profileEditInfo,
      @NonNull CircularProgressView progressView, @NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.confirmationLayout = confirmationLayout;
    this.profileEditInfo = profileEditInfo;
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
  public static ActivityProfileEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater layout params while false defers attaching; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_profile_edit_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditPersonalInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Setting id just before each lookup keeps it pointing at the view being searched for, which
      // the error message after the block relies on.
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.confirmation_layout;
      View confirmationLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmationLayout == null) {
        break missingId;
      }
      // Wraps the found view only after its null check has passed.
      ConfirmationToastBinding binding_confirmationLayout = ConfirmationToastBinding.bind(confirmationLayout);

      id = R.id.profile_edit_info;
      View profileEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (profileEditInfo == null) {
        break missingId;
      }
      ContentNonSsgprofileEditPersonalInfoBinding binding_profileEditInfo = ContentNonSsgprofileEditPersonalInfoBinding.bind(profileEditInfo);

      id = R.id.progress_view;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a CoordinatorLayout.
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

      // The root appears twice, as rootView_ and as rootView, and both refer to the same object.
      return new ActivityProfileEditPersonalInfoBinding((CoordinatorLayout) rootView,
          binding_bottomNavBar, binding_confirmationLayout, binding_profileEditInfo, progressView,
          rootLayout, toolbar, binding_topNavBar);
    }
    // Only a break reaches this point; for instance, a missing confirmation_layout leaves id as
    // R.id.confirmation_layout, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
