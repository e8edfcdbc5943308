/*
 * Binds the form screen in R.layout.activity_link_missing_booking: two EditText fields each paired
 * with a TextInputLayout, a LinearLayout continue button, a NestedScrollView, and bottom and top
 * nav bars wrapped in their own binding classes. inflate creates the tree and passes the root to
 * bind, which resolves the eight children by id in a fixed order and builds the instance in one
 * step. If any id is absent, bind throws a NullPointerException naming it, so callers get either
 * every field non-null or no binding.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.R;

public final class ActivityLinkMissingBookingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final EditText arrivalDate;

  @NonNull
  public final TextInputLayout arrivalDateLayout;

  @NonNull
  public final EditText bookingNumber;

  @NonNull
  public final TextInputLayout bookingNumberLayout;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final LinearLayout continueButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Alias of the root: the same object as rootView_, set from the single view passed to bind.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityLinkMissingBookingBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull EditText arrivalDate, @NonNull TextInputLayout arrivalDateLayout,
      @NonNull EditText bookingNumber, @NonNull TextInputLayout bookingNumberLayout,
      @NonNull BottomNavBarBinding bottomNavBar, @NonNull LinearLayout continueButton,
      @NonNull NestedScrollView nestedScrollView, @NonNull CoordinatorLayout rootView,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.arrivalDate = arrivalDate;
    this.arrivalDateLayout = arrivalDateLayout;
    this.bookingNumber = bookingNumber;
    this.bookingNumberLayout = bookingNumberLayout;
    this.bottomNavBar = bottomNavBar;
    this.continueButton = continueButton;
    this.nestedScrollView = nestedScrollView;
    this.rootView = rootView;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLinkMissingBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkMissingBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so that bind gets the layout root; with
    // attachToParent true the root is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_link_missing_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkMissingBookingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id first and breaks out on null, so the exception after the block
    // always names the view whose lookup failed.
    missingId: {
      id = R.id.arrival_date;
      // The generic lookup adopts the variable's type, so a view of another type under this id
      // fails here with ClassCastException rather than NullPointerException.
      EditText arrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDate == null) {
        break missingId;
      }

      id = R.id.arrival_date_layout;
      TextInputLayout arrivalDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDateLayout == null) {
        break missingId;
      }

      id = R.id.booking_number;
      EditText bookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumber == null) {
        break missingId;
      }

      id = R.id.booking_number_layout;
      TextInputLayout bookingNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumberLayout == null) {
        break missingId;
      }

      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so its bind runs before
      // continue_button, nested_scroll_view and top_nav_bar are checked.
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.continue_button;
      LinearLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout; this is reached only
      // once the first seven children are present.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      return new ActivityLinkMissingBookingBinding((CoordinatorLayout) rootView, arrivalDate,
          arrivalDateLayout, bookingNumber, bookingNumberLayout, binding_bottomNavBar,
          continueButton, nestedScrollView, rootView_, binding_topNavBar);
    }
    // Example: a layout lacking booking_number_layout leaves id at R.id.booking_number_layout
    // after the first three lookups succeed, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
