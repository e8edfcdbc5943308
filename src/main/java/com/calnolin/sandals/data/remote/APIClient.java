/*
 * Holds the app's table of server paths and a few static HTTP helpers. BASE_URL is fixed once at
 * class load from the build's environment setting. Most nested-class constants are relative paths
 * starting with the api segment, and GET and uploadImage append them to BASE_URL; a few constants
 * are absolute addresses on other hosts. GET and uploadImage both read the shared static
 * BaseActivity.TOKEN for the bearer header, and isNetworkAvailable and errorCheck both need
 * BaseActivity.context to be set first. errorCheck takes a response string such as the one GET
 * returns and, on one exact not-authorized body, clears the token and returns to the index screen.
 */
package com.calnolin.sandals.data.remote;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dynatrace.android.callback.Callback;
import com.dynatrace.android.callback.OkCallback;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.BuildConfig;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.ui.activities.AppIndexActivity;
import com.calnolin.sandals.utilities.StringHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * All members are static and there is no instance state, so the class is used only through its
 * static fields, nested constant holders and static methods.
 */
public class APIClient {

    /**
     * The build supplies one of these through BuildConfig.SERVER_ENVIRONMENT, and getBaseUrl maps
     * each one to the ApiEnvironment host of the same name.
     */
    public enum Environment {
        DEV, PROD_STG, PROD, VAN1
    }

    /**
     * Shared first path segment with no leading or trailing slash, so each concatenation below
     * adds its own separators.
     */
    private static final String BASE_ENDPOINT = "api";
    /**
     * Computed once during class initialization and never reassigned, so a different server needs
     * a different build. Every ApiEnvironment value ends in a slash, so BASE_URL + "api/guests"
     * gives the host, one slash, then the path. Because it comes from a method call it is not a
     * compile-time constant, unlike the nested path constants built only from string literals.
     */
    public static final String BASE_URL = getBaseUrl(BuildConfig.SERVER_ENVIRONMENT);

    /**
     * Host roots with scheme, some with a non-default port; each ends with the slash that the
     * relative paths rely on.
     */
    public static class ApiEnvironment {
        public static final String DEV = "https://tst-api.resort-app.example:8443/";
        public static final String PROD_STG = "https://stgapi.resort-app.example/";
        public static final String PROD = "https://api.resort-app.example/";
        public static final String VAN1 = "https://van1-api.resort-app.example:8443/";
    }

    /**
     * Each current enum constant has its own case, so no current value reaches the default branch.
     * A null argument throws NullPointerException from the switch, and because BASE_URL calls this
     * during class initialization, that would fail loading of the whole class.
     */
    private static String getBaseUrl(Environment environment) {
        switch (environment) {
            case DEV:
                return ApiEnvironment.DEV;
            case PROD_STG:
                return ApiEnvironment.PROD_STG;
            case PROD:
                return ApiEnvironment.PROD;
            case VAN1:
                return ApiEnvironment.VAN1;
            default:
                return ApiEnvironment.PROD;
        }
    }


    /**
     * GET does not fill brace placeholders, so {countryId} and {countryCode} must already be
     * replaced in the string passed in. STATES_URL and COUNTRY_STATES_URL have the same segments
     * and differ only in the placeholder name they carry.
     */
    public static class Countries {
        private static final String COUNTRIES = "countries";
        private static final String STATES = "states";
        private static final String SUBDIVISIONS = "subdivisions";
        private static final String ISO = "iso";
        /**
         * Evaluates to api/iso/countries, with no placeholder.
         */
        public static final String COUNTRIES_ISO_URL = BASE_ENDPOINT + "/" + ISO + "/" + COUNTRIES;
        public static final String STATES_URL = BASE_ENDPOINT + "/" + COUNTRIES + "/{countryId}/" + STATES;
        public static final String STATES_ISO_URL = BASE_ENDPOINT + "/" + ISO + "/" + COUNTRIES + "/{countryCode}/" + SUBDIVISIONS;
        public static final String COUNTRY_STATES_URL = BASE_ENDPOINT + "/" + COUNTRIES + "/{countryCode}/" + STATES;
    }

    /**
     * Profile paths fall into an ssg-prefixed group (api/ssg/guests/profiles/...) and unprefixed
     * ones such as NON_SSG_GUESTS_URL (api/guests/profiles); the prefix is the only difference the
     * code makes between them.
     */
    public static class Guests {
        private static final String GUESTS = "guests";
        private static final String PROFILES = "profiles";
        private static final String SSG = "ssg";
        private static final String EMAIL = "email";
        private static final String PHONE = "phone";
        private static final String PASSWORD = "password";
        private static final String PICTURE = "picture";
        private static final String ADDRESS = "address";
        private static final String ENROLLMENTS = "enrollments";
        private static final String RECOVERY_SERVICES = "recovery-services";
        private static final String LOYALTY_PROGRAMS = "loyalty-programs";
        private static final String ACCOUNT_ACTIVATION = "account-activation";
        private static final String EMERGENCY = "emergency";
        private static final String ENROLL_OPT_IN = "enrollOptIn";
        private static final String ACCOUNTS = "accounts";
        private static final String META_PROPERTIES = "meta-properties";
        private static final String GET_USERNAME = "get-username";
        private static final String PUSH_DEVICE = "push-devices";
        private static final String ADDITIONAL_GUESTS = "additional-guests";
        private static final String RESET_PASSWORD = "reset-password";
        private static final String FAVORITES = "favorites";
        private static final String REQUESTS = "requests";


