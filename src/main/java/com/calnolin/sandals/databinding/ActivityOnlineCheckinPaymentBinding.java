/*
 * Gives typed, non-null access to the views of the activity_online_checkin_payment layout, whose
 * root must be a CoordinatorLayout. Callers either use inflate, which inflates the layout and
 * passes its root to bind, or call bind directly on a root that is already inflated. bind looks up
 * nine child ids in a fixed order and wraps the three included sub-layouts (bottom nav bar,
 * completion layout, credit card layout) in their own binding types. It then stores everything in
 * final fields through the private constructor. If an id is absent, no instance is made and a
 * NullPointerException names the first id that was not found.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityOnlineCheckinPaymentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the trailing underscore keeps it apart from the public rootView
   * field, which bind fills with the same CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final TextView cashNoteTextView;

  @NonNull
  public final TextView changeCreditCardTextView;

  @NonNull
  public final Completion5Binding completionLayout;

  @NonNull
  public final LinearLayout continueButton;

  @NonNull
  public final CheckinPaymentCreditCardLayoutBinding creditCardLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView paymentStatusTextView;

  /**
   * Same object as rootView_, because bind passes the cast root for both, so callers can reach the
   * root by field as well as through getRoot.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout viewDetails;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityOnlineCheckinPaymentBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar, @NonNull TextView cashNoteTextView,
      @NonNull TextView changeCreditCardTextView, @NonNull Completion5Binding completionLayout,
      @NonNull LinearLayout continueButton, @NonNull CheckinPaymentCreditCardLayoutBinding creditCardLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView paymentStatusTextView,
      @NonNull CoordinatorLayout rootView, @NonNull LinearLayout viewDetails) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.cashNoteTextView = cashNoteTextView;
    this.changeCreditCardTextView = changeCreditCardTextView;
    this.completionLayout = completionLayout;
    this.continueButton = continueButton;
    this.creditCardLayout = creditCardLayout;
    this.nestedScrollView = nestedScrollView;
    this.paymentStatusTextView = paymentStatusTextView;
    this.rootView = rootView;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent, nothing attaches the root and no parent layout params are applied, so the
   * caller must place getRoot() in a hierarchy itself, for example with setContentView.
   */
  @NonNull
  public static ActivityOnlineCheckinPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineCheckinPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params for the root, and
    // attaching is done by hand below so the inflater returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_online_checkin_payment, parent, false);
    // Passing attachToParent true with a null parent makes parent.addView throw a
    // NullPointerException, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if bind throws, the root stays inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineCheckinPaymentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so at a break it holds the id that was not found. For
    // example, if cash_note_text_view is absent, the bottom_nav_bar check has already passed and
    // the message names cash_note_text_view; a later missing id is never reached.
    missingId: {
      id = R.id.bottom_nav_bar;
      // The lookup's result type is taken from the assignment target (View here, TextView or
      // LinearLayout below), so a child of the wrong class fails with ClassCastException at the
      // assignment.
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      // The bottom nav bar child is handed to its own binding's bind before the next lookup, so
      // that bind runs at this point in the order.
      BottomNavBarBinding bottomNavBarBinding = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.cash_note_text_view;
      TextView cashNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (cashNoteTextView == null) {
        break missingId;
      }

      id = R.id.change_credit_card_text_view;
      TextView changeCreditCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeCreditCardTextView == null) {
        break missingId;
      }

      id = R.id.completion_layout;
      View completionLayout = ViewBindings.findChildViewById(rootView, id);
      if (completionLayout == null) {
        break missingId;
      }
      Completion5Binding completionLayoutBinding = Completion5Binding.bind(completionLayout);

      id = R.id.continue_button;
      LinearLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.credit_card_layout;
      View creditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLayout == null) {
        break missingId;
      }
      CheckinPaymentCreditCardLayoutBinding creditCardLayoutBinding = CheckinPaymentCreditCardLayoutBinding.bind(creditCardLayout);

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.payment_status_text_view;
      TextView paymentStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusTextView == null) {
        break missingId;
      }

      // The root is cast only after eight lookups. A root that is not a CoordinatorLayout fails
      // here only if all those ids are present, and then with ClassCastException rather than the
      // missing-id exception.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      id = R.id.view_details;
      LinearLayout viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      return new ActivityOnlineCheckinPaymentBinding((CoordinatorLayout) rootView, bottomNavBarBinding,
          cashNoteTextView, changeCreditCardTextView, completionLayoutBinding, continueButton,
          creditCardLayoutBinding, nestedScrollView, paymentStatusTextView, rootView1, viewDetails);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
