/*
 * Builds and runs the on-resort main menu for the trip that tripIndex selects. onCreate looks up
 * the booking, resort and country, saves display values to preferences, and then starts several
 * independent network requests. Their callbacks fill in the menu tiles, the categories, the chat
 * settings and the wedding tile as each one returns. Menu tiles are identified by their label: the
 * same label keys resortMenuStatusMap, picks the case in setOnMenuItemClick, and is searched for
 * by the two deep-link routers. Several fields are public static (resort, booking, the deep-link
 * flags, sushineId), so their values outlast one instance and other classes can reach them.
 */
package com.calnolin.sandals.ui.activities.resorts;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dynatrace.android.agent.DTXAction;
import com.dynatrace.android.agent.Dynatrace;
import com.google.firebase.messaging.FirebaseMessaging;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.CategoriesResponse;
import com.calnolin.sandals.data.remote.model.FeaturedAddon;
import com.calnolin.sandals.data.remote.model.FeaturedAddonsResponse;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.addon.MedalliaAppIdResponse;
import com.calnolin.sandals.data.remote.model.addon.MedalliaPhoneResponse;
import com.calnolin.sandals.data.remote.model.addon.MenuModulesResponse;
import com.calnolin.sandals.data.remote.model.addon.ModulesResponseModel;
import com.calnolin.sandals.data.remote.model.addon.StepsResortResponse;
import com.calnolin.sandals.data.remote.model.booking.BookingDetailsModel;
import com.calnolin.sandals.data.remote.model.booking.BookingDetailsResponse;
import com.calnolin.sandals.data.remote.model.countries.CountryISO;
import com.calnolin.sandals.data.remote.model.resort.ResortImagesResponse;
import com.calnolin.sandals.data.remote.model.room.Room;
import com.calnolin.sandals.data.remote.model.room.RoomResponse;
import com.calnolin.sandals.data.remote.model.wedding.WeddingInvoiceResponse;
import com.calnolin.sandals.databinding.ActivityOnResortMainMenuBinding;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.DialogHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.helpers.ResortHelper;
import com.calnolin.sandals.main.BookingDetailsListener;
import com.calnolin.sandals.main.Constants;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.OneSignalManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.Booking;
import com.calnolin.sandals.models.ShoppingCart;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.activities.Category;
import com.calnolin.sandals.models.resort.Resort;
import com.calnolin.sandals.models.resort.ResortMenuItem;
import com.calnolin.sandals.ui.activities.AppIndexActivity;
import com.calnolin.sandals.ui.activities.booking.UpcomingTripActivity;
import com.calnolin.sandals.ui.adapters.recyclerview.resorts.ResortMenuRecyclerViewAdapter;