        public static final String GUESTS_URL = BASE_ENDPOINT + "/" + GUESTS;
        public static final String NON_SSG_GUESTS_URL = BASE_ENDPOINT + "/" + GUESTS + "/" + PROFILES;
        /**
         * Despite its name this path includes the ssg segment:
         * api/ssg/guests/profiles/enrollments.
         */
        public static final String NON_SSG_ENROLLMENT_URL = BASE_ENDPOINT + "/" + SSG + "/" + GUESTS + "/" + PROFILES + "/" + ENROLLMENTS;
        public static final String SSG_GUESTS_URL = BASE_ENDPOINT + "/" + SSG + "/" + GUESTS + "/" + PROFILES;
        public static final String SSG_PICTURE_URL = BASE_ENDPOINT + "/" + SSG + "/" + GUESTS + "/" + PICTURE;
        /**
         * Resolves to just api/emergency, with neither the ssg nor the guests segment.
         */
        public static final String SSG_EMERGENCY_CONTACT_URL = BASE_ENDPOINT + "/" + EMERGENCY;
        public static final String MAILING_URL = BASE_ENDPOINT + "/" + SSG + "/" + GUESTS + "/" + PROFILES + "/" + ADDRESS;
        public static final String UPDATE_EMAIL_URL = BASE_ENDPOINT + "/" + SSG + "/" + GUESTS + "/" + PROFILES + "/" + EMAIL;
        public static final String UPDATE_PHONE_URL = BASE_ENDPOINT + "/" + SSG + "/" + GUESTS + "/" + PROFILES + "/" + PHONE;
        public static final String CHANGE_PASSWORD_URL = BASE_ENDPOINT + "/" + SSG + "/" + GUESTS + "/" + PROFILES + "/" + PASSWORD;
        public static final String ENROLLMENT_URL = BASE_ENDPOINT + "/" + ENROLLMENTS;
        public static final String ACCOUNT_ACTIVATION_URL = BASE_ENDPOINT + "/" + ACCOUNTS + "/" + ACCOUNT_ACTIVATION;
        public static final String LOYALTY_URL = BASE_ENDPOINT + "/" + LOYALTY_PROGRAMS;
        public static final String ENROLL_OPT_IN_URL = BASE_ENDPOINT + "/" + SSG + "/" + GUESTS + "/" + PROFILES + "/" + META_PROPERTIES;
        public static final String POST_ENROLL_OPT_IN_URL = BASE_ENDPOINT + "/" + SSG + "/" + GUESTS + "/" + PROFILES + "/" + ENROLL_OPT_IN;
        /**
         * RESET_PASSWORD_URL and GET_USERNAME_URL share the api/recovery-services prefix and
         * differ only in their last segment.
         */
        public static final String RESET_PASSWORD_URL = BASE_ENDPOINT + "/" + RECOVERY_SERVICES + "/" + RESET_PASSWORD;
        public static final String GET_USERNAME_URL = BASE_ENDPOINT + "/" + RECOVERY_SERVICES + "/" + GET_USERNAME;
        /**
         * Sits under api/guests/push-devices, outside the profiles tree.
         */
        public static final String PUSH_DEVICE_URL = BASE_ENDPOINT + "/" + GUESTS + "/" + PUSH_DEVICE;
        public static final String ADDITIONAL_GUESTS_URL = BASE_ENDPOINT + "/" + SSG + "/" + GUESTS + "/" + PROFILES + "/" + ADDITIONAL_GUESTS;
        /**
         * POST_FAVORITE_URL and GET_FAVORITES_URL are the same string, api/guests/favorites, as is
         * Resorts.FAVORITES_FOR_RESORT_URL, so at the path level they are interchangeable.
         */
        public static final String POST_FAVORITE_URL = BASE_ENDPOINT + "/" + GUESTS + "/" + FAVORITES;
        public static final String GET_FAVORITES_URL = BASE_ENDPOINT + "/" + GUESTS + "/" + FAVORITES;
        /**
         * {gueFavId} is the final segment and has to be substituted before the path is sent.
         */
        public static final String DELETE_FAVORITE_URL = BASE_ENDPOINT + "/" + GUESTS + "/" + FAVORITES + "/{gueFavId}";
    }

    /**
     * Reservation actions sit under api/reservations and listing endpoints under api/restaurants;
     * GET_GUEST_ATTENDING_URL is the exception and sits under api/bookings/guests.
     */
    public static class Restaurants {
        private static final String RESTAURANTS = "restaurants";
        private static final String RESERVATIONS = "reservations";
        private static final String MENU = "menu";
        private static final String DIEATARY = "dietary";
        private static final String LIST = "list";
        private static final String PAX = "pax";
        private static final String GET = "get";
        private static final String SAVE = "save";
        private static final String CREATE = "create";
        private static final String AVAILABILITY = "availability";
        private static final String NEARBY = "nearby";
        private static final String CANCEL = "cancel";
        private static final String GUESTS = "guests";
        private static final String SPECIAL_OCCASIONS = "special-occasions";
        private static final String VALIDATE_RESERVATION = "validateReservation";
        private static final String VALIDATE = "validate";
        /**
         * Holds the same text as DIEATARY; the two tolerance paths at the end of this class are
         * built from this constant.
         */
        private static final String TOLERANCES = "dietary";
        private static final String BOOKINGS = "bookings";

