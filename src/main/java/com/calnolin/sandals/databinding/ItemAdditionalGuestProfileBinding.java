/*
 * Wraps the item_additional_guest_profile layout and exposes thirteen CustomTextViews under a
 * LinearLayout root. These are label and value pairs for name, name number, last name, title,
 * gender, T-shirt size and birthday, plus additional_field. inflate builds the tree and passes its
 * root to bind. bind resolves all thirteen views in declared order and builds the binding only
 * when each is found, so every field of a returned binding is non-null.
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
import com.calnolin.sandals.widgets.CustomTextView;

public final class ItemAdditionalGuestProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView additionalField;

  @NonNull
  public final CustomTextView additionalGenderField;

  @NonNull
  public final CustomTextView additionalGenderText;

  @NonNull
  public final CustomTextView additionalLastNameField;

  @NonNull
  public final CustomTextView additionalLastNameText;

  @NonNull
  public final CustomTextView additionalNameNumberText;

  @NonNull
  public final CustomTextView additionalNameText;

  @NonNull
  public final CustomTextView additionalTitleField;

  @NonNull
  public final CustomTextView additionalTitleText;

  @NonNull
  public final CustomTextView additionalTshirtText;

  @NonNull
  public final CustomTextView birthdayField;

  @NonNull
  public final CustomTextView birthdayText;

  @NonNull
  public final CustomTextView tshirtSizeField;

  private ItemAdditionalGuestProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView additionalField, @NonNull CustomTextView additionalGenderField,
      @NonNull CustomTextView additionalGenderText,
      @NonNull CustomTextView additionalLastNameField,
      @NonNull CustomTextView additionalLastNameText,
      @NonNull CustomTextView additionalNameNumberText, @NonNull CustomTextView additionalNameText,
      @NonNull CustomTextView additionalTitleField, @NonNull CustomTextView additionalTitleText,
      @NonNull CustomTextView additionalTshirtText, @NonNull CustomTextView birthdayField,
      @NonNull CustomTextView birthdayText, @NonNull CustomTextView tshirtSizeField) {
    this.rootView = rootView;
    this.additionalField = additionalField;
    this.additionalGenderField = additionalGenderField;
    this.additionalGenderText = additionalGenderText;
    this.additionalLastNameField = additionalLastNameField;
    this.additionalLastNameText = additionalLastNameText;
    this.additionalNameNumberText = additionalNameNumberText;
    this.additionalNameText = additionalNameText;
    this.additionalTitleField = additionalTitleField;
    this.additionalTitleText = additionalTitleText;
    this.additionalTshirtText = additionalTshirtText;
    this.birthdayField = birthdayField;
    this.birthdayText = birthdayText;
    this.tshirtSizeField = tshirtSizeField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalGuestProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalGuestProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params. The manual addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_additional_guest_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalGuestProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id and ends in the exception below.
    int id;
    missingId: {
      // id is reassigned before each of the thirteen lookups, so on a break it holds the first id
      // that was not found. For example, if additional_gender_field is missing, only
      // additional_field has been checked before it, and the other eleven are not looked up.
      id = R.id.additional_field;
      CustomTextView additionalField = ViewBindings.findChildViewById(rootView, id);
      if (additionalField == null) {
        break missingId;
      }

      id = R.id.additional_gender_field;
      CustomTextView additionalGenderField = ViewBindings.findChildViewById(rootView, id);
      if (additionalGenderField == null) {
        break missingId;
      }

      // The R.id names here mix underscore forms such as additional_gender_field with camelCase
      // forms such as additionalGenderText. Each one must match its layout id exactly as written,
      // or the lookup returns null and bind throws.
      id = R.id.additionalGenderText;
      CustomTextView additionalGenderText = ViewBindings.findChildViewById(rootView, id);
      if (additionalGenderText == null) {
        break missingId;
      }

      id = R.id.additional_lastName_field;
      CustomTextView additionalLastNameField = ViewBindings.findChildViewById(rootView, id);
      if (additionalLastNameField == null) {
        break missingId;
      }

      id = R.id.additionalLastNameText;
      CustomTextView additionalLastNameText = ViewBindings.findChildViewById(rootView, id);
      if (additionalLastNameText == null) {
        break missingId;
      }

      id = R.id.additionalNameNumberText;
      CustomTextView additionalNameNumberText = ViewBindings.findChildViewById(rootView, id);
      if (additionalNameNumberText == null) {
        break missingId;
      }

      id = R.id.additionalNameText;
      CustomTextView additionalNameText = ViewBindings.findChildViewById(rootView, id);
      if (additionalNameText == null) {
        break missingId;
      }

      id = R.id.additional_title_field;
      CustomTextView additionalTitleField = ViewBindings.findChildViewById(rootView, id);
      if (additionalTitleField == null) {
        break missingId;
      }

      id = R.id.additionalTitleText;
      CustomTextView additionalTitleText = ViewBindings.findChildViewById(rootView, id);
      if (additionalTitleText == null) {
        break missingId;
      }

      id = R.id.additionalTshirtText;
      CustomTextView additionalTshirtText = ViewBindings.findChildViewById(rootView, id);
      if (additionalTshirtText == null) {
        break missingId;
      }

      // birthday_field and birthdayText are separate ids that both must be present. Renaming
      // either one in the layout without changing it here makes every bind fail with that view's
      // name.
      id = R.id.birthday_field;
      CustomTextView birthdayField = ViewBindings.findChildViewById(rootView, id);
      if (birthdayField == null) {
        break missingId;
      }

      id = R.id.birthdayText;
      CustomTextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.tshirt_size_field;
      CustomTextView tshirtSizeField = ViewBindings.findChildViewById(rootView, id);
      if (tshirtSizeField == null) {
        break missingId;
      }

      // The constructor arguments must keep the same order as its parameters. All thirteen share
      // the type CustomTextView, so swapping two would still compile but would put views in the
      // wrong fields.
      return new ItemAdditionalGuestProfileBinding((LinearLayout) rootView, additionalField,
          additionalGenderField, additionalGenderText, additionalLastNameField,
          additionalLastNameText, additionalNameNumberText, additionalNameText, additionalTitleField,
          additionalTitleText, additionalTshirtText, birthdayField, birthdayText, tshirtSizeField);
    }
    // getResourceName turns the failing int id into its full package:type/entry name, for example
    // a name ending in id/tshirt_size_field if the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
