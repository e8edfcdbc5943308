/*
 * Inflates or binds the activity_old_restaurant_make_reservation layout and exposes its
 * CoordinatorLayout root and five included sub-layouts as typed bindings. The two inflate
 * overloads only create the view tree and hand it to bind, which resolves the ids in a fixed order
 * and builds the nested bindings. If any required id is absent, bind throws before an instance is
 * built, so a returned object never has an empty field.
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

public final class ActivityOldRestaurantMakeReservationBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as rootView because bind passes the one cast root
   * for both.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ErrorNewBinding errorNewModal;

  @NonNull
  public final FaqNewBinding faqNewModal;

  @NonNull
  public final ContentOldRestaurantMakeReservationBinding makeReservationLayout;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityOldRestaurantMakeReservationBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar, @NonNull ErrorNewBinding errorNewModal,
      @NonNull FaqNewBinding faqNewModal,
      @NonNull ContentOldRestaurantMakeReservationBinding makeReservationLayout,
      @NonNull CoordinatorLayout rootView, @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.errorNewModal = errorNewModal;
    this.faqNewModal = faqNewModal;
    this.makeReservationLayout = makeReservationLayout;
    this.rootView = rootView;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root view itself, never the parent used during inflation.
    return rootView_;
  }

  @NonNull
  public static ActivityOldRestaurantMakeReservationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldRestaurantMakeReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; parent only shapes its layout
    // params until addView below attaches it.
    View root = inflater.inflate(R.layout.activity_old_restaurant_make_reservation, parent, false);
    // With attachToParent set, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldRestaurantMakeReservationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in the order bottom_nav_bar, error_new_modal, faq_new_modal,
      // make_reservation_layout, top_nav_bar; the first one missing is the one reported.
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding bindingBottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.error_new_modal;
      View errorNewModal = ViewBindings.findChildViewById(rootView, id);
      if (errorNewModal == null) {
        break missingId;
      }
      // Nested bindings are created as soon as their view is found, so they are built in the same
      // order as the lookups.
      ErrorNewBinding bindingErrorNewModal = ErrorNewBinding.bind(errorNewModal);

      id = R.id.faq_new_modal;
      View faqNewModal = ViewBindings.findChildViewById(rootView, id);
      if (faqNewModal == null) {
        break missingId;
      }
      FaqNewBinding bindingFaqNewModal = FaqNewBinding.bind(faqNewModal);

      id = R.id.make_reservation_layout;
      View makeReservationLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeReservationLayout == null) {
        break missingId;
      }
      ContentOldRestaurantMakeReservationBinding bindingMakeReservationLayout = ContentOldRestaurantMakeReservationBinding.bind(makeReservationLayout);

      // The root cast happens only after the four child lookups succeed, so a wrong root type is
      // noticed after those ids pass; it throws ClassCastException, not the missing-view error.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding bindingTopNavBar = TopNavBarBinding.bind(topNavBar);

      // The single cast root fills both the private root and the public rootView field.
      return new ActivityOldRestaurantMakeReservationBinding((CoordinatorLayout) rootView,
          bindingBottomNavBar, bindingErrorNewModal, bindingFaqNewModal, bindingMakeReservationLayout,
          rootView_, bindingTopNavBar);
    }
    // The id left by the break is turned into a readable resource name, e.g. one ending in
    // :id/faq_new_modal when that modal is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
