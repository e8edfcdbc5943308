/*
 * Gives typed, non-null handles on the views of the reservation_in_past_view layout: two buttons,
 * their labels and two message texts. Both inflate methods end in bind, and a caller with an
 * already inflated root can call bind directly. bind looks up every child by id in a fixed order
 * and builds the object only when all six are found. All fields are final, so a binding stays tied
 * to one view tree.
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

public final class ReservationInPastViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeModal2Button;

  @NonNull
  public final CustomTextView closeModal2ButtonText;

  @NonNull
  public final LinearLayout joinModal2Button;

  @NonNull
  public final CustomTextView joinModal2ButtonText;

  @NonNull
  public final CustomTextView reservationInPastModalText1;

  @NonNull
  public final CustomTextView reservationInPastModalText2;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private ReservationInPastViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeModal2Button, @NonNull CustomTextView closeModal2ButtonText,
      @NonNull LinearLayout joinModal2Button, @NonNull CustomTextView joinModal2ButtonText,
      @NonNull CustomTextView reservationInPastModalText1,
      @NonNull CustomTextView reservationInPastModalText2) {
    this.rootView = rootView;
    this.closeModal2Button = closeModal2Button;
    this.closeModal2ButtonText = closeModal2ButtonText;
    this.joinModal2Button = joinModal2Button;
    this.joinModal2ButtonText = joinModal2ButtonText;
    this.reservationInPastModalText1 = reservationInPastModalText1;
    this.reservationInPastModalText2 = reservationInPastModalText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationInPastViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationInPastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so the root gets layout
    // params matching it, and the add happens below. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.reservation_in_past_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationInPastViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and landing on
    // the throw. id is set before each lookup, so after a break it holds the id of the first view
    // not found, and no later lookups run.
    missingId: {
      id = R.id.close_modal_2_button;
      LinearLayout closeModal2Button = ViewBindings.findChildViewById(rootView, id);
      if (closeModal2Button == null) {
        break missingId;
      }

      id = R.id.close_modal_2_button_text;
      CustomTextView closeModal2ButtonText = ViewBindings.findChildViewById(rootView, id);
      if (closeModal2ButtonText == null) {
        break missingId;
      }

      id = R.id.join_modal_2_button;
      LinearLayout joinModal2Button = ViewBindings.findChildViewById(rootView, id);
      if (joinModal2Button == null) {
        break missingId;
      }

      id = R.id.join_modal_2_button_text;
      CustomTextView joinModal2ButtonText = ViewBindings.findChildViewById(rootView, id);
      if (joinModal2ButtonText == null) {
        break missingId;
      }

      id = R.id.reservation_in_past_modal_text_1;
      CustomTextView reservationInPastModalText1 = ViewBindings.findChildViewById(rootView, id);
      if (reservationInPastModalText1 == null) {
        break missingId;
      }

      id = R.id.reservation_in_past_modal_text_2;
      CustomTextView reservationInPastModalText2 = ViewBindings.findChildViewById(rootView, id);
      if (reservationInPastModalText2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; this is checked only
      // after all children were found.
      return new ReservationInPastViewBinding((LinearLayout) rootView, closeModal2Button,
          closeModal2ButtonText, joinModal2Button, joinModal2ButtonText, reservationInPastModalText1,
          reservationInPastModalText2);
    }
    // Turns the integer id into its resource name, of the form package:id/close_modal_2_button, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
