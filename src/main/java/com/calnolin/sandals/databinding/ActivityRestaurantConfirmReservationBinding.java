/*
 * Inflates or wraps the confirm-reservation layout and exposes its parts as typed fields. Both
 * inflate overloads lead into bind. bind looks up three required children in a fixed order and
 * wraps the bottom bar, the content block and the top bar in their own binding classes. If any
 * child is absent, bind throws a NullPointerException naming the first id it could not find.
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

public final class ActivityRestaurantConfirmReservationBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same cast root object for this field and for the public
   * rootView field.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentRestaurantConfirmReservationBinding confirmReservation;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityRestaurantConfirmReservationBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentRestaurantConfirmReservationBinding confirmReservation,
      @NonNull CoordinatorLayout rootView, @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.confirmReservation = confirmReservation;
    this.rootView = rootView;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attach, so the caller must place getRoot() into a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityRestaurantConfirmReservationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestaurantConfirmReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than the
    // parent; attaching is done separately with addView.
    View root = inflater.inflate(R.layout.activity_restaurant_confirm_reservation, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestaurantConfirmReservationBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out of this block leaves id on the view that
    // was missing; a missing confirm_reservation, for example, is reported by a name of the form
    // package:id/confirm_reservation.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.confirm_reservation;
      View confirmReservation = ViewBindings.findChildViewById(rootView, id);
      if (confirmReservation == null) {
        break missingId;
      }
      ContentRestaurantConfirmReservationBinding binding_confirmReservation = ContentRestaurantConfirmReservationBinding.bind(confirmReservation);

      // A root that is not a CoordinatorLayout fails with ClassCastException here, after the
      // bottom bar and content lookups succeed but before the top bar is checked.
      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      return new ActivityRestaurantConfirmReservationBinding((CoordinatorLayout) rootView,
          binding_bottomNavBar, binding_confirmReservation, rootCoordinator, binding_topNavBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
