package com.calnolin.sandals.ui.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.host.Device;
import com.calnolin.sandals.host.Screens;
import com.calnolin.sandals.ui.activities.FullScreenGalleryActivity;
import com.calnolin.sandals.ui.activities.reustarant.RestaurantDetailActivity;
import com.calnolin.sandals.ui.activities.reustarant.RestaurantMakeReservationSRI;
import com.calnolin.sandals.ui.activities.reustarant.RestaurantsActivity;
import com.calnolin.sandals.ui.activities.reustarant.filter.RestaurantFilterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Restaurants (D1 to D5 and D9), from the on-resort menu's Restaurants tile of a member with an upcoming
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

    @After
    public void closeApp() {
        device.close();
    }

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

    /** D3 to D4: from the details, "Reserve Now" opens the reservation form. */
    private void openReservationForm() throws Exception {
        screen = device.tap(onCard("Teppanyaki", R.id.view_vacationmore_details_button));
        screen = device.tap(screen.findViewById(R.id.restaurant_details).findViewById(R.id.reservation_button));
    }

    /** D4: picks the first day and the first time offered and taps "Reserve now". */
    private void reserveFirstSlot() throws Exception {
        openReservationForm();
        screen = device.tap(firstRow(R.id.select_date_type_recycler_view));
        screen = device.tap(firstRow(R.id.select_time_type_recycler_view));
        screen = device.tap(R.id.reservation_button);
    }

    /** D1: the tile opens the resort's restaurants with their hours, in tabs that include "Reserved". */
    @Test
    public void d1ListsTheResortsRestaurants() throws Exception {
        assertEquals(RestaurantsActivity.class, screen.getClass());
        assertEquals("2 Restaurants At This Resort", shown(R.id.restaurant_count_text_view));
        View kimonos = Screens.row(screen.findViewById(R.id.restaurants_recycler_view), "Teppanyaki");
        assertNotNull(Screens.withText(kimonos, "6:00pm - 10:00pm"));
        assertNotNull(Screens.withText(screen.findViewById(R.id.restaurants_tabs), "Reserved"));
    }

    /** D2: "refine" opens the filter with the list's categories and hands back the one chosen. */
    @Test
    public void d2FilterOpensWithTheCategories() throws Exception {
        screen = device.tap(R.id.filter_layout);

        assertEquals(RestaurantFilterActivity.class, screen.getClass());
        View required = Screens.row(screen.findViewById(R.id.params_recycler_view), "Reservation Required");
        device.tap(required.findViewById(R.id.check_box));
        screen = device.tap(R.id.view_results_button);

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /** D3: a card's details show the restaurant's description, dress code, age limit and hours. */
    @Test
    public void d3DetailsShowTheRestaurant() throws Exception {
        screen = device.tap(onCard("Teppanyaki", R.id.view_vacationmore_details_button));

        assertEquals(RestaurantDetailActivity.class, screen.getClass());
        assertEquals("Teppanyaki grill where the chef cooks at your table.", shown(R.id.description));
        assertEquals("Resort Casual", shown(R.id.dress_code));
        assertEquals("12", shown(R.id.min_age));
        assertEquals("6:00pm - 10:00pm", shown(R.id.open_hours_text_view));
    }

    /** D4: the form offers the stay's days and times; reserving creates the booking's reservation and returns OK. */
    @Test
    public void d4ReservesATable() throws Exception {
        reserveFirstSlot();

        assertEquals(RestaurantMakeReservationSRI.class, screen.getClass());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /** D5: a reservation shows under "Reserved" and can be cancelled there. */
    @Test
    public void d5ReservedTabListsAndCancelsTheReservation() throws Exception {
        reserveFirstSlot();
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

    private static RecyclerView lastList(View root, int id) {
        RecyclerView found = root.getId() == id ? (RecyclerView) root : null;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView inner = lastList(((ViewGroup) root).getChildAt(i), id);
                if (inner != null) found = inner;
            }
        return found;
    }

    /** D9: the photo's zoom opens the full-screen gallery. */
    @Test
    public void d9ZoomOpensTheGallery() throws Exception {
        screen = device.tap(onCard("Teppanyaki", R.id.view_vacationmore_details_button));
        screen = device.tap(R.id.zoomImageView);

        assertEquals(FullScreenGalleryActivity.class, screen.getClass());
    }
}
