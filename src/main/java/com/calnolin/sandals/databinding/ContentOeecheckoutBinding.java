/*
 * Holds typed references to the views of the content_oeecheckout layout, so callers read fields
 * instead of looking views up by id. An instance comes only from bind, which both inflate
 * overloads reach after inflating the layout. bind looks up each id under the given root in a
 * fixed order and either fills every field or throws. Three fields wrap included sub-layouts in
 * their own binding objects rather than plain views. The root is a ScrollView, reachable both
 * through getRoot and through the scroll field.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

/**
 * Implementing ViewBinding lets code that handles any binding call getRoot on this one. The fields
 * are public final and set once in the private constructor, so a binding never points at a
 * different view later; to get views of a fresh tree, call bind or inflate again.
 */
public final class ContentOeecheckoutBinding implements ViewBinding {
  /**
   * Same object as the public scroll field; kept private so that getRoot is the documented way to
   * reach the top of the tree.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The address1 input is a trio: the TextInputLayout wrapper, the EditText the user types into,
   * and a separate TextView for error text. The city, card number, cardholder name, CVV and zip
   * code inputs follow the same pattern.
   */
  @NonNull
  public final TextInputLayout address1;

  @NonNull
  public final EditText address1Field;

  @NonNull
  public final TextView address1FieldError;

  /**
   * Unlike address1, address2 has no error TextView in this binding, so any message for it has to
   * be shown some other way.
   */
  @NonNull
  public final TextInputLayout address2;

  @NonNull
  public final EditText address2Field;

  /**
   * Spelled as its id aggree_to_terms, so search the layout for that spelling, not a corrected
   * one.
   */
  @NonNull
  public final CheckBox aggreeToTerms;

  @NonNull
  public final TextView cartReviewTitle;

  @NonNull
  public final TextInputLayout city;

  @NonNull
  public final TextView cityError;

  @NonNull
  public final EditText cityField;

  @NonNull
  public final CustomTextView commentsQuestions;

  /**
   * This is a LinearLayout, not a Button, so click listeners and enabled state must be set on the
   * container itself.
   */
  @NonNull
  public final LinearLayout completePurchaseButton;

  /**
   * Nested binding for an included sub-layout; reach its views through this object's own fields
   * rather than through lookups on the root.
   */
  @NonNull
  public final Completion3Binding completionLayout;

  /**
   * Country is picked from countrySpinner, so it has a plain LinearLayout container plus its own
   * error TextView instead of a TextInputLayout.
   */
  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final TextView countryLayoutError;

  @NonNull
  public final Spinner countrySpinner;

  /**
   * Nested binding for the included card sub-layout, built in bind from the view found under
   * credit_card_layout.
   */
  @NonNull
  public final CreditCardsBinding creditCardLayout;

  /**
   * An ImageView, so it has no button behaviour of its own; a click listener must be attached by
   * the caller.
   */
  @NonNull
  public final ImageView cvvHelpButton;

  @NonNull
  public final EditText editComments;

  @NonNull
  public final TextInputLayout enterCardNumber;

  @NonNull
  public final TextView enterCardNumberError;

  @NonNull
  public final EditText enterCardNumberField;

  @NonNull
  public final TextInputLayout enterCardholderName;

  @NonNull
  public final TextView enterCardholderNameError;

  @NonNull
  public final EditText enterCardholderNameField;

  @NonNull
  public final TextInputLayout enterCvv;

  @NonNull
  public final TextView enterCvvError;

  @NonNull
  public final EditText enterCvvField;

  /**
   * The expiry date is chosen through monthExpireSpinner and yearExpireSpinner; this binding holds
   * no error view for the expiry date.
   */
  @NonNull
  public final LinearLayout expireDateLayout;

  @NonNull
  public final CustomTextView max1000Characters;

  @NonNull
  public final Spinner monthExpireSpinner;

