/*
 * Base activity that keeps app-wide state in static fields and gives screens shared helpers for
 * lifecycle bookkeeping, navigation chrome, image galleries and small UI utilities. onCreate
 * derives screen scale factors, stores the application context and this instance statically,
 * creates the progress dialog, calls the setUI hook and registers a OneSignal foreground listener
 * that refreshes the unread badge. onResume and onPause register and unregister the screen with
 * SandalsApplication. The setButtons family wires the header, footer links and bottom tab bar,
 * which use the static PAGE, SSG and POINTS_SUBPAGE values to pick destinations. The two gallery
 * builders are driven by one 100 ms timer, which onDestroy cancels.
 */
package com.calnolin.sandals;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.countries.CountryISO;
import com.calnolin.sandals.data.remote.model.favorites.Favorite;
import com.calnolin.sandals.data.remote.model.favorites.FavoritesResponse;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.AuthManager;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.InitialLoad;
import com.calnolin.sandals.models.Notification;
import com.calnolin.sandals.models.PastOrder;
import com.calnolin.sandals.models.ShoppingCart;
import com.calnolin.sandals.models.StateISO;
import com.calnolin.sandals.models.User;
import com.calnolin.sandals.models.login.AuthCredentials;
import com.calnolin.sandals.models.resort.Resort;
import com.calnolin.sandals.models.restaurant.Restaurant;
import com.calnolin.sandals.ui.activities.ContactActivity;
import com.calnolin.sandals.ui.activities.FullScreenGalleryActivity;
import com.calnolin.sandals.ui.activities.NonSSGJoinActivity;
import com.calnolin.sandals.ui.activities.PointsActivity;
import com.calnolin.sandals.ui.activities.TripsActivity;
import com.calnolin.sandals.ui.activities.booking.UpcomingTripActivity;
import com.calnolin.sandals.ui.activities.booking.UpcomingTripRoomDetailActivity;
import com.calnolin.sandals.ui.activities.butler.ButlerPrefsAdditionalActivity;
import com.calnolin.sandals.ui.activities.butler.ButlerPrefsDiningActivity;
import com.calnolin.sandals.ui.activities.butler.ButlerPrefsSavedActivity;
import com.calnolin.sandals.ui.activities.feedback.FeedbackGeneralActivity;
import com.calnolin.sandals.ui.activities.feedback.FeedbackSpecificActivity;
import com.calnolin.sandals.ui.activities.feedback.FeedbackThankyouActivity;
import com.calnolin.sandals.ui.activities.foundation.FoundationModel;
import com.calnolin.sandals.ui.activities.home.HomeNoBookingActivity;
import com.calnolin.sandals.ui.activities.home.HomeWithBookingActivity;
import com.calnolin.sandals.ui.activities.profile.ProfileActivity;
import com.calnolin.sandals.ui.activities.resorts.OnResortMainMenuActivity;
import com.calnolin.sandals.utilities.ObservableScrollView;
import com.calnolin.sandals.widgets.dialogs.Dialogs;
import com.calnolin.sandals.widgets.dialogs.SimpleProgressDialog;
import com.onesignal.OneSignal;
import com.onesignal.notifications.INotificationLifecycleListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Static fields are process-wide: every instance reads and writes the same values, so a value set
 * on one screen is what the next screen sees, while instance fields such as the gallery state
 * belong to one screen only.
 */
public class BaseActivity extends AppCompatActivity {

    private static final String TAG = BaseActivity.class.getSimpleName();
    int exitLoading=0;
    int confirmationToastCounter=0;
    /**
     * context is overwritten with the application context on each onCreate, so it outlives any
     * single screen; activity holds whichever instance ran onCreate most recently, not necessarily
     * the one in front.
     */
    public static Context context;
    public static Activity activity;
    public ImageView back_nav, home_nav, profile_nav, points_nav, contact_nav, trips_nav;
    /**
     * Scale factors relative to a 1440 x 2560 reference screen, set in onCreate; scr_text is the
     * mean of the two and is used for text sizing.
     */
    public static double scrx, scry, scr_text;
    LinearLayout contact_nav_button, home_nav_button, profile_nav_button, points_nav_button, trips_nav_button, inbox_nav_button;
    /**
     * Screen width in pixels, taken from the default display at the last onCreate.
     */
    public static int WIDTH;
    public static ArrayList<Resort> resorts = new ArrayList<Resort>();
    public static List<Restaurant> restaurants = new ArrayList<Restaurant>();
    public static ArrayList<CountryISO> countriesISO = new ArrayList<CountryISO>();
    public static ArrayList<StateISO> statesISO = new ArrayList<StateISO>();
    /**
     * Carts are indexed by tripIndex; the bottom bar clears the addonsInCart of entry tripIndex
     * when asked to, and only if that index exists.
     */
    public static ArrayList<ShoppingCart> shoppingCarts = new ArrayList<>();
    public static ArrayList<Favorite> favorites = new ArrayList<Favorite>();
    public static List<Restaurant> nearbyList = new ArrayList<>();
    public static ArrayList<Notification> notifications = new ArrayList<>();
    public static ArrayList<FoundationModel> includedCategories = new ArrayList<>();
    public static String includedCategoriesFooter = "";
    public static String RESORT_CODE = "", COUNTRY_CODE, SESSION_TYPE, PHONE_EXTENSIONS = "", TOKEN = "", APPVERSION = "";
    public static boolean isValidPassword = true;
    public static int NO_INTERNET;
    public static String RESORT_NAME = "", password, rstCodeMedallia = "none", screenMedallia = "none", bookingIdMedallia = "none", RESORT_DATE = "";
    public static int PAST_ADDONS_LOADED = 0, QUANTITYSTEP = 5;
    public static boolean ISRESERVATIONCLOSED, isPrebook = false;
    /**
     * Index of the trip being viewed; it selects the entry of shoppingCarts that the bottom bar
     * may clear.
     */
    public static int tripIndex = 0;
    /**
     * Replaced with a fresh User by loadSessionInformation(callback) before each session load; the
     * home tab reads its futureBookings to choose between the two home screens.
     */
    public static User user = new User();
    public static Boolean isNearby = false;
    public static String nearbyCode = "";
    /**
     * One flag per gallery position telling whether Glide has been asked to load that image; the
     * gallery timer sets and clears it, and each new gallery resets all entries to false.
     */
    public boolean[] loadedImage = new boolean[500];
    public int BOOKED = 0;
    /**
     * PAGE records the tab last chosen in the bottom bar: 0 home, 1 profile, 2 points, 3 trips, 4
     * contact, 5 inbox. Home, profile and contact skip navigation when PAGE already matches.
     */
    public static int PAGE = 0, POINTS_SUBPAGE = 0, TRIPS_SUBPAGE = 0;

