/*
 * Binds the included activity details screen, a CoordinatorLayout root with a toolbar and five
 * included layouts: a bottom nav bar, a confirmation toast, a favourites modal, the activity
 * details content and a top nav bar. bind looks the ids up in a fixed order, binding each include
 * as soon as it is found. The first null lookup breaks to one error path that throws
 * NullPointerException with that id's resource name. The root is stored in both private rootLayout
 * and public rootView, and both fields refer to the same object.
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

import com.calnolin.sandals.R;

public final class ActivityIncludedActivitiesDetailsBinding implements ViewBinding {
  /**
   * Shares its object with the public rootView field. getRoot returns this field.
   */
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  /**
   * Binding for the included confirmation toast layout. Its children are checked during bind like
   * any other include.
   */
  @NonNull
  public final ConfirmationToastAddonBinding confirmationToast;

  /**
   * Binding for the included favourites modal. It is required, so a layout without the
   * favorites_modal id fails bind.
   */
  @NonNull
  public final AddedToFavouritesModalBinding favoritesModal;

  @NonNull
  public final ContentIncludedActivitiesDetailsBinding includedActivity;

  /**
   * Public alias of the root, set from the rootView1 cast.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityIncludedActivitiesDetailsBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ConfirmationToastAddonBinding confirmationToast,
      @NonNull AddedToFavouritesModalBinding favoritesModal,
      @NonNull ContentIncludedActivitiesDetailsBinding includedActivity,
      @NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootLayout = rootLayout;
    this.bottomNavBar = bottomNavBar;
    this.confirmationToast = confirmationToast;
    this.favoritesModal = favoritesModal;
    this.includedActivity = includedActivity;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityIncludedActivitiesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncludedActivitiesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds to parent afterwards only when asked. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_included_activities_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncludedActivitiesDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A labelled block. The five include lookups and the toolbar lookup each break out here on
    // null, with id naming the failure.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.confirmation_toast;
      // An include root, found as a plain View. Binding it on the next line checks the toast
      // layout's own children before the modal lookup runs.
      View confirmationToast = ViewBindings.findChildViewById(rootView, id);
      if (confirmationToast == null) {
        break missingId;
      }
      ConfirmationToastAddonBinding binding_confirmationToast = ConfirmationToastAddonBinding.bind(confirmationToast);

      id = R.id.favorites_modal;
      View favoritesModal = ViewBindings.findChildViewById(rootView, id);
      if (favoritesModal == null) {
        break missingId;
      }
      // An exception from this nested bind propagates directly, so the remaining lookups never
      // run.
      AddedToFavouritesModalBinding binding_favoritesModal = AddedToFavouritesModalBinding.bind(favoritesModal);

      id = R.id.included_activity;
      View includedActivity = ViewBindings.findChildViewById(rootView, id);
      if (includedActivity == null) {
        break missingId;
      }
      ContentIncludedActivitiesDetailsBinding binding_includedActivity = ContentIncludedActivitiesDetailsBinding.bind(includedActivity);

      // The cast runs before the toolbar and top nav bar lookups. A non-CoordinatorLayout root
      // throws ClassCastException here first.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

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

      // The first argument and rootView1 are one object, giving rootLayout and rootView the same
      // value.
      return new ActivityIncludedActivitiesDetailsBinding((CoordinatorLayout) rootView,
          binding_bottomNavBar, binding_confirmationToast, binding_favoritesModal,
          binding_includedActivity, rootView1, toolbar, binding_topNavBar);
    }
    // id holds the failed lookup. For example, if favorites_modal is absent, the message names
    // that id and the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
