/*
 * Binds the views of the content_oeeview_cart layout, whose root is an ObservableScrollView, to
 * typed fields. Both inflate overloads create the layout and pass its root to bind, which looks up
 * each child by id in a fixed order. Four included layouts are checked as views here and then
 * handed to their own binding's bind. The scrollView field is the root itself, taken by cast
 * rather than lookup. A missing child stops the search at the first gap with a
 * NullPointerException naming that id, so no partly filled binding is returned.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.utilities.ExpandedListViewAddonsCart;
import com.calnolin.sandals.utilities.ObservableScrollView;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentOeeviewCartBinding implements ViewBinding {
  @NonNull
  private final ObservableScrollView rootView;

  @NonNull
  public final ExpandedListViewAddonsCart addonsListView;

  @NonNull
  public final BackToMainButtonBinding backButtonLayout;

  @NonNull
  public final CustomTextView cartReviewTitle;

  @NonNull
  public final Completion3Binding completionLayout;

  @NonNull
  public final LinearLayout continueButton;

  @NonNull
  public final CustomTextView dateRange;

  @NonNull
  public final LinearLayout moreButton;

  @NonNull
  public final SandalsResortTitleDarkBinding resortTitleLayout;

  /**
   * Same reference as rootView, since bind casts the root instead of looking it up.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final CustomTextView totalPrice;

  @NonNull
  public final CustomTextView totalPriceText;

  @NonNull
  public final VacationExtrasTitleBinding vacationExtrasTitleLayout;

  private ContentOeeviewCartBinding(@NonNull ObservableScrollView rootView,
      @NonNull ExpandedListViewAddonsCart addonsListView,
      @NonNull BackToMainButtonBinding backButtonLayout,
      @NonNull CustomTextView cartReviewTitle, @NonNull Completion3Binding completionLayout,
      @NonNull LinearLayout continueButton, @NonNull CustomTextView dateRange,
      @NonNull LinearLayout moreButton,
      @NonNull SandalsResortTitleDarkBinding resortTitleLayout,
      @NonNull ObservableScrollView scrollView, @NonNull CustomTextView totalPrice,
      @NonNull CustomTextView totalPriceText,
      @NonNull VacationExtrasTitleBinding vacationExtrasTitleLayout) {
    this.rootView = rootView;
    this.addonsListView = addonsListView;
    this.backButtonLayout = backButtonLayout;
    this.cartReviewTitle = cartReviewTitle;
    this.completionLayout = completionLayout;
    this.continueButton = continueButton;
    this.dateRange = dateRange;
    this.moreButton = moreButton;
    this.resortTitleLayout = resortTitleLayout;
    this.scrollView = scrollView;
    this.totalPrice = totalPrice;
    this.totalPriceText = totalPriceText;
    this.vacationExtrasTitleLayout = vacationExtrasTitleLayout;
  }

  @Override
  @NonNull
  public ObservableScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOeeviewCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOeeviewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding the view by hand keeps the inflated root as the value
    // handed to bind. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.content_oeeview_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOeeviewCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out to the error path with id holding the view that was missing.
    // For example, if addons_list_view and back_button_layout are found but cart_review_title is
    // not, id is R.id.cart_review_title at the break and the exception names it.
    missingId: {
      id = R.id.addons_list_view;
      ExpandedListViewAddonsCart addonsListView = ViewBindings.findChildViewById(rootView, id);
      if (addonsListView == null) {
        break missingId;
      }

      id = R.id.back_button_layout;
      // Kept as a plain View: after the null check it goes to BackToMainButtonBinding.bind, so
      // that binding is built before any later lookup here runs.
      View backButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }
      BackToMainButtonBinding binding_backButtonLayout = BackToMainButtonBinding.bind(backButtonLayout);

      id = R.id.cart_review_title;
      CustomTextView cartReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartReviewTitle == null) {
        break missingId;
      }

      id = R.id.completion_layout;
      View completionLayout = ViewBindings.findChildViewById(rootView, id);
      if (completionLayout == null) {
        break missingId;
      }
      Completion3Binding binding_completionLayout = Completion3Binding.bind(completionLayout);

      id = R.id.continue_button;
      LinearLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.date_range;
      CustomTextView dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.more_button;
      LinearLayout moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.resort_title_layout;
      View resortTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (resortTitleLayout == null) {
        break missingId;
      }
      SandalsResortTitleDarkBinding binding_resortTitleLayout = SandalsResortTitleDarkBinding.bind(resortTitleLayout);

      // The root doubles as the scroll view. If it is not an ObservableScrollView, this cast
      // throws ClassCastException after the lookups above have passed.
      ObservableScrollView scrollView = (ObservableScrollView) rootView;

      id = R.id.total_price;
      CustomTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_price_text;
      CustomTextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.vacation_extras_title_layout;
      View vacationExtrasTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (vacationExtrasTitleLayout == null) {
        break missingId;
      }
      VacationExtrasTitleBinding binding_vacationExtrasTitleLayout = VacationExtrasTitleBinding.bind(vacationExtrasTitleLayout);

      // rootView gets a second cast of the same object, so it and scrollView are one reference.
      return new ContentOeeviewCartBinding((ObservableScrollView) rootView, addonsListView,
          binding_backButtonLayout, cartReviewTitle, binding_completionLayout, continueButton,
          dateRange, moreButton, binding_resortTitleLayout, scrollView, totalPrice, totalPriceText,
          binding_vacationExtrasTitleLayout);
    }
    // Turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
