package com.calnolin.sandals.stubsjobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calnolin.sandals.R;
import com.calnolin.sandals.host.Device;
import com.calnolin.sandals.host.Screens;
import com.calnolin.sandals.ui.activities.FullScreenGalleryActivity;
import com.calnolin.sandals.utilities.CustomScrollGalleryView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/**
 * The full-screen gallery, opened by a restaurant's zoom from the on-resort menu's
 * Restaurants tile of a member with an upcoming stay: one page per photo of the restaurant,
 * starting at the one shown, each page showing the image its loader loaded from the service;
 * and the photo strip of that menu, whose updates end when the menu is closed.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryJobTest {
    private final Device device = new Device();

    @After
    public void closeScreens() {
        Device.closeAll();
    }

    @Test
    public void zoomShowsEveryPhotoOfTheRestaurant() throws Exception {
        Activity screen = vacationMenu();
        screen = device.tap(Screens.row(screen.findViewById(R.id.resort_menu_recycler_view), "Restaurants"));
        screen = device.tap(Screens.row(screen.findViewById(R.id.restaurants_recycler_view), "Teppanyaki")
                .findViewById(R.id.view_vacationmore_details_button));
        screen = device.tap(R.id.zoomImageView);

        assertEquals(FullScreenGalleryActivity.class, screen.getClass());
        ViewPager pager = ((CustomScrollGalleryView) screen.findViewById(R.id.scroll_gallery_view)).getViewPager();
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertEquals(2, pager.getChildCount());
        for (int i = 0; i < pager.getChildCount(); i++) {
            BitmapDrawable shown = (BitmapDrawable) ((ImageView) pager.getChildAt(i)).getDrawable();
            assertEquals(4, shown.getBitmap().getWidth());
            assertEquals(4, shown.getBitmap().getHeight());
        }
    }

    @Test
    public void closedMenuNoLongerUpdatesItsPhotoStrip() throws Exception {
        Activity screen = vacationMenu();
        TextView number = screen.findViewById(R.id.image_number);
        assertEquals("1 OF 3", number.getText().toString());

        device.close();
        // a tick already under way when the menu closed may still post its update
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        number.setText("");
        // several of the strip's 100 ms ticks
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();

        assertEquals("", number.getText().toString());
    }

    /** Logs the member in from the launcher and opens the on-resort menu of the upcoming stay. */
    private Activity vacationMenu() throws Exception {
        BackendServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        device.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity screen = device.tap(R.id.login_button);
        ((EditText) screen.findViewById(R.id.email_field)).setText("member");
        ((EditText) screen.findViewById(R.id.password_field)).setText("Member#2024");
        device.tap(R.id.login_button);
        return device.tap(R.id.view_vacation_details_button);
    }
}
