/*
 * Collects arrival and departure flight details for the primary guest, and optionally for each
 * additional guest, during online check-in, then passes them to the next check-in screen. onCreate
 * resolves the booking and check-in details and builds the additional-guest list. loadFlightInfo
 * then zips an airline-list request with a booking-details request, and the combiner first merges
 * server flights into checkInDetails and fills the form, then loads airline names and validators.
 * Fields filled from the server are locked, and enableFieldsIfNecessary and
 * enableAirlineFieldsIfNecessary unlock them again unless a primary guest's flight is an in-house
 * purchase, a flag set during the merge, so the merge must run first. The continue button runs
 * checkSubmit and, when it counts no errors, setFlightInfo builds a FlightInfo and opens the
 * donation step.
 */
package com.calnolin.sandals.ui.activities.checkin;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.booking.BookingDetailsModel;
import com.calnolin.sandals.data.remote.model.booking.BookingDetailsResponse;
import com.calnolin.sandals.data.remote.model.booking.BookingFlightInfo;
import com.calnolin.sandals.data.remote.model.checkin.details.Airline;
import com.calnolin.sandals.data.remote.model.checkin.details.AirlinesResponse;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInDetails;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInFlight;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInGuest;
import com.calnolin.sandals.data.remote.model.checkin.details.FlightInfo;
import com.calnolin.sandals.data.remote.model.guests.CheckInAdditionalGuest;
import com.calnolin.sandals.data.remote.model.guests.PrimaryGuest;
import com.calnolin.sandals.databinding.ActivityOnlineCheckinFlightBinding;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.FlightsHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.main.interfaces.DatePickerOnClickListener;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.Booking;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.ui.adapters.recyclerview.checkin.FlightGuestsRecyclerViewAdapter;
import com.calnolin.sandals.utilities.StringHelper;
import com.calnolin.sandals.utilities.Validate;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Implements FlightGuestsRecyclerViewAdapter.FlightDateTouchListener so the additional-guest rows
 * can send their time fields to this screen's single shared time picker through onFlightDateClick.
 */
public class OnlineCheckinFlightActivity extends BaseActivity implements FlightGuestsRecyclerViewAdapter.FlightDateTouchListener {

    public static final String EXTRA_FLIGHT_INFO = "EXTRA_FLIGHT_INFO";
    public static final String INBOUND = "I";
    public static final String OUTBOUND = "O";
    /**
     * Time field inside an additional-guest row, handed over by onFlightDateClick; the picker
     * writes to it when TIME_PICK is 3.
     */
    private EditText additionalGuestTimeEditText;
    /**
     * Static flag shared across instances: onResume finishes this screen when it finds 1,
     * resetting it to 0 first so the request is consumed once.
     */
    public static int backToMainClose = 0;
    /**
     * Read from the intent extra, then updated in place by updateCheckInDetails with server guest
     * IDs and flights, and finally forwarded to the next screen by setFlightInfo.
     */
    private CheckInDetails checkInDetails;
    private FlightGuestsRecyclerViewAdapter flightGuestsRecyclerViewAdapter;
    /**
     * Additional guests shown by the recycler adapter; this same list object is given to the
     * adapter, so setFlightDetails clears and refills it instead of assigning a new list.
     */
    private List<CheckInGuest> guestsList;
    /**
     * airlineList keeps one instance that setFlight searches to turn an airline name into a code,
     * while airlines is reassigned to the server list in setAirLines; the adapter is built with
     * the first, empty airlines list and receives the loaded one through its setAirlines.
     */
    private List<Airline> airlineList;
    private List<Airline> airlines;
    /**
     * Set from the first primary guest once flight details load and shown as the flight box header
     * while the different-flights toggle is on; null before then.
     */
    private String primaryGuestName;
    /**
     * Becomes true when any flight of a primary guest is flagged as an in-house purchase and is
     * never reset in this class; it decides whether filled fields stay locked.
     */
    private boolean inHousePurchase;
    /**
     * Menu item from the intent; forwarded unchanged to the next screen, and when null the bottom
     * toolbar highlights HOME instead.
     */
    private BottomToolbarMenuElement menuElement;
    /**
     * Which field the shared time picker writes to: 0 none, 1 arrival time, 2 departure time, 3
     * additionalGuestTimeEditText. Reset to 0 when the picker is confirmed or dismissed.
     */
    private int TIME_PICK = 0;
    /**
     * 0 until the scroll listener has forced the first scroll back to the top, then 1.
     */
    private int newLoad = 0;
    /**
     * The trip at BaseActivity.tripIndex in the user's future bookings; onCreate finishes the
     * screen when it is missing or lacks check-in or check-out dates.
     */
    private Booking booking;
    private ActivityOnlineCheckinFlightBinding binding;
    /**
     * Subscription to the zipped airline and booking-details requests, disposed in onDestroy.
     */
    private Disposable flightInfoDisposable;

