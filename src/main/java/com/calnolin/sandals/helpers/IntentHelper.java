package com.calnolin.sandals.helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.data.remote.model.activities.included.IncludedActivity;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInDetails;
import com.calnolin.sandals.data.remote.model.checkin.details.FlightInfo;
import com.calnolin.sandals.main.services.LocationService;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.models.FeedbackPayload;
import com.calnolin.sandals.models.Notification;
import com.calnolin.sandals.models.Shop;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.activities.Category;
import com.calnolin.sandals.models.activities.OEESelectedEvent;
import com.calnolin.sandals.models.checkin.CheckinBooking;
import com.calnolin.sandals.models.insurance.InsuranceIntentModel;
import com.calnolin.sandals.models.resort.Resort;
import com.calnolin.sandals.models.resort.ResortDeal;
import com.calnolin.sandals.models.restaurant.Restaurant;
import com.calnolin.sandals.models.restaurant.RestaurantFilterCategory;
import com.calnolin.sandals.ui.activities.AppIndexActivity;
import com.calnolin.sandals.ui.activities.ClubSandalsActivity;
import com.calnolin.sandals.ui.activities.FAQActivity;
import com.calnolin.sandals.ui.activities.FavoritesActivity;
import com.calnolin.sandals.ui.activities.LocalWeatherActivity;
import com.calnolin.sandals.ui.activities.PhotoShopActivity;
import com.calnolin.sandals.ui.activities.WebViewActivity;
import com.calnolin.sandals.ui.activities.WebViewFromUrlActivity;
import com.calnolin.sandals.ui.activities.auth.ActivateAccountActivity;
import com.calnolin.sandals.ui.activities.auth.ForgotUsernameActivity;
import com.calnolin.sandals.ui.activities.auth.ResetPasswordPolicy;
import com.calnolin.sandals.ui.activities.auth.SSGLoginActivity;
import com.calnolin.sandals.ui.activities.auth.SignupSuccessActivity;
import com.calnolin.sandals.ui.activities.auth.VerificationSentActivity;
import com.calnolin.sandals.ui.activities.booking.BookingInsuranceActivity;
import com.calnolin.sandals.ui.activities.booking.UpcomingTripActivity;
import com.calnolin.sandals.ui.activities.booking.UpcomingTripRoomDetailActivity;
import com.calnolin.sandals.ui.activities.butler.ButlerPrefsAdditionalActivity;
import com.calnolin.sandals.ui.activities.butler.ButlerPrefsDiningActivity;
import com.calnolin.sandals.ui.activities.butler.ButlerPrefsSavedActivity;
import com.calnolin.sandals.ui.activities.checkin.OnlineCheckinDonationActivity;
import com.calnolin.sandals.ui.activities.checkin.OnlineCheckinFlightActivity;
import com.calnolin.sandals.ui.activities.checkin.OnlineCheckinPaymentActivity;
import com.calnolin.sandals.ui.activities.checkin.OnlineCheckinPaymentSubmitActivity;
import com.calnolin.sandals.ui.activities.checkin.OnlineCheckinReservationActivity;
import com.calnolin.sandals.ui.activities.checkin.OnlineCheckinThankYouActivity;
import com.calnolin.sandals.ui.activities.feedback.FeedbackGeneralActivity;
import com.calnolin.sandals.ui.activities.feedback.FeedbackSpecificActivity;
import com.calnolin.sandals.ui.activities.feedback.FeedbackThankyouActivity;
import com.calnolin.sandals.ui.activities.foundation.FoundationListActivity;
import com.calnolin.sandals.ui.activities.home.HomeNoBookingActivity;
import com.calnolin.sandals.ui.activities.home.HomeWithBookingActivity;
import com.calnolin.sandals.ui.activities.includedactivities.IncludedActivitiesDetails2Activity;
import com.calnolin.sandals.ui.activities.includedactivities.IncludedActivitiesDetailsActivity;
import com.calnolin.sandals.ui.activities.includedactivities.IncludedActivitiesGolfActivity;
import com.calnolin.sandals.ui.activities.includedactivities.IncludedActivitiesIndexActivity;
import com.calnolin.sandals.ui.activities.includedactivities.IncludedActivitiesLandSportsActivity;
import com.calnolin.sandals.ui.activities.includedactivities.IncludedActivitiesSubIndexActivity;
import com.calnolin.sandals.ui.activities.includedactivities.planner.DailyPlannerActivity;
import com.calnolin.sandals.ui.activities.includedactivities.planner.FilterDailyActivity;
import com.calnolin.sandals.ui.activities.includedactivities.planner.ScheduleEventActivity;
import com.calnolin.sandals.ui.activities.missing.LinkBookingSuccessActivity;
import com.calnolin.sandals.ui.activities.missing.LinkMissingBookingActivity;
import com.calnolin.sandals.ui.activities.missing.MissingPointsThankYouActivity;
import com.calnolin.sandals.ui.activities.missing.PointsRequestMissingActivity;
import com.calnolin.sandals.ui.activities.notification.FullNotificationActivity;
import com.calnolin.sandals.ui.activities.notification.NotificationsActivity;
import com.calnolin.sandals.ui.activities.oeee.OEEAlreadyPurchased;
import com.calnolin.sandals.ui.activities.oeee.OEECategoryResultsActivity;
import com.calnolin.sandals.ui.activities.oeee.OEECheckoutActivity;
import com.calnolin.sandals.ui.activities.oeee.OEEConfirmationActivity;
import com.calnolin.sandals.ui.activities.oeee.OEEEventDetailsActivity;
import com.calnolin.sandals.ui.activities.oeee.OEEIndexActivity;
import com.calnolin.sandals.ui.activities.oeee.OEEParticipantNameActivity;
import com.calnolin.sandals.ui.activities.oeee.OEEViewCartActivity;
import com.calnolin.sandals.ui.activities.profile.CreateProfileActivity;
import com.calnolin.sandals.ui.activities.profile.ProfileActivity;
import com.calnolin.sandals.ui.activities.profile.ProfileEditPersonalInfoActivity;
import com.calnolin.sandals.ui.activities.resorts.OnResortMainMenuActivity;
import com.calnolin.sandals.ui.activities.resorts.ResortDealsActivity;
import com.calnolin.sandals.ui.activities.resorts.ResortDealsInfoActivity;
import com.calnolin.sandals.ui.activities.resorts.ResortDetailsActivity;
import com.calnolin.sandals.ui.activities.resorts.ResortMapActivity;
import com.calnolin.sandals.ui.activities.resorts.ResortShopActivity;
import com.calnolin.sandals.ui.activities.resorts.ResortShopDetailsActivity;
import com.calnolin.sandals.ui.activities.resorts.ResortsActivity;
import com.calnolin.sandals.ui.activities.resorts.gina.GinaChatActivity;
import com.calnolin.sandals.ui.activities.resorts.room.RoomChargesActivity;
import com.calnolin.sandals.ui.activities.resorts.shuttle.GolfShuttleActivity;
import com.calnolin.sandals.ui.activities.resorts.shuttle.ShuttleTimesActivity;
import com.calnolin.sandals.ui.activities.resorts.wedding.WeddingDetailsActivity;
import com.calnolin.sandals.ui.activities.reustarant.RestaurantConfirmReservation;
import com.calnolin.sandals.ui.activities.reustarant.RestaurantDetailActivity;
import com.calnolin.sandals.ui.activities.reustarant.RestaurantMapActivity;
import com.calnolin.sandals.ui.activities.reustarant.RestaurantOldMapActivity;
import com.calnolin.sandals.ui.activities.reustarant.RestaurantThankYou;
import com.calnolin.sandals.ui.activities.reustarant.RestaurantsActivity;
import com.calnolin.sandals.ui.activities.reustarant.filter.RestaurantFilterActivity;
import com.calnolin.sandals.ui.activities.reustarant.old.RestaurantDetailOldActivity;
import com.calnolin.sandals.ui.activities.reustarant.old.RestaurantMakeOldReservation;
import com.calnolin.sandals.ui.activities.reustarant.old.RestaurantsOldActivity;
import com.calnolin.sandals.ui.activities.voucher.MemberDiscountActivity;
import com.calnolin.sandals.ui.activities.voucher.VoucherActivity;
import com.calnolin.sandals.ui.fragments.BaseFragment;

