/*
 * Connects the golf included-activities layout to typed view references. inflate builds the tree
 * from R.layout.activity_included_activities_golf and passes its root to bind. bind finds each
 * required child by id, wraps the four included sections in their own binding classes and keeps
 * the toolbar as a plain Toolbar. All fields are final and set once in the private constructor, so
 * an instance reflects only the tree it was bound to. Lookups run in a fixed order and stop at the
 * first missing view, which is reported by its resource name.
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

public final class ActivityIncludedActivitiesGolfBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentIncludedActivitiesGolfBinding includedActivity;

  /**
   * Same CoordinatorLayout object as rootView_, which getRoot returns; bind casts the one root
   * view and passes it for both.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TierConfirmationBinding tierConfirmation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityIncludedActivitiesGolfBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentIncludedActivitiesGolfBinding includedActivity,
      @NonNull CoordinatorLayout rootView, @NonNull TierConfirmationBinding tierConfirmation,
      @NonNull Toolbar toolbar, @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.includedActivity = includedActivity;
    this.rootView = rootView;
    this.tierConfirmation = tierConfirmation;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityIncludedActivitiesGolfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncludedActivitiesGolfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent. parent still supplies layout params, and attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_included_activities_golf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncludedActivitiesGolfBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id just searched,
    // which is what the code after the block reports; a full pass returns inside the block.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.included_activity;
      View includedActivity = ViewBindings.findChildViewById(rootView, id);
      if (includedActivity == null) {
        break missingId;
      }
      ContentIncludedActivitiesGolfBinding binding_includedActivity = ContentIncludedActivitiesGolfBinding.bind(includedActivity);

      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.tier_confirmation;
      View tierConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tierConfirmation == null) {
        break missingId;
      }
      TierConfirmationBinding binding_tierConfirmation = TierConfirmationBinding.bind(tierConfirmation);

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

      return new ActivityIncludedActivitiesGolfBinding((CoordinatorLayout) rootView,
          binding_bottomNavBar, binding_includedActivity, rootView_, binding_tierConfirmation,
          toolbar, binding_topNavBar);
    }
    // Example: with toolbar absent, id is R.id.toolbar and the message ends with that id's full
    // resource name, in package:id/toolbar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
