/*
 * Binds a flight form whose LinearLayout root holds an arrival group and a departure group. Each
 * group has an airline AutoCompleteTextView and date, number and time EditTexts, and each input is
 * paired with its TextInputLayout. The root also holds a title LinearLayout and a user-name
 * TextView. Both inflate overloads finish in bind, which resolves the eighteen children in a fixed
 * order, arrival before departure, and builds the binding only when every one is present. All
 * fields are final and set once, so the binding keeps pointing at the one hierarchy it was built
 * from.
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

public final class FlightBox2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind finds this field and arrivalAirlineLayout2 under separate IDs, each by its own search, so
   * both IDs must exist in the layout.
   */
  @NonNull
  public final AutoCompleteTextView arrivalAirlineField2;

  @NonNull
  public final TextInputLayout arrivalAirlineLayout2;

  @NonNull
  public final EditText arrivalFlightDate2;

  @NonNull
  public final TextInputLayout arrivalFlightDate2Layout;

  @NonNull
  public final EditText arrivalFlightNumber2;

  @NonNull
  public final TextInputLayout arrivalFlightNumber2Layout;

  @NonNull
  public final EditText arrivalFlightTime2;

  @NonNull
  public final TextInputLayout arrivalFlightTime2Layout;

  /**
   * Starts the departure group, which repeats the arrival group field for field: airline, date,
   * number and time, each with its TextInputLayout.
   */
  @NonNull
  public final AutoCompleteTextView departureAirlineField2;

  @NonNull
  public final TextInputLayout departureAirlineLayout2;

  @NonNull
  public final EditText departureFlightDate2;

  @NonNull
  public final TextInputLayout departureFlightDate2Layout;

  @NonNull
  public final EditText departureFlightNumber2;

  @NonNull
  public final TextInputLayout departureFlightNumber2Layout;

  @NonNull
  public final EditText departureFlightTime2;

  @NonNull
  public final TextInputLayout departureFlightTime2Layout;

  @NonNull
  public final LinearLayout flightInfoTitle2;

  /**
   * Non-null once bound. Nothing in this class sets its text.
   */
  @NonNull
  public final TextView secondaryUserName;

  /**
   * Parameters follow the order in which bind resolves views. Many share a type, such as the eight
   * TextInputLayouts, so swapping two arguments would still compile but would wire the wrong
   * views.
   */
  private FlightBox2Binding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView arrivalAirlineField2,
      @NonNull TextInputLayout arrivalAirlineLayout2, @NonNull EditText arrivalFlightDate2,
      @NonNull TextInputLayout arrivalFlightDate2Layout, @NonNull EditText arrivalFlightNumber2,
      @NonNull TextInputLayout arrivalFlightNumber2Layout, @NonNull EditText arrivalFlightTime2,
      @NonNull TextInputLayout arrivalFlightTime2Layout,
      @NonNull AutoCompleteTextView departureAirlineField2,
      @NonNull TextInputLayout departureAirlineLayout2, @NonNull EditText departureFlightDate2,
      @NonNull TextInputLayout departureFlightDate2Layout,
      @NonNull EditText departureFlightNumber2,
      @NonNull TextInputLayout departureFlightNumber2Layout,
      @NonNull EditText departureFlightTime2,
      @NonNull TextInputLayout departureFlightTime2Layout, @NonNull LinearLayout flightInfoTitle2,
      @NonNull TextView secondaryUserName) {
    this.rootView = rootView;
    this.arrivalAirlineField2 = arrivalAirlineField2;
    this.arrivalAirlineLayout2 = arrivalAirlineLayout2;
    this.arrivalFlightDate2 = arrivalFlightDate2;
    this.arrivalFlightDate2Layout = arrivalFlightDate2Layout;
    this.arrivalFlightNumber2 = arrivalFlightNumber2;
    this.arrivalFlightNumber2Layout = arrivalFlightNumber2Layout;
    this.arrivalFlightTime2 = arrivalFlightTime2;
    this.arrivalFlightTime2Layout = arrivalFlightTime2Layout;
    this.departureAirlineField2 = departureAirlineField2;
    this.departureAirlineLayout2 = departureAirlineLayout2;
    this.departureFlightDate2 = departureFlightDate2;
    this.departureFlightDate2Layout = departureFlightDate2Layout;
    this.departureFlightNumber2 = departureFlightNumber2;
    this.departureFlightNumber2Layout = departureFlightNumber2Layout;
    this.departureFlightTime2 = departureFlightTime2;
    this.departureFlightTime2Layout = departureFlightTime2Layout;
    this.flightInfoTitle2 = flightInfoTitle2;
    this.secondaryUserName = secondaryUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightBox2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout width and height attributes are not turned
    // into LayoutParams. A caller that adds the view to a container later must supply them then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightBox2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the inflater returns the new root rather than parent. That
    // root is what bind needs.
    View root = inflater.inflate(R.layout.flight_box2, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The add happens before bind, so if bind throws, the
      // half-checked view remains attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightBox2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step stores the ID before searching, and break jumps past the return to the throw
    // below. For example, if arrival_flight_number_2 is absent, four lookups have already passed,
    // id holds that ID, and the remaining thirteen are never searched.
    missingId: {
      id = R.id.arrival_airline_field_2;
      AutoCompleteTextView arrivalAirlineField2 = ViewBindings.findChildViewById(rootView, id);
      if (arrivalAirlineField2 == null) {
        break missingId;
      }

      id = R.id.arrival_airline_layout_2;
      TextInputLayout arrivalAirlineLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (arrivalAirlineLayout2 == null) {
        break missingId;
      }

      id = R.id.arrival_flight_date_2;
      EditText arrivalFlightDate2 = ViewBindings.findChildViewById(rootView, id);
      if (arrivalFlightDate2 == null) {
        break missingId;
      }

      // The date input and its wrapper are separate steps, so a layout with the EditText but no
      // wrapper still fails here. The number and time pairs follow the same pattern.
      id = R.id.arrival_flight_date_2_layout;
      TextInputLayout arrivalFlightDate2Layout = ViewBindings.findChildViewById(rootView, id);
      if (arrivalFlightDate2Layout == null) {
        break missingId;
      }

      id = R.id.arrival_flight_number_2;
      EditText arrivalFlightNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (arrivalFlightNumber2 == null) {
        break missingId;
      }

      id = R.id.arrival_flight_number_2_layout;
      TextInputLayout arrivalFlightNumber2Layout = ViewBindings.findChildViewById(rootView, id);
      if (arrivalFlightNumber2Layout == null) {
        break missingId;
      }

      id = R.id.arrival_flight_time_2;
      EditText arrivalFlightTime2 = ViewBindings.findChildViewById(rootView, id);
      if (arrivalFlightTime2 == null) {
        break missingId;
      }

      id = R.id.arrival_flight_time_2_layout;
      TextInputLayout arrivalFlightTime2Layout = ViewBindings.findChildViewById(rootView, id);
      if (arrivalFlightTime2Layout == null) {
        break missingId;
      }

      // Reached only when all eight arrival views were found, so a missing departure view is
      // reported only if the arrival group is complete.
      id = R.id.departure_airline_field_2;
      AutoCompleteTextView departureAirlineField2 = ViewBindings.findChildViewById(rootView, id);
      if (departureAirlineField2 == null) {
        break missingId;
      }

      id = R.id.departure_airline_layout_2;
      TextInputLayout departureAirlineLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (departureAirlineLayout2 == null) {
        break missingId;
      }

      id = R.id.departure_flight_date_2;
      EditText departureFlightDate2 = ViewBindings.findChildViewById(rootView, id);
      if (departureFlightDate2 == null) {
        break missingId;
      }

      id = R.id.departure_flight_date_2_layout;
      TextInputLayout departureFlightDate2Layout = ViewBindings.findChildViewById(rootView, id);
      if (departureFlightDate2Layout == null) {
        break missingId;
      }

      id = R.id.departure_flight_number_2;
      EditText departureFlightNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (departureFlightNumber2 == null) {
        break missingId;
      }

      id = R.id.departure_flight_number_2_layout;
      TextInputLayout departureFlightNumber2Layout = ViewBindings.findChildViewById(rootView, id);
      if (departureFlightNumber2Layout == null) {
        break missingId;
      }

      id = R.id.departure_flight_time_2;
      EditText departureFlightTime2 = ViewBindings.findChildViewById(rootView, id);
      if (departureFlightTime2 == null) {
        break missingId;
      }

      id = R.id.departure_flight_time_2_layout;
      TextInputLayout departureFlightTime2Layout = ViewBindings.findChildViewById(rootView, id);
      if (departureFlightTime2Layout == null) {
        break missingId;
      }

      id = R.id.flight_info_title_2;
      LinearLayout flightInfoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoTitle2 == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only after the other seventeen views are found.
      id = R.id.secondary_user_name;
      TextView secondaryUserName = ViewBindings.findChildViewById(rootView, id);
      if (secondaryUserName == null) {
        break missingId;
      }

      // All eighteen were found. The cast to LinearLayout is the only step left that can fail, and
      // it fails with ClassCastException rather than the missing-view exception.
      return new FlightBox2Binding((LinearLayout) rootView, arrivalAirlineField2,
          arrivalAirlineLayout2, arrivalFlightDate2, arrivalFlightDate2Layout, arrivalFlightNumber2,
          arrivalFlightNumber2Layout, arrivalFlightTime2, arrivalFlightTime2Layout,
          departureAirlineField2, departureAirlineLayout2, departureFlightDate2,
          departureFlightDate2Layout, departureFlightNumber2, departureFlightNumber2Layout,
          departureFlightTime2, departureFlightTime2Layout, flightInfoTitle2, secondaryUserName);
    }
    // Only id survives the labeled block. getResourceName gives the package:type/entry form of the
    // first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A partial binding is never returned, so every field of an existing instance is non-null. A
    // caller can handle an incomplete layout only by catching this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
