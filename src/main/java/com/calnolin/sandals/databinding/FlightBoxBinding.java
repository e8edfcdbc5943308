/*
 * Binds a flight form whose LinearLayout root holds arrival and departure groups, a title
 * LinearLayout and an info TextView. Each group has an airline AutoCompleteTextView and date,
 * number and time EditTexts, and each input has a TextInputLayout looked up on its own. Both
 * inflate overloads end in bind, which resolves eighteen children in a fixed order and returns a
 * binding only when every one was found. Otherwise it throws a NullPointerException naming the
 * first ID missing in that order.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.R;

public final class FlightBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found independently of arrivalAirlineLayout, so the field's ID must exist even when the
   * wrapper is present.
   */
  @NonNull
  public final AutoCompleteTextView arrivalAirlineField;

  @NonNull
  public final TextInputLayout arrivalAirlineLayout;

  @NonNull
  public final EditText arrivalFlightDate;

  @NonNull
  public final TextInputLayout arrivalFlightDateLayout;

  @NonNull
  public final EditText arrivalFlightNumber;

  @NonNull
  public final TextInputLayout arrivalFlightNumberLayout;

  @NonNull
  public final EditText arrivalFlightTime;

  @NonNull
  public final TextInputLayout arrivalFlightTimeLayout;

  /**
   * First field of the departure group, which is resolved after all eight arrival views and
   * mirrors them in the same order.
   */
  @NonNull
  public final AutoCompleteTextView departureAirlineField;

  @NonNull
  public final TextInputLayout departureAirlineLayout;

  @NonNull
  public final EditText departureFlightDate;

  @NonNull
  public final TextInputLayout departureFlightDateLayout;

  @NonNull
  public final EditText departureFlightNumber;

  @NonNull
  public final TextInputLayout departureFlightNumberLayout;

  @NonNull
  public final EditText departureFlightTime;

  @NonNull
  public final TextInputLayout departureFlightTimeLayout;

  @NonNull
  public final LinearLayout flightInfoTitle;

  /**
   * Bound from the ID flight_info_View exactly as spelled, capital V included, so a rename in the
   * layout must keep the R field in step.
   */
  @NonNull
  public final TextView flightInfoView;

  /**
   * Argument order matches both the field order and the order bind finds views. Several parameters
   * share a type, so a reordering mistake compiles and only shows up as the wrong widget being
   * used.
   */
  private FlightBoxBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView arrivalAirlineField,
      @NonNull TextInputLayout arrivalAirlineLayout, @NonNull EditText arrivalFlightDate,
      @NonNull TextInputLayout arrivalFlightDateLayout, @NonNull EditText arrivalFlightNumber,
      @NonNull TextInputLayout arrivalFlightNumberLayout, @NonNull EditText arrivalFlightTime,
      @NonNull TextInputLayout arrivalFlightTimeLayout,
      @NonNull AutoCompleteTextView departureAirlineField,
      @NonNull TextInputLayout departureAirlineLayout, @NonNull EditText departureFlightDate,
      @NonNull TextInputLayout departureFlightDateLayout,
      @NonNull EditText departureFlightNumber,
      @NonNull TextInputLayout departureFlightNumberLayout,
      @NonNull EditText departureFlightTime,
      @NonNull TextInputLayout departureFlightTimeLayout, @NonNull LinearLayout flightInfoTitle,
      @NonNull TextView flightInfoView) {
    this.rootView = rootView;
    this.arrivalAirlineField = arrivalAirlineField;
    this.arrivalAirlineLayout = arrivalAirlineLayout;
    this.arrivalFlightDate = arrivalFlightDate;
    this.arrivalFlightDateLayout = arrivalFlightDateLayout;
    this.arrivalFlightNumber = arrivalFlightNumber;
    this.arrivalFlightNumberLayout = arrivalFlightNumberLayout;
    this.arrivalFlightTime = arrivalFlightTime;
    this.arrivalFlightTimeLayout = arrivalFlightTimeLayout;
    this.departureAirlineField = departureAirlineField;
    this.departureAirlineLayout = departureAirlineLayout;
    this.departureFlightDate = departureFlightDate;
    this.departureFlightDateLayout = departureFlightDateLayout;
    this.departureFlightNumber = departureFlightNumber;
    this.departureFlightNumberLayout = departureFlightNumberLayout;
    this.departureFlightTime = departureFlightTime;
    this.departureFlightTimeLayout = departureFlightTimeLayout;
    this.flightInfoTitle = flightInfoTitle;
    this.flightInfoView = flightInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach. The root's layout attributes then get no
    // LayoutParams until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to build layout params. With attachToRoot false the call
    // returns the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.flight_box, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here. The add precedes bind, so a bind
      // failure leaves the view already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightBoxBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is reassigned before every lookup, which is what lets the throw below name the culprit.
    // For example, if departure_airline_layout is missing, nine lookups ran before it, and id
    // holds that ID when the break leaves the block.
    missingId: {
      id = R.id.arrival_airline_field;
      AutoCompleteTextView arrivalAirlineField = ViewBindings.findChildViewById(rootView, id);
      if (arrivalAirlineField == null) {
        break missingId;
      }

      id = R.id.arrival_airline_layout;
      TextInputLayout arrivalAirlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrivalAirlineLayout == null) {
        break missingId;
      }

      id = R.id.arrival_flight_date;
      EditText arrivalFlightDate = ViewBindings.findChildViewById(rootView, id);
      if (arrivalFlightDate == null) {
        break missingId;
      }

      // Date input and wrapper are checked back to back. The same two-step pattern repeats for
      // number and time in each group.
      id = R.id.arrival_flight_date_layout;
      TextInputLayout arrivalFlightDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrivalFlightDateLayout == null) {
        break missingId;
      }

      id = R.id.arrival_flight_number;
      EditText arrivalFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (arrivalFlightNumber == null) {
        break missingId;
      }

      id = R.id.arrival_flight_number_layout;
      TextInputLayout arrivalFlightNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrivalFlightNumberLayout == null) {
        break missingId;
      }

      id = R.id.arrival_flight_time;
      EditText arrivalFlightTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalFlightTime == null) {
        break missingId;
      }

      id = R.id.arrival_flight_time_layout;
      TextInputLayout arrivalFlightTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrivalFlightTimeLayout == null) {
        break missingId;
      }

      // Reached only if the whole arrival group resolved. A missing departure view therefore hides
      // nothing about arrival, but a missing arrival view hides any departure gaps.
      id = R.id.departure_airline_field;
      AutoCompleteTextView departureAirlineField = ViewBindings.findChildViewById(rootView, id);
      if (departureAirlineField == null) {
        break missingId;
      }

      id = R.id.departure_airline_layout;
      TextInputLayout departureAirlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (departureAirlineLayout == null) {
        break missingId;
      }

      id = R.id.departure_flight_date;
      EditText departureFlightDate = ViewBindings.findChildViewById(rootView, id);
      if (departureFlightDate == null) {
        break missingId;
      }

      id = R.id.departure_flight_date_layout;
      TextInputLayout departureFlightDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (departureFlightDateLayout == null) {
        break missingId;
      }

      id = R.id.departure_flight_number;
      EditText departureFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (departureFlightNumber == null) {
        break missingId;
      }

      id = R.id.departure_flight_number_layout;
      TextInputLayout departureFlightNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (departureFlightNumberLayout == null) {
        break missingId;
      }

      id = R.id.departure_flight_time;
      EditText departureFlightTime = ViewBindings.findChildViewById(rootView, id);
      if (departureFlightTime == null) {
        break missingId;
      }

      id = R.id.departure_flight_time_layout;
      TextInputLayout departureFlightTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (departureFlightTimeLayout == null) {
        break missingId;
      }

      id = R.id.flight_info_title;
      LinearLayout flightInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoTitle == null) {
        break missingId;
      }

      // Last lookup. If only this view is absent, the seventeen found views are discarded and no
      // binding is built.
      id = R.id.flight_info_View;
      TextView flightInfoView = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoView == null) {
        break missingId;
      }

      // Every lookup succeeded. The LinearLayout cast is the remaining failure point and throws
      // ClassCastException, not the missing-view exception.
      return new FlightBoxBinding((LinearLayout) rootView, arrivalAirlineField, arrivalAirlineLayout,
          arrivalFlightDate, arrivalFlightDateLayout, arrivalFlightNumber, arrivalFlightNumberLayout,
          arrivalFlightTime, arrivalFlightTimeLayout, departureAirlineField, departureAirlineLayout,
          departureFlightDate, departureFlightDateLayout, departureFlightNumber,
          departureFlightNumberLayout, departureFlightTime, departureFlightTimeLayout,
          flightInfoTitle, flightInfoView);
    }
    // Reached only through a break. getResourceName produces the package:type/entry name of the ID
    // stored last.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so any instance that exists has all
    // eighteen fields non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