    // Url of the image opened in full screen
    public static String fullScreenUrl = "";
    /**
     * When SSG is 0 the points and trips tabs lead to NonSSGJoinActivity or the POINTS_SUBPAGE
     * screen instead of PointsActivity and TripsActivity, and the home tab navigates even when
     * PAGE is already 0.
     */
    public static int SSG = 1;
    public static ArrayList<PastOrder> pastOrders = new ArrayList<PastOrder>();
    public static boolean onResort = false;
    /**
     * Gallery state: scrollx1 and scrollx2 hold alternating scroll samples, smoothScroll is set
     * when a finger lifts, NEW_LAUNCH marks that the gallery timer has started, counter picks the
     * sample slot and page is the image index the timer computed last.
     */
    int scrollx1, scrollx2, smoothScroll, NEW_LAUNCH, counter, page;
    // The gallery timer started by imageScroller or imageScrollerRestaurant, ended at destroy
    private Timer galleryTimer;
    /**
     * Kept in a field so onDestroy can remove the same listener instance that onCreate added.
     */
    private INotificationLifecycleListener OneSignalListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        WIDTH = metrics.widthPixels;

        // For a 1080 x 1920 display, scrx = 1080 / 1440.0 = 0.75 and scry = 1920 / 2560.0 = 0.75,
        // so scr_text is also 0.75.
        scrx = metrics.widthPixels / 1440.0;
        scry = metrics.heightPixels / 2560.0;

        scr_text =  (scrx+scry)/2.0;
        context = getApplicationContext();
        activity = this;

        // Created before setUI so that an overriding setUI can already use the dialog.
        mProgressDialog = new SimpleProgressDialog(this);

        // Hook with an empty body here; it runs after the scale factors, the static context and
        // the progress dialog are set.
        setUI();

        // refresh the unread count whenever a notification is displayed in the foreground
        OneSignalListener = notificationWillDisplayEvent -> runOnUiThread(this::refreshBadgeCount);
        // The event may arrive off the main thread, so the listener hops to the UI thread with
        // runOnUiThread before refreshBadgeCount touches any view.
        OneSignal.getNotifications().addForegroundLifecycleListener(OneSignalListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this screen as the current one so SandalsApplication can reach it while it is in
        // the foreground.
        SandalsApplication.setCurrentActivity(this);
        // just to be sure the count values are updated
        refreshBadgeCount();
    }

    @Override
    protected void onPause() {
        // Runs before super.onPause so the application stops pointing at this screen as soon as it
        // leaves the foreground.
        clearReferences();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The listener is removed and the gallery timer cancelled after super.onDestroy;
        // galleryTimer is null when no gallery was built.
        super.onDestroy();
        // remove the notification listener
        OneSignal.getNotifications().removeForegroundLifecycleListener(OneSignalListener);
        // end the gallery timer's thread, which would otherwise keep posting to this screen's views
        if (galleryTimer != null) {
            galleryTimer.cancel();
        }
    }

    /**
     * Clears the current activity reference in SandalsApplication
     * to avoid reference leaks
     */
    private void clearReferences(){
        BaseActivity currentActivity = SandalsApplication.getCurrentActivity();
        // Clears the reference only when it still points at this instance, so a screen registered
        // in the meantime keeps its entry.
        if (currentActivity != null && currentActivity.equals(this)) {
            SandalsApplication.setCurrentActivity(null);
        }
    }

    /**
     * Closes the given dialog safely
     *
     * @param dialog - a reference to the dialog
     */
    protected void safeClose(Dialog dialog) {
        Dialogs.safeClose(dialog);
    }

    /**
     * The result comes from getLocalVisibleRect, which is true when any part of the view is
     * visible on screen and false when it is fully clipped or off screen.
     */
    public boolean isViewVisible(View view, ObservableScrollView scrollView) {
        Rect scrollBounds = new Rect();
        scrollView.getHitRect(scrollBounds);
        if(!view.getLocalVisibleRect(scrollBounds)) {
            return false;
        }
        return true;
    }

    /**
     * Refresh the count of notifications unread
     */
    protected void refreshBadgeCount() {
        // is there a count to update?
        if (findViewById(R.id.msg_count) != null) {
            // get all notifications stored in the preferences
            List<Notification> notifications = PrefHelper.getNotifications(this);
            // When no notifications are stored the method returns without calling
            // updateNotificationsCount, so the text and the launcher badge keep their previous
            // values.
            if (notifications != null && !notifications.isEmpty()) {
                // count the notifications unread
                int unread_count = 0;
                for (Notification notification : notifications) {
                    if (notification.isUnread()) {
                        unread_count++;
                    }
                }
                // Only runs when the layout has R.id.msg_count, which updateNotificationsCount
                // then reads without a null check.
                updateNotificationsCount(unread_count);
            }
        }
    }

    /**
     * Updates the notifications unread count in the textview and the application icon
     *
     * @param count - number of unread notifications
     */
    protected void updateNotificationsCount(int count) {
        // Precondition: the layout contains R.id.msg_count; callers other than refreshBadgeCount
        // must check this. The launcher badge is set to count after the view update, zero
        // included.
        TextView msg_count = findViewById(R.id.msg_count);

        // update visibility of textview based on message count
        if (count > 0) {
            msg_count.setText(String.valueOf(count));
            msg_count.setVisibility(View.VISIBLE);
        } else {
            msg_count.setVisibility(View.GONE);
        }

        // update the count in the application icon
        ShortcutBadger.applyCount(context, count);
    }