import java.util.ArrayList;

/**
 * Static launchers for the app's screens, with no instances and no state. Every extra travels
 * under a string key written inline, and the receiving screen finds it only by that exact,
 * case-sensitive key and with the getter for the matching type. A renamed key or a changed type
 * (for example long to int) leaves the reader with its default value and raises no error. The
 * start methods call startActivity on whatever context is passed and add no
 * FLAG_ACTIVITY_NEW_TASK, so they need an activity context. Only the OEE, booking details,
 * check-in and butler get methods, the email builder and the share methods add that flag.
 */
@SuppressWarnings("unused")
public class IntentHelper {

    /**
     * A null or empty url is ignored and nothing opens. Any other string is parsed without
     * validation. If no app can view the resulting uri, the ActivityNotFoundException from
     * startActivity reaches the caller.
     */
    public static void openLink(Context context, String url){
        if(!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The intent carries no FLAG_ACTIVITY_NEW_TASK, so the context passed in must be an
            // activity.
            context.startActivity(intent);
        }
    }

    public static void openGooglePlay(Context context) {
        try {
            // Tries the Play Store app first through the market scheme. On devices with no handler
            // for that scheme, startActivity throws ActivityNotFoundException and control falls to
            // the web page for the same package id.
            Intent browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.calnolin.sandals"));
            context.startActivity(browseIntent);
        } catch (ActivityNotFoundException anfe) {
            final String googlePlayPath = "https://play.google.com/store/apps/details?id=com.calnolin.sandals";
            Intent browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(googlePlayPath));
            // This fallback start is not inside a try, so a device with no browser either throws
            // to the caller.
            context.startActivity(browseIntent);
        }
    }

    public static void startGinaChat(Context context, String sunshineId, String labelName) {
        Intent intent = new Intent(context, GinaChatActivity.class);
        // Both values are strings. A null value is stored as null and does not leave the key out.
        intent.putExtra("EXTRA_SUNSHINE_ID", sunshineId);
        intent.putExtra("LABEL_NAME", labelName);
        context.startActivity(intent);
    }

    public static void startResortsActivity(Context context, String countryCode, String countryName) {
        Intent intent = new Intent(context, ResortsActivity.class);
        // The country code and name travel separately. Either may be null, and the key is still
        // set.
        intent.putExtra("EXTRA_COUNTRY_CODE", countryCode);
        intent.putExtra("EXTRA_COUNTRY_NAME", countryName);
        context.startActivity(intent);
    }

    /**
     * Starts the ResortDetailsActivity
     * @param context the context to be started from
     * @param resort the resort to be showed
     * @param countryName the name of the country the resort is in
     */
    public static void startResortDetailsActivity(Context context, Resort resort, String countryName) {
        Intent intent = new Intent(context, ResortDetailsActivity.class);
        // The resort is sent whole under EXTRA_RESORT_INFO. The country name uses the same
        // EXTRA_COUNTRY_NAME key as the resort list screen.
        intent.putExtra("EXTRA_RESORT_INFO", resort);
        intent.putExtra("EXTRA_COUNTRY_NAME", countryName);
        context.startActivity(intent);
    }

    /**
     * Starts the Favorites activity
     * @param context the context to start the activity from
     * @param rstCode the resort code the activity will be configured for
     */
    public static void startFavoritesActivity(Context context, String rstCode, boolean shouldSetBackground, BottomToolbarMenuElement menuItem) {
        Intent intent = new Intent(context, FavoritesActivity.class);
        intent.putExtra("EXTRA_RST_CODE", rstCode);
        // The shouldSetBackground flag is stored under EXTRA_MENU_AVAILABLE, the same key the
        // restaurant screens use for isFromMainMenu. The favorites screen finds it under that
        // name.
        intent.putExtra("EXTRA_MENU_AVAILABLE", shouldSetBackground);
        intent.putExtra("EXTRA_MENU_ITEM", menuItem);
        context.startActivity(intent);
    }

    /**
     * Starts the Notifications activity
     * @param context the context to start the activity from
     */
    public static void startNotificationsActivity(Context context) {
        Intent intent = new Intent(context, NotificationsActivity.class);
        // REORDER_TO_FRONT moves an existing NotificationsActivity to the top of the task instead
        // of stacking a second copy. A reused instance gets this intent through onNewIntent, not
        // getIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * Starts the Full notification activity
     * @param context the context to start the activity from
     */
    public static void startFullNotificationActivity(Context context, Notification pushMessage, BottomToolbarMenuElement menuItem) {
        Intent intent = new Intent(context, FullNotificationActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", menuItem);
        intent.putExtra("EXTRA_PUSH_MESSAGE", pushMessage);
        context.startActivity(intent);
    }

    /**
     * Starts the Restaurants list activity
     * @param context the context to start the activity from
     * @param rstCode the resort code the activity will be configured for
     * @param isFromMainMenu a flag to indicate if we are coming from main menu
     */
    public static void startRestaurantsActivity(Context context, String rstCode, boolean isFromMainMenu, BottomToolbarMenuElement fromMenuElement, String countryCode) {
        Intent intent = new Intent(context, RestaurantsActivity.class);
        intent.putExtra("EXTRA_RST_CODE", rstCode);
        intent.putExtra("EXTRA_MENU_AVAILABLE", isFromMainMenu);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        intent.putExtra("EXTRA_COUNTRY_CODE", countryCode);
        context.startActivity(intent);
    }

    /**
     * Starts the Restaurants list activity old version
     * @param context the context to start the activity from
     * @param rstCode the resort code the activity will be configured for
     * @param isFromMainMenu a flag to indicate if we are coming from main menu
     */
    public static void startRestaurantsOldActivity(Context context, String rstCode, boolean isFromMainMenu, BottomToolbarMenuElement fromMenuElement, String countryCode) {
        Intent intent = new Intent(context, RestaurantsOldActivity.class);
        intent.putExtra("EXTRA_RST_CODE", rstCode);
        intent.putExtra("EXTRA_MENU_AVAILABLE", isFromMainMenu);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        intent.putExtra("EXTRA_COUNTRY_CODE", countryCode);
        context.startActivity(intent);
    }

    /**
     * Starts Restaurant filter activity
     * @param fragment the calling fragment
     * @param activityResultLauncher the result launcher to handle callback
     * @param selectedCategories the list of the selected categories
     * @param categories the list of all categories
     * @param fromMenuElement the menu item that started this activity
     */
    public static void startRestaurantFilterActivity(BaseFragment fragment, ActivityResultLauncher<Intent> activityResultLauncher,
                                                     ArrayList<RestaurantFilterCategory> selectedCategories,
                                                     ArrayList<RestaurantFilterCategory> categories,
                                                     BottomToolbarMenuElement fromMenuElement) {
        // fragment.getActivity() returns null when the fragment is not attached, and building an
        // Intent with a null context throws. Call this only while the fragment is attached.
        Intent intent = new Intent(fragment.getActivity(), RestaurantFilterActivity.class);
        // The selected and full category lists go under separate keys. A null list is stored as
        // null, and the key still exists.
        intent.putParcelableArrayListExtra("EXTRA_SELECTED_CATEGORIES", selectedCategories);
        intent.putParcelableArrayListExtra("EXTRA_CATEGORIES", categories);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        // The result comes back through the callback registered with this launcher, not through
        // onActivityResult.
        activityResultLauncher.launch(intent);
    }

    /**
     * Starts the one restaurant information activity by code
     * @param context the context to start the activity from
     * @param rstCode the restaurant code from which the infos will be displayed (fetched)
     * @param isFromMainMenu a flag to indicate if we are coming from main menu
     */
    public static void startRestaurantDetailActivity(Context context, String rstCode, boolean isFromMainMenu,
                                                     BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, RestaurantDetailActivity.class);
        // This overload sends only a restaurant code and never EXTRA_RESTAURANT. The detail screen
        // gets either a code or an object, never both.
        intent.putExtra("EXTRA_RST_CODE", rstCode);
        intent.putExtra("EXTRA_MENU_AVAILABLE", isFromMainMenu);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Starts the one restaurant information activity from an object
     * @param context the context to start the activity from
     * @param restaurant the restaurant object for which the infos will be displayed
     * @param isFromMainMenu a flag to indicate if we are coming from main menu
     */
    public static void startRestaurantDetailActivity(Context context, Restaurant restaurant, boolean isFromMainMenu,
                                                     BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, RestaurantDetailActivity.class);
        // This overload sends the whole restaurant object and never EXTRA_RST_CODE.
        intent.putExtra("EXTRA_RESTAURANT", restaurant);
        intent.putExtra("EXTRA_MENU_AVAILABLE", isFromMainMenu);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Starts the one restaurant information activity from an object - old version
     * @param context the context to start the activity from
     * @param restaurant the restaurant object for which the infos will be displayed
     * @param isFromMainMenu a flag to indicate if we are coming from main menu
     */
    public static void startRestaurantDetailOldActivity(Context context, Restaurant restaurant, boolean isFromMainMenu,
                                                     BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, RestaurantDetailOldActivity.class);
        intent.putExtra("EXTRA_RESTAURANT", restaurant);
        intent.putExtra("EXTRA_MENU_AVAILABLE", isFromMainMenu);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Starts the Restaurant map activity
     * @param context the context to start the activity from
     * @param restaurant the restaurant object for which the infos will be displayed
     */
    public static void startRestaurantMapActivity(Context context, Restaurant restaurant,
                                                  BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, RestaurantMapActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        intent.putExtra("EXTRA_RESTAURANT", restaurant);
        context.startActivity(intent);
    }

    /**
     * Starts the Restaurant map activity
     * @param context the context to start the activity from
     * @param restaurant the restaurant object for which the infos will be displayed
     */
    public static void startRestaurantMapOldActivity(Context context, Restaurant restaurant,
                                                  BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, RestaurantOldMapActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        intent.putExtra("EXTRA_RESTAURANT", restaurant);
        context.startActivity(intent);
    }

    /**
     * Starts the Restaurant make reservation old version
     * @param context the context to start the activity from
     */
    public static void startRestaurantMakeReservationOldActivity(Context context, BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, RestaurantMakeOldReservation.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Starts the Restaurant confirm reservation activity
     * @param context the context to start the activity from
     */
    public static void startRestaurantConfirmReservationActivity(Context context, String date, String time, int guests,
                                                                 BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, RestaurantConfirmReservation.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        intent.putExtra("DATE_EXTRA", date);
        intent.putExtra("TIME_EXTRA", time);
        // guests is stored as an int, while date and time are passed through as strings in
        // whatever format the caller supplies.
        intent.putExtra("GUESTS_EXTRA", guests);
        context.startActivity(intent);
    }

    /**
     * Starts the Restaurant confirm reservation success
     * @param context the context to start the activity from
     */
    public static void startRestaurantThankYouActivity(Context context, BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, RestaurantThankYou.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Starts the Included activities activity
     * @param context the context to start the activity from
     * @param rstCode the resort code the activity will be configured for
     */
    public static void startIncludedActivitiesIndexActivity(Context context, String rstCode,
                                                            BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, IncludedActivitiesIndexActivity.class);
        intent.putExtra("EXTRA_RST_CODE", rstCode);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Starts the Foundation list activity
     * @param context the context to start the activity from
     */
    public static void startFoundationListActivity(Context context,
                                                    BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, FoundationListActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Starts the OEE index activity
     * @param context the context to start the activity from
     */
    public static void startOEEIndexActivity(Context context,
                                                    BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, OEEIndexActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Get OEE index activity intent
     * @param context the context to start the activity from
     * @param bookingNumber the booking number of current booking
     * @param rstCode the resort code of the booking
     */
    public static Intent getOEEIndexActivityIntent(Context context, long bookingNumber, String rstCode) {
        Intent intent = new Intent(context, OEEIndexActivity.class);
        // HOME is fixed as the menu item, whatever screen the booking came from.
        intent.putExtra("EXTRA_MENU_ITEM", BottomToolbarMenuElement.HOME);
        // The booking number goes in as a long and must be read with getLongExtra. Reading it with
        // getIntExtra gives the default instead, for example 0 instead of 12345.
        intent.putExtra("EXTRA_BOOKING_NUMBER", bookingNumber);
        intent.putExtra("EXTRA_RST_CODE", rstCode);
        // NEW_TASK lets a non-activity context start this intent. The menu item is fixed to HOME
        // rather than passed in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Starts the OEE event details activity
     * @param context the context to start the activity from
     * @param bookingNumber the booking number of the checked in booking
     * @param rstCode the resort code of the booking
     */
    public static void startOEEEventDetailsActivity(Context context, long bookingNumber, String rstCode,
                                                    BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, OEEEventDetailsActivity.class);
        intent.putExtra("EXTRA_BOOKING_NUMBER", bookingNumber);
        intent.putExtra("EXTRA_RST_CODE", rstCode);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Starts the OEE event details activity with selectedEvent
     * @param context the context to start the activity from
     * @param bookingNumber the booking number of the checked in booking
     * @param rstCode the resort code of the booking
     * @param fromMenuElement the menu item used to start activity
     * @param selectedEvent the chosen event
     */
    public static void startOEEEventDetailsActivity(Context context, long bookingNumber, String rstCode,
                                                    OEESelectedEvent selectedEvent,
                                                    BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, OEEEventDetailsActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        intent.putExtra("EXTRA_BOOKING_NUMBER", bookingNumber);
        intent.putExtra("EXTRA_RST_CODE", rstCode);
        // Only this overload sets SELECTED_EVENT_EXTRA. The other one leaves the key absent.
        intent.putExtra("SELECTED_EVENT_EXTRA", selectedEvent);
        context.startActivity(intent);
    }

    /**
     * Starts the OEE Already Purchased activity
     * @param context the context to start the activity from
     */
    public static void startOEEAlreadyPurchasedActivity(Context context,
                                                        BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, OEEAlreadyPurchased.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Starts OEE category results activity
     * @param context the context to start the activity from
     * @param category the category that was selected
     */
    public static void startOEECategoryResultsActivity(Context context, Category category,
                                                       long bookingNumber, String rstCode,
                                                       BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, OEECategoryResultsActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        // EXTRA_CATEGORY carries a Category object here, unlike the String the FAQ screen gets
        // under that name.
        intent.putExtra("EXTRA_CATEGORY", category);
        intent.putExtra("EXTRA_RST_CODE", rstCode);
        intent.putExtra("EXTRA_BOOKING_NUMBER", bookingNumber);
        context.startActivity(intent);
    }

    /**
     * Starts OEE view cart activity
     * @param context the context to start the activity from
     */
    public static void startOEEViewCartActivity(Context context,
                                                BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, OEEViewCartActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Starts OEE view cart activity for edit
     * @param context the context to start the activity from
     */
    public static void startOEEViewCartActivity(Context context, String editedGroupName, String editAddonName,
                                                BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, OEEViewCartActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        // Only this overload sets the two edit keys. The plain cart launcher leaves both absent.
        intent.putExtra("EDITED_GROUP_EXTRA", editedGroupName);
        intent.putExtra("EDITED_ADDON_NAME_EXTRA", editAddonName);
        context.startActivity(intent);
    }

    /**
     * Starts OEE participant name activity
     * @param context the context to start the activity from
     * @param fromMenuElement the menu item that invoked the activity
     */
    public static void startOEEParticipantNameActivity(Context context,
                                                BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, OEEParticipantNameActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Starts OEE checkout activity
     * @param context the context to start the activity from
     * @param fromMenuElement the menu item that invoked the activity
     */
    public static void startOEECheckoutActivity(Context context,
                                                       BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, OEECheckoutActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Starts OEE Confirmation activity
     * @param context the context to start the activity from
     * @param orderNumber the order number of the transaction
     * @param email the email which was used in the payment
     * @param fromMenuElement the menu item that invoked the activity
     */
    public static void startOEEConfirmationActivity(Context context, String orderNumber, String email,
                                                BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, OEEConfirmationActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        intent.putExtra("TRANSACTION_ORDER_NUMBER_EXTRA", orderNumber);
        intent.putExtra("TRANSACTION_EMAIL_EXTRA", email);
        context.startActivity(intent);
    }

    /**
     * Starts the Resort Shop activity
     * @param context the context to start activity from
     * @param rstCode the resort code the activity will be configured for
     */
    public static void startResortShopActivity(Context context, String rstCode,
                                               BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, ResortShopActivity.class);
        intent.putExtra("EXTRA_RST_CODE", rstCode);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Starts the Resort Shop details activity
     * @param context the context to start the activity from
     * @param shop the shop to be shown
     */
    public static void startResortShopDetailsActivity(Context context, Shop shop, BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, ResortShopDetailsActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        intent.putExtra("EXTRA_SHOP", shop);
        context.startActivity(intent);
    }

    /**
     * Starts the Club Sandals activity
     * @param context the context to start activity from
     * @param brand the brand chosen by the customer
     */
    public static void startClubSandalsActivity(Context context, String brand,
                                                BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, ClubSandalsActivity.class);
        intent.putExtra("EXTRA_RESORT_BRAND", brand);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Starts the Photo shop activity
     * @param context the context to start the activity from
     */
    public static void startPhotoShopActivity(Context context, boolean shouldSetBackground,
                                              BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, PhotoShopActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        // The background flag goes under EXTRA_FLAG here, not under EXTRA_MENU_AVAILABLE as in the
        // favorites launcher.
        intent.putExtra("EXTRA_FLAG", shouldSetBackground);
        context.startActivity(intent);
    }

    /**
     * Starts the Resort map activity
     * @param context the context to start the activity from
     * @param rstCode the resort code the activity will be configured for
     */
    public static void startResortMapActivity(Context context, String rstCode,
                                              BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, ResortMapActivity.class);
        intent.putExtra("EXTRA_RST_CODE", rstCode);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Starts the Local Weather activity
     * @param context the context to start activity from
     * @param rstCode the resort code the activity will be configured for
     */
    public static void startLocalWeatherActivity(Context context, String rstCode,
                                                 BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, LocalWeatherActivity.class);
        intent.putExtra("EXTRA_RST_CODE", rstCode);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Starts the Included activities land sports activity
     * @param context the context to start activity from
     * @param rstCode the resort code the activity will be configured for
     */
    public static void startIncludedActivitiesLandSportsActivity(Context context, String rstCode,
                                                                 BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, IncludedActivitiesLandSportsActivity.class);
        intent.putExtra("EXTRA_RST_CODE", rstCode);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Starts the Included activities Golf activity
     * @param context the context to start activity from
     * @param rstCode the resort code the activity will be configured for
     */
    public static void startIncludedActivitiesGolfActivity(Context context, String rstCode,
                                                           BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, IncludedActivitiesGolfActivity.class);
        intent.putExtra("EXTRA_RST_CODE", rstCode);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Starts the Included activities Details2 activity
     * @param context the context to start activity from
     * @param rstCode the resort code the activity will be configured for
     */
    public static void startIncludedActivitiesDetails2Activity(Context context, String rstCode,
                                                               BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, IncludedActivitiesDetails2Activity.class);
        intent.putExtra("EXTRA_RST_CODE", rstCode);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Starts the Included activities sub index activity
     * @param context the context to start activity from
     * @param rstCode the resort code the activity will be configured for
     */
    public static void startIncludedActivitiesSubIndexActivity(Context context, String rstCode,
                                                               BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, IncludedActivitiesSubIndexActivity.class);
        intent.putExtra("EXTRA_RST_CODE", rstCode);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Starts the Included activities details activity
     * @param context the context to start activity from
     * @param rstCode the resort code the activity will be configured for
     */
    public static void startIncludedActivitiesDetailsActivity(Context context, String rstCode,
                                                              IncludedActivity activity, BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, IncludedActivitiesDetailsActivity.class);
        intent.putExtra("EXTRA_RST_CODE", rstCode);
        intent.putExtra("EXTRA_ACTIVITY", activity);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Starts the OnResort main menu activity
     * @param context the context to start activity from
     */
    public static void startOnResortMainMenuActivity(Context context,
                                                     BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, OnResortMainMenuActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Starts the OnResort main menu activity from a deep link
     * @param context the context to start the activity from
     */
    public static void startOnResortMainMenuActivityDeeplink(Context context,
                                                     BottomToolbarMenuElement fromMenuElement,
                                                            boolean isDeepLink) {
        Intent intent = new Intent(context, OnResortMainMenuActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        // The key is the camel-case "isDeepLink", unlike the other keys. The plain
        // startOnResortMainMenuActivity never sets it.
        intent.putExtra("isDeepLink", isDeepLink);
        context.startActivity(intent);
    }

    /**
     * Starts the Booking Details activity
     * @param context the context to start the activity from
     */
    public static void startBookingDetailsActivity(Context context,boolean isClearTop,BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, UpcomingTripActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM",fromMenuElement);
        // With NEW_TASK and CLEAR_TOP, an UpcomingTripActivity already in the task is finished
        // along with everything above it, and a new one is created because SINGLE_TOP is not set.
        // When isClearTop is false, a new copy is always stacked on top.
        if(isClearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Get the Booking Details intent
     * @param context the context to start the activity from
     */
    public static Intent getBookingDetailsActivityIntent(Context context) {
        Intent intent = new Intent(context, UpcomingTripActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", BottomToolbarMenuElement.HOME);
        // NEW_TASK lets a non-activity context start this intent. The menu item is always HOME.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Starts the Check in reservation activity
     * @param context the context to start the activity from
     */
    public static void startCheckInActivity(Context context,
                                            BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, OnlineCheckinReservationActivity.class);
        // No EXTRA_CHECK_IN_INFO is set here, so the reservation screen finds the key absent and
        // gets whatever default it reads with.
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Get Check in reservation activity intent
     * @param context the context to start the activity from
     * @param checkInId the booking details id of the customer
     */
    public static Intent getCheckInActivityIntent(Context context, long checkInId) {
        Intent intent = new Intent(context, OnlineCheckinReservationActivity.class);
        // Here EXTRA_CHECK_IN_INFO holds a long id, read with getLongExtra. The flight, donation,
        // payment and payment submit screens get a CheckInDetails object under the same key name.
        intent.putExtra("EXTRA_CHECK_IN_INFO", checkInId);
        intent.putExtra("EXTRA_MENU_ITEM", BottomToolbarMenuElement.HOME);
        // NEW_TASK lets the returned intent be started from a context that is not an activity. The
        // menu item is always HOME here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Starts the Online check in flight activity
     * @param context the context to start the activity from
     */
    public static void startOnlineCheckinFlightActivity(Context context, CheckInDetails checkInDetails,
                                                        BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, OnlineCheckinFlightActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        intent.putExtra("EXTRA_CHECK_IN_INFO", checkInDetails);
        context.startActivity(intent);
    }

    public static void startOnlineCheckinDonationActivity(Context context, CheckInDetails checkInDetails,
                                            BottomToolbarMenuElement fromMenuElement, FlightInfo info) {
        Intent intent = new Intent(context, OnlineCheckinDonationActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        intent.putExtra("EXTRA_CHECK_IN_INFO", checkInDetails);
        intent.putExtra("EXTRA_FLIGHT_INFO", info);
        context.startActivity(intent);
    }

    public static void startOnlineCheckinPaymentSubmitActivity(Context context, CheckInDetails checkInDetails,
                                                               BottomToolbarMenuElement fromMenuElement,
                                                               FlightInfo info) {
        Intent intent = new Intent(context, OnlineCheckinPaymentSubmitActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        intent.putExtra("EXTRA_CHECK_IN_INFO", checkInDetails);
        intent.putExtra("EXTRA_FLIGHT_INFO", info);
        context.startActivity(intent);
    }

    /**
     * Starts the Online check in payment activity
     * @param context the context to start the activity from
     */
    public static void startOnlineCheckinPaymentActivity(Context context, CheckInDetails checkInDetails,
                                                         BottomToolbarMenuElement fromMenuElement,
                                                         FlightInfo info) {
        Intent intent = new Intent(context, OnlineCheckinPaymentActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        intent.putExtra("EXTRA_CHECK_IN_INFO", checkInDetails);
        intent.putExtra("EXTRA_FLIGHT_INFO", info);
        context.startActivity(intent);
    }

    /**
     * Starts the Online check in thank you activity
     * @param context the context to start the activity from
     */
    public static void startOnlineCheckinThankYouActivity(Context context,
                                            BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, OnlineCheckinThankYouActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Starts the AppIndex activity
     * @param context the context to start the activity from
     */
    public static void startAppIndexActivity(Context context) {
        context.startActivity(new Intent(context, AppIndexActivity.class));
    }

    /**
     * Starts the weddings details activity
     * @param context the context to start the activity from
     */
    public static void startWeddingDetailsActivity(Context context, long bookingNumber, String rstCode, String bookingType) {
        Intent intent = new Intent(context, WeddingDetailsActivity.class);
        // The wedding screen gets the booking number as a long under EXTRA_NUMBER, not under the
        // EXTRA_BOOKING_NUMBER key used by the OEE, room charges and butler screens.
        intent.putExtra("EXTRA_NUMBER", bookingNumber);
        intent.putExtra("EXTRA_RST_CODE", rstCode);
        intent.putExtra("EXTRA_BOOKING_TYPE", bookingType);
        context.startActivity(intent);
    }

    /**
     * Starts the feedback thank you activity
     * @param context the context to start activity from
     * @param resortAdvisor the resort advisor flag
     */
    public static void startFeedbackThankYouActivity(Context context, String resortAdvisor) {
        Intent intent = new Intent(context, FeedbackThankyouActivity.class);
        intent.putExtra("EXTRA_RESORT_ADVISOR", resortAdvisor);
        context.startActivity(intent);
    }

    /**
     * Get the feedback thank you intent
     * @param context the context to start activity from
     * @param resortAdvisor the resort advisor flag
     */
    public static Intent getFeedbackThankYouIntent(Context context, String resortAdvisor) {
        // No FLAG_ACTIVITY_NEW_TASK is added, unlike the OEE, booking, check-in and butler
        // intents. The caller needs an activity context or must add the flag itself.
        Intent intent = new Intent(context, FeedbackThankyouActivity.class);
        intent.putExtra("EXTRA_RESORT_ADVISOR", resortAdvisor);
        return intent;
    }

    /**
     * Starts the feedback general activity
     * @param context the context to start activity from
     * @param resortAdvisor the resort advisor flag
     * @param payload the payload
     */
    public static void startFeedbackGeneralActivity(Context context, String resortAdvisor,
                                                    FeedbackPayload payload) {
        Intent intent = new Intent(context, FeedbackGeneralActivity.class);
        intent.putExtra("EXTRA_RESORT_ADVISOR", resortAdvisor);
        intent.putExtra("EXTRA_PAYLOAD", payload);
        context.startActivity(intent);
    }

    /**
     * Get the feedback general intent
     * @param context the context to start activity from
     * @param resortAdvisor the resort advisor flag
     * @param payload the payload
     */
    public static Intent getFeedbackGeneralIntent(Context context, String resortAdvisor,
                                                    FeedbackPayload payload) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so the same context rule as
        // getFeedbackThankYouIntent applies.
        Intent intent = new Intent(context, FeedbackGeneralActivity.class);
        intent.putExtra("EXTRA_RESORT_ADVISOR", resortAdvisor);
        intent.putExtra("EXTRA_PAYLOAD", payload);
        return intent;
    }

    /**
     * Starts the feedback specific activity
     * @param context the context to start activity from
     * @param resortAdvisor the resort advisor flag
     * @param payload the payload
     */
    public static void startFeedbackSpecificActivity(Context context, String resortAdvisor, FeedbackPayload payload) {
        Intent intent = new Intent(context, FeedbackSpecificActivity.class);
        intent.putExtra("EXTRA_RESORT_ADVISOR", resortAdvisor);
        intent.putExtra("EXTRA_PAYLOAD", payload);
        context.startActivity(intent);
    }

    /**
     * Get the feedback specific intent
     * @param context the context to start activity from
     * @param resortAdvisor the resort advisor flag
     * @param payload the payload
     */
    public static Intent gettFeedbackSpecificIntent(Context context, String resortAdvisor, FeedbackPayload payload) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so the same context rule as the other feedback
        // intents applies.
        Intent intent = new Intent(context, FeedbackSpecificActivity.class);
        intent.putExtra("EXTRA_RESORT_ADVISOR", resortAdvisor);
        intent.putExtra("EXTRA_PAYLOAD", payload);
        return intent;
    }

    /**
     * Starts the Voucher activity
     * @param context the context to start activity from
     * @param bookingNumber the booking number for which the voucher is generated
     */
    public static void startVoucherActivity(Context context, long bookingNumber,
                                            BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, VoucherActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        // BOOKING_EXTRA holds a long booking number here. The room detail screen gets a
        // CheckinBooking object under the same key name.
        intent.putExtra("BOOKING_EXTRA", bookingNumber);
        context.startActivity(intent);
    }

    /**
     * Starts the Member discount activity
     * @param context the context to start activity from
     * @param bookingNumber the booking number for which the discount card is shown
     */
    public static void startMemberDiscountActivity(Context context, long bookingNumber,
                                            BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, MemberDiscountActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        intent.putExtra("BOOKING_EXTRA", bookingNumber);
        context.startActivity(intent);
    }

    /**
     * Starts the Booking insurance activity
     * @param context the context to start activity from
     */
    public static void startBookingInsuranceActivity(Context context, InsuranceIntentModel data,
                                               BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, BookingInsuranceActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        intent.putExtra("BOOKING_INSURANCE_EXTRA", data);
        context.startActivity(intent);
    }

    /**
     * Starts the Activate account activity
     * @param context the context to start activity from
     */
    public static void startActivateAccountActivity(Context context, String email) {
        Intent intent = new Intent(context, ActivateAccountActivity.class);
        intent.putExtra("EXTRA_EMAIL", email);
        context.startActivity(intent);
    }

    /**
     * Starts the Sign up success activity
     * @param context the context to start activity from
     */
    public static void startSignupSuccessActivity(Context context, String email) {
        Intent intent = new Intent(context, SignupSuccessActivity.class);
        intent.putExtra("EXTRA_EMAIL", email);
        context.startActivity(intent);
    }

    /**
     * Starts the Missing request activity
     * @param context the context to start activity from
     */
    public static void startPointsRequestMissingActivity(Context context,
                                                         BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, PointsRequestMissingActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Starts the missing points thank you activity
     * @param context the context to start activity from
     */
    public static void startMissingPointsThankYouActivity(Context context) {
        context.startActivity(new Intent(context, MissingPointsThankYouActivity.class));
    }

    /**
     * Starts the Upcoming trip room detail activity
     * @param context the context to start the activity from
     */
    public static void startUpcomingTripRoomDetailActivity(Context context, CheckinBooking booking) {
        Intent intent = new Intent(context, UpcomingTripRoomDetailActivity.class);
        // BOOKING_EXTRA holds a CheckinBooking object here, not the long used by the voucher and
        // member discount screens.
        intent.putExtra("BOOKING_EXTRA", booking);
        context.startActivity(intent);
    }

    /**
     * Starts the Verification sent activity
     * @param context the context to start activity from
     */
    public static void startVerificationSentActivity(Context context) {
        context.startActivity(new Intent(context, VerificationSentActivity.class));
    }

    /**
     * Starts the Profile activity
     * @param activity the context to start activity from
     */
    public static void startProfileActivity(Activity activity) {
        Intent intent = new Intent(activity, ProfileActivity.class);
        // REORDER_TO_FRONT reuses an existing ProfileActivity in the task instead of creating
        // another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
        // overridePendingTransition only takes effect when called right after startActivity. Zero
        // for both arguments turns off the enter and exit animations.
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Starts the Edit profile activity
     * @param context the context to start activity from
     * @param isInitialEdit a flag to indicates if this initial edit for freshly created account.
     */
    public static void startProfileEditPersonalInfoActivity(Context context, boolean isInitialEdit) {
        Intent intent = new Intent(context, ProfileEditPersonalInfoActivity.class);
        // The flag is stored as a boolean under IS_INITIAL_EDIT_EXTRA. A reader that finds it
        // absent gets its own default.
        intent.putExtra("IS_INITIAL_EDIT_EXTRA", isInitialEdit);
        context.startActivity(intent);
    }

    /**
     * Starts the Create profile activity
     * @param context the context to start activity from
     */
    public static void startCreateProfileActivity(Context context) {
        context.startActivity(new Intent(context, CreateProfileActivity.class));
    }

    /**
     * Starts the HomeNoBooking activity
     * @param context the context to start activity from
     */
    public static void startHomeNoBookingActivity(Context context) {
        context.startActivity(new Intent(context, HomeNoBookingActivity.class));
    }

    /**
     * Starts the Home with booking activity
     * @param context the context to start activity from
     */
    public static void startHomeWithBookingActivity(Context context) {
        context.startActivity(new Intent(context, HomeWithBookingActivity.class));
    }

    /**
     * Starts the Link missing booking activity
     * @param context the context to start activity from
     */
    public static void startLinkMissingBookingActivity(Context context) {
        context.startActivity(new Intent(context, LinkMissingBookingActivity.class));
    }

    /**
     * Starts the Link booking success activity
     * @param context the context to start activity from
     */
    public static void startLinkBookingSuccessActivity(Context context) {
        context.startActivity(new Intent(context, LinkBookingSuccessActivity.class));
    }

    /**
     * Starts the Daily planner activity
     * @param context the context to start activity from
     * @param rstCode the resort code
     * @param dateFrom the date from for which events are interogated
     * @param dateTo the date to for which events are interogated
     * @param bookingNumber the booking number of current checked in booking
     */
    public static void startDailyPlannerActivity(Context context, String rstCode,
                                                 String dateFrom, String dateTo,
                                                 long bookingNumber,
                                                 BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, DailyPlannerActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        // This screen uses RST_CODE_EXTRA and BOOKING_NUMBER_EXTRA rather than the EXTRA_RST_CODE
        // and EXTRA_BOOKING_NUMBER spellings used elsewhere. The two sets of names are not
        // interchangeable.
        intent.putExtra("RST_CODE_EXTRA", rstCode);
        // Both dates are passed through unchanged, so their format is whatever the caller
        // supplies.
        intent.putExtra("FROM_EXTRA", dateFrom);
        intent.putExtra("TO_EXTRA", dateTo);
        intent.putExtra("BOOKING_NUMBER_EXTRA", bookingNumber);
        context.startActivity(intent);
    }

    /**
     * Starts the Filter daily activity
     * @param context the context to start activity from
     * @param rstCode the resort code
     */
    public static void startFilterDailyActivity(Context context, String rstCode) {
        Intent intent = new Intent(context, FilterDailyActivity.class);
        // Uses the RST_CODE_EXTRA spelling, the same as the daily planner, not EXTRA_RST_CODE.
        intent.putExtra("RST_CODE_EXTRA", rstCode);
        context.startActivity(intent);
    }

    /**
     * Starts the Schedule event activity
     * @param context the context to start activity from
     * @param eventId the id of the selected event
     * @param eventType the type of the selected event
     * @param eventTime the time of the selected event
     * @param eventLocation the location of the selected event
     */
    public static void startScheduleEventActivity(Context context,
                                                  int eventId, String eventType, String eventLocation, String eventTime) {
        Intent intent = new Intent(context, ScheduleEventActivity.class);
        // eventId is stored as an int and must be read with getIntExtra.
        intent.putExtra("EVENT_ID_EXTRA", eventId);
        intent.putExtra("EVENT_LOCATION_EXTRA", eventLocation);
        intent.putExtra("EVENT_TIME_EXTRA", eventTime);
        intent.putExtra("EVENT_TYPE_EXTRA", eventType);
        context.startActivity(intent);
    }

    /**
     * Starts Room charges activity
     * @param context the context to start activity from
     * @param bookingNumber the selected booking for which the charges will be sent
     */
    public static void startRoomChargesActivity(Context context,
                                                long bookingNumber,
                                                BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, RoomChargesActivity.class);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        intent.putExtra("EXTRA_BOOKING_NUMBER", bookingNumber);
        context.startActivity(intent);
    }

    /**
     * Starts Resort deals activity
     * @param context the context to start activity from
     * @param rstCode the resort code the activity is configured for
     */
    public static void startResortDealsActivity(Context context,
                                                String rstCode,
                                                BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, ResortDealsActivity.class);
        intent.putExtra("EXTRA_RST_CODE", rstCode);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Starts deal's information activity
     * @param context the context to start activity from
     * @param deal the deal for which the information are shown
     */
    public static void startResortDealInfoActivity(Context context,
                                                   ResortDeal deal,
                                                   BottomToolbarMenuElement fromMenuElement) {
        Intent intent = new Intent(context, ResortDealsInfoActivity.class);
        // The key "EXTRA_DEAl" ends in a lowercase letter. Lookup is exact and case-sensitive, so
        // the reading side must use this spelling character for character.
        intent.putExtra("EXTRA_DEAl", deal);
        intent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(intent);
    }

    /**
     * Starts Shuttle times activity
     * @param context the context to start activity from
     * @param rstCode the resort code the activity is configured for
     * @param from   the start of the picked interval
     * @param to    the end of the picked interval
     */
    public static void startShuttleTimesActivity(Context context,
                                                 String rstCode, String from, String to, BottomToolbarMenuElement fromMenuElement) {
        Intent shuttleTimesIntent = new Intent(context, ShuttleTimesActivity.class);
        // from and to are passed through as given, with no check that from comes before to.
        shuttleTimesIntent.putExtra("EXTRA_RST_CODE", rstCode);
        shuttleTimesIntent.putExtra("EXTRA_FROM", from);
        shuttleTimesIntent.putExtra("EXTRA_TO", to);
        shuttleTimesIntent.putExtra("EXTRA_MENU_ITEM", fromMenuElement);
        context.startActivity(shuttleTimesIntent);
    }

    /**
     * Starts the FAQ activity
     * @param context the context to start activity from
     * @param faqFlag the FAQ flag
     * @param url the URL to be opened
     */
    public static void startFAQActivity(Context context, boolean faqFlag, String mainCategory, String url) {
        Intent intent = new Intent(context, FAQActivity.class);
        intent.putExtra("EXTRA_URL", url);
        intent.putExtra("EXTRA_FAQ", faqFlag);
        // EXTRA_CATEGORY holds a String here. OEECategoryResultsActivity gets a Category object
        // under the same key name.
        intent.putExtra("EXTRA_CATEGORY", mainCategory);
        context.startActivity(intent);
    }

    /**
     * Starts the Forgot username activity
     * @param context the context to start activity from
     * @param ssg the SSG environment
     */
    public static void startForgotUsernameActivity(Context context, int ssg) {
        Intent intent = new Intent(context, ForgotUsernameActivity.class);
        // ssg is stored as an int and must be read with getIntExtra.
        intent.putExtra("SSG_TYPE_EXTRA", ssg);
        context.startActivity(intent);
    }

    /**
     * Starts the Golf shuttle activity
     * @param context the context to start activity from
     */
    public static void startGolfShuttleActivity(Context context, String rstCode) {
        Intent intent = new Intent(context, GolfShuttleActivity.class);
        intent.putExtra("EXTRA_RST_CODE", rstCode);
        context.startActivity(intent);
    }

    /**
     * Starts the SSG login activity
     * @param context the context to start activity from
     */
    public static void startSSGLoginActivity(Context context) {
        context.startActivity(new Intent(context, SSGLoginActivity.class));
    }

    /**
     * Starts the Reset password policy
     * @param context the context to start activity from
     * @param username the username for which the reset is made
     */
    public static void startResetPasswordPolicy(Context context, String username) {
        Intent intent = new Intent(context, ResetPasswordPolicy.class);
        // This key is the lowercase "username" and follows neither the EXTRA_ prefix nor the
        // _EXTRA suffix pattern.
        intent.putExtra("username", username);
        context.startActivity(intent);
    }

    /**
     * Starts the Butler preferences additional activity
     * @param context the context to start activity from
     * @param rstCode the resort code
     * @param bookingNumber the booking number
     */
    public static void startButlerPrefsAdditionalActivity(Context context, String rstCode, long bookingNumber) {
        Intent intent = new Intent(context, ButlerPrefsAdditionalActivity.class);
        intent.putExtra("EXTRA_RST_CODE", rstCode);
        intent.putExtra("EXTRA_BOOKING_NUMBER", bookingNumber);
        context.startActivity(intent);
    }

    /**
     * Starts the Butler preferences saved activity
     * @param context the context to start activity from
     */
    public static void startButlerPrefsSavedActivity(Context context) {
        context.startActivity(new Intent(context, ButlerPrefsSavedActivity.class));
    }

    /**
     * Builds intent to send email
     * @param email the email to send
     * @param body the body of the email
     */
    private static Intent buildIntentToSendEmail(String email, String body) {
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("text/html");
        // Because setFlags is used, this intent carries only NEW_TASK, which lets it start from a
        // non-activity context.
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // EXTRA_EMAIL is expected as a String array even for a single recipient, hence the
        // one-element array.
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{email});
        // The subject is always the fixed text "Sandals". Only the recipient and body vary.
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Sandals");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
        return emailIntent;
    }


    /**
     * Starts the location service
     * @param context the context to start the activity from
     */
    public static void startLocationService(Context context) {
        // Stopping before starting turns this into a restart. A running LocationService is
        // destroyed and a fresh instance is created, instead of the old one just getting another
        // start command. When the app targets Android 8 or later, startService from the background
        // throws IllegalStateException, so callers should be in the foreground.
        context.stopService(new Intent(context, LocationService.class));
        context.startService(new Intent(context, LocationService.class));
    }

    public static void shareCountdownIntent(Context view, String type,View weddingLayout) {
        try{
            // The bitmap is taken at the view's current width and height, so the view must already
            // be laid out. When the helper returns null, the method does nothing and shows no
            // message.
            Bitmap screenShot = DeviceHelper.loadBitmapFromView(weddingLayout,weddingLayout.getWidth(), weddingLayout.getHeight());
            if(screenShot != null) {
                Uri uri  = DeviceHelper.getBitmapUri(view,screenShot);
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("image/png");
                shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
                // The share goes only to the app whose package name is passed as type. If that app
                // is not installed, the start throws ActivityNotFoundException, and the catch
                // below turns it into a short toast.
                shareIntent.setPackage(type);
                // setFlags replaces every flag already on the intent, so it has to stay before the
                // addFlags call below. If the two were swapped, the read grant would be dropped
                // and the target app could not open the screenshot uri.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Gives the receiving app temporary read access to the screenshot's content uri.
                // Without it the app gets a uri it is not allowed to open.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                view.startActivity(shareIntent);
            }
        } catch (ActivityNotFoundException ex){
            // Only ActivityNotFoundException is caught. Any other exception from capturing the
            // bitmap or building the uri goes up to the caller.
            Toast.makeText(view, "No Activity found to handle Intent", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as shareCountdownIntent but with no target package, so any installed app that accepts
     * image/png can receive the screenshot.
     */
    public static void shareCountdownIntentNew(Context view, String type,View weddingLayout) {
        try{
            Bitmap screenShot = DeviceHelper.loadBitmapFromView(weddingLayout,weddingLayout.getWidth(), weddingLayout.getHeight());
            if(screenShot != null) {
                Uri uri  = DeviceHelper.getBitmapUri(view,screenShot);
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("image/png");
                shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
                // The same order rule as above applies: setFlags first, then addFlags for the read
                // grant.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                view.startActivity(shareIntent);
            }
        } catch (ActivityNotFoundException ex){
            Toast.makeText(view, "No Activity found to handle Intent", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the Sandals payment in default browser application.
     * @param bookingNumber the booking number for which the payment is done
     * @param checkinDate the date on which the guest should be checked in
     * @param lastName the last name of the customer
     * @param resortCode the resort code of the hosted booking.
     */
    public static void openSandalsPaymentLink(Context context, long bookingNumber, String checkinDate,
                                              String lastName, String resortCode) {
        // The url comes from DataManager. If it is null or empty, openLink opens nothing and the
        // user sees no message.
        String paymentUrl = DataManager.getInstance().getSandalsPaymentBalance(bookingNumber, checkinDate, lastName, resortCode);
        openLink(context, paymentUrl);
    }

    public static Intent getSandalsPaymentIntent(long bookingNumber, String checkinDate,
                                              String lastName, String resortCode) {
        String paymentUrl = DataManager.getInstance().getSandalsPaymentBalance(bookingNumber, checkinDate, lastName, resortCode);
        // There is no empty check here, unlike openSandalsPaymentLink, and Uri.parse throws
        // NullPointerException on null. The intent has no NEW_TASK flag, so a non-activity caller
        // must add it.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(paymentUrl));
    }

    /**
     * Opens the Beaches payment in default browser application.
     * @param bookingNumber the booking number for which the payment is done
     * @param checkinDate the date on which the guest should be checked in
     * @param lastName the last name of the customer
     * @param resortCode the resort code of the hosted booking.
     */
    public static void openBeachesPaymentLink(Context context, long bookingNumber, String checkinDate,
                                              String lastName, String resortCode) {
        // Nothing opens when DataManager returns a null or empty url.
        String paymentUrl = DataManager.getInstance().getBeachesPaymentBalance(bookingNumber, checkinDate, lastName, resortCode);
        openLink(context, paymentUrl);
    }

    public static Intent getBeachesPaymentIntent(long bookingNumber, String checkinDate,
                                              String lastName, String resortCode) {
        String paymentUrl = DataManager.getInstance().getBeachesPaymentBalance(bookingNumber, checkinDate, lastName, resortCode);
        // The same rules as getSandalsPaymentIntent apply: no empty check, and no NEW_TASK flag.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(paymentUrl));
    }

    /**
     * Opens the Grand pineapple payment in default browser application.
     * @param bookingNumber the booking number for which the payment is done
     * @param checkinDate the date on which the guest should be checked in
     * @param lastName the last name of the customer
     * @param resortCode the resort code of the hosted booking.
     */
    public static void openGrandPineapplePaymentLink(Context context, long bookingNumber, String checkinDate,
                                              String lastName, String resortCode) {
        // Nothing opens when DataManager returns a null or empty url.
        String paymentUrl = DataManager.getInstance().getGrandPineapplePayBalance(bookingNumber, checkinDate, lastName, resortCode);
        openLink(context, paymentUrl);
    }

    public static Intent getGrandPineapplePaymentIntent(long bookingNumber, String checkinDate,
                                                        String lastName, String resortCode) {
        String paymentUrl = DataManager.getInstance().getGrandPineapplePayBalance(bookingNumber, checkinDate, lastName, resortCode);
        // The same rules as getSandalsPaymentIntent apply: no empty check, and no NEW_TASK flag.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(paymentUrl));
    }

    /**
     * Opens the Sandals wedding payment in default browser application.
     * @param bookingNumber the booking number for which the payment is done
     * @param checkinDate the date on which the guest should be checked in
     * @param lastName the last name of the customer
     * @param resortCode the resort code of the hosted booking.
     */
    public static void openSandalsWeddingPaymentLink(Context context, long bookingNumber, String checkinDate,
                                              String lastName, String resortCode) {
        String paymentUrl = DataManager.getInstance().getSandalsWeddingPaymentBalance(bookingNumber, checkinDate, lastName, resortCode);
        // the url carries booking number and last name, so it is kept out of the log
        Logger.debug(IntentHelper.class, "opening wedding payment url");
        openLink(context, paymentUrl);
    }

    /**
     * Opens the Beaches wedding payment in default browser application.
     * @param bookingNumber the booking number for which the payment is done
     * @param checkinDate the date on which the guest should be checked in
     * @param lastName the last name of the customer
     * @param resortCode the resort code of the hosted booking.
     */
    public static void openBeachesWeddingPaymentLink(Context context, long bookingNumber, String checkinDate,
                                              String lastName, String resortCode) {
        String paymentUrl = DataManager.getInstance().getBeachesWeddingPaymentBalance(bookingNumber, checkinDate, lastName, resortCode);
        // Nothing opens when DataManager returns a null or empty url.
        openLink(context, paymentUrl);
    }

    /**
     * Opens the Pineapple wedding payment in default browser application.
     * @param bookingNumber the booking number for which the payment is done
     * @param checkinDate the date on which the guest should be checked in
     * @param lastName the last name of the customer
     * @param resortCode the resort code of the hosted booking.
     */
    public static void openGrandPineappleWeddingPaymentLink(Context context, long bookingNumber, String checkinDate,
                                              String lastName, String resortCode) {
        String paymentUrl = DataManager.getInstance().getGrandPineappleWeddingPaymentBalance(bookingNumber, checkinDate, lastName, resortCode);
        // Nothing opens when DataManager returns a null or empty url.
        openLink(context, paymentUrl);
    }

    public static void openWebViewActivity(BaseActivity activity, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // WebViewActivity and WebViewFromUrlActivity both take the address under URL_EXTRA. The
        // only difference between this method and openURLWebViewActivity is the target screen.
        intent.putExtra("URL_EXTRA", url);
        activity.startActivity(intent);
    }

    public static void openURLWebViewActivity(BaseActivity activity, String url) {
        Intent intent = new Intent(activity, WebViewFromUrlActivity.class);
        intent.putExtra("URL_EXTRA", url);
        activity.startActivity(intent);
    }

    /**
     * This variant accepts any context. The intent has no NEW_TASK flag, so a non-activity context
     * must not be passed.
     */
    public static void openURLWebViewContext(Context context, String url) {
        Intent intent = new Intent(context, WebViewFromUrlActivity.class);
        intent.putExtra("URL_EXTRA", url);
        context.startActivity(intent);
    }


    public static Intent getButlerIntent(Context context, String rstCode, long bookingNumber) {
        // The target is ButlerPrefsDiningActivity, while startButlerPrefsAdditionalActivity
        // targets the additional screen. Both get the resort code and the long booking number
        // under the same two keys.
        Intent intent = new Intent(context, ButlerPrefsDiningActivity.class);
        intent.putExtra("EXTRA_RST_CODE", rstCode);
        intent.putExtra("EXTRA_BOOKING_NUMBER", bookingNumber);
        // NEW_TASK lets a non-activity context start the returned intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
