/*
 * Drives the app under Robolectric the way a member would, then checks which screen each step
 * opens and what it shows. Most tests log in through the launch screen, open the on-resort menu
 * from the home screen, tap a tile found by its text, and check the result. The helpers share one
 * Device and the Robolectric application. Login must reach HomeWithBookingActivity before any menu
 * tap. Row lookups idle the main looper so that scrolled rows get laid out, and text checks walk
 * view trees, keeping only visible TextViews.
 */
package com.calnolin.sandals.ui.resorts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.favorites.Favorite;
import com.calnolin.sandals.host.Device;
import com.calnolin.sandals.host.ShadowPdfRenderer;
import com.calnolin.sandals.ui.activities.AppIndexActivity;
import com.calnolin.sandals.ui.activities.ClubSandalsActivity;
import com.calnolin.sandals.ui.activities.FavoritesActivity;
import com.calnolin.sandals.ui.activities.LocalWeatherActivity;
import com.calnolin.sandals.ui.activities.PhotoShopActivity;
import com.calnolin.sandals.ui.activities.foundation.FoundationListActivity;
import com.calnolin.sandals.ui.activities.home.HomeWithBookingActivity;
import com.calnolin.sandals.ui.activities.resorts.OnResortMainMenuActivity;
import com.calnolin.sandals.ui.activities.resorts.ResortDealsActivity;
import com.calnolin.sandals.ui.activities.resorts.ResortDealsInfoActivity;
import com.calnolin.sandals.ui.activities.resorts.ResortMapActivity;
import com.calnolin.sandals.ui.activities.resorts.ResortShopActivity;
import com.calnolin.sandals.ui.activities.resorts.ResortShopDetailsActivity;
import com.calnolin.sandals.ui.activities.resorts.shuttle.GolfShuttleActivity;
import com.calnolin.sandals.ui.activities.resorts.shuttle.ShuttleTimesActivity;
import com.calnolin.sandals.ui.activities.resorts.wedding.WeddingDetailsActivity;
import com.calnolin.sandals.ui.activities.reustarant.RestaurantDetailActivity;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/**
 * A member with an upcoming stay at the resort logs in and opens the resort's
 * information screens from the on-resort menu (or from the screen that starts them).
 */
@RunWith(RobolectricTestRunner.class)
public class ResortInfoJobsTest {

    /**
     * JUnit calls this after every test, failed ones included, so the cleanup does not depend on a
     * test reaching its end.
     */
    @After
    public void closeScreens() {
        Device.closeAll();
    }
    /**
     * Robolectric's application for the test. Its package manager gives the launch intent, and
     * shadowOf(app) grants permissions and reports started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Device device = new Device();

    /**
     * JUnit runs this before every test, so even a test run alone calls ensureStarted before it
     * drives any screen.
     */
    @Before
    public void setUp() {
        BackendServer.ensureStarted();
    }

    /**
     * Default account, used by tile() and by every test that does not name another account.
     */
    private Activity logIn() throws Exception {
        return logIn("member", "Member#2024");
    }

    private Activity logIn(String user, String password) throws Exception {
        // Starts the app as the launcher would, from the package's launch intent. The first
        // login_button tap leads to the form and the second submits it, which is why the same id
        // is tapped twice.
        Activity screen = device.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        screen = device.tap(R.id.login_button);
        ((EditText) screen.findViewById(R.id.email_field)).setText(user);
        ((EditText) screen.findViewById(R.id.password_field)).setText(password);
        screen = device.tap(R.id.login_button);
        // A failed login fails here, instead of later in a harder-to-read tile lookup.
        assertEquals(HomeWithBookingActivity.class, screen.getClass());
        return screen;
    }

    /** Logs the member in and taps a tile of the on-resort menu. */
    private Activity tile(String name) throws Exception {
        // The returned screen is not needed, because device.tap acts on whatever screen is
        // current; the vacation details button leads to the on-resort menu.
        logIn();
        return tapTile(device.tap(R.id.view_vacation_details_button), name);
    }

    private Activity tapTile(Activity menu, String name) throws Exception {
        // Fails with a clear class mismatch if the tap did not open the menu, before any row
        // search starts.
        assertEquals(OnResortMainMenuActivity.class, menu.getClass());
        return device.tap(row(menu.findViewById(R.id.resort_menu_recycler_view), name));
    }

