/*
 * Gives typed, final references to the views of the checkin_payment_credit_card_layout layout:
 * text inputs with their TextInputLayout wrappers, a platform Spinner and an EditSpinner, a
 * CheckBox, labels, images, buttons and a SignaturePad. The root is a LinearLayout that is also
 * exposed as checkinCreditCardLayout. The included credit_cards view is wrapped in its own
 * CreditCardsBinding rather than held as a raw view. Both inflate overloads end in bind, which
 * looks up every required view by id in a fixed order and builds an instance only when each one is
 * present; otherwise it throws and names the first id in that order that could not be found.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.ExpirationDateEditText;
import com.reginald.editspinner.EditSpinner;

public final class CheckinPaymentCreditCardLayoutBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind passes the same root object both here and as
   * checkinCreditCardLayout, so the two fields refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressAdditionalEditText;

  @NonNull
  public final TextInputLayout addressAdditionalInputLayout;

  @NonNull
  public final EditText addressEditText;

  @NonNull
  public final TextInputLayout addressInputLayout;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final TextInputLayout cardholderLayout;

  @NonNull
  public final EditText cardholderName;

  @NonNull
  public final LinearLayout checkinCreditCardLayout;

  @NonNull
  public final EditText cityEditText;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final EditText countryEditText;

  @NonNull
  public final Spinner countrySpinner;

  /**
   * A nested binding for the included credit_cards view, so that view's children are reached
   * through creditCards rather than through fields of this class.
   */
  @NonNull
  public final CreditCardsBinding creditCards;

  @NonNull
  public final ImageView cvvHelpImageView;

  @NonNull
  public final RelativeLayout cvvHelpLayout;

  @NonNull
  public final TextInputLayout cvvLayout;

  @NonNull
  public final EditText cvvNumber;

  /**
   * Declared with the app's ExpirationDateEditText type, so the view under expiration_date must be
   * that widget for the cast in bind to succeed.
   */
  @NonNull
  public final ExpirationDateEditText expirationDate;

  @NonNull
  public final TextInputLayout expirationDateCard;

  @NonNull
  public final TextView labelDisclaimer;

  @NonNull
  public final TextView labelDisclaimerCredit;

  @NonNull
  public final TextView signBelowTextView;

  @NonNull
  public final Button signatureAgreeButton;

  @NonNull
  public final ImageView signatureCheck;

  @NonNull
  public final Button signatureClearButton;

  @NonNull
  public final TextView signatureDescriptionTextView;

  @NonNull
  public final TextView signatureName;

  /**
   * The SignaturePad type comes from an imported library; bind requires it like every other view,
   * so a layout without this view cannot be bound by this class.
   */
  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView signedOn;

  /**
   * The EditSpinner also comes from an imported library and is bound by that exact type, while the
   * country choice uses the platform Spinner; bind requires both, and it also requires the
   * separate countryEditText.
   */
  @NonNull
  public final EditSpinner stateEditSpinner;

  @NonNull
  public final TextInputLayout stateInputLayout;

  @NonNull
  public final CheckBox useSameAddressCheckbox;

  @NonNull
  public final EditText zipEditText;

  @NonNull
  public final TextInputLayout zipInputLayout;

  @NonNull
  public final TextView zipLabelTextView;

  /**
   * Only bind calls this, and only once every lookup has succeeded, so no argument is null. Many
   * parameters share a type (EditText, TextInputLayout, TextView), so the argument order at the
   * call in bind must follow this list exactly; swapping two of the same type would compile and
   * would bind the wrong view without any error.
   */
  private CheckinPaymentCreditCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressAdditionalEditText,
      @NonNull TextInputLayout addressAdditionalInputLayout, @NonNull EditText addressEditText,
      @NonNull TextInputLayout addressInputLayout, @NonNull LinearLayout addressLayout,
      @NonNull EditText cardNumber, @NonNull TextInputLayout cardNumberLayout,
      @NonNull TextInputLayout cardholderLayout, @NonNull EditText cardholderName,
      @NonNull LinearLayout checkinCreditCardLayout, @NonNull EditText cityEditText,
      @NonNull TextInputLayout cityInputLayout, @NonNull EditText countryEditText,
      @NonNull Spinner countrySpinner, @NonNull CreditCardsBinding creditCards,
      @NonNull ImageView cvvHelpImageView, @NonNull RelativeLayout cvvHelpLayout,
      @NonNull TextInputLayout cvvLayout, @NonNull EditText cvvNumber,
      @NonNull ExpirationDateEditText expirationDate,
      @NonNull TextInputLayout expirationDateCard, @NonNull TextView labelDisclaimer,
      @NonNull TextView labelDisclaimerCredit, @NonNull TextView signBelowTextView,
      @NonNull Button signatureAgreeButton, @NonNull ImageView signatureCheck,
      @NonNull Button signatureClearButton, @NonNull TextView signatureDescriptionTextView,
      @NonNull TextView signatureName, @NonNull SignaturePad signaturePad,
      @NonNull TextView signedOn, @NonNull EditSpinner stateEditSpinner,
      @NonNull TextInputLayout stateInputLayout, @NonNull CheckBox useSameAddressCheckbox,
      @NonNull EditText zipEditText, @NonNull TextInputLayout zipInputLayout,
      @NonNull TextView zipLabelTextView) {
    this.rootView = rootView;
    this.addressAdditionalEditText = addressAdditionalEditText;
    this.addressAdditionalInputLayout = addressAdditionalInputLayout;
    this.addressEditText = addressEditText;
    this.addressInputLayout = addressInputLayout;
    this.addressLayout = addressLayout;
    this.cardNumber = cardNumber;
    this.cardNumberLayout = cardNumberLayout;
    this.cardholderLayout = cardholderLayout;
    this.cardholderName = cardholderName;
    this.checkinCreditCardLayout = checkinCreditCardLayout;
    this.cityEditText = cityEditText;
    this.cityInputLayout = cityInputLayout;
    this.countryEditText = countryEditText;
    this.countrySpinner = countrySpinner;
    this.creditCards = creditCards;
    this.cvvHelpImageView = cvvHelpImageView;
    this.cvvHelpLayout = cvvHelpLayout;
    this.cvvLayout = cvvLayout;
    this.cvvNumber = cvvNumber;
    this.expirationDate = expirationDate;
    this.expirationDateCard = expirationDateCard;
    this.labelDisclaimer = labelDisclaimer;
    this.labelDisclaimerCredit = labelDisclaimerCredit;
    this.signBelowTextView = signBelowTextView;
    this.signatureAgreeButton = signatureAgreeButton;
    this.signatureCheck = signatureCheck;
    this.signatureClearButton = signatureClearButton;
    this.signatureDescriptionTextView = signatureDescriptionTextView;
    this.signatureName = signatureName;
    this.signaturePad = signaturePad;
    this.signedOn = signedOn;
    this.stateEditSpinner = stateEditSpinner;
    this.stateInputLayout = stateInputLayout;
    this.useSameAddressCheckbox = useSameAddressCheckbox;
    this.zipEditText = zipEditText;
    this.zipInputLayout = zipInputLayout;
    this.zipLabelTextView = zipLabelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinPaymentCreditCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // hierarchy itself, and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinPaymentCreditCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root, which bind
    // expects; a non-null parent still lets the inflater create layout params for it.
    View root = inflater.inflate(R.layout.checkin_payment_credit_card_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly
    // and a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinPaymentCreditCardLayoutBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a break leaves the labelled block, id names the
    // view that was missing and the message below can report it.
    int id;
    // Any lookup that returns null breaks out of this block to the throw; the return inside is
    // reached only if every lookup finds its view.
    missingId: {
      id = R.id.address_additional_edit_text;
      // findChildViewById searches the views below rootView, and its result is cast to the
      // declared type, so a view of a different type under this id throws a ClassCastException
      // instead of taking the null branch.
      EditText addressAdditionalEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressAdditionalEditText == null) {
        break missingId;
      }

      id = R.id.address_additional_input_layout;
      TextInputLayout addressAdditionalInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressAdditionalInputLayout == null) {
        break missingId;
      }

      id = R.id.address_edit_text;
      EditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.address_input_layout;
      TextInputLayout addressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInputLayout == null) {
        break missingId;
      }

      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.card_number;
      EditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_number_layout;
      TextInputLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.cardholder_layout;
      TextInputLayout cardholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardholderLayout == null) {
        break missingId;
      }

      id = R.id.cardholder_name;
      EditText cardholderName = ViewBindings.findChildViewById(rootView, id);
      if (cardholderName == null) {
        break missingId;
      }

      // The root is used as this container without a lookup. The cast throws a ClassCastException
      // if bind receives a view that is not a LinearLayout, but only after the nine lookups above
      // have succeeded.
      LinearLayout checkinCreditCardLayout = (LinearLayout) rootView;

      id = R.id.city_edit_text;
      EditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.city_input_layout;
      TextInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = R.id.country_edit_text;
      EditText countryEditText = ViewBindings.findChildViewById(rootView, id);
      if (countryEditText == null) {
        break missingId;
      }

      id = R.id.country_spinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      // The included layout is found as a plain View, because its contents are bound separately by
      // CreditCardsBinding below.
      id = R.id.credit_cards;
      View creditCards = ViewBindings.findChildViewById(rootView, id);
      if (creditCards == null) {
        break missingId;
      }
      // The nested binding is built right after the null check and before the remaining lookups.
      // If a later view turns out to be missing, the whole call still throws and this binding is
      // dropped.
      CreditCardsBinding binding_creditCards = CreditCardsBinding.bind(creditCards);

      id = R.id.cvv_help_image_view;
      ImageView cvvHelpImageView = ViewBindings.findChildViewById(rootView, id);
      if (cvvHelpImageView == null) {
        break missingId;
      }

      id = R.id.cvv_help_layout;
      RelativeLayout cvvHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvHelpLayout == null) {
        break missingId;
      }

      id = R.id.cvv_layout;
      TextInputLayout cvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvLayout == null) {
        break missingId;
      }

      id = R.id.cvv_number;
      EditText cvvNumber = ViewBindings.findChildViewById(rootView, id);
      if (cvvNumber == null) {
        break missingId;
      }

      id = R.id.expiration_date;
      ExpirationDateEditText expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.expiration_date_card;
      TextInputLayout expirationDateCard = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateCard == null) {
        break missingId;
      }

      id = R.id.label_disclaimer;
      TextView labelDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (labelDisclaimer == null) {
        break missingId;
      }

      id = R.id.label_disclaimer_credit;
      TextView labelDisclaimerCredit = ViewBindings.findChildViewById(rootView, id);
      if (labelDisclaimerCredit == null) {
        break missingId;
      }

      id = R.id.sign_below_text_view;
      TextView signBelowTextView = ViewBindings.findChildViewById(rootView, id);
      if (signBelowTextView == null) {
        break missingId;
      }

      id = R.id.signature_agree_button;
      Button signatureAgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (signatureAgreeButton == null) {
        break missingId;
      }

      id = R.id.signature_check;
      ImageView signatureCheck = ViewBindings.findChildViewById(rootView, id);
      if (signatureCheck == null) {
        break missingId;
      }

      id = R.id.signature_clear_button;
      Button signatureClearButton = ViewBindings.findChildViewById(rootView, id);
      if (signatureClearButton == null) {
        break missingId;
      }

      id = R.id.signature_description_text_view;
      TextView signatureDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (signatureDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.signature_name;
      TextView signatureName = ViewBindings.findChildViewById(rootView, id);
      if (signatureName == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.signed_on;
      TextView signedOn = ViewBindings.findChildViewById(rootView, id);
      if (signedOn == null) {
        break missingId;
      }

      id = R.id.state_edit_spinner;
      EditSpinner stateEditSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateEditSpinner == null) {
        break missingId;
      }

      id = R.id.state_input_layout;
      TextInputLayout stateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateInputLayout == null) {
        break missingId;
      }

      id = R.id.use_same_address_checkbox;
      CheckBox useSameAddressCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (useSameAddressCheckbox == null) {
        break missingId;
      }

      id = R.id.zip_edit_text;
      EditText zipEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipEditText == null) {
        break missingId;
      }

      id = R.id.zip_input_layout;
      TextInputLayout zipInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipInputLayout == null) {
        break missingId;
      }

      id = R.id.zip_label_text_view;
      TextView zipLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (zipLabelTextView == null) {
        break missingId;
      }

      // binding_creditCards, not the raw creditCards view, goes into the creditCards slot,
      // matching that field's CreditCardsBinding type.
      return new CheckinPaymentCreditCardLayoutBinding((LinearLayout) rootView,
          addressAdditionalEditText, addressAdditionalInputLayout, addressEditText,
          addressInputLayout, addressLayout, cardNumber, cardNumberLayout, cardholderLayout,
          cardholderName, checkinCreditCardLayout, cityEditText, cityInputLayout, countryEditText,
          countrySpinner, binding_creditCards, cvvHelpImageView, cvvHelpLayout, cvvLayout, cvvNumber,
          expirationDate, expirationDateCard, labelDisclaimer, labelDisclaimerCredit,
          signBelowTextView, signatureAgreeButton, signatureCheck, signatureClearButton,
          signatureDescriptionTextView, signatureName, signaturePad, signedOn, stateEditSpinner,
          stateInputLayout, useSameAddressCheckbox, zipEditText, zipInputLayout, zipLabelTextView);
    }
    // For example, if cvv_layout and zip_edit_text are both missing, cvv_layout is checked first,
    // so id holds R.id.cvv_layout and the message ends in id/cvv_layout; the later gap is reported
    // only once this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
