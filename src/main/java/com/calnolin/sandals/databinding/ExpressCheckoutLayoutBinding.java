/*
 * Binds the express_checkout_layout layout to typed final fields: a LinearLayout root, a
 * TextInputLayout with an EditText, a CheckBox with its LinearLayout, TextViews, two Buttons, an
 * ImageView and a SignaturePad. inflate builds the tree and hands it to bind. bind resolves ten
 * child ids in order, uses the root itself for expressCheckoutLayout, and constructs the binding
 * only when every lookup succeeds; otherwise it throws with the first missing id.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.R;

public final class ExpressCheckoutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own id. cardholderName is looked up separately and is not taken from this
   * wrapper.
   */
  @NonNull
  public final TextInputLayout cardholderLayout;

  @NonNull
  public final EditText cardholderName;

  @NonNull
  public final CheckBox expressCheckbox;

  @NonNull
  public final LinearLayout expressCheckboxLayout;

  @NonNull
  public final TextView expressCheckoutDisclaimer;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final LinearLayout expressCheckoutLayout;

  @NonNull
  public final Button signatureAgreeButton;

  @NonNull
  public final ImageView signatureCheck;

  @NonNull
  public final Button signatureClearButton;

  /**
   * A view from the gcacace signature-pad library, bound by id like every other child.
   */
  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView signedOn;

  /**
   * Private. bind supplies every argument after confirming that each one is non-null.
   */
  private ExpressCheckoutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout cardholderLayout, @NonNull EditText cardholderName,
      @NonNull CheckBox expressCheckbox, @NonNull LinearLayout expressCheckboxLayout,
      @NonNull TextView expressCheckoutDisclaimer, @NonNull LinearLayout expressCheckoutLayout,
      @NonNull Button signatureAgreeButton, @NonNull ImageView signatureCheck,
      @NonNull Button signatureClearButton, @NonNull SignaturePad signaturePad,
      @NonNull TextView signedOn) {
    this.rootView = rootView;
    this.cardholderLayout = cardholderLayout;
    this.cardholderName = cardholderName;
    this.expressCheckbox = expressCheckbox;
    this.expressCheckboxLayout = expressCheckboxLayout;
    this.expressCheckoutDisclaimer = expressCheckoutDisclaimer;
    this.expressCheckoutLayout = expressCheckoutLayout;
    this.signatureAgreeButton = signatureAgreeButton;
    this.signatureCheck = signatureCheck;
    this.signatureClearButton = signatureClearButton;
    this.signaturePad = signaturePad;
    this.signedOn = signedOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for detached inflation, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attachment happens below only on request, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.express_checkout_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressCheckoutLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.cardholder_layout;
      // findChildViewById returns a generic type, so a view of a different class under this id
      // fails here with ClassCastException rather than taking the missing-id path.
      TextInputLayout cardholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardholderLayout == null) {
        break missingId;
      }

      id = R.id.cardholder_name;
      EditText cardholderName = ViewBindings.findChildViewById(rootView, id);
      if (cardholderName == null) {
        break missingId;
      }

      id = R.id.express_checkbox;
      CheckBox expressCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (expressCheckbox == null) {
        break missingId;
      }

      id = R.id.express_checkbox_layout;
      LinearLayout expressCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (expressCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.express_checkout_disclaimer;
      TextView expressCheckoutDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (expressCheckoutDisclaimer == null) {
        break missingId;
      }

      // The root serves as this field because the lookup searches only below the root, so no id
      // check applies. id still holds express_checkout_disclaimer here, but nothing breaks before
      // the next reassignment.
      LinearLayout expressCheckoutLayout = (LinearLayout) rootView;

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

      // rootView and expressCheckoutLayout reach the constructor as the same view.
      return new ExpressCheckoutLayoutBinding((LinearLayout) rootView, cardholderLayout,
          cardholderName, expressCheckbox, expressCheckboxLayout, expressCheckoutDisclaimer,
          expressCheckoutLayout, signatureAgreeButton, signatureCheck, signatureClearButton,
          signaturePad, signedOn);
    }
    // Turns the saved int id into a package:id/entry name, so the message ends in id/signature_pad
    // if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