    /**
     * Wires the header and footer of the current layout; each block sits in its own try so a
     * layout lacking those views skips that block without failing. Ends by wiring the bottom tab
     * bar when shouldShowBottombar is true.
     */
    public void setButtons(boolean shouldClearCartBottom, boolean shouldShowBottombar) {
        try {
            // The toolbar is registered as the support action bar and then hidden straight away.
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                setSupportActionBar(toolbar);
                getSupportActionBar().hide();
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
        try {
            // Back simply finishes this screen, returning to whatever is below it in the task.
            findViewById(R.id.back_nav)
                    .setOnClickListener(v -> finish());
        } catch (NullPointerException npe) {
        }

        try {
            // The three footer links share one try, so if legal_info_footer is missing, the
            // contact and privacy links are not wired either.
            findViewById(R.id.legal_info_footer)
                    .setOnClickListener(v -> {
                        // The stored country code is read at click time; "GB" in any letter case
                        // picks the UK link, every other value the default one.
                        if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) {
                            IntentHelper.openLink(BaseActivity.this, "https://www.loyalty-uk.example/terms/");
                        } else {
                            IntentHelper.openLink(BaseActivity.this, "https://www.loyalty.example/terms/");
                        }
                    });
            findViewById(R.id.contact_us_footer)
                    .setOnClickListener(v -> {
                        if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) {
                            IntentHelper.openLink(BaseActivity.this, "http://www.resorts-uk.example/contact/");
                        } else {
                            IntentHelper.openLink(BaseActivity.this, "https://www.resorts.example/contact/");
                        }
                    });
            findViewById(R.id.privacy_info_footer)
                    .setOnClickListener(v -> IntentHelper.openLink(BaseActivity.this, "https://www.resorts.example/privacy-center/"));

        } catch (
                NullPointerException npe) {
        }

