/*
 * Drives the app under Robolectric through the shared Device helper, with the backend started
 * before each test. A logged-in member gets pushes injected through OneSignal's lifecycle service,
 * and the test then checks the inbox, the full view, deletion and where a tapped push leads.
 * Firebase messages go straight into the app's messaging service, and the test reads the system
 * notification it posts. A location batch is sent to the pending intent the location service
 * registered. The screen field holds the activity from the last start or tap, and inboxRow reads
 * from it, so a test must navigate to the inbox before asking for rows.
 */
package com.calnolin.sandals.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.host.Device;
import com.calnolin.sandals.main.receivers.FCMService;
import com.calnolin.sandals.main.receivers.LocationUpdatesBroadcastReceiver;
import com.calnolin.sandals.main.services.LocationService;
import com.calnolin.sandals.managers.LocationUtilsManager;
import com.calnolin.sandals.ui.activities.booking.UpcomingTripActivity;
import com.calnolin.sandals.ui.activities.notification.FullNotificationActivity;
import com.calnolin.sandals.ui.activities.notification.NotificationsActivity;
import com.google.android.gms.location.LocationResult;
import com.google.firebase.messaging.RemoteMessage;
import com.onesignal.OneSignal;
import com.onesignal.core.internal.time.ITime;
import com.onesignal.notifications.activities.NotificationOpenedActivity;
import com.onesignal.notifications.internal.NotificationReceivedEvent;
import com.onesignal.notifications.internal.lifecycle.INotificationLifecycleService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import backend.BackendServer;