        public static final String RESTAURANTS_URL = BASE_ENDPOINT + "/" + RESTAURANTS;
        public static final String RESTAURANT_MENU_URL = BASE_ENDPOINT + "/" + RESTAURANTS + "/{restaurantId}/" + MENU;
        /**
         * Two placeholders in fixed order, booking number then restaurant id:
         * api/reservations/availability/{bookingNumber}/{restaurantId}.
         */
        public static final String GET_AVAILABILITY_URL = BASE_ENDPOINT + "/" + RESERVATIONS + "/" + AVAILABILITY + "/{bookingNumber}/{restaurantId}";
        public static final String SAVE_RESERVATION_URL = BASE_ENDPOINT + "/" + RESERVATIONS + "/" + SAVE;
        public static final String SEND_RESERVATION_URL = BASE_ENDPOINT + "/" + RESERVATIONS + "/" + CREATE;
        public static final String GET_RESTAURANT_NEARBY_URL = BASE_ENDPOINT + "/" + RESTAURANTS + "/" + NEARBY;
        public static final String SUCCESS_RESERVATION_URL = BASE_ENDPOINT + "/" + RESERVATIONS + "/{bookingNumber}";
        public static final String DELETE_RESERVATION_URL = BASE_ENDPOINT + "/" + RESERVATIONS + "/" + CANCEL;
        public static final String GET_GUEST_ATTENDING_URL = BASE_ENDPOINT + "/" + BOOKINGS + "/" + GUESTS + "/{bookingNumber}";
        public static final String GET_PAX_URL = BASE_ENDPOINT + "/" + RESERVATIONS + "/" + PAX + "/" + GET;
        public static final String GET_RESTAURANT_SPECIAL_OCASSIONS_URL = BASE_ENDPOINT + "/" + RESERVATIONS + "/" + SPECIAL_OCCASIONS;
        /**
         * CHECK_RESERVATION_ENABLED_URL ends in validateReservation and VALIDATE_RESERVATION_URL
         * in validate, so the two similar names point at different paths.
         */
        public static final String CHECK_RESERVATION_ENABLED_URL = BASE_ENDPOINT + "/" + RESERVATIONS + "/" + VALIDATE_RESERVATION;
        public static final String VALIDATE_RESERVATION_URL = BASE_ENDPOINT + "/" + RESERVATIONS + "/" + VALIDATE;
        /**
         * Gives api/reservations/dietary/list; SEND_DIETARIES_URL shares that prefix and ends in
         * create instead.
         */
        public static final String GET_RESTAURANT_TOLERANCE_URL = BASE_ENDPOINT + "/" + RESERVATIONS + "/" + TOLERANCES + "/" + LIST;
        public static final String SEND_DIETARIES_URL = BASE_ENDPOINT + "/" + RESERVATIONS + "/" + TOLERANCES + "/" + CREATE;
    }

    /**
     * The placeholders {rstCode} and {roomCategory} appear in that order wherever both are used.
     */
    public static class Rooms {
        private static final String AMENITIES = "amenities";
        private static final String ROOMS = "rooms";
        private static final String IMAGES = "images";
        private static final String DETAILS = "details";
        public static final String ROOM_AMENITIES_URL = BASE_ENDPOINT + "/" + ROOMS + "/" + AMENITIES + "/{rstCode}/{roomCategory}";
        /**
         * Takes only the resort code, api/rooms/{rstCode}, whereas ROOM_DETAILS_CAT_URL adds a
         * details segment and the room category.
         */
        public static final String ROOM_DETAILS_URL = BASE_ENDPOINT + "/" + ROOMS + "/{rstCode}";
        public static final String ROOM_DETAILS_CAT_URL = BASE_ENDPOINT + "/" + ROOMS + "/" + DETAILS + "/{rstCode}/{roomCategory}";
        /**
         * Puts images before rooms, unlike the other three paths here:
         * api/images/rooms/{rstCode}/{roomCategory}.
         */
        public static final String ROOM_IMAGES_URL = BASE_ENDPOINT + "/" + IMAGES + "/" + ROOMS + "/{rstCode}/{roomCategory}";
    }

    /**
     * Mixes resort-scoped paths keyed by {rstCode}, brand-scoped paths keyed by {brand}, paths
     * under resort-features, and a few top-level ones.
     */
    public static class Resorts {
        private static final String RESORTS = "resorts";
        private static final String ADDONS = "addons";
        private static final String BRANDS = "brands";
        private static final String IMAGES = "images";
        private static final String CONCIERGE_SERVICES = "concierge-services";
        private static final String CHECKIN_DISCLAIMERS = "checkin-disclaimers";
        private static final String FOUNDATION = "foundation";
        private static final String CHECKIN = "checkin";
        private static final String PREVIEWS = "previews";
        private static final String FAVORITES = "favorites";
        private static final String GUESTS = "guests";
        private static final String EVENT_GROUPS = "event-groups";
        private static final String EVENT_CATEGORIES = "event-categories";
        private static final String EVENTS = "events";
        private static final String ACTIVITIES_CALENDAR = "activities-calendar";
        private static final String ACTIVITIES = "activities";
        private static final String INCLUDED_ACTIVITIES = "included-activities";
        private static final String CATEGORIES = "categories";
        private static final String RESORT_SHUTTLES = "resort-shuttles";
        private static final String GOLF_SHUTTLES = "golf-shuttles";
        private static final String RESORT_FEATURES = "resort-features";
        private static final String EVENTS_SCHEDULE = "events-schedule";
        private static final String RESORT_SHOP = "resort-shop";
        private static final String RESORT_DEALS = "resort-deals";

