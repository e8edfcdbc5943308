/*
 * Builds the restaurant detail screen's binding from its layout, exposing nine required children
 * plus the root. The inflate overloads create the view tree and hand it to bind. bind checks the
 * children one at a time in declaration order: bottom bar, cancel confirmation, toast, dress code,
 * error modal, PDF list, new-reservation confirmation, details and top bar. Every child except the
 * RecyclerView is wrapped in its own binding. The first absent id stops the sequence and becomes
 * the NullPointerException message. Callers then reach nested views through fields such as
 * restaurantDetails or dressCodeLayout.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityRestaurantDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same object as the public rootView field.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final CancelReservationConfirmationBinding cancelConfirmation;

  @NonNull
  public final ConfirmationToastAddonBinding confirmationLayout;

  @NonNull
  public final DressCodeModalBinding dressCodeLayout;

  @NonNull
  public final ErrorNewBinding errorNewModal;

  /**
   * Held as a plain RecyclerView with no nested binding, so its adapter and layout manager are set
   * by whoever uses this binding.
   */
  @NonNull
  public final RecyclerView pdfRecyclerView;

  @NonNull
  public final ReservationNewConfirmationBinding reservationNewConfirmation;

  @NonNull
  public final ContentRestaurantDetailNewBinding restaurantDetails;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityRestaurantDetailBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull CancelReservationConfirmationBinding cancelConfirmation,
      @NonNull ConfirmationToastAddonBinding confirmationLayout,
      @NonNull DressCodeModalBinding dressCodeLayout, @NonNull ErrorNewBinding errorNewModal,
      @NonNull RecyclerView pdfRecyclerView,
      @NonNull ReservationNewConfirmationBinding reservationNewConfirmation,
      @NonNull ContentRestaurantDetailNewBinding restaurantDetails,
      @NonNull CoordinatorLayout rootView, @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.cancelConfirmation = cancelConfirmation;
    this.confirmationLayout = confirmationLayout;
    this.dressCodeLayout = dressCodeLayout;
    this.errorNewModal = errorNewModal;
    this.pdfRecyclerView = pdfRecyclerView;
    this.reservationNewConfirmation = reservationNewConfirmation;
    this.restaurantDetails = restaurantDetails;
    this.rootView = rootView;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  /**
   * Shorthand for inflating detached; the result must still be added to a window or parent by the
   * caller.
   */
  @NonNull
  public static ActivityRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given, so the
    // parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.activity_restaurant_detail, parent, false);
    // Requires a non-null parent when true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestaurantDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break exits with id naming the missing view and skips
    // straight to the throw below.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      // Nested bind calls can throw for their own missing children, which happens before any later
      // id in this method is checked.
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.cancel_confirmation;
      View cancelConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (cancelConfirmation == null) {
        break missingId;
      }
      CancelReservationConfirmationBinding binding_cancelConfirmation = CancelReservationConfirmationBinding.bind(cancelConfirmation);

      id = R.id.confirmation_layout;
      View confirmationLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmationLayout == null) {
        break missingId;
      }
      ConfirmationToastAddonBinding binding_confirmationLayout = ConfirmationToastAddonBinding.bind(confirmationLayout);

      id = R.id.dress_code_layout;
      View dressCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dressCodeLayout == null) {
        break missingId;
      }
      DressCodeModalBinding binding_dressCodeLayout = DressCodeModalBinding.bind(dressCodeLayout);

      id = R.id.error_new_modal;
      View errorNewModal = ViewBindings.findChildViewById(rootView, id);
      if (errorNewModal == null) {
        break missingId;
      }
      // If both error_new_modal and top_nav_bar were absent, the break here means only
      // error_new_modal is reported.
      ErrorNewBinding binding_errorNewModal = ErrorNewBinding.bind(errorNewModal);

      id = R.id.pdf_recycler_view;
      // The generic lookup casts to RecyclerView, so a view with this id of another type fails
      // with ClassCastException rather than a missing-id error.
      RecyclerView pdfRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pdfRecyclerView == null) {
        break missingId;
      }

      id = R.id.reservation_new_confirmation;
      View reservationNewConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (reservationNewConfirmation == null) {
        break missingId;
      }
      ReservationNewConfirmationBinding binding_reservationNewConfirmation = ReservationNewConfirmationBinding.bind(reservationNewConfirmation);

      id = R.id.restaurant_details;
      View restaurantDetails = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetails == null) {
        break missingId;
      }
      ContentRestaurantDetailNewBinding binding_restaurantDetails = ContentRestaurantDetailNewBinding.bind(restaurantDetails);

      // Casts the root for the public rootView field; a root of any other type throws
      // ClassCastException here, after eight successful lookups.
      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      return new ActivityRestaurantDetailBinding((CoordinatorLayout) rootView,
          binding_bottomNavBar, binding_cancelConfirmation, binding_confirmationLayout,
          binding_dressCodeLayout, binding_errorNewModal, pdfRecyclerView,
          binding_reservationNewConfirmation, binding_restaurantDetails, rootCoordinator,
          binding_topNavBar);
    }
    // Reached only through a break, so id always holds the last id assigned before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
