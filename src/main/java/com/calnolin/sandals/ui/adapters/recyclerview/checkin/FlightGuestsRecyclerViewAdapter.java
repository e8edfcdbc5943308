/*
 * Binds one card per check-in guest in a RecyclerView, showing arrival (outbound) and departure
 * (inbound) flight fields, and writes every edit straight back into that guest's CheckInFlight
 * objects through text watchers. onBindViewHolder first detaches the watchers left by the previous
 * bind. It then fills each leg from the guest's own flight or from the primary guest's matching
 * leg, attaches fresh watchers, and sets up the airline dropdown, validation and field enabling,
 * in that order. setPrimaryGuestFlights and enableAllFields rebind every row when their value
 * changes, while setAirlines takes effect only while no airline list is held. Time fields hand
 * picking to the FlightDateTouchListener, while date fields open a date picker themselves.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.checkin;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.checkin.details.Airline;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInFlight;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInGuest;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.FlightsHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.main.interfaces.DatePickerOnClickListener;
import com.calnolin.sandals.models.Booking;
import com.calnolin.sandals.utilities.AppTextWatcher;
import com.calnolin.sandals.utilities.StringHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class FlightGuestsRecyclerViewAdapter extends RecyclerView.Adapter<FlightGuestsRecyclerViewAdapter.ViewHolder> {
    /**
     * Activity used to hide the keyboard, show date pickers and toasts, build dropdown adapters
     * and read error strings.
     */
    private final Activity context;
    /**
     * Backing rows; each guest's flight objects are mutated in place by binding and by the
     * watchers, so the caller sees edits without reading the views.
     */
    private final List<CheckInGuest> guestsList;
    private final Booking booking;
    /**
     * Source of the names for the airline dropdown and of name-to-code and code-to-name lookups in
     * both directions.
     */
    private List<Airline> airlines;
    /**
     * May be null; time-field clicks then only hide the keyboard.
     */
    private FlightDateTouchListener flightDateTouchListener;
    private boolean isEditable;
    /**
     * Flights of the primary guest, used as a fallback for any leg a guest has not filled with
     * both a date and an airline.
     */
    private List<CheckInFlight> primaryGuestFlights;

    public FlightGuestsRecyclerViewAdapter(Activity context, Booking booking,
                                           List<CheckInGuest> guestsList, List<Airline> airlines, boolean editable) {
        this.context = context;
        this.booking = booking;
        this.guestsList = guestsList;
        this.airlines = airlines;
        isEditable = editable;
    }

    public void setFlightDateTouchListener(FlightDateTouchListener flightDateTouchListener) {
        this.flightDateTouchListener = flightDateTouchListener;
    }

    /**
     * Only replaces a null or empty list, so the first non-empty list is kept. Nothing is rebound
     * here, so rows already on screen keep their old dropdown until they are bound again.
     */
    public void setAirlines(List<Airline> airlines) {
        if (this.airlines == null || this.airlines.isEmpty()) {
            this.airlines = airlines;
        }
    }

    /**
     * A null list is ignored, and a list that is List.equals to the current one causes no rebind,
     * so resending equal data does not redraw every row.
     */
    public void setPrimaryGuestFlights(List<CheckInFlight> primaryGuestFlights) {
        if (primaryGuestFlights != null && !primaryGuestFlights.equals(this.primaryGuestFlights)) {
            this.primaryGuestFlights = primaryGuestFlights;
            notifyDataSetChanged();
        }
    }

    /**
     * Rebinds only on an actual change, because every bind re-runs the enable logic for all
     * fields.
     */
    public void enableAllFields(boolean editable) {
        if (isEditable != editable) {
            isEditable = editable;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.flight_box2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A recycled holder still carries watchers that point at the previous guest's flight
        // objects; without removing them, the setText calls below would write this guest's values
        // into that other guest's flights.
        removeFlightWatchers(holder);
        CheckInGuest guest = guestsList.get(position);

        if (guest != null) {
            // A missing first or last name shows as the text "null" here.
            String fullName = guest.getFirstName() + " " + guest.getLastName();
            holder.userName.setText(fullName);

            List<CheckInFlight> flightList = guest.getFlights();
            // Guests without flights get an outbound ("O") and an inbound ("I") placeholder,
            // stored back on the guest so the watchers have objects to write into.
            if (flightList == null || flightList.isEmpty()) {
                flightList = new ArrayList<>();
                flightList.add(new CheckInFlight("O"));
                flightList.add(new CheckInFlight("I"));
                guest.setFlights(flightList);
            }

            // Order matters: the views must hold their text before the enable methods read it, and
            // the watchers must be attached before enableFieldsIfNecessary fills empty dates, so
            // those default dates reach the flight objects.
            initFlightInfoView(holder, flightList);

            setAirlinesValidator(holder);
            enableFieldsIfNecessary(holder, isEditable);
            enableAirlineFieldsIfNecessary(holder, isEditable);
        }
    }

    @Override
    public int getItemCount() {
        return guestsList.size();
    }

    /**
     * The array order must match the flightWatchers slots: 0–3 are arrival date, number, time and
     * airline, and 4–7 are the same for departure. Each slot is cleared after removal, so calling
     * this again on the same holder does nothing.
     */
    private static void removeFlightWatchers(ViewHolder holder) {
        TextView[] fields = {holder.arrivalFlightDateEditText, holder.arrivalFlightNumberEditText,
                holder.arrivalFlightTimeEditText, holder.arrivalAirlineTextView,
                holder.departureFlightDateEditText, holder.departureFlightNumberEditText,
                holder.departureFlightTimeEditText, holder.departureAirlineTextView};
        for (int i = 0; i < fields.length; i++) {
            if (holder.flightWatchers[i] != null) {
                fields[i].removeTextChangedListener(holder.flightWatchers[i]);
                holder.flightWatchers[i] = null;
            }
        }
    }

    /**
     * Type matching is case-insensitive and accepts "O"/"outbound" and "I"/"inbound"; other types
     * are skipped. If the primary guest has several legs of one type, the last one wins. Each
     * matching guest flight binds the arrival or departure views respectively.
     */
    private void initFlightInfoView(ViewHolder holder, List<CheckInFlight> flights) {
        CheckInFlight primaryArrivalFlight = null;
        CheckInFlight primaryDepartureFlight = null;

        if (primaryGuestFlights != null && !primaryGuestFlights.isEmpty()) {
            for (CheckInFlight pgf : primaryGuestFlights) {
                String flightIndicator = pgf.getType();
                if (flightIndicator.equalsIgnoreCase("O") || flightIndicator.equalsIgnoreCase("outbound")) {
                    primaryArrivalFlight = pgf;
                } else if (flightIndicator.equalsIgnoreCase("I") || flightIndicator.equalsIgnoreCase("inbound")) {
                    primaryDepartureFlight = pgf;
                }
            }
        }

        for (CheckInFlight f : flights) {
            String flightIndicator = f.getType();
            if (flightIndicator.equalsIgnoreCase("O") || flightIndicator.equalsIgnoreCase("outbound")) {
                setAdditionalArrivalFlightDetails(holder, f, primaryArrivalFlight);
            } else if (flightIndicator.equalsIgnoreCase("I") || flightIndicator.equalsIgnoreCase("inbound")) {
                setAdditionalDepartureFlightDetails(holder, f, primaryDepartureFlight);
            }
        }
    }

    private void setAdditionalArrivalFlightDetails(ViewHolder holder, CheckInFlight flight, CheckInFlight primaryArrivalFlight) {
        // The guest's own flight is shown only when both its date and airline are set. Otherwise
        // the primary guest's matching leg is copied, provided it has a date. If neither applies,
        // the date field shows the guest's own date, if any, and the other fields keep their text.
        if (!TextUtils.isEmpty(flight.getDate()) && !TextUtils.isEmpty(flight.getAirline())) {
            holder.arrivalFlightDateEditText.setText(StringHelper.formatDateField3(flight.getDate()));
            holder.arrivalFlightNumberEditText.setText(flight.getFlightNumber());
            holder.arrivalFlightTimeEditText.setText(flight.getSchedule());
            holder.arrivalAirlineTextView.setText(FlightsHelper.findAirlineNameByCode(flight, airlines));
        } else if (primaryArrivalFlight != null && !TextUtils.isEmpty(primaryArrivalFlight.getDate())) {
            holder.arrivalFlightDateEditText.setText(StringHelper.formatDateField3(primaryArrivalFlight.getDate()));
            holder.arrivalFlightNumberEditText.setText(primaryArrivalFlight.getFlightNumber());
            holder.arrivalFlightTimeEditText.setText(primaryArrivalFlight.getSchedule());
            holder.arrivalAirlineTextView.setText(FlightsHelper.findAirlineNameByCode(primaryArrivalFlight, airlines));

            // The watchers are attached only further down, so the setText calls above do not reach
            // the flight; the primary guest's number, time and airline are copied explicitly. The
            // date is handled just below for all branches.
            flight.setFlightNumber(primaryArrivalFlight.getFlightNumber());
            flight.setSchedule(primaryArrivalFlight.getSchedule());
            flight.setAirline(primaryArrivalFlight.getAirline());
        } else {
            holder.arrivalFlightDateEditText.setText(TextUtils.isEmpty(flight.getDate()) ? "" : StringHelper.formatDateField3(flight.getDate()));
        }

        // The date is read back from the view, so in every branch the stored date is the
        // reverse-formatted form of what is displayed. For example, a guest with a date but no
        // airline, while the primary guest's outbound leg has a date, ends up storing the primary
        // guest's date. The type is normalised to "outbound" even if it arrived as "O", and the
        // leg number is forced to 0.
        String date = DateHelper.getDateReverseFormat(holder.arrivalFlightDateEditText.getText().toString());
        flight.setDate(date);
        flight.setType("outbound");
        flight.setLegNumber(0);

        // Each watcher is stored in its slot so removeFlightWatchers can detach it at the next
        // bind. Each watcher captures this guest's flight object, so later typing updates that
        // object directly.
        holder.arrivalFlightDateEditText.addTextChangedListener(holder.flightWatchers[0] = new AppTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String date = DateHelper.getDateReverseFormat(s.toString().trim());
                flight.setDate(date);
            }
        });

        holder.arrivalFlightNumberEditText.addTextChangedListener(holder.flightWatchers[1] = new AppTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                flight.setFlightNumber(s.toString().trim());
            }
        });

        holder.arrivalFlightTimeEditText.addTextChangedListener(holder.flightWatchers[2] = new AppTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The schedule is stored through FlightsHelper.timeFormat, not as the raw typed
                // text.
                flight.setSchedule(FlightsHelper.timeFormat(s.toString().trim()));
            }
        });

        holder.arrivalAirlineTextView.addTextChangedListener(holder.flightWatchers[3] = new AppTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The stored airline is the code looked up from the typed name on every change, so
                // partial text while typing is also passed to the lookup.
                flight.setAirline(FlightsHelper.findAirlineCodeByName(s.toString().trim(), airlines));
            }
        });
    }

    /**
     * Mirrors the arrival logic for the inbound leg: the same three-way choice of source, writing
     * into watcher slots 4–7 and the departure views.
     */
    private void setAdditionalDepartureFlightDetails(ViewHolder holder, CheckInFlight flight, CheckInFlight primaryDepartureFlight) {
        if (!TextUtils.isEmpty(flight.getDate()) && !TextUtils.isEmpty(flight.getAirline())) {
            holder.departureFlightDateEditText.setText(StringHelper.formatDateField3(flight.getDate()));
            holder.departureFlightNumberEditText.setText(flight.getFlightNumber());
            holder.departureFlightTimeEditText.setText(flight.getSchedule());
            holder.departureAirlineTextView.setText(FlightsHelper.findAirlineNameByCode(flight, airlines));
        } else if (primaryDepartureFlight != null && !TextUtils.isEmpty(primaryDepartureFlight.getDate())) {
            holder.departureFlightDateEditText.setText(StringHelper.formatDateField3(primaryDepartureFlight.getDate()));
            holder.departureFlightNumberEditText.setText(primaryDepartureFlight.getFlightNumber());
            holder.departureFlightTimeEditText.setText(primaryDepartureFlight.getSchedule());
            holder.departureAirlineTextView.setText(FlightsHelper.findAirlineNameByCode(primaryDepartureFlight, airlines));

            // Explicit copy for the same reason as on the arrival side: the watchers are not
            // attached yet, so the displayed primary values would not otherwise reach this guest's
            // flight.
            flight.setFlightNumber(primaryDepartureFlight.getFlightNumber());
            flight.setSchedule(primaryDepartureFlight.getSchedule());
            flight.setAirline(primaryDepartureFlight.getAirline());
        } else {
            holder.departureFlightDateEditText.setText(TextUtils.isEmpty(flight.getDate()) ? "" : StringHelper.formatDateField3(flight.getDate()));
        }

        // Stores the displayed departure date, normalises the type to "inbound" and resets the leg
        // number to 0, as on the arrival side.
        String date = DateHelper.getDateReverseFormat(holder.departureFlightDateEditText.getText().toString());
        flight.setDate(date);
        flight.setType("inbound");
        flight.setLegNumber(0);

        holder.departureFlightDateEditText.addTextChangedListener(holder.flightWatchers[4] = new AppTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String date = DateHelper.getDateReverseFormat(s.toString().trim());
                flight.setDate(date);
            }
        });

        holder.departureFlightNumberEditText.addTextChangedListener(holder.flightWatchers[5] = new AppTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                flight.setFlightNumber(s.toString().trim());
            }
        });

        holder.departureFlightTimeEditText.addTextChangedListener(holder.flightWatchers[6] = new AppTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                flight.setSchedule(FlightsHelper.timeFormat(s.toString().trim()));
            }
        });

        holder.departureAirlineTextView.addTextChangedListener(holder.flightWatchers[7] = new AppTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                flight.setAirline(FlightsHelper.findAirlineCodeByName(s.toString().trim(), airlines));
            }
        });
    }

    /**
     * An airline field is locked only when it already has text and editing is off; an empty one
     * stays open so it can still be filled. Unlike enableFieldsIfNecessary, this also switches
     * fields back on, so recycled rows always get a definite state here.
     */
    private void enableAirlineFieldsIfNecessary(ViewHolder holder, boolean isEditable) {
        if (!TextUtils.isEmpty(holder.arrivalAirlineTextView.getText().toString()) && !isEditable) {
            holder.arrivalAirlineTextView.setEnabled(false);
            holder.arrivalAirlineTextView.setFocusableInTouchMode(false);
            holder.arrivalAirlineTextView.setFocusable(false);
        } else {
            holder.arrivalAirlineTextView.setEnabled(true);
            holder.arrivalAirlineTextView.setFocusableInTouchMode(true);
            holder.arrivalAirlineTextView.setFocusable(true);
        }

        if (!TextUtils.isEmpty(holder.departureAirlineTextView.getText().toString()) && !isEditable) {
            holder.departureAirlineTextView.setEnabled(false);
            holder.departureAirlineTextView.setFocusableInTouchMode(false);
            holder.departureAirlineTextView.setFocusable(false);
        } else {
            holder.departureAirlineTextView.setEnabled(true);
            holder.departureAirlineTextView.setFocusableInTouchMode(true);
            holder.departureAirlineTextView.setFocusable(true);
        }
    }

    /**
     * For each of the six fields, the rule is "empty or editable means enable". A field that fails
     * the rule is left in whatever state the layout or an earlier bind gave it, because this
     * method never disables anything.
     */
    private void enableFieldsIfNecessary(ViewHolder holder, boolean isEditable) {
        if (TextUtils.isEmpty(holder.arrivalFlightDateEditText.getText().toString()) || isEditable) {
            if (TextUtils.isEmpty(holder.arrivalFlightDateEditText.getText().toString())) {
                // Runs after the date watcher is attached, so the booking check-in date both
                // appears here and is written into the guest's outbound flight date.
                holder.arrivalFlightDateEditText.setText(StringHelper.formatDateField3(booking.checkIn));
            }
            holder.arrivalFlightDateEditText.setEnabled(true);
            holder.arrivalFlightDateEditText.setOnClickListener(v -> {
                DeviceHelper.hideKeyboard(context);
                String dateString = holder.arrivalFlightDateEditText.getText().toString();
                // The current text seeds the picker's starting date. An empty field opens the
                // picker with its default date instead. The picked date is written back as a long
                // date string, which the date watcher converts for storage.
                final Calendar calendar = (dateString.isEmpty()) ? null : DateHelper.parseLongDateStringToCalendar(dateString);
                DatePickerOnClickListener listener = (view, newCal) ->
                        holder.arrivalFlightDateEditText.setText(DateHelper.calendarToLongDateString(newCal));
                if (calendar != null) {
                    DateHelper.showDatePicker(context, false, listener, calendar);
                } else {
                    DateHelper.showDatePicker(context, false, listener);
                }
            });
        }

        if (TextUtils.isEmpty(holder.departureFlightDateEditText.getText().toString()) || isEditable) {
            if (TextUtils.isEmpty(holder.departureFlightDateEditText.getText().toString())) {
                // As on the arrival side, but uses the booking check-out date, which also reaches
                // the inbound flight through its watcher.
                holder.departureFlightDateEditText.setText(StringHelper.formatDateField3(booking.checkOut));
            }
            holder.departureFlightDateEditText.setEnabled(true);
            holder.departureFlightDateEditText.setOnClickListener(v -> {
                DeviceHelper.hideKeyboard(context);
                String dateString = holder.departureFlightDateEditText.getText().toString();
                final Calendar calendar = (dateString.isEmpty()) ? null : DateHelper.parseLongDateStringToCalendar(dateString);
                DatePickerOnClickListener listener = (view, newCal) ->
                        holder.departureFlightDateEditText.setText(DateHelper.calendarToLongDateString(newCal));
                if (calendar != null) {
                    DateHelper.showDatePicker(context, false, listener, calendar);
                } else {
                    DateHelper.showDatePicker(context, false, listener);
                }
            });
        }

        // Time fields open no picker here; the click is passed to the listener, which is expected
        // to set the text that the time watcher then stores.
        if (TextUtils.isEmpty(holder.arrivalFlightTimeEditText.getText().toString()) || isEditable) {
            holder.arrivalFlightTimeEditText.setEnabled(true);
            holder.arrivalFlightTimeEditText.setOnClickListener(v -> {
                DeviceHelper.hideKeyboard(context);
                if (flightDateTouchListener != null) {
                    flightDateTouchListener.onFlightDateClick(holder.arrivalFlightTimeEditText);
                }
            });
        }

        if (TextUtils.isEmpty(holder.departureFlightTimeEditText.getText().toString()) || isEditable) {
            holder.departureFlightTimeEditText.setEnabled(true);
            holder.departureFlightTimeEditText.setOnClickListener(v -> {
                DeviceHelper.hideKeyboard(context);
                if (flightDateTouchListener != null) {
                    flightDateTouchListener.onFlightDateClick(holder.departureFlightTimeEditText);
                }
            });
        }

        // Flight numbers are typed rather than picked, so focusability is restored along with the
        // enabled state.
        if (TextUtils.isEmpty(holder.arrivalFlightNumberEditText.getText().toString()) || isEditable) {
            holder.arrivalFlightNumberEditText.setFocusableInTouchMode(true);
            holder.arrivalFlightNumberEditText.setFocusable(true);
            holder.arrivalFlightNumberEditText.setEnabled(true);
        }

        if (TextUtils.isEmpty(holder.departureFlightNumberEditText.getText().toString()) || isEditable) {
            holder.departureFlightNumberEditText.setFocusableInTouchMode(true);
            holder.departureFlightNumberEditText.setFocusable(true);
            holder.departureFlightNumberEditText.setEnabled(true);
        }
    }

    /**
     * Builds a new name list and one dropdown adapter per bind, shared by both airline fields. The
     * two validators receive that same list object, and each one sorts it in place.
     */
    private void setAirlinesValidator(ViewHolder holder) {
        List<String> airlinesList = new ArrayList<>();
        for (Airline f : airlines) {
            airlinesList.add(f.getAirlineName());
        }
        ArrayAdapter<String> airlineAdapter = new ArrayAdapter<>(context, R.layout.support_simple_spinner_dropdown_item, airlinesList);
        holder.arrivalAirlineTextView.setAdapter(airlineAdapter);
        holder.departureAirlineTextView.setAdapter(airlineAdapter);

        holder.arrivalAirlineTextView.setValidator(new FlightGuestsRecyclerViewAdapter.AirlinesValidator(context, airlinesList));
        holder.departureAirlineTextView.setValidator(new FlightGuestsRecyclerViewAdapter.AirlinesValidator(context, airlinesList));

        // Checks only when focus leaves. An empty value, or a name not in the list, sets an error
        // on the field, but this listener never clears an error that was set earlier.
        holder.arrivalAirlineTextView.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) return;

            String enteredText = holder.arrivalAirlineTextView.getText().toString();
            if (TextUtils.isEmpty(enteredText) || !holder.arrivalAirlineTextView.getValidator().isValid(enteredText)) {
                holder.arrivalAirlineTextView.setError(context.getString(R.string.airline_error));
            }
        });

        holder.departureAirlineTextView.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) return;

            String enteredText = holder.departureAirlineTextView.getText().toString();
            if (TextUtils.isEmpty(enteredText) || !holder.departureAirlineTextView.getValidator().isValid(enteredText)) {
                holder.departureAirlineTextView.setError(context.getString(R.string.airline_departure_error));
            }
        });

    }

    /**
     * Caches the item's views once per holder, so binding only sets values and listeners.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView userName;
        EditText arrivalFlightDateEditText, arrivalFlightNumberEditText, arrivalFlightTimeEditText;
        AutoCompleteTextView arrivalAirlineTextView;
        TextInputLayout arrivalFlightNumberLayout, arrivalFlightTimeLayout, arrivalFlightDateLayout, arrivalAirLineLayout;

        EditText departureFlightDateEditText, departureFlightNumberEditText, departureFlightTimeEditText;
        AutoCompleteTextView departureAirlineTextView;
        TextInputLayout departureFlightNumberLayout, departureFlightTimeLayout, departureFlightDateLayout, departureAirLineLayout;
        /**
         * One slot per watched text field, in the order used by removeFlightWatchers; a null slot
         * means no watcher is attached.
         */
        final AppTextWatcher[] flightWatchers = new AppTextWatcher[8];

        ViewHolder(View itemView) {
            super(itemView);

            userName = itemView.findViewById(R.id.secondary_user_name);

            arrivalFlightDateEditText = itemView.findViewById(R.id.arrival_flight_date_2);
            arrivalAirlineTextView = itemView.findViewById(R.id.arrival_airline_field_2);
            arrivalFlightNumberEditText = itemView.findViewById(R.id.arrival_flight_number_2);
            arrivalFlightTimeEditText = itemView.findViewById(R.id.arrival_flight_time_2);
            arrivalFlightDateLayout = itemView.findViewById(R.id.arrival_flight_date_2_layout);
            arrivalAirLineLayout = itemView.findViewById(R.id.arrival_airline_layout_2);
            arrivalFlightNumberLayout = itemView.findViewById(R.id.arrival_flight_number_2_layout);
            arrivalFlightTimeLayout = itemView.findViewById(R.id.arrival_flight_time_2_layout);

            departureFlightDateEditText = itemView.findViewById(R.id.departure_flight_date_2);
            departureAirlineTextView = itemView.findViewById(R.id.departure_airline_field_2);
            departureFlightNumberEditText = itemView.findViewById(R.id.departure_flight_number_2);
            departureFlightTimeEditText = itemView.findViewById(R.id.departure_flight_time_2);
            departureFlightDateLayout = itemView.findViewById(R.id.departure_flight_date_2_layout);
            departureAirLineLayout = itemView.findViewById(R.id.departure_airline_layout_2);
            departureFlightNumberLayout = itemView.findViewById(R.id.departure_flight_number_2_layout);
            departureFlightTimeLayout = itemView.findViewById(R.id.departure_flight_time_2_layout);
        }
    }

    /**
     * Validation for the airline autocomplete fields: a name is valid only if it appears exactly
     * in the airline name list, and invalid text is replaced with an empty string.
     */
    private static class AirlinesValidator implements AutoCompleteTextView.Validator {
        private final Context context;
        private final List<String> airlinesList;

        AirlinesValidator(Context context, List<String> airlinesList) {
            this.context = context;
            this.airlinesList = airlinesList;
            // sorted so isValid can use a binary search
            Collections.sort(airlinesList);
        }

        /**
         * Uses String ordering, so the match is exact and case-sensitive: a name that differs only
         * in case fails. An empty or null list makes every value invalid.
         */
        @Override
        public boolean isValid(CharSequence text) {
            Logger.debug(FlightGuestsRecyclerViewAdapter.class, "isValid. Perform check");
            return airlinesList != null && !airlinesList.isEmpty() && Collections.binarySearch(airlinesList, text.toString()) >= 0;
        }

        /**
         * Returns an empty string and shows a toast. An empty field passes through the airline
         * watcher, so the stored airline becomes whatever the code lookup gives for an empty name.
         */
        @Override
        public CharSequence fixText(CharSequence invalidText) {
            Logger.debug(FlightGuestsRecyclerViewAdapter.class, "invalidText. Returning blank");
            Toast.makeText(context, context.getString(R.string.airline_error), Toast.LENGTH_SHORT).show();
            return "";
        }
    }

    /**
     * Implemented by the screen that owns this adapter. It receives the arrival or departure time
     * field so it can write the chosen time into it; the field's watcher then saves that time on
     * the flight.
     */
    public interface FlightDateTouchListener {
        void onFlightDateClick(EditText flightTimeEditText);
    }
}
