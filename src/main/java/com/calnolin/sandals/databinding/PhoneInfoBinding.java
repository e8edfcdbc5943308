/*
 * Binds the phone_info layout: a LinearLayout root with two LinearLayout containers, two TextViews
 * (phone_1, phone_2) and a CustomTextView (phone_number_uk). inflate builds the tree and calls
 * bind. bind resolves the five ids in a fixed order and returns a fully populated binding, or
 * throws with the first missing id. Lookups go by id alone, so bind depends on being given a root
 * from this layout whose children have these ids and view types.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class PhoneInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nonSsgPhoneNumberLayout;

  @NonNull
  public final LinearLayout nonSsgPhoneNumberUkLayout;

  @NonNull
  public final TextView phone1;

  @NonNull
  public final TextView phone2;

  @NonNull
  public final CustomTextView phoneNumberUk;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees each argument is
   * non-null.
   */
  private PhoneInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nonSsgPhoneNumberLayout,
      @NonNull LinearLayout nonSsgPhoneNumberUkLayout, @NonNull TextView phone1,
      @NonNull TextView phone2, @NonNull CustomTextView phoneNumberUk) {
    this.rootView = rootView;
    this.nonSsgPhoneNumberLayout = nonSsgPhoneNumberLayout;
    this.nonSsgPhoneNumberUkLayout = nonSsgPhoneNumberUkLayout;
    this.phone1 = phone1;
    this.phone2 = phone2;
    this.phoneNumberUk = phoneNumberUk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and the root's layout_ attributes
    // are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the returned view is the layout root itself;
    // attachment, if requested, is a separate addView call.
    View root = inflater.inflate(R.layout.phone_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order starting with non_ssg_phone_number_layout. Only the earliest
    // missing view is reported, even when several are absent.
    missingId: {
      id = R.id.non_ssg_phone_number_layout;
      LinearLayout nonSsgPhoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonSsgPhoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.non_ssg_phone_number_uk_layout;
      LinearLayout nonSsgPhoneNumberUkLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonSsgPhoneNumberUkLayout == null) {
        break missingId;
      }

      id = R.id.phone_1;
      // The declared type is enforced at this assignment. If the view under phone_1 is not a
      // TextView, a ClassCastException is thrown here instead of the missing-view exception.
      TextView phone1 = ViewBindings.findChildViewById(rootView, id);
      if (phone1 == null) {
        break missingId;
      }

      id = R.id.phone_2;
      TextView phone2 = ViewBindings.findChildViewById(rootView, id);
      if (phone2 == null) {
        break missingId;
      }

      id = R.id.phone_number_uk;
      CustomTextView phoneNumberUk = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberUk == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast fails if the root is not a
      // LinearLayout.
      return new PhoneInfoBinding((LinearLayout) rootView, nonSsgPhoneNumberLayout,
          nonSsgPhoneNumberUkLayout, phone1, phone2, phoneNumberUk);
    }
    // getResourceName converts the int id to its package:type/name string, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
