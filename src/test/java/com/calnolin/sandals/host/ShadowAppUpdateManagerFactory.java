package com.calnolin.sandals.host;

import android.app.Application;
import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host edge for Google Play's in-app update service, which a Robolectric run lacks: where the app
 * calls AppUpdateManagerFactory.create it gets the app-update library's own FakeAppUpdateManager,
 * one per run of the app. It reports no update until a test sets one on fakeAppUpdateManager().
 * Registered for every test in robolectric.properties.
 */
@Implements(AppUpdateManagerFactory.class)
public class ShadowAppUpdateManagerFactory {
    private static Application application;
    private static FakeAppUpdateManager fakeAppUpdateManager;

    @Implementation
    protected static AppUpdateManager create(Context context) {
        return fakeAppUpdateManager();
    }

    public static FakeAppUpdateManager fakeAppUpdateManager() {
        // Each test gets a new Application, and with it a new fake in its first state.
        if (application != RuntimeEnvironment.getApplication()) {
            application = RuntimeEnvironment.getApplication();
            fakeAppUpdateManager = new FakeAppUpdateManager(application);
        }
        return fakeAppUpdateManager;
    }
}