        public static final String RESORTS_URL = BASE_ENDPOINT + "/" + RESORTS;
        /**
         * Event groups, categories and single events sit under api/resort-features, not under a
         * resort code.
         */
        public static final String EVENT_GROUPS_URL = BASE_ENDPOINT + "/" + RESORT_FEATURES + "/" + EVENT_GROUPS;
        public static final String EVENT_CATEGORIES_URL = BASE_ENDPOINT + "/" + RESORT_FEATURES + "/" + EVENT_CATEGORIES;
        public static final String CALENDAR_URL = BASE_ENDPOINT + "/" + RESORTS + "/{rstCode}/" + ACTIVITIES_CALENDAR;
        public static final String INCLUDED_ACTIVITIES_CATEGORIES_URL = BASE_ENDPOINT + "/" + RESORTS + "/{rstCode}/" + INCLUDED_ACTIVITIES + "/" + CATEGORIES;
        /**
         * Two placeholders, resort code then category id:
         * api/resorts/{rstCode}/included-activities/categories/{categoryId}/activities.
         */
        public static final String INCLUDED_ACTIVITIES_DETAILS_URL = BASE_ENDPOINT + "/" + RESORTS + "/{rstCode}/" + INCLUDED_ACTIVITIES + "/" + CATEGORIES + "/{categoryId}/" + ACTIVITIES;
        public static final String EVENT_INFO_URL = BASE_ENDPOINT + "/" + RESORT_FEATURES + "/" + EVENTS + "/{eventId}";
        public static final String SHUTTLES_URL = BASE_ENDPOINT + "/" + RESORT_SHUTTLES;
        public static final String GOLF_SHUTTLES_URL = BASE_ENDPOINT + "/" + GOLF_SHUTTLES;
        public static final String RESORT_SHOPS_URL = BASE_ENDPOINT + "/" + RESORTS + "/{rstCode}/" + RESORT_SHOP;
        /**
         * Scoped by brand rather than by resort: api/brands/{brand}/concierge-services.
         */
        public static final String CONCIERGE_SERVICES_URL = BASE_ENDPOINT + "/" + BRANDS + "/{brand}/" + CONCIERGE_SERVICES;
        public static final String DISCLAIMERS_URL = BASE_ENDPOINT + "/" + RESORTS + "/{rstCode}/" + CHECKIN_DISCLAIMERS;
        /**
         * Same string as Disclaimers.FOUNDATION_CATEGORIES_URL, api/checkin/foundation.
         */
        public static final String FOUNDATION_CATEGORIES_URL = BASE_ENDPOINT + "/" + CHECKIN + "/" + FOUNDATION;
        /**
         * Brand comes before the resort code here: api/images/{brand}/resorts/{rstCode}.
         */
        public static final String IMAGES_FOR_RESORT_URL = BASE_ENDPOINT + "/" + IMAGES + "/{brand}/" + RESORTS + "/{rstCode}";
        /**
         * Gives api/resorts/{rstCode}/addons/previews, which is resort-scoped, unlike the
         * api/addons paths in Addons.
         */
        public static final String ADDONS_LIST_URL = BASE_ENDPOINT + "/" + RESORTS + "/{rstCode}/" + ADDONS + "/" + PREVIEWS;
        public static final String FAVORITES_FOR_RESORT_URL = BASE_ENDPOINT + "/" + GUESTS + "/" + FAVORITES;
        public static final String RESORT_DEALS_URL = BASE_ENDPOINT + "/" + RESORT_DEALS;
    }

    public static class Addons {
        private static final String CATEGORIES = "categories";
        private static final String ADDONS = "addons";
        private static final String FAQ = "frequently-asked-questions";
        private static final String CHECKIN = "checkin";
        private static final String CANCELLATION_POLICIES = "cancellation-policies";
        private static final String PHOTOSHOP = "photoshop";
        private static final String MOBILE_APP = "mobile-app";
        private static final String STATUS = "status";
        private static final String AVAILABILITY = "availability";
        private static final String ADDON_TRANSACTIONS = "addon-transactions";
        private static final String EMAIL_RECEIPT = "email-receipt";
        private static final String MEDALLIA = "medallia";
        private static final String RESORT_CODE = "rstCode";
        private static final String MODULES = "modules";
        private static final String PHONE = "phone";
        private static final String CHECKOUT = "checkout";
        private static final String FEATURED_ADDONS = "featured-addons";
        /**
         * Carries a query string rather than a plain segment, so any URL ending with it already
         * contains a question mark and further parameters have to be joined with an ampersand.
         */
        private static final String PLATFORM = "id?platform=android";

        public static final String CATEGORIES_URL = BASE_ENDPOINT + "/" + ADDONS + "/" + CATEGORIES;
        /**
         * {id} is the final segment: api/addons/{id}.
         */
        public static final String ADDON_DETAILS_URL = BASE_ENDPOINT + "/" + ADDONS + "/{id}";
        public static final String FAQ_URL = BASE_ENDPOINT + "/" + ADDONS + "/" + FAQ + "/{category}";
        public static final String CANCELLATION_POLICIES_URL = BASE_ENDPOINT + "/" + ADDONS + "/" + CANCELLATION_POLICIES + "/{category}";
        public static final String PHOTOSHOP_URL = BASE_ENDPOINT + "/" + ADDONS + "/" + PHOTOSHOP;
        /**
         * Despite sitting in Addons it resolves to api/mobile-app/checkin/status.
         */
        public static final String STEPS_RESORT = BASE_ENDPOINT + "/" + MOBILE_APP + "/" + CHECKIN + "/" + STATUS;
        public static final String AVAILABILITY_URL = BASE_ENDPOINT + "/" + ADDONS + "/" + AVAILABILITY;
        /**
         * The checkout path extends ADDON_TRANSACTIONS_URL by one segment:
         * api/addon-transactions/checkout.
         */
        public static final String ADDON_TRANSACTIONS_CHECKOUT_URL = BASE_ENDPOINT + "/" + ADDON_TRANSACTIONS + "/" + CHECKOUT;
        public static final String ADDON_TRANSACTIONS_URL = BASE_ENDPOINT + "/" + ADDON_TRANSACTIONS;
        public static final String EMAIL_RECEIPT_URL = BASE_ENDPOINT + "/" + ADDON_TRANSACTIONS + "/" + EMAIL_RECEIPT;
        /**
         * Same string as MobileApp.MODULES_URL, api/mobile-app/modules.
         */
        public static final String MODULES_URL = BASE_ENDPOINT + "/" + MOBILE_APP + "/" + MODULES;
        public static final String MEDALLIA_URL = BASE_ENDPOINT + "/" + MEDALLIA + "/{resortCode}/" + PHONE;
        /**
         * Built from PLATFORM, so it resolves to api/medallia/{resortCode}/id?platform=android
         * with the query already attached.
         */
        public static final String MEDALLIA_APPID = BASE_ENDPOINT + "/" + MEDALLIA + "/{resortCode}/" + PLATFORM;
        public static final String FEATURED_ADDONS_URL = BASE_ENDPOINT + "/" + ADDONS + "/" + FEATURED_ADDONS;
    }