    /**
     * Order matters here: the booking must be resolved before setFlightsRecyclerView and
     * loadFlightInfo, because both read it, and the three lists must exist before the adapter is
     * built.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityOnlineCheckinFlightBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons2();

        // The menu item picks the highlighted bottom toolbar entry, and the serialized check-in
        // details become the data this screen edits and forwards.
        if (getIntent() != null){
            menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            BottomToolbarMenuElement buttonElement = menuElement == null ? BottomToolbarMenuElement.HOME : menuElement;
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, buttonElement);
            checkInDetails = (CheckInDetails) getIntent().getSerializableExtra("EXTRA_CHECK_IN_INFO");
        }

        setKeyboardListener(binding.rootView);


        // Both header variants get the same step images and cleared captions, so this setup does
        // not depend on which header is visible.
        binding.onlineCheckinFlight.topHeaderView5.completionImage1.setImageResource(R.drawable.complete_circle_grey_check);
        binding.onlineCheckinFlight.topHeaderView4.completionImage41.setImageResource(R.drawable.complete_circle_grey_check);
        binding.onlineCheckinFlight.topHeaderView5.completionText1.setText("");
        binding.onlineCheckinFlight.topHeaderView4.completionText41.setText("");
        binding.onlineCheckinFlight.topHeaderView5.completionImage2.setImageResource(R.drawable.complete_circle_blue);
        binding.onlineCheckinFlight.topHeaderView4.completionImage42.setImageResource(R.drawable.complete_circle_blue);
        boolean isCreditCardOptionEnabled = PrefHelper.isCreditCardOptionEnabled(getApplicationContext());
        // Exactly one header is visible: with the credit-card option preference on, topHeaderView5
        // shows and topHeaderView4 hides, otherwise the reverse.
        binding.onlineCheckinFlight.topHeaderView4.getRoot().setVisibility(isCreditCardOptionEnabled ? View.GONE : View.VISIBLE);
        binding.onlineCheckinFlight.topHeaderView5.getRoot().setVisibility(isCreditCardOptionEnabled ? View.VISIBLE : View.GONE);


        // Loaded from the app assets and applied in bold to the toggle and in regular style to the
        // eight primary flight fields further down.
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Arial.ttf");

        binding.onlineCheckinFlight.differentFlights.setTypeface(type, Typeface.BOLD);

        // With no additional guests there is nothing to split, so the different-flights toggle is
        // hidden; when checkInDetails is null the toggle stays visible.
        if( checkInDetails != null && checkInDetails.getAdditionalGuests().isEmpty()) {
            binding.onlineCheckinFlight.differentFlights.setVisibility(View.GONE);
        }

        // The spinner stays up until the zipped requests deliver or fail; onNext, the error
        // handlers and enableAllFields hide it.
        binding.progressView.setVisibility(View.VISIBLE);
        try {
            // A tripIndex outside the list throws IndexOutOfBoundsException, handled below; a
            // booking without check-in or check-out dates closes only this screen with a toast.
            // The early returns stop the rest of onCreate from running without a booking.
            booking = user.futureBookings.get(BaseActivity.tripIndex);
            if (booking == null || TextUtils.isEmpty(booking.checkIn) || TextUtils.isEmpty(booking.checkOut)) {
                // Something wrong! We don't have booking info
                Toast.makeText(getApplicationContext(), "Error getting flight info, please try again later", Toast.LENGTH_LONG).show();
                // This branch closes only this screen, while the catch below also calls
                // finishAffinity, which closes the activities beneath this one in the same task.
                finish();
                return;
            }
        } catch (IndexOutOfBoundsException e){
            // Something wrong! We don't have booking info in the tripIndex
            finishAffinity();
            finish();
            return;
        }
        // Created before setFlightsRecyclerView so the adapter receives non-null lists; guestsList
        // keeps this instance for the life of the screen.
        guestsList = new ArrayList<>();
        airlineList = new ArrayList<>();
        airlines = new ArrayList<>();
        setFlightsRecyclerView();

            // When the toggle turns on and the first additional guest has no flights yet, the
            // adapter's setPrimaryGuestFlights receives two flights built from the primary guest's
            // current form values. setFlightDetails also calls setChecked(true), which runs this
            // listener, but only when that guest already has flights, so no seeding happens on
            // that path.
            binding.onlineCheckinFlight.differentFlights.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (isChecked) {
                    // checked
                    // show additional guest flight info
                    if (flightGuestsRecyclerViewAdapter != null) {
                        if (guestsList.isEmpty() || guestsList.get(0).getFlights() == null || guestsList.get(0).getFlights().isEmpty()) {
                            flightGuestsRecyclerViewAdapter.setPrimaryGuestFlights(setPrimaryFlight());
                        }
                    }
                    binding.onlineCheckinFlight.additionalGuestsRecyclerView.setVisibility(View.VISIBLE);
                    // The header names the primary guest while per-guest rows are shown and reads
                    // all guests while they are hidden, the same texts setFlightDetails and
                    // setFlightInfo use.
                    binding.onlineCheckinFlight.flightBox.flightInfoView.setText(primaryGuestName);
                } else {
                    // unchecked
                    // hide additional guest flight info
                    binding.onlineCheckinFlight.additionalGuestsRecyclerView.setVisibility(View.GONE);
                    binding.onlineCheckinFlight.flightBox.flightInfoView.setText(getText(R.string.all_guests));
                }
            });

            // Runs after the toggle listener is attached, so a setChecked(true) made while
            // applying server data also reveals the guest rows.
            loadFlightInfo();


        // Applies only while the arrival date field is still empty, so a date already written from
        // a server flight is kept; both fields are disabled here and enableFieldsIfNecessary or
        // enableAllFields re-enable them.
        if (booking != null && TextUtils.isEmpty(binding.onlineCheckinFlight.flightBox.arrivalFlightDate.getText().toString())) {
            // default the arrival and departure dates to the booking check-in and check-out dates
            binding.onlineCheckinFlight.flightBox.arrivalFlightDate.setText(StringHelper.formatDateField3(booking.checkIn));
            binding.onlineCheckinFlight.flightBox.arrivalFlightDate.setEnabled(false);
            binding.onlineCheckinFlight.flightBox.departureFlightDate.setText(StringHelper.formatDateField3(booking.checkOut));
            binding.onlineCheckinFlight.flightBox.departureFlightDate.setEnabled(false);
        }

        // Continue checks every field and, when checkSubmit counts no errors, submits through
        // setFlightInfo; otherwise a toast asks for the missing fields while the per-field errors
        // stay shown.
        binding.onlineCheckinFlight.continueButton.setOnClickListener(view -> {
            //validation for section
            boolean valid;
            // checkinBookings is a static list owned by OnlineCheckinReservationActivity. With
            // more than one item, the pair handed to checkSubmit runs from the first item's
            // reservation begin date to the last item's departure date; with one item or none,
            // this screen's booking dates are used.
            if (OnlineCheckinReservationActivity.checkinBookings.size() > 1 ) {
                // get booking begin date from the first travel item of the set reservation
                String bookingBegin = OnlineCheckinReservationActivity.checkinBookings.get(0).reservBeginDate;
                // get booking end (departure) date from the last travel item of the set reservation
                String bookingEnd = OnlineCheckinReservationActivity.checkinBookings.get(OnlineCheckinReservationActivity.checkinBookings.size()-1).departureDate;

                valid = checkSubmit(bookingBegin, bookingEnd);
            } else {
                valid = checkSubmit(booking.checkIn, booking.checkOut);
            }

            if (valid) {
                setFlightInfo();
            } else {
                Toast.makeText(this, getString(R.string.please_fill_in_all_fields_2), Toast.LENGTH_LONG).show();
            }


        });
        binding.onlineCheckinFlight.flightBox.arrivalFlightDate.setTypeface(type);
        binding.onlineCheckinFlight.flightBox.arrivalAirlineField.setTypeface(type);
        binding.onlineCheckinFlight.flightBox.arrivalFlightNumber.setTypeface(type);
        binding.onlineCheckinFlight.flightBox.arrivalFlightTime.setTypeface(type);
        binding.onlineCheckinFlight.flightBox.departureFlightDate.setTypeface(type);
        binding.onlineCheckinFlight.flightBox.departureAirlineField.setTypeface(type);
        binding.onlineCheckinFlight.flightBox.departureFlightNumber.setTypeface(type);
        binding.onlineCheckinFlight.flightBox.departureFlightTime.setTypeface(type);

        // newLoad makes this happen once: the first scroll event after creation snaps back to 0,0
        // and later scrolls are left alone.
        binding.onlineCheckinFlight.scrollView.setScrollViewListener(( scrollView, x, y, oldX, oldY) -> {
           // keep the screen scrolled to the top on first load
           if ( newLoad == 0) {
               scrollView.scrollTo(0,0);
               newLoad = 1;
           }
       });

        // Confirm on the shared picker: the hour and minute go through StringHelper.formatTime
        // into the field chosen by TIME_PICK, for example 2 writes the departure time, and 0
        // writes nothing. The state is then reset and the back arrow, hidden while the picker is
        // open, returns.
        binding.onlineCheckinFlight.timePickerLayout.checkTimeButton.setOnClickListener(button -> {
            TimePicker timePicker1 = binding.onlineCheckinFlight.timePickerLayout.timePicker;
            if ( TIME_PICK == 1)
            {
                binding.onlineCheckinFlight.flightBox.arrivalFlightTime.setText(StringHelper.formatTime(timePicker1.getHour(), timePicker1.getMinute()));
            }
            else if ( TIME_PICK == 2)
            {
                binding.onlineCheckinFlight.flightBox.departureFlightTime.setText(StringHelper.formatTime(timePicker1.getHour(), timePicker1.getMinute()));
            }
            else if ( TIME_PICK == 3){
                additionalGuestTimeEditText.setText(StringHelper.formatTime(timePicker1.getHour(), timePicker1.getMinute()));
            }

            TIME_PICK = 0;
            binding.topNavBar.backNav.setVisibility(View.VISIBLE);
            binding.onlineCheckinFlight.timePickerLayout.timePickerView.setVisibility(View.GONE);
        });

    }

    /**
     * A one-column vertical grid, so additional guests appear as a single list. The adapter's last
     * argument is !inHousePurchase as it stands now; nothing has set inHousePurchase at this point
     * in onCreate, so it passes true.
     */
    private void setFlightsRecyclerView() {
        binding.onlineCheckinFlight.additionalGuestsRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.VERTICAL, false));
        flightGuestsRecyclerViewAdapter = new FlightGuestsRecyclerViewAdapter(
                this, booking, guestsList, airlines, !inHousePurchase);
        binding.onlineCheckinFlight.additionalGuestsRecyclerView.setAdapter(flightGuestsRecyclerViewAdapter);
        // Lets rows call onFlightDateClick to open the shared time picker.
        flightGuestsRecyclerViewAdapter.setFlightDateTouchListener(this);
    }

    /**
     * The guard repeats onCreate's booking check; on failure it shows the same toast and finishes.
     */
    private void loadFlightInfo() {
        if (booking != null && !TextUtils.isEmpty(booking.checkIn) && !TextUtils.isEmpty(booking.checkOut)) {
            // Observable.zip waits for one item from each request and hands the pair to the
            // combiner, so the form is filled only when both have answered.
            Observable.zip(getAirLines(), getFlightInfo(),
                    (airLinesResponse, flightInfoResponse) -> {
                        // airlines and flight info are loaded together
                        String status = airLinesResponse.getStatus();
                        // The statuses are only logged; nothing here branches on them.
                        Logger.debug(OnlineCheckinFlightActivity.class, "AirLine: "+status);
                        status = flightInfoResponse.getStatus();
                        Logger.debug(OnlineCheckinFlightActivity.class, "FlightInfo: "+status);
                        // setFlightDetails must run before setAirLines: the airline step reads the
                        // merged primary guest flights and the inHousePurchase flag that the
                        // flight step sets.
                        setFlightDetails(flightInfoResponse);
                        setAirLines(airLinesResponse);
                        // The returned 0 carries no data; onNext only uses it in a log line.
                        return 0;
                    }
            ).subscribe(new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Kept so onDestroy can dispose the subscription.
                    flightInfoDisposable = d;
                }

                @Override
                public void onNext(Integer integer) {
                    // Form fields were already filled inside the combiner; here the spinner is
                    // hidden and the adapter redraws the refilled guest rows.
                    binding.progressView.setVisibility(View.GONE);
                    String value = String.valueOf(integer);
                    Logger.debug(OnlineCheckinFlightActivity.class, "Flight info loaded, status code: "+value);
                    flightGuestsRecyclerViewAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Throwable e) {
                    // An error from either request ends the zip, and the combiner runs only after
                    // both have produced an item; all fields are unlocked so the guest can type
                    // everything.
                    binding.progressView.setVisibility(View.GONE);
                    Logger.error(OnlineCheckinFlightActivity.class, e.getMessage());
                    e.printStackTrace();
                    enableAllFields();
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            // Something wrong! We don't have booking info
            Toast.makeText(getApplicationContext(), "Error getting flight info, please try again later", Toast.LENGTH_LONG).show();
            finish();
        }

    }

    /**
     * Requests booking details using the booking's check-in and check-out dates, last name,
     * booking number as text and rstCode, tagged CheckInFlights. onDataLoaded has an empty body;
     * the result is read in loadFlightInfo's combiner.
     */
    private Observable<BaseResponse<BookingDetailsResponse>> getFlightInfo() {
        BookingDetailsModel bookingDetails = new BookingDetailsModel(booking.checkIn, booking.checkOut, booking.lastName, String.valueOf(
                booking.bookingNumber), booking.rstCode, "CheckInFlights");
        return DataManager.getInstance().getBookingDetailsObservable(bookingDetails, new DataManager.DataListener<BaseResponse<BookingDetailsResponse>>() {

            @Override
            public void onDataLoaded(BaseResponse<BookingDetailsResponse> response) {
            }

            @Override
            public void onError(Throwable e) {
                String value = e.getMessage();
                Logger.error(OnlineCheckinFlightActivity.class, "Error: "+value);
                e.printStackTrace();
                // Unlocks the form so a failed request does not leave fields disabled.
                enableAllFields();
            }
        });
    }

    /**
     * A null response or body merges nothing and unlocks every field.
     */
    private void setFlightDetails(BaseResponse<BookingDetailsResponse> response) {
        if (response == null || response.getResponse() == null ) {
            // Something wrong! We don't have response
            enableAllFields();
            return;
        }
        BookingDetailsResponse bookingDetails = response.getResponse();
        // Merges server guest IDs and flights into checkInDetails first, which also sets
        // inHousePurchase, so every step below sees server data.
        updateCheckInDetails(bookingDetails);
        if (checkInDetails.getPrimaryGuests() != null && !checkInDetails.getPrimaryGuests().isEmpty()) {
            // Only the first primary guest fills the form and provides the header name.
            CheckInGuest primaryGuest = checkInDetails.getPrimaryGuests().get(0);
            List<CheckInFlight> checkInFlights = primaryGuest.getFlights();
            primaryGuestName = primaryGuest.getFirstName()+" "+primaryGuest.getLastName();
            if (checkInFlights != null && !checkInFlights.isEmpty()) {
                for (CheckInFlight flight : checkInFlights) {
                    if (OUTBOUND.equalsIgnoreCase(flight.getType())) {
                        setArrivalFlightDetails(flight);
                    } else if (INBOUND.equalsIgnoreCase(flight.getType())) {
                        setDepartureFlightDetails(flight);
                    }
                }
            }
        }
        if (checkInDetails.getAdditionalGuests() != null && !checkInDetails.getAdditionalGuests().isEmpty()) {
            guestsList.clear();
            // The LinkedHashSet drops repeated guests, judged by CheckInGuest equality, while
            // keeping first-seen order; updateCheckInDetails can add one local guest twice when
            // two server entries match it.
            LinkedHashSet<CheckInGuest> linkedHashSet = new LinkedHashSet<>(checkInDetails.getAdditionalGuests());
            guestsList.addAll(linkedHashSet);
            // Whether the first guest already has flights decides the toggle: with flights it is
            // turned on and the header names the primary guest, otherwise the header reads all
            // guests.
            CheckInGuest additionalGuest = guestsList.get(0);
            if (additionalGuest.getFlights() != null && !additionalGuest.getFlights().isEmpty()) {
                // set checked true, show additional guests layout
                binding.onlineCheckinFlight.differentFlights.setChecked(true);
                binding.onlineCheckinFlight.flightBox.flightInfoView.setText(primaryGuestName);
            } else {
                binding.onlineCheckinFlight.flightBox.flightInfoView.setText(getText(R.string.all_guests));
            }
        }
        // enable fields where appropriate, on the fly
        enableFieldsIfNecessary();
    }


    /**
     * Writes one outbound flight into the arrival fields, converting the date with
     * StringHelper.formatDateField3 and using the schedule as the time, and disables each field;
     * enableFieldsIfNecessary decides afterwards which become editable again.
     */
    private void setArrivalFlightDetails(CheckInFlight flight) {
        binding.onlineCheckinFlight.flightBox.arrivalFlightDate.setText(StringHelper.formatDateField3(flight.getDate()));
        binding.onlineCheckinFlight.flightBox.arrivalFlightDate.setEnabled(false);
        binding.onlineCheckinFlight.flightBox.arrivalFlightNumber.setText(flight.getFlightNumber());
        binding.onlineCheckinFlight.flightBox.arrivalFlightNumber.setEnabled(false);
        binding.onlineCheckinFlight.flightBox.arrivalFlightTime.setText(flight.getSchedule());
        binding.onlineCheckinFlight.flightBox.arrivalFlightTime.setEnabled(false);
    }



    /**
     * Same as the arrival version for an inbound flight; the departure airline is filled later by
     * setDepartureAirline once the airline list loads.
     */
    private void setDepartureFlightDetails(CheckInFlight flight) {
        binding.onlineCheckinFlight.flightBox.departureFlightDate.setText(StringHelper.formatDateField3(flight.getDate()));
        binding.onlineCheckinFlight.flightBox.departureFlightDate.setEnabled(false);
        binding.onlineCheckinFlight.flightBox.departureFlightNumber.setText(flight.getFlightNumber());
        binding.onlineCheckinFlight.flightBox.departureFlightNumber.setEnabled(false);
        binding.onlineCheckinFlight.flightBox.departureFlightTime.setText(flight.getSchedule());
        binding.onlineCheckinFlight.flightBox.departureFlightTime.setEnabled(false);
    }

    /**
     * Unlocks primary fields after server data is applied. Without an in-house purchase every
     * branch runs and all fields are unlocked. With one, the arrival date opens only when the
     * first primary guest has no flights and the departure date when it has fewer than two, while
     * numbers and times open only when still empty.
     */
    private void enableFieldsIfNecessary() {
        boolean notInHousePurchase = !inHousePurchase;
        Logger.debug(OnlineCheckinFlightActivity.class, "enableFieldsIfNecessary: "+notInHousePurchase);
        // Stays an empty list when there is no primary guest, which counts as having no flights
        // below.
        List<CheckInFlight> checkInFlights = new ArrayList<>();
        if (checkInDetails.getPrimaryGuests() != null && !checkInDetails.getPrimaryGuests().isEmpty()) {
            checkInFlights = checkInDetails.getPrimaryGuests().get(0).getFlights();
        }
        // Flights of any type are counted, so for an in-house purchase a single flight of either
        // direction keeps the arrival date locked while the departure date, needing two, opens.
        if (checkInFlights == null || checkInFlights.isEmpty() || notInHousePurchase) {
            binding.onlineCheckinFlight.flightBox.arrivalFlightDate.setEnabled(true);
            binding.onlineCheckinFlight.flightBox.arrivalFlightDate.setOnClickListener(v -> handleDateFieldPress(binding.onlineCheckinFlight.flightBox.arrivalFlightDate, false));
        }
        // Numbers and times are judged by the text now in the field, which setFlightDetails may
        // have just filled; an empty field is unlocked in every case.
        if (TextUtils.isEmpty(binding.onlineCheckinFlight.flightBox.arrivalFlightNumber.getText().toString()) || notInHousePurchase) {
            binding.onlineCheckinFlight.flightBox.arrivalFlightNumber.setFocusableInTouchMode(true);
            binding.onlineCheckinFlight.flightBox.arrivalFlightNumber.setFocusable(true);
            binding.onlineCheckinFlight.flightBox.arrivalFlightNumber.setEnabled(true);
        }
        if (checkInFlights == null || checkInFlights.size() < 2 || notInHousePurchase) {
            binding.onlineCheckinFlight.flightBox.departureFlightDate.setEnabled(true);
            binding.onlineCheckinFlight.flightBox.departureFlightDate.setOnClickListener(v -> handleDateFieldPress(binding.onlineCheckinFlight.flightBox.departureFlightDate, false));
        }
        if (TextUtils.isEmpty(binding.onlineCheckinFlight.flightBox.departureFlightNumber.getText().toString()) || notInHousePurchase) {
            binding.onlineCheckinFlight.flightBox.departureFlightNumber.setFocusableInTouchMode(true);
            binding.onlineCheckinFlight.flightBox.departureFlightNumber.setFocusable(true);
            binding.onlineCheckinFlight.flightBox.departureFlightNumber.setEnabled(true);
        }
        // Tapping a time field hides the keyboard and the back arrow and opens the shared picker,
        // with TIME_PICK 1 for arrival and 2 for departure; the confirm button or any key press
        // closes it again.
        if (TextUtils.isEmpty(binding.onlineCheckinFlight.flightBox.arrivalFlightTime.getText().toString()) || notInHousePurchase) {
            binding.onlineCheckinFlight.flightBox.arrivalFlightTime.setEnabled(true);

            binding.onlineCheckinFlight.flightBox.arrivalFlightTime.setOnClickListener(
                 v -> {
                    // check in time expected
                    DeviceHelper.hideKeyboard(OnlineCheckinFlightActivity.this);
                    binding.topNavBar.backNav.setVisibility(View.GONE);
                    binding.onlineCheckinFlight.timePickerLayout.timePickerView.setVisibility(View.VISIBLE);
                    TIME_PICK = 1;
                }
            );
        }
        if (TextUtils.isEmpty(binding.onlineCheckinFlight.flightBox.departureFlightTime.getText().toString()) || notInHousePurchase) {
            binding.onlineCheckinFlight.flightBox.departureFlightTime.setEnabled(true);
            binding.onlineCheckinFlight.flightBox.departureFlightTime.setOnClickListener(
                v -> {
                    // check out time expected
                    DeviceHelper.hideKeyboard(OnlineCheckinFlightActivity.this);
                    binding.topNavBar.backNav.setVisibility(View.GONE);
                    binding.onlineCheckinFlight.timePickerLayout.timePickerView.setVisibility(View.VISIBLE);
                    TIME_PICK = 2;
                }
            );
        }
    }

    /**
     * Opens a date picker preloaded with the field's current date when
     * DateHelper.parseLongDateStringToCalendar returns a calendar for it, and with the picker's
     * default otherwise; the chosen date is written back through
     * DateHelper.calendarToLongDateString. Every caller in this class passes showTime false.
     */
    private void handleDateFieldPress(final EditText dateField, boolean showTime) {
        DeviceHelper.hideKeyboard(this);


        Calendar initialCal = null;

        String currentDateStr = dateField.getText().toString();
        if (!currentDateStr.isEmpty()) {
            initialCal = DateHelper.parseLongDateStringToCalendar(currentDateStr);
        }

        DatePickerOnClickListener listener = (view, cal) ->
                dateField.setText(DateHelper.calendarToLongDateString(cal));

        if (initialCal != null) {
            DateHelper.showDatePicker(OnlineCheckinFlightActivity.this, showTime, listener, initialCal);
        } else {
            DateHelper.showDatePicker(OnlineCheckinFlightActivity.this, showTime, listener);
        }
    }

    private List<CheckInFlight> setPrimaryFlight() {

        List<CheckInFlight> flights = new ArrayList<>();
        CheckInFlight OneWayFlight = setFlight(binding.onlineCheckinFlight.flightBox.arrivalFlightTime.getText().toString()
                        .trim(), binding.onlineCheckinFlight.flightBox.arrivalFlightNumber.getText().toString()
                        .trim(), binding.onlineCheckinFlight.flightBox.arrivalFlightDate.getText().toString()
                .trim(), "outbound", binding.onlineCheckinFlight.flightBox.arrivalAirlineField.getText().toString()
                .trim());
        CheckInFlight BackFlight = setFlight(binding.onlineCheckinFlight.flightBox.departureFlightTime.getText()
                        .toString()
                        .trim(), binding.onlineCheckinFlight.flightBox.departureFlightNumber.getText().toString()
                        .trim(), binding.onlineCheckinFlight.flightBox.departureFlightDate.getText().toString()
                        .trim(),
                "inbound", binding.onlineCheckinFlight.flightBox.departureAirlineField.getText().toString()
                        .trim());
        flights.add(OneWayFlight);
        flights.add(BackFlight);
        return flights;
    }

    /**
     * Checks the primary fields and, while the toggle is on, each attached additional-guest row.
     * Each check sets or clears its own layout error, so an error from an earlier press disappears
     * once fixed, and each failure adds one to errorCount; the result is true only when the count
     * stays 0.
     */
    private boolean checkSubmit(String bookingCheckIn, String bookingCheckOut) {
        int errorCount = 0;
        // An empty arrival date also attaches date pickers to both date fields and scrolls the
        // flight section title into view.
        if (TextUtils.isEmpty(binding.onlineCheckinFlight.flightBox.arrivalFlightDate.getText().toString())) {
            binding.onlineCheckinFlight.flightBox.arrivalFlightDateLayout.setErrorEnabled(true);
            binding.onlineCheckinFlight.flightBox.arrivalFlightDateLayout.setError(getString(R.string.please_enter_valid_date));
            // set focus to flight info section
            binding.onlineCheckinFlight.flightBox.flightInfoTitle.getParent().requestChildFocus(binding.onlineCheckinFlight.flightBox.flightInfoTitle, binding.onlineCheckinFlight.flightBox.flightInfoTitle);
            binding.onlineCheckinFlight.flightBox.arrivalFlightDate.setOnClickListener(v -> handleDateFieldPress(binding.onlineCheckinFlight.flightBox.arrivalFlightDate, false));
            binding.onlineCheckinFlight.flightBox.departureFlightDate.setOnClickListener(v -> handleDateFieldPress(binding.onlineCheckinFlight.flightBox.departureFlightDate, false));
            errorCount++;
        } else {
            binding.onlineCheckinFlight.flightBox.arrivalFlightDateLayout.setErrorEnabled(false);
        }

        // An airline passes only when the text is non-empty and the field's validator accepts it;
        // the validator is installed by setAirlinesValidator, so before airlines load, or when
        // they fail to load, this check fails.
        if (!TextUtils.isEmpty(binding.onlineCheckinFlight.flightBox.arrivalAirlineField.getText()
                .toString()) && binding.onlineCheckinFlight.flightBox.arrivalAirlineField.getValidator() != null
                && binding.onlineCheckinFlight.flightBox.arrivalAirlineField.getValidator()
                .isValid(
                        binding.onlineCheckinFlight.flightBox.arrivalAirlineField.getText().toString())) {
            binding.onlineCheckinFlight.flightBox.arrivalAirlineLayout.setErrorEnabled(false);
        } else {
            binding.onlineCheckinFlight.flightBox.arrivalAirlineLayout.setErrorEnabled(true);
            binding.onlineCheckinFlight.flightBox.arrivalAirlineLayout.setError(getString(R.string.please_enter_valid_airline));
            binding.onlineCheckinFlight.flightBox.arrivalFlightDateLayout.getParent().requestChildFocus(binding.onlineCheckinFlight.flightBox.arrivalFlightDateLayout, binding.onlineCheckinFlight.flightBox.arrivalFlightDateLayout);
            errorCount++;
        }

        // Arrival flight number: empty fails with one message, and more than 10 characters after
        // trimming fails with another; for example a 6-character number passes and an 11-character
        // one fails.
        if (binding.onlineCheckinFlight.flightBox.arrivalFlightNumber.getText().toString().trim().isEmpty()) {
            binding.onlineCheckinFlight.flightBox.arrivalFlightNumberLayout.setErrorEnabled(true);
            binding.onlineCheckinFlight.flightBox.arrivalFlightNumberLayout.setError(getString(R.string.please_enter_valid_flight_number));
            errorCount++;
        } else if (binding.onlineCheckinFlight.flightBox.arrivalFlightNumber.getText()
                .toString()
                .trim()
                .length() <= 10) {
            binding.onlineCheckinFlight.flightBox.arrivalFlightNumberLayout.setErrorEnabled(false);
        } else {
            binding.onlineCheckinFlight.flightBox.arrivalFlightNumberLayout.setErrorEnabled(true);
            binding.onlineCheckinFlight.flightBox.arrivalFlightNumberLayout.setError(getString(R.string.flight_number_length));
            errorCount++;
        }

        if (binding.onlineCheckinFlight.flightBox.arrivalFlightTime.getText().toString().trim().isEmpty()) {
            binding.onlineCheckinFlight.flightBox.arrivalFlightTimeLayout.setErrorEnabled(true);
            binding.onlineCheckinFlight.flightBox.arrivalFlightTimeLayout.setError(getString(R.string.please_enter_valid_flight_time));
            binding.onlineCheckinFlight.flightBox.arrivalFlightTimeLayout.getParent().requestChildFocus(binding.onlineCheckinFlight.flightBox.arrivalFlightTimeLayout, binding.onlineCheckinFlight.flightBox.arrivalFlightTimeLayout);
            errorCount++;
        } else {
            binding.onlineCheckinFlight.flightBox.arrivalFlightTimeLayout.setErrorEnabled(false);
        }

        // The departure date passes when non-empty and Validate.isFutureCompare accepts it against
        // the arrival date, both taken as trimmed field text; a failure also attaches date pickers
        // to both date fields.
        String departureDate = binding.onlineCheckinFlight.flightBox.departureFlightDate.getText().toString().trim();
        String arrivalDate = binding.onlineCheckinFlight.flightBox.arrivalFlightDate.getText().toString().trim();
        if (!TextUtils.isEmpty(departureDate) && Validate.isFutureCompare(departureDate, arrivalDate) ) {
            binding.onlineCheckinFlight.flightBox.departureFlightDateLayout.setErrorEnabled(false);
        } else {
            // invalid departure date, set focus to it to re-enter
            binding.onlineCheckinFlight.flightBox.departureFlightDateLayout.setErrorEnabled(true);
            binding.onlineCheckinFlight.flightBox.departureFlightDateLayout.setError(getString(
                    R.string.please_enter_valid_departure_date));
            binding.onlineCheckinFlight.flightBox.departureFlightDateLayout.getParent()
                    .requestChildFocus(binding.onlineCheckinFlight.flightBox.departureFlightDateLayout, binding.onlineCheckinFlight.flightBox.departureFlightDateLayout);
            binding.onlineCheckinFlight.flightBox.arrivalFlightDate.setOnClickListener(v -> handleDateFieldPress(binding.onlineCheckinFlight.flightBox.arrivalFlightDate, false));
            binding.onlineCheckinFlight.flightBox.departureFlightDate.setOnClickListener(v -> handleDateFieldPress(binding.onlineCheckinFlight.flightBox.departureFlightDate, false));
            errorCount++;
        }

        if (!TextUtils.isEmpty(binding.onlineCheckinFlight.flightBox.departureAirlineField.getText()
                .toString()) && binding.onlineCheckinFlight.flightBox.departureAirlineField.getValidator() != null
                && binding.onlineCheckinFlight.flightBox.departureAirlineField.getValidator()
                .isValid(
                        binding.onlineCheckinFlight.flightBox.departureAirlineField.getText().toString())) {
            binding.onlineCheckinFlight.flightBox.departureAirlineLayout.setErrorEnabled(false);
        } else {
            binding.onlineCheckinFlight.flightBox.departureAirlineLayout.setErrorEnabled(true);
            binding.onlineCheckinFlight.flightBox.departureAirlineLayout.setError(getString(R.string.please_enter_valid_airline));
            binding.onlineCheckinFlight.flightBox.departureAirlineLayout.getParent().requestChildFocus(binding.onlineCheckinFlight.flightBox.departureAirlineLayout, binding.onlineCheckinFlight.flightBox.departureAirlineLayout);
            errorCount++;
        }

        // The departure flight number is checked for emptiness only, with no length limit.
        if (TextUtils.isEmpty(binding.onlineCheckinFlight.flightBox.departureFlightNumber.getText().toString().trim())) {
            binding.onlineCheckinFlight.flightBox.departureFlightNumberLayout.setErrorEnabled(true);
            binding.onlineCheckinFlight.flightBox.departureFlightNumberLayout.setError(getString(R.string.please_enter_valid_flight_number));
            errorCount++;
        } else {
            binding.onlineCheckinFlight.flightBox.departureFlightNumberLayout.setErrorEnabled(false);
        }

        if (TextUtils.isEmpty(binding.onlineCheckinFlight.flightBox.departureFlightTime.getText().toString().trim())) {
            binding.onlineCheckinFlight.flightBox.departureFlightTimeLayout.setErrorEnabled(true);
            binding.onlineCheckinFlight.flightBox.departureFlightTimeLayout.setError(getString(R.string.please_enter_valid_flight_time));
            binding.onlineCheckinFlight.flightBox.departureFlightTimeLayout.getParent().requestChildFocus(binding.onlineCheckinFlight.flightBox.departureFlightTimeLayout, binding.onlineCheckinFlight.flightBox.departureFlightTimeLayout);
            errorCount++;
        } else {
            binding.onlineCheckinFlight.flightBox.departureFlightTimeLayout.setErrorEnabled(false);
        }


        // Rows are read from the RecyclerView's attached child views by position, each field found
        // by id; a position with no attached child gives null and is skipped. Each row gets the
        // same checks as the primary fields, without the flight number length limit.
        if (binding.onlineCheckinFlight.differentFlights.isChecked()) {
            // check flight info for other guests
            for (int index = 0; index < guestsList.size(); index++) {
                if(binding.onlineCheckinFlight.additionalGuestsRecyclerView.getChildCount()>=index) {
                    View additionalGuestFlightInfo = binding.onlineCheckinFlight.additionalGuestsRecyclerView.getChildAt(index);
                    if (additionalGuestFlightInfo != null) {
                        // Any exception while reading a row is printed and ends that row's checks;
                        // errors already counted for the row still count.
                        try {
                            EditText arrival_flight_date_2 = additionalGuestFlightInfo.findViewById(R.id.arrival_flight_date_2);
                            EditText departure_flight_date_2 = additionalGuestFlightInfo.findViewById(R.id.departure_flight_date_2);
                            AutoCompleteTextView arrival_airline_field_2 = additionalGuestFlightInfo.findViewById(R.id.arrival_airline_field_2);
                            AutoCompleteTextView departure_airline_field_2 = additionalGuestFlightInfo.findViewById(R.id.departure_airline_field_2);
                            EditText arrival_flight_number_2 = additionalGuestFlightInfo.findViewById(R.id.arrival_flight_number_2);
                            EditText departure_flight_number_2 = additionalGuestFlightInfo.findViewById(R.id.departure_flight_number_2);
                            EditText arrival_flight_time_2 = additionalGuestFlightInfo.findViewById(R.id.arrival_flight_time_2);
                            EditText departure_flight_time_2 = additionalGuestFlightInfo.findViewById(R.id.departure_flight_time_2);

                            String arrivalDateValue = arrival_flight_date_2.getText().toString().trim();
                            String departureDateValue = departure_flight_date_2.getText().toString().trim();

                            TextInputLayout arrival_flight_date_2_layout = additionalGuestFlightInfo.findViewById(R.id.arrival_flight_date_2_layout);
                            TextInputLayout arrival_airline_layout_2 = additionalGuestFlightInfo.findViewById(R.id.arrival_airline_layout_2);
                            TextInputLayout arrival_flight_number_2_layout = additionalGuestFlightInfo.findViewById(R.id.arrival_flight_number_2_layout);
                            TextInputLayout arrival_flight_time_2_layout = additionalGuestFlightInfo.findViewById(R.id.arrival_flight_time_2_layout);
                            TextInputLayout departure_flight_date_2_layout = additionalGuestFlightInfo.findViewById(R.id.departure_flight_date_2_layout);
                            TextInputLayout departure_airline_layout_2 = additionalGuestFlightInfo.findViewById(R.id.departure_airline_layout_2);
                            TextInputLayout departure_flight_number_2_layout = additionalGuestFlightInfo.findViewById(R.id.departure_flight_number_2_layout);
                            TextInputLayout departure_flight_time_2_layout = additionalGuestFlightInfo.findViewById(R.id.departure_flight_time_2_layout);
                            if (TextUtils.isEmpty(arrivalDateValue)) {
                                arrival_flight_date_2_layout.setErrorEnabled(true);
                                arrival_flight_date_2_layout.setError(getString(R.string.please_enter_valid_date));
                                // set focus to flight info section
                                View flightInfoTitle = additionalGuestFlightInfo.findViewById(R.id.flight_info_title_2);
                                flightInfoTitle.getParent().requestChildFocus(flightInfoTitle, flightInfoTitle);
                                errorCount++;
                            } else {
                                // date is valid
                                arrival_flight_date_2_layout.setErrorEnabled(false);
                            }

                            if (TextUtils.isEmpty(arrival_airline_field_2.getText().toString()) || !arrival_airline_field_2.getValidator().isValid(arrival_airline_field_2.getText().toString())) {
                                arrival_airline_layout_2.setErrorEnabled(true);
                                arrival_airline_layout_2.setError(getString(R.string.please_enter_valid_airline));
                                // set focus to date layout
                                arrival_flight_date_2_layout.getParent().requestChildFocus(arrival_flight_date_2_layout, arrival_flight_date_2_layout);
                                errorCount++;
                            } else {
                                // airline is valid
                                arrival_airline_layout_2.setErrorEnabled(false);
                            }

                            if (TextUtils.isEmpty(arrival_flight_number_2.getText().toString().trim())) {
                                arrival_flight_number_2_layout.setErrorEnabled(true);
                                arrival_flight_number_2_layout.setError(getString(R.string.please_enter_valid_flight_number));
                                errorCount++;
                            } else {
                                // flight number is valid
                                arrival_flight_number_2_layout.setErrorEnabled(false);
                            }

                            if (TextUtils.isEmpty(arrival_flight_time_2.getText().toString().trim())) {
                                arrival_flight_time_2_layout.setErrorEnabled(true);
                                arrival_flight_time_2_layout.setError(getString(R.string.please_enter_valid_flight_time));
                                // set focus again to flight number layout
                                arrival_flight_number_2_layout.getParent().requestChildFocus(arrival_flight_number_2_layout, arrival_flight_number_2_layout);
                                errorCount++;
                            } else {
                                // flight arrival time is valid
                                arrival_flight_time_2_layout.setErrorEnabled(false);
                            }

                            // As for the primary guest, the row's departure date needs text and
                            // must pass Validate.isFutureCompare against that row's arrival date.
                            if (TextUtils.isEmpty(departureDateValue) || !Validate.isFutureCompare(
                                    departureDateValue, arrivalDateValue)) {
                                // invalid departure date, set focus to it to re-enter
                                departure_flight_date_2_layout.setErrorEnabled(true);
                                departure_flight_date_2_layout.setError(getString(R.string.please_enter_valid_departure_date));
                                // set focus to departure date layout
                                departure_flight_date_2_layout.getParent().requestChildFocus(departure_flight_date_2_layout, departure_flight_date_2_layout);
                                errorCount++;
                            } else {
                                departure_flight_date_2_layout.setErrorEnabled(false);
                            }

                            if (TextUtils.isEmpty(departure_airline_field_2.getText()
                                    .toString()) || !departure_airline_field_2.getValidator()
                                    .isValid(departure_airline_field_2
                                            .getText()
                                            .toString())) {
                                // missing or unknown departure airline
                                departure_airline_layout_2.setErrorEnabled(true);
                                departure_airline_layout_2.setError(getString(R.string.please_enter_valid_airline));
                                // set focus to departure date layout again to enter good airline, if necessary
                                departure_flight_date_2_layout.getParent()
                                        .requestChildFocus(departure_flight_date_2_layout, departure_flight_date_2_layout);
                                errorCount++;
                            } else {
                                // airline is valid
                                departure_airline_layout_2.setErrorEnabled(false);
                            }

                            if (TextUtils.isEmpty(departure_flight_number_2.getText().toString().trim())) {
                                // not a valid flight number, highlight the error
                                departure_flight_number_2_layout.setErrorEnabled(true);
                                departure_flight_number_2_layout.setError(getString(R.string.please_enter_valid_flight_number));
                                errorCount++;
                            } else {
                                // flight number is valid
                                departure_flight_number_2_layout.setErrorEnabled(false);
                            }

                            if (TextUtils.isEmpty(departure_flight_time_2.getText().toString().trim())) {
                                // not a valid departure time, highlight the error and set focus to the flight number layout again
                                departure_flight_time_2_layout.setErrorEnabled(true);
                                departure_flight_time_2_layout.setError(getString(R.string.please_enter_valid_flight_time));
                                // set focus to departure flight number layout, if necessary to set an acceptable value
                                departure_flight_number_2_layout.getParent().requestChildFocus(departure_flight_number_2_layout, departure_flight_number_2_layout);
                                errorCount++;
                            } else {
                                // flight time is valid
                                departure_flight_time_2_layout.setErrorEnabled(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        return errorCount <= 0;
    }

    /**
     * While the time picker is open, any key, back included, closes it without writing a time,
     * clears TIME_PICK, restores the back arrow and consumes the event; otherwise normal key
     * handling applies.
     */
    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event)
    {
        if ( binding.onlineCheckinFlight.timePickerLayout.timePickerView.getVisibility() == View.VISIBLE )
        {
            binding.onlineCheckinFlight.timePickerLayout.timePickerView.setVisibility(View.GONE);
            TIME_PICK = 0;
            binding.topNavBar.backNav.setVisibility(View.VISIBLE);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fallback after a failed or empty load: hides the spinner and makes every primary field
     * editable with its date or time picker attached, whatever inHousePurchase says, then asks the
     * adapter to do the same for guest rows. The time fields here use this class's hideKeyboard
     * instead of DeviceHelper.
     */
    public void enableAllFields() {
        binding.progressView.setVisibility(View.GONE);
        binding.onlineCheckinFlight.flightBox.arrivalFlightNumber.setFocusableInTouchMode(true);
        binding.onlineCheckinFlight.flightBox.arrivalFlightNumber.setFocusable(true);
        binding.onlineCheckinFlight.flightBox.arrivalFlightNumber.setEnabled(true);
        binding.onlineCheckinFlight.flightBox.departureFlightNumber.setFocusableInTouchMode(true);
        binding.onlineCheckinFlight.flightBox.departureFlightNumber.setFocusable(true);
        binding.onlineCheckinFlight.flightBox.departureFlightNumber.setEnabled(true);
        binding.onlineCheckinFlight.flightBox.arrivalFlightDate.setEnabled(true);
        binding.onlineCheckinFlight.flightBox.arrivalFlightDate.setOnClickListener(v -> handleDateFieldPress(binding.onlineCheckinFlight.flightBox.arrivalFlightDate, false));
        binding.onlineCheckinFlight.flightBox.departureFlightDate.setEnabled(true);
        binding.onlineCheckinFlight.flightBox.departureFlightDate.setOnClickListener(v -> handleDateFieldPress(binding.onlineCheckinFlight.flightBox.departureFlightDate, false));
        binding.onlineCheckinFlight.flightBox.arrivalFlightTime.setEnabled(true);
        binding.onlineCheckinFlight.flightBox.arrivalFlightTime.setOnClickListener(
                v -> {
                    // check in time expected
                    hideKeyboard();
                    binding.topNavBar.backNav.setVisibility(View.GONE);
                    binding.onlineCheckinFlight.timePickerLayout.timePickerView.setVisibility(View.VISIBLE);
                    TIME_PICK = 1;
                }
        );
        binding.onlineCheckinFlight.flightBox.departureFlightTime.setEnabled(true);
        binding.onlineCheckinFlight.flightBox.departureFlightTime.setOnClickListener(
                v -> {
                    // check out time expected
                    hideKeyboard();
                    binding.topNavBar.backNav.setVisibility(View.GONE);
                    binding.onlineCheckinFlight.timePickerLayout.timePickerView.setVisibility(View.VISIBLE);
                    TIME_PICK = 2;
                }
        );
        // airlines
        binding.onlineCheckinFlight.flightBox.arrivalAirlineField.setFocusableInTouchMode(true);
        binding.onlineCheckinFlight.flightBox.arrivalAirlineField.setFocusable(true);
        binding.onlineCheckinFlight.flightBox.arrivalAirlineField.setEnabled(true);
        binding.onlineCheckinFlight.flightBox.departureAirlineField.setFocusableInTouchMode(true);
        binding.onlineCheckinFlight.flightBox.departureAirlineField.setFocusable(true);
        binding.onlineCheckinFlight.flightBox.departureAirlineField.setEnabled(true);
        // additional guest fields
        flightGuestsRecyclerViewAdapter.enableAllFields(true);
    }

    /**
     * Airline list request whose result is read in loadFlightInfo's combiner; on error it hides
     * the spinner and unlocks all fields.
     */
    private Observable<BaseResponse<AirlinesResponse>> getAirLines() {
        return DataManager.getInstance().getAirlinesObservable(new DataManager.DataListener<BaseResponse<AirlinesResponse>>() {

            @Override
            public void onDataLoaded(BaseResponse<AirlinesResponse> response) {
            }

            @Override
            public void onError(Throwable e) {
                binding.progressView.setVisibility(View.GONE);
                String value = e.getMessage();
                Logger.error(OnlineCheckinFlightActivity.class, "Error: "+value);
                e.printStackTrace();
                enableAllFields();
            }
        });
    }

    /**
     * A missing airline response unlocks all fields instead. The airlines field is replaced with
     * the new list, while airlineList is cleared and refilled. setFlight maps names back to codes
     * through airlineList.
     */
    private void setAirLines(BaseResponse<AirlinesResponse> response) {
        if (response == null || response.getResponse() == null) {
            enableAllFields();
            return;
        }
        airlines = response.getResponse().getAirlines();
        airlineList.clear();
        airlineList.addAll(airlines);
        List<String> airlineNames = new ArrayList<>();
        for (Airline airline : airlineList) {
            airlineNames.add(airline.getAirlineName());
        }
        // setAirlines runs after the validators are installed and after setFlightDetails, so it
        // can map the merged primary flights' airline codes to names from this same list.
        setAirlinesValidator(airlineNames);
        setAirlines(airlines);
    }


    /**
     * One ArrayAdapter backs both dropdowns, and both validators wrap the same airlineNames list,
     * which AirlinesValidator.isValid sorts in place.
     */
    private void setAirlinesValidator(List<String> airlineNames) {
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, airlineNames);
        binding.onlineCheckinFlight.flightBox.arrivalAirlineField.setAdapter(spinnerArrayAdapter);
        binding.onlineCheckinFlight.flightBox.departureAirlineField.setAdapter(spinnerArrayAdapter);
        binding.onlineCheckinFlight.flightBox.arrivalAirlineField.setValidator(new AirlinesValidator(airlineNames));
        binding.onlineCheckinFlight.flightBox.departureAirlineField.setValidator(new AirlinesValidator(airlineNames));
        // When a field loses focus with empty text or a name the validator rejects, the error is
        // set on the field itself, not on the TextInputLayout that checkSubmit uses.
        binding.onlineCheckinFlight.flightBox.arrivalAirlineField.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) return;
            if (TextUtils.isEmpty(binding.onlineCheckinFlight.flightBox.arrivalAirlineField.getText()
                    .toString()) || !binding.onlineCheckinFlight.flightBox.arrivalAirlineField.getValidator()
                    .isValid(
                            binding.onlineCheckinFlight.flightBox.arrivalAirlineField.getText().toString())) {
                binding.onlineCheckinFlight.flightBox.arrivalAirlineField.setError(getString(R.string.airline_error));
            }
        });
        binding.onlineCheckinFlight.flightBox.departureAirlineField.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) return;
            if (TextUtils.isEmpty(binding.onlineCheckinFlight.flightBox.departureAirlineField.getText()
                    .toString()) || !binding.onlineCheckinFlight.flightBox.departureAirlineField.getValidator()
                    .isValid(
                            binding.onlineCheckinFlight.flightBox.departureAirlineField.getText().toString())) {
                binding.onlineCheckinFlight.flightBox.departureAirlineField.setError(getString(R.string.airline_departure_error));
            }
        });
    }

    private void setAirlines(List<Airline> allAirlines) {
        List<CheckInFlight> checkInFlights = new ArrayList<>();
        if (checkInDetails.getPrimaryGuests() != null && !checkInDetails.getPrimaryGuests().isEmpty()) {
            checkInFlights = checkInDetails.getPrimaryGuests().get(0).getFlights();
        }
        if (checkInFlights != null && !checkInFlights.isEmpty()) {
            for (CheckInFlight flight : checkInFlights) {
                if (OUTBOUND.equalsIgnoreCase(flight.getType())) {
                    setArrivalAirline(flight, allAirlines);
                } else if (INBOUND.equalsIgnoreCase(flight.getType())) {
                    setDepartureAirline(flight, allAirlines);
                }
            }
        }
        if (checkInDetails.getAdditionalGuests() != null && !checkInDetails.getAdditionalGuests().isEmpty()) {
            // update recycler view adapter
            flightGuestsRecyclerViewAdapter.setAirlines(allAirlines);
        }
        // enable airline fields, if necessary
        enableAirlineFieldsIfNecessary();
    }

    /**
     * FlightsHelper.findAirlineNameByCode maps the flight's airline to a name from the loaded
     * list; the field is disabled before enableAirlineFieldsIfNecessary checks it.
     */
    private void setArrivalAirline(CheckInFlight flight, List<Airline> allAirlines) {
        String airlineName = FlightsHelper.findAirlineNameByCode(flight, allAirlines);
        binding.onlineCheckinFlight.flightBox.arrivalAirlineField.setText(airlineName);
        binding.onlineCheckinFlight.flightBox.arrivalAirlineField.setEnabled(false);
    }

    private void setDepartureAirline(CheckInFlight flight, List<Airline> allAirlines) {
        String airlineName = FlightsHelper.findAirlineNameByCode(flight, allAirlines);
        binding.onlineCheckinFlight.flightBox.departureAirlineField.setText(airlineName);
        binding.onlineCheckinFlight.flightBox.departureAirlineField.setEnabled(false);
    }

    /**
     * An airline field is unlocked when empty or when there is no in-house purchase, so only a
     * filled field under an in-house purchase stays locked.
     */
    private void enableAirlineFieldsIfNecessary() {
        if (TextUtils.isEmpty(binding.onlineCheckinFlight.flightBox.arrivalAirlineField.getText().toString()) || !inHousePurchase) {
            binding.onlineCheckinFlight.flightBox.arrivalAirlineField.setFocusableInTouchMode(true);
            binding.onlineCheckinFlight.flightBox.arrivalAirlineField.setFocusable(true);
            binding.onlineCheckinFlight.flightBox.arrivalAirlineField.setEnabled(true);
        }
        if (TextUtils.isEmpty(binding.onlineCheckinFlight.flightBox.departureAirlineField.getText().toString()) || !inHousePurchase) {
            binding.onlineCheckinFlight.flightBox.departureAirlineField.setFocusableInTouchMode(true);
            binding.onlineCheckinFlight.flightBox.departureAirlineField.setFocusable(true);
            binding.onlineCheckinFlight.flightBox.departureAirlineField.setEnabled(true);
        }
    }

    /**
     * Merges the server booking details into checkInDetails. Each server primary guest is matched
     * to the first local primary guest with the same booking number, and additional guests must
     * also match on names and birth date. Matched guests get the server guest ID and flights and
     * are collected in server order. A collected list replaces the local one only when non-empty,
     * so with no matches the old list stays, and otherwise unmatched local guests drop out.
     */
    private void updateCheckInDetails(BookingDetailsResponse bookingDetails) {
        // primary guests
        List<CheckInGuest> updatedGuests = new ArrayList<>();
        List<PrimaryGuest> primaryGuests = bookingDetails.getPrimaryGuest();
        // A server guest with no local match is skipped, and the inner break stops at the first
        // local guest that matches.
        for (PrimaryGuest primaryGuest : primaryGuests) {
            for (CheckInGuest guest : checkInDetails.getPrimaryGuests()) {
                if (guest.getBookingNumber() == primaryGuest.getBookNo()) {
                    setGuestInfo(guest, primaryGuest, updatedGuests);
                    break;
                }
            }
        }
        if (!updatedGuests.isEmpty()) {
            checkInDetails.setPrimaryGuests(updatedGuests);
        }

        // additional guests
        updatedGuests = new ArrayList<>();
        List<CheckInAdditionalGuest> additionalGuests = bookingDetails.getAdditionalGuest();
        for (CheckInAdditionalGuest additionalGuest : additionalGuests) {
            for (CheckInGuest guest : checkInDetails.getAdditionalGuests()) {
                if (isSameAdditionalGuest(additionalGuest, guest)) {
                    setGuestInfo(guest, additionalGuest, updatedGuests);
                    break;
                }
            }
        }
        if (!updatedGuests.isEmpty()) {
            checkInDetails.setAdditionalGuests(updatedGuests);
        }
        String details = checkInDetails.toString();
        Logger.debug(OnlineCheckinFlightActivity.class, "CheckInDetails: "+details);
    }

    /**
     * Booking numbers must be equal and first name, last name and birth date equal ignoring case;
     * two guests on one booking with the same names but different birth dates do not match.
     */
    private boolean isSameAdditionalGuest(CheckInAdditionalGuest additionalGuest, CheckInGuest guest) {
        return guest.getBookingNumber() == additionalGuest.getBookNo() && guest.getFirstName().equalsIgnoreCase(additionalGuest.getFirstName())
                && guest.getLastName().equalsIgnoreCase(additionalGuest.getLastName())
                && guest.getBirthday().equalsIgnoreCase(additionalGuest.getBirthdate());
    }

    /**
     * Updates the local guest in place with the server's guest ID, cast to int, and flights
     * converted with primary false, so additional guests never set inHousePurchase, then appends
     * it to the list.
     */
    private void setGuestInfo(CheckInGuest guest, CheckInAdditionalGuest additionalGuest, List<CheckInGuest> checkInGuests) {
        guest.setGuestId((int) additionalGuest.getGuestId());
        List<BookingFlightInfo> flightInfoList = additionalGuest.getFlights();
        List<CheckInFlight> flights = new ArrayList<>();
        setCheckInFlights(flightInfoList, flights, false);
        guest.setFlights(flights);
        checkInGuests.add(guest);
    }

    /**
     * Primary-guest version: flights are converted with primary true, so an in-house flag on any
     * of them sets inHousePurchase.
     */
    private void setGuestInfo(CheckInGuest guest, PrimaryGuest primaryGuest, List<CheckInGuest> checkInGuests) {
        guest.setGuestId((int) primaryGuest.getGuestId());
        List<BookingFlightInfo> flightInfoList = primaryGuest.getFlights();
        List<CheckInFlight> flights = new ArrayList<>();
        setCheckInFlights(flightInfoList, flights, true);
        guest.setFlights(flights);
        checkInGuests.add(guest);
    }

    private void setCheckInFlights(List<BookingFlightInfo> flightInfoList, List<CheckInFlight> flights, boolean primary) {
        for (BookingFlightInfo flightInfo : flightInfoList) {
            if (flightInfo.isInHousePurchase() && primary) {
                inHousePurchase = true;
            }
            String inOutBoundFlag = flightInfo.getInOutBoundFlag();
            String time = inOutBoundFlag != null && inOutBoundFlag.equalsIgnoreCase(INBOUND)
                    ? flightInfo.getDepTime() : flightInfo.getArrTime();
            CheckInFlight checkInFlight = new CheckInFlight(flightInfo.getFlightNo(), flightInfo.getFlightDate(), time, inOutBoundFlag,
                    flightInfo.getAirLine(), (int) flightInfo.getLegNo());
            flights.add(checkInFlight);
        }
    }

    /**
     * Builds what the next screen receives. A primary guest is given the form's two flights when
     * their booking number equals this booking's or they have no flights; other primary guests are
     * left out of FlightInfo but stay in checkInDetails. With the toggle on, every additional
     * guest in guestsList is added as it stands. The progress dialog is shown and closed within
     * this call.
     */
    private void setFlightInfo() {
        // submit primary and additional guest flight info to proceed to next section
        mProgressDialog.show();
        FlightInfo flightInfo = new FlightInfo();
        List<CheckInGuest> checkInGuests = checkInDetails.getPrimaryGuests();
        List<CheckInGuest> updatedGuests = new ArrayList<>();
        for (CheckInGuest guest : checkInGuests) {
            if (guest.getBookingNumber() == booking.bookingNumber || guest.getFlights() == null || guest.getFlights().isEmpty()) {
                // overwriting at these conditions
                // If the guest's booking number = this booking number or flights are empty on this primary guest
                List<CheckInFlight> flights = setPrimaryFlight();
                guest.setFlights(flights);
                updatedGuests.add(guest);
            }
        }
        if (binding.onlineCheckinFlight.differentFlights.isChecked()) {
            // add additional guests
            updatedGuests.addAll(guestsList);
            binding.onlineCheckinFlight.flightBox.flightInfoView.setText(primaryGuestName);
        } else {
            // just primary guest
            binding.onlineCheckinFlight.flightBox.flightInfoView.setText(getText(R.string.all_guests));
        }
        flightInfo.setGuests(updatedGuests);
        safeClose(mProgressDialog);
        // checkInDetails goes forward holding the primary guests' rewritten flights, because those
        // guest objects were changed in place.
        IntentHelper.startOnlineCheckinDonationActivity(OnlineCheckinFlightActivity.this, checkInDetails, menuElement, flightInfo);
    }

    /**
     * Leg number is always 0. The airline name becomes a code through airlineList, which stays
     * empty until airlines have loaded.
     */
    private CheckInFlight setFlight(String at_time, String flight_number, String at_date, String what_Flight,
                                    String airline) {
        final CheckInFlight flight = new CheckInFlight();
        flight.setSchedule(FlightsHelper.timeFormat(at_time));
        flight.setFlightNumber(flight_number);
        flight.setDate(DateHelper.getDateReverseFormat(at_date));
        flight.setType(what_Flight);
        flight.setLegNumber(0);
        String code = FlightsHelper.findAirlineCodeByName(airline, airlineList);
        flight.setAirline(code);
        return flight;
    }

    @Override
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Called from a guest row: remembers that row's time field and opens the shared picker with
     * TIME_PICK 3, so confirming writes the time into that row.
     */
    @Override
    public void onFlightDateClick(EditText editText) {
        additionalGuestTimeEditText = editText;
        TIME_PICK = 3;
        binding.onlineCheckinFlight.timePickerLayout.timePickerView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SandalsApplication.trackScreen(this, "CheckIn Flight", getClass().getSimpleName());
        // close this screen when a later step asked to go back to main
        if ( backToMainClose == 1) {
            // The flag is reset before finishing so a later instance of this screen does not close
            // itself as well.
            backToMainClose = 0;
            finish();
        }
    }

    /**
     * Disposing stops the zipped requests from delivering into the views of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (flightInfoDisposable != null) {
            flightInfoDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Hides the bottom navigation bar while the keyboard is open and shows it again once it
     * closes.
     */
    private void setKeyboardListener(final View activityRootView) {
        DeviceHelper.setKeyboardListener(activityRootView, isKeyboardVisible -> {
            binding.bottomNavBar.bottomNavBarLayout.setVisibility(isKeyboardVisible ?
                    View.GONE : View.VISIBLE);
        });
    }

    /**
     * Holds airline names, not Airline objects.
     */
    private class AirlinesValidator implements AutoCompleteTextView.Validator {

        /**
         * The same list object the dropdown adapter and the other airline field's validator hold;
         * isValid reorders it.
         */
        private final List<String> airlineNames;

        AirlinesValidator(List<String> airlineNames) {

            this.airlineNames = airlineNames;

        }

        /**
         * Sorts the names in place, then binary-searches for the exact text, so matching is
         * case-sensitive and whole-name: for names Airline B and Airline A, the text Airline A is
         * found while airline a is not. A null or empty list rejects every text.
         */
        @Override
        public boolean isValid(CharSequence text) {
            Logger.debug(OnlineCheckinFlightActivity.class,"isValid. Perform check");
            if (airlineNames != null && !airlineNames.isEmpty()) {
                // Binary search must operate on sorted lists only!
                Collections.sort(airlineNames);
                return Collections.binarySearch(airlineNames, text.toString()) >= 0;
            }
            return false;
        }

        /**
         * Under the AutoCompleteTextView.Validator contract, text that isValid rejects is replaced
         * by what this returns, so an unknown airline is cleared while a short toast explains the
         * error.
         */
        @Override
        public CharSequence fixText(CharSequence invalidText) {
            Logger.debug(OnlineCheckinFlightActivity.class, "invalidText. Returning blank");
            Toast.makeText(getApplicationContext(), getString(R.string.airline_error), Toast.LENGTH_SHORT).show();
            return "";
        }
    }

}