    /** The row of a list that shows the text, scrolled into view as a guest would; else one its adapter binds. */
    private static View row(RecyclerView list, String text) {
        // First pass: each position is scrolled to, and the looper is idled for 100 ms so the list
        // lays that row out. A row found this way is attached and can be tapped. For example, "Spa
        // week" at position 3 is scrolled to, gets a holder, matches, and is returned.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            RecyclerView.ViewHolder shown = list.findViewHolderForAdapterPosition(i);
            if (shown != null && texts(shown.itemView).contains(text)) return shown.itemView;
        }
        // Fallback for rows with no laid-out holder. The view returned here is bound but not
        // attached to the list, so only its texts and child views are meaningful.
        for (View row : rows(list)) {
            if (texts(row).contains(text)) return row;
        }
        // The message includes every text of the list's attached rows, showing what was actually
        // on screen.
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    /** Every row of the list, each bound by the list's adapter as if it were scrolled into view. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static java.util.List<View> rows(RecyclerView list) {
        // Raw adapter type, because the concrete ViewHolder type differs from list to list.
        // Holders are created and bound directly and are never added to the list.
        RecyclerView.Adapter adapter = list.getAdapter();
        java.util.List<View> rows = new java.util.ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /** Every text a view shows, one per line. */
    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        // Only the view's own visibility is checked. EditText and Button are TextViews, so their
        // text is included too.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    private static String listTexts(ListView list) {
        StringBuilder out = new StringBuilder();
        // A null convertView makes the adapter build a fresh view for each item, so items scrolled
        // off screen are included as well.
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.append(texts(list.getAdapter().getView(i, null, list)));
        return out.toString();
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    // the device's PDF engine is the host's stand-in
    @Test
    @Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
    public void resortMapShowsTheResortsFactSheet() throws Exception {
        // Granted through the Robolectric shadow before the tile is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Activity screen = tile("Resort Map");

        assertEquals(ResortMapActivity.class, screen.getClass());
        // getSWidth is the source width the scale view holds for its image; 600 is the width this
        // test expects for the rendered page.
        assertEquals(600, ((SubsamplingScaleImageView) screen.findViewById(R.id.pdf_image_view)).getSWidth());
    }

    @Test
    public void localWeatherShowsTodayAndTheForecast() throws Exception {
        Activity screen = tile("Local Weather");

        assertEquals(LocalWeatherActivity.class, screen.getClass());
        // Exact match, including the degree sign and the unit.
        assertEquals("84°F", text(screen, R.id.current_day_temp));
        RecyclerView week = screen.findViewById(R.id.weather_recycler_view);
        // Five forecast rows. The row picked by 86° must also show 77°, so the high and the low
        // belong to the same day.
        assertEquals(5, week.getAdapter().getItemCount());
        View day = row(week, "86°");
        assertTrue(texts(day).contains("77°"));
        // the day and its temperatures show in the row, not squeezed to nothing by the icon
        Device.touch(day.findViewById(R.id.day_of_week));
        Device.touch(day.findViewById(R.id.temp_high));
        Device.touch(day.findViewById(R.id.temp_low));
    }

    @Test
    public void clubSandalsListsTheBrandsServices() throws Exception {
        Activity screen = tile("Club Sandals");

        assertEquals(ClubSandalsActivity.class, screen.getClass());
        // row throws AssertionError when no row has this text, so the call alone is the check.
        row(screen.findViewById(R.id.club_sandals_recycler_view), "Private check-in");
    }

    // other brands get the concierge page
    @Test
    public void otherBrandsGetTheConciergeServices() throws Exception {
        logIn("arriving", "Arrive#2024"); // a stay at the family resort
        // Same path as tile(), but for a different account. The tile reads "Concierge" yet opens
        // the same activity class, and the content under fragment_container is checked instead.
        Activity screen = tapTile(device.tap(R.id.view_vacation_details_button), "Concierge");

        assertEquals(ClubSandalsActivity.class, screen.getClass());
        assertTrue(texts(screen.findViewById(R.id.fragment_container)).contains("Kids club"));
    }