    /**
     * Uses the same segments as the daily-planner paths in Bookings but in a different order: here
     * daily-planner leads and bookings follows, so the two sets are different URLs.
     */
    public static class DailyPlanner {
        private static final String DAILY_PLANNER = "daily-planner";
        private static final String ACTIVITIES = "activities";
        private static final String FAVORITES = "favorites";
        private static final String BOOKINGS = "bookings";

        public static final String EVENTS_SCHEDULE_URL = BASE_ENDPOINT + "/" + DAILY_PLANNER + "/" + BOOKINGS + "/{bookingNumber}/" + ACTIVITIES;
        public static final String ADD_EVENT_URL = BASE_ENDPOINT + "/" + DAILY_PLANNER + "/" + BOOKINGS + "/{bookingNumber}/" + FAVORITES;
        public static final String DELETE_EVENT_URL = BASE_ENDPOINT + "/" + DAILY_PLANNER + "/" + BOOKINGS + "/{bookingNumber}/" + FAVORITES + "/{id}";
    }

    /**
     * MISSING_POINTS_URL uses the camel-case segment missingPoints, while the others use the
     * hyphenated missing-stays.
     */
    public static class MissingPoints {
        private static final String MISSING_POINTS = "missingPoints";
        private static final String MISSING_STAYS = "missing-stays";
        private static final String SUPPORT = "support";
        private static final String EMAIL_REQUEST = "email-request";

        public static final String MISSING_POINTS_URL = BASE_ENDPOINT + "/" + MISSING_POINTS;
        public static final String MISSING_STAYS_URL = BASE_ENDPOINT + "/" + MISSING_STAYS;
        public static final String TRIGGER_EMAIL_URL = BASE_ENDPOINT + "/" + MISSING_STAYS + "/" + SUPPORT + "/" + EMAIL_REQUEST;


    }

    /**
     * The placeholder here is spelled {CountryCode} with a capital C, unlike the lower-case
     * placeholders elsewhere, so a substitution must match that exact text.
     */
    public static class Disclaimers {
        private static final String DISCLAIMERS = "disclaimers";
        private static final String SANDALS_SELECT = "sandals-select";
        private static final String TERMS_AND_CONDITIONS = "terms-and-conditions";
        private static final String EULA = "eula";
        private static final String CHECKIN = "checkin";
        private static final String FOUNDATION = "foundation";

        public static final String TERMS_AND_CONDITIONS_URL = BASE_ENDPOINT + "/" + DISCLAIMERS + "/{CountryCode}/" + SANDALS_SELECT + "/" + TERMS_AND_CONDITIONS;
        public static final String USER_AGREEMENT_URL = BASE_ENDPOINT + "/" + DISCLAIMERS + "/{CountryCode}/" + EULA;
        public static final String FOUNDATION_CATEGORIES_URL = BASE_ENDPOINT + "/" + CHECKIN + "/" + FOUNDATION;
    }

    /**
     * GET_WEATHER_URL is an absolute address on an outside host and cannot go through GET, which
     * always prefixes BASE_URL. GET_OWM_URL is relative and resolves to api/weather on the app
     * server.
     */
    public static class Weather {
        private static final String WEATHER = "weather";
        private static final String FORECAST_RSS = "forecastrss";
        private static final String WEATHER_YAHOO = "https://weather-ydn-yql.media.yahoo.com";
        private static final String VERSION = "2.5";
        private static final String WEATHER_OWM = "https://api.openweathermap.org/data";
        private static final String ONE_CALL = "onecall";

        public static final String GET_WEATHER_URL = WEATHER_YAHOO + "/" + FORECAST_RSS;
        public static final String GET_OWM_URL = BASE_ENDPOINT + "/" + WEATHER;
    }

    /**
     * Absolute addresses on outside hosts; like GET_WEATHER_URL they cannot be passed to GET,
     * because GET always prepends BASE_URL.
     */
    public static class IPInfo {
        public static final String IP_STACK_URL = "http://api.ipstack.com/check";
        public static final String API_WIPMANIA_URL = "https://api.wipmania.com/";
        public static final String IP_INFO_IO_URL = "https://ipinfo.io/json";
    }


    /**
     * GUESTDELETE and DELETE hold the segments guests and profiles, so DELETE_URL resolves to
     * api/ssg/guests/profiles, the same string as Guests.SSG_GUESTS_URL.
     */
    public static class Auth {
        private static final String AUTH = "auth";
        private static final String LOGIN = "login";
        private static final String LOGOUT = "logout";
        private static final String SSG = "ssg";
        private static final String GUESTDELETE = "guests";
        private static final String DELETE = "profiles";


        public static final String LOGIN_URL = BASE_ENDPOINT + "/" + AUTH + "/" + LOGIN;
        public static final String LOGOUT_URL = BASE_ENDPOINT + "/" + AUTH + "/" + LOGOUT;
        public static final String DELETE_URL = BASE_ENDPOINT + "/" + SSG + "/" + GUESTDELETE + "/" + DELETE;
    }

