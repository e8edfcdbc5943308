/*
 * Inflates or binds the activity_on_resort_main_menu layout and exposes its CoordinatorLayout root
 * plus three included sub-layouts as typed bindings. The inflate overloads build the tree and pass
 * it to bind, which looks the ids up in order and stops at the first absent one with a
 * NullPointerException naming it. A returned instance therefore holds every reference.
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

public final class ActivityOnResortMainMenuBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; this one backs getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final ContentOnResortMainMenuBinding contentOnResortMainMenu;

  @NonNull
  public final MedalliaFoundConfirmationBinding medalliaConfirmation;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityOnResortMainMenuBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull ContentOnResortMainMenuBinding contentOnResortMainMenu,
      @NonNull MedalliaFoundConfirmationBinding medalliaConfirmation,
      @NonNull CoordinatorLayout rootView, @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.contentOnResortMainMenu = contentOnResortMainMenu;
    this.medalliaConfirmation = medalliaConfirmation;
    this.rootView = rootView;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOnResortMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnResortMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned; attaching happens
    // through addView when requested.
    View root = inflater.inflate(R.layout.activity_on_resort_main_menu, parent, false);
    // parent must be non-null here or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnResortMainMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // For example, if content_on_resort_main_menu is found but the second included layout is
      // not, id holds that second id at the break and it is the one named in the message.
      id = R.id.content_on_resort_main_menu;
      View contentOnResortMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (contentOnResortMainMenu == null) {
        break missingId;
      }
      ContentOnResortMainMenuBinding bindingContentOnResortMainMenu = ContentOnResortMainMenuBinding.bind(contentOnResortMainMenu);

      id = R.id.medallia_confirmation;
      View medalliaConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (medalliaConfirmation == null) {
        break missingId;
      }
      MedalliaFoundConfirmationBinding bindingMedalliaConfirmation = MedalliaFoundConfirmationBinding.bind(medalliaConfirmation);

      // The cast to CoordinatorLayout comes after two lookups and throws ClassCastException if the
      // root is another type.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding bindingTopNavBar = TopNavBarBinding.bind(topNavBar);

      // The single cast root is passed twice, filling both root fields.
      return new ActivityOnResortMainMenuBinding((CoordinatorLayout) rootView,
          bindingContentOnResortMainMenu, bindingMedalliaConfirmation, rootView_, bindingTopNavBar);
    }
    // Only reached by a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
