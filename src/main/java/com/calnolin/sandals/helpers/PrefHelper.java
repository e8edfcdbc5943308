/*
 * Reads and writes app settings and cached data through Android SharedPreferences, with static
 * get/set pairs that all take a Context. Values live in five files: main, alternate and
 * notification files named after the package, plus two fixed-name files, ASSET_CACHE for the
 * session and "sandals_app" for reservation data. Lists and maps are stored as Gson JSON strings,
 * and credentials as Base64-wrapped JSON. Writes use apply, so they are queued in the background.
 * clear resets only the main file and the cached password, so every other file keeps its values
 * across it.
 */
package com.calnolin.sandals.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.calnolin.sandals.data.remote.model.activities.filter.FilterCategory;
import com.calnolin.sandals.data.remote.model.countries.CountryISO;
import com.calnolin.sandals.data.remote.model.missing.MissingStaysModel;
import com.calnolin.sandals.models.Notification;
import com.calnolin.sandals.models.login.AuthCredentials;
import com.calnolin.sandals.models.restaurant.RestaurantFilterCategory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrefHelper {
    /**
     * Each of these three names is appended to the package name to form the real file name.
     */
    private static final String PREFS_NAME = "com.calnolin.sandals.MAIN_PREFS";
    private static final String PREFS_ALT_NAME = "com.calnolin.sandals.ALT_PREFS";
    private static final String PREFS_NOTIFICATIONS_NAME = "com.calnolin.sandals.NOTIFICATIONS_PREFS";

    private static final String RESORT_BRAND = "RESORT_BRAND";
    private static final String RESORT_TITLE = "RESORT_TITLE";
    private static final String RESORT_DESCRIPTION = "RESORT_DESCRIPTION";
    private static final String COUNTRY_CODE = "COUNTRY_CODE";
    private static final String EMAIL_OR_USERNAME = "EMAIL_OR_USERNAME";
    private static final String CREDENTIALS = "AUTH_CREDENTIALS";
    private static final String VALID_PASSWORD = "VALID_PASSWORD";
    private static final String REMEMBER = "REMEMBER";
    private static final String ENABLE_FINGERPRINT = "ENABLE_FINGERPRINT";
    private static final String NOTIFICATIONS = "NOTIFICATIONS";
    private static final String COUNTRIES_ISO = "COUNTRIES_ISO";
    private static final String CC_ENABLED = "CC_ENABLED";
    private static final String SHOW_PROFILE_SECTION = "SHOW_PROFILE_SECTION";
    private static final String LINKING_BOOKINGS = "LINKING_BOOKINGS";
    private static final String SHOW_ENROLLMENT = "SHOW_ENROLLMENT";
    private static final String COUNTRIES = "COUNTRIES";
    private static final String FILTER_CATEGORIES = "FILTER_CATEGORIES";
    private static final String RESORT_MENU_STATUSES = "RESORT_MENU_STATUSES";
    private static final String SELECTED_RESTAURANT_FILTERS = "SELECTED_RESTAURANT_FILTERS";
    private static final String ALL_RESTAURANT_FILTERS = "ALL_RESTAURANT_FILTERS";
    private static final String DAILY_PLANNER_NOTIFICATIONS = "DAILY_PLANNER_NOTIFICATIONS";

    /**
     * Name of a separate preferences file used as is, without the package prefix; it holds the
     * session values written by saveSession.
     */
    private static final String ASSET_CACHE = "ASSET_CACHE";

    private static final String REQUESTED_INITIAL_NOTIFICATIONS = "REQUESTED_INITIAL_NOTIFICATIONS";
    private static final String REQUESTED_SECOND_NOTIFICATIONS = "REQUESTED_SECOND_NOTIFICATIONS";

    /**
     * Main file, which holds most keys and is the one clear empties.
     */
    private static SharedPreferences getSharedPreferences(final Context context) {
        return context.getSharedPreferences(context.getPackageName() + PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Alternate file for the enrollment-dialog and daily-planner flags; clear leaves it alone, so
     * those choices survive a reset.
     */
    private static SharedPreferences getAltSharedPreferences(final Context context) {
        return context.getSharedPreferences(context.getPackageName() + PREFS_ALT_NAME, Context.MODE_PRIVATE);
    }

    /**
     * File for the notification-request flags, which clear also leaves alone.
     */
    private static SharedPreferences getNotificationsSharedPreferences(final Context context) {
        return context.getSharedPreferences(context.getPackageName() + PREFS_NOTIFICATIONS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Empties the main file, then removes only "password" from the ASSET_CACHE file; the "email"
     * and "loadType" entries stay, as do the alternate, notification and reservation files.
     */
    public static void clear(final Context context) {
        final SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.clear();
        editor.apply();
        context.getSharedPreferences(ASSET_CACHE, Context.MODE_PRIVATE).edit().remove("password").apply();
    }

    //region Resort

    public static void setResortBrand(final Context context, final String brand) {
        final SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(RESORT_BRAND, brand);
        editor.apply();
    }

    public static String getResortBrand(final Context context) {
        final SharedPreferences preferences = getSharedPreferences(context);
        // Like most string getters here, it returns "" when nothing was stored, so callers test
        // for empty rather than null.
        return preferences.getString(RESORT_BRAND, "");
    }

    public static void setResortTitle(final Context context, final String resortTitle) {
        final SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(RESORT_TITLE, resortTitle);
        editor.apply();
    }

    public static String getResortTitle(final Context context) {
        final SharedPreferences preferences = getSharedPreferences(context);
        return preferences.getString(RESORT_TITLE, "");
    }

    public static void setResortTitleDescription(final Context context, final String resortTitleDescription) {
        final SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(RESORT_DESCRIPTION, resortTitleDescription);
        editor.apply();
    }

    public static String geResortTitleDescription(final Context context) {
        final SharedPreferences preferences = getSharedPreferences(context);
        return preferences.getString(RESORT_DESCRIPTION, "");
    }

    public static void setCountryCode(final Context context, final String resortCountryCode) {
        final SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(COUNTRY_CODE, resortCountryCode);
        editor.apply();
    }

    public static String getCountryCode(final Context context) {
        final SharedPreferences preferences = getSharedPreferences(context);
        // Falls back to "US" when no country code was ever saved or after clear.
        return preferences.getString(COUNTRY_CODE, "US");
    }
    //endregion

    public static void setValidPassword(final Context context, final boolean validPassword) {
        final SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(VALID_PASSWORD, validPassword);
        editor.apply();
    }

    public static boolean getValidPassword(final Context context) {
        final SharedPreferences preferences = getSharedPreferences(context);
        // Defaults to true, so a fresh or cleared store reports a valid password.
        return preferences.getBoolean(VALID_PASSWORD, true);
    }

    public static void setEmailOrUsername(final Context context, final String emailOrUsername) {
        final SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(EMAIL_OR_USERNAME, emailOrUsername);
        editor.apply();
    }

    public static String getEmailOrUsername(final Context context) {
        final SharedPreferences preferences = getSharedPreferences(context);
        return preferences.getString(EMAIL_OR_USERNAME, "");
    }

    /**
     * Serializes the credentials to JSON, then Base64-encodes the bytes; getCredentials reverses
     * both steps. Base64.DEFAULT may insert line breaks, which the decoder accepts.
     */
    public static void saveCredentials(final Context context, final AuthCredentials credentials) {
        final Gson gson = new Gson();
        final String json = gson.toJson(credentials);
        final String base64 = Base64.encodeToString(json.getBytes(), Base64.DEFAULT);
        final SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(CREDENTIALS, base64);
        editor.apply();
    }

    /**
     * When nothing is stored, "" decodes to an empty string and Gson returns null for it, so
     * callers must handle a null result.
     */
    public static AuthCredentials getCredentials(final Context context) {
        final String base64 = getSharedPreferences(context).getString(CREDENTIALS, "");
        final String json = new String(Base64.decode(base64, Base64.DEFAULT));
        return new Gson().fromJson(json, AuthCredentials.class);
    }

    public static void setRememberMeOptionEnabled(final Context context, final boolean enabledOption) {
        final SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(REMEMBER, enabledOption);
        editor.apply();
    }

    public static boolean isRememberMeOptionEnabled(final Context context) {
        final SharedPreferences preferences = getSharedPreferences(context);
        // Defaults to true: remember-me counts as on until it is explicitly turned off.
        return preferences.getBoolean(REMEMBER, true);
    }

    public static void setEnableFingerprintOption(final Context context, final boolean enabledOption) {
        final SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(ENABLE_FINGERPRINT, enabledOption);
        editor.apply();
    }

    public static boolean isFingerprintOptionEnabled(final Context context) {
        final SharedPreferences preferences = getSharedPreferences(context);
        // Defaults to false, so fingerprint login stays off until enabled.
        return preferences.getBoolean(ENABLE_FINGERPRINT, false);
    }

    public static void saveNotifications(final Context context, final List<Notification> notifications) {
        final Gson gson = new Gson();
        final String json = gson.toJson(notifications);
        final SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(NOTIFICATIONS, json);
        editor.apply();
    }

    /**
     * Returns null, not an empty list, when no notifications were saved, because Gson yields null
     * for the "" default; the filter getters further down replace that null with an empty list.
     */
    public static List<Notification> getNotifications(final Context context) {
        final SharedPreferences preferences = getSharedPreferences(context);
        final String json = preferences.getString(NOTIFICATIONS, "");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // Notification objects and not untyped maps.
        final Type type = new TypeToken<ArrayList<Notification>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    public static void setCountriesISO(final Context context, final List<CountryISO> countriesISO) {
        final Gson gson = new Gson();
        final String json = gson.toJson(countriesISO);
        final SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(COUNTRIES_ISO, json);
        editor.apply();
    }

    /**
     * Like getNotifications, this returns null when the key is absent.
     */
    public static List<CountryISO> getCountriesISO(final Context context) {
        final SharedPreferences preferences = getSharedPreferences(context);
        final String json = preferences.getString(COUNTRIES_ISO, "");
        final Type type = new TypeToken<ArrayList<CountryISO>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    public static void setCreditCardOptionEnabled(final Context context, final boolean enabledOption) {
        final SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(CC_ENABLED, enabledOption);
        editor.apply();
    }

    public static boolean isCreditCardOptionEnabled(final Context context) {
        final SharedPreferences preferences = getSharedPreferences(context);
        // Credit-card and profile-section flags both default to false in the main file.
        return preferences.getBoolean(CC_ENABLED, false);
    }

    public static void setProfileSectionRequired(final Context context, final boolean profileSectionRequired) {
        final SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(SHOW_PROFILE_SECTION, profileSectionRequired);
        editor.apply();
    }

    public static boolean isProfileSectionRequired(final Context context) {
        final SharedPreferences preferences = getSharedPreferences(context);
        return preferences.getBoolean(SHOW_PROFILE_SECTION, false);
    }

    public static void setEnrollmentDialogRequired(final Context context, final boolean enrollmentDialogRequired) {
        final SharedPreferences.Editor editor = getAltSharedPreferences(context).edit();
        editor.putBoolean(SHOW_ENROLLMENT, enrollmentDialogRequired);
        editor.apply();
    }

    /**
     * Defaults to true, so the enrollment dialog is shown until this flag is set false; since
     * clear leaves this file alone, it stays off afterwards.
     */
    public static boolean isEnrollmentDialogRequired(final Context context) {
        final SharedPreferences preferences = getAltSharedPreferences(context);
        return preferences.getBoolean(SHOW_ENROLLMENT, true);
    }

    /**
     * Adds one to the attempt count stored for this stay. The stored map is copied into a new
     * HashMap and then written back as a whole. Keys match through MissingStaysModel's equals and
     * hashCode. Example: the first call finds no entry, counts 0 and stores 1; the next call
     * stores 2.
     */
    public static void addLinkingBooking(final Context context, final MissingStaysModel staysModel) {
        final SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        final HashMap<MissingStaysModel, Integer> bookingsMap = new HashMap<>(getLinkingBookingsMap(context));
        final Integer currentCount = bookingsMap.get(staysModel);
        final int count = (currentCount == null) ? 0 : currentCount;
        bookingsMap.put(staysModel, count + 1);
        // Complex map-key serialization writes the map as key/value pairs, so object keys survive
        // the round trip; getLinkingBookingsMap must read it with the same setting.
        Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
        editor.putString(LINKING_BOOKINGS, gson.toJson(bookingsMap)).apply();
    }

    /**
     * A null or empty stored string gives a new empty map, so callers never receive null.
     */
    private static Map<MissingStaysModel, Integer> getLinkingBookingsMap(final Context context) {
        final String mapJson = getSharedPreferences(context).getString(LINKING_BOOKINGS, null);
        return !TextUtils.isEmpty(mapJson) ?
                new GsonBuilder().enableComplexMapKeySerialization().create()
                        .<HashMap<MissingStaysModel, Integer>>fromJson(mapJson, new TypeToken<HashMap<MissingStaysModel, Integer>>() {
                        }.getType())
                : new HashMap<MissingStaysModel, Integer>();
    }

    public static int getAttemptsCountForBooking(final Context context, final MissingStaysModel staysModel) {
        final Map<MissingStaysModel, Integer> bookingsMap = getLinkingBookingsMap(context);
        final Integer bookingCount = bookingsMap.get(staysModel);
        // A stay with no recorded attempts counts as 0.
        return bookingCount != null ? bookingCount : 0;
    }

    public static void setFilterOptionsForPlanner(final Context context, final List<FilterCategory> filterCategories) {
        getSharedPreferences(context).edit()
                .putString(FILTER_CATEGORIES, new Gson().toJson(filterCategories))
                .apply();
    }

    /**
     * Unlike getNotifications, this returns an empty list instead of null when nothing is stored.
     */
    public static List<FilterCategory> getFilterOptionsForPlanner(final Context context) {
        final SharedPreferences preferences = getSharedPreferences(context);
        final String strFilterCategories = preferences.getString(FILTER_CATEGORIES, "");
        final Type type = new TypeToken<ArrayList<FilterCategory>>() {
        }.getType();
        final List<FilterCategory> filterCategories = new Gson().fromJson(strFilterCategories, type);
        return filterCategories == null ? new ArrayList<>() : filterCategories;
    }

    public static void setResortMenuStatusMap(final Context context, final Map<String, Boolean> resortMenuStatuses) {
        getSharedPreferences(context).edit()
                .putString(RESORT_MENU_STATUSES, new Gson().toJson(resortMenuStatuses))
                .apply();
    }

    /**
     * String keys need no complex-key setting, so plain Gson is enough; a missing or empty value
     * gives an empty map.
     */
    public static Map<String, Boolean> getResortMenuStatusMap(final Context context) {
        final String mapJson = getSharedPreferences(context).getString(RESORT_MENU_STATUSES, null);

        return !TextUtils.isEmpty(mapJson) ?
                new Gson().<HashMap<String, Boolean>>fromJson(mapJson, new TypeToken<HashMap<String, Boolean>>() {
                }.getType()) :
                new HashMap<String, Boolean>();
    }

    public static void setSelectedRestaurantFilters(final Context context, final ArrayList<RestaurantFilterCategory> restaurantFilters) {
        getSharedPreferences(context).edit()
                .putString(SELECTED_RESTAURANT_FILTERS, new Gson().toJson(restaurantFilters))
                .apply();
    }

    /**
     * Selected and all restaurant filters are kept under separate keys; both getters return an
     * empty list when their key is absent.
     */
    public static ArrayList<RestaurantFilterCategory> getSelectedRestaurantFilters(final Context context) {
        final SharedPreferences preferences = getSharedPreferences(context);
        final String strSelectedResFilters = preferences.getString(SELECTED_RESTAURANT_FILTERS, "");
        final Type type = new TypeToken<ArrayList<RestaurantFilterCategory>>() {
        }.getType();
        final ArrayList<RestaurantFilterCategory> selectedRestaurantFilters = new Gson().fromJson(strSelectedResFilters, type);
        return selectedRestaurantFilters == null ? new ArrayList<>() : selectedRestaurantFilters;
    }

    public static void setAllRestaurantFilters(final Context context, final ArrayList<RestaurantFilterCategory> restaurantFilters) {
        getSharedPreferences(context).edit()
                .putString(ALL_RESTAURANT_FILTERS, new Gson().toJson(restaurantFilters))
                .apply();
    }

    public static ArrayList<RestaurantFilterCategory> getAllRestaurantFilters(final Context context) {
        final SharedPreferences preferences = getSharedPreferences(context);
        final String strAllResFilters = preferences.getString(ALL_RESTAURANT_FILTERS, "");
        final Type type = new TypeToken<ArrayList<RestaurantFilterCategory>>() {
        }.getType();
        final ArrayList<RestaurantFilterCategory> allRestaurantFilters = new Gson().fromJson(strAllResFilters, type);
        return allRestaurantFilters == null ? new ArrayList<>() : allRestaurantFilters;
    }

    /**
     * Kept in the alternate file, so the daily-planner choice survives clear; it defaults to
     * false.
     */
    public static void enableDailyPlannerNotifications(final Context context, final boolean enabledOption) {
        final SharedPreferences.Editor editor = getAltSharedPreferences(context).edit();
        editor.putBoolean(DAILY_PLANNER_NOTIFICATIONS, enabledOption);
        editor.apply();
    }

    public static boolean isDailyPlannerNotificationsEnabled(final Context context) {
        final SharedPreferences preferences = getAltSharedPreferences(context);
        return preferences.getBoolean(DAILY_PLANNER_NOTIFICATIONS, false);
    }

    /**
     * Writes email, password and load type to the ASSET_CACHE file in one apply; clear later
     * removes only the password key.
     */
    public static void saveSession(Context context, String email, String password, int loadtype) {
        SharedPreferences sharedPref = context.getSharedPreferences(ASSET_CACHE, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPref.edit();

        prefsEditor.putString("email", email);
        prefsEditor.putString("password", password);
        prefsEditor.putInt("loadType", loadtype);
        prefsEditor.apply();
    }

    /**
     * Fixed file name, not prefixed with the package, used only by the reservation getters and
     * setters below.
     */
    private static final String RESERVATION_PREFS_NAME = "sandals_app";

    private static final String RESERVATION_NUMBER = "RESERVATION_NUMBER";
    private static final String RESERVATION_LAST_NAME = "RESERVATION_LAST_NAME";
    private static final String RESERVATION_ARRIVAL_DATE = "RESERVATION_ARRIVAL_DATE";
    private static final String FIRST_STEP_DELETE = "FIRST_STEP_DELETE";

    /**
     * Reservation number, last name, arrival date and first-delete marker are all plain strings
     * here, with "" as the default, and clear does not touch them.
     */
    private static SharedPreferences getReservationSharedPreferences(final Context context) {
        return context.getSharedPreferences(RESERVATION_PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void setReservationNumber(Context context, String reservationNumber) {
        final SharedPreferences.Editor editor = getReservationSharedPreferences(context).edit();
        editor.putString(RESERVATION_NUMBER, reservationNumber);
        editor.apply();
    }

    public static String getReservationNumber(Context context) {
        final SharedPreferences preferences = getReservationSharedPreferences(context);
        return preferences.getString(RESERVATION_NUMBER, "");
    }

    public static void setReservationLastName(Context context, String reservationLastName) {
        final SharedPreferences.Editor editor = getReservationSharedPreferences(context).edit();
        editor.putString(RESERVATION_LAST_NAME, reservationLastName);
        editor.apply();
    }

    public static String getReservationLastName(Context context) {
        final SharedPreferences preferences = getReservationSharedPreferences(context);
        return preferences.getString(RESERVATION_LAST_NAME, "");
    }

    public static void setReservationArrivalDate(Context context, String arrivalDate) {
        final SharedPreferences.Editor editor = getReservationSharedPreferences(context).edit();
        editor.putString(RESERVATION_ARRIVAL_DATE, arrivalDate);
        editor.apply();
    }

    public static String getReservationArrivalDate(Context context) {
        final SharedPreferences preferences = getReservationSharedPreferences(context);
        return preferences.getString(RESERVATION_ARRIVAL_DATE, "");
    }

    /**
     * Stored as a string, not a boolean, so callers compare its text and get "" before it is ever
     * set.
     */
    public static void setFirstDelete(Context context, String firstDelete) {
        final SharedPreferences.Editor editor = getReservationSharedPreferences(context).edit();
        editor.putString(FIRST_STEP_DELETE, firstDelete);
        editor.apply();
    }

    public static String getFirstDelete(Context context) {
        final SharedPreferences preferences = getReservationSharedPreferences(context);
        return preferences.getString(FIRST_STEP_DELETE, "");
    }

    /**
     * The two notification-request flags are kept in the notification file and both default to
     * false, so a new install reports that neither request has been made.
     */
    public static void setRequestedInitialNotification(final Context context, final boolean requestedInitialNotification) {
        final SharedPreferences.Editor editor = getNotificationsSharedPreferences(context).edit();
        editor.putBoolean(REQUESTED_INITIAL_NOTIFICATIONS, requestedInitialNotification);
        editor.apply();
    }

    public static boolean getRequestedInitialNotification(final Context context) {
        final SharedPreferences preferences = getNotificationsSharedPreferences(context);
        return preferences.getBoolean(REQUESTED_INITIAL_NOTIFICATIONS, false);
    }

    public static void setRequestedSecondNotification(final Context context, final boolean requestedSecondNotification) {
        final SharedPreferences.Editor editor = getNotificationsSharedPreferences(context).edit();
        editor.putBoolean(REQUESTED_SECOND_NOTIFICATIONS, requestedSecondNotification);
        editor.apply();
    }

    /**
     * Reads the second-request flag from the same file; clear never resets it.
     */
    public static boolean getRequestedSecondNotification(final Context context) {
        final SharedPreferences preferences = getNotificationsSharedPreferences(context);
        return preferences.getBoolean(REQUESTED_SECOND_NOTIFICATIONS, false);
    }
}