    public static class MobileApp {
        private static final String MOBILE = "mobile-app";
        private static final String STATUS = "status";
        private static final String ENROLLMENTS = "enrollments";
        private static final String VERIFICATIONS = "verifications";
        private static final String MODULES = "modules";

        public static final String STATUS_URL = BASE_ENDPOINT + "/" + MOBILE + "/" + STATUS;
        public static final String MODULES_URL = BASE_ENDPOINT + "/" + MOBILE + "/" + MODULES;
        /**
         * The only path here ending in a slash, so anything appended to it becomes a further
         * segment: api/enrollments/verifications/.
         */
        public static final String VERIFY_ACCOUNT_URL = BASE_ENDPOINT + "/" + ENROLLMENTS + "/" + VERIFICATIONS + "/";
    }


    /**
     * Most paths are scoped by {bookingNumber} directly after the bookings segment;
     * SEARCH_BOOKING_URL and PAST_ADDONS_URL take none.
     */
    public static class Bookings {
        private static final String BOOKINGS = "bookings";
        private static final String SEARCH = "search";
        private static final String ACTIVITIES = "activities";
        private static final String INHOUSE_ACTIVITIES = "inhouse-activities";
        private static final String ORDERS = "orders";
        private static final String DAILY_PLANNER = "daily-planner";
        private static final String FAVORITES = "favorites";
        private static final String INSURANCE = "insurance";
        private static final String WEDDING_INVOICE = "wedding-invoice";

        private static final String ADDONS = "addons";
        private static final String APPLIED_DISCOUNTS = "applied-discounts";
        private static final String ADDON_ORDERS = "addon-orders";
        private static final String SCHEDULES = "schedules";
        private static final String PAST_STAYS = "past-stays";
        private static final String QR_CODE = "qr-code";
        private static final String WEB_ENDPOINT = "web";


        public static final String BOOKINGS_URL = BASE_ENDPOINT + "/" + BOOKINGS;
        public static final String SEARCH_BOOKING_URL = BASE_ENDPOINT + "/" + BOOKINGS + "/" + SEARCH;
        public static final String ROOM_CHARGES_URL = BASE_ENDPOINT + "/" + BOOKINGS + "/{bookingNumber}/" + INHOUSE_ACTIVITIES;
        public static final String BOOKING_ORDERS_URL = BASE_ENDPOINT + "/" + BOOKINGS + "/{bookingNumber}/" + ADDON_ORDERS;
        public static final String EVENTS_SCHEDULE_URL = BASE_ENDPOINT + "/" + BOOKINGS + "/{bookingNumber}/" + DAILY_PLANNER + "/" + ACTIVITIES;
        public static final String ADD_EVENT_URL = BASE_ENDPOINT + "/" + BOOKINGS + "/{bookingNumber}/" + DAILY_PLANNER + "/" + FAVORITES;
        /**
         * Two placeholders, booking number then favorite id, at the end:
         * .../daily-planner/favorites/{id}.
         */
        public static final String DELETE_EVENT_URL = BASE_ENDPOINT + "/" + BOOKINGS + "/{bookingNumber}/" + DAILY_PLANNER + "/" + FAVORITES + "/{id}";
        public static final String INSURANCE_URL = BASE_ENDPOINT + "/" + BOOKINGS + "/{bookingNumber}/" + INSURANCE;
        public static final String WEDDING_INVOICE_URL = BASE_ENDPOINT + "/" + BOOKINGS + "/{bookingNumber}/" + WEDDING_INVOICE;
        /**
         * Two placeholders in order, booking number then addon id:
         * api/bookings/{bookingNumber}/addons/{addonId}/schedules.
         */
        public static final String ADDON_SCHEDULE_URL = BASE_ENDPOINT + "/" + BOOKINGS + "/{bookingNumber}/" + ADDONS + "/{addonId}/" + SCHEDULES;

        public static final String APPLIED_DISCOUNTS_URL = BASE_ENDPOINT + "/" + BOOKINGS + "/{bookingNumber}/" + APPLIED_DISCOUNTS;

        /**
         * No placeholder; gives api/bookings/past-stays/addons/orders.
         */
        public static final String PAST_ADDONS_URL = BASE_ENDPOINT + "/" + BOOKINGS + "/" + PAST_STAYS + "/" + ADDONS + "/" + ORDERS;
        /**
         * Starts with the web segment instead of api, so when appended to BASE_URL it gives
         * web/bookings/{bookingNumber}/qr-code.
         */
        public static final String QR_CODE_URL = WEB_ENDPOINT + "/" + BOOKINGS + "/{bookingNumber}/" + QR_CODE;

    }


    /**
     * CONTACT_EMAIL_URL and CONTACT_PHONE_URL sit under api/guestAccount, not under the contact
     * segment used by CONTACT_URL.
     */
    public static class Contact {
        private static final String CONTACT = "contact";
        private static final String EMAIL = "email";
        private static final String PHONE = "phone";
        private static final String GUEST_ACCOUNT = "guestAccount";

        public static final String CONTACT_URL = BASE_ENDPOINT + "/" + CONTACT;
        public static final String CONTACT_EMAIL_URL = BASE_ENDPOINT + "/" + GUEST_ACCOUNT + "/" + EMAIL;
        public static final String CONTACT_PHONE_URL = BASE_ENDPOINT + "/" + GUEST_ACCOUNT + "/" + PHONE;
    }

    public static class Destinations {
        private static final String DESTINATIONS = "destinations";

        public static final String DESTINATIONS_URL = BASE_ENDPOINT + "/" + DESTINATIONS;
    }

    public static class Subscriptions {
        private static final String SUBSCRIPTIONS = "subscriptions";
        /**
         * Kept upper-case, so the path is api/subscriptions/SMS exactly as written.
         */
        private static final String SMS = "SMS";

