/*
 * Checks the login of a member whose stays are all past. With the backend started, the app opens
 * from its launcher intent, and the login button is tapped once to open the form and again to
 * submit. The returned screen must be the no-booking home with the member's name in the greeting,
 * three destinations from the backend, the member-only section shown and the other section hidden.
 * Its missing-points button must then open the request form. All screens are closed after the
 * test.
 */
package com.calnolin.sandals.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.host.Device;
import com.calnolin.sandals.ui.activities.missing.PointsRequestMissingActivity;
import com.calnolin.sandals.ui.activities.home.HomeNoBookingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * A member whose stays are all past logs in and lands on the no-booking home, which greets
 * them, lists the backend's destinations, shows the member sections and leads to the
 * missing-points request.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeNoBookingJobTest {

    @After
    public void closeScreens() {
        Device.closeAll();
    }

    @Test
    public void memberWithoutUpcomingStayGetsTheNoBookingHome() throws Exception {
        BackendServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        Device device = new Device();
        Activity screen = device.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // This first tap only opens the login form; the tap after the fields are filled submits
        // it.
        screen = device.tap(R.id.login_button);
        ((EditText) screen.findViewById(R.id.email_field)).setText("pastguest");
        ((EditText) screen.findViewById(R.id.password_field)).setText("Past#2024");
        screen = device.tap(R.id.login_button);

        assertEquals(HomeNoBookingActivity.class, screen.getClass());
        assertTrue(((TextView) screen.findViewById(R.id.user_greeting)).getText().toString().contains("Sam Okafor"));
        RecyclerView destinations = screen.findViewById(R.id.destinations_recycler_view);
        // The destination count comes from the backend's data, so it changes if the backend lists
        // a different number.
        assertEquals(3, destinations.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ssg_view_2).getVisibility());
        // For this member the two home sections are exclusive: the member view is visible and the
        // non-member view is gone.
        assertEquals(View.GONE, screen.findViewById(R.id.non_ssg_view).getVisibility());

        screen = device.tap(R.id.missing_points_button);
        assertEquals(PointsRequestMissingActivity.class, screen.getClass());
    }
}
