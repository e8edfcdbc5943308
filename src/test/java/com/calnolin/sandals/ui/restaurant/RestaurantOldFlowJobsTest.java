package com.calnolin.sandals.ui.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.favorites.Favorite;
import com.calnolin.sandals.host.Device;
import com.calnolin.sandals.host.ShadowPdfRenderer;
import com.calnolin.sandals.host.Screens;
import com.calnolin.sandals.ui.activities.reustarant.RestaurantConfirmReservation;
import com.calnolin.sandals.ui.activities.reustarant.RestaurantThankYou;
import com.calnolin.sandals.ui.activities.reustarant.old.RestaurantDetailOldActivity;
import com.calnolin.sandals.ui.activities.reustarant.old.RestaurantMakeOldReservation;
import com.calnolin.sandals.ui.activities.reustarant.old.RestaurantsOldActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Restaurants of the older flow, from the on-resort menu's Restaurants tile of a member
 * whose stay is at a resort without restaurant reservations, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RestaurantOldFlowJobsTest {
    private final Device device = new Device();
    private Activity screen;

    @Before
    public void logIn() throws Exception {
        BackendServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        device.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        screen = device.tap(R.id.login_button);
        ((EditText) screen.findViewById(R.id.email_field)).setText("oldflow");
        ((EditText) screen.findViewById(R.id.password_field)).setText("Oldflow#2024");
        device.tap(R.id.login_button);
        screen = device.tap(R.id.view_vacation_details_button);
        screen = device.tap(Screens.row(screen.findViewById(R.id.resort_menu_recycler_view), "Restaurants"));
    }

    @After
    public void closeApp() {
        device.close();
    }

    private String shown(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The card that the view-all tab shows for the resort's one restaurant. */
    private View card() {
        return Screens.row(screen.findViewById(R.id.restaurants_recycler_view), "Seafood");
    }

    /** Back, as the device's key: the reservation form takes a picked value when its picker closes. */
    private void back() throws Exception {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen = device.idle();
    }

    /**
     * The tile opens the older list; a card's heart adds and removes a favourite; its details
     * show the restaurant, a favourite's heart filled (one tap removes it), and its sample menu,
     * which opens as pages (the host's PDF engine).
     */
    @Test
    @Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
    public void listsFavouritesAndDetailsTheResortsRestaurants() throws Exception {
        assertEquals(RestaurantsOldActivity.class, screen.getClass());
        assertEquals("1 Restaurant", shown(screen.getWindow().getDecorView(), R.id.restaurant_count_text_view));

        screen = device.tap(card().findViewById(R.id.favourite_image_view));
        assertEquals("Quayside has been added to your favorites.", ShadowToast.getTextOfLatestToast());
        screen = device.tap(card().findViewById(R.id.favourite_image_view)); // found again among the reloaded favourites
        assertEquals("Quayside has been removed from your favorites.", ShadowToast.getTextOfLatestToast());
        screen = device.tap(card().findViewById(R.id.favourite_image_view)); // a favourite again, for its details

        screen = device.tap(card().findViewById(R.id.view_more_details_layout));
        assertEquals(RestaurantDetailOldActivity.class, screen.getClass());
        View details = screen.findViewById(R.id.restaurant_details);
        assertEquals("Seafood on the quay, caught the same morning.", shown(details, R.id.description));
        assertEquals("Grilled snapper", shown(details, R.id.signature_dish_title));
        ImageView heart = details.findViewById(R.id.favourite); // filled for a favourite; one tap removes it
        assertEquals(R.drawable.ic_favorite_white_36dp, shadowOf(heart.getDrawable()).getCreatedFromResId());
        device.tap(heart);
        assertEquals("Quayside has been removed from your favorites.", shown(screen.getWindow().getDecorView(), R.id.message_addon));
        assertEquals(R.drawable.ic_favorite_border_white_36dp, shadowOf(heart.getDrawable()).getCreatedFromResId());
        for (Favorite f : BaseActivity.favorites) assertNotEquals("401", f.getIdentifier());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        screen = device.tap(Screens.row(details.findViewById(R.id.menu_recycler_view), "View Sample Menu"));
        RecyclerView pages = screen.findViewById(R.id.pdf_recycler_view);
        assertEquals(View.VISIBLE, pages.getVisibility());
        assertEquals(1, pages.getAdapter().getItemCount()); // the menu's one page
    }

    /**
     * The details' reservation button opens the local form; the picked date, time and guests
     * show on the confirmation, then the thank-you closes the flow.
     */
    @Test
    public void makesALocalReservation() throws Exception {
        screen = device.tap(card().findViewById(R.id.view_more_details_layout));
        screen = device.tap(screen.findViewById(R.id.restaurant_details).findViewById(R.id.reservation_button));
        assertEquals(RestaurantMakeOldReservation.class, screen.getClass());
        View form = screen.findViewById(R.id.make_reservation_layout);

        device.tap(form.findViewById(R.id.date_field));
        ((DatePicker) form.findViewById(R.id.date_picker)).updateDate(2027, 2, 7);
        back();
        device.tap(form.findViewById(R.id.time_field));
        ((TimePicker) form.findViewById(R.id.time_picker)).setHour(19);
        ((TimePicker) form.findViewById(R.id.time_picker)).setMinute(30);
        back();
        ((Spinner) form.findViewById(R.id.guests_spinner)).setSelection(1);
        device.idle();
        screen = device.tap(form.findViewById(R.id.continue_button));

        assertEquals(RestaurantConfirmReservation.class, screen.getClass());
        View confirm = screen.findViewById(R.id.confirm_reservation);
        assertEquals("Quayside", shown(confirm, R.id.restaurant));
        assertEquals("Mar 7, 2027", shown(confirm, R.id.date));
        assertEquals("07:30 PM", shown(confirm, R.id.time));
        assertEquals("2", shown(confirm, R.id.guests));

        screen = device.tap(confirm.findViewById(R.id.continue_button));
        assertEquals(RestaurantThankYou.class, screen.getClass());
        Activity thanks = screen;
        device.tap(screen.findViewById(R.id.back_button_layout));
        assertTrue(thanks.isFinishing());
    }
}
