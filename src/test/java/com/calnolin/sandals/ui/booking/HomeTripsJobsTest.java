/*
 * Drives the home, trips, points and booking screens under Robolectric as a logged-in guest: each
 * test logs in from the launcher against BackendServer, taps through screens with Device and
 * asserts on the activity each tap returns and the text it shows. Most booking tests reach the
 * booking details through vacationMenu and tapTile, which find a menu tile by name and tap its row
 * after row has scrolled or laid out the list. shows searches only visible text views of a screen
 * or dialog. Controls that leave the app are checked through the intent the shadow application
 * recorded, read by tapOutside. Each test starts with BackendServer running and ends with
 * Device.closeAll.
 */
package com.calnolin.sandals.ui.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.host.Device;
import com.calnolin.sandals.host.Screens;
import com.calnolin.sandals.main.services.LocationService;
import com.calnolin.sandals.ui.activities.AppIndexActivity;
import com.calnolin.sandals.ui.activities.NonSSGJoinActivity;
import com.calnolin.sandals.ui.activities.PointsActivity;
import com.calnolin.sandals.ui.activities.TripsActivity;
import com.calnolin.sandals.ui.activities.booking.BookingInsuranceActivity;
import com.calnolin.sandals.ui.activities.booking.UpcomingTripActivity;
import com.calnolin.sandals.ui.activities.booking.UpcomingTripRoomDetailActivity;
import com.calnolin.sandals.ui.activities.butler.ButlerPrefsAdditionalActivity;
import com.calnolin.sandals.ui.activities.butler.ButlerPrefsDiningActivity;
import com.calnolin.sandals.ui.activities.butler.ButlerPrefsSavedActivity;
import com.calnolin.sandals.ui.activities.home.HomeNoBookingActivity;
import com.calnolin.sandals.ui.activities.home.HomeWithBookingActivity;
import com.calnolin.sandals.ui.activities.missing.NonSSGFindReservationActivity;
import com.calnolin.sandals.ui.activities.missing.PointsRequestMissingActivity;
import com.calnolin.sandals.ui.activities.resorts.OnResortMainMenuActivity;
import com.calnolin.sandals.ui.activities.resorts.ResortDetailsActivity;
import com.calnolin.sandals.ui.activities.resorts.ResortsActivity;
import com.calnolin.sandals.ui.activities.resorts.room.RoomChargesActivity;
import com.calnolin.sandals.ui.activities.resorts.wedding.WeddingDetailsActivity;
import com.calnolin.sandals.ui.activities.voucher.MemberDiscountActivity;
import com.calnolin.sandals.ui.activities.voucher.VoucherActivity;
import com.calnolin.sandals.ui.adapters.recyclerview.resorts.ResortMenuRecyclerViewAdapter;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/**
 * The home, trips and bookings jobs, each run as a guest would: from the launcher, logged
 * in through the login screen against the backend stand-in, by taps on the screens, reading what
 * they show.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTripsJobsTest {

    @After
    public void closeScreens() {
        // Runs after every test, so screens a test left open don't carry into the next one.
        Device.closeAll();
    }
    /**
     * The Robolectric application, used for the launcher intent, string resources, permissions and
     * recorded intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Device device = new Device();

    @Before
    public void setUp() {
        BackendServer.ensureStarted();
    }

    private Activity logIn(String user, String password) throws Exception {
        // Starts from the launcher intent, so login goes through the app's normal start routing.
        device.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // On the index screen login_button opens the login form; the same id on the form submits
        // it below.
        Activity screen = device.tap(R.id.login_button);
        ((EditText) screen.findViewById(R.id.email_field)).setText(user);
        ((EditText) screen.findViewById(R.id.password_field)).setText(password);
        return device.tap(R.id.login_button);
    }

    /** The member's upcoming stay at SLU, opened from home's "view vacation details". */
    private Activity vacationMenu() throws Exception {
        logIn("member", "Member#2024");
        // The member's home shows this button only for a stay the vacation menu serves.
        return device.tap(R.id.view_vacation_details_button);
    }

    private Activity bookingDetails() throws Exception {
        return tapTile(vacationMenu(), "Booking Details");
    }

    /** The row at position of a list, scrolled into view as a guest would; laid out by hand where the list has no room. */
    private static View row(Activity screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        // Scrolling alone may not bind the row until a layout pass has run, which the short idle
        // gives it.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // A holder is found when the row is already bound on screen, the usual case for a list
        // with room.
        if (list.findViewHolderForAdapterPosition(position) != null) {
            return list.findViewHolderForAdapterPosition(position).itemView;
        }
        // A list not yet laid out has width 0, so 1080 is used instead; the height is unspecified
        // so the list measures tall enough to bind every row, including one scrolled out of a list
        // with no room.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth() > 0 ? list.getWidth() : 1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Lays the list out at its measured size, binding the rows that
        // findViewHolderForAdapterPosition then returns.
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static ResortMenuRecyclerViewAdapter tiles(Activity screen) {
        return (ResortMenuRecyclerViewAdapter) ((RecyclerView) screen.findViewById(R.id.resort_menu_recycler_view)).getAdapter();
    }

    private Activity tapTile(Activity screen, String name) throws Exception {
        // Looks tiles up by name in the adapter's menu list, so a test doesn't depend on the
        // tiles' order, which the resort's modules decide.
        for (int i = 0; i < tiles(screen).getMenuList().size(); i++) {
            if (tiles(screen).getMenuList().get(i).getName().equals(name)) {
                return device.tap(row(screen, R.id.resort_menu_recycler_view, i));
            }
        }
        // Also reached for a tile that is hidden, since only the adapter's list is searched.
        throw new AssertionError("no tile " + name);
    }

    /** Whether a shown text of the view tree contains the text. */
    private static boolean shows(View view, String text) {
        // A text view counts only while isShown, which is false if it or any parent is hidden, so
        // hidden copies of the text don't match.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        // Recurses depth-first into every child and stops at the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean shows(Activity screen, String text) {
        // The decor view holds the whole window, so text in toolbars counts as well as the
        // content.
        return shows(screen.getWindow().getDecorView(), text);
    }

    /** Taps a control that leaves the app (browser, share sheet) and returns the intent it sent. */
    private Intent tapOutside(View control) {
        Device.touch(control);
        // Returns the oldest started intent the shadow application still holds and removes it from
        // its queue; null if the tap started none.
        return shadowOf(app).getNextStartedActivity();
    }

    private String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void homeWithBookingOpensTheVacationMenuOfTheNextStay() throws Exception {
        Activity screen = logIn("member", "Member#2024");
        assertEquals(HomeWithBookingActivity.class, screen.getClass());
        // The member has one upcoming stay, which makes one countdown card, and three destinations
        // come back for the home.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.countdown_recycler_view)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.destinations_recycler_view)).getAdapter().getItemCount());

        screen = device.tap(R.id.view_vacation_details_button);

        assertEquals(OnResortMainMenuActivity.class, screen.getClass());
        // The title is the stay's resort name as the menu shows it.
        assertEquals("LAGOON POINT", text(screen, R.id.title_text));
    }

    @Test
    public void vacationMenuShowsTheResortsModulesAndTheWeddingTile() throws Exception {
        Activity screen = vacationMenu();

        // The tile list is read from the adapter, so the active flag each tile carries can be
        // checked directly.
        assertTrue(tiles(screen).getMenuList().stream().anyMatch(t -> t.getName().equals("Booking Details") && t.isActive()));
        // the module map turns photo shop on; the wedding invoice adds its tile
        assertTrue(tiles(screen).getMenuList().stream().anyMatch(t -> t.getName().equals("Photo Shop") && t.isActive()));
        // shuttle times wait for the stay to start
        assertTrue(tiles(screen).getMenuList().stream().anyMatch(t -> t.getName().equals("Shuttle Times") && !t.isActive()));
        // The wedding tile only needs to be present; its active state isn't checked.
        assertTrue(tiles(screen).getMenuList().stream().anyMatch(t -> t.getName().equals("Wedding Details")));
        // The counter of the resort's images starts at the first of three.
        assertEquals("1 OF 3", text(screen, R.id.image_number));
    }

    @Test
    public void countdownCardIsSharedAsAnImage() throws Exception {
        // The media permissions are granted before home opens, so the share taps below run with
        // them already held.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        Activity screen = logIn("member", "Member#2024");

        // The share button is inside the first countdown card, which row binds before the button
        // is looked up.
        Intent share = tapOutside(row(screen, R.id.countdown_recycler_view, 0).findViewById(R.id.share_fb_layout));

        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is handed over through a content URI, not a file path.
        assertEquals("content", image.getScheme());

        // the other share button sends the card to its app, with the same media permissions
        PackageInfo shareApp = new PackageInfo();
        shareApp.packageName = "com.twitter.android";
        shareApp.applicationInfo = new ApplicationInfo();
        shareApp.applicationInfo.packageName = shareApp.packageName;
        shadowOf(app.getPackageManager()).installPackage(shareApp);
        share = tapOutside(row(screen, R.id.countdown_recycler_view, 0).findViewById(R.id.share_twitter_layout));

        assertEquals(Intent.ACTION_SEND, share.getAction());
        // This share is addressed to that package rather than sent to the chooser.
        assertEquals(shareApp.packageName, share.getPackage());
    }

    @Test
    public void homeStartsTheLocationServiceOnceLocationIsGranted() throws Exception {
        // first start: the guest allows location in the dialog the home screen shows
        Activity screen = logIn("member", "Member#2024");
        // Robolectric records the permission request as an activity started for result, which the
        // test answers itself.
        ShadowActivity.IntentForResult dialog = shadowOf(screen).getNextStartedActivityForResult();
        String[] location = {android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION};
        // Granted app-wide first, so checks the screen makes after the result also see the
        // permissions held.
        shadowOf(app).grantPermissions(location);
        // The result carries the names and grant codes in the extras the system's permission
        // screen uses, both granted.
        shadowOf(screen).receiveResult(dialog.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, location)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED}));
        Intent started = shadowOf(app).getNextStartedService();
        // Compared by class name; a null intent shows as null in the failure instead of throwing.
        assertEquals(LocationService.class.getName(), started == null ? null : started.getComponent().getClassName());

        // a later start, with location allowed already
        logIn("member", "Member#2024");
        started = shadowOf(app).getNextStartedService();
        // This login finds location already granted, so the service starts without asking again.
        assertEquals(LocationService.class.getName(), started == null ? null : started.getComponent().getClassName());
    }

    @Test
    public void stayLinkShowsHomeAndThenOpensTheStaysMenu() throws Exception {
        // the link of the member's stay, opened before logging in
        device.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/?link="
                + Uri.encode("https://app.example/?data=SLU,700101,home")), app, AppIndexActivity.class));
        Activity screen = device.tap(R.id.login_button);
        ((EditText) screen.findViewById(R.id.email_field)).setText("member");
        ((EditText) screen.findViewById(R.id.password_field)).setText("Member#2024");
        // After the login the stay link is still pending and is handled from home.
        screen = device.tap(R.id.login_button);

        // home comes up and settles while the stay's menu waits its few seconds
        assertEquals(HomeWithBookingActivity.class, screen.getClass());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        screen = device.idle();
        assertEquals(OnResortMainMenuActivity.class, screen.getClass());
        assertEquals("LAGOON POINT", text(screen, R.id.title_text));
    }

    @Test
    public void destinationListsItsResortsAndABookedOneOpensTheVacationMenu() throws Exception {
        Activity screen = logIn("member", "Member#2024");
        // The first destination lists one resort, where the member has a booking.
        screen = device.tap(row(screen, R.id.destinations_recycler_view, 0));

        assertEquals(ResortsActivity.class, screen.getClass());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.resorts_recycler_view)).getAdapter().getItemCount());
        // A resort with the guest's booking leads to its vacation menu instead of the overview.
        screen = device.tap(row(screen, R.id.resorts_recycler_view, 0));
        assertEquals(OnResortMainMenuActivity.class, screen.getClass());
    }

    @Test
    public void resortWithoutABookingOpensItsOverview() throws Exception {
        Activity screen = logIn("member", "Member#2024");
        // The second destination's first resort has no booking of the member, so it opens the
        // resort details.
        screen = device.tap(row(screen, R.id.destinations_recycler_view, 1));
        screen = device.tap(row(screen, R.id.resorts_recycler_view, 0));

        assertEquals(ResortDetailsActivity.class, screen.getClass());
        assertTrue(shows(screen, "Learn more about Seagrape Bay"));
        assertTrue(tiles(screen).getItemCount() > 0);
    }

    @Test
    public void nonMemberFindsTheirReservationAfterFixingTheLastName() throws Exception {
        Activity screen = logIn("finder", "Finder#2024");
        assertEquals(HomeNoBookingActivity.class, screen.getClass());
        screen = device.tap(R.id.find_my_reservation_button);
        assertEquals(NonSSGFindReservationActivity.class, screen.getClass());
        // The arrival date is 20 days from today, written in the field's format, for example May
        // 17, 2025.
        Calendar arrival = Calendar.getInstance();
        arrival.add(Calendar.DATE, 20);
        // one tap on the arrival date opens its picker
        Device.touch(screen.findViewById(R.id.arrival_date_field));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) screen.findViewById(R.id.enter_your_reservation_field)).setText("700301");
        ((EditText) screen.findViewById(R.id.arrival_date_field)).setText(new SimpleDateFormat("MMMM d, yyyy", Locale.US).format(arrival.getTime()));

        screen = device.tap(R.id.find_my_reservation_button);
        // Reservation and date are filled, so only the missing last name is reported.
        assertEquals(app.getString(R.string.please_enter_a_last_name),
                ((TextInputLayout) screen.findViewById(R.id.primary_guest_last_name_input_layout)).getError().toString());

        ((EditText) screen.findViewById(R.id.primary_guest_last_name_field)).setText("Rivers");
        screen = device.tap(R.id.find_my_reservation_button);
        assertEquals(HomeWithBookingActivity.class, screen.getClass());
        // the found stay is at a resort the vacation menu doesn't serve: it offers no vacation details
        assertFalse(screen.findViewById(R.id.view_vacation_details_button).isShown());
    }

    @Test
    public void tripsTabListsFutureAndPastStays() throws Exception {
        logIn("member", "Member#2024");
        Activity screen = device.tap(R.id.trips_nav_button);

        assertEquals(TripsActivity.class, screen.getClass());
        // The member has one future and one past stay; the counts are shown in brackets.
        assertEquals("(1)", text(screen, R.id.number_of_future_stays));
        assertEquals("(1)", text(screen, R.id.number_of_past_stays));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.past_trips_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void pointsTabShowsTheMembersPoints() throws Exception {
        logIn("member", "Member#2024");
        Activity screen = device.tap(R.id.points_nav_button);

        assertEquals(PointsActivity.class, screen.getClass());
        // The points total is formatted with a thousands separator.
        assertEquals("3,200", text(screen, R.id.total_points));

        screen = device.tap(R.id.learn_more_button);
        assertEquals(PointsRequestMissingActivity.class, screen.getClass());
    }

    @Test
    public void nonMemberJoinsTheLoyaltyProgramFromThePointsTab() throws Exception {
        logIn("tabjoiner", "Tabjoin#2024");
        Activity screen = device.tap(R.id.points_nav_button);
        // A guest outside the loyalty programme gets the join screen on the points tab.
        assertEquals(NonSSGJoinActivity.class, screen.getClass());

        device.tap(R.id.join_now_button);
        Device.touch(ShadowDialog.getLatestDialog().findViewById(R.id.agree_to_terms));
        Device.touch(ShadowDialog.getLatestDialog().findViewById(R.id.agree_to_license));
        // The first positive button accepts the terms and enrolls; the latest dialog is then the
        // welcome dialog.
        device.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_button));
        screen = device.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_button));

        // After enrolling, the login runs again and shows the member's id.
        assertEquals(HomeWithBookingActivity.class, screen.getClass());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.member_id).getVisibility());
    }

    @Test
    public void bookingDetailsShowTheStayAndItsBalance() throws Exception {
        Activity screen = bookingDetails();

        assertEquals(UpcomingTripActivity.class, screen.getClass());
        assertTrue(shows(screen, "700101"));
        // The balance of booking 700101 is shown with its currency prefix and two decimals.
        assertEquals("US$4,400.00", text(screen, R.id.balance_due));
    }

    @Test
    public void weddingDetailsListTheWeddingsItems() throws Exception {
        Activity screen = device.tap(bookingDetails().findViewById(R.id.view_wedding_layout));

        assertEquals(WeddingDetailsActivity.class, screen.getClass());
        // The wedding screen lists the items the booking's wedding invoice holds.
        assertTrue(shows(screen, "Beach gazebo ceremony"));
    }

    @Test
    public void payBalanceOpensThePaymentPageOfTheBooking() throws Exception {
        Intent page = tapOutside(bookingDetails().findViewById(R.id.pay_balance_due_button));

        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The payment page host follows the resort's brand; this stay's brand uses the second
        // host.
        assertEquals("payments-two.example", page.getData().getHost());
        assertEquals("700101", page.getData().getQueryParameter("BookingNumber"));
        // Booking number and last name are passed as query parameters, so the page opens on this
        // booking.
        assertEquals("Morgan", page.getData().getQueryParameter("LastName"));
    }

    @Test
    public void voucherShowsTheBookingsQrCode() throws Exception {
        Activity screen = device.tap(bookingDetails().findViewById(R.id.view_voucher_layout));

        assertEquals(VoucherActivity.class, screen.getClass());
        assertEquals("700101", text(screen, R.id.booking_id));
        // the code shown is the booking's: it reads back as its number
        Bitmap qr = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.qr_code_image_view)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // Copies every pixel as ARGB ints, row by row, with stride equal to the width.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // Luminance from the pixels, turned into black and white by HybridBinarizer, which
        // QRCodeReader needs.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // The decoded text must equal the booking number, so the screen encodes the booking's own
        // number.
        assertEquals("700101", new QRCodeReader().decode(image).getText());
    }

    @Test
    public void memberDiscountCardShowsTheLevelsDiscountFromThreeDaysBeforeArrival() throws Exception {
        // This account's stay starts within three days, so booking details offers the member
        // discount card.
        logIn("arriving", "Arrive#2024");
        Activity screen = tapTile(device.tap(R.id.view_vacation_details_button), "Booking Details");

        screen = device.tap(screen.findViewById(R.id.view_member_discount_layout));

        assertEquals(MemberDiscountActivity.class, screen.getClass());
        assertEquals("EMERALD", text(screen, R.id.profile_level_text_view));
        // The discount string is filled with the level's rate, here 15% for EMERALD.
        assertEquals(app.getString(R.string.enjoy_discount, "15%"), text(screen, R.id.enjoy_discount_text_view));
    }

    @Test
    public void travelProtectionShowsThePlan() throws Exception {
        Activity screen = device.tap(bookingDetails().findViewById(R.id.travel_protection_plan_layout));

        assertEquals(BookingInsuranceActivity.class, screen.getClass());
        // The plan's number, shown on the insurance screen, is built from the booking number.
        assertTrue(shows(screen, "TP-700101"));
    }

    @Test
    public void butlerDiningPreferencesAreSavedAndShownAgain() throws Exception {
        Activity screen = device.tap(bookingDetails().findViewById(R.id.butler_prefs_button));
        assertEquals(ButlerPrefsDiningActivity.class, screen.getClass());
        // The dining step has two rows: the first holds the comments field, the second the
        // foods-to-avoid options.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.butler_recycler_view)).getAdapter().getItemCount());
        ((EditText) row(screen, R.id.butler_recycler_view, 0).findViewById(R.id.additional_comments_field)).setText("No spicy food");
        Device.touch(nuts(screen));

        screen = device.tap(R.id.continue_button);
        assertEquals(ButlerPrefsAdditionalActivity.class, screen.getClass());
        // Choosing the first pillow option needs no waiver, so the next continue saves directly.
        Device.touch(row(screen, R.id.butler_recycler_view, 0).findViewById(R.id.radio_button_1)); // firm pillows: no waiver
        // The continue leads to the saved screen, whose back button returns to booking details,
        // which the next line reuses.
        screen = device.tap(device.tap(R.id.continue_button).findViewById(R.id.back_to_main_button));

        // the booking's butler preferences, opened again, show what was saved
        screen = device.tap(screen.findViewById(R.id.butler_prefs_button));
        assertEquals("No spicy food", ((EditText) row(screen, R.id.butler_recycler_view, 0).findViewById(R.id.additional_comments_field)).getText().toString());
        // The saved comments and the Nuts box are read back from the server's preferences, not
        // from the earlier screens.
        assertTrue(((CheckBox) nuts(screen)).isChecked());
    }

    /** The "Nuts" box of the dining step's foods to avoid. */
    private static View nuts(Activity screen) {
        // The second row of the dining step holds a nested list of checkbox rows.
        RecyclerView options = row(screen, R.id.butler_recycler_view, 1).findViewById(R.id.butler_checkbox_recycler_view);
        // Screens.row finds the nested row showing Nuts, whatever its position.
        return Screens.row(options, "Nuts").findViewById(R.id.checkbox);
    }

    @Test
    public void butlerStepTwoNeedsTheWaiverTickedBeforeSaving() throws Exception {
        // Taps butler preferences, then continue on the dining step, to reach the second step.
        Activity screen = device.tap(device.tap(bookingDetails().findViewById(R.id.butler_prefs_button)).findViewById(R.id.continue_button));
        // soft pillows: the down waiver must be ticked
        Device.touch(row(screen, R.id.butler_recycler_view, 0).findViewById(R.id.radio_button_2));

        // Continuing without the waiver keeps the second step and shows a dialog with the required
        // waiver text.
        assertEquals(ButlerPrefsAdditionalActivity.class, device.tap(R.id.continue_button).getClass());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.required_waiver)));

        ShadowDialog.getLatestDialog().dismiss();
        // Ticking the waiver box lets the next continue save.
        device.tap(screen.findViewById(R.id.extra_field_checkbox));
        screen = device.tap(R.id.continue_button);
        assertEquals(ButlerPrefsSavedActivity.class, screen.getClass());

        // the booking's butler preferences, opened again, show the soft pillows chosen
        screen = device.tap(device.tap(screen.findViewById(R.id.back_to_main_button)).findViewById(R.id.butler_prefs_button));
        screen = device.tap(R.id.continue_button);
        assertTrue(((RadioButton) row(screen, R.id.butler_recycler_view, 0).findViewById(R.id.radio_button_2)).isChecked());
    }

    @Test
    public void roomDetailsShowTheBookedRoomsFeatures() throws Exception {
        Activity screen = bookingDetails();
        // The room details button of the first booked room in booking details.
        screen = device.tap(row(screen, R.id.booking_details_recycler_view, 0).findViewById(R.id.view_room_details_button));

        assertEquals(UpcomingTripRoomDetailActivity.class, screen.getClass());
        assertTrue(shows(screen, "Lagoon View Suite"));
        // the suite's features: butler service and tubs, not the garden room's step-free access
        device.tap(R.id.features_button);
        assertTrue(screen.findViewById(R.id.butler_service).isShown());
        assertTrue(screen.findViewById(R.id.outdoor_tubs).isShown());
        assertEquals(View.GONE, screen.findViewById(R.id.physically_challenged_access).getVisibility());
        // club_sandals shows for a room with concierge service.
        assertTrue(screen.findViewById(R.id.club_sandals).isShown()); // the suite has concierge service

        // the garden room has none: no "Club Level"
        logIn("staying", "Stay#2024");
        screen = tapTile(device.tap(R.id.view_vacation_details_button), "Booking Details");
        screen = device.tap(row(screen, R.id.booking_details_recycler_view, 0).findViewById(R.id.view_room_details_button));
        assertTrue(shows(screen, "Garden Deluxe"));
        device.tap(R.id.features_button);
        assertTrue(screen.findViewById(R.id.physically_challenged_access).isShown());
        assertEquals(View.GONE, screen.findViewById(R.id.club_sandals).getVisibility());
    }

    @Test
    public void roomChargesListTheStaysCharges() throws Exception {
        Activity screen = tapTile(vacationMenu(), "Room Charges");

        assertEquals(RoomChargesActivity.class, screen.getClass());
        assertTrue(shows(screen, "Pre-arrival champagne"));
        // The total sums the stay's charges, with the amount followed by the currency code.
        assertEquals("$45.00 (USD)", text(screen, R.id.total_charges_text_view));
    }

    // Rules of the booking details screen: the payment page follows the resort's brand, and a
    // stay with no travel protection plan, in a room without butler service, is offered neither.

    @Test
    public void bookingDetailsFollowTheResortsBrandPlanAndButlerService() throws Exception {
        logIn("arriving", "Arrive#2024");
        Activity screen = tapTile(device.tap(R.id.view_vacation_details_button), "Booking Details");
        // The stay has no travel protection plan, so its layout is GONE rather than empty.
        assertEquals(View.GONE, screen.findViewById(R.id.travel_protection_plan_layout).getVisibility());

        Intent page = tapOutside(screen.findViewById(R.id.pay_balance_due_button));
        // This resort's brand uses the first payment host.
        assertEquals("payments-one.example", page.getData().getHost());
        assertEquals("700401", page.getData().getQueryParameter("BookingNumber"));

        // The room has no butler service, so butler preferences are not offered.
        assertFalse(screen.findViewById(R.id.butler_prefs_button).isShown());
    }
}
