package com.calnolin.sandals.main;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.dynatrace.android.agent.DTXAction;
import com.dynatrace.android.agent.Dynatrace;
import com.evernote.android.job.JobManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.data.remote.NetworkLoggingSettings;
import com.calnolin.sandals.managers.OneSignalManager;
import com.calnolin.sandals.managers.notification.SandalsJobCreator;

import io.smooch.core.Settings;
import io.smooch.core.Smooch;

/**
 * The application class. At start it sets up Firebase, OneSignal, the job manager and the chat
 * SDK; the static members give the rest of the app the application context, the resumed activity,
 * the chat state and the analytics calls.
 */
public class SandalsApplication extends Application {

    private static SandalsApplication application;
    /**
     * The resumed BaseActivity, or null while none is in the foreground. BaseActivity sets it in
     * onResume and clears it in onPause.
     */
    private static BaseActivity currentActivity;
    /**
     * True while the chat screen is in the foreground.
     */
    private static boolean inChat = false;
    /**
     * Name of the resort whose chat was last opened; it titles the chat screen.
     */
    private static String resortName = "";

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;

        FirebaseApp.initializeApp(this);
        NetworkLoggingSettings.init(this);
        OneSignalManager.InitializeOneSignal(this);
        JobManager.create(this).addJobCreator(new SandalsJobCreator());
        // The chat starts with the default app id; a resort's chat may start it again with its own.
        Smooch.init(this, new Settings(Constants.SUSHINEIDS), null);
    }

    public static SandalsApplication getApplication() {
        return application;
    }

    public static BaseActivity getCurrentActivity() {
        return currentActivity;
    }

    public static void setCurrentActivity(BaseActivity activity) {
        currentActivity = activity;
    }

    public static boolean isInChat() {
        return inChat;
    }

    public static void setInChat(boolean isInChat) {
        inChat = isInChat;
    }

    public static String getResortName() {
        return resortName;
    }

    public static void setResortName(String name) {
        resortName = name;
    }

    /**
     * Starts the chat SDK with the given app id. The callback hears onSuccess when the SDK answers
     * without an error, and onError otherwise.
     */
    public static void initSushineSdkExternal(String sushineAppId, InitializationCallback callback) {
        Smooch.init(application, new Settings(sushineAppId), response -> {
            if (response.getError() == null) {
                callback.onSuccess();
            } else {
                callback.onError();
            }
        });
    }

    /**
     * Reports a screen view under the given screen name and class name.
     */
    public static void trackScreen(Activity activity, String screenName, String className) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, className);
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Reports a failed call: the error message and the name of the call that failed.
     */
    public static void trackError(Context context, String message, String method) {
        Bundle bundle = new Bundle();
        bundle.putString("method", method);
        bundle.putString("message", message);
        FirebaseAnalytics.getInstance(context).logEvent("app_error", bundle);
    }

    /**
     * Reports missing restaurant reservation info as a timed action carrying the booking, the app
     * version, the reason and the restaurant.
     */
    public static void trackErrorDynaResInfo(Activity activity, String actionName, String bookingNumber, String appVersion, String reason, String restaurantName) {
        DTXAction action = Dynatrace.enterAction(actionName);
        action.reportValue("Booking Number", bookingNumber);
        action.reportValue("App Version", appVersion);
        action.reportValue("Reason", reason);
        if (restaurantName != null)
            action.reportValue("Restaurant", restaurantName);
        action.leaveAction();
    }

    /**
     * Logs a named event with the resort name as its location. Spaces in the name become
     * underscores, as event names allow only letters, digits and underscores.
     */
    public static void trackGlobalEvent(Activity activity, String eventName, String resortName) {
        Bundle bundle = new Bundle();
        bundle.putString("location", resortName);
        FirebaseAnalytics.getInstance(activity).logEvent(eventName.trim().replace(" ", "_"), bundle);
    }

    /**
     * Reports a purchase of the given add-on, in US dollars, with its date and the buyer's country.
     */
    public static void trackPurchase(Activity activity, int itemId, String category, String name, double total, String date, String countryCode) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(itemId));
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, total);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
        bundle.putString("date", date);
        bundle.putString("country", countryCode);
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
    }
}
