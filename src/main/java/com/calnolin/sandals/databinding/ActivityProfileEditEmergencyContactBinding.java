/*
 * Binds the views of the activity_profile_edit_emergency_contact layout to typed fields. inflate
 * builds the layout and delegates to bind, which finds the bottom nav bar, the emergency contact
 * content under R.id.edit_guests_layout, the progress view, the toolbar and the top nav bar. The
 * included layouts are wrapped in their own bindings. The instance is created only after all five
 * lookups succeed, and a missing view ends in an exception that names its id.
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

public final class ActivityProfileEditEmergencyContactBinding implements ViewBinding {
  /**
   * Backs getRoot; holds the same instance as the public rootView field.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  /**
   * Holds a ContentProfileEditEmergencyContactBinding built from the child with id
   * R.id.edit_guests_layout.
   */
  @NonNull
  public final ContentProfileEditEmergencyContactBinding editGuestsLayout;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  /**
   * Called only from bind, once every child view is known to be present.
   */
  private ActivityProfileEditEmergencyContactBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentProfileEditEmergencyContactBinding editGuestsLayout,
      @NonNull CircularProgressView progressView, @NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.editGuestsLayout = editGuestsLayout;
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
  public static ActivityProfileEditEmergencyContactBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditEmergencyContactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching happens below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_edit_emergency_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditEmergencyContactBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block report exactly which
      // view was missing.
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.edit_guests_layout;
      View editGuestsLayout = ViewBindings.findChildViewById(rootView, id);
      if (editGuestsLayout == null) {
        break missingId;
      }
      // Wraps the content view in its binding only after its null check has passed.
      ContentProfileEditEmergencyContactBinding binding_editGuestsLayout = ContentProfileEditEmergencyContactBinding.bind(editGuestsLayout);

      id = R.id.progress_view;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException when the root is not a CoordinatorLayout.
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

      // rootView is cast again for the first argument, so rootView_ and rootView refer to one
      // object.
      return new ActivityProfileEditEmergencyContactBinding((CoordinatorLayout) rootView,
          binding_bottomNavBar, binding_editGuestsLayout, progressView, rootLayout, toolbar,
          binding_topNavBar);
    }
    // For example, if progress_view is missing, id is R.id.progress_view here and its resource
    // name, ending in id/progress_view, is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