    // an app link to the stay's wedding tile, which the wedding invoice adds after the menu is built
    @Test
    public void appLinkOpensTheStaysWeddingDetails() throws Exception {
        device.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity screen = device.tap(R.id.login_button);
        Device.touch(screen.findViewById(R.id.keep_logged_in)); // so that a link opens the app logged in
        ((EditText) screen.findViewById(R.id.email_field)).setText("member");
        ((EditText) screen.findViewById(R.id.password_field)).setText("Member#2024");
        device.tap(R.id.login_button);
        // Uri.encode escapes the inner URL's ':', '/', '?', '=' and ',' so that the whole URL
        // travels as the single value of the outer link parameter.
        device.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://resort.page.link/?link="
                + Uri.encode("https://www.resort.example/app?data=SLU,700101,weddingDetails")), app, AppIndexActivity.class));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // the stay's home opens the link a few seconds after it comes up
        // After idling, the test checks the screen now on top.
        screen = device.idle();

        assertEquals(WeddingDetailsActivity.class, screen.getClass());
    }

    @Test
    public void photoShopListsItsServices() throws Exception {
        Activity screen = tile("Photo Shop");

        assertEquals(PhotoShopActivity.class, screen.getClass());
        assertEquals("Beach portraits", text(screen, R.id.subtitle));
        assertEquals("WEDDING ALBUMS", text(screen, R.id.reserve_session));
        // Lower-cased first, so the list's capitalisation does not affect the match.
        assertTrue(listTexts(screen.findViewById(R.id.lv)).toLowerCase().contains("family sessions"));
    }

    @Test
    public void resortShopOpensAShopsDetails() throws Exception {
        Activity screen = tile("Resort Shop");
        assertEquals(ResortShopActivity.class, screen.getClass());
        ListView shops = screen.findViewById(R.id.resort_shop_list_view);
        assertTrue(listTexts(shops).contains("Lagoon Boutique"));

        // getChildAt(0) is the first laid-out row of the ListView, which the details checks expect
        // to be Lagoon Boutique.
        screen = device.tap(shops.getChildAt(0));
        assertEquals(ResortShopDetailsActivity.class, screen.getClass());
        assertEquals("Lagoon Boutique", text(screen, R.id.title));
        assertTrue(text(screen, R.id.description).contains("Open daily 9 am to 9 pm."));
    }

    @Test
    public void resortDealsOpenADeal() throws Exception {
        Activity screen = tile("Resort Deals");
        assertEquals(ResortDealsActivity.class, screen.getClass());
        // The deal row must be attached for the tap, which row's first pass provides.
        screen = device.tap(row(screen.findViewById(R.id.promotions_recycler_view), "Spa week"));

        assertEquals(ResortDealsInfoActivity.class, screen.getClass());
        assertEquals("Spa week", text(screen, R.id.title));
        assertEquals("20% off every spa treatment this week.", text(screen, R.id.description));
    }

    // the tile is on during the stay, for a guest staying at the resort now
    @Test
    public void shuttleTimesListTheResortsShuttles() throws Exception {
        // A third account, used only here.
        logIn("staying", "Stay#2024");
        Activity screen = tapTile(device.tap(R.id.view_vacation_details_button), "Shuttle Times");
        assertEquals(ShuttleTimesActivity.class, screen.getClass());
        String shown = texts(row(screen.findViewById(R.id.shuttles_recycler_view), "TOWN MARKET"));
        // The row's texts are the failure message, so a failed check shows what the row held.
        assertTrue(shown, shown.contains("09:00 AM"));
    }

    @Test
    public void golfShuttleShowsTheScheduleAndBooksATeeTime() throws Exception {
        Activity screen = tile("Golf Shuttle");

        assertEquals(GolfShuttleActivity.class, screen.getClass());
        String shown = texts(screen.findViewById(R.id.fragment_container));
        assertTrue(shown, shown.contains("Monday") && shown.contains("07:00 AM"));
        // Two touches lead to an activity start whose data must be the golf URL.
        Device.touch(screen.findViewById(R.id.edit_information_button));
        Device.touch(screen.findViewById(R.id.tier_confirmation_button));
        assertEquals("https://www.resort.example/golf", shadowOf(app).getNextStartedActivity().getDataString());
    }

    // a favourite added on its activity's page is listed and deleted from the list
    @Test
    public void favouritesListAndDeleteTheGuestsFavourites() throws Exception {
        Activity screen = tile("Resort Activities");
        // Category first, then the course inside it, whose page holds the favourite button.
        screen = device.tap(row(screen.findViewById(R.id.categories_recycler_view), "Golf"));
        screen = device.tap(row(screen.findViewById(R.id.categories_recycler_view), "Nine-hole course"));
        device.tap(R.id.favourite);
        // Back to home so that the menu can be opened again and the Favorites tile tapped.
        device.tap(R.id.home_nav_button);
        screen = tapTile(device.tap(R.id.view_vacation_details_button), "Favorites");
        assertEquals(FavoritesActivity.class, screen.getClass());
        RecyclerView list = screen.findViewById(R.id.favorites_recycler_view);
        row(list, "Bayside");
        // The course row is kept, because its delete icon is tapped once edit mode is on.
        View course = row(list, "Nine-hole course");

        // Edit mode is entered before deleting; the delete icon is tapped only after this.
        screen = device.tap(R.id.edit_button);
        screen = device.tap(course.findViewById(R.id.delete_icon));
        // texts walks only the list's attached rows, so the deleted course must be gone from the
        // screen.
        assertFalse(texts(list).contains("Nine-hole course"));
        // The static favorites held by BaseActivity must also no longer contain identifier 621.
        for (Favorite f : BaseActivity.favorites) assertFalse("621".equals(f.getIdentifier()));

        // The row is looked up again because the list has changed since the deletion; the earlier
        // view may no longer show Bayside.
        screen = device.tap(row(list, "Bayside").findViewById(R.id.favorites_layout));
        assertEquals(RestaurantDetailActivity.class, screen.getClass());
    }

    @Test
    public void foundationListsItsProgrammes() throws Exception {
        Activity home = logIn();
        // The foundation screen is opened from a home-screen button, not from the on-resort menu.
        Activity screen = device.tap(home.findViewById(R.id.ssg3_button));

        assertEquals(FoundationListActivity.class, screen.getClass());
        assertEquals("Resort Foundation", text(screen, R.id.title));
        Device.touch(row(screen.findViewById(R.id.categories_foundation_recycler_view), "Education"));
        // Touching the Education row must start an activity whose data is the charity's education
        // URL.
        assertEquals("https://www.charity.example/education", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
