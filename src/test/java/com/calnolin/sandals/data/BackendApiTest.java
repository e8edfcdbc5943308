/*
 * Exercises AuthManager and DataManager calls against BackendServer, turning their callback
 * interfaces into blocking results. await and awaitValue poll for up to 30 seconds while idling
 * the main looper; call returns loaded data or throws AssertionError, failure insists on an error,
 * and auth yields "ok" or the throwable. The tests share static state: BaseActivity's TOKEN,
 * SESSION_TYPE, user and context, and BackendServer's payment switch, which the checkout test
 * turns off again in finally.
 */
package com.calnolin.sandals.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.data.remote.model.BookingOrder;
import com.calnolin.sandals.data.remote.model.BookingOrdersResponse;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.abs.FavoriteType;
import com.calnolin.sandals.data.remote.model.activities.CalendarActivities;
import com.calnolin.sandals.data.remote.model.activities.CalendarActivitiesResponse;
import com.calnolin.sandals.data.remote.model.activities.CalendarActivity;
import com.calnolin.sandals.data.remote.model.addon.transaction.AddonCheckout;
import com.calnolin.sandals.data.remote.model.addon.transaction.AddonCheckoutResponse;
import com.calnolin.sandals.data.remote.model.addon.transaction.AddonShoppingCart;
import com.calnolin.sandals.data.remote.model.addon.transaction.AddonShoppingCartItem;
import com.calnolin.sandals.data.remote.model.addon.transaction.AddonTransaction;
import com.calnolin.sandals.data.remote.model.checkin.CreditCardDetails;
import com.calnolin.sandals.data.remote.model.favorites.Favorite;
import com.calnolin.sandals.data.remote.model.favorites.FavoritesResponse;
import com.calnolin.sandals.data.remote.model.guests.GuestFavorite;
import com.calnolin.sandals.managers.AuthManager;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.models.Booking;
import com.calnolin.sandals.models.Credentials;
import com.calnolin.sandals.models.activities.ScheduleActivityEvent;
import com.calnolin.sandals.ui.activities.AppIndexActivity;
import com.calnolin.sandals.ui.fragments.concierge.ClubSandalsViewModel;
import com.calnolin.sandals.ui.fragments.shuttle.GolfShuttleOchoRiosViewModel;
import com.calnolin.sandals.R;
import com.calnolin.sandals.host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

