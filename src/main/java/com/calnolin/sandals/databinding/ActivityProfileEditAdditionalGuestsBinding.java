/*
 * Binds the views of the activity_profile_edit_additional_guests layout to typed fields so callers
 * avoid repeated id lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind finds the bottom nav bar, guests content, progress view, toolbar and top nav bar by
 * id, and wraps the three included layouts in their own bindings. It then builds the immutable
 * instance. If the layout lacks any of those ids, bind throws rather than returning a partial
 * binding.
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

public final class ActivityProfileEditAdditionalGuestsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same CoordinatorLayout here and to the public rootView
   * field.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  /**
   * Binding for the included layout found under R.id.edit_guests_layout, built by that binding's
   * own bind.
   */
  @NonNull
  public final ContentProfileEditAdditionalGuestsBinding editGuestsLayout;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  /**
   * Only bind calls this, so every argument has already been found and checked for null before it
   * arrives.
   */
  private ActivityProfileEditAdditionalGuestsBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentProfileEditAdditionalGuestsBinding editGuestsLayout,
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
  public static ActivityProfileEditAdditionalGuestsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditAdditionalGuestsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps attachment
    // under this method's control; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_edit_additional_guests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditAdditionalGuestsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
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
      ContentProfileEditAdditionalGuestsBinding binding_editGuestsLayout = ContentProfileEditAdditionalGuestsBinding.bind(editGuestsLayout);

      id = R.id.progress_view;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Casts the root itself; a root that is not a CoordinatorLayout throws ClassCastException
      // here instead of the missing-view error.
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

      // The cast root fills both rootView_ and rootView, so getRoot() and the rootView field are
      // the same object.
      return new ActivityProfileEditAdditionalGuestsBinding((CoordinatorLayout) rootView,
          binding_bottomNavBar, binding_editGuestsLayout, progressView, rootLayout, toolbar,
          binding_topNavBar);
    }
    // getResourceName turns the int id into its full resource name; for example, a missing toolbar
    // yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
