/*
 * Binds the views of the content_oeeconfirmation layout to typed, final fields so screen code can
 * reach them without its own lookups. Control runs from either inflate overload into bind, which
 * looks up each required child id in a fixed order and hands the results to the private
 * constructor. Four of the children are included layouts, and each is wrapped in its own nested
 * binding. The root must be an ObservableScrollView, and it is exposed both through getRoot and as
 * the scrollView field. If any required id is absent, bind throws a NullPointerException naming
 * that id instead of returning a partial binding.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.utilities.ObservableScrollView;
import com.calnolin.sandals.widgets.CustomTextView;

/**
 * Each instance is an immutable holder whose references are fixed when bind succeeds, so they stay
 * valid for as long as the inflated tree they came from.
 */
public final class ContentOeeconfirmationBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as scrollView, because bind casts the root once for
   * each.
   */
  @NonNull
  private final ObservableScrollView rootView;

  /**
   * Nested binding built from the view with id back_layout, giving typed access to that included
   * layout's own children.
   */
  @NonNull
  public final BackToMainButtonBinding backLayout;

  @NonNull
  public final CustomTextView cancellationPolicyText;

  @NonNull
  public final TextView cartReviewTitle;

  @NonNull
  public final ImageView ccImage;

  /**
   * Nested binding built from the view with id completion_layout. Its own bind runs before this
   * class's lookups continue.
   */
  @NonNull
  public final Completion3Binding completionLayout;

  @NonNull
  public final CustomTextView confirmationNumber;

  @NonNull
  public final CustomTextView confirmationNumberText;

  @NonNull
  public final TextView confirmationSentToText;

  @NonNull
  public final CustomTextView dateRange;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final LinearLayout emailFieldLayout;

  @NonNull
  public final CustomTextView emailHasBeenSentToText;

  @NonNull
  public final TextView emailSentTo;

  @NonNull
  public final LinearLayout emailSentView;

  @NonNull
  public final CustomTextView emailUsed;

  @NonNull
  public final LinearLayout emailView;

  @NonNull
  public final CustomTextView noteCancelationPolicyText;

  @NonNull
  public final LinearLayout paidWithLayout;

  @NonNull
  public final CustomTextView paymentMadeWith;

  @NonNull
  public final CustomTextView purchasedForThisTripText;

  /**
   * Nested binding for the view with id resort_title_layout. A missing view inside that included
   * layout fails in its own bind, not here.
   */
  @NonNull
  public final SandalsResortTitleDarkBinding resortTitleLayout;

  /**
   * Not looked up by id. bind casts the root itself, so this and getRoot() refer to one view.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final LinearLayout sendEmailButton;

  @NonNull
  public final CustomTextView sendEmailButtonText;

  @NonNull
  public final CustomTextView thankYouText;

  /**
   * Nested binding for the view with id title_layout, created the same way as the other included
   * layouts.
   */
  @NonNull
  public final VacationExtrasTitleBinding titleLayout;

  @NonNull
  public final CustomTextView totalPrice;

  @NonNull
  public final CustomTextView totalPriceText;

  @NonNull
  public final CustomTextView useAnotherEmailText;

  @NonNull
  public final CustomTextView vacationExtrasText;

  private ContentOeeconfirmationBinding(@NonNull ObservableScrollView rootView,
      @NonNull BackToMainButtonBinding backLayout,
      @NonNull CustomTextView cancellationPolicyText, @NonNull TextView cartReviewTitle,
      @NonNull ImageView ccImage, @NonNull Completion3Binding completionLayout,
      @NonNull CustomTextView confirmationNumber, @NonNull CustomTextView confirmationNumberText,
      @NonNull TextView confirmationSentToText, @NonNull CustomTextView dateRange,
      @NonNull EditText emailField, @NonNull LinearLayout emailFieldLayout,
      @NonNull CustomTextView emailHasBeenSentToText, @NonNull TextView emailSentTo,
      @NonNull LinearLayout emailSentView, @NonNull CustomTextView emailUsed,
      @NonNull LinearLayout emailView, @NonNull CustomTextView noteCancelationPolicyText,
      @NonNull LinearLayout paidWithLayout, @NonNull CustomTextView paymentMadeWith,
      @NonNull CustomTextView purchasedForThisTripText,
      @NonNull SandalsResortTitleDarkBinding resortTitleLayout,
      @NonNull ObservableScrollView scrollView, @NonNull LinearLayout sendEmailButton,
      @NonNull CustomTextView sendEmailButtonText, @NonNull CustomTextView thankYouText,
      @NonNull VacationExtrasTitleBinding titleLayout, @NonNull CustomTextView totalPrice,
      @NonNull CustomTextView totalPriceText, @NonNull CustomTextView useAnotherEmailText,
      @NonNull CustomTextView vacationExtrasText) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.cancellationPolicyText = cancellationPolicyText;
    this.cartReviewTitle = cartReviewTitle;
    this.ccImage = ccImage;
    this.completionLayout = completionLayout;
    this.confirmationNumber = confirmationNumber;
    this.confirmationNumberText = confirmationNumberText;
    this.confirmationSentToText = confirmationSentToText;
    this.dateRange = dateRange;
    this.emailField = emailField;
    this.emailFieldLayout = emailFieldLayout;
    this.emailHasBeenSentToText = emailHasBeenSentToText;
    this.emailSentTo = emailSentTo;
    this.emailSentView = emailSentView;
    this.emailUsed = emailUsed;
    this.emailView = emailView;
    this.noteCancelationPolicyText = noteCancelationPolicyText;
    this.paidWithLayout = paidWithLayout;
    this.paymentMadeWith = paymentMadeWith;
    this.purchasedForThisTripText = purchasedForThisTripText;
    this.resortTitleLayout = resortTitleLayout;
    this.scrollView = scrollView;
    this.sendEmailButton = sendEmailButton;
    this.sendEmailButtonText = sendEmailButtonText;
    this.thankYouText = thankYouText;
    this.titleLayout = titleLayout;
    this.totalPrice = totalPrice;
    this.totalPriceText = totalPriceText;
    this.useAnotherEmailText = useAnotherEmailText;
    this.vacationExtrasText = vacationExtrasText;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ObservableScrollView return type, so callers
   * can use scroll-specific methods without a cast.
   */
  @Override
  @NonNull
  public ObservableScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. The inflated root gets no layout params derived from
   * a parent, and the caller must add it to a hierarchy.
   */
  @NonNull
  public static ContentOeeconfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOeeconfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so the inflater can build layout params from
    // the parent without adding the view. That keeps the returned root equal to the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.content_oeeconfirmation, parent, false);
    // Attaching happens here by hand, so a true flag needs a non-null parent. With a null parent
    // and true, addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the lookups run on the same view tree either way.
    return bind(root);
  }

  /**
   * rootView must be the inflated root of this layout and an ObservableScrollView. Any other type
   * fails with ClassCastException at the casts below, before a binding is built.
   */
  @NonNull
  public static ContentOeeconfirmationBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails, it still names the missing view
    // for the error message after the labeled block.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. Reaching the
    // return at the block's end means all lookups succeeded.
    missingId: {
      id = R.id.back_layout;
      // Lookups run in the order written, so the first absent id in this order is the one
      // reported. For example, if both email_field and total_price are missing, the message names
      // email_field, which is checked first.
      View backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the included layout and can throw there with
      // its own missing-id message.
      BackToMainButtonBinding binding_backLayout = BackToMainButtonBinding.bind(backLayout);

      id = R.id.cancellation_policy_text;
      // The cast assumes the view found for this id is a CustomTextView. A view of another class
      // would throw ClassCastException rather than the missing-view message.
      CustomTextView cancellationPolicyText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancellationPolicyText == null) {
        break missingId;
      }

      id = R.id.cart_review_title;
      TextView cartReviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartReviewTitle == null) {
        break missingId;
      }

      id = R.id.cc_image;
      ImageView ccImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ccImage == null) {
        break missingId;
      }

      id = R.id.completion_layout;
      View completionLayout = ViewBindings.findChildViewById(rootView, id);
      if (completionLayout == null) {
        break missingId;
      }
      Completion3Binding binding_completionLayout = Completion3Binding.bind(completionLayout);

      id = R.id.confirmation_number;
      CustomTextView confirmationNumber = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationNumber == null) {
        break missingId;
      }

      id = R.id.confirmation_number_text;
      CustomTextView confirmationNumberText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationNumberText == null) {
        break missingId;
      }

      id = R.id.confirmation_sent_to_text;
      TextView confirmationSentToText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationSentToText == null) {
        break missingId;
      }

      id = R.id.date_range;
      CustomTextView dateRange = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.email_field;
      EditText emailField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.email_field_layout;
      LinearLayout emailFieldLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailFieldLayout == null) {
        break missingId;
      }

      id = R.id.email_has_been_sent_to_text;
      CustomTextView emailHasBeenSentToText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (emailHasBeenSentToText == null) {
        break missingId;
      }

      id = R.id.email_sent_to;
      TextView emailSentTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailSentTo == null) {
        break missingId;
      }

      id = R.id.email_sent_view;
      LinearLayout emailSentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailSentView == null) {
        break missingId;
      }

      id = R.id.email_used;
      CustomTextView emailUsed = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (emailUsed == null) {
        break missingId;
      }

      id = R.id.email_view;
      LinearLayout emailView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.note_cancelation_policy_text;
      CustomTextView noteCancelationPolicyText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteCancelationPolicyText == null) {
        break missingId;
      }

      id = R.id.paid_with_layout;
      LinearLayout paidWithLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paidWithLayout == null) {
        break missingId;
      }

      id = R.id.payment_made_with;
      CustomTextView paymentMadeWith = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMadeWith == null) {
        break missingId;
      }

      id = R.id.purchased_for_this_trip_text;
      CustomTextView purchasedForThisTripText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (purchasedForThisTripText == null) {
        break missingId;
      }

      id = R.id.resort_title_layout;
      View resortTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (resortTitleLayout == null) {
        break missingId;
      }
      SandalsResortTitleDarkBinding binding_resortTitleLayout = SandalsResortTitleDarkBinding.bind(resortTitleLayout);

      // The root itself is cast instead of searched, and id is not changed. Nothing between here
      // and the next lookup can fail, so the id value left over from resort_title_layout is never
      // reported.
      ObservableScrollView scrollView = (ObservableScrollView) rootView;

      id = R.id.send_email_button;
      LinearLayout sendEmailButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendEmailButton == null) {
        break missingId;
      }

      id = R.id.send_email_button_text;
      CustomTextView sendEmailButtonText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (sendEmailButtonText == null) {
        break missingId;
      }

      id = R.id.thank_you_text;
      CustomTextView thankYouText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (thankYouText == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      VacationExtrasTitleBinding binding_titleLayout = VacationExtrasTitleBinding.bind(titleLayout);

      id = R.id.total_price;
      CustomTextView totalPrice = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_price_text;
      CustomTextView totalPriceText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.use_another_email_text;
      CustomTextView useAnotherEmailText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (useAnotherEmailText == null) {
        break missingId;
      }

      id = R.id.vacation_extras_text;
      CustomTextView vacationExtrasText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (vacationExtrasText == null) {
        break missingId;
      }

      // rootView is cast again for the root field. The same object is therefore passed twice, once
      // as the root and once as scrollView.
      return new ContentOeeconfirmationBinding((ObservableScrollView) rootView, binding_backLayout,
          cancellationPolicyText, cartReviewTitle, ccImage, binding_completionLayout,
          confirmationNumber, confirmationNumberText, confirmationSentToText, dateRange,
          emailField, emailFieldLayout, emailHasBeenSentToText, emailSentTo, emailSentView,
          emailUsed, emailView, noteCancelationPolicyText, paidWithLayout, paymentMadeWith,
          purchasedForThisTripText, binding_resortTitleLayout, scrollView, sendEmailButton,
          sendEmailButtonText, thankYouText, binding_titleLayout, totalPrice, totalPriceText,
          useAnotherEmailText, vacationExtrasText);
    }
    // The message uses the full resource name in "package:type/entry" form, for example "Missing
    // required view with ID: com.calnolin.sandals:id/email_field" when the email field is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The exception type is NullPointerException even though no null
    // was dereferenced, so callers catching it see the view's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
