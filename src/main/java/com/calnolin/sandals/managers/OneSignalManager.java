/*
 * Wraps the OneSignal SDK: it starts the SDK, ties the device to a user id, asks for notification
 * permission and triggers an in-app message. The click listener set up in InitializeOneSignal
 * sends each opened notification's extra data to handleNotificationPress. There the data is read
 * into OneSignalPushData, and the matching screen is started, but only when a user with a positive
 * accountId is loaded. The permission prompts are guarded by flags in preferences, so each of the
 * two prompts is requested at most once.
 */
package com.calnolin.sandals.managers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.deeplinks.PushDataParser;
import com.calnolin.sandals.models.oneSignal.OneSignalPushData;
import com.onesignal.Continue;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class OneSignalManager {

    // Public Fields
    public static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    /**
     * The trigger key and value are added together by ShowLocationPermissionMessage.
     */
    public static final String LOCATION_MESSAGE_TRIGGER = "location-permission";
    public static final String LOCATION_MESSAGE_VALUE = "true";

    /**
     * Must run before the other methods, since they all call into OneSignal. The context given
     * here is also the one later used to start activities from notification clicks.
     */
    public static void InitializeOneSignal(Context context) {
        // OneSignal Initialization
        OneSignal.initWithContext(context, ONESIGNAL_APP_ID);

        OneSignal.getNotifications().addClickListener(event -> {
            JSONObject data = event.getNotification().getAdditionalData();
            // Notifications without additional data are ignored when clicked.
            if (data != null) {
                // Handle additional data, e.g., deep link or navigation
                handleNotificationPress(context, data);
            }
        });
    }

    public static void RequestInitialNotificationPermission(Context context) {
        // The flag is set right after the request, whatever the user answers, so this prompt is
        // not requested again.
        if (!PrefHelper.getRequestedInitialNotification(context)) {
            RequestNotificationPermission();
            PrefHelper.setRequestedInitialNotification(context, true);
        }
    }

    public static void ShowLocationPermissionMessage() {
        // OneSignal can show any in-app message set to match this trigger key and value once the
        // trigger is added.
        OneSignal.getInAppMessages().addTrigger(LOCATION_MESSAGE_TRIGGER, LOCATION_MESSAGE_VALUE);
    }

    public static void RequestSecondNotificationPermission(Context context) {
        // Has its own preference flag, so it can prompt once even after the initial prompt has
        // already been used.
        if (!PrefHelper.getRequestedSecondNotification(context)) {
            RequestNotificationPermission();
            PrefHelper.setRequestedSecondNotification(context, true);
        }
    }

    public static void RequestNotificationPermission() {
        // Continue.none() discards the result of the prompt, so callers get no answer back from
        // this method.
        OneSignal.getNotifications().requestPermission(true, Continue.none());
    }

    /**
     * A null userId logs the device in as "0". The push subscription id is read afterwards and
     * only logged.
     */
    public static void LoginDevice(Long userId) {

        // Login to OneSignal with the user id, falling back to "0" when no id is known
        OneSignal.login(userId != null ? userId.toString() : "0");
        String subscriptionID = OneSignal.getUser().getPushSubscription().getId();
        Log.d("OneSignalManager", "subscriptionID: " + subscriptionID);

    }

    /**
     * Gson maps the JSON fields into OneSignalPushData, and the action field decides the screen.
     * Some cases first store the trip index through PushDataParser so the screen they open knows
     * which booking to show.
     */
    private static void handleNotificationPress(Context context, JSONObject data){
        Gson gson = new Gson();
        String jsonData = data.toString();
        OneSignalPushData oneSignalpushData = gson.fromJson(jsonData, OneSignalPushData.class);

        // With no user or a non-positive accountId, the click is only logged and no screen opens.
        if (BaseActivity.user != null && BaseActivity.user.accountId > 0){

            switch (oneSignalpushData.getAction()){
                case CHECK_IN:
                    PushDataParser.setTripIndex(oneSignalpushData);
                    context.startActivity(IntentHelper.getCheckInActivityIntent(context, oneSignalpushData.getBookingNumber()));
                    break;
                case VACATION_EXTRA:
                    PushDataParser.setTripIndex(oneSignalpushData);
                    context.startActivity(IntentHelper.getOEEIndexActivityIntent(context, oneSignalpushData.getBookingNumber(), oneSignalpushData.getRstCode()));
                    break;
                case ONLINE_PAYMENT:
                    Intent paymentIntent = PushDataParser.getPaymentIntent(oneSignalpushData);
                    // The payment and feedback intents get FLAG_ACTIVITY_NEW_TASK here, which
                    // Android needs when an activity is started from a context that is not an
                    // activity.
                    paymentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(paymentIntent);
                    break;
                case BUTLER:
                    context.startActivity(IntentHelper.getButlerIntent(context, oneSignalpushData.getRstCode(), oneSignalpushData.getBookingNumber()));
                    break;
                case BOOKING_DETAILS:
                    PushDataParser.setTripIndex(oneSignalpushData);
                    context.startActivity(IntentHelper.getBookingDetailsActivityIntent(context));
                    break;
                case FEEDBACK:
                    // Feedback opens only when past bookings are loaded; otherwise the click does
                    // nothing.
                    if (BaseActivity.user.pastBookings != null && !BaseActivity.user.pastBookings.isEmpty()) {
                        Intent feedbackIntent = PushDataParser.getFeedbackIntent(context, oneSignalpushData);
                        feedbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(feedbackIntent);
                    }
                    break;
                // Actions with no case here are ignored.
                default:
                    break;
            }
        } else {
            Logger.debug(OneSignalManager.class, "BaseActivity.user == null");
        }
    }
}