import io.smooch.core.Settings;
import io.smooch.core.Smooch;
import io.smooch.core.User;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnResortMainMenuActivity extends BaseActivity {
    /**
     * Intent extra keys for callers. The code here reads only "EXTRA_MENU_ITEM" and "isDeepLink"
     * from its own intent, and it takes rstCode from the booking instead.
     */
    public static final String EXTRA_FROM = "EXTRA_FROM";
    public static final String EXTRA_TO = "EXTRA_TO";
    public static final String EXTRA_RST_CODE = "EXTRA_RST_CODE";

    private static final String APP_KEY = "<YOUR_APP_KEY>";
    private static final String APP_ID = "<YOUR_APP_ID>";
    private static final String PHONE_NUMBER = "<YOUR_WHATSAPP_BUSINESS_NUMBER>";
    private static final String DISPLAY_NAME = "<YOUR_WHATSAPP_BUSINESS_DISPLAY_NAME>";
    /**
     * Shared by all instances. onCreate replaces resort only when some entry in resorts has the
     * booking's rstCode, so without a match the previous resort, or this empty default, stays in
     * use.
     */
    public static Resort resort = new Resort();
    /**
     * Only the display name is written, in onCreate. If no country code matches the resort, it
     * keeps whatever name was written last.
     */
    public static CountryISO country = new CountryISO();
    public static Booking booking;
    /**
     * Read once in onCreate to forward straight to check-in or to vacation extras. Nothing in this
     * class sets them back, so a flag left true forwards again on the next creation.
     */
    public static boolean deepLinkCheckin = false;
    public static boolean deepLinkAddon = false;
    /**
     * Built in onCreate as the resort city, a comma and a space, and the country name. For
     * example, "Montego Bay" and "Jamaica" give "Montego Bay, Jamaica".
     */
    public static String resortCityCountry = "";
    public static int deepLinkAddonId = -1;
    public static int deepLinkAddonCategoryId = 0;
    /**
     * Set to 1 by getFeaturedAddons when the categories chain ends, whether with data or with an
     * error. This class never sets it back to 0.
     */
    public static int categoriesDone = 0;
    private static final int PICK_FROM_CAMERA = 0x79;
    private static final int WRITE_EXTERNAL_STORAGE = 0x70;
    /**
     * Chat app id filled in by getAppIdMedallia and passed to the GINA chat. Because it is static,
     * until that request returns it holds an empty string or the value left by an earlier
     * instance.
     */
    public static String sushineId = "";
    private ActivityOnResortMainMenuBinding binding;
    private BottomToolbarMenuElement menuElement;
    private String rstCode = "";
    private ResortMenuRecyclerViewAdapter resortMenuRecyclerViewAdapter;
    private List<ResortMenuItem> menuItems;
    /**
     * Enabled flag per menu module, keyed by the tile label. It is loaded from preferences in
     * onCreate and overwritten per key by buildResortMenuStatusMap. A missing key counts as
     * disabled everywhere it is read.
     */
    private Map<String, Boolean> resortMenuStatusMap;
    /**
     * Holds the exact Check-In tile object so getBookingDetails can find it in menuItems with
     * indexOf and switch it on after the grid is built.
     */
    private ResortMenuItem checkInMenuItem;
    /**
     * A separate object from the chat tile placed in menuItems under the same name. Changing one
     * does not change the other, which is why validateGreyOutMedallia updates both.
     */
    private ResortMenuItem medalliaMenuItem;
    /**
     * WhatsApp number used by every chat path. It stays empty until getMedalliaPhone succeeds, so
     * a tap before then builds a link with an empty phone.
     */
    private String phoneMedallia = "";
    /**
     * Number of add-ons in the current trip's cart. setShoppingCart updates it, and the cart
     * button opens the cart only when it is above zero.
     */
    private int items = 0;
    /**
     * True when the intent's "isDeepLink" extra is true. It makes initMenuItemsList and
     * getWeddingInvoice route to the screen named by screenMedallia.
     */
    private boolean isOriginMedalliaAppLink = false;
    /**
     * Deep-link key to tile label. Only setMapsDeeplink fills it, and while it is empty
     * getMenuIntentMap searches the key unchanged.
     */
    Map<String, String> deeplinkMap = new HashMap<>();
    /**
     * Chooses the "How are we doing?" behaviour: true sends a WhatsApp greeting, false opens the
     * brand's survey link. initMenuItemsList sets it from the resort on every rebuild.
     */
    private boolean isMedalliaActive = false;
    /**
     * Chooses the chat for the GINA tile at tap time: true opens the in-app chat through
     * openGinaChat, false opens WhatsApp.
     */
    private boolean isGinaActive = false;

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the cart badge. onResume does the same, so the count is current whenever the
        // screen comes back to the front.
        setShoppingCart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityOnResortMainMenuBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);


        // Intent
        if (getIntent() != null) {
            // The bottom toolbar item passed by the caller is forwarded to almost every screen
            // opened from here. HOME is highlighted when the extra is absent.
            menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, (menuElement == null) ? BottomToolbarMenuElement.HOME : menuElement);
            // Only a non-null extra is cast. A Serializable that is not a Boolean would throw
            // ClassCastException at the cast.
            Serializable isDeepLink = getIntent().getSerializableExtra("isDeepLink");
            if (isDeepLink != null){
                isOriginMedalliaAppLink = (Boolean) isDeepLink;
            }
        }

        // onResort is inherited state. When it is set, this menu is the root screen and its back
        // arrow is hidden.
        if (onResort){
            binding.topNavBar.backNav.setVisibility(View.GONE);
        }

        user.setRestaurantReservationEnabled(null);


        // Init
        booking = new Booking();
        // Module flags saved earlier. initMenuItemsList reads them to enable or fade tiles, and
        // buildResortMenuStatusMap can overwrite entries later.
        resortMenuStatusMap = PrefHelper.getResortMenuStatusMap(getApplicationContext());

        // Retrieve Booking / Resort
        if (user != null && user.futureBookings != null && !user.futureBookings.isEmpty()) {
            // tripIndex selects which future booking this menu shows. The Booking object from the
            // user's list is used directly, so the category list cleared and refilled below is
            // that shared booking's list.
            booking = user.futureBookings.get(tripIndex);
            if (booking != null) {
                rstCode = booking.rstCode;

                // Linear search that stops at the first resort whose rstCode equals the booking's
                // code.
                for (int i = 0; i < resorts.size(); i++) {
                    if (resorts.get(i).rstCode.equals(rstCode)){
                        resort = resorts.get(i);
                        break;
                    }
                }

                // Resort images are requested only when the full brand name is non-empty, because
                // loadResortImages sends it as a request parameter.
                if (!TextUtils.isEmpty(resort.getFullResortBrandName()))
                    loadResortImages(resort.getFullResortBrandName(), rstCode);
            }
        } else {
            // With no future bookings the activity is asked to finish. finish() does not end
            // onCreate, so the steps below still run with the empty Booking and whatever resort
            // the static field already holds.
            Toast.makeText(getApplicationContext(), "Error loading vacation details, please try again later", Toast.LENGTH_LONG).show();
            finish();
        }

        //get Country Info
        for(int i = 0; i< countriesISO.size(); i++){
            // Names are shortened for display. "Trinidad and Tobago" becomes "Trinidad & Tobago",
            // and "(the)" is deleted, so "Bahamas (the)" becomes "Bahamas " with its trailing
            // space kept.
            if (countriesISO.get(i).getCountryCode().equals(resort.countryCode)){
                country.setCountryName(countriesISO.get(i).getCountryName().replace(" and ", " & ").replace("(the)", ""));
                break;
            }
        }

        resortCityCountry = resort.resortCity + ", " + country.getCountryName();

        // Set General Data
        PrefHelper.setResortBrand(this, resort.getResortBrand());
        // Both brand prefixes are stripped from the short name, so the stored title is the bare
        // resort name. The brand itself is saved separately just above.
        PrefHelper.setResortTitle(this, resort.getResortShortname().replace("Sandals ", "").replace("Beaches ", ""));
        PrefHelper.setResortTitleDescription(this, resortCityCountry);
        setButtons2();
        reloadFavorites(rstCode);
        // The chat phone and the chat app id are fetched in the background. Chat taps and deep
        // links read them later; before the replies arrive they see an empty phone and the old
        // sushineId.
        getMedalliaPhone();
        getAppIdMedallia();
        System.out.println("Country Code: " + resort.countryCode);


        // Get categories
        booking.categories.clear();
        // The list is cleared just before this call because getCategories and then
        // getFeaturedAddons append to the shared booking's list. Without the clear, each opening
        // of the menu would add a second copy of every category.
        getCategories(booking.rstCode);

        // Before You Arrive
        binding.contentOnResortMainMenu.beforeYouArriveText.setText(getString(R.string.before_you_arrive_at, resort.getResortShortname()));
        // A stored country code of "GB", in any case, opens the UK pre-arrival page; every other
        // code opens the US page. PrefHelper.getCountryCode must return non-null, because
        // equalsIgnoreCase is called on its result.
        binding.contentOnResortMainMenu.beforeYouArriveText.setOnClickListener(view1 -> {
            String countryCodeGB = PrefHelper.getCountryCode(getApplicationContext());
            if(countryCodeGB.equalsIgnoreCase("GB")) {
                IntentHelper.openLink(OnResortMainMenuActivity.this, resort.getResortBeforeYouArriveUK());
            } else {
                IntentHelper.openLink(OnResortMainMenuActivity.this, resort.getResortBeforeYouArriveUS());
            }
        });

        // Learn More
        binding.contentOnResortMainMenu.learnMoreText.setText(getString(R.string.learn_more_about, resort.getResortShortname()));
        // Same country rule as above. "GB" opens the UK home page, and anything else opens the
        // default resort URL.
        binding.contentOnResortMainMenu.learnMoreText.setOnClickListener(view1 -> {
            String countryCodeGB = PrefHelper.getCountryCode(getApplicationContext());
            if(countryCodeGB.equalsIgnoreCase("GB")) {
                IntentHelper.openLink(OnResortMainMenuActivity.this, resort.getResortUKHomeUrl());
            } else {
                IntentHelper.openLink(OnResortMainMenuActivity.this, resort.getResortUrl());
            }
        });

        //Share on Facebook
        binding.contentOnResortMainMenu.shareOnFacebookButton.setOnClickListener(v -> {
            // Share flow: build a plain-text send intent with the resort URL, pin it to the
            // Facebook app if one is installed, and otherwise switch to the Facebook web sharer in
            // a browser.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            String countryCodeGB = PrefHelper.getCountryCode(getApplicationContext());

            // The UK URL is shared only when the code is "GB" and a UK URL exists. An empty UK URL
            // falls back to resortUrl, so "GB" users are never left with nothing to share.
            if(countryCodeGB.equalsIgnoreCase("GB") && !TextUtils.isEmpty(resort.getResortUKHomeUrl())) {
                share.putExtra(Intent.EXTRA_TEXT, resort.getResortUKHomeUrl());
            } else {
                share.putExtra(Intent.EXTRA_TEXT, resort.resortUrl);
            }

            // Lists the activities that accept this plain-text send intent. The loop below looks
            // only for the Facebook app's package among them.
            List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
            boolean facebookFound = false;

            for (ResolveInfo info : resInfo) {
                // The first match pins the intent to that package, so the system chooser is
                // skipped. Type and text are set again here with the same GB/UK-URL rule used
                // above.
                if (info.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) {
                    share.setPackage(info.activityInfo.packageName);
                    share.setType("text/plain");
                    String countryCode = PrefHelper.getCountryCode(getApplicationContext());

                    if(countryCode.equalsIgnoreCase("GB") && !TextUtils.isEmpty(resort.getResortUKHomeUrl())) {
                        share.putExtra(android.content.Intent.EXTRA_TEXT, resort.getResortUKHomeUrl());
                    } else {
                        share.putExtra(android.content.Intent.EXTRA_TEXT, resort.resortUrl);
                    }
                    facebookFound = true;
                    break;
                }
            }

            // Without the Facebook app, fall back to the web sharer
            if (!facebookFound) {
                // Without the app, the send intent is replaced by a browser view of the Facebook
                // sharer. The u parameter carries the same URL choice as above.
                String countryCodeGB2 = PrefHelper.getCountryCode(getApplicationContext());

                if(countryCodeGB2.equalsIgnoreCase("GB") && !TextUtils.isEmpty(resort.getResortUKHomeUrl())) {
                    share = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + resort.getResortUKHomeUrl()));
                } else {
                    share = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + resort.resortUrl));
                }
            }

            // If no activity can handle the final intent, ActivityNotFoundException is swallowed
            // and the tap does nothing.
            try {
                startActivity(share);
            } catch (ActivityNotFoundException ignored) {
            }

        });

        // The cart icon is always shown, but a tap opens the cart only when setShoppingCart has
        // counted at least one add-on.
        binding.topNavBar.inCartButton.setVisibility(View.VISIBLE);
        binding.topNavBar.inCartButton.setOnClickListener(v -> {
            if (items > 0) {
                IntentHelper.startOEEViewCartActivity(OnResortMainMenuActivity.this, menuElement);
            }
        });

        // Started before the grid exists. showWeddingMenuIcon skips its update while the adapter
        // is still null, and a reply that arrives after setResortsRecyclerView edits the live
        // list.
        getWeddingInvoice();

        // Deep linking
        if (deepLinkCheckin) {
            // Deep-link flags send the user straight on to check-in or to vacation extras. The
            // menu below is still built, so it is waiting when the user comes back.
            IntentHelper.startCheckInActivity(OnResortMainMenuActivity.this, menuElement);
        } else if (deepLinkAddon) {
            IntentHelper.startOEEIndexActivity(OnResortMainMenuActivity.this, menuElement);
        }

        // RecyclerView (Grid)
        setResortsRecyclerView();
        // Must run after setResortsRecyclerView, because it subscribes to the click stream of the
        // adapter that call creates.
        setOnMenuItemClick();

        //Bookingdetails
        getBookingDetails();

        // The culinary extensions are stored as one comma-separated string (see concatCulinary).
        // It is left unchanged when the resort has no extension list.
        if (resort != null && resort.culinaryExtensions != null)
            PHONE_EXTENSIONS = concatCulinary(resort.culinaryExtensions);

        //Set appVersion
        APPVERSION = getVersionName();

        // Only for resort code SEB: a closing warning is shown while DateHelper.compareDate of
        // today against the fixed cut-off returns zero or less.
        if (rstCode.equals("SEB") && DateHelper.compareDate(DateHelper.getCurrentDate(), "08/15/2024", "MM/dd/yyyy") <= 0)
        {
            DialogHelper.showWarningDialog(this, getString(R.string.SEB_closing_warning_title), getString(R.string.SEB_closing_warning_message));
        }

        setBack_nav();

    }

    /**
     * Shows the fallback panel that the app-link router uses when a linked screen can't be opened.
     * Each call sets the button listener again, and that listener only hides the panel.
     */
    private void showModalMedallia(){
        binding.medalliaConfirmation.medalliaConfirmationModal.setVisibility(View.VISIBLE);
        binding.medalliaConfirmation.medalliaConfirmationModalLogoutButton.setOnClickListener(v -> hideMedalliaModal(v));
    }

    private void hideMedalliaModal(View v){
        binding.medalliaConfirmation.medalliaConfirmationModal.setVisibility(View.GONE);
    }

    /**
     * Before the chat opens, asks at most once for notification permission, and only if
     * notifications are off. Yes requests permission without opening the chat, and No opens the
     * chat. Either answer records the request, so later taps go straight to showSushineChat.
     */
    private void openGinaChat(){
        boolean requestedSecondNotification = PrefHelper.getRequestedSecondNotification(context);
        boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();

        if(!requestedSecondNotification && !enabled){
            DialogHelper.showDoubleButtonDialog(OnResortMainMenuActivity.this, getString(R.string.connect_with_gina), getString(R.string.enable_push_notifications_gina), R.string.yes, R.string.no, v -> {
                int id = v.getId();
                if (id == R.id.positive_button) {
                    // Ok
                    OneSignalManager.RequestSecondNotificationPermission(context);

                }
                if (id == R.id.negative_button) {
                    // Cancelar
                    showSushineChat();
                }

                PrefHelper.setRequestedSecondNotification(context, true);
            });
        } else {
            showSushineChat();
        }
    }

    /**
     * Logs the tap to Firebase and Dynatrace, adds the booking number to the chat user's metadata,
     * and opens the GINA chat with sushineId. It then hands the FCM token to the chat SDK so chat
     * replies can be pushed.
     */
    public void showSushineChat() {
        trackConnectWithGinaFirebase();
        trackConnectWithGina();

        Map<String, Object> metadataMap = new HashMap<>();
        metadataMap.put("Booking Number", booking.bookingNumber);
        User.getCurrentUser().addMetadata(metadataMap);

        SandalsApplication.setResortName(resort.resortName);
        IntentHelper.startGinaChat(this, sushineId, resort.resortName);
        suscribeFCM();
    }

    /**
     * Fills deeplinkMap with deep-link key to tile label pairs for getMenuIntentMap. They are the
     * same pairs as the switch in getMenuIntent.
     */
    private void setMapsDeeplink(){
        deeplinkMap.put("bookingDetails", "Booking Details");
        deeplinkMap.put("checkIn", "Check-In");
        deeplinkMap.put("restaurants", "Restaurants");
        deeplinkMap.put("resortActivities", "Resort Activities");
        deeplinkMap.put("vacationExtras", "Vacation Extras");
        deeplinkMap.put("dailyPlanner", "Daily Planner");
        deeplinkMap.put("resortShop", "Resort Shop");
        deeplinkMap.put("clubSandals", "Club Sandals");
        deeplinkMap.put("concierge", "Concierge");
        deeplinkMap.put("photoShop", "Photo Shop");
        deeplinkMap.put("resortMap", "Resort Map");
        deeplinkMap.put("localWeather", "Local Weather");
        deeplinkMap.put("favorites", "Favorites");
        deeplinkMap.put("chat", "How are we doing?");
        deeplinkMap.put("roomCharges", "Room Charges");
        deeplinkMap.put("weddingDetails", "Wedding Details");
        deeplinkMap.put("resortDeals", "Resort Deals");
        deeplinkMap.put("shuttleTimes", "Shuttle Times");
        deeplinkMap.put("golfShuttle", "Golf Shuttle");
    }

    /**
     * Turns a deep-link key into its tile label, then returns the first tile in list with exactly
     * that name, or null. For example, "resortMap" becomes "Resort Map". A name the switch doesn't
     * know, such as "Check-In" or "butler", is searched unchanged, which is why the label-based
     * router can call this as well.
     */
    public ResortMenuItem getMenuIntent(String menuName, List<ResortMenuItem> list){
        switch (menuName){
            case "resortMap":
                menuName = "Resort Map";
                break;
            case "dailyPlanner":
                menuName = "Daily Planner";
                break;
            case "favorites":
                menuName = "Favorites";
                break;
            case "resortActivities":
                menuName = "Resort Activities";
                break;
            case "golfShuttle":
                menuName = "Golf Shuttle";
                break;
            case "vacationExtras":
                menuName = "Vacation Extras";
                break;
            case "resortShop":
                menuName = "Resort Shop";
                break;
            case "resortDeals":
                menuName = "Resort Deals";
                break;
            case "weddingDetails":
                menuName = "Wedding Details";
                break;
            case "concierge":
                menuName = "Concierge";
                break;
            case "photoShop":
                menuName = "Photo Shop";
                break;
            case "shuttleTimes":
                menuName = "Shuttle Times";
                break;
            case "bookingDetails":
                menuName = "Booking Details";
                break;
            case "localWeather":
                menuName = "Local Weather";
                break;
            case "clubSandals":
                menuName = "Club Sandals";
                break;
            case "chat":
                menuName = "How are we doing?";
                break;
            case "checkIn":
                menuName = "Check-In";
                break;
            case "restaurants":
                menuName = "Restaurants";
                break;
            case "roomCharges":
                menuName = "Room Charges";
                break;
            default:
                // El nombre del menú sigue siendo el mismo que se pasó como parámetro
                break;
        }


        // list must not be null. Both routers pass menuItems, which initMenuItemsList creates, so
        // routing has to happen after the list is built.
        for (ResortMenuItem item : list) {
            String itemName = item.getName();

            Logger.debug(AppIndexActivity.class, "getMenuMedallia: " + menuName + " VALORS: " + itemName);
            if (item.getName().equals(menuName)) {
                return item;
            }
        }

        return null; // Si no se encuentra el nombre del menú
    }

    /**
     * The same lookup as getMenuIntent, but using deeplinkMap. Map.getOrDefault exists only from
     * API 24, so on older devices the key is searched untranslated.
     */
    public ResortMenuItem getMenuIntentMap(String menuName, List<ResortMenuItem> list) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            menuName = deeplinkMap.getOrDefault(menuName, menuName);

        for (ResortMenuItem item : list) {
            String itemName = item.getName();

            Logger.debug(AppIndexActivity.class, "getMenuMedallia: " + menuName + " VALORS: " + itemName);
            if (item.getName().equals(menuName)) {
                return item;
            }
        }

        return null; // Si no se encuentra el nombre del menú
    }

    /**
     * Router keyed by tile labels such as "Check-In" or "Resort Map". In most cases a tile that is
     * present and active opens its screen, a missing tile shows the deep-link error toast with the
     * label appended, and an inactive tile does nothing. Unknown labels fall to the empty default.
     */
    private void goToSpecificScreenAppLink(String screen){
        ResortMenuItem menuMedallia = getMenuIntent(screen, menuItems);
        switch (screen){
            default:
            break;

            case "Check-In":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startCheckInActivity(OnResortMainMenuActivity.this, menuElement);
                    }
                }
                else {
                    Toast.makeText(OnResortMainMenuActivity.this, getResources().getText(R.string.basic_error_deeplink) + "Check-In", Toast.LENGTH_SHORT).show();
                }
                break;

            case "Restaurants":
                // withinActiveDateRange tells the restaurant screen whether today falls between
                // check-in and check-out.
                if (menuMedallia.isActive()) {
                    boolean withinActiveDateRange = DateHelper.isWithinRange(Calendar.getInstance().getTime(), booking.checkIn, booking.checkOut);
                    // Resorts with reservations get the new restaurant screen, after the booking's
                    // dates, resort code, guest names and booking number are copied onto the
                    // shared user object for it to read. Other resorts get the old screen with the
                    // same arguments.
                    if (resort != null && resort.reservationActive) {
                        if (booking != null && booking.checkIn != null && booking.checkOut != null) {
                            user.guestCheckin = booking.checkIn;
                            user.guestCheckout = booking.checkOut;

                            if (rstCode != null)
                                user.guestRSTCode = rstCode;
                            if (booking.roomCategory != null)
                                user.sonjournId = booking.bookingNumber + "/" + booking.roomCategory;
                            if (booking.firstName != null)
                                user.bookingGuest = booking.lastName;
                            if (booking.bookingGuestName != null)
                                user.businessGuest = booking.bookingGuestName;

                            user.userBookingSelected = booking.bookingNumber;
                        }

                        IntentHelper.startRestaurantsActivity(OnResortMainMenuActivity.this, rstCode, withinActiveDateRange, menuElement, resort.countryCode);
                    } else {
                        IntentHelper.startRestaurantsOldActivity(OnResortMainMenuActivity.this, rstCode, withinActiveDateRange, menuElement, resort.countryCode);
                    }
                }
                break;

            case "Resort Activities":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startIncludedActivitiesIndexActivity(OnResortMainMenuActivity.this, rstCode, menuElement);
                    }
                }
                else {
                    Toast.makeText(OnResortMainMenuActivity.this, getResources().getText(R.string.basic_error_deeplink) + "Resort Activities", Toast.LENGTH_SHORT).show();
                }
                break;

            case "Vacation Extras":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startOEEIndexActivity(OnResortMainMenuActivity.this, menuElement);
                    }
                }
                else {
                    Toast.makeText(OnResortMainMenuActivity.this, getResources().getText(R.string.basic_error_deeplink) + "Vacation Extras", Toast.LENGTH_SHORT).show();
                }
                break;

            case "Daily Planner":
                if (menuMedallia != null){
                    // Daily Planner is gated by validateCheckInDate instead of the tile's active
                    // flag, so a tile that exists opens whenever check-in is at most two weeks
                    // away.
                    if (validateCheckInDate(booking.checkIn)){
                        IntentHelper.startDailyPlannerActivity(OnResortMainMenuActivity.this, rstCode, booking.checkIn, booking.checkOut, booking.bookingNumber, menuElement);
                    }
                }
                else {
                    Toast.makeText(OnResortMainMenuActivity.this, getResources().getText(R.string.basic_error_deeplink) + "Daily Planner", Toast.LENGTH_SHORT).show();
                }
                break;

            case "Resort Shop":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startResortShopActivity(OnResortMainMenuActivity.this, rstCode, menuElement);
                    }
                }
                else {
                    Toast.makeText(OnResortMainMenuActivity.this, getResources().getText(R.string.basic_error_deeplink) + "Resort Shop", Toast.LENGTH_SHORT).show();
                }
                break;

            case "Club Sandals":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startResortMapActivity(OnResortMainMenuActivity.this, rstCode, menuElement);
                    }
                }
                else {
                    Toast.makeText(OnResortMainMenuActivity.this, getResources().getText(R.string.basic_error_deeplink) + "Club Sandals", Toast.LENGTH_SHORT).show();
                }
                break;

            case "Photo Shop":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startPhotoShopActivity(OnResortMainMenuActivity.this, true, menuElement);
                    }
                }
                else {
                    Toast.makeText(OnResortMainMenuActivity.this, getResources().getText(R.string.basic_error_deeplink) + "Photo Shop", Toast.LENGTH_SHORT).show();
                }
                break;

            case "Resort Map":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startResortMapActivity(OnResortMainMenuActivity.this, rstCode, menuElement);
                    }
                }
                else {
                    Toast.makeText(OnResortMainMenuActivity.this, getResources().getText(R.string.basic_error_deeplink) + "Resort Map", Toast.LENGTH_SHORT).show();
                }
                break;

            case "Local Weather":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startLocalWeatherActivity(OnResortMainMenuActivity.this, resort.rstCode, menuElement);
                    }
                }
                else {
                    Toast.makeText(OnResortMainMenuActivity.this, getResources().getText(R.string.basic_error_deeplink) + "Local Weather", Toast.LENGTH_SHORT).show();
                }
                break;

            case "Favorites":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        boolean withinActiveDateRange = DateHelper.isWithinRange(Calendar.getInstance().getTime(), booking.checkIn, booking.checkOut);
                        IntentHelper.startFavoritesActivity(OnResortMainMenuActivity.this, rstCode, withinActiveDateRange, menuElement);
                    }
                }
                else {
                    Toast.makeText(OnResortMainMenuActivity.this, getResources().getText(R.string.basic_error_deeplink) + "Favorites", Toast.LENGTH_SHORT).show();
                }
                break;

            case "How are we doing?":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        final String SANDALS_INTEGRATION = "Hello";

                        if (ResortHelper.isSandalsResort(resort)) {
                            sendWhatsAppMessageNumber(phoneMedallia, SANDALS_INTEGRATION);

                        } else {
                            sendWhatsAppMessageNumber(phoneMedallia, SANDALS_INTEGRATION);
                        }
                    }
                    else {
                        Toast.makeText(OnResortMainMenuActivity.this, getResources().getText(R.string.basic_error_deeplink) + "How are we doing?", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case "Booking Details":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startBookingDetailsActivity(OnResortMainMenuActivity.this, false, menuElement);
                    }
                }
                else {
                    Toast.makeText(OnResortMainMenuActivity.this, getResources().getText(R.string.basic_error_deeplink) + "Booking Details", Toast.LENGTH_SHORT).show();
                }
                break;

            case "Wedding Details":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startWeddingDetailsActivity(this, booking.bookingNumber, booking.rstCode, booking.type);
                    }
                }
                else {
                    Toast.makeText(OnResortMainMenuActivity.this, getResources().getText(R.string.basic_error_deeplink) + "Wedding Details", Toast.LENGTH_SHORT).show();
                }
                break;

            case "Concierge":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startClubSandalsActivity(OnResortMainMenuActivity.this, resort.getResortBrand(), menuElement);
                    }
                }
                else {
                    Toast.makeText(OnResortMainMenuActivity.this, getResources().getText(R.string.basic_error_deeplink) + "Concierge", Toast.LENGTH_SHORT).show();
                }
                break;

            case "Shuttle Times":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startShuttleTimesActivity(OnResortMainMenuActivity.this, booking.rstCode, booking.checkIn, booking.checkOut, menuElement);
                    }
                }
                else {
                    Toast.makeText(OnResortMainMenuActivity.this, getResources().getText(R.string.basic_error_deeplink) + "Shuttle Times", Toast.LENGTH_SHORT).show();
                }
                break;

            case "Room Charges":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startRoomChargesActivity(OnResortMainMenuActivity.this, booking.bookingNumber, menuElement);
                    }
                }
                else {
                    Toast.makeText(OnResortMainMenuActivity.this, getResources().getText(R.string.basic_error_deeplink) + "Room Charges", Toast.LENGTH_SHORT).show();
                }
                break;

            case "Golf Shuttle":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startGolfShuttleActivity(this, resort.getRstCode());
                    }
                }
                else {
                    Toast.makeText(OnResortMainMenuActivity.this, getResources().getText(R.string.basic_error_deeplink) + "Golf Shuttle", Toast.LENGTH_SHORT).show();
                }
                break;

            case "Resort Deals":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startResortDealsActivity(OnResortMainMenuActivity.this, booking.rstCode, menuElement);
                    }
                }
                else {
                    Toast.makeText(OnResortMainMenuActivity.this, getResources().getText(R.string.basic_error_deeplink) + "Resort Deals", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Router for camelCase app-link keys, used when the activity was opened from a link. Unknown
     * keys, missing tiles and inactive tiles show the fallback panel instead of a toast. Some
     * cases differ: checkIn needs only the tile to exist, dailyPlanner is gated by date, and
     * butler asks for the room list instead of looking up a tile.
     */
    private void goToSpecificScreenAppLinkExtends(String screen){
        ResortMenuItem menuMedallia = getMenuIntent(screen, menuItems);

        switch (screen){
            default:
                showModalMedallia();
                break;

            // Only the tile's presence is checked, so check-in opens even while its tile is still
            // inactive, before getBookingDetails has switched it on.
            case "checkIn":
                if (menuMedallia != null){
                    IntentHelper.startCheckInActivity(OnResortMainMenuActivity.this, menuElement);
                }
                else {
                    showModalMedallia();
                }
                break;

            case "restaurants":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()) {
                        boolean withinActiveDateRange = DateHelper.isWithinRange(Calendar.getInstance().getTime(), booking.checkIn, booking.checkOut);
                        if (resort != null && resort.reservationActive) {
                            if (booking != null && booking.checkIn != null && booking.checkOut != null) {
                                user.guestCheckin = booking.checkIn;
                                user.guestCheckout = booking.checkOut;

                                if (rstCode != null)
                                    user.guestRSTCode = rstCode;
                                if (booking.roomCategory != null)
                                    user.sonjournId = booking.bookingNumber + "/" + booking.roomCategory;
                                if (booking.firstName != null)
                                    user.bookingGuest = booking.lastName;
                                if (booking.bookingGuestName != null)
                                    user.businessGuest = booking.bookingGuestName;

                                user.userBookingSelected = booking.bookingNumber;
                            }

                            IntentHelper.startRestaurantsActivity(OnResortMainMenuActivity.this, rstCode, withinActiveDateRange, menuElement, resort.countryCode);
                        } else {
                            IntentHelper.startRestaurantsOldActivity(OnResortMainMenuActivity.this, rstCode, withinActiveDateRange, menuElement, resort.countryCode);
                        }
                    }
                    else {
                        showModalMedallia();
                    }
                } else {
                    showModalMedallia();
                }
                break;

            case "resortActivities":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startIncludedActivitiesIndexActivity(OnResortMainMenuActivity.this, rstCode, menuElement);
                    }
                    else {
                        showModalMedallia();
                    }
                }
                else {
                    showModalMedallia();
                }
                break;

            case "vacationExtras":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startOEEIndexActivity(OnResortMainMenuActivity.this, menuElement);
                    }
                    else {
                        showModalMedallia();
                    }
                }
                else {
                    showModalMedallia();
                }
                break;

            case "dailyPlanner":
                if (menuMedallia != null){
                    if (validateCheckInDate(booking.checkIn)){
                        IntentHelper.startDailyPlannerActivity(OnResortMainMenuActivity.this, rstCode, booking.checkIn, booking.checkOut, booking.bookingNumber, menuElement);
                    }
                    else {
                        showModalMedallia();
                    }
                }
                else {
                    showModalMedallia();
                }
                break;

            case "resortShop":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startResortShopActivity(OnResortMainMenuActivity.this, rstCode, menuElement);
                    }
                    else {
                        showModalMedallia();
                    }
                }
                else {
                    showModalMedallia();
                }
                break;

            case "Club Sandals":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startClubSandalsActivity(OnResortMainMenuActivity.this, resort.getResortBrand(), menuElement);
                    }
                    else {
                        showModalMedallia();
                    }
                }
                else {
                    showModalMedallia();
                }
                break;

            case "photoShop":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startPhotoShopActivity(OnResortMainMenuActivity.this, true, menuElement);
                    }
                    else {
                        showModalMedallia();
                    }
                }
                else {
                    showModalMedallia();
                }
                break;

            case "resortMap":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startResortMapActivity(OnResortMainMenuActivity.this, rstCode, menuElement);
                    }
                    else {
                        showModalMedallia();
                    }
                }
                else {
                    showModalMedallia();
                }
                break;

            case "localWeather":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startLocalWeatherActivity(OnResortMainMenuActivity.this, resort.rstCode, menuElement);
                    }
                    else {
                        showModalMedallia();
                    }
                }
                else {
                    showModalMedallia();
                }
                break;

            case "favorites":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        boolean withinActiveDateRange = DateHelper.isWithinRange(Calendar.getInstance().getTime(), booking.checkIn, booking.checkOut);
                        IntentHelper.startFavoritesActivity(OnResortMainMenuActivity.this, rstCode, withinActiveDateRange, menuElement);
                    }
                    else {
                        showModalMedallia();
                    }
                }
                else {
                    showModalMedallia();
                }
                break;

            case "chat":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        final String SANDALS_INTEGRATION = "Hello";

                        if (ResortHelper.isSandalsResort(resort)) {
                            sendWhatsAppMessageNumber(phoneMedallia, SANDALS_INTEGRATION);

                        } else {
                            sendWhatsAppMessageNumber(phoneMedallia, SANDALS_INTEGRATION);
                        }
                    }
                    else {
                        showModalMedallia();
                    }
                }
                else {
                    showModalMedallia();
                }
                break;
            case "bookingDetails":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startBookingDetailsActivity(OnResortMainMenuActivity.this, false, menuElement);
                    }
                    else {
                        showModalMedallia();
                    }
                }
                else {
                    showModalMedallia();
                }
                break;

            case "shuttleTimes":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startShuttleTimesActivity(OnResortMainMenuActivity.this, booking.rstCode, booking.checkIn, booking.checkOut, menuElement);
                    }
                    else {
                        showModalMedallia();
                    }
                }
                else {
                    showModalMedallia();
                }
                break;

            case "roomCharges":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startRoomChargesActivity(OnResortMainMenuActivity.this, booking.bookingNumber, menuElement);
                    }
                    else {
                        showModalMedallia();
                    }
                }
                else {
                    showModalMedallia();
                }
                break;

            case "golfShuttle":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startGolfShuttleActivity(this, resort.getRstCode());
                    }
                    else {
                        showModalMedallia();
                    }
                }
                else {
                    showModalMedallia();
                }
                break;

            case "resortDeals":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startResortDealsActivity(OnResortMainMenuActivity.this, booking.rstCode, menuElement);
                    }
                    else {
                        showModalMedallia();
                    }
                }
                else {
                    showModalMedallia();
                }
                break;

            case "butler":
                // Opens the butler screen only when the room whose category code equals
                // booking.roomCategory (ignoring case) offers butler service. The loop stops at
                // that first matching room, and a room without butler service shows the panel.
                // When no room matches, nothing is shown. A null response or an error shows the
                // panel.
                DataManager.getInstance().getRooms(rstCode, new DataManager.DataListener<BaseResponse<RoomResponse>>() {
                    @Override
                    public void onDataLoaded(BaseResponse<RoomResponse> response) {
                        if (response != null && response.getResponse() != null){
                            for (Room room : response.getResponse().getRooms()){
                                if (!TextUtils.isEmpty(room.getRoomCategoryCode()) && room.getRoomCategoryCode().equalsIgnoreCase(booking.roomCategory)){
                                    if (room.isButlerService()){
                                        context.startActivity(IntentHelper.getButlerIntent(context, rstCode, booking.bookingNumber));
                                    }
                                    else {
                                        showModalMedallia();
                                    }
                                    break;
                                }
                            }
                        }
                        else {
                            showModalMedallia();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        showModalMedallia();
                        String error = t.getMessage();
                        Logger.error(UpcomingTripActivity.class, "Error: " + error);
                        t.printStackTrace();
                    }
                });
                break;

            case "weddingDetails":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startWeddingDetailsActivity(this, booking.bookingNumber, booking.rstCode, booking.type);
                    }
                    else {
                        showModalMedallia();
                    }
                }
                else {
                    showModalMedallia();
                }
                break;

            case "concierge":
                if (menuMedallia != null){
                    if (menuMedallia.isActive()){
                        IntentHelper.startClubSandalsActivity(OnResortMainMenuActivity.this, resort.getResortBrand(), menuElement);
                    }
                    else {
                        showModalMedallia();
                    }
                }
                else {
                    showModalMedallia();
                }
                break;
        }
    }

    /**
     * Joins the non-null strings with ", " and skips nulls, so no separator is ever doubled. For
     * example, ["101", null, "205"] gives "101, 205". A null or empty list gives an empty string.
     */
    public String concatCulinary(ArrayList<String> listaStrings) {
        StringBuilder concatenado = new StringBuilder();

        if (listaStrings != null && !listaStrings.isEmpty()) {
            int tamano = listaStrings.size();

            for (int i = 0; i < tamano; i++) {
                String cadena = listaStrings.get(i);

                if (cadena != null) {
                    if (concatenado.length() > 0) {
                        concatenado.append(", "); // Separador entre cadenas
                    }

                    concatenado.append(cadena);
                }
            }
        }

        return concatenado.toString();
    }
    /**
     * Counts the add-ons in the cart at tripIndex. If that cart or its add-on list is null, items
     * keeps its previous value. One or more items shows the count badge with the white icon; zero
     * hides the badge and shows the grey icon.
     */
    private void setShoppingCart() {
        if (shoppingCarts != null && !shoppingCarts.isEmpty()) {
            ShoppingCart shoppingCart = shoppingCarts.get(tripIndex);
            if (shoppingCart != null && shoppingCart.addonsInCart != null) {
                items = shoppingCart.addonsInCart.size();
            }
        } else {
            items = 0;
        }

        if (items > 0) {
            binding.topNavBar.itemsInCart.setText(String.valueOf(items));
            binding.topNavBar.itemsInCart.setVisibility(View.VISIBLE);
            binding.topNavBar.cart.setImageResource(R.drawable.cart_icon_white);
        } else {
            binding.topNavBar.itemsInCart.setVisibility(View.GONE);
            binding.topNavBar.cart.setImageResource(R.drawable.cart_icon_lightgrey);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Screen tracking runs on every resume, not only when the activity is created.
        SandalsApplication.trackScreen(this, "Vacation Details Menu", getClass().getSimpleName());

        setShoppingCart();
    }

    // =============================================================================================
    // Menu RecyclerView
    // =============================================================================================

    private void setResortsRecyclerView() {
        // A new adapter is built on each call. Click subscriptions made earlier stay on the old
        // adapter, so setOnMenuItemClick must be called again afterwards, as onCreate and
        // getMenuModules both do.
        resortMenuRecyclerViewAdapter = new ResortMenuRecyclerViewAdapter(this, initMenuItemsList());
        // Vertical grid with three tiles per row, filled in menuItems order.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);

        binding.contentOnResortMainMenu.resortMenuRecyclerView.setHasFixedSize(false);
        binding.contentOnResortMainMenu.resortMenuRecyclerView.setLayoutManager(gridLayoutManager);
        binding.contentOnResortMainMenu.resortMenuRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.contentOnResortMainMenu.resortMenuRecyclerView.setAdapter(resortMenuRecyclerViewAdapter);
    }

    /**
     * Rebuilds menuItems in a fixed order. Each tile's active flag and its normal or faded icon
     * come from resortMenuStatusMap under the tile's label, and a missing key means disabled. Some
     * tiles appear only when their status and resort conditions allow, so positions differ between
     * resorts. The method also triggers app-link routing, so calling it has effects beyond
     * building the list.
     */
    private List<ResortMenuItem> initMenuItemsList() {
        menuItems = new ArrayList<>();

        // Booking Details
        Boolean bookingStatus = resortMenuStatusMap.get("Booking Details");
        if (bookingStatus != null && bookingStatus) {
            menuItems.add(new ResortMenuItem("Booking Details", R.drawable.menu_booking_details, true));
        } else {
            menuItems.add(new ResortMenuItem("Booking Details", R.drawable.menu_booking_details_faded, false));
        }

        // Check-in
        checkInMenuItem = new ResortMenuItem("Check-In", R.drawable.menu_online_checkin_faded, false); // Start unavailable
        // The tile's status key is not read here. It stays faded and inactive until
        // getBookingDetails learns that check-in is allowed.
        menuItems.add(checkInMenuItem);

        // Restaurants
        Boolean restaurantsStatus = resortMenuStatusMap.get("Restaurants");

        if (restaurantsStatus != null && restaurantsStatus) {
            menuItems.add(new ResortMenuItem("Restaurants", R.drawable.menu_restaurants, true));
        } else {
            menuItems.add(new ResortMenuItem("Restaurants", R.drawable.menu_restaurants_faded, false));
        }

        // Included Activities
        Boolean activitiesStatus = resortMenuStatusMap.get("Resort Activities");

        if (activitiesStatus != null && activitiesStatus) {
            menuItems.add(new ResortMenuItem("Resort Activities", R.drawable.menu_included_activities, true));
        } else {
            menuItems.add(new ResortMenuItem("Resort Activities", R.drawable.menu_included_activities_faded, false));
        }

        // Vacation Extras
        Boolean vacationStatus = resortMenuStatusMap.get("Vacation Extras");

        if (vacationStatus != null && vacationStatus) {
            menuItems.add(new ResortMenuItem("Vacation Extras", R.drawable.menu_vacation_extras, true));
        } else {
            menuItems.add(new ResortMenuItem("Vacation Extras", R.drawable.menu_vacation_extras_faded, false));
        }

        // Daily Planner
        Boolean dailyStatus = resortMenuStatusMap.get("Daily Planner");

        // Added only when the module is enabled and ResortHelper accepts the resort code. The tile
        // is then active only if check-in is at most two weeks away: for example, 10 days away
        // gives an active tile and 20 days away a faded one.
        if (dailyStatus != null && dailyStatus && ResortHelper.isDailyPlannerResort(rstCode)) {
            if (validateCheckInDate(booking.checkIn)) {
                menuItems.add(new ResortMenuItem("Daily Planner", R.drawable.menu_daily_planner, true));
            } else {
                menuItems.add(new ResortMenuItem("Daily Planner", R.drawable.menu_daily_planner_faded, false));
            }
        }


        // Resort Shop
        Boolean shopStatus = resortMenuStatusMap.get("Resort Shop");

        if (shopStatus != null && shopStatus) {
            menuItems.add(new ResortMenuItem("Resort Shop", R.drawable.menu_resort_shop, true));
        } else {
            menuItems.add(new ResortMenuItem("Resort Shop", R.drawable.menu_resort_shop_faded, false));
        }

        // Resort Map
        Boolean mapStatus = resortMenuStatusMap.get("Resort Map");

        if (mapStatus != null && mapStatus) {
            menuItems.add(new ResortMenuItem("Resort Map", R.drawable.menu_resort_map, true));
        } else {
            menuItems.add(new ResortMenuItem("Resort Map", R.drawable.menu_resort_map_faded, false));
        }

        // Concierge
        Boolean conciergeStatus = resortMenuStatusMap.get("Club Sandals");

        if (conciergeStatus != null && conciergeStatus) {
            // The label depends on the stored brand: the club name for brand "S" (any case),
            // "Concierge" otherwise. Both labels reach the same click case, and both use the
            // club-name status key.
            menuItems.add(new ResortMenuItem(PrefHelper.getResortBrand(getApplicationContext()).equalsIgnoreCase("S") ? "Club Sandals" : "Concierge", R.drawable.menu_club_sandals, true));
        } else {
            menuItems.add(new ResortMenuItem(PrefHelper.getResortBrand(getApplicationContext()).equalsIgnoreCase("S") ? "Club Sandals" : "Concierge", R.drawable.menu_club_sandals_faded, false));
        }

        // Photoshop
        Boolean photoStatus = resortMenuStatusMap.get("Photo Shop");

        if (photoStatus != null && photoStatus) {
            menuItems.add(new ResortMenuItem("Photo Shop", R.drawable.menu_photo_shop, true));
        } else {
            menuItems.add(new ResortMenuItem("Photo Shop", R.drawable.menu_photo_shop_faded, false));
        }

        // Favorites
        Boolean favoritesStatus = resortMenuStatusMap.get("Favorites");

        if (favoritesStatus != null && favoritesStatus) {
            menuItems.add(new ResortMenuItem("Favorites", R.drawable.menu_favs_white, true));
        } else {
            menuItems.add(new ResortMenuItem("Favorites", R.drawable.menu_favs_white_faded, false));
        }

        // Local Weather
        Boolean weatherStatus = resortMenuStatusMap.get("Local Weather");

        if (weatherStatus != null && weatherStatus) {
            menuItems.add(new ResortMenuItem("Local Weather", R.drawable.menu_local_weather, true));
        } else {
            menuItems.add(new ResortMenuItem("Local Weather", R.drawable.menu_local_weather_faded, false));
        }

        // Medallia chat
        Boolean ginaConnectionStatus = resortMenuStatusMap.get("Connect with GINA");
        // When the resort shows the chat module, the chat tile is always added and active;
        // isGinaActive only decides at tap time between the in-app chat and WhatsApp. Otherwise
        // the "How are we doing?" tile is added only if the resort shows it. With a null resort
        // neither tile is added.
        if(resort != null) {
            if(resort.isMedalliaShow()){
                isMedalliaActive = true;
                if(resort.isGinaShow()){
                    isGinaActive = true;
                    menuItems.add(new ResortMenuItem("Connect with GINA", R.drawable.loop_new_ss, true));
                } else {
                    isGinaActive = false;
                    menuItems.add(new ResortMenuItem("Connect with GINA", R.drawable.loop_new_ss, true));
                }
                // Built apart from the tile added above and never placed in menuItems.
                // validateGreyOutMedallia locates the list tile by this object's name.
                medalliaMenuItem = new ResortMenuItem("Connect with GINA", R.drawable.loop_new_ss, true);
            } else {

                isMedalliaActive = false;
                if(resort.isLoopShow()){
                    menuItems.add(new ResortMenuItem("How are we doing?", R.drawable.menu_loop_old_white, true));
                }
            }
        }


        // Shuttle Times
        Boolean statusShuttle = resortMenuStatusMap.get("Shuttle Times");

        // Added only when the module is enabled and the resort runs a shuttle. It is active only
        // while today lies inside the stay, and faded before or after it.
        if (statusShuttle != null && statusShuttle && resort != null && resort.isResortShuttle()) {
            boolean withinActiveDateRange = DateHelper.isWithinRange(Calendar.getInstance().getTime(), booking.checkIn, booking.checkOut);
            if (withinActiveDateRange) {
                menuItems.add(new ResortMenuItem("Shuttle Times", R.drawable.menu_shuttle, true));
            } else {
                menuItems.add(new ResortMenuItem("Shuttle Times", R.drawable.menu_shuttle_faded, false));
            }
        }

        // Room Charges
        Boolean roomChargesStatus = resortMenuStatusMap.get("Room Charges");

        if (roomChargesStatus != null && roomChargesStatus) {
            menuItems.add(new ResortMenuItem("Room Charges", R.drawable.menu_room_charges, true));
        } else {
            menuItems.add(new ResortMenuItem("Room Charges", R.drawable.menu_room_charges_faded, false));
        }

        // Resort Deals
        Boolean dealsStatus = resortMenuStatusMap.get("Resort Deals");

        if (dealsStatus != null && dealsStatus) {
            menuItems.add(new ResortMenuItem("Resort Deals", R.drawable.menu_resort_deals, true));
        } else {
            menuItems.add(new ResortMenuItem("Resort Deals", R.drawable.menu_resort_deals_faded, false));
        }

        // Golf Shuttle
        Boolean golfshuttle = resortMenuStatusMap.get("Golf Shuttle");

        // Unlike most tiles, this one is left out entirely instead of being faded when the module
        // is off or the resort is not on ResortHelper's golf shuttle list.
        if (golfshuttle != null && golfshuttle && resort != null && ResortHelper.isGolfShuttleResort(resort.getRstCode())) {
            menuItems.add(new ResortMenuItem("Golf Shuttle", R.drawable.menu_golf_shuttle, true));
        }

        // App-link routing runs every time this list is built, including rebuilds after
        // getMenuModules. Wedding details are left to getWeddingInvoice, because that tile is
        // added only after the invoice request returns.
        if (isOriginMedalliaAppLink && !"weddingDetails".equals(screenMedallia)){
            goToSpecificScreenAppLinkExtends(screenMedallia);
        }

        return menuItems;
    }

    /**
     * Returns the installed versionName, or the placeholder text "not get version" if the lookup
     * throws NameNotFoundException.
     */
    public String getVersionName() {
        String versionName = "not get version";
        PackageManager manager = getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            versionName = info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Edits the adapter's own list and hands it back through setMenuList. Removal uses
     * List.remove(Object), so it drops only an item that equals the freshly built one. Does
     * nothing until the adapter exists.
     */
    private void showWeddingMenuIcon(boolean showWedding) {
        if (resortMenuRecyclerViewAdapter != null && resortMenuRecyclerViewAdapter.getMenuList() != null) {
            List<ResortMenuItem> currentMenuList = resortMenuRecyclerViewAdapter.getMenuList();
            ResortMenuItem wedding = new ResortMenuItem("Wedding Details", R.drawable.menu_wedding, true);

            if (showWedding)
                currentMenuList.add(wedding);
            else
                currentMenuList.remove(wedding);

            resortMenuRecyclerViewAdapter.setMenuList(currentMenuList);
        }
    }

    /**
     * Records a Dynatrace user action for the chat tap. The resort name is attached as a value
     * only when it is known.
     */
    private void trackConnectWithGina() {
        DTXAction action = Dynatrace.enterAction("connectWithGina");

        if (resort != null && resort.resortName != null)
            action.reportValue("Resort Name", resort.resortName);

        action.leaveAction();
    }

    /**
     * Sends the same tap to Firebase as a global event, with an empty resort name when none is
     * known.
     */
    private void trackConnectWithGinaFirebase() {
        String resortName = "";
        if (resort != null && resort.resortName != null)
            resortName = resort.resortName;

        SandalsApplication.trackGlobalEvent(this, "ConnectWithGina button tapped", resortName);
    }



    /**
     * Subscribes to the adapter's click stream and switches on the tapped tile's label. Every tap
     * first needs a network connection (otherwise a toast) and a non-null resort. After that, most
     * cases open their screen only when the tile is active.
     */
    private void setOnMenuItemClick() {
        resortMenuRecyclerViewAdapter.getPositionClicks().subscribe(resortMenuItem -> {
            String menuName = resortMenuItem.getName();
            Logger.debug(OnResortMainMenuActivity.class, "OnClick: " + menuName);

            // Check Connection
            if (!APIClient.isNetworkAvailable()) {
                Toast.makeText(this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
                return;
            }

            if (resort == null) {
                return;
            }

            switch (resortMenuItem.getName()) {
                case "Booking Details":
                    if (resortMenuItem.isActive())
                        IntentHelper.startBookingDetailsActivity(this, false, menuElement);
                    break;

                case "Check-In":
                    if (resortMenuItem.isActive())
                        IntentHelper.startCheckInActivity(OnResortMainMenuActivity.this, menuElement);
                    break;

                case "Restaurants":
                    if (resortMenuItem.isActive()) {
                        // Like the app-link routers, but it also copies the resort brand and name
                        // onto the user before the new restaurant screen opens.
                        boolean withinActiveDateRange = DateHelper.isWithinRange(Calendar.getInstance().getTime(), booking.checkIn, booking.checkOut);
                        if (resort != null && resort.reservationActive) {
                            if (booking != null && booking.checkIn != null && booking.checkOut != null) {
                                user.guestCheckin = booking.checkIn;
                                user.guestCheckout = booking.checkOut;

                                if (resort.resortBrand != null)
                                    user.resortBrand = resort.resortBrand;
                                if (resort.resortName != null)
                                    user.resortName = resort.resortName;
                                if (rstCode != null)
                                    user.guestRSTCode = rstCode;
                                if (booking.roomCategory != null)
                                    user.sonjournId = booking.bookingNumber + "/" + booking.roomCategory;
                                if (booking.firstName != null)
                                    user.bookingGuest = booking.lastName;
                                if (booking.bookingGuestName != null)
                                    user.businessGuest = booking.bookingGuestName;

                                user.userBookingSelected = booking.bookingNumber;
                            }

                            IntentHelper.startRestaurantsActivity(OnResortMainMenuActivity.this, rstCode, withinActiveDateRange, menuElement, resort.countryCode);
                        } else {
                            IntentHelper.startRestaurantsOldActivity(OnResortMainMenuActivity.this, rstCode, withinActiveDateRange, menuElement, resort.countryCode);
                        }
                    }
                    break;

                case "Resort Activities":
                    if (resortMenuItem.isActive())
                        IntentHelper.startIncludedActivitiesIndexActivity(this, rstCode, menuElement);
                    break;

                case "Vacation Extras":
                    if (resortMenuItem.isActive())
                        IntentHelper.startOEEIndexActivity(this, menuElement);
                    break;

                case "Daily Planner":
                    // Daily Planner ignores the tile's active flag and rechecks the two-week
                    // check-in window, so a faded tile stays closed for the same reason it was
                    // faded.
                    if (validateCheckInDate(booking.checkIn)) {
                        IntentHelper.startDailyPlannerActivity(this, rstCode, booking.checkIn, booking.checkOut, booking.bookingNumber, menuElement);
                    }
                    break;
                case "Golf Shuttle":
                    if (resortMenuItem.isActive())
                        IntentHelper.startGolfShuttleActivity(this, resort.getRstCode());
                    break;
                case "Shuttle Times":
                    if (resortMenuItem.isActive())
                        IntentHelper.startShuttleTimesActivity(this, booking.rstCode, booking.checkIn, booking.checkOut, menuElement);
                    break;

                case "Room Charges":
                    if (resortMenuItem.isActive())
                        IntentHelper.startRoomChargesActivity(this, booking.bookingNumber, menuElement);
                    break;

                case "Resort Shop":
                    if (resortMenuItem.isActive())
                        IntentHelper.startResortShopActivity(this, rstCode, menuElement);
                    break;

                case "Club Sandals":
                // Both labels the tile can take (see initMenuItemsList) open the same club screen
                // for the resort's brand.
                case "Concierge":
                    if (resortMenuItem.isActive())
                        IntentHelper.startClubSandalsActivity(this, resort.getResortBrand(), menuElement);
                    break;

                case "Photo Shop":
                    if (resortMenuItem.isActive())
                        IntentHelper.startPhotoShopActivity(this, true, menuElement);
                    break;

                case "Resort Map":
                    if (resortMenuItem.isActive())
                        IntentHelper.startResortMapActivity(this, rstCode, menuElement);
                    break;

                case "Medallia":
                    if (resortMenuItem.isActive()){
                        sendWhatsAppMessageNumber(phoneMedallia, "Hello");
                    }
                    break;

                case "How are we doing?":
                    // With the chat module active, a WhatsApp greeting goes to phoneMedallia for
                    // either brand. Otherwise an active tile opens a survey page chosen by
                    // ResortHelper.isSandalsResort.
                    if (isMedalliaActive) {
                        String SANDALS_INTEGRATION = "Hello";
                        if (ResortHelper.isSandalsResort(resort)) {

                            sendWhatsAppMessageNumber(phoneMedallia, SANDALS_INTEGRATION);
                        } else {

                            sendWhatsAppMessageNumber(phoneMedallia, SANDALS_INTEGRATION);
                        }
                    } else {
                        if (resortMenuItem.isActive()) {
                            if (ResortHelper.isSandalsResort(resort)) {

                                IntentHelper.openLink(this, "https://sandals.blazeloop.com/");
                            } else {


                                IntentHelper.openLink(this, "https://beaches.blazeloop.com/");
                            }
                        }
                    }
                    break;

                case "Connect with GINA":

                    if (resortMenuItem.isActive()) {
                        // Eligibility is checked again with a fresh booking-details request before
                        // the chat opens, and the tile's look is updated to match. If the request
                        // fails, the chat opens anyway. If the response is empty, the listener is
                        // never called and the tap ends once the progress dialog closes.
                        getBookingDetailsValidate(new BookingDetailsListener() {
                            @Override
                            public void onBookingDetailsLoaded(boolean allowMedallia) {
                                validateGreyOutMedallia(allowMedallia);

                                if(allowMedallia){
                                    if(OnResortMainMenuActivity.this.isGinaActive){
                                        if (resortMenuItem.isActive()){
                                            openGinaChat();
                                        }
                                    } else {
                                        if (resortMenuItem.isActive()){
                                            sendWhatsAppMessageNumber(phoneMedallia, "Hello");
                                        }
                                    }

                                } else {
                                    Toast.makeText(OnResortMainMenuActivity.this, "Chat is no longer available", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onBookingDetailsError(Throwable error) {
                                if(OnResortMainMenuActivity.this.isGinaActive){
                                    if (resortMenuItem.isActive()){
                                        openGinaChat();
                                    }
                                } else {
                                    if (resortMenuItem.isActive()){
                                        sendWhatsAppMessageNumber(phoneMedallia, "Hello");
                                    }
                                }
                            }
                        });
                    }
                    break;

                case "Favorites":
                    if (resortMenuItem.isActive()) {
                        boolean withinActiveDateRange = DateHelper.isWithinRange(Calendar.getInstance().getTime(), booking.checkIn, booking.checkOut);
                        IntentHelper.startFavoritesActivity(this, rstCode, withinActiveDateRange, menuElement);
                    }
                    break;

                case "Local Weather":
                    if (resortMenuItem.isActive())
                        IntentHelper.startLocalWeatherActivity(this, resort.rstCode, menuElement);
                    break;

                case "Resort Deals":
                    if (resortMenuItem.isActive())
                        IntentHelper.startResortDealsActivity(this, booking.rstCode, menuElement);
                    break;

                case "Wedding Details":
                    if (resortMenuItem.isActive())
                        IntentHelper.startWeddingDetailsActivity(this, booking.bookingNumber, booking.rstCode, booking.type);
                    break;
            }
        });
    }

    /**
     * Parses a yyyy-MM-dd date as local midnight and returns true when it is no later than two
     * weeks from the current time of day, so past dates also pass. For example, check-in 14 days
     * away passes, because its midnight comes before now plus 14 days; 15 days away fails. An
     * unparsable string returns false.
     */
    private boolean validateCheckInDate(String startDate) {
        Calendar calendar = Calendar.getInstance();
        // Parsear la fecha de string a objeto Date
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date start = sdf.parse(startDate);
            calendar.add(Calendar.WEEK_OF_YEAR, 2);
            Date twoWeeksFromNow = calendar.getTime();
            // The check-in date must be no later than two weeks from now
            return start.before(twoWeeksFromNow) || start.equals(twoWeeksFromNow);
        } catch (ParseException e) {
            Log.d("ErrorValidateCheckInDate", "Error: " + e.getMessage());
            return false;
        }
    }

    private void sendWhatsAppMessage(String phoneNumber, String message) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        sendIntent.setPackage("com.whatsapp");

        try {
            // The try turns an ActivityNotFoundException from launching the link into a toast
            // asking the user to install WhatsApp.
            sendWhatsAppMessageNumber(phoneNumber, message);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(OnResortMainMenuActivity.this, "Please install WhatsApp first.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the WhatsApp click-to-chat web address with the phone and the text as query
     * parameters. If nothing can view it, startActivity throws ActivityNotFoundException; only
     * calls through sendWhatsAppMessage catch that.
     */
    private void sendWhatsAppMessageNumber(String phoneNumber, String message) {
        // Formateando URL para abrir el chat con el número de teléfono
        String url = "https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + message;
        Intent sendMessage = new Intent(Intent.ACTION_VIEW);
        sendMessage.setData(Uri.parse(url));
        startActivity(sendMessage);
    }

    /**
     * Sends citasUser as the message to a fixed number through sendWhatsAppMessage, so a missing
     * WhatsApp app ends in the toast instead of an exception.
     */
    public void sendSmoochWS(String clientName, String citasUser){
        String phone = "+15555550100";
        sendWhatsAppMessage(phone, citasUser);
    }

    /**
     * Reports whether a package is installed by asking the PackageManager for its info;
     * NameNotFoundException means false.
     */
    public boolean isPackageInstalled(String packagename) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Requests up to 10 images for the resort and copies the returned list into an array for
     * imageScroller. A null response or an error hides the scroller instead of leaving it empty.
     */
    private void loadResortImages(String resortBrand, String rstCode) {
        int resortImagesCount = 10;

        DataManager.getInstance().getResortImages(resortBrand, rstCode, resortImagesCount, new DataManager.DataListener<BaseResponse<ResortImagesResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<ResortImagesResponse> response) {
                if (response != null && response.getResponse() != null){
                    ResortImagesResponse resortImagesResponse = response.getResponse();
                    List<String> imagesList = new ArrayList<>(resortImagesResponse.getImages());
                    String[] imagesArray = new String[imagesList.size()];
                    for (int i = 0; i < imagesList.size(); i++) {
                        imagesArray[i] = imagesList.get(i);
                    }

                    imageScroller(imagesArray);
                }
                else {
                    binding.contentOnResortMainMenu.imageScrollerView.setVisibility(View.GONE);
                }
            }
            @Override
            public void onError(Throwable t) {
                String error = t.getMessage();
                Logger.error(OnResortMainMenuActivity.class, "Error: " + error);
                t.printStackTrace();
                binding.contentOnResortMainMenu.imageScrollerView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * First step of the category chain. It shows the progress dialog, loads the resort's
     * categories into booking.categories, and then calls getFeaturedAddons on both success and
     * error. getFeaturedAddons closes the dialog at the end.
     */
    private void getCategories(String rstCode) {
        mProgressDialog.show();
        DataManager.getInstance().getCategories(rstCode, new DataManager.DataListener<BaseResponse<CategoriesResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<CategoriesResponse> response) {
                if (response != null && response.getResponse() != null) {
                    List<Category> currentCategories = response.getResponse().getCategories();

                    if (currentCategories != null && !currentCategories.isEmpty()) {
                        for (Category cat : currentCategories) {
                            if (!TextUtils.isEmpty(cat.categoryImage) && cat.categoryImage.startsWith("http://")) {
                                cat.categoryImage = cat.categoryImage.replace("http://", "https://");
                            }

                            booking.categories.add(cat);
                        }
                    }
                }

                getFeaturedAddons(rstCode);
            }
            @Override
            public void onError(Throwable t) {
                String error = t.getMessage();
                Logger.error(OnResortMainMenuActivity.class, "Error: " + error);
                t.printStackTrace();
                getFeaturedAddons(rstCode);
            }
        });
    }

    /**
     * Loads the WhatsApp number into phoneMedallia. getStepsResort is called right away, not from
     * the callback, so both requests run at the same time. On error the number stays as it was.
     */
    private void getMedalliaPhone(){
        mProgressDialog.show();
        DataManager.getInstance().getMedalliaPhoneMessage(rstCode, new DataManager.DataListener<MedalliaPhoneResponse>() {
            @Override
            public void onDataLoaded(MedalliaPhoneResponse response) {

                if (response != null && response.getMessage() != null) {
                    phoneMedallia = response.getMessage();
                }
            }
            @Override
            public void onError(Throwable t) {
                String error = t.getMessage();
                Logger.error(OnResortMainMenuActivity.class, "Error: " + error);
                t.printStackTrace();
            }
        });
        getStepsResort();
    }

    private void getStepsResort(){
        DataManager.getInstance().getStepsResort(rstCode, new DataManager.DataListener<StepsResortResponse>() {
            @Override
            public void onDataLoaded(StepsResortResponse response) {

                if (response != null && response.getData() != null && response.getData().getCheckinSteps() != null) {
                    if (response.getData().getCheckinSteps().areAllStepsTrue()) {
                        // QUANTITYSTEP becomes 5 when every check-in step is enabled and 4
                        // otherwise. A null payload or an error leaves it unchanged.
                        QUANTITYSTEP = 5;
                    } else {
                        QUANTITYSTEP = 4;
                    }
                }
            }
            @Override
            public void onError(Throwable t) {
                String error = t.getMessage();
                Logger.error(OnResortMainMenuActivity.class, "Error: " + error);
                t.printStackTrace();
            }
        });
    }


    /**
     * Fetches the current FCM token and, on success, hands it to the chat SDK so chat messages can
     * reach this device. A failed fetch is ignored.
     */
    public void suscribeFCM(){
        FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(task -> {
                            if (task.isSuccessful()) {
                                String token = task.getResult();

                                Smooch.setFirebaseCloudMessagingToken(token, response -> {
                                    System.out.println(response);
                                });
                            }
                        });
    }

    /**
     * Stores the chat app id both in sushineId and in Constants.SUSHINEIDS. A null message or an
     * error leaves both as they were.
     */
    public void getAppIdMedallia() {
        DataManager.getInstance().getMedalliaAppId(rstCode, new DataManager.DataListener<MedalliaAppIdResponse>() {
            @Override
            public void onDataLoaded(MedalliaAppIdResponse response) {

                if (response != null && response.getMessage() != null) {
                    sushineId = response.getMessage();
                    Constants.SUSHINEIDS = sushineId;
                }
            }
            @Override
            public void onError(Throwable t) {
                String error = t.getMessage();
                Logger.error(OnResortMainMenuActivity.class, "Error: " + error);
                t.printStackTrace();
            }
        });
    }

    /**
     * Starts the chat SDK for the whole application with the given app id, passing null as the
     * completion callback.
     */
    public void initSushineSdk(String sushineAppId) {
        Smooch.init(
                this.getApplication(),
                new Settings(sushineAppId),
                null
        );
    }

    /**
     * Each module's name and active value must be non-null, because methods are called on both. A
     * module counts as enabled only when its value is "true" in any case, so "1" or "yes" disables
     * it. A later duplicate name overwrites an earlier one. isMedalliaActive is only ever raised
     * here, and initMenuItemsList reassigns it straight after.
     */
    private void buildResortMenuStatusMap(List<ModulesResponseModel> modules) {
        for (ModulesResponseModel module : modules) {
            String moduleName = module.getName();
            String moduleActive = module.getActive();

            if (moduleName.equalsIgnoreCase("Medallia") && moduleActive.equalsIgnoreCase("true"))
                isMedalliaActive = true;

            boolean active = moduleActive.equalsIgnoreCase("true");

            resortMenuStatusMap.put(moduleName, active);
        }
    }

    /**
     * Gets the module list, merges it into resortMenuStatusMap, then rebuilds the grid and its
     * click subscription. The rebuild happens whether the reply has modules, is empty, or fails,
     * so the grid always reflects the map as it then stands.
     */
    private void getMenuModules() {
        DataManager.getInstance().getMenuModules(rstCode, new DataManager.DataListener<MenuModulesResponse>() {
            @Override
            public void onDataLoaded(MenuModulesResponse response) {
                if (response != null && response.getData() != null && response.getData().getModules() != null){
                    buildResortMenuStatusMap(response.getData().getModules());
                    setResortsRecyclerView();
                    setOnMenuItemClick();
                }
                else {
                    setResortsRecyclerView();
                    setOnMenuItemClick();
                }
            }
            @Override
            public void onError(Throwable t) {
                String error = t.getMessage();
                Logger.error(OnResortMainMenuActivity.class, "Error: " + error);
                t.printStackTrace();
                setResortsRecyclerView();
                setOnMenuItemClick();
            }
        });
    }

    /**
     * Second step of the category chain. Each featured add-on becomes a Category with its id,
     * group name and HTTPS image, or an empty string when there is no image, and is appended after
     * the resort's own categories. Either way categoriesDone is set and the progress dialog is
     * closed.
     */
    private void getFeaturedAddons(String rstCode) {
        DataManager.getInstance().getFeaturedAddons(rstCode, new DataManager.DataListener<BaseResponse<FeaturedAddonsResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<FeaturedAddonsResponse> response) {
                if (response != null && response.getResponse() != null) {
                    List<FeaturedAddon> addons = response.getResponse().getFeaturedAddons();

                    if (addons != null && !addons.isEmpty()) {
                        for (FeaturedAddon addon : addons) {
                            Category category = new Category();

                            category.categoryId = addon.getCategoryId();
                            category.categoryName = addon.getGroupName();

                            if (!TextUtils.isEmpty(addon.getImage())) {
                                if (addon.getImage().startsWith("http://")) {
                                    category.categoryImage = addon.getImage().replace("http://", "https://");
                                } else {
                                    category.categoryImage = addon.getImage();
                                }
                            } else {
                                category.categoryImage = "";
                            }

                            booking.categories.add(category);
                        }
                    }
                }

                // Logs the combined category list using each Category's toString.
                String categoryList = Arrays.toString(booking.categories.toArray());
                Logger.debug(OnResortMainMenuActivity.class, "categories: " + categoryList);

                categoriesDone = 1;
                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable t) {
                String error = t.getMessage();
                Logger.error(OnResortMainMenuActivity.class, "Error: " + error);
                t.printStackTrace();

                categoriesDone = 1;
                safeClose(mProgressDialog);
            }
        });
    }

    /**
     * Any non-null invoice for the booking number means the booking has a wedding, so the Wedding
     * Details tile is added. A pending weddingDetails app link is answered here, because only now
     * is it known whether that tile exists.
     */
    private void getWeddingInvoice() {
        mProgressDialog.show();

        DataManager.getInstance().getWeddingInvoice(booking.bookingNumber, new DataManager.DataListener<BaseResponse<WeddingInvoiceResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<WeddingInvoiceResponse> response) {
                if (response != null && response.getResponse() != null){
                    showWeddingMenuIcon(true);
                    safeClose(mProgressDialog);
                    if (isOriginMedalliaAppLink && "weddingDetails".equals(screenMedallia))
                        IntentHelper.startWeddingDetailsActivity(OnResortMainMenuActivity.this, booking.bookingNumber, booking.rstCode, booking.type);
                }
                else {
                    showWeddingMenuIcon(false);
                    if (isOriginMedalliaAppLink && "weddingDetails".equals(screenMedallia))
                        showModalMedallia();
                }
            }

            @Override
            public void onError(Throwable t) {
                showWeddingMenuIcon(false);
                safeClose(mProgressDialog);
                if (isOriginMedalliaAppLink && "weddingDetails".equals(screenMedallia))
                    showModalMedallia();

                String error = t.getMessage();
                Logger.error(UpcomingTripActivity.class, "Wedding info error: " + error);
            }
        });
    }


    /**
     * Syncs the chat tile with the server's allowMedallia flag. It acts only when the tile exists,
     * the "Connect with GINA" module is enabled and the flag differs from the tile. For example,
     * allow false on an active tile turns both the field and the list tile inactive with the faded
     * icon and redraws that position.
     */
    private void validateGreyOutMedallia(boolean allow){
        // Only resorts showing Medallia have this menu item
        if (medalliaMenuItem == null) {
            return;
        }

        int position = findPositionByName(medalliaMenuItem.getName());

        if (position >= 0) {
            Boolean status = resortMenuStatusMap.get("Connect with GINA");
            if (status != null && status && medalliaMenuItem.isActive() != allow) {
                medalliaMenuItem.setActive(allow);
                medalliaMenuItem.setIconRes(allow ? R.drawable.loop_new_ss : R.drawable.loop_new_fade_ss);
                menuItems.get(position).setActive(allow);
                menuItems.get(position).setIconRes(allow ? R.drawable.loop_new_ss : R.drawable.loop_new_fade_ss);
                resortMenuRecyclerViewAdapter.notifyItemChanged(position);
            }
        }
    }
    /**
     * Returns the index of the first tile whose label equals name exactly, or -1 when none does.
     */
    public int findPositionByName(String name) {
        for (int i = 0; i < menuItems.size(); i++) {
            if (menuItems.get(i).getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Sends the booking's dates, last name, number and resort code with the source tag
     * "ResortMenu". The reply decides whether the Check-In tile is enabled and whether the chat
     * tile is greyed out. Errors are only logged, so both tiles keep their current state.
     */
    private void getBookingDetails() {
        BookingDetailsModel model = new BookingDetailsModel(booking.checkIn, booking.checkOut, booking.lastName, String.valueOf(booking.bookingNumber), booking.rstCode, "ResortMenu");

        DataManager.getInstance().getBookingDetails(model, new DataManager.DataListener<BaseResponse<BookingDetailsResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<BookingDetailsResponse> response) {
                if (response != null && response.getResponse() != null) {
                    BookingDetailsResponse bookingDetailsResponse = response.getResponse();
                    // Finds the tile held in checkInMenuItem; -1 means the current list doesn't
                    // contain it, and nothing changes.
                    int positionMenu = menuItems.indexOf(checkInMenuItem);
                    if (positionMenu >= 0) {
                        boolean allowCheckin = bookingDetailsResponse.isAllowCheckIn();
                        Boolean status = resortMenuStatusMap.get("Check-In");
                        // Changes the tile only when the Check-In module is enabled and the
                        // allowed state differs. For example, allowCheckIn true on the inactive
                        // starting tile makes it active with the full icon and redraws that one
                        // position.
                        if (status != null && status && checkInMenuItem.isActive() != allowCheckin) {
                            checkInMenuItem.setActive(allowCheckin);
                            checkInMenuItem.setIconRes(allowCheckin ? R.drawable.menu_online_checkin : R.drawable.menu_online_checkin_faded);
                            resortMenuRecyclerViewAdapter.notifyItemChanged(positionMenu);
                        }
                    }

                    validateGreyOutMedallia(response.getResponse().isAllowMedallia());
                }
            }

            @Override
            public void onError(Throwable t) {
                String error = t.getMessage();
                Logger.error(OnResortMainMenuActivity.class, "Error: " + error);
                t.printStackTrace();
            }
        });
    }


    /**
     * The same request as getBookingDetails, with the source tag "bookingMenu", but the result
     * goes to the caller through listener instead of updating tiles here. The progress dialog is
     * closed before either callback runs. A null response calls neither listener method.
     */
    private void getBookingDetailsValidate(BookingDetailsListener listener) {
        mProgressDialog.show();
        BookingDetailsModel model = new BookingDetailsModel(booking.checkIn, booking.checkOut, booking.lastName, String.valueOf(booking.bookingNumber), booking.rstCode, "bookingMenu");

        DataManager.getInstance().getBookingDetails(model, new DataManager.DataListener<BaseResponse<BookingDetailsResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<BookingDetailsResponse> response) {
                safeClose(mProgressDialog);

                if (response != null && response.getResponse() != null) {
                    boolean allowMedallia = response.getResponse().isAllowMedallia();
                    listener.onBookingDetailsLoaded(allowMedallia);
                }
            }

            @Override
            public void onError(Throwable t) {
                safeClose(mProgressDialog);
                listener.onBookingDetailsError(t);
            }
        });
    }

}
