/*
 * Holds typed references to the required views of the content_online_checkin_reservation layout: a
 * RelativeLayout root holding text inputs, spinners, a check box, lists, a scroll container and
 * four included sub-layouts. Both inflate methods end in bind, which looks up each child by id in
 * a fixed order and wraps each included layout in its own binding class. Only after all lookups
 * succeed does bind call the private constructor, passing the root cast to RelativeLayout. The
 * first id that cannot be found stops the lookup and is reported in a NullPointerException, so no
 * instance is built with a missing view.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.R;
import com.calnolin.sandals.utilities.ExpandedListView;
import com.calnolin.sandals.widgets.CustomTextView;
import com.calnolin.sandals.widgets.NDSpinner;

public final class ContentOnlineCheckinReservationBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot. The remaining forty fields are public and final, so
   * callers read them directly but cannot rebind them.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout additionalGuestsPointer;

  @NonNull
  public final RecyclerView additionalGuestsRecyclerView;

  @NonNull
  public final CustomTextView additionalGuestsText;

  /**
   * Each TextInputLayout and EditText in this class is looked up by its own id. bind never checks
   * that a field sits inside the layout whose name it resembles.
   */
  @NonNull
  public final TextInputLayout address1;

  @NonNull
  public final EditText address1Field;

  @NonNull
  public final TextInputLayout address2;

  @NonNull
  public final EditText address2Field;

  @NonNull
  public final ExpandedListView bookingsListView;

  @NonNull
  public final TextInputLayout city;

  @NonNull
  public final EditText cityField;

  @NonNull
  public final LinearLayout continueButton;

  @NonNull
  public final CustomTextView countryText;

  @NonNull
  public final TextInputLayout dateOfBirth;

  @NonNull
  public final EditText dobField;

  @NonNull
  public final TextInputLayout firstName;

  @NonNull
  public final EditText firstNameField;

  @NonNull
  public final CheckBox joinSandalsSelectRewardsProgram;

  @NonNull
  public final LinearLayout joinSsgView;

  @NonNull
  public final TextInputLayout landlinePhone;

  @NonNull
  public final EditText landlinePhoneField;

  @NonNull
  public final TextInputLayout lastName;

  @NonNull
  public final EditText lastNameField;

  @NonNull
  public final TextInputLayout mobilePhone;

  @NonNull
  public final EditText mobilePhoneField;

  @NonNull
  public final TextInputLayout personalEmail;

  @NonNull
  public final EditText personalEmailField;

  @NonNull
  public final CustomTextView primaryGuestInformation;

  /**
   * Holds a binding object built by ReservationBoxGuestsBinding.bind from the included view, not
   * the view itself. Its inner views are reached through this object.
   */
  @NonNull
  public final ReservationBoxGuestsBinding reservationBox;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Also a nested binding, built by SpecialOccasionDatePickerBinding.bind from the included view
   * found under special_occasion_date_picker_layout.
   */
  @NonNull
  public final SpecialOccasionDatePickerBinding specialOccasionDatePickerLayout;

  /**
   * Declared as NDSpinner, unlike spinnerState, which is a plain Spinner. The view under
   * spinner_country must therefore be that class or a subclass, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final NDSpinner spinnerCountry;

  /**
   * spinnerState with spinnerStateView and stateField with stateFieldLayout are both required.
   * bind fails if any of the four is absent from the layout.
   */
  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final LinearLayout spinnerStateView;

  @NonNull
  public final EditText stateField;

  @NonNull
  public final TextInputLayout stateFieldLayout;

  @NonNull
  public final CustomTextView stateText;

  /**
   * Uses the same Completion4Binding and Completion5Binding header classes, under the same
   * top_header_view ids, as the payment submit binding.
   */
  @NonNull
  public final Completion4Binding topHeaderView4;

  @NonNull
  public final Completion5Binding topHeaderView5;

  @NonNull
  public final TextInputLayout zipCode;

  @NonNull
  public final EditText zipCodeField;

  /**
   * Many parameters share a type (thirteen TextInputLayout or EditText in a row), so swapping two
   * arguments here or in bind still compiles but wires the wrong views. The order must match the
   * call at the end of bind exactly.
   */
  private ContentOnlineCheckinReservationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout additionalGuestsPointer,
      @NonNull RecyclerView additionalGuestsRecyclerView,
      @NonNull CustomTextView additionalGuestsText, @NonNull TextInputLayout address1,
      @NonNull EditText address1Field, @NonNull TextInputLayout address2,
      @NonNull EditText address2Field, @NonNull ExpandedListView bookingsListView,
      @NonNull TextInputLayout city, @NonNull EditText cityField,
      @NonNull LinearLayout continueButton, @NonNull CustomTextView countryText,
      @NonNull TextInputLayout dateOfBirth, @NonNull EditText dobField,
      @NonNull TextInputLayout firstName, @NonNull EditText firstNameField,
      @NonNull CheckBox joinSandalsSelectRewardsProgram, @NonNull LinearLayout joinSsgView,
      @NonNull TextInputLayout landlinePhone, @NonNull EditText landlinePhoneField,
      @NonNull TextInputLayout lastName, @NonNull EditText lastNameField,
      @NonNull TextInputLayout mobilePhone, @NonNull EditText mobilePhoneField,
      @NonNull TextInputLayout personalEmail, @NonNull EditText personalEmailField,
      @NonNull CustomTextView primaryGuestInformation, @NonNull ReservationBoxGuestsBinding reservationBox,
      @NonNull NestedScrollView scrollView,
      @NonNull SpecialOccasionDatePickerBinding specialOccasionDatePickerLayout,
      @NonNull NDSpinner spinnerCountry, @NonNull Spinner spinnerState,
      @NonNull LinearLayout spinnerStateView, @NonNull EditText stateField,
      @NonNull TextInputLayout stateFieldLayout, @NonNull CustomTextView stateText,
      @NonNull Completion4Binding topHeaderView4, @NonNull Completion5Binding topHeaderView5,
      @NonNull TextInputLayout zipCode, @NonNull EditText zipCodeField) {
    this.rootView = rootView;
    this.additionalGuestsPointer = additionalGuestsPointer;
    this.additionalGuestsRecyclerView = additionalGuestsRecyclerView;
    this.additionalGuestsText = additionalGuestsText;
    this.address1 = address1;
    this.address1Field = address1Field;
    this.address2 = address2;
    this.address2Field = address2Field;
    this.bookingsListView = bookingsListView;
    this.city = city;
    this.cityField = cityField;
    this.continueButton = continueButton;
    this.countryText = countryText;
    this.dateOfBirth = dateOfBirth;
    this.dobField = dobField;
    this.firstName = firstName;
    this.firstNameField = firstNameField;
    this.joinSandalsSelectRewardsProgram = joinSandalsSelectRewardsProgram;
    this.joinSsgView = joinSsgView;
    this.landlinePhone = landlinePhone;
    this.landlinePhoneField = landlinePhoneField;
    this.lastName = lastName;
    this.lastNameField = lastNameField;
    this.mobilePhone = mobilePhone;
    this.mobilePhoneField = mobilePhoneField;
    this.personalEmail = personalEmail;
    this.personalEmailField = personalEmailField;
    this.primaryGuestInformation = primaryGuestInformation;
    this.reservationBox = reservationBox;
    this.scrollView = scrollView;
    this.specialOccasionDatePickerLayout = specialOccasionDatePickerLayout;
    this.spinnerCountry = spinnerCountry;
    this.spinnerState = spinnerState;
    this.spinnerStateView = spinnerStateView;
    this.stateField = stateField;
    this.stateFieldLayout = stateFieldLayout;
    this.stateText = stateText;
    this.topHeaderView4 = topHeaderView4;
    this.topHeaderView5 = topHeaderView5;
    this.zipCode = zipCode;
    this.zipCodeField = zipCodeField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not applied; the caller
   * attaches getRoot wherever it needs.
   */
  @NonNull
  public static ContentOnlineCheckinReservationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOnlineCheckinReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only provides layout parameters. Attaching through inflate would
    // make it return the parent, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.content_online_checkin_reservation, parent, false);
    // A null parent with attachToParent set to true fails here, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOnlineCheckinReservationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order follows the id names alphabetically, and id is set before each lookup so
    // that a break leaves it holding the failing id. Example: if city_field and zip_code are both
    // missing, the break happens at city_field, which is the name reported, and zip_code is never
    // reached.
    missingId: {
      id = R.id.additional_guests_pointer;
      // findChildViewById returns null when no descendant has this id. The generic result is
      // assigned to LinearLayout, so a view of another class under this id throws
      // ClassCastException here rather than leading to a break.
      LinearLayout additionalGuestsPointer = ViewBindings.findChildViewById(rootView, id);
      if (additionalGuestsPointer == null) {
        break missingId;
      }

      id = R.id.additional_guests_recycler_view;
      RecyclerView additionalGuestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (additionalGuestsRecyclerView == null) {
        break missingId;
      }

      id = R.id.additional_guests_text;
      CustomTextView additionalGuestsText = ViewBindings.findChildViewById(rootView, id);
      if (additionalGuestsText == null) {
        break missingId;
      }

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

      id = R.id.bookings_list_view;
      // Typed as ExpandedListView, so the view under bookings_list_view must be of that class or
      // the assignment fails with a ClassCastException.
      ExpandedListView bookingsListView = ViewBindings.findChildViewById(rootView, id);
      if (bookingsListView == null) {
        break missingId;
      }

      id = R.id.city;
      TextInputLayout city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_field;
      EditText cityField = ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      id = R.id.continue_button;
      LinearLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.country_text;
      CustomTextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.date_of_birth;
      TextInputLayout dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.dob_field;
      EditText dobField = ViewBindings.findChildViewById(rootView, id);
      if (dobField == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextInputLayout firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_field;
      EditText firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.join_sandals_select_rewards_program;
      CheckBox joinSandalsSelectRewardsProgram = ViewBindings.findChildViewById(rootView, id);
      if (joinSandalsSelectRewardsProgram == null) {
        break missingId;
      }

      id = R.id.join_ssg_view;
      LinearLayout joinSsgView = ViewBindings.findChildViewById(rootView, id);
      if (joinSsgView == null) {
        break missingId;
      }

      id = R.id.landline_phone;
      TextInputLayout landlinePhone = ViewBindings.findChildViewById(rootView, id);
      if (landlinePhone == null) {
        break missingId;
      }

      id = R.id.landline_phone_field;
      EditText landlinePhoneField = ViewBindings.findChildViewById(rootView, id);
      if (landlinePhoneField == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputLayout lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_field;
      EditText lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.mobile_phone;
      TextInputLayout mobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhone == null) {
        break missingId;
      }

      id = R.id.mobile_phone_field;
      EditText mobilePhoneField = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneField == null) {
        break missingId;
      }

      id = R.id.personal_email;
      TextInputLayout personalEmail = ViewBindings.findChildViewById(rootView, id);
      if (personalEmail == null) {
        break missingId;
      }

      id = R.id.personal_email_field;
      EditText personalEmailField = ViewBindings.findChildViewById(rootView, id);
      if (personalEmailField == null) {
        break missingId;
      }

      id = R.id.primary_guest_information;
      CustomTextView primaryGuestInformation = ViewBindings.findChildViewById(rootView, id);
      if (primaryGuestInformation == null) {
        break missingId;
      }

      id = R.id.reservation_box;
      // Included layouts are fetched as plain View. Only the include's root is null-checked here,
      // and wrapping its children is left to the nested bind call.
      View reservationBox = ViewBindings.findChildViewById(rootView, id);
      if (reservationBox == null) {
        break missingId;
      }
      ReservationBoxGuestsBinding binding_reservationBox = ReservationBoxGuestsBinding.bind(reservationBox);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.special_occasion_date_picker_layout;
      // The same include pattern as reservation_box: the root is found and null-checked first,
      // then passed to SpecialOccasionDatePickerBinding.bind.
      View specialOccasionDatePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialOccasionDatePickerLayout == null) {
        break missingId;
      }
      SpecialOccasionDatePickerBinding binding_specialOccasionDatePickerLayout = SpecialOccasionDatePickerBinding.bind(specialOccasionDatePickerLayout);

      id = R.id.spinner_country;
      NDSpinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.spinner_state_view;
      LinearLayout spinnerStateView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStateView == null) {
        break missingId;
      }

      id = R.id.state_field;
      EditText stateField = ViewBindings.findChildViewById(rootView, id);
      if (stateField == null) {
        break missingId;
      }

      id = R.id.state_field_layout;
      TextInputLayout stateFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFieldLayout == null) {
        break missingId;
      }

      id = R.id.state_text;
      CustomTextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.top_header_view_4;
      // Found as a plain View and wrapped by Completion4Binding.bind; the null check covers only
      // the include root.
      View topHeaderView4 = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderView4 == null) {
        break missingId;
      }
      Completion4Binding binding_topHeaderView4 = Completion4Binding.bind(topHeaderView4);

      id = R.id.top_header_view_5;
      // Same pattern as top_header_view_4, using Completion5Binding.
      View topHeaderView5 = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderView5 == null) {
        break missingId;
      }
      Completion5Binding binding_topHeaderView5 = Completion5Binding.bind(topHeaderView5);

      id = R.id.zip_code;
      TextInputLayout zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      id = R.id.zip_code_field;
      EditText zipCodeField = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeField == null) {
        break missingId;
      }

      // Reached only after all forty lookups succeeded. The cast throws ClassCastException if the
      // view given to bind is not a RelativeLayout, and the arguments follow the constructor's
      // parameter order.
      return new ContentOnlineCheckinReservationBinding((RelativeLayout) rootView,
          additionalGuestsPointer, additionalGuestsRecyclerView, additionalGuestsText, address1,
          address1Field, address2, address2Field, bookingsListView, city, cityField, continueButton,
          countryText, dateOfBirth, dobField, firstName, firstNameField,
          joinSandalsSelectRewardsProgram, joinSsgView, landlinePhone, landlinePhoneField, lastName,
          lastNameField, mobilePhone, mobilePhoneField, personalEmail, personalEmailField,
          primaryGuestInformation, binding_reservationBox, scrollView,
          binding_specialOccasionDatePickerLayout, spinnerCountry, spinnerState, spinnerStateView,
          stateField, stateFieldLayout, stateText, binding_topHeaderView4, binding_topHeaderView5,
          zipCode, zipCodeField);
    }
    // Converts the numeric id into its resource name for the message. This point is reached only
    // through a break, so id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