        // only set the bottom buttons if not hiding the bar
        if(shouldShowBottombar) {
            setBottomTabBarButtons(shouldClearCartBottom);
        }
    }

    /**
     * Shows the back button and makes it finish the screen; a layout without R.id.back_nav is
     * skipped silently.
     */
    public void setBack_nav() {
        try {
            View backNavButton = findViewById(R.id.back_nav);
            backNavButton.setVisibility(View.VISIBLE);
            backNavButton
                    .setOnClickListener(v -> finish());
        } catch (NullPointerException npe) {
        }
    }

    /**
     * Default: no cart clearing and the bottom bar wired.
     */
    protected void setButtons() {
        setButtons(false, true);
    }

    protected void setButtons(boolean shouldClearCartBottom) {
        setButtons(false, shouldClearCartBottom);
    }

    /**
     * Configure the header widget for a full-page view
     *
     * @param shouldClearCartBottom
     */
    public void setButtons2(boolean shouldClearCartBottom) {
        // retrieve brand code & name from preferences
        String brandCode = PrefHelper.getResortBrand(this);
        String brandName = PrefHelper.getResortTitle(this);
        String brandHeadline = PrefHelper.geResortTitleDescription(this);

        // The views used in this method are read without null checks, so the layout must contain
        // detailed_logo_text, title_text, top_nav_logo, detailed_logo and detailed_logo_resort.
        TextView top_nav_resort_text = findViewById(R.id.detailed_logo_text);
        TextView title_text = findViewById(R.id.title_text);

        // swap to full-length logo
        findViewById(R.id.top_nav_logo).setVisibility(View.GONE);
        findViewById(R.id.detailed_logo).setVisibility(View.VISIBLE);

        // set resort name
        if (!TextUtils.isEmpty(brandHeadline)) {
            // The stored headline wins; the city and country kept by OnResortMainMenuActivity are
            // the fallback, and with neither the text stays as in the layout.
            top_nav_resort_text.setText(brandHeadline.toUpperCase());
        } else if (!TextUtils.isEmpty(OnResortMainMenuActivity.resortCityCountry)) {
            top_nav_resort_text.setText(OnResortMainMenuActivity.resortCityCountry.toUpperCase());
        }

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // On displays shorter than 800 px the logo margins are removed and the headline is hidden;
        // a height of 0 is excluded from this.
        if (metrics.heightPixels < 800 && metrics.heightPixels > 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) findViewById(R.id.detailed_logo).getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            findViewById(R.id.detailed_logo).setLayoutParams(params);
            top_nav_resort_text.setVisibility(View.GONE);
        }

        // configure the brand logo
        ImageView top_nav_resort = findViewById(R.id.detailed_logo_resort);
        // Sandals logo unless the brand code below says otherwise.
        int drawableId = R.drawable.sandals_logo_white;

        // Logo and title change only when both brand code and brand name are stored; otherwise the
        // default logo and the layout title stay.
        if (!TextUtils.isEmpty(brandCode) && !TextUtils.isEmpty(brandName)) {
            // set the proper logo/title
            switch (brandCode) {
                case "S":
                    drawableId = R.drawable.sandals_logo_white;
                    break;
                case "B":
                    drawableId = R.drawable.beaches_logo_white;
                    break;
                default:
                    // For an unknown brand code the logo view is hidden, though setImageResource
                    // below still assigns the default drawable.
                    top_nav_resort.setVisibility(View.GONE);
                    break;
            }

            title_text.setText(brandName.toUpperCase());
        }

        // update the resort logo
        top_nav_resort.setImageResource(drawableId);

        // Header and footer wiring then runs with the bottom bar always wired.
        setButtons(shouldClearCartBottom, true);
    }

    /**
     * Same as setButtons2(false), keeping the cart contents on tab changes.
     */
    protected void setButtons2() {
        setButtons2(false);
    }

    /**
     * Binds every bottom-bar tab. Each tab sets PAGE, optionally empties the current trip's
     * add-ons, then starts its screen with FLAG_ACTIVITY_REORDER_TO_FRONT so an existing instance
     * is brought forward, and no transition animation.
     */
    protected void setBottomTabBarButtons(boolean shouldClearCartBottom) {
        // One try covers all lookups and listeners, so a missing button stops wiring of every
        // button after it.
        try {
            home_nav = findViewById(R.id.home_nav);
            profile_nav = findViewById(R.id.profile_nav);
            points_nav = findViewById(R.id.points_nav);
            trips_nav = findViewById(R.id.trips_nav);
            contact_nav = findViewById(R.id.contact_nav);

            home_nav_button = findViewById(R.id.home_nav_button);
            profile_nav_button = findViewById(R.id.profile_nav_button);
            points_nav_button = findViewById(R.id.points_nav_button);
            trips_nav_button = findViewById(R.id.trips_nav_button);
            inbox_nav_button = findViewById(R.id.inbox_nav_button);
            contact_nav_button = findViewById(R.id.contact_nav_button);

            // Navigates only when another tab is current or the user has SSG 0, so tapping home on
            // the home screen does nothing.
            home_nav_button.setOnClickListener(v -> {
                if (PAGE != 0 || SSG == 0) {
                    if(shouldClearCartBottom) {
                        // The size check keeps tripIndex in range; with no cart for this trip
                        // nothing is cleared.
                        if (shoppingCarts.size() > tripIndex) {
                            (shoppingCarts.get(tripIndex)).addonsInCart.clear();
                        }
                    }

                    PAGE = 0;
                    // A user with no future bookings gets HomeNoBookingActivity, anyone else
                    // HomeWithBookingActivity.
                    if (user.futureBookings.isEmpty()) {
                        Intent intent = new Intent(BaseActivity.this, HomeNoBookingActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                    } else {
                        Intent intent = new Intent(BaseActivity.this, HomeWithBookingActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                    }
                }
            });
            // Profile follows the same rule as home: nothing happens when PAGE is already 1.
            profile_nav_button.setOnClickListener(v -> {
                if (PAGE != 1) {
                    if(shouldClearCartBottom) {
                        if (shoppingCarts.size() > tripIndex) {
                            (shoppingCarts.get(tripIndex)).addonsInCart.clear();
                        }
                    }

                    PAGE = 1;
                    Intent intent = new Intent(BaseActivity.this, ProfileActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
            });
            // Unlike home, profile and contact, points navigates on every tap, even when already
            // on that tab.
            points_nav_button.setOnClickListener(v -> {
                if(shouldClearCartBottom) {
                    if (shoppingCarts.size() > tripIndex) {
                        (shoppingCarts.get(tripIndex)).addonsInCart.clear();
                    }
                }

                PAGE = 2;

                // With SSG 0, POINTS_SUBPAGE picks the screen: 0 join, 1 upcoming trip, 2 room
                // detail, 3 to 5 butler preferences, 6 to 8 feedback.
                if (SSG == 0) {
                    Intent intent = null;
                    if (POINTS_SUBPAGE == 0) {
                        intent = new Intent(BaseActivity.this, NonSSGJoinActivity.class);
                    } else if (POINTS_SUBPAGE == 1) {
                        intent = new Intent(BaseActivity.this, UpcomingTripActivity.class);
                    } else if (POINTS_SUBPAGE == 2) {
                        intent = new Intent(BaseActivity.this, UpcomingTripRoomDetailActivity.class);
                    } else if (POINTS_SUBPAGE == 3) {
                        intent = new Intent(BaseActivity.this, ButlerPrefsDiningActivity.class);
                    } else if (POINTS_SUBPAGE == 4) {
                        intent = new Intent(BaseActivity.this, ButlerPrefsAdditionalActivity.class);
                    } else if (POINTS_SUBPAGE == 5) {
                        intent = new Intent(BaseActivity.this, ButlerPrefsSavedActivity.class);
                    } else if (POINTS_SUBPAGE == 6) {
                        intent = new Intent(BaseActivity.this, FeedbackGeneralActivity.class);
                    } else if (POINTS_SUBPAGE == 7) {
                        intent = new Intent(BaseActivity.this, FeedbackSpecificActivity.class);
                    } else if (POINTS_SUBPAGE == 8) {
                        intent = new Intent(BaseActivity.this, FeedbackThankyouActivity.class);
                    }

                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                } else {
                    Intent intent = new Intent(BaseActivity.this, PointsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
            });
            // Trips also navigates on every tap; with SSG 0 it opens the join screen.
            trips_nav_button.setOnClickListener(v -> {
                if(shouldClearCartBottom) {
                    if (shoppingCarts.size() > tripIndex) {
                        (shoppingCarts.get(tripIndex)).addonsInCart.clear();
                    }
                }

                PAGE = 3;
                if (SSG == 0) {
                    Intent intent = new Intent(BaseActivity.this, NonSSGJoinActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                } else {
                    // This path starts TripsActivity without the reorder flag and with the default
                    // transition.
                    Intent intent = new Intent(BaseActivity.this, TripsActivity.class);
                    startActivity(intent);
                }
            });
            // Inbox has no PAGE check and sets PAGE to 5 before starting the notifications screen.
            inbox_nav_button.setOnClickListener(v -> {
                if(shouldClearCartBottom) {
                    if (shoppingCarts.size() > tripIndex) {
                        (shoppingCarts.get(tripIndex)).addonsInCart.clear();
                    }
                }

                // update the current page
                PAGE = 5;

                // go the notifications page
                IntentHelper.startNotificationsActivity(BaseActivity.this);

                // disable the from/to animation
                overridePendingTransition(0, 0);
            });
            // Contact navigates only when PAGE is not already 4.
            contact_nav_button.setOnClickListener(v -> {
                if (PAGE != 4) {
                    if(shouldClearCartBottom) {
                        if (shoppingCarts.size() > tripIndex) {
                            (shoppingCarts.get(tripIndex)).addonsInCart.clear();
                        }
                    }

                    PAGE = 4;
                    Intent intent = new Intent(BaseActivity.this, ContactActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
            });
        } catch (NullPointerException npe) {
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reordered screen gets its intent here instead of a new onCreate, so the animation is
        // turned off again to match the tab switches.
        overridePendingTransition(0, 0);
    }

    public int EXIT = 0;
    protected Dialog mProgressDialog;



    /**
     * Copies of the gallery URLs read by the timer; capacity 500, so imageScroller and
     * imageScrollerRestaurant need arrays of at most 500 entries or arraycopy throws.
     */
    String[] imageUrls = new String[500];
    String[] rstCodes2 = new String[500];
    int numberOfImages = 0;
    /**
     * NEW_SCROLLER set to 1 tells the running timer that a new gallery was built, so on its next
     * tick it scrolls back to the first image and resets page.
     */
    int newScrollPos = 0, NEW_SCROLLER = 0;

    /**
     * Builds a horizontal gallery of full-width image views inside R.id.linear and shows "N OF M"
     * under it. Only two images are loaded at first; the timer keeps the current image and its
     * neighbours loaded. Needs the UI thread.
     */
    public void imageScroller(final String[] urls) {

        final int numImages = urls.length;

        // An empty array leaves the views and any running timer untouched.
        if (numImages > 0) {
            numberOfImages = urls.length;
            System.arraycopy(urls, 0, imageUrls, 0, urls.length);

            // The first call starts the timer; later calls reuse it, and these resets make it
            // restart from image 0.
            NEW_SCROLLER = 1;
            Arrays.fill(loadedImage, false);

            final TextView asset_number = findViewById(R.id.image_number);
            final HorizontalScrollView horizontalScrollView = findViewById(R.id.horizontal_scroll);

            // Returns false so the scroll view still scrolls; only the finger lift is noted, which
            // lets the timer snap to an image once scrolling stops.
            horizontalScrollView.setOnTouchListener((view, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    smoothScroll = 1;
                }
                return false;
            });

            final DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Before layout the scroll view width is 0, so the screen width is used; every page
            // position is a multiple of this width.
            final int width = (horizontalScrollView.getWidth() == 0) ? metrics.widthPixels : horizontalScrollView.getWidth();

            // GENERATE IMAGEVIEWS
            final LinearLayout layout = findViewById(R.id.linear);
            // Clears the previous gallery so child index i always matches urls[i].
            layout.removeAllViews();

            findViewById(R.id.image_number_prev).setVisibility(View.VISIBLE);
            // scroll to the previous image; the timer updates the current page
            findViewById(R.id.image_number_prev).setOnClickListener(view -> {
                // Uses page as the timer last set it; on the first image the button does nothing.
                int target = page;
                if(target > 0){
                    target = target - 1;
                    horizontalScrollView.smoothScrollTo(target*width, 0);
                }
            });
            findViewById(R.id.image_number_next).setVisibility(View.VISIBLE);
            // scroll to the next image; the timer updates the current page
            findViewById(R.id.image_number_next).setOnClickListener(view -> {
                int target = page;
                // On the last image (page + 1 equal to numImages) the button does nothing.
                if(target+1 < numImages){
                    target = target + 1;
                    horizontalScrollView.smoothScrollTo(target*width, 0);
                }
            });

            for (int i = 0; i < numImages; i++) {
                final ImageView imageView = new ImageView(this);
                // The view id equals its index; imageScrollerRestaurant looks images up by this
                // id.
                imageView.setId(i);
                imageView.setMinimumWidth(width);
                imageView.setMaxWidth(width);
                imageView.setMinimumHeight(horizontalScrollView.getHeight());
                imageView.setMaxHeight(horizontalScrollView.getHeight());
                imageView.setAdjustViewBounds(false);
                // A first URL of "hardcoded" marks the bundled extras images: they get FIT_XY and
                // are loaded from drawables instead of URLs.
                if(!urls[0].equals("hardcoded")) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                else{
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                layout.addView(imageView);
            }
            findViewById(R.id.image_number_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.fullscreen_button).setOnClickListener(view -> {
                // The full-screen gallery gets its data through static fields: a copy of the URLs
                // and the current page as the start index.
                fullScreenUrl = urls[page];
                FullScreenGalleryActivity.urls = Arrays.copyOf(urls, urls.length);
                FullScreenGalleryActivity.index = page;
                Intent intent = new Intent(this, FullScreenGalleryActivity.class);
                startActivity(intent);
            });

            // LOAD IMAGES
            try {
                // The bundled branch fills children 0 to 8 and hides the full-screen button.
                if(urls[0].equals("hardcoded")) {
                    System.gc();
                    findViewById(R.id.fullscreen_button).setVisibility(View.GONE);
                    Glide.with(context).load(R.drawable.extras_album_bg).centerCrop().fitCenter().into((ImageView)layout.getChildAt(0));
                    Glide.with(context).load(R.drawable.extras_candlelight_bg).centerCrop().fitCenter().into((ImageView)layout.getChildAt(1));
                    Glide.with(context).load(R.drawable.extras_livplus_bg).centerCrop().fitCenter().into((ImageView)layout.getChildAt(2));
                    Glide.with(context).load(R.drawable.extras_portrait_bg).centerCrop().fitCenter().into((ImageView)layout.getChildAt(3));
                    Glide.with(context).load(R.drawable.extras_scratchdj_bg).centerCrop().fitCenter().into((ImageView)layout.getChildAt(4));
                    Glide.with(context).load(R.drawable.extras_scuba_bg).centerCrop().fitCenter().into((ImageView)layout.getChildAt(5));
                    Glide.with(context).load(R.drawable.extras_sesame_bg).centerCrop().fitCenter().into((ImageView)layout.getChildAt(6));
                    Glide.with(context).load(R.drawable.extras_spa_bg).centerCrop().fitCenter().into((ImageView)layout.getChildAt(7));
                    Glide.with(context).load(R.drawable.extras_tours_bg).centerCrop().fitCenter().into((ImageView)layout.getChildAt(8));
                }
                else {
                    System.gc();
                    // load only first 2 images
                    for (int i = 0; i < layout.getChildCount() && i < 2; i++) {
                        Glide.with(context).load(urls[i]).fitCenter().thumbnail(0.5f).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into((ImageView) layout.getChildAt(i));
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Loaded once here and captured by the timer for the counter text.
            final Typeface arial = Typeface.createFromAsset(getAssets(), "fonts/Arial.ttf");

            // NEW_LAUNCH guards the timer so one screen never runs two; the views and width the
            // timer captures come from this first call.
            if(NEW_LAUNCH ==0) {

                // The Handler binds to the calling thread's looper, so the Timer thread's work is
                // posted back to the UI thread where views may be touched.
                final Handler handler = new Handler();
                TimerTask doAsynchronousTask = new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(() -> {
                            if (NEW_SCROLLER == 1) {
                                horizontalScrollView.scrollTo(0, 0);
                                page = 0;
                                NEW_SCROLLER = 0;
                            }
                            // Rounds to the nearest page: with width 1080 and scrollX 1700, (1700
                            // + 540) / 1080 = 2 in integer division, so the text reads "3 OF M".
                            page = (horizontalScrollView.getScrollX() + (width / 2)) / width;
                            asset_number.setText(page + 1 + " OF " + numberOfImages);
                            asset_number.setTypeface(arial, Typeface.BOLD);

                            // Samples the scroll position into alternating slots, so scrollx1 and
                            // scrollx2 are readings 100 ms apart.
                            if(counter%2==0){
                                scrollx1 = horizontalScrollView.getScrollX();
                            }
                            else if(counter%2==1){
                                scrollx2 = horizontalScrollView.getScrollX();
                            }

                            counter++;
                            // snap to the nearest image once scrolling has stopped
                            if(smoothScroll == 1 && scrollx1 == scrollx2){
                                // Two equal readings after a finger lift mean scrolling has
                                // stopped; the view then glides to page * width, e.g. 2 * 1080 =
                                // 2160.
                                horizontalScrollView.smoothScrollTo(page*width, 0);
                                smoothScroll = 0;
                            }

                            // keep only the current image and its neighbours loaded
                            for(int i=0; i<layout.getChildCount(); i++){
                                try{
                                    if(!imageUrls[0].equals("hardcoded")) {
                                        // Only page - 1, page and page + 1 stay loaded; with page
                                        // 3 of 6, images 2, 3 and 4 are kept and 0, 1 and 5 are
                                        // cleared and hidden.
                                        if (i != page && i!=(page-1) && i!=(page+1)) {
                                            ImageView img = (ImageView) layout.getChildAt(i);
                                            img.setImageResource(0);
                                            layout.getChildAt(i).setVisibility(View.INVISIBLE);
                                            layout.getChildAt(i).destroyDrawingCache();
                                            loadedImage[i]=false;
                                        }
                                        else {
                                            if (!loadedImage[i]) {
                                                // Requests a half-size thumbnail first, caches on
                                                // disk and skips Glide's memory cache; the flag then
                                                // stops a reload on later ticks.
                                                Glide.with(context).load(imageUrls[i]).fitCenter().thumbnail(0.5f).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(((ImageView) layout.getChildAt(i)));
                                                layout.getChildAt(i).setVisibility(View.VISIBLE);
                                                loadedImage[i] = true;
                                            }
                                        }
                                    }

                                }catch(ArrayIndexOutOfBoundsException aie){
                                    aie.printStackTrace();
                                }
                            }

                            try{
                                layout.getChildAt(page);
                            }catch(OutOfMemoryError ome){
                                ome.printStackTrace();
                            }
                        });
                    }
                };
                galleryTimer = new Timer();
                // First run straight away, then every 100 ms until onDestroy cancels the timer.
                galleryTimer.schedule(doAsynchronousTask, 0, 100);

                NEW_LAUNCH =1;
            }
        }
    }

    /**
     * Truncates: 20 dp at density 2.625 is 52.5, which becomes 52.
     */
    private int dpToPx(Context ctx, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ctx.getResources().getDisplayMetrics());
    }
    /**
     * Rounds: 20 dp at density 2.625 is 52.5, which becomes 53.
     */
    private int dpToPxArrows(Context ctx, int dp) {
        Resources r = ctx.getResources();
        return Math.round(dp * r.getDisplayMetrics().density);
    }

    /**
     * Variant of imageScroller in which each page is a RelativeLayout holding the image, a
     * full-screen button and its own "N OF M" counter; the timer updates the counter inside the
     * current page instead of R.id.image_number.
     */
    public void imageScrollerRestaurant(final String[] urls){

        final int numImages = urls.length;

        if (numImages > 0) {
            numberOfImages = urls.length;
            System.arraycopy(urls, 0, imageUrls, 0, urls.length);

            NEW_SCROLLER = 1;
            Arrays.fill(loadedImage, false);

            final TextView asset_number = findViewById(R.id.image_number);
            final HorizontalScrollView horizontalScrollView = findViewById(R.id.horizontal_scroll);

            horizontalScrollView.setOnTouchListener((view, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    smoothScroll = 1;
                }
                return false;
            });

            final DisplayMetrics metrics = getResources().getDisplayMetrics();
            final int width = (horizontalScrollView.getWidth() == 0) ? metrics.widthPixels : horizontalScrollView.getWidth();


            // GENERATE IMAGEVIEWS
            final LinearLayout layout = findViewById(R.id.linear);
            layout.removeAllViews();

            // scroll to the previous image; the timer updates the current page
            findViewById(R.id.image_number_prev).setOnClickListener(view -> {
                int target = page;
                if(target > 0){
                    target = target - 1;
                    horizontalScrollView.smoothScrollTo(target*width, 0);
                }
            });
            // scroll to the next image; the timer updates the current page
            findViewById(R.id.image_number_next).setOnClickListener(view -> {
                int target = page;
                if(target+1 < numImages){
                    target = target + 1;
                    horizontalScrollView.smoothScrollTo(target*width, 0);
                }
            });

            for (int i = 0; i < numImages; i++) {
                ImageView imageView = new ImageView(this);
                imageView.setId(i);
                imageView.setMinimumWidth(width);
                imageView.setMaxWidth(width);
                imageView.setMinimumHeight(horizontalScrollView.getHeight());
                imageView.setMaxHeight(horizontalScrollView.getHeight());
                imageView.setAdjustViewBounds(false);
                if(!urls[0].equals("hardcoded")) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                else{
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                horizontalScrollView.post(() -> horizontalScrollView.smoothScrollTo(60, 0));

                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // A 100 px left padding offsets each image inside its container.
                imageView.setPadding(100,0,0,0);

                ImageView navl = new ImageView(context);
                navl.setImageResource(R.drawable.arrow_prev_white);
                navl.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                ImageView navr = new ImageView(context);
                navr.setImageResource(R.drawable.arrow_next_white);
                navr.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                ImageButton maxi = new ImageButton(context);
                maxi.setImageResource(R.drawable.icon_fullscreen_white);
                maxi.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                Typeface arial = Typeface.createFromAsset(getAssets(), "fonts/Arial.ttf");

                TextView counter = new TextView(context);
                counter.setText("1 OF " + numImages);
                counter.setTypeface(arial, Typeface.BOLD);
                counter.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                counter.setTextColor(Color.parseColor("#ffffff"));

                RelativeLayout relativeLayout = new RelativeLayout(context);
                relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                relativeLayout.addView(imageView);
                relativeLayout.addView(maxi);
                relativeLayout.addView(counter);

                RelativeLayout.LayoutParams paramnavl = (RelativeLayout.LayoutParams) navl.getLayoutParams();
                paramnavl.addRule(RelativeLayout.CENTER_VERTICAL);
                paramnavl.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                // The left arrow margin is 20 dp, converted with rounding.
                paramnavl.setMargins(dpToPxArrows(context,20),0,0,0);
                navl.setLayoutParams(paramnavl);

                RelativeLayout.LayoutParams paramnavr = (RelativeLayout.LayoutParams) navr.getLayoutParams();
                paramnavr.addRule(RelativeLayout.CENTER_VERTICAL);
                paramnavr.addRule(RelativeLayout.LEFT_OF, counter.getId());
                paramnavr.setMargins(0,0,10,0);
                navr.setLayoutParams(paramnavr);

                RelativeLayout.LayoutParams paramMaxi = (RelativeLayout.LayoutParams) maxi.getLayoutParams();
                paramMaxi.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                paramMaxi.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                maxi.setLayoutParams(paramMaxi);
                maxi.setBackground(null);
                // Changes the params object already attached to maxi, so the 125 dp right margin
                // applies at the next layout.
                paramMaxi.setMargins(0, 0, dpToPx(context, 125), 0);

                RelativeLayout.LayoutParams paramText = (RelativeLayout.LayoutParams) counter.getLayoutParams();
                paramText.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                paramText.addRule(RelativeLayout.CENTER_HORIZONTAL);
                paramText.setMargins(0,0,0,16);
                counter.setLayoutParams(paramText);

                // Containers have no ids, so the timer reaches them by position and reaches images
                // by their id, which equals i.
                layout.addView(relativeLayout);


                //PRIKAZ CELE SLIKE U POSEBNOM PROZOU
                maxi.setOnClickListener(view -> {
                    // Each page's own full-screen button opens the gallery at the current page,
                    // like the shared R.id.fullscreen_button below.
                    fullScreenUrl = urls[page];
                    FullScreenGalleryActivity.urls = Arrays.copyOf(urls, urls.length);
                    FullScreenGalleryActivity.index = page;
                    Intent intent = new Intent(BaseActivity.this, FullScreenGalleryActivity.class);
                    startActivity(intent);
                });

            }

            findViewById(R.id.fullscreen_button).setOnClickListener(view -> {
                fullScreenUrl = urls[page];
                FullScreenGalleryActivity.urls = Arrays.copyOf(urls, urls.length);
                FullScreenGalleryActivity.index = page;
                Intent intent = new Intent(BaseActivity.this, FullScreenGalleryActivity.class);
                startActivity(intent);
            });

            // LOAD IMAGES
            try {
                if(urls[0].equals("hardcoded")) {
                    System.gc();
                    findViewById(R.id.fullscreen_button).setVisibility(View.GONE);
                    Glide.with(context).load(R.drawable.extras_album_bg).centerCrop().fitCenter().into((ImageView)layout.getChildAt(0));
                    Glide.with(context).load(R.drawable.extras_candlelight_bg).centerCrop().fitCenter().into((ImageView)layout.getChildAt(1));
                    Glide.with(context).load(R.drawable.extras_livplus_bg).centerCrop().fitCenter().into((ImageView)layout.getChildAt(2));
                    Glide.with(context).load(R.drawable.extras_portrait_bg).centerCrop().fitCenter().into((ImageView)layout.getChildAt(3));
                    Glide.with(context).load(R.drawable.extras_scratchdj_bg).centerCrop().fitCenter().into((ImageView)layout.getChildAt(4));
                    Glide.with(context).load(R.drawable.extras_scuba_bg).centerCrop().fitCenter().into((ImageView)layout.getChildAt(5));
                    Glide.with(context).load(R.drawable.extras_sesame_bg).centerCrop().fitCenter().into((ImageView)layout.getChildAt(6));
                    Glide.with(context).load(R.drawable.extras_spa_bg).centerCrop().fitCenter().into((ImageView)layout.getChildAt(7));
                    Glide.with(context).load(R.drawable.extras_tours_bg).centerCrop().fitCenter().into((ImageView)layout.getChildAt(8));
                }
                else {
                    System.gc();
                    // As in imageScroller, only the first two pages get a Glide request here.
                    for (int i = 0; i < layout.getChildCount() && i < 2; i++) {
                        Glide.with(context).load(urls[i])
                                .fitCenter()
                                .thumbnail(0.5f)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .into((ImageView) layout.getChildAt(i));
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            final Typeface arial = Typeface.createFromAsset(getAssets(), "fonts/Arial.ttf");

            // Shares NEW_LAUNCH and galleryTimer with imageScroller, so one screen runs at most
            // one gallery timer across both builders.
            if(NEW_LAUNCH ==0) {

                final Handler handler = new Handler();
                TimerTask doAsynchronousTask = new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(() -> {
                            if (NEW_SCROLLER == 1) {
                                horizontalScrollView.scrollTo(0, 0);
                                page = 0;
                                NEW_SCROLLER = 0;
                            }
                            // Same nearest-page rounding as imageScroller, e.g. (1700 + 540) /
                            // 1080 = 2.
                            page = (horizontalScrollView.getScrollX() + (width / 2)) / width;
                            // The counter in the current page's container is updated. Index 2 is
                            // the counter because each container adds imageView, maxi and counter
                            // in that order.
                            RelativeLayout relativeLayout = (RelativeLayout) layout.getChildAt(page);
                            TextView temp = (TextView) relativeLayout.getChildAt(2);
                            temp.setText(page + 1 + " OF " + numberOfImages);
                            temp.setTypeface(arial, Typeface.BOLD);

                            if(counter%2==0){
                                scrollx1 = horizontalScrollView.getScrollX();
                            }
                            else if(counter%2==1){
                                scrollx2 = horizontalScrollView.getScrollX();
                            }

                            counter++;
                            // snap to the nearest image once scrolling has stopped
                            if(smoothScroll == 1 && scrollx1 == scrollx2){
                                horizontalScrollView.smoothScrollTo(page*width, 0);
                                smoothScroll = 0;
                            }

                            // keep only the current image and its neighbours loaded
                            for(int i=0; i<layout.getChildCount(); i++){
                                try{
                                    if(!imageUrls[0].equals("hardcoded")) {
                                        if (i != page && i!=(page-1) && i!=(page+1)) {
                                            // layout.findViewById(i) finds the ImageView whose id
                                            // is i, nested in container i.
                                            ImageView img = layout.findViewById(i);
                                            img.setImageResource(0);
                                            layout.getChildAt(i).setVisibility(View.INVISIBLE);
                                            layout.getChildAt(i).destroyDrawingCache();
                                            loadedImage[i]=false;
                                        }
                                        else {
                                            ImageView imageViewTemp2 = layout.findViewById(i);
                                            if (!loadedImage[i]) {
                                                Glide.with(context).load(imageUrls[i]).fitCenter().thumbnail(0.5f).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(imageViewTemp2);
                                                layout.getChildAt(i).setVisibility(View.VISIBLE);
                                                loadedImage[i] = true;
                                            }
                                        }
                                    }

                                }catch(ArrayIndexOutOfBoundsException aie){
                                    aie.printStackTrace();
                                }
                            }

                            try{
                                layout.getChildAt(page);
                            }catch(OutOfMemoryError ome){
                                ome.printStackTrace();
                            }
                        });
                    }
                };
                // Same schedule as imageScroller: start at once, repeat every 100 ms.
                galleryTimer = new Timer();
                galleryTimer.schedule(doAsynchronousTask, 0, 100);

                NEW_LAUNCH =1;
            }
        }
    }

    /**
     * Uses the static application context; 16 dp at density 2.75 is 44.0, returned as 44.
     */
    public int getDpSize(int sizeInDp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeInDp, context.getResources().getDisplayMetrics());
    }

    public void loadSessionInformation(final AuthManager.AuthCallback callback) {
        // The static user is replaced before the load so no data from an earlier session remains.
        user = new User();
        AuthManager.getInstance().loadSessionInformation(this, 1, callback);

    }

    /**
     * Load session information with the given credentials
     *
     * @param credentials - user credentials
     * @param callback   - callback to monitor for completion
     */
    public void loadSessionInformation(final AuthCredentials credentials, final AuthManager.AuthCallback callback) {
        // Unlike the overload above, this one leaves the static user as it is before delegating to
        // AuthManager.
        AuthManager.getInstance().loadSessionInformation(this, credentials, callback);
    }

    public void reloadFavorites(String resortCode) {
        // Passes a null listener, so the caller is not told when the reload finishes.
        InitialLoad.getFavorites(this, resortCode, null);
    }

    public void reloadFavorites(String resortCode, DataManager.DataListener<BaseResponse<FavoritesResponse>> listener) {
        InitialLoad.getFavorites(this, resortCode, listener);
    }

    /**
     * Shows the given toast view with a fade-in, puts string into its R.id.message child, fades it
     * out after about 2.5 s and hides it after about 3 s. Each call starts its own Timer.
     */
    public void confirmationToast(View confirmationToast, String string) {
        confirmationToast.setVisibility(View.VISIBLE);
        Animation fadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.modal_fade_in);
        Animation fadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.modal_fade_out);
        confirmationToast.startAnimation(fadeIn);

        // Precondition: the toast view contains a TextView with id R.id.message.
        TextView confirmationToastMessage = confirmationToast.findViewById(R.id.message);
        confirmationToastMessage.setText(string);

        // The Handler uses the calling thread's looper, so the counter increments happen on the UI
        // thread.
        final Handler handler = new Handler();
        Timer timer = new Timer();
        // fade out after 25 ticks and hide after 30 ticks of 100 ms
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                // Checked on the Timer thread: once 30 increments have run (about 3 s), the view
                // is hidden on the UI thread.
                if (confirmationToastCounter >= 30) {
                    runOnUiThread(() -> confirmationToast.setVisibility(View.GONE));
                    confirmationToastCounter = 0;
                    // Resets the counter so the next toast starts from zero, and ends the timer's
                    // thread.
                    cancel();
                    timer.cancel();
                    return;
                }
                // The increment is posted, so the count the timer thread reads can lag by one
                // tick.
                handler.post(() -> {
                    confirmationToastCounter++;
                    if (confirmationToastCounter == 25) {
                        runOnUiThread(() -> confirmationToast.startAnimation(fadeOut));
                    }
                });
            }
        };
        // First tick after 100 ms, then every 100 ms until the counter reaches 30.
        timer.schedule(doAsynchronousTask, 100, 100);
    }

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    protected void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Empty here; onCreate calls it after the shared setup.
     */
    public void setUI() { }

    /**
     * Receives broadcasts and only writes a debug log line.
     */
    public static class notificationButton extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("Here","I am here");
        }
    }
}
