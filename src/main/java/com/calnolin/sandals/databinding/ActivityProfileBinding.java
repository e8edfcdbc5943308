/*
 * Binds the activity_profile layout, the largest in this group, with nine child lookups. inflate
 * inflates the layout and passes the root to bind, which checks each id in a fixed order. bind
 * wraps four included layouts (bottom nav bar, confirmation toast, profile content, edit photo) in
 * their own binding types and keeps the rest as plain views: a RelativeLayout modal, two
 * CircularProgressViews and an appcompat Toolbar. The root must be a CoordinatorLayout. Here it is
 * stored privately as rootView, returned by getRoot, and publicly as rootCoordinatorLayout.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.calnolin.sandals.R;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Private root behind getRoot; rootCoordinatorLayout holds the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ConfirmationToastBinding confirmationLayout;

  @NonNull
  public final ContentProfileBinding contentProfile;

  @NonNull
  public final EditPhotoBinding editPhotoLayout;

  /**
   * A separate child from editPhotoLayout, found under its own id edit_photo_modal and kept as a
   * RelativeLayout rather than wrapped in a binding.
   */
  @NonNull
  public final RelativeLayout editPhotoModal;

  @NonNull
  public final CircularProgressView progressView;

  /**
   * Distinct from progressView: it is found under progress_view2, and both must be present for
   * bind to succeed.
   */
  @NonNull
  public final CircularProgressView progressView2;

  /**
   * Same instance as the private rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ConfirmationToastBinding confirmationLayout,
      @NonNull ContentProfileBinding contentProfile, @NonNull EditPhotoBinding editPhotoLayout,
      @NonNull RelativeLayout editPhotoModal, @NonNull CircularProgressView progressView,
      @NonNull CircularProgressView progressView2, @NonNull CoordinatorLayout rootCoordinatorLayout,
      @NonNull Toolbar toolbar, @NonNull TopNavBarBinding topNavBar) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.confirmationLayout = confirmationLayout;
    this.contentProfile = contentProfile;
    this.editPhotoLayout = editPhotoLayout;
    this.editPhotoModal = editPhotoModal;
    this.progressView = progressView;
    this.progressView2 = progressView2;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached and gets no parent layout params; callers place
   * getRoot() themselves.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so the exception names the first missing view. For
    // example, with edit_photo_modal absent, the four included layouts have already been found and
    // bound, and edit_photo_modal is reported.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding bottomNavBarBinding = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.confirmation_layout;
      View confirmationLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmationLayout == null) {
        break missingId;
      }
      // Each included layout is bound right after it is found, so its bind runs before any later
      // lookup here.
      ConfirmationToastBinding confirmationLayoutBinding = ConfirmationToastBinding.bind(confirmationLayout);

      id = R.id.content_profile;
      View contentProfile = ViewBindings.findChildViewById(rootView, id);
      if (contentProfile == null) {
        break missingId;
      }
      ContentProfileBinding contentProfileBinding = ContentProfileBinding.bind(contentProfile);

      id = R.id.edit_photo_layout;
      View editPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPhotoLayout == null) {
        break missingId;
      }
      EditPhotoBinding editPhotoLayoutBinding = EditPhotoBinding.bind(editPhotoLayout);

      id = R.id.edit_photo_modal;
      RelativeLayout editPhotoModal = ViewBindings.findChildViewById(rootView, id);
      if (editPhotoModal == null) {
        break missingId;
      }

      id = R.id.progress_view;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.progress_view2;
      CircularProgressView progressView2 = ViewBindings.findChildViewById(rootView, id);
      if (progressView2 == null) {
        break missingId;
      }

      // The cast follows seven lookups; a root of another class fails with ClassCastException only
      // when those seven ids are present.
      CoordinatorLayout rootCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      // Typed as androidx.appcompat.widget.Toolbar, so a platform Toolbar under this id would fail
      // with ClassCastException at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding topNavBarBinding = TopNavBarBinding.bind(topNavBar);

      return new ActivityProfileBinding((CoordinatorLayout) rootView, bottomNavBarBinding,
          confirmationLayoutBinding, contentProfileBinding, editPhotoLayoutBinding, editPhotoModal,
          progressView, progressView2, rootCoordinatorLayout, toolbar, topNavBarBinding);
    }
    // Reached only through a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
