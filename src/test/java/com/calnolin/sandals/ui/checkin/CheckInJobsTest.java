package com.calnolin.sandals.ui.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.android.material.textfield.TextInputLayout;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.booking.BookingDetailsModel;
import com.calnolin.sandals.data.remote.model.booking.BookingDetailsResponse;
import com.calnolin.sandals.data.remote.model.booking.BookingFlightInfo;
import com.calnolin.sandals.data.remote.model.guests.PrimaryGuest;
import com.calnolin.sandals.host.Device;
import com.calnolin.sandals.host.Screens;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.models.Booking;
import com.calnolin.sandals.ui.activities.booking.UpcomingTripActivity;
import com.calnolin.sandals.ui.activities.checkin.OnlineCheckinDonationActivity;
import com.calnolin.sandals.ui.activities.checkin.OnlineCheckinFlightActivity;
import com.calnolin.sandals.ui.activities.checkin.OnlineCheckinPaymentActivity;
import com.calnolin.sandals.ui.activities.checkin.OnlineCheckinPaymentSubmitActivity;
import com.calnolin.sandals.ui.activities.checkin.OnlineCheckinReservationActivity;
import com.calnolin.sandals.ui.activities.checkin.OnlineCheckinThankYouActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.BackendServer;

/**
 * Online check-in, from the on-resort menu's Check-In tile of a member with an upcoming
 * stay, each step through the app's own screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CheckInJobsTest {
    private final Device device = new Device();
    private Activity screen;

    @Before
    public void logIn() throws Exception {
        BackendServer.ensureStarted();
        openStay("member", "Member#2024");
        screen = device.tap(Screens.row(screen.findViewById(R.id.resort_menu_recycler_view), "Check-In"));
    }

    /** Opens the app, logs in as the guest and opens the upcoming stay's menu from home. */
    private void openStay(String user, String password) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        device.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        screen = device.tap(R.id.login_button);
        ((EditText) screen.findViewById(R.id.email_field)).setText(user);
        ((EditText) screen.findViewById(R.id.password_field)).setText(password);
        device.tap(R.id.login_button);
        screen = device.tap(R.id.view_vacation_details_button);
    }

    @After
    public void closeApp() {
        device.close();
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private String shown(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private String error(int layoutId) {
        CharSequence error = ((TextInputLayout) screen.findViewById(layoutId)).getError();
        return error == null ? null : error.toString();
    }

    /** The first step shows the stay the backend holds and stops on an e-mail without "@". */
    @Test
    public void step1ShowsTheStayAndRejectsABadEmail() throws Exception {
        assertEquals(OnlineCheckinReservationActivity.class, screen.getClass());
        // the stay's card, as the list of bookings to check in shows it
        View card = screen.findViewById(R.id.bookings_list_view);
        assertTrue(Screens.withText(card, "700101").isShown());
        assertTrue(Screens.withText(card, "Lagoon View Suite - LV").isShown());

        type(R.id.personal_email_field, "member.guest.example");
        screen = device.tap(R.id.continue_button);

        assertEquals(OnlineCheckinReservationActivity.class, screen.getClass());
        assertEquals(screen.getString(R.string.please_enter_valid_email), error(R.id.personal_email));
    }

    /** Picks a day in the date picker that the tapped field opened. */
    private void pickDate(Calendar day) throws Exception {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        screen = device.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Steps 1 and 2 with the stored details and a flight each way. */
    private void passDetailsAndFlights() throws Exception {
        screen = device.tap(R.id.continue_button);
        type(R.id.arrival_airline_field, "American Airlines");
        type(R.id.arrival_flight_number, "AA100");
        device.tap(R.id.arrival_flight_time);
        device.tap(R.id.check_time_button);
        type(R.id.departure_airline_field, "American Airlines");
        type(R.id.departure_flight_number, "AA101");
        device.tap(R.id.departure_flight_time);
        TimePicker picker = screen.findViewById(R.id.time_picker);
        picker.setHour(16);
        picker.setMinute(50);
        device.tap(R.id.check_time_button);
        screen = device.tap(R.id.continue_button);
    }

    /** The guest's details lead to the flights step, which refuses a departure before the arrival. */
    @Test
    public void step2RefusesADepartureBeforeTheArrival() throws Exception {
        screen = device.tap(R.id.continue_button);
        assertEquals(OnlineCheckinFlightActivity.class, screen.getClass());

        Calendar beforeArrival = Calendar.getInstance();
        beforeArrival.add(Calendar.DAY_OF_MONTH, 3); // the stay starts in 5 days
        device.tap(R.id.departure_flight_date);
        pickDate(beforeArrival);
        screen = device.tap(R.id.continue_button);

        assertEquals(OnlineCheckinFlightActivity.class, screen.getClass());
        assertEquals(screen.getString(R.string.please_enter_valid_departure_date), error(R.id.departure_flight_date_layout));
    }

    /** A flight number longer than ten characters is refused. */
    @Test
    public void step2RefusesAFlightNumberOverTenCharacters() throws Exception {
        screen = device.tap(R.id.continue_button);
        type(R.id.arrival_flight_number, "AA1234567890");
        screen = device.tap(R.id.continue_button);

        assertEquals(OnlineCheckinFlightActivity.class, screen.getClass());
        assertEquals(screen.getString(R.string.flight_number_length), error(R.id.arrival_flight_number_layout));
    }

    /** The donation step offers the backend's five amounts and, with card check-in on, leads to the card step. */
    @Test
    public void step3OffersTheDonationAmountsAndLeadsToTheCardStep() throws Exception {
        passDetailsAndFlights();
        assertEquals(OnlineCheckinDonationActivity.class, screen.getClass());
        assertEquals("$5", shown(R.id.select_donation_1));
        assertEquals("$100", shown(R.id.select_donation_5));

        // an amount with cents is not taken, and the guest stays to correct it
        type(R.id.edit_other_amount, "12.50");
        screen = device.tap(R.id.continue_button);
        assertEquals(OnlineCheckinDonationActivity.class, screen.getClass());

        device.tap(R.id.select_donation_3);
        screen = device.tap(R.id.continue_button);

        assertEquals(OnlineCheckinPaymentActivity.class, screen.getClass());
    }

    /** Steps 1 to 3, arriving at the card step. */
    private void reachCardStep() throws Exception {
        passDetailsAndFlights();
        screen = device.tap(R.id.continue_button);
    }

    private void fillCard(String number, String cvv) throws Exception {
        type(R.id.card_number, number);
        type(R.id.expiration_date, "12/30");
        type(R.id.cvv_number, cvv);
        type(R.id.cardholder_name, "Alex Morgan");
        type(R.id.address_edit_text, "12 Harbor Street");
        type(R.id.city_edit_text, "Miami");
        type(R.id.state_edit_spinner, "FL");
        type(R.id.zip_edit_text, "33101");
        View pad = screen.findViewById(R.id.signature_pad);
        pad.layout(0, 0, 400, 200); // the room a phone's screen gives the pad
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 120, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 220, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 220, 30, 0));
        device.tap(R.id.signature_agree_button);
    }

    /** The card step takes the card and signature, and refuses a 3-digit CVV on an Amex card. */
    @Test
    public void step4RefusesAThreeDigitCvvOnAmex() throws Exception {
        reachCardStep();
        assertEquals(OnlineCheckinPaymentActivity.class, screen.getClass());

        fillCard("378282246310005", "123");
        screen = device.tap(R.id.continue_button);

        assertEquals(OnlineCheckinPaymentActivity.class, screen.getClass());
        assertEquals(screen.getString(R.string.please_enter_valid_cvv), error(R.id.cvv_layout));
        assertEquals(screen.getString(R.string.please_review_fields), ShadowToast.getTextOfLatestToast());
    }

    /** Error path: a well-formed card that the bank declines keeps the guest on the card step. */
    @Test
    public void step4StaysOnTheCardStepWhenTheCardIsDeclined() throws Exception {
        reachCardStep();
        fillCard("4111111111111111", "123");
        screen = device.tap(R.id.continue_button);

        assertEquals(OnlineCheckinPaymentActivity.class, screen.getClass());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("The card was declined"));

        // the declined card is not kept on file: another card typed is checked in its turn
        type(R.id.card_number, "5555555555554444");
        int toasts = ShadowToast.shownToastCount();
        screen = device.tap(R.id.continue_button);

        assertEquals(OnlineCheckinPaymentActivity.class, screen.getClass());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("The card was declined"));
    }

    /** Steps 1 to 4 with a card the backend accepts, arriving at the terms step. */
    private void reachTermsStep() throws Exception {
        BackendServer.setPaymentsApprove(true);
        try {
            reachCardStep();
            assertFalse("the card step closed as it opened", screen.isFinishing());
            fillCard("4111111111111111", "123");
            screen = device.tap(R.id.continue_button);
        } finally {
            BackendServer.setPaymentsApprove(false);
        }
    }

    /**
     * The terms step shows the resort's disclaimers, wants the terms accepted, then
     * submits the check-in and opens the thank-you page, whose "back to main" closes the flow.
     * The backend then holds the stay as checked in, with the address, phone and flights sent,
     * so this runs last. It follows, in the same app process, another guest's check-in with no
     * card step that ended through "back to main".
     */
    @Test
    public void step5TermsThenSubmitAndTheThankYouPageClosesTheFlow() throws Exception {
        openStay("arriving", "Arrive#2024"); // the family resort takes no card at check-in
        screen = device.tap(Screens.row(screen.findViewById(R.id.resort_menu_recycler_view), "Check-In"));
        passDetailsAndFlights();
        screen = device.tap(R.id.continue_button);
        assertEquals(OnlineCheckinPaymentSubmitActivity.class, screen.getClass());
        device.tap(R.id.terms_check_box);
        screen = device.tap(R.id.continue_button);
        assertEquals(OnlineCheckinThankYouActivity.class, screen.getClass());
        device.tap(R.id.back_to_main_layout);
        logIn();

        type(R.id.address_1_field, "1 Ocean Drive");
        type(R.id.landline_phone_field, "3055550177");
        reachTermsStep();
        assertEquals(OnlineCheckinPaymentSubmitActivity.class, screen.getClass());
        assertEquals("Booking Number 700101", shown(R.id.booking_number));

        screen = device.tap(R.id.continue_button);
        assertEquals(screen.getString(R.string.please_accept_terms), ShadowToast.getTextOfLatestToast());

        device.tap(R.id.terms_check_box);
        screen = device.tap(R.id.continue_button);
        assertEquals(OnlineCheckinThankYouActivity.class, screen.getClass());

        screen = device.tap(R.id.back_to_main_layout); // the included "back to main" button
        assertTrue(screen.isFinishing());

        BookingDetailsResponse held = heldCheckIn();
        assertFalse(held.isAllowCheckIn());
        PrimaryGuest guest = held.getPrimaryGuest().get(0);
        assertEquals("1 Ocean Drive", guest.getAddress1());
        assertEquals("3055550177", guest.getHomePhone());
        assertEquals("1111", held.getPayment().getCreditCardLastFourDigits());
        // the arrival flight goes out, the departure comes back at its departure time
        assertEquals(2, guest.getFlights().size());
        for (BookingFlightInfo flight : guest.getFlights()) {
            boolean departure = flight.getFlightNo().equals("AA101");
            assertEquals(departure ? "I" : "O", flight.getInOutBoundFlag());
            assertTrue(flight.getFlightNo(), !TextUtils.isEmpty(departure ? flight.getDepTime() : flight.getArrTime()));
        }

        // the guest opens the app again; Booking Details shows the return flight at its time
        openStay("member", "Member#2024");
        screen = device.tap(Screens.row(screen.findViewById(R.id.resort_menu_recycler_view), "Booking Details"));
        assertEquals(UpcomingTripActivity.class, screen.getClass());
        assertTrue(screen.findViewById(R.id.returning_flight_1_departing_time).isShown());
        assertEquals("4:50 PM", shown(R.id.returning_flight_1_departing_time));
    }

    /** The member's check-in as the backend holds it, read with the app's own booking details call. */
    private BookingDetailsResponse heldCheckIn() throws Exception {
        Booking stay = BaseActivity.user.futureBookings.get(0);
        List<BookingDetailsResponse> held = new ArrayList<>();
        DataManager.getInstance().getBookingDetails(new BookingDetailsModel(stay.checkIn, stay.checkOut, stay.lastName,
                String.valueOf(stay.bookingNumber), stay.rstCode, "CheckInReservation"), new DataManager.DataListener<BaseResponse<BookingDetailsResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<BookingDetailsResponse> data) {
                held.add(data.getResponse());
            }

            @Override
            public void onError(Throwable throwable) {
                throw new AssertionError(throwable);
            }
        });
        device.idle();
        return held.get(0);
    }
}