        public static final String SUBSCRIPTIONS_URL = BASE_ENDPOINT + "/" + SUBSCRIPTIONS;
        public static final String SMS_SUBSCRIPTIONS_URL = BASE_ENDPOINT + "/" + SUBSCRIPTIONS + "/" + SMS;
    }

    /**
     * Absolute addresses on separate payment hosts, independent of BASE_URL and the build
     * environment. Two of the base hosts hold the same value, so their URLs differ only in the
     * brand segment; every URL here ends with a slash.
     */
    public static class PayBalance {

        private static final String BEACHES = "beaches";
        private static final String GP = "gp";
        private static final String VACATION_STEP_1 = "vacationStep1";
        private static final String WEDDING_STEP_1 = "weddingStep1";
        private static final String SANDALS = "sandals";
        private static final String SANDALS_BASE_URL = "https://onlinepayment.resort-app.example";
        private static final String GRAND_PINEAPPLE_BASE_URL = "https://onlinepayment.family-resort.example";
        private static final String BEACHES_BASE_URL = "https://onlinepayment.family-resort.example";

        public static final String SANDALS_PAY_BALANCE_URL = SANDALS_BASE_URL + "/" + SANDALS + "/" + VACATION_STEP_1 + "/";
        public static final String SANDALS_WEDDING_PAY_URL = SANDALS_BASE_URL + "/" + SANDALS + "/" + WEDDING_STEP_1 + "/";

        public static final String BEACHES_PAY_BALANCE_URL = BEACHES_BASE_URL + "/" + BEACHES + "/" + VACATION_STEP_1 + "/";
        public static final String BEACHES_WEDDING_PAY_URL = BEACHES_BASE_URL + "/" + BEACHES + "/" + WEDDING_STEP_1 + "/";

        public static final String GRAND_PINEAPPLE_PAY_BALANCE_URL = GRAND_PINEAPPLE_BASE_URL + "/" + GP + "/" + VACATION_STEP_1 + "/";
        public static final String GRAND_PINEAPPLE_WEDDING_PAY_URL = GRAND_PINEAPPLE_BASE_URL + "/" + GP + "/" + WEDDING_STEP_1 + "/";

    }

    /**
     * CREDIT_CARD_CHECK_URL is the only path here not under checkin: api/credit-card/check/v2. The
     * two v2 paths carry the version as their last segment.
     */
    public static class CheckIn {
        private static final String GUEST = "guest";
        private static final String BOOKINGS = "bookings";
        private static final String GUESTS = "guests";
        private static final String CHECKIN = "checkin";
        private static final String SIGNATURES = "signatures";
        private static final String V2 = "v2";
        private static final String CHECK = "check";
        private static final String CREDIT_CARD = "credit-card";
        private static final String AIRLINES = "airlines";
        private static final String EMAILS = "emails";
        private static final String DONATIONS = "donations";
        private static final String CONFIRMATION = "confirmation";
        private static final String FLIGHTS = "flights";
        private static final String RESTAURANT = "restaurants";
        private static final String NEARBY = "nearby";
        private static final String CC_OPTION = "cc-option";

        public static final String BOOKING_DETAILS_URL = BASE_ENDPOINT + "/" + CHECKIN + "/" + BOOKINGS + "/" + V2;
        public static final String FLIGHT_DETAILS_URL = BASE_ENDPOINT + "/" + CHECKIN + "/" + GUESTS + "/" + FLIGHTS + "/" + V2;
        public static final String UPDATE_GUESTS_URL = BASE_ENDPOINT + "/" + CHECKIN + "/" + GUESTS;
        public static final String UPLOAD_SIGNATURES_URL = BASE_ENDPOINT + "/" + CHECKIN + "/" + SIGNATURES;
        public static final String AIRLINES_URL = BASE_ENDPOINT + "/" + CHECKIN + "/" + AIRLINES;
        public static final String DONATIONS_URL = BASE_ENDPOINT + "/" + CHECKIN + "/" + DONATIONS;
        public static final String UPLOAD_CARD_SIGNATURE_URL = BASE_ENDPOINT + "/" + CHECKIN + "/" + CREDIT_CARD + "/" + SIGNATURES;
        public static final String CREDIT_CARD_CHECK_URL = BASE_ENDPOINT + "/" + CREDIT_CARD + "/" + CHECK + "/" + V2;
        /**
         * The booking number is the final segment: api/checkin/confirmation/{bookingNumber}.
         */
        public static final String CONFIRMATION_EMAIL_URL = BASE_ENDPOINT + "/" + CHECKIN + "/" + CONFIRMATION + "/{bookingNumber}";
        public static final String GET_CC_OPTION_URL = BASE_ENDPOINT + "/" + CHECKIN + "/" + CC_OPTION + "/{rstCode}";
    }

    /**
     * Two versions of the same resource, api/butler and api/butler/v2, chosen by which constant
     * the caller passes.
     */
    public static class Butler {
        private static final String BUTLER = "butler";
        private static final String V2 = "v2";

        public static final String BUTLER_URL = BASE_ENDPOINT + "/" + BUTLER;
        public static final String BUTLER_URL_V2 = BASE_ENDPOINT + "/" + BUTLER + "/" + V2;
    }

    public static class Feedback {
        private static final String FEEDBACK = "feedback";
        private static final String RESPONSE = "response";

        public static final String FEEDBACK_RESPONSE_URL = BASE_ENDPOINT + "/" + FEEDBACK + "/" + RESPONSE;
    }

