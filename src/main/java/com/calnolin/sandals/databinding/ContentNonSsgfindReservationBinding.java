/*
 * Binds the content_non_ssgfind_reservation layout, a RelativeLayout holding three text fields
 * with their TextInputLayout wrappers, a button, a progress view, a title and two nested layouts.
 * For each nested layout it keeps a child binding, not a plain view. bind finds each child by id
 * in a fixed order. Each nested root is handed straight to the matching binding's bind before
 * later lookups run. The whole binding is built only if every lookup succeeds; otherwise a
 * NullPointerException names the first missing id.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentNonSsgfindReservationBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other layouts, no public field duplicates it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText arrivalDateField;

  @NonNull
  public final TextInputLayout arrivalDateInputLayout;

  @NonNull
  public final EditText enterYourReservationField;

  @NonNull
  public final TextInputLayout enterYourReservationInputLayout;

  @NonNull
  public final LinearLayout findMyReservationButton;

  @NonNull
  public final CustomTextView findMyReservationButtonText;

  @NonNull
  public final EditText primaryGuestLastNameField;

  @NonNull
  public final TextInputLayout primaryGuestLastNameInputLayout;

  @NonNull
  public final CircularProgressView progressView;

  /**
   * A binding object, not a view. Its views are reached through it, and the view bind found is the
   * root passed to ReservationInPastViewBinding.bind.
   */
  @NonNull
  public final ReservationInPastViewBinding reservationInPast;

  /**
   * A separate RelativeLayout from the nested layout above, found by its own id.
   */
  @NonNull
  public final RelativeLayout reservationInPastView;

  @NonNull
  public final ReservationNotFoundBinding reservationNotFound;

  @NonNull
  public final RelativeLayout reservationNotFoundView;

  @NonNull
  public final CustomTextView title;

  /**
   * Every argument comes from bind after its null checks. The nested bindings arrive already
   * built.
   */
  private ContentNonSsgfindReservationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText arrivalDateField, @NonNull TextInputLayout arrivalDateInputLayout,
      @NonNull EditText enterYourReservationField,
      @NonNull TextInputLayout enterYourReservationInputLayout,
      @NonNull LinearLayout findMyReservationButton,
      @NonNull CustomTextView findMyReservationButtonText,
      @NonNull EditText primaryGuestLastNameField,
      @NonNull TextInputLayout primaryGuestLastNameInputLayout,
      @NonNull CircularProgressView progressView,
      @NonNull ReservationInPastViewBinding reservationInPast,
      @NonNull RelativeLayout reservationInPastView,
      @NonNull ReservationNotFoundBinding reservationNotFound,
      @NonNull RelativeLayout reservationNotFoundView, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.arrivalDateField = arrivalDateField;
    this.arrivalDateInputLayout = arrivalDateInputLayout;
    this.enterYourReservationField = enterYourReservationField;
    this.enterYourReservationInputLayout = enterYourReservationInputLayout;
    this.findMyReservationButton = findMyReservationButton;
    this.findMyReservationButtonText = findMyReservationButtonText;
    this.primaryGuestLastNameField = primaryGuestLastNameField;
    this.primaryGuestLastNameInputLayout = primaryGuestLastNameInputLayout;
    this.progressView = progressView;
    this.reservationInPast = reservationInPast;
    this.reservationInPastView = reservationInPastView;
    this.reservationNotFound = reservationNotFound;
    this.reservationNotFoundView = reservationNotFoundView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNonSsgfindReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNonSsgfindReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching is done below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.content_non_ssgfind_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNonSsgfindReservationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break here jumps to the throw below with id set to the lookup that returned null. The
    // order of these lookups therefore decides which id is reported when several are missing.
    missingId: {
      id = R.id.arrival_date_field;
      EditText arrivalDateField = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDateField == null) {
        break missingId;
      }

      id = R.id.arrival_date_input_layout;
      // An EditText and its TextInputLayout wrapper are looked up separately by their own ids.
      // Both must be present, or bind fails.
      TextInputLayout arrivalDateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDateInputLayout == null) {
        break missingId;
      }

      id = R.id.enter_your_reservation_field;
      EditText enterYourReservationField = ViewBindings.findChildViewById(rootView, id);
      if (enterYourReservationField == null) {
        break missingId;
      }

      id = R.id.enter_your_reservation_input_layout;
      TextInputLayout enterYourReservationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterYourReservationInputLayout == null) {
        break missingId;
      }

      id = R.id.find_my_reservation_button;
      LinearLayout findMyReservationButton = ViewBindings.findChildViewById(rootView, id);
      if (findMyReservationButton == null) {
        break missingId;
      }

      id = R.id.find_my_reservation_button_text;
      CustomTextView findMyReservationButtonText = ViewBindings.findChildViewById(rootView, id);
      if (findMyReservationButtonText == null) {
        break missingId;
      }

      id = R.id.primary_guest_last_name_field;
      EditText primaryGuestLastNameField = ViewBindings.findChildViewById(rootView, id);
      if (primaryGuestLastNameField == null) {
        break missingId;
      }

      id = R.id.primary_guest_last_name_input_layout;
      TextInputLayout primaryGuestLastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryGuestLastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.progress_view;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.reservation_in_past;
      // Fetched as a plain View because it is only passed on to the nested binding's bind and is
      // not stored itself.
      View reservationInPast = ViewBindings.findChildViewById(rootView, id);
      if (reservationInPast == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind propagates out of
      // this method, and reservation_in_past_view and later views are never checked.
      ReservationInPastViewBinding binding_reservationInPast = ReservationInPastViewBinding.bind(reservationInPast);

      id = R.id.reservation_in_past_view;
      RelativeLayout reservationInPastView = ViewBindings.findChildViewById(rootView, id);
      if (reservationInPastView == null) {
        break missingId;
      }

      id = R.id.reservation_not_found;
      // Same pattern as reservation_in_past: find the nested layout's root here, then bind it as a
      // unit.
      View reservationNotFound = ViewBindings.findChildViewById(rootView, id);
      if (reservationNotFound == null) {
        break missingId;
      }
      // Only the nested binding is kept. The raw view stays reachable through that binding's own
      // getRoot.
      ReservationNotFoundBinding binding_reservationNotFound = ReservationNotFoundBinding.bind(reservationNotFound);

      id = R.id.reservation_not_found_view;
      RelativeLayout reservationNotFoundView = ViewBindings.findChildViewById(rootView, id);
      if (reservationNotFoundView == null) {
        break missingId;
      }

      id = R.id.title;
      // Checked last. With all fourteen earlier lookups passing and this one failing, the message
      // names title.
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; another type throws ClassCastException
      // only at this point, after all lookups have passed.
      return new ContentNonSsgfindReservationBinding((RelativeLayout) rootView, arrivalDateField,
          arrivalDateInputLayout, enterYourReservationField, enterYourReservationInputLayout,
          findMyReservationButton, findMyReservationButtonText, primaryGuestLastNameField,
          primaryGuestLastNameInputLayout, progressView, binding_reservationInPast,
          reservationInPastView, binding_reservationNotFound, reservationNotFoundView, title);
    }
    // getResourceName maps the numeric id back to its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
