/*
 * Binds the phone_info_2 layout: a LinearLayout root with three CustomTextViews (phone_1, phone_2,
 * phone_number_uk) and two LinearLayout containers (phone_number_layout, phone_number_uk_layout).
 * inflate creates the tree and calls bind. bind fetches the five children in a fixed order and
 * either returns a binding whose fields are all non-null or throws naming the first missing id.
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

public final class PhoneInfo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView phone1;

  @NonNull
  public final CustomTextView phone2;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final CustomTextView phoneNumberUk;

  @NonNull
  public final LinearLayout phoneNumberUkLayout;

  /**
   * Only bind calls this, after each lookup has succeeded, which is what lets every field be
   * marked NonNull.
   */
  private PhoneInfo2Binding(@NonNull LinearLayout rootView, @NonNull CustomTextView phone1,
      @NonNull CustomTextView phone2, @NonNull LinearLayout phoneNumberLayout,
      @NonNull CustomTextView phoneNumberUk, @NonNull LinearLayout phoneNumberUkLayout) {
    this.rootView = rootView;
    this.phone1 = phone1;
    this.phone2 = phone2;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberUk = phoneNumberUk;
    this.phoneNumberUkLayout = phoneNumberUkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the root to it happens below, and only
    // when attachToParent is true; with parent null, that path throws NullPointerException.
    View root = inflater.inflate(R.layout.phone_info_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneInfo2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step overwrites id before its lookup, so when a lookup fails, id names exactly that
    // view. A later id is never checked once an earlier one is missing.
    missingId: {
      id = R.id.phone_1;
      CustomTextView phone1 = ViewBindings.findChildViewById(rootView, id);
      if (phone1 == null) {
        break missingId;
      }

      id = R.id.phone_2;
      CustomTextView phone2 = ViewBindings.findChildViewById(rootView, id);
      if (phone2 == null) {
        break missingId;
      }

      id = R.id.phone_number_layout;
      LinearLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_uk;
      CustomTextView phoneNumberUk = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberUk == null) {
        break missingId;
      }

      id = R.id.phone_number_uk_layout;
      LinearLayout phoneNumberUkLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberUkLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind was given a LinearLayout.
      return new PhoneInfo2Binding((LinearLayout) rootView, phone1, phone2, phoneNumberLayout,
          phoneNumberUk, phoneNumberUkLayout);
    }
    // For example, if phone_1, phone_2 and phone_number_layout are found but phone_number_uk is
    // missing, id is R.id.phone_number_uk, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