  /**
   * Not looked up by id: bind casts the root itself, so this is the same ScrollView that getRoot
   * returns.
   */
  @NonNull
  public final ScrollView scroll;

  /**
   * State has two input paths held side by side: a typed field (stateField inside stateLayout,
   * with stateLayoutError and the two text views) and a spinner (stateSpinner inside
   * stateSpinnerLayout, with stateSpinnerLayoutError). This binding sets no visibility on either;
   * callers decide which one is used.
   */
  @NonNull
  public final EditText stateField;

  @NonNull
  public final TextView stateFieldText;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextView stateLayoutError;

  @NonNull
  public final TextView stateLayoutText;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final LinearLayout stateSpinnerLayout;

  @NonNull
  public final TextView stateSpinnerLayoutError;

  @NonNull
  public final CustomTextView termsAndConditions;

  /**
   * Nested binding for an included title sub-layout, created in bind after its root view is found.
   */
  @NonNull
  public final VacationExtrasTitleBinding titleLayout;

  @NonNull
  public final CustomTextView totalPrice;

  @NonNull
  public final CustomTextView totalPriceText;

  /**
   * Checkbox whose state callers read; the binding only exposes it and attaches no listener.
   */
  @NonNull
  public final CheckBox useSameAddress;

  @NonNull
  public final Spinner yearExpireSpinner;

  /**
   * Zip code is a full trio plus zipCodeLabel, a fourth view the other inputs do not have.
   */
  @NonNull
  public final TextInputLayout zipCode;

  @NonNull
  public final TextView zipCodeError;

  @NonNull
  public final EditText zipCodeField;

  @NonNull
  public final TextView zipCodeLabel;

