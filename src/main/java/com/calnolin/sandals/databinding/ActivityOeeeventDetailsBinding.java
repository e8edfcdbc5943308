/*
 * Exposes the views of a CoordinatorLayout-rooted layout made of six included sub-layouts, each
 * held as its own binding, with no directly typed child views. Both inflate paths end in bind,
 * which checks the six ids in a fixed order and throws for the first missing one, so a returned
 * instance has all fields set.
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

import com.calnolin.sandals.R;

public final class ActivityOeeeventDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final AddonErrorBinding addonErrorLayout;

  @NonNull
  public final AddonNotAvailableBinding addonNotAvailableLayout;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  /**
   * Built by ConfirmationToastAddonBinding.bind from the view with id confirmation_layout.
   */
  @NonNull
  public final ConfirmationToastAddonBinding confirmationLayout;

  @NonNull
  public final ContentOeeeventDetailsBinding eventDetailsLayout;

  /**
   * Holds the same reference as rootView_.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityOeeeventDetailsBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull AddonErrorBinding addonErrorLayout,
      @NonNull AddonNotAvailableBinding addonNotAvailableLayout,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ConfirmationToastAddonBinding confirmationLayout,
      @NonNull ContentOeeeventDetailsBinding eventDetailsLayout,
      @NonNull CoordinatorLayout rootView, @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.addonErrorLayout = addonErrorLayout;
    this.addonNotAvailableLayout = addonNotAvailableLayout;
    this.bottomNavBar = bottomNavBar;
    this.confirmationLayout = confirmationLayout;
    this.eventDetailsLayout = eventDetailsLayout;
    this.rootView = rootView;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOeeeventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the new root is not added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOeeeventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Adding the root to it is left to the check
    // below, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_oeeevent_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOeeeventDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six ids are checked in the order addon_error_layout, addon_not_available_layout,
    // bottom_nav_bar, confirmation_layout, event_details_layout, top_nav_bar. If two are missing,
    // only the first in this order is reported, since id is assigned before each lookup and the
    // first null breaks out.
    missingId: {
      id = R.id.addon_error_layout;
      View addonErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (addonErrorLayout == null) {
        break missingId;
      }
      // Each nested bind runs right after its lookup, so an exception from an include stops
      // binding before later ids are checked.
      AddonErrorBinding addonErrorLayoutBinding = AddonErrorBinding.bind(addonErrorLayout);

      id = R.id.addon_not_available_layout;
      View addonNotAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (addonNotAvailableLayout == null) {
        break missingId;
      }
      AddonNotAvailableBinding addonNotAvailableLayoutBinding = AddonNotAvailableBinding.bind(addonNotAvailableLayout);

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
      ConfirmationToastAddonBinding confirmationLayoutBinding = ConfirmationToastAddonBinding.bind(confirmationLayout);

      id = R.id.event_details_layout;
      View eventDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsLayout == null) {
        break missingId;
      }
      ContentOeeeventDetailsBinding eventDetailsLayoutBinding = ContentOeeeventDetailsBinding.bind(eventDetailsLayout);

      // A root that is not a CoordinatorLayout throws ClassCastException here, after the five
      // earlier lookups.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding topNavBarBinding = TopNavBarBinding.bind(topNavBar);

      return new ActivityOeeeventDetailsBinding(rootView_,
          addonErrorLayoutBinding, addonNotAvailableLayoutBinding, bottomNavBarBinding,
          confirmationLayoutBinding, eventDetailsLayoutBinding, rootView_,
          topNavBarBinding);
    }
    // The resource name of the missing id, of the form package:type/entry, becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
