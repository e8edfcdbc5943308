/*
 * Drives the app's launcher intent through Device and checks which screen the startup routing
 * lands on in three setups: no stored login, an update on offer, and a remembered login made
 * before launch. setUp starts the backend server and resolves the launcher intent before each
 * test. closeScreens shuts every screen afterwards so no activity carries into the next test. The
 * stored-login case must finish authorising before the launch, so it polls for the callback first.
 */
package com.calnolin.sandals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.host.Device;
import com.calnolin.sandals.host.ShadowAppUpdateManagerFactory;
import com.calnolin.sandals.managers.AuthManager;
import com.calnolin.sandals.models.Credentials;
import com.calnolin.sandals.ui.activities.AppIndexActivity;
import com.calnolin.sandals.ui.activities.MainActivity;
import com.calnolin.sandals.ui.activities.home.HomeWithBookingActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicBoolean;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The launcher's splash runs the startup checks and routes the user. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    /**
     * Runs after each test, so screens one test opened are gone before the next one starts.
     */
    @After
    public void closeScreens() {
        Device.closeAll();
    }
    private Application app;
    private Intent launcher;

    @Before
    public void setUp() {
        BackendServer.ensureStarted();
        app = RuntimeEnvironment.getApplication();
        // Same intent a home-screen tap sends; each test starts the app through it.
        launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    @Test
    public void splashWithoutStoredLoginOpensTheIndexScreen() throws Exception {
        Activity screen = new Device().start(launcher);

        assertTrue(screen instanceof AppIndexActivity);
        assertTrue(screen.findViewById(R.id.login_button).isShown());
        assertTrue(screen.findViewById(R.id.signup_button).isShown());
    }

    @Test
    public void splashWithAnUpdateInPlayStopsAtTheUpdateDialog() throws Exception {
        // The fake update manager reports the update before launch, so the splash's update check
        // sees it and shows its dialog on MainActivity instead of routing on.
        ShadowAppUpdateManagerFactory.fakeAppUpdateManager().setUpdateAvailable(2);

        Activity screen = new Device().start(launcher);

        assertTrue(screen instanceof MainActivity);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void splashWithStoredLoginOpensTheGuestsHome() throws Exception {
        // a guest who logged in earlier with "keep me logged in"
        PrefHelper.setRememberMeOptionEnabled(app, true);
        // Set by the success callback and read by the polling loop below.
        AtomicBoolean loggedIn = new AtomicBoolean();
        AuthManager.getInstance().authorize(app, new Credentials("member", "Member#2024", 1), new AuthManager.AuthCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                loggedIn.set(true);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        // Up to 200 rounds of 50 ms, about 10 seconds; idling the main looper lets callbacks
        // posted there run. If login never succeeds the loop just ends and the assertions below
        // fail.
        for (int i = 0; i < 200 && !loggedIn.get(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        // Launched only after the login, so the splash finds the remembered session and skips the
        // index screen.
        Activity screen = new Device().start(launcher);

        assertTrue(screen instanceof HomeWithBookingActivity);
        assertEquals("Hello Alex Morgan!", ((TextView) screen.findViewById(R.id.user_greeting)).getText().toString());
    }
}
