/*
 * Drives the app under Robolectric as a logged-in guest. It covers post-stay feedback, the
 * missing-stay request, linking a booking from the home screen and the contact form. Before each
 * test the backend is started. Each test then logs in through the launcher screen and moves from
 * screen to screen with one Device, keeping the activity each tap returns as the current screen.
 * External launches, such as the review page or the dialer, are read from the application's
 * shadow, and the feedback test also reads the backend's JSON through APIClient to confirm that
 * the survey state changed. Every open screen is closed after each test.
 */
package com.calnolin.sandals.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.host.Device;
import com.calnolin.sandals.ui.activities.ContactActivity;
import com.calnolin.sandals.ui.activities.ContactSuccessActivity;
import com.calnolin.sandals.ui.activities.TripsActivity;
import com.calnolin.sandals.ui.activities.feedback.FeedbackGeneralActivity;
import com.calnolin.sandals.ui.activities.feedback.FeedbackSpecificActivity;
import com.calnolin.sandals.ui.activities.feedback.FeedbackThankyouActivity;
import com.calnolin.sandals.ui.activities.missing.LinkBookingSuccessActivity;
import com.calnolin.sandals.ui.activities.missing.LinkMissingBookingActivity;
import com.calnolin.sandals.ui.activities.missing.MissingPointsThankYouActivity;
import com.calnolin.sandals.ui.activities.missing.PointsRequestMissingActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/**
 * Post-stay feedback from the trips list, the missing-stay request, linking a booking,
 * and the contact form with its call rows, each run by a guest who logged in through the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobsTest {

    /**
     * Runs after every test, so no activity left from one test is still showing when the next test
     * starts its own login.
     */
    @After
    public void closeScreens() {
        Device.closeAll();
    }
    /**
     * The Robolectric application is used to build the launch intent, to look up the string
     * resources that expected messages are compared with, and to read the activities the app
     * started.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit 4 builds a new instance of the class for each test method, so each test begins with a
     * fresh Device.
     */
    private final Device device = new Device();

    @Before
    public void setUp() {
        // Called before every test, so each login below has a backend to reach.
        BackendServer.ensureStarted();
    }

    /**
     * Opens the app from its launcher intent and taps the login button once to reach the form. It
     * then fills both fields and taps the same button again to submit, returning whatever screen
     * the login leads to.
     */
    private Activity logIn(String user, String password) throws Exception {
        device.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The same id is tapped twice: this first tap opens the form, and the email and password
        // fields exist only on the screen it returns.
        Activity screen = device.tap(R.id.login_button);
        ((EditText) screen.findViewById(R.id.email_field)).setText(user);
        ((EditText) screen.findViewById(R.id.password_field)).setText(password);
        return device.tap(R.id.login_button);
    }

    /** The first row of a list, scrolled into view; laid out by hand where the list has no room. */
    private static View firstRow(Activity screen, int listId) {
        // Returns the view of the first row. If no row can be bound, it lays the list out by hand.
        RecyclerView list = screen.findViewById(listId);
        list.scrollToPosition(0);
        // Scrolling to position 0 and then running the main looper for 100 ms lets the
        // RecyclerView bind its first row. Until that happens, findViewHolderForAdapterPosition
        // returns null.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        if (list.findViewHolderForAdapterPosition(0) != null) return list.findViewHolderForAdapterPosition(0).itemView;
        // If no holder was bound, for example because the list got zero height, the list is
        // measured and laid out at 1080 by 4000 pixels so its children exist. getChildAt(0) then
        // gives the first child, or null if the adapter is empty.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(0);
    }

    private Intent nextExternal() {
        // Takes the next activity the app started, which is how links and the dialer show up in a
        // test. Each call consumes one entry, and it returns null when nothing new was started.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void pastStayFeedbackRunsBothSurveysThenOffersAReview() throws Exception {
        logIn("member", "Member#2024");
        Activity screen = device.tap(R.id.trips_nav_button);
        // The give-feedback button sits inside the first past-trip row, so the row is fetched
        // first and the tap goes to the button within it.
        screen = device.tap(firstRow(screen, R.id.past_trips_recycler_view).findViewById(R.id.give_feedback_button));

        // The general survey lists its rated question; the guest rates it, answers yes and comments.
        assertEquals(FeedbackGeneralActivity.class, screen.getClass());
        // The survey must show the would-you-return section before it is answered.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.would_you_return_layout).getVisibility());
        // Tapping the fifth rating circle of the first question row rates that question. The
        // returned screen is still the general survey.
        screen = device.tap(firstRow(screen, R.id.feedback_recycler_view).findViewById(R.id.option_5_circle));
        // Answering yes does not leave the survey, so no new screen is taken from this touch.
        Device.touch(screen.findViewById(R.id.radio_yes));
        ((EditText) screen.findViewById(R.id.additional_comments)).setText("Lovely stay");
        screen = device.tap(R.id.submit_button);

        // The specific survey shows its groups' questions.
        assertEquals(FeedbackSpecificActivity.class, screen.getClass());
        RecyclerView rooms = screen.findViewById(R.id.feedback_accommodations_list);
        // The specific survey must show exactly one accommodation group, and its first row is
        // rated below with the fourth circle.
        assertEquals(1, rooms.getAdapter().getItemCount());
        screen = device.tap(firstRow(screen, R.id.feedback_accommodations_list).findViewById(R.id.option_4_circle));
        screen = device.tap(R.id.submit_button);

        // Thanks, and the review link opens the resort's review page.
        assertEquals(FeedbackThankyouActivity.class, screen.getClass());
        Device.touch(screen.findViewById(R.id.tripadvisor_review));
        // The review link must start an intent whose data string is the resort's review page.
        assertEquals("https://www.family-resort.example/reviews", nextExternal().getDataString());

        // Back on the trips list the stay shows the feedback as received.
        screen = device.tap(R.id.trips_nav_button);
        assertEquals(TripsActivity.class, screen.getClass());
        // After the surveys, the first past trip must show the feedback-received marker.
        assertEquals(View.VISIBLE, firstRow(screen, R.id.past_trips_recycler_view).findViewById(R.id.feedback_received_view).getVisibility());

        // The backend has no survey pending for the stay any more, and its booking says so too.
        assertFalse(new JSONObject(APIClient.GET("api/bookings/feedback")).getJSONObject("data").getJSONObject("pendingSurveys").has("700102"));
        // The first past booking must be the same stay, and both of its survey fields must now
        // read 0.
        JSONObject stay = new JSONObject(APIClient.GET("api/bookings")).getJSONObject("data").getJSONArray("pastBookings").getJSONObject(0);
        assertEquals(700102, stay.getInt("bookingNumber"));
        assertEquals(0, stay.getInt("userId_survey1"));
        assertEquals(0, stay.getInt("userId_survey2"));
    }

    /**
     * Logs in as the member with only past stays and opens the missing-points form. Three tests
     * start from here.
     */
    private Activity missingPointsForm() throws Exception {
        logIn("pastguest", "Past#2024");
        return device.tap(R.id.missing_points_button);
    }

    /**
     * Opens the arrival-date picker, sets a date, confirms with the positive button and idles so
     * the field shows the formatted date.
     */
    private void pickArrivalDate(Activity screen) throws Exception {
        Device.touch(screen.findViewById(R.id.arrival_date));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 0 is the first month of the year.
        picker.updateDate(2026, 0, 12);
        Device.touch(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        device.idle();
    }

    @Test
    public void missingStayRequestIsSentAndThanked() throws Exception {
        Activity screen = missingPointsForm();
        ((EditText) screen.findViewById(R.id.booking_number)).setText("700201");
        pickArrivalDate(screen);
        // The field must show the picked date in month-abbreviation, day, year form.
        assertEquals("Jan 12, 2026", ((TextView) screen.findViewById(R.id.arrival_date)).getText().toString());

        screen = device.tap(R.id.submit_button);

        assertEquals(MissingPointsThankYouActivity.class, screen.getClass());
    }

    @Test
    public void missingStayRequestWithoutArrivalDateIsRefused() throws Exception {
        Activity screen = missingPointsForm();
        ((EditText) screen.findViewById(R.id.booking_number)).setText("700201");

        screen = device.tap(R.id.submit_button);

        // With no arrival date picked, the form stays open and the latest toast carries the
        // refusal message.
        assertEquals(PointsRequestMissingActivity.class, screen.getClass());
        assertEquals(app.getString(R.string.please_provide_booking_number), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingStayThatCannotBeFoundIsReported() throws Exception {
        Activity screen = missingPointsForm();
        ((EditText) screen.findViewById(R.id.booking_number)).setText("799999");
        pickArrivalDate(screen);

        screen = device.tap(R.id.submit_button);

        assertEquals(PointsRequestMissingActivity.class, screen.getClass());
        // The error appears in a dialog rather than a toast, so the text of every TextView in the
        // dialog's decor view is collected by texts and searched for the message.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(app.getString(R.string.unable_to_find_booking)));
    }

    @Test
    public void bookingIsLinkedFromTheHomeScreensLink() throws Exception {
        Activity screen = logIn("pastguest", "Past#2024");
        TextView link = screen.findViewById(R.id.link_a_trip_text);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        // The span's click starts the next screen, and idling returns that screen.
        screen = device.idle();
        assertEquals(LinkMissingBookingActivity.class, screen.getClass());
        ((EditText) screen.findViewById(R.id.booking_number)).setText("700201");
        pickArrivalDate(screen);

        screen = device.tap(R.id.continue_button);

        assertEquals(LinkBookingSuccessActivity.class, screen.getClass());
    }

    /**
     * Walks the view tree depth-first and collects the text of each TextView in child order. Any
     * other view that is not a ViewGroup adds nothing, so a tree with no TextView gives an empty
     * list.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Logs in as the member, opens the contact tab and asserts that the contact screen was reached
     * before handing it to the test.
     */
    private Activity contactForm() throws Exception {
        logIn("member", "Member#2024");
        Activity screen = device.tap(R.id.contact_nav_button);
        assertEquals(ContactActivity.class, screen.getClass());
        return screen;
    }

    @Test
    public void contactMessageIsSentAndConfirmed() throws Exception {
        Activity screen = contactForm();
        ((Spinner) screen.findViewById(R.id.contact_method_spinner)).setSelection(1);
        device.idle();
        ((EditText) screen.findViewById(R.id.edit_comments)).setText("Please call about my spa booking");

        screen = device.tap(R.id.submit_button);

        // The confirmation after the message was sent.
        assertEquals(ContactSuccessActivity.class, screen.getClass());
    }

    @Test
    public void contactFormWithoutCommentsOrMethodIsMarked() throws Exception {
        Activity screen = contactForm();

        // With no method chosen and no comments, submitting keeps the contact screen and shows the
        // revise-highlighted-fields toast.
        screen = device.tap(R.id.submit_button);

        assertEquals(ContactActivity.class, screen.getClass());
        assertEquals(app.getString(R.string.error_revise_highlighted_fields), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactEmailThatIsNotAnAddressIsReplacedByTheProfiles() throws Exception {
        Activity screen = contactForm();
        ((Spinner) screen.findViewById(R.id.contact_method_spinner)).setSelection(1);
        device.idle();
        // The field is held as a reference, so it can still be read after the submit even though
        // the tap's returned screen is not kept.
        EditText email = screen.findViewById(R.id.email_field);
        email.setText("not an address");
        ((EditText) screen.findViewById(R.id.edit_comments)).setText("Hello");

        device.tap(R.id.submit_button);

        // Text that is not an address is replaced on submit by the logged-in profile's email.
        assertEquals("member@guest.example", email.getText().toString());
    }

    @Test
    public void contactPhoneSaveNeedsTenDigits() throws Exception {
        Activity screen = contactForm();
        ((Spinner) screen.findViewById(R.id.contact_method_spinner)).setSelection(2);
        device.idle();
        Device.touch(screen.findViewById(R.id.edit_phone_button));
        ((EditText) screen.findViewById(R.id.phone_field)).setText("555-1234");

        Device.touch(screen.findViewById(R.id.save_phone_button));

        assertEquals(app.getString(R.string.error_enter_valid_phone), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactPhoneRowCallsTheCallCentre() throws Exception {
        Activity screen = contactForm();

        // Touching the phone row must start a dial intent with a tel: URI. The data string is also
        // passed as the assertion message, so a failure shows what was dialed.
        Device.touch(screen.findViewById(R.id.phone_number_layout));

        Intent call = nextExternal();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertTrue(call.getDataString(), call.getDataString().startsWith("tel:"));
    }
}
