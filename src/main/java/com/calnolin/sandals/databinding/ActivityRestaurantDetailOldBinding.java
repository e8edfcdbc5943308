/*
 * Binds the older restaurant detail layout to typed fields. It keeps the same id names as the
 * newer detail screen but nests DressCodeModalOldBinding and ContentRestaurantDetailNewOldBinding,
 * and it has no cancel, error or new-reservation confirmation children. inflate produces the tree
 * and passes it to bind. bind verifies six children in order and wraps four of them in nested
 * bindings. It throws a NullPointerException naming the first id that is absent.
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

public final class ActivityRestaurantDetailOldBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the same object as rootView below, cast twice in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ConfirmationToastAddonBinding confirmationLayout;

  /**
   * Uses the older dress-code binding, so the child layout under dress_code_layout must contain
   * whatever that class looks up.
   */
  @NonNull
  public final DressCodeModalOldBinding dressCodeLayout;

  @NonNull
  public final RecyclerView pdfRecyclerView;

  @NonNull
  public final ContentRestaurantDetailNewOldBinding restaurantDetails;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityRestaurantDetailOldBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ConfirmationToastAddonBinding confirmationLayout,
      @NonNull DressCodeModalOldBinding dressCodeLayout, @NonNull RecyclerView pdfRecyclerView,
      @NonNull ContentRestaurantDetailNewOldBinding restaurantDetails,
      @NonNull CoordinatorLayout rootView, @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.confirmationLayout = confirmationLayout;
    this.dressCodeLayout = dressCodeLayout;
    this.pdfRecyclerView = pdfRecyclerView;
    this.restaurantDetails = restaurantDetails;
    this.rootView = rootView;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRestaurantDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching; the caller owns placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestaurantDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_restaurant_detail_old, parent, false);
    // Adding happens after inflation so that inflate always returns the layout root; a null parent
    // with true here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestaurantDetailOldBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call to the error path, with id
    // left on the missing view.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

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
      // If the dress-code child exists but lacks views that DressCodeModalOldBinding requires,
      // that nested bind throws first and pdf_recycler_view is never checked.
      DressCodeModalOldBinding binding_dressCodeLayout = DressCodeModalOldBinding.bind(dressCodeLayout);

      id = R.id.pdf_recycler_view;
      // The implicit cast means a view with this id that is not a RecyclerView throws
      // ClassCastException instead of breaking out.
      RecyclerView pdfRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pdfRecyclerView == null) {
        break missingId;
      }

      id = R.id.restaurant_details;
      View restaurantDetails = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetails == null) {
        break missingId;
      }
      ContentRestaurantDetailNewOldBinding binding_restaurantDetails = ContentRestaurantDetailNewOldBinding.bind(restaurantDetails);

      // Fails with ClassCastException when the root is not a CoordinatorLayout, even though the
      // five earlier lookups succeeded.
      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      return new ActivityRestaurantDetailOldBinding((CoordinatorLayout) rootView,
          binding_bottomNavBar, binding_confirmationLayout, binding_dressCodeLayout, pdfRecyclerView,
          binding_restaurantDetails, rootCoordinator, binding_topNavBar);
    }
    // Turns the numeric id into its resource name of the form package:id/entry, so the message
    // names the view, for example package:id/top_nav_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
