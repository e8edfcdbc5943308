/*
 * Binds the make-reservation layout to typed fields for the bottom bar, error modal, FAQ modal,
 * reservation content and top bar. The inflate overloads create the view tree and pass it to bind.
 * bind checks each child in that order and wraps each one in its own nested binding class. The
 * nested bindings give callers access to the views inside each included section. If a child is
 * absent, bind throws a NullPointerException whose message names that child's id.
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

public final class ActivityRestaurantMakeReservationBinding implements ViewBinding {
  /**
   * getRoot returns this; bind sets it and the public rootView field to the same cast root.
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
  public final ContentRestaurantMakeReservationBinding makeReservationLayout;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityRestaurantMakeReservationBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar, @NonNull ErrorNewBinding errorNewModal,
      @NonNull FaqNewBinding faqNewModal,
      @NonNull ContentRestaurantMakeReservationBinding makeReservationLayout,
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
    return rootView_;
  }

  @NonNull
  public static ActivityRestaurantMakeReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestaurantMakeReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root, and attaches
    // afterwards only on request.
    View root = inflater.inflate(R.layout.activity_restaurant_make_reservation, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestaurantMakeReservationBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, breaking out reports the exact view that was missing;
    // for example, if faq_new_modal is absent, the message names faq_new_modal and
    // make_reservation_layout is never checked.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.error_new_modal;
      View errorNewModal = ViewBindings.findChildViewById(rootView, id);
      if (errorNewModal == null) {
        break missingId;
      }
      // ErrorNewBinding.bind may itself throw when the error modal lacks its own required
      // children, before the FAQ modal is looked up.
      ErrorNewBinding binding_errorNewModal = ErrorNewBinding.bind(errorNewModal);

      id = R.id.faq_new_modal;
      View faqNewModal = ViewBindings.findChildViewById(rootView, id);
      if (faqNewModal == null) {
        break missingId;
      }
      FaqNewBinding binding_faqNewModal = FaqNewBinding.bind(faqNewModal);

      id = R.id.make_reservation_layout;
      View makeReservationLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeReservationLayout == null) {
        break missingId;
      }
      // The content binding exposes the reservation form's inner views, so changes to that child
      // layout show up through this field.
      ContentRestaurantMakeReservationBinding binding_makeReservationLayout = ContentRestaurantMakeReservationBinding.bind(makeReservationLayout);

      // Casting here throws ClassCastException for a root that is not a CoordinatorLayout, after
      // four successful lookups.
      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      return new ActivityRestaurantMakeReservationBinding((CoordinatorLayout) rootView,
          binding_bottomNavBar, binding_errorNewModal, binding_faqNewModal,
          binding_makeReservationLayout, rootCoordinator, binding_topNavBar);
    }
    // Only reached by a break, so id names the last lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
