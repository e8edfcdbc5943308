package com.calnolin.sandals.ui.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.restaurant.DeleteReservationRequest;
import com.calnolin.sandals.data.remote.model.restaurant.SendReservationResponse;
import com.calnolin.sandals.host.Device;
import com.calnolin.sandals.host.Screens;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.models.MapMarker;
import com.calnolin.sandals.ui.activities.reustarant.RestaurantDetailActivity;
import com.calnolin.sandals.ui.activities.reustarant.RestaurantMakeReservationSRI;
import com.calnolin.sandals.ui.activities.reustarant.RestaurantMapActivity;
import com.calnolin.sandals.ui.activities.reustarant.RestaurantsActivity;
import com.calnolin.sandals.ui.activities.reustarant.filter.RestaurantFilterActivity;
import com.calnolin.sandals.utilities.PinView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/**
 * Restaurants, from the on-resort menu's Restaurants tile of a member with an upcoming
 * stay, through the app's own screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RestaurantJobsTest {
    private final Device device = new Device();
    private Activity screen;

    @Before
    public void logIn() throws Exception {
        BackendServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        device.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        screen = device.tap(R.id.login_button);
        ((EditText) screen.findViewById(R.id.email_field)).setText("member");
        ((EditText) screen.findViewById(R.id.password_field)).setText("Member#2024");
        device.tap(R.id.login_button);
        screen = device.tap(R.id.view_vacation_details_button);
        screen = device.tap(Screens.row(screen.findViewById(R.id.resort_menu_recycler_view), "Restaurants"));
    }

    /** Ends the test with the booking as the seed has it: no reservation outlives its test. */
    @After
    public void closeApp() throws Exception {
        JsonObject held = read("api/reservations/700101");
        for (JsonElement restaurant : held == null ? new JsonArray() : held.getAsJsonArray("restaurants"))
            for (JsonElement made : restaurant.getAsJsonObject().getAsJsonArray("reservations"))
                DataManager.getInstance().deleteReservation(new DeleteReservationRequest("", "SLU", made.getAsJsonObject().get("id").getAsInt()), IGNORED);
        device.close();
    }

    private static final DataManager.DataListener<BaseResponse<SendReservationResponse>> IGNORED =
            new DataManager.DataListener<BaseResponse<SendReservationResponse>>() {
                @Override
                public void onDataLoaded(BaseResponse<SendReservationResponse> data) {
                }

                @Override
                public void onError(Throwable error) {
                }
            };

    private String shown(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A control of the card that the view-all list shows for this restaurant. */
    private View onCard(String restaurant, int id) {
        return Screens.row(screen.findViewById(R.id.restaurants_recycler_view), restaurant).findViewById(id);
    }

    /** The first control that answers a tap within the given list's first row. */
    private View firstRow(int listId) {
        return tappable(((RecyclerView) screen.findViewById(listId)).getChildAt(0));
    }

    private static View tappable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** From the details, "Reserve Now" opens the reservation form. */
    private void openReservationForm() throws Exception {
        screen = device.tap(onCard("Teppanyaki", R.id.view_vacationmore_details_button));
        screen = device.tap(screen.findViewById(R.id.restaurant_details).findViewById(R.id.reservation_button));
    }

    /** Picks the first day and the first time offered, types a note and clears it, and taps "Reserve now". */
    private void reserveFirstSlot() throws Exception {
        openReservationForm();
        screen = device.tap(firstRow(R.id.select_date_type_recycler_view));
        screen = device.tap(firstRow(R.id.select_time_type_recycler_view));
        device.tap(R.id.ll_special);
        device.tap(R.id.card_request_comments);
        ((EditText) screen.findViewById(R.id.customEditText)).setText("Window table please");
        ((EditText) screen.findViewById(R.id.customEditText)).setText("");
        screen = device.tap(R.id.reservation_button);
    }

    /** The heart the view-all list shows on this restaurant's card: filled when it is a favourite. */
    private boolean heartFilled(String restaurant) {
        ImageView heart = (ImageView) onCard(restaurant, R.id.favourite_image_view);
        return shadowOf(heart.getDrawable()).getCreatedFromResId() == R.drawable.ic_favorite_white_36dp;
    }

    /**
     * The tile opens the resort's restaurants with their hours, in tabs that include "Reserved";
     * a card's heart adds the restaurant to the favourites and, tapped again, removes it, as the
     * list shows when it is opened afresh.
     */
    @Test
    public void listsTheResortsRestaurants() throws Exception {
        assertEquals(RestaurantsActivity.class, screen.getClass());
        assertEquals("2 Restaurants At This Resort", shown(R.id.restaurant_count_text_view));
        View kimonos = Screens.row(screen.findViewById(R.id.restaurants_recycler_view), "Teppanyaki");
        assertNotNull(Screens.withText(kimonos, "6:00pm - 10:00pm"));
        assertNotNull(Screens.withText(screen.findViewById(R.id.restaurants_tabs), "Reserved"));
        assertFalse(heartFilled("Teppanyaki"));

        screen = device.tap(onCard("Teppanyaki", R.id.favourite_image_view));
        logIn();
        assertTrue(heartFilled("Teppanyaki"));
        screen = device.tap(onCard("Teppanyaki", R.id.favourite_image_view));
        logIn();
        assertFalse(heartFilled("Teppanyaki"));
    }

    /**
     * What the device does when the screen shown finishes: the screen below gets its result, as a
     * copy sent across processes, and starts again (Device only opens screens).
     */
    private void backTo(Activity below) throws Exception {
        Parcel sent = Parcel.obtain();
        shadowOf(screen).getResultIntent().writeToParcel(sent, 0);
        sent.setDataPosition(0);
        shadowOf(below).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), Intent.CREATOR.createFromParcel(sent));
        sent.recycle();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnRestart(below);
        instrumentation.callActivityOnStart(below);
        instrumentation.callActivityOnResume(below);
        device.idle();
        screen = below;
    }

    /** "Refine" offers the list's categories; the one chosen leaves only the restaurants that fit it. */
    @Test
    public void filterNarrowsTheList() throws Exception {
        Activity list = screen;
        screen = device.tap(R.id.filter_layout);

        assertEquals(RestaurantFilterActivity.class, screen.getClass());
        View required = Screens.row(screen.findViewById(R.id.params_recycler_view), "Reservation Required");
        device.tap(required.findViewById(R.id.check_box));
        screen = device.tap(R.id.view_results_button);
        backTo(list);

        assertEquals("1 Restaurant At This Resort", shown(R.id.restaurant_count_text_view));
        RecyclerView shown = screen.findViewById(R.id.restaurants_recycler_view);
        assertEquals(1, shown.getAdapter().getItemCount());
        assertNotNull(Screens.withText(shown, "Teppanyaki"));
    }

    /** A card's details show the restaurant's description, dress code, age limit and hours. */
    @Test
    public void detailsShowTheRestaurant() throws Exception {
        screen = device.tap(onCard("Teppanyaki", R.id.view_vacationmore_details_button));

        assertEquals(RestaurantDetailActivity.class, screen.getClass());
        assertEquals("Teppanyaki grill where the chef cooks at your table.", shown(R.id.description));
        assertEquals("Resort Casual", shown(R.id.dress_code));
        assertEquals("12", shown(R.id.min_age));
        assertEquals("6:00pm - 10:00pm", shown(R.id.open_hours_text_view));
    }

    /** Taps the row at this position of a list, scrolled to as a finger would, and lets the form redraw it. */
    private static TextView tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        frames();
        Device.touch(list.findViewHolderForAdapterPosition(position).itemView);
        frames();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvDescription);
    }

    /** A day or time the form shows as picked: in white on its highlighted card. */
    private static boolean picked(TextView row) {
        return row.getCurrentTextColor() == row.getResources().getColor(R.color.background_white);
    }

    /** A few frames of the display, in which the form lays out what a tap changed. */
    private static void frames() {
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    /** The data of the stand-in's answer to a GET, made with the session the app holds. */
    private static JsonObject read(String path) {
        JsonElement answer = JsonParser.parseString(APIClient.GET(path));
        JsonElement data = answer.isJsonObject() ? answer.getAsJsonObject().get("data") : null;
        return data == null || !data.isJsonObject() ? null : data.getAsJsonObject();
    }

    /**
     * The form offers the stay's days, and each day the restaurant's times: every one can be
     * picked. The reservation made with a day, a time, an occasion, a note and a guest's dietary
     * needs holds them all when read back from the service.
     */
    @Test
    public void reservesATable() throws Exception {
        openReservationForm();
        View form = screen.findViewById(R.id.make_reservation_layout);
        RecyclerView days = form.findViewById(R.id.select_date_type_recycler_view);
        RecyclerView times = form.findViewById(R.id.select_time_type_recycler_view);
        assertEquals(7, days.getAdapter().getItemCount());
        for (int day = 0; day < days.getAdapter().getItemCount(); day++) {
            assertTrue(picked(tapRow(days, day)));
            assertEquals(3, times.getAdapter().getItemCount());
            for (int time = 0; time < 3; time++) {
                TextView shown = tapRow(times, time);
                assertEquals(new String[]{"6:00pm", "7:30pm", "9:00pm"}[time], shown.getText().toString());
                assertTrue(picked(shown));
            }
        }
        assertTrue(((TextView) form.findViewById(R.id.tvSelectTimeDescription)).getText().toString()
                .endsWith("Restaurant open from 6:00 - 10:00 pm"));

        LocalDate day = LocalDate.parse(tapRow(days, 1).getText(), DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US));
        tapRow(times, 1);
        device.tap(form.findViewById(R.id.ll_special));
        device.tap(form.findViewById(R.id.card_special_occasion));
        device.tap(Screens.row(form.findViewById(R.id.select_guest_occassions_recycler_view), "Anniversary"));
        device.tap(form.findViewById(R.id.card_request_comments));
        ((EditText) form.findViewById(R.id.customEditText)).setText("Window table please");
        device.tap(form.findViewById(R.id.card_request_dietaries));
        View jamie = Screens.row(form.findViewById(R.id.select_guest_dietary_recycler_view), "Jamie Morgan");
        device.tap(Screens.row(jamie.findViewById(R.id.select_allergies_type_recycler_view), "Gluten"));
        screen = device.tap(R.id.reservation_button);

        assertEquals(RestaurantMakeReservationSRI.class, screen.getClass());
        assertTrue(screen.isFinishing());
        JsonObject made = read("api/reservations/700101").getAsJsonArray("restaurants").get(0).getAsJsonObject()
                .getAsJsonArray("reservations").get(0).getAsJsonObject();
        assertEquals(day + " 07:30 PM", made.get("date").getAsString());
        assertEquals(2, made.get("guestsCount").getAsInt());
        assertEquals("Window table please,Anniversary", made.get("comments").getAsString());
        JsonArray guests = read("api/bookings/guests/700101").getAsJsonArray("guests");
        assertEquals("[\"Gluten\"]", guests.get(1).getAsJsonObject().get("dietPref").toString());
        assertNull(guests.get(0).getAsJsonObject().get("dietPref"));
    }

    /** A reservation, made with a note typed and cleared, shows under "Reserved" and can be cancelled there. */
    @Test
    public void reservedTabListsAndCancelsTheReservation() throws Exception {
        reserveFirstSlot();
        assertEquals(",", read("api/reservations/700101").getAsJsonArray("restaurants").get(0).getAsJsonObject()
                .getAsJsonArray("reservations").get(0).getAsJsonObject().get("comments").getAsString()); // the cleared note is not sent
        logIn(); // back on the restaurants list, afresh

        View tab = Screens.withText(screen.findViewById(R.id.restaurants_tabs), "Reserved");
        screen = device.tap(tab);
        RecyclerView reserved = lastList(screen.getWindow().getDecorView(), R.id.restaurants_recycler_view);
        View kimonos = Screens.row(reserved, "Teppanyaki");
        assertNotNull(kimonos);
        screen = device.tap(kimonos.findViewById(R.id.tvDelete));
        screen = device.tap(R.id.delete_confirmation_modal_logout_button);

        assertEquals("Your reservation has been cancelled", ShadowToast.getTextOfLatestToast());
    }

    /** A reload of "Reserved" that fails, as the screen comes back, empties the list and its count. */
    @Test
    public void reservedTabReloadThatFailsEmptiesTheListAndItsCount() throws Exception {
        reserveFirstSlot();
        logIn();
        screen = device.tap(Screens.withText(screen.findViewById(R.id.restaurants_tabs), "Reserved"));
        RecyclerView reserved = lastList(screen.getWindow().getDecorView(), R.id.restaurants_recycler_view);
        TextView count = ((View) reserved.getParent()).findViewById(R.id.restaurant_count_text_view);
        assertEquals("1 Restaurant", count.getText().toString());

        BaseActivity.user.userBookingSelected = 1; // a booking the service doesn't know: the reload fails
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        ReflectionHelpers.callInstanceMethod(Activity.class, screen, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
        device.idle();

        assertEquals(0, reserved.getChildCount());
        assertEquals(screen.getString(R.string.no_restaurants_found), count.getText().toString());
    }

    private static RecyclerView lastList(View root, int id) {
        RecyclerView found = root.getId() == id ? (RecyclerView) root : null;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView inner = lastList(((ViewGroup) root).getChildAt(i), id);
                if (inner != null) found = inner;
            }
        return found;
    }

    /** The details' map opens the restaurant's location map, showing the map image the service serves and the restaurant's pin. */
    @Test
    public void mapShowsTheRestaurantsLocation() throws Exception {
        screen = device.tap(onCard("Teppanyaki", R.id.view_vacationmore_details_button));
        screen = device.tap(screen.findViewById(R.id.restaurant_details).findViewById(R.id.show_map_button));

        assertEquals(RestaurantMapActivity.class, screen.getClass());
        assertFalse(screen.isFinishing());
        PinView map = screen.findViewById(R.id.restaurant_map_layout).findViewById(R.id.imageView);
        assertEquals(4, map.getSWidth());
        assertEquals(4, map.getSHeight());
        List<MapMarker> pins = ReflectionHelpers.getField(map, "sPin");
        assertEquals(1, pins.size());
        assertEquals("Kimonos", pins.get(0).title);
    }
}
