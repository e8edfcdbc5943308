/*
 * Inflates or binds the activity_online_checkin_donation layout and holds typed references to its
 * donation controls: five selectable amount texts, an other-amount entry field with its label, an
 * image, a title and subtitle, a continue control, and four included layouts. bind resolves every
 * id in a fixed order and wraps only the included layouts in their own bindings, while plain
 * widgets are stored as found. The first absent id ends the lookup with a NullPointerException
 * naming it, so a returned instance has all seventeen fields filled. Both inflate overloads go
 * through bind.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ActivityOnlineCheckinDonationBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as the public rootView field.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  /**
   * The continue control is bound as a LinearLayout, so the layout must declare it with that class
   * or a subclass for the typed lookup to succeed.
   */
  @NonNull
  public final LinearLayout continueButton;

  @NonNull
  public final ImageView donationImage;

  /**
   * The free-amount entry field, kept next to otherAmountText, which is bound separately as its
   * own view.
   */
  @NonNull
  public final EditText editOtherAmount;

  @NonNull
  public final CustomTextView otherAmountText;

  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The five preset choices are separate fields, selectDonation1 through selectDonation5, each
   * found by its own id, not as a list.
   */
  @NonNull
  public final CustomTextView selectDonation1;

  @NonNull
  public final CustomTextView selectDonation2;

  @NonNull
  public final CustomTextView selectDonation3;

  @NonNull
  public final CustomTextView selectDonation4;

  @NonNull
  public final CustomTextView selectDonation5;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView title;

  /**
   * The two header bindings are of different types, Completion4Binding and Completion5Binding, so
   * each wraps its own layout.
   */
  @NonNull
  public final Completion4Binding topHeaderView4;

  @NonNull
  public final Completion5Binding topHeaderView5;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityOnlineCheckinDonationBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar, @NonNull LinearLayout continueButton,
      @NonNull ImageView donationImage, @NonNull EditText editOtherAmount,
      @NonNull CustomTextView otherAmountText, @NonNull CoordinatorLayout rootView,
      @NonNull CustomTextView selectDonation1, @NonNull CustomTextView selectDonation2,
      @NonNull CustomTextView selectDonation3, @NonNull CustomTextView selectDonation4,
      @NonNull CustomTextView selectDonation5, @NonNull CustomTextView subtitle,
      @NonNull CustomTextView title, @NonNull Completion4Binding topHeaderView4,
      @NonNull Completion5Binding topHeaderView5, @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.continueButton = continueButton;
    this.donationImage = donationImage;
    this.editOtherAmount = editOtherAmount;
    this.otherAmountText = otherAmountText;
    this.rootView = rootView;
    this.selectDonation1 = selectDonation1;
    this.selectDonation2 = selectDonation2;
    this.selectDonation3 = selectDonation3;
    this.selectDonation4 = selectDonation4;
    this.selectDonation5 = selectDonation5;
    this.subtitle = subtitle;
    this.title = title;
    this.topHeaderView4 = topHeaderView4;
    this.topHeaderView5 = topHeaderView5;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root passed to bind, never the inflation parent.
    return rootView_;
  }

  @NonNull
  public static ActivityOnlineCheckinDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineCheckinDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; parent only supplies layout params
    // until addView below.
    View root = inflater.inflate(R.layout.activity_online_checkin_donation, parent, false);
    // A null parent with attachToParent set makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineCheckinDonationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each of the fourteen child lookups, so the break leaves it at the
      // failing one.
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding bindingBottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.continue_button;
      // Plain widgets are assigned straight from the generic lookup; a view of the wrong class
      // under this id throws ClassCastException at the assignment rather than returning null.
      LinearLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.donation_image;
      ImageView donationImage = ViewBindings.findChildViewById(rootView, id);
      if (donationImage == null) {
        break missingId;
      }

      id = R.id.edit_other_amount;
      EditText editOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (editOtherAmount == null) {
        break missingId;
      }

      id = R.id.other_amount_text;
      CustomTextView otherAmountText = ViewBindings.findChildViewById(rootView, id);
      if (otherAmountText == null) {
        break missingId;
      }

      // The root cast sits after four child lookups; a non-CoordinatorLayout root throws
      // ClassCastException, which is separate from the missing-view error.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      // Trace: if select_donation_3 is the first absent id, the lookups for the two earlier
      // choices and all views before them have succeeded and the root is already cast, and the
      // message names select_donation_3.
      id = R.id.select_donation_1;
      CustomTextView selectDonation1 = ViewBindings.findChildViewById(rootView, id);
      if (selectDonation1 == null) {
        break missingId;
      }

      id = R.id.select_donation_2;
      CustomTextView selectDonation2 = ViewBindings.findChildViewById(rootView, id);
      if (selectDonation2 == null) {
        break missingId;
      }

      id = R.id.select_donation_3;
      CustomTextView selectDonation3 = ViewBindings.findChildViewById(rootView, id);
      if (selectDonation3 == null) {
        break missingId;
      }

      id = R.id.select_donation_4;
      CustomTextView selectDonation4 = ViewBindings.findChildViewById(rootView, id);
      if (selectDonation4 == null) {
        break missingId;
      }

      id = R.id.select_donation_5;
      CustomTextView selectDonation5 = ViewBindings.findChildViewById(rootView, id);
      if (selectDonation5 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CustomTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_header_view_4;
      View topHeaderView4 = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderView4 == null) {
        break missingId;
      }
      // Header layouts are wrapped right after being found, before the next id is checked.
      Completion4Binding bindingTopHeaderView4 = Completion4Binding.bind(topHeaderView4);

      id = R.id.top_header_view_5;
      View topHeaderView5 = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderView5 == null) {
        break missingId;
      }
      Completion5Binding bindingTopHeaderView5 = Completion5Binding.bind(topHeaderView5);

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding bindingTopNavBar = TopNavBarBinding.bind(topNavBar);

      // The same cast root is passed for both root fields; the argument order must match the
      // constructor's parameter order exactly, since several parameters share the CustomTextView
      // type and a swap would compile.
      return new ActivityOnlineCheckinDonationBinding((CoordinatorLayout) rootView,
          bindingBottomNavBar, continueButton, donationImage, editOtherAmount, otherAmountText,
          rootView_, selectDonation1, selectDonation2, selectDonation3, selectDonation4,
          selectDonation5, subtitle, title, bindingTopHeaderView4, bindingTopHeaderView5,
          bindingTopNavBar);
    }
    // getResourceName gives the package:type/entry name of the id the break left behind.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing edit_other_amount, the message ends in :id/edit_other_amount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