/**
 * Pushes as OneSignal's SDK and Firebase hand them to the app, the inbox they feed,
 * a tapped push routed to its screen, and background location updates.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    @After
    public void closeScreens() {
        Device.closeAll();
    }
    private final Application app = RuntimeEnvironment.getApplication();
    private final Device device = new Device();
    /**
     * The activity returned by the most recent start or tap; each navigation must reassign it, or
     * later lookups search a screen that is no longer in front.
     */
    private Activity screen;

    @Before
    public void setUp() {
        // Runs before every test; each login, inbox and location step here depends on this
        // backend.
        BackendServer.ensureStarted();
    }

    /**
     * Taps login_button twice: the first tap on the launch screen opens the form, the second
     * submits the filled fields, and screen ends on the post-login screen that the location test
     * reads its permission request from.
     */
    private void logIn(String user, String password) throws Exception {
        device.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        screen = device.tap(R.id.login_button);
        ((EditText) screen.findViewById(R.id.email_field)).setText(user);
        ((EditText) screen.findViewById(R.id.password_field)).setText(password);
        screen = device.tap(R.id.login_button);
    }

    /** A OneSignal push payload as its servers send it; "a" holds the additional data. */
    private static JSONObject oneSignalPayload(String title, String body, JSONObject data) throws Exception {
        // Gives each payload its own random id under "i", so the two pushes in
        // deletedInboxItemStaysDeleted carry different ids.
        JSONObject custom = new JSONObject().put("i", UUID.randomUUID().toString());
        // With null data the "a" key is left out entirely, as for the plain inbox pushes.
        if (data != null) custom.put("a", data);
        // "custom" is put in its string form, so the payload holds serialized JSON nested inside
        // JSON.
        return new JSONObject().put("title", title).put("alert", body).put("custom", custom.toString());
    }

    /** OneSignal's SDK hands a received push to the service extension that the manifest names. */
    private void oneSignalPushReceived(String title, String body) throws Exception {
        // The SDK's Notification constructor takes the time service, and the lookup needs
        // OneSignal already initialized, which the app's start does.
        ITime time = OneSignal.INSTANCE.getServices().getService(ITime.class);
        // Feeds the push straight to the lifecycle service, skipping Firebase delivery and any
        // system notification.
        OneSignal.INSTANCE.getServices().getService(INotificationLifecycleService.class).externalRemoteNotificationReceived(
                new NotificationReceivedEvent(app, new com.onesignal.notifications.internal.Notification(oneSignalPayload(title, body, null), time)));
    }

    /**
     * Scrolls to the row and idles the main looper 100 ms so layout runs; findViewByPosition
     * returns null for a row that was never laid out, so an out-of-range position fails at the
     * caller's findViewById.
     */
    private View inboxRow(int position) {
        RecyclerView list = screen.findViewById(R.id.notifications_recycler_view);
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void oneSignalPushIsKeptInTheInboxAndOpensInFull() throws Exception {
        logIn("member", "Member#2024");
        oneSignalPushReceived("Spa week", "Half price massages");

        screen = device.tap(R.id.inbox_nav_button);
        assertEquals(NotificationsActivity.class, screen.getClass());
        // One received push must yield exactly one inbox row.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.notifications_recycler_view)).getAdapter().getItemCount());

        // The tap goes to the row's notification_layout child, the view that opens the full
        // message.
        screen = device.tap(inboxRow(0).findViewById(R.id.notification_layout));
        assertEquals(FullNotificationActivity.class, screen.getClass());
        assertEquals("Spa week", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals("Half price massages", ((TextView) screen.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void deletedInboxItemStaysDeleted() throws Exception {
        logIn("member", "Member#2024");
        oneSignalPushReceived("First", "Older news");
        oneSignalPushReceived("Second", "Newer news");
        screen = device.tap(R.id.inbox_nav_button);

        screen = device.tap(R.id.edit_button);
        // Row 0 is "Second": with "First" received earlier, the list shows newest first, which is
        // why "First" is the only row left afterwards.
        screen = device.tap(inboxRow(0).findViewById(R.id.delete_layout));
        // Going to the inbox again rebuilds the list, so the count checks what was stored, not
        // just the adapter that was edited.
        screen = device.tap(R.id.inbox_nav_button);

        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.notifications_recycler_view)).getAdapter().getItemCount());
        assertEquals("First", ((TextView) inboxRow(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void tappedBookingPushOpensTheBooking() throws Exception {
        logIn("member", "Member#2024");
        // BOOKING_DETAILS with a booking number and resort code is the data the click listener
        // should route to the upcoming trip screen.
        JSONObject data = new JSONObject().put("action", "BOOKING_DETAILS").put("bookingNumber", 700101).put("rstCode", "SLU");

        // The tap opens OneSignal's activity, which hands the push to the app's click listener on a worker thread.
        Robolectric.buildActivity(NotificationOpenedActivity.class, new Intent(app, NotificationOpenedActivity.class)
                .putExtra("onesignalData", oneSignalPayload("Your stay", "See your booking", data).toString())
                .putExtra("androidNotificationId", 7)).setup();
        Intent opened = null;
        // Polls 60 times at 50 ms, about 3 s in all, idling the main looper each round for the
        // worker thread's posts; the loop never stops early and keeps the last non-launcher
        // intent, so a later start wins.
        for (int i = 0; i < 60; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(app).getNextStartedActivity();
            // OneSignal's own launcher intent only brings the running app forward; the app's screen comes on top.
            if (next != null && !next.hasCategory(Intent.CATEGORY_LAUNCHER)) opened = next;
        }

        // Starts the screen the click listener asked for, as the system would.
        screen = device.start(opened);
        assertEquals(UpcomingTripActivity.class, screen.getClass());
    }

    /** Firebase hands a received message to the app's messaging service. */
    private static Notification fcmPush(RemoteMessage message) {
        // Calling handleIntent directly with the RECEIVE action runs the service's message
        // handling without waiting on Firebase's own delivery.
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        service.handleIntent(message.toIntent().setAction("com.google.android.c2dm.intent.RECEIVE"));
        // Notifications accumulate in the shadow manager across calls, so get(0) is the first one
        // posted in the test; callers cancel all between pushes to read a newer one.
        List<Notification> shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
        return shown.isEmpty() ? null : shown.get(0);
    }

    private static RemoteMessage.Builder medallia() {
        // A fresh random message id per message keeps repeated sends in one test distinct.
        return new RemoteMessage.Builder("medallia@fcm.googleapis.com").setMessageId(UUID.randomUUID().toString());
    }

    @Test
    public void fcmDataMessageIsShownOnTheMedalliaChannel() {
        Notification shown = fcmPush(medallia().addData("message", "{\"name\":\"Lagoon Point\",\"text\":\"How was dinner?\"}").build());

        assertEquals("medallia_id", shown.getChannelId());
        assertEquals("Lagoon Point", shadowOf(shown).getContentTitle().toString());
        assertEquals("How was dinner?", shadowOf(shown).getContentText().toString());
    }

    @Test
    public void fcmMessageWithoutNameIsTitledMedalliaAndWithoutTextIsDropped() {
        // A message with text but no "name" gets the fallback title; cancelAll then clears it so
        // the null checks below see only new notifications.
        assertEquals("Medallia", shadowOf(fcmPush(medallia().addData("message", "{\"text\":\"Hi\"}").build())).getContentTitle().toString());
        app.getSystemService(NotificationManager.class).cancelAll();

        // A name without text posts nothing, and neither does a data push lacking the "message"
        // key.
        assertNull(fcmPush(medallia().addData("message", "{\"name\":\"Lagoon Point\"}").build()));
        assertNull(fcmPush(medallia().addData("survey", "12").build())); // a data push without a message
    }

    @Test
    public void locationUpdatesReachTheReceiverOnceTheGuestAllowsLocation() throws Exception {
        logIn("member", "Member#2024");
        // The guest allows location when the home screen asks.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // Granting before the callback means any permission check made inside the callback sees it
        // granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent started = shadowOf(app).getNextStartedService();
        // The app may start other services first; this drains the queue until the LocationService
        // intent, or null when none was started.
        while (started != null && !LocationService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertNotNull(started);
        // Creates the service from that intent and runs its start command, which registers the
        // location pending intent checked below.
        Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);

        // Play services delivers a batch to the pending intent that the service registered.
        PendingIntent updates = PendingIntent.getBroadcast(app, 0,
                new Intent(app, LocationUpdatesBroadcastReceiver.class).setAction(LocationUpdatesBroadcastReceiver.ACTION_PROCESS_UPDATES),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        // FLAG_NO_CREATE returns null unless a matching pending intent with request code 0, this
        // receiver and this action already exists, so a non-null result proves the service
        // registered it.
        assertNotNull(updates);
        Location here = new Location("fused");
        here.setLatitude(14.08);
        here.setLongitude(-60.95);
        // send fills this intent into the pending one, so the receiver gets the LocationResult
        // under the extra key play services uses.
        updates.send(app, 0, new Intent().putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT",
                LocationResult.create(Collections.singletonList(here))));
        // Idling runs the queued broadcast so the receiver stores the batch before it is read.
        ShadowLooper.idleMainLooper();

        String stored = LocationUtilsManager.getLocationUpdatesResult(app);
        // The stored text is also the assertion message, so a failure prints what was saved; the
        // coordinates are expected in "(lat, lng)" form.
        assertTrue(stored, stored.contains("(14.08, -60.95)"));
    }
}