/**
 * The app's own sign-in and data calls against the backend stand-in: a login hands out a token
 * that later reads carry, writes show in later reads, a session ended on the server logs out, and card
 * payments are declined unless the test lets them pass.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendApiTest {
    /**
     * Robolectric's application, passed to AuthManager and used to resolve the launcher intent and
     * string resources.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Waits, idling the main looper where the app delivers results, until a result arrives. */
    private static Object await(AtomicReference<Object> result) throws InterruptedException {
        // Deadline of 30 seconds; on timeout the method returns null.
        long end = System.currentTimeMillis() + 30_000;
        // Null means no answer yet, so a listener that delivers null data cannot be told from
        // silence: the loop runs the full 30 seconds and returns null.
        while (result.get() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return result.get();
    }

    /** Waits like await until the value is there. */
    private static <T> T awaitValue(java.util.function.Supplier<T> value) throws InterruptedException {
        // Same polling as await, but on any supplier; callers map "not ready" to null to keep it
        // waiting.
        long end = System.currentTimeMillis() + 30_000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return value.get();
    }

    /**
     * The cast to T is unchecked; the caller's type witness or assignment fixes what T is.
     */
    @SuppressWarnings("unchecked")
    private static <T> T call(java.util.function.Consumer<DataManager.DataListener<T>> request) throws Exception {
        // Filled by whichever listener method fires and read by await's loop.
        AtomicReference<Object> result = new AtomicReference<>();
        request.accept(new DataManager.DataListener<T>() {
            @Override
            public void onDataLoaded(T data) {
                result.set(data);
            }

            @Override
            public void onError(Throwable throwable) {
                result.set(throwable);
            }
        });
        Object out = await(result);
        // The callback's throwable becomes the cause, so the test report shows the backend
        // failure.
        if (out instanceof Throwable) throw new AssertionError("call failed", (Throwable) out);
        return (T) out;
    }

    /**
     * onDataLoaded stores the marker "loaded" so a success still ends the wait, and the assertion
     * message then shows it.
     */
    private static <T> Throwable failure(java.util.function.Consumer<DataManager.DataListener<T>> request) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        request.accept(new DataManager.DataListener<T>() {
            @Override
            public void onDataLoaded(T data) {
                result.set("loaded");
            }

            @Override
            public void onError(Throwable throwable) {
                result.set(throwable);
            }
        });
        Object out = await(result);
        assertTrue("expected an error, got " + out, out instanceof Throwable);
        return (Throwable) out;
    }

    /**
     * Result is "ok" on success, the throwable on error, or null on timeout; onStart is ignored.
     */
    private Object auth(java.util.function.Consumer<AuthManager.AuthCallback> request) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        request.accept(new AuthManager.AuthCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                result.set("ok");
            }

            @Override
            public void onError(Throwable e) {
                result.set(e);
            }
        });
        return await(result);
    }

    private void login(String user, String password) throws Exception {
        BackendServer.ensureStarted();
        // Fails the test unless authorisation succeeds; a successful login leaves the token in
        // BaseActivity.TOKEN for later calls.
        assertEquals("ok", auth(cb -> AuthManager.getInstance().authorize(app, new Credentials(user, password, 1), cb)));
    }

    @Test
    public void loginTokenAuthorisesTheSessionLoad() throws Exception {
        BackendServer.ensureStarted();
        // A wrong password must come back as an HTTP error with code 400; any other throwable
        // fails the cast.
        Object wrong = auth(cb -> AuthManager.getInstance().authorize(app, new Credentials("member", "Wrong#2024", 1), cb));
        assertEquals(400, ((HttpException) wrong).code());

        // The email form of the account; the other tests log in as "member".
        login("member@guest.example", "Member#2024");
        assertFalse(BaseActivity.TOKEN.isEmpty());
        assertEquals("SSG", BaseActivity.SESSION_TYPE);

        // As the login screen would have set it: the session load's survey lookup checks the network with it.
        BaseActivity.context = app;
        // The session load fills BaseActivity.user; with booking 700101 upcoming and 700102 past,
        // futureBookings must hold exactly one entry.
        assertEquals("ok", auth(cb -> AuthManager.getInstance().loadSessionInformation(app, 1, cb)));
        List<Booking> upcoming = BaseActivity.user.futureBookings;
        assertEquals(1, upcoming.size());
        assertEquals(700101L, upcoming.get(0).bookingNumber);
        assertEquals(700102L, BaseActivity.user.pastBookings.get(0).bookingNumber);
    }

    @Test
    public void favouriteAndPlannerWritesShowInLaterReads() throws Exception {
        login("member", "Member#2024");
        // The result is discarded, so nothing else pins T; the explicit witness sets the listener
        // type sendFavourite expects.
        BackendApiTest.<BaseResponse<Void>>call(l -> DataManager.getInstance().sendFavourite(new GuestFavorite("101", FavoriteType.RESTAURANT.getText()), l));
        FavoritesResponse favourites = BackendApiTest.<BaseResponse<FavoritesResponse>>call(l -> DataManager.getInstance().getFavorites("SLU", l)).getResponse();
        boolean found = false;
        // Every favourite is checked, so the written one counts wherever it sits in the list.
        for (Favorite f : favourites.getFavorites()) found |= "101".equals(f.getIdentifier());
        assertTrue(found);

        // The first unselected activity is added to booking 700101's planner; re-reading the week
        // must show the first selected activity with the daily id addEvent returned and the same
        // event id. That holds only while no earlier activity in the week was already selected.
        CalendarActivity offered = firstActivity(false);
        BaseResponse<CalendarActivity> saved = call(l -> DataManager.getInstance().addEvent(700101, new ScheduleActivityEvent(offered, offered.getStartTime()), l));
        CalendarActivity selected = firstActivity(true);
        assertEquals(saved.getResponse().getDailyActivityId(), selected.getDailyActivityId());
        assertEquals(offered.getEventId(), selected.getEventId());
    }

    private CalendarActivity firstActivity(boolean selected) throws Exception {
        // Reads the whole week for booking 700101; the empty second argument is passed as it
        // stands.
        BaseResponse<CalendarActivitiesResponse> week = call(l -> DataManager.getInstance().getEventsSchedule(700101, "", l));
        CalendarActivities days = week.getResponse().getCalendarActivities();
        // Days run Monday to Sunday, and within a day in list order; the first match wins.
        for (List<CalendarActivity> day : Arrays.asList(days.getMonday(), days.getTuesday(), days.getWednesday(),
                days.getThursday(), days.getFriday(), days.getSaturday(), days.getSunday())) {
            for (CalendarActivity a : day) if (a.isSelected() == selected) return a;
        }
        // Reached only when no activity in the week has the requested flag.
        throw new AssertionError("no activity with isSelected=" + selected);
    }

    @Test
    public void aFailedShuttleOrConciergeRequestLeavesLaterOnesWorking() throws Exception {
        login("member", "Member#2024");
        // init runs before any fetch, as the view model expects.
        GolfShuttleOchoRiosViewModel shuttles = new GolfShuttleOchoRiosViewModel();
        shuttles.init();
        shuttles.fetchShuttleSchedule("XXX"); // no such resort: the request fails
        // Waits until loading has ended; the mapping returns null while the flag is not false,
        // which keeps awaitValue polling.
        awaitValue(() -> Boolean.FALSE.equals(shuttles.getIsLoading().getValue()) ? true : null);
        // A valid resort after the failure must still produce schedule data.
        shuttles.fetchShuttleSchedule("SLU");
        assertNotNull(awaitValue(() -> shuttles.getShuttlesLiveData().getValue()));

        ClubSandalsViewModel concierge = new ClubSandalsViewModel();
        concierge.init();
        concierge.fetchConciergeServices("x"); // no such brand: the request fails
        // Same wait as for the shuttles, now for the failed concierge request.
        awaitValue(() -> Boolean.FALSE.equals(concierge.getIsLoading().getValue()) ? true : null);
        // A valid brand after the failure must still fill the concierge data.
        concierge.fetchConciergeServices("s");
        assertNotNull(awaitValue(() -> concierge.getClubSandalsLiveData().getValue()));
    }

    @Test
    public void eachSessionThatEndedOnTheServerLogsOutWithTheToast() throws Exception {
        BackendServer.ensureStarted();
        Device device = new Device();
        try {
            // Two rounds show that a second ended session is handled like the first.
            for (int round = 0; round < 2; round++) {
                device.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
                // The index screen's login button opens the login screen, whose fields are filled
                // next.
                Activity screen = device.tap(R.id.login_button);
                ((EditText) screen.findViewById(R.id.email_field)).setText("member");
                ((EditText) screen.findViewById(R.id.password_field)).setText("Member#2024");
                // Here login_button is the login screen's own button, which submits the
                // credentials.
                device.tap(R.id.login_button);
                assertEquals("ok", auth(cb -> AuthManager.getInstance().logout(cb))); // ended elsewhere
                // Clears earlier toasts so only one raised by the next tap is checked.
                ShadowToast.reset();

                // Opening the profile makes a request with the ended session, which must send the
                // app back to the index screen, show the session_invalidated toast and clear
                // TOKEN.
                screen = device.tap(R.id.profile_nav_button);

                assertEquals(AppIndexActivity.class, screen.getClass());
                assertEquals(app.getString(R.string.session_invalidated), ShadowToast.getTextOfLatestToast());
                assertEquals("", BaseActivity.TOKEN);
            }
        } finally {
            // Closes the screens even when an assertion fails.
            device.close();
        }
    }

    @Test
    public void addonCheckoutIsDeclinedUnlessPaymentsPass() throws Exception {
        login("member", "Member#2024");
        // The transaction's token must travel with the checkout below.
        BaseResponse<AddonTransaction> transaction = call(l -> DataManager.getInstance().addTransaction(l));
        // These cart item and card values are sent unchanged; the backend must decline them first
        // and accept them once payments approve.
        AddonShoppingCartItem item = new AddonShoppingCartItem();
        item.setAddOnId(501);
        item.setAddOnScheduleInventoryId(9001);
        item.setAddOnScheduleRateId(701);
        item.setAddOnScheduleId(801);
        item.setAddOnGuestQty(1);
        item.setAddOnGuestNames(Collections.singletonList("Alex Morgan"));
        CreditCardDetails card = new CreditCardDetails();
        card.setCardHolderName("Alex Morgan");
        card.setCardNumber("4111111111111111");
        card.setCardType("VISA");
        card.setExpDate("12/30");
        card.setCvv2("123");
        AddonCheckout checkout = new AddonCheckout();
        checkout.setTransToken(transaction.getResponse().getTransToken());
        checkout.setBookingNumber(700101);
        checkout.setTotalPurchase(95f);
        checkout.setComments("");
        checkout.setShoppingCart(new AddonShoppingCart(Collections.singletonList(item)));
        checkout.setCreditCard(card);

        // With payments left at their default the checkout must fail with HTTP 400.
        Throwable declined = BackendApiTest.<BaseResponse<AddonCheckoutResponse>>failure(l -> DataManager.getInstance().checkout(checkout, l));
        assertEquals(400, ((HttpException) declined).code());

        // Changes server-wide state; the finally block turns it off so later tests see declines
        // again.
        BackendServer.setPaymentsApprove(true);
        try {
            BaseResponse<AddonCheckoutResponse> paid = call(l -> DataManager.getInstance().checkout(checkout, l));
            // The order reference comes back as a string and is compared with each order's add-on
            // booking id as text.
            String order = paid.getResponse().getTransactionSummary().getOeeBooking();
            BaseResponse<BookingOrdersResponse> orders = call(l -> DataManager.getInstance().getBookingOrders(700101, l));
            boolean listed = false;
            for (BookingOrder o : orders.getResponse().getOrders()) listed |= String.valueOf(o.getAddOnBookingId()).equals(order);
            assertTrue(listed);
            assertNotNull(paid.getResponse().getOrderSummary());
        } finally {
            BackendServer.setPaymentsApprove(false);
        }
    }
}