    /**
     * Runs a blocking GET against BASE_URL plus param and returns the body as one string. Every
     * exception is caught and only printed, so a failure yields an empty string or whatever was
     * read before it. Because it waits on the network it has to run off the main thread, where
     * Android rejects network I/O.
     */
    public static String GET(String param) {
        // Only sets the shared NO_INTERNET flag; the request is still attempted and, with no
        // network, ends in the catch block below. Nothing here resets the flag.
        if (!isNetworkAvailable()) {
            BaseActivity.NO_INTERNET = 1;
        }
        // result starts empty, so a failure before any data is read returns an empty string.
        String response = "";
        StringBuilder result = new StringBuilder(response);
        HttpURLConnection client = null;
        try {
            // Replacing " &" before the general space replacement matters: for "a=1 &b=x y" this
            // order gives "a=1&b=x%20y", while the reverse would give "a=1%20&b=x%20y". Only
            // spaces are escaped; other reserved characters and unfilled brace placeholders pass
            // through unchanged.
            URL url = new URL(BASE_URL + param.replaceAll(" &", "&").replaceAll(" ", "%20"));
            URLConnection connection = url.openConnection();
            // Routes the connection through the imported Callback wrapper; the response code and
            // input stream below are read through the same wrapper rather than directly on the
            // connection.
            Callback.openConnection(connection);
            client = (HttpURLConnection) connection;
            client.setRequestMethod("GET");
            // The token is read at call time from the shared static field; after errorCheck clears
            // it, the header is just "Bearer " with nothing after it.
            client.setRequestProperty("Authorization", "Bearer " + BaseActivity.TOKEN);
            client.setRequestProperty("Content-type", "application/json");
            client.setRequestProperty("App-Id", "APP-ID-PLACEHOLDER");
            // Both limits are in milliseconds: 30 seconds to connect and 30 seconds for each wait
            // on incoming data.
            client.setReadTimeout(30000);
            client.setConnectTimeout(30000);
            client.setDoInput(true);
            Logger.debug(APIClient.class,"request json url: " + url);
            client.connect();

            InputStream istream;
            // For status 400 and above the error stream is read, so the server's error body, such
            // as the not-authorized JSON that errorCheck compares against, reaches the caller
            // instead of getInputStream throwing.
            if (Callback.getResponseCode(client) >= 400) {
                istream = client.getErrorStream();
            } else {
                istream = Callback.getInputStream(client);
            }

            // readLine drops line terminators, so a multi-line body comes back joined without
            // newlines.
            BufferedReader buffer = new BufferedReader(new InputStreamReader(istream));
            String line;
            while ((line = buffer.readLine()) != null) {
                result.append(line);
            }
            // Reached only on the success path; on an exception the finally block still
            // disconnects the connection.
            buffer.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (client != null) {
                client.disconnect();
            }
        }
        response = result.toString();
        // Logged before the character cleanup below, so the log shows the response as it was
        // received.
        Logger.debug(APIClient.class,"Http GET Response: " + response);
        // Clean up mis-decoded UTF-8 sequences in the response text
        response = response.replaceAll("\u00c3\u00a9","\u00e9")
                .replaceAll("\u00c3\u00aa","\u00ea")
                .replaceAll("\u00e2\u0080\u009c","")
                .replaceAll("\u00e2\u0080\u0099","\'")
                .replaceAll("\u00c2\u00bf","\'")
                .replaceAll("\u00c3","")
                .replaceAll("\u00e2\u0080\u009d","")
                .replaceAll("\u00c2","");
        return response;
    }

    /**
     * Sends imageFile as a multipart PUT to BASE_URL + params and returns only the HTTP status
     * message, never the body. Unlike GET it does not catch errors, so a network failure reaches
     * the caller as the declared IOException. It also blocks the calling thread.
     */
    public static String uploadImage(String params, File imageFile, String imageName) throws IOException {
        // The image part is always labelled image/png, whatever the file's real format.
        MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
        // A new OkHttpClient is made for each call, with OkHttp's default timeouts rather than
        // GET's 30-second settings.
        OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("image", imageName, RequestBody.create(MEDIA_TYPE_PNG, imageFile))
                .addFormDataPart("checksum", StringHelper.fileToMD5(imageFile.getAbsolutePath()))
                .build();

        // No Content-Type header is set here because OkHttp takes the multipart type and boundary
        // from the body. params is appended as given, without GET's space escaping.
        Request request = new Request.Builder()
                .url(BASE_URL + params)
                .put(requestBody)
                .header("Authorization", "Bearer " + BaseActivity.TOKEN)
                .header("App-Id", "APP-ID-PLACEHOLDER")
                .build();

        // Runs synchronously through the imported OkCallback wrapper. The response is closed right
        // after its status message is taken, which releases the connection.
        Response response = OkCallback.execute(client.newCall(request));
        String message = response.message();
        response.close();
        System.out.println("okHTTP: " + message);
        return message;
    }

    /**
     * Acts only on this exact string, compared character by character; extra whitespace, a
     * different key order or any other message leaves everything unchanged. A null response throws
     * NullPointerException.
     */
    public static void errorCheck(String response) {
        if (response.equals("{\"status\":\"fail\",\"message\":\"Not Authorized\"}")) {
            // FLAG_ACTIVITY_NEW_TASK is required by Android when an activity is started from a
            // context that is not an Activity, which BaseActivity.context may be.
            Intent intent = new Intent(BaseActivity.context, AppIndexActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The token is cleared before the screen change, so any request made after this point
            // carries no token.
            BaseActivity.TOKEN = "";
            BaseActivity.context.startActivity(intent);
        }

    }

    /**
     * Reports only whether an active network claims to be connected; it does not check that the
     * server can be reached. BaseActivity.context must already be set, or the lookup throws
     * NullPointerException.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) BaseActivity.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, and the null check
        // turns that into false.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