  /**
   * Private, so instances come only from bind. Parameters match the field order and bind passes
   * them by position; many share a type (TextView, EditText, TextInputLayout), so swapping two of
   * them in the call would still compile but would wire fields to the wrong views.
   */
  private ContentOeecheckoutBinding(@NonNull ScrollView rootView, @NonNull TextInputLayout address1,
      @NonNull EditText address1Field, @NonNull TextView address1FieldError,
      @NonNull TextInputLayout address2, @NonNull EditText address2Field,
      @NonNull CheckBox aggreeToTerms, @NonNull TextView cartReviewTitle,
      @NonNull TextInputLayout city, @NonNull TextView cityError, @NonNull EditText cityField,
      @NonNull CustomTextView commentsQuestions, @NonNull LinearLayout completePurchaseButton,
      @NonNull Completion3Binding completionLayout, @NonNull LinearLayout countryLayout,
      @NonNull TextView countryLayoutError, @NonNull Spinner countrySpinner,
      @NonNull CreditCardsBinding creditCardLayout, @NonNull ImageView cvvHelpButton,
      @NonNull EditText editComments, @NonNull TextInputLayout enterCardNumber,
      @NonNull TextView enterCardNumberError, @NonNull EditText enterCardNumberField,
      @NonNull TextInputLayout enterCardholderName, @NonNull TextView enterCardholderNameError,
      @NonNull EditText enterCardholderNameField, @NonNull TextInputLayout enterCvv,
      @NonNull TextView enterCvvError, @NonNull EditText enterCvvField,
      @NonNull LinearLayout expireDateLayout, @NonNull CustomTextView max1000Characters,
      @NonNull Spinner monthExpireSpinner, @NonNull ScrollView scroll, @NonNull EditText stateField,
      @NonNull TextView stateFieldText, @NonNull TextInputLayout stateLayout,
      @NonNull TextView stateLayoutError, @NonNull TextView stateLayoutText,
      @NonNull Spinner stateSpinner, @NonNull LinearLayout stateSpinnerLayout,
      @NonNull TextView stateSpinnerLayoutError, @NonNull CustomTextView termsAndConditions,
      @NonNull VacationExtrasTitleBinding titleLayout, @NonNull CustomTextView totalPrice,
      @NonNull CustomTextView totalPriceText, @NonNull CheckBox useSameAddress,
      @NonNull Spinner yearExpireSpinner, @NonNull TextInputLayout zipCode,
      @NonNull TextView zipCodeError, @NonNull EditText zipCodeField,
      @NonNull TextView zipCodeLabel) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address1Field = address1Field;
    this.address1FieldError = address1FieldError;
    this.address2 = address2;
    this.address2Field = address2Field;
    this.aggreeToTerms = aggreeToTerms;
    this.cartReviewTitle = cartReviewTitle;
    this.city = city;
    this.cityError = cityError;
    this.cityField = cityField;
    this.commentsQuestions = commentsQuestions;
    this.completePurchaseButton = completePurchaseButton;
    this.completionLayout = completionLayout;
    this.countryLayout = countryLayout;
    this.countryLayoutError = countryLayoutError;
    this.countrySpinner = countrySpinner;
    this.creditCardLayout = creditCardLayout;
    this.cvvHelpButton = cvvHelpButton;
    this.editComments = editComments;
    this.enterCardNumber = enterCardNumber;
    this.enterCardNumberError = enterCardNumberError;
    this.enterCardNumberField = enterCardNumberField;
    this.enterCardholderName = enterCardholderName;
    this.enterCardholderNameError = enterCardholderNameError;
    this.enterCardholderNameField = enterCardholderNameField;
    this.enterCvv = enterCvv;
    this.enterCvvError = enterCvvError;
    this.enterCvvField = enterCvvField;
    this.expireDateLayout = expireDateLayout;
    this.max1000Characters = max1000Characters;
    this.monthExpireSpinner = monthExpireSpinner;
    this.scroll = scroll;
    this.stateField = stateField;
    this.stateFieldText = stateFieldText;
    this.stateLayout = stateLayout;
    this.stateLayoutError = stateLayoutError;
    this.stateLayoutText = stateLayoutText;
    this.stateSpinner = stateSpinner;
    this.stateSpinnerLayout = stateSpinnerLayout;
    this.stateSpinnerLayoutError = stateSpinnerLayoutError;
    this.termsAndConditions = termsAndConditions;
    this.titleLayout = titleLayout;
    this.totalPrice = totalPrice;
    this.totalPriceText = totalPriceText;
    this.useSameAddress = useSameAddress;
    this.yearExpireSpinner = yearExpireSpinner;
    this.zipCode = zipCode;
    this.zipCodeError = zipCodeError;
    this.zipCodeField = zipCodeField;
    this.zipCodeLabel = zipCodeLabel;
  }

  /**
   * The return type narrows View to ScrollView, so callers get the scroll container without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against;
   * the caller must attach getRoot() itself, for example as an activity's content view.
   */
  @NonNull
  public static ContentOeecheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout parameters suited to that parent, then
   * attaches only when attachToParent is true. When attachToParent is true, parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static ContentOeecheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true LayoutInflater returns the parent
    // rather than the inflated view, and bind would then receive the wrong root.
    View root = inflater.inflate(R.layout.content_oeecheckout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the top ScrollView of content_oeecheckout, or a view of the same shape. On
   * success every field is non-null; if any id is not found, the method throws a
   * NullPointerException naming the first missing id in lookup order; if all ids are found but the
   * root is not a ScrollView, the cast throws ClassCastException.
   */
  @NonNull
  public static ContentOeecheckoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and tells the error
    // path which lookup failed.
    int id;
    // Any break leaves this block and jumps straight to the error path after it; only the return
    // at the end of the block avoids that path.
    missingId: {
      // Each step stores the id before the lookup, so the order of steps decides which id is
      // reported when several are missing; for example, if both address_2 and city are absent,
      // address_2 is named.
      id = R.id.address_1;
      TextInputLayout address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address_1_field;
      EditText address1Field = ViewBindings.findChildViewById(rootView, id);
      if (address1Field == null) {
        break missingId;
      }

      id = R.id.address_1_field_error;
      TextView address1FieldError = ViewBindings.findChildViewById(rootView, id);
      if (address1FieldError == null) {
        break missingId;
      }

      id = R.id.address_2;
      TextInputLayout address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.address_2_field;
      EditText address2Field = ViewBindings.findChildViewById(rootView, id);
      if (address2Field == null) {
        break missingId;
      }

      id = R.id.aggree_to_terms;
      CheckBox aggreeToTerms = ViewBindings.findChildViewById(rootView, id);
      if (aggreeToTerms == null) {
        break missingId;
      }

      id = R.id.cart_review_title;
      TextView cartReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartReviewTitle == null) {
        break missingId;
      }

      id = R.id.city;
      TextInputLayout city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_error;
      TextView cityError = ViewBindings.findChildViewById(rootView, id);
      if (cityError == null) {
        break missingId;
      }

      id = R.id.city_field;
      EditText cityField = ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      id = R.id.comments_questions;
      CustomTextView commentsQuestions = ViewBindings.findChildViewById(rootView, id);
      if (commentsQuestions == null) {
        break missingId;
      }

      id = R.id.complete_purchase_button;
      LinearLayout completePurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (completePurchaseButton == null) {
        break missingId;
      }

      id = R.id.completion_layout;
      // An included layout is found as a plain View under the include's id and only then wrapped,
      // so the id checked here belongs to the include, not to a view inside it.
      View completionLayout = ViewBindings.findChildViewById(rootView, id);
      if (completionLayout == null) {
        break missingId;
      }
      // The nested binding is built from the view just found; this happens mid-sequence, so it
      // runs before the lookups that follow it.
      Completion3Binding binding_completionLayout = Completion3Binding.bind(completionLayout);

      id = R.id.country_layout;
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_layout_error;
      TextView countryLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (countryLayoutError == null) {
        break missingId;
      }

      id = R.id.country_spinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.credit_card_layout;
      View creditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLayout == null) {
        break missingId;
      }
      // Same two-step pattern as completion_layout: null check on the included root first, then
      // the nested binding over it.
      CreditCardsBinding binding_creditCardLayout = CreditCardsBinding.bind(creditCardLayout);

      id = R.id.cvv_help_button;
      ImageView cvvHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (cvvHelpButton == null) {
        break missingId;
      }

      id = R.id.edit_comments;
      EditText editComments = ViewBindings.findChildViewById(rootView, id);
      if (editComments == null) {
        break missingId;
      }

      id = R.id.enter_card_number;
      TextInputLayout enterCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (enterCardNumber == null) {
        break missingId;
      }

      id = R.id.enter_card_number_error;
      TextView enterCardNumberError = ViewBindings.findChildViewById(rootView, id);
      if (enterCardNumberError == null) {
        break missingId;
      }

      id = R.id.enter_card_number_field;
      EditText enterCardNumberField = ViewBindings.findChildViewById(rootView, id);
      if (enterCardNumberField == null) {
        break missingId;
      }

      id = R.id.enter_cardholder_name;
      TextInputLayout enterCardholderName = ViewBindings.findChildViewById(rootView, id);
      if (enterCardholderName == null) {
        break missingId;
      }

      id = R.id.enter_cardholder_name_error;
      TextView enterCardholderNameError = ViewBindings.findChildViewById(rootView, id);
      if (enterCardholderNameError == null) {
        break missingId;
      }

      id = R.id.enter_cardholder_name_field;
      EditText enterCardholderNameField = ViewBindings.findChildViewById(rootView, id);
      if (enterCardholderNameField == null) {
        break missingId;
      }

      id = R.id.enter_cvv;
      TextInputLayout enterCvv = ViewBindings.findChildViewById(rootView, id);
      if (enterCvv == null) {
        break missingId;
      }

      id = R.id.enter_cvv_error;
      TextView enterCvvError = ViewBindings.findChildViewById(rootView, id);
      if (enterCvvError == null) {
        break missingId;
      }

      id = R.id.enter_cvv_field;
      EditText enterCvvField = ViewBindings.findChildViewById(rootView, id);
      if (enterCvvField == null) {
        break missingId;
      }

      id = R.id.expire_date_layout;
      LinearLayout expireDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (expireDateLayout == null) {
        break missingId;
      }

      id = R.id.max_1000_characters;
      CustomTextView max1000Characters = ViewBindings.findChildViewById(rootView, id);
      if (max1000Characters == null) {
        break missingId;
      }

      id = R.id.month_expire_spinner;
      Spinner monthExpireSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthExpireSpinner == null) {
        break missingId;
      }

      // No lookup and no null check: the root is the ScrollView, so it is cast directly and stored
      // as scroll.
      ScrollView scroll = (ScrollView) rootView;

      id = R.id.state_field;
      EditText stateField = ViewBindings.findChildViewById(rootView, id);
      if (stateField == null) {
        break missingId;
      }

      id = R.id.state_field_text;
      TextView stateFieldText = ViewBindings.findChildViewById(rootView, id);
      if (stateFieldText == null) {
        break missingId;
      }

      id = R.id.state_layout;
      TextInputLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.state_layout_error;
      TextView stateLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (stateLayoutError == null) {
        break missingId;
      }

      id = R.id.state_layout_text;
      TextView stateLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (stateLayoutText == null) {
        break missingId;
      }

      id = R.id.state_spinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.state_spinner_layout;
      LinearLayout stateSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.state_spinner_layout_error;
      TextView stateSpinnerLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinnerLayoutError == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      CustomTextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Third and last nested binding; after this, every remaining lookup is a plain typed view.
      VacationExtrasTitleBinding binding_titleLayout = VacationExtrasTitleBinding.bind(titleLayout);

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

      id = R.id.use_same_address;
      CheckBox useSameAddress = ViewBindings.findChildViewById(rootView, id);
      if (useSameAddress == null) {
        break missingId;
      }

      id = R.id.year_expire_spinner;
      Spinner yearExpireSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearExpireSpinner == null) {
        break missingId;
      }

      id = R.id.zip_code;
      TextInputLayout zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      id = R.id.zip_code_error;
      TextView zipCodeError = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeError == null) {
        break missingId;
      }

      id = R.id.zip_code_field;
      EditText zipCodeField = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeField == null) {
        break missingId;
      }

      id = R.id.zip_code_label;
      TextView zipCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null. The root is cast
      // again here, the same cast that produced scroll.
      return new ContentOeecheckoutBinding((ScrollView) rootView, address1, address1Field,
          address1FieldError, address2, address2Field, aggreeToTerms, cartReviewTitle, city,
          cityError, cityField, commentsQuestions, completePurchaseButton,
          binding_completionLayout, countryLayout, countryLayoutError, countrySpinner,
          binding_creditCardLayout, cvvHelpButton, editComments, enterCardNumber,
          enterCardNumberError, enterCardNumberField, enterCardholderName, enterCardholderNameError,
          enterCardholderNameField, enterCvv, enterCvvError, enterCvvField, expireDateLayout,
          max1000Characters, monthExpireSpinner, scroll, stateField, stateFieldText, stateLayout,
          stateLayoutError, stateLayoutText, stateSpinner, stateSpinnerLayout,
          stateSpinnerLayoutError, termsAndConditions, binding_titleLayout, totalPrice,
          totalPriceText, useSameAddress, yearExpireSpinner, zipCode, zipCodeError, zipCodeField,
          zipCodeLabel);
    }
    // getResourceName turns the int id into its package:type/name form. For example, if
    // zip_code_field were missing, missingId would be com.calnolin.sandals:id/zip_code_field, and
    // the message would read Missing required view with ID:
    // com.calnolin.sandals:id/zip_code_field.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding; a
    // layout change that drops or renames any of these ids surfaces here the first time bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
