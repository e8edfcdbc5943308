/*
 * Shows one add-on's details and lets the guest pick a date, a time and rate counts, then checks
 * availability with the server and stores the add-on in the current trip's cart. setUI builds the
 * screen and starts two server loads: add-on details fill the text, images and favourite state,
 * and the booking's schedule fills the date and time spinners and the rate rows. State is shared
 * through static fields of this and sibling activities (selectedAddon, addOnId, categoryName) and
 * through BaseActivity's shoppingCarts, tripIndex and favorites. Submitting runs checkSubmit, then
 * checkAvailability, then addToCart, and the rate adapter reports price and guest count back
 * through the listener methods.
 */
package com.calnolin.sandals.ui.activities.oeee;

import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.abs.FavoriteType;
import com.calnolin.sandals.data.remote.model.addon.AddOnRate;
import com.calnolin.sandals.data.remote.model.addon.AddonAvailabilityPayload;
import com.calnolin.sandals.data.remote.model.addon.AddonDetails;
import com.calnolin.sandals.data.remote.model.addon.AddonDetailsResponse;
import com.calnolin.sandals.data.remote.model.addon.AddonScheduleResponse;
import com.calnolin.sandals.data.remote.model.addon.AvailabilityResponse;
import com.calnolin.sandals.data.remote.model.addon.ImagePaths;
import com.calnolin.sandals.data.remote.model.addon.Schedule;
import com.calnolin.sandals.data.remote.model.addon.TourImages;
import com.calnolin.sandals.data.remote.model.favorites.FavAddon;
import com.calnolin.sandals.data.remote.model.guests.GuestFavorite;
import com.calnolin.sandals.databinding.ActivityOeeeventDetailsBinding;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.ErrorParser;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.activities.OEESelectedEvent;
import com.calnolin.sandals.models.addon.Addon;
import com.calnolin.sandals.ui.activities.FavoritesActivity;
import com.calnolin.sandals.ui.adapters.recyclerview.addons.AddonPricesRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.addons.AddonRatesRecyclerViewAdapter;
import com.calnolin.sandals.utilities.StringHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

/**
 * Implements the rate adapter's listener so that count changes made in the rate rows reach
 * onEventPriceUpdate (shown total) and onGuestCountUpdate (quantity checked on submit).
 */
public class OEEEventDetailsActivity extends BaseActivity implements AddonRatesRecyclerViewAdapter.EventPriceUpdateListener {

    public static final String EXTRA_RST_CODE = "EXTRA_RST_CODE";
    public static final String EXTRA_BOOKING_NUMBER = "EXTRA_BOOKING_NUMBER";
    public static final String SELECTED_EVENT_EXTRA = "SELECTED_EVENT_EXTRA";
    /**
     * Position in the current trip's addonsInCart of the entry being edited, or -1 when a new
     * entry will be appended. setUI's cart scan sets it and addToCart resets it to -1. It is
     * static, so every instance of this screen shares it.
     */
    public static int EDIT_INDEX = -1;
    /**
     * With 0 the selection and pricing layouts show. Any other value shows the already-purchased
     * layout, which setUI fills from selectedEvent only when the value is 1.
     */
    public static int detailsType = 0;
    /**
     * Polled by closeTimer about every 200 ms. Once it is 1, the timer task finishes this screen.
     * setUI sets it back to 0 before the timer starts.
     */
    public static int backToMainClose = 0;
    /**
     * True while an existing cart entry is being loaded into the controls. While it is true,
     * updateRates keeps the saved counts instead of resetting them.
     */
    static boolean isEditing = false;
    /**
     * The cart entry whose addOnId matches the add-on shown, or null when none matches. The date
     * listener reads its timeIndex to restore the time pick.
     */
    static Addon editAddon = new Addon();
    private String addOnEventDate, addOnPolicyRef, addOnName = "", addonType, addOnFaqRef, rstCode;
    private int addOnId, addonDuration;
    private boolean isFavorite = false;
    private OEESelectedEvent selectedEvent;
    /**
     * Copy of the edited entry's rate counts, taken only on the edit path. revertRateTypesMap
     * restores it when the availability check fails or errors.
     */
    private Map<AddOnRate, Integer> rateTypesMapBeforeEdits;
    /**
     * Runs the confirmation banner's tick task. It is replaced each time a banner is shown.
     */
    private Timer confirmationTimer;
    /**
     * Runs the task that finishes the screen once backToMainClose becomes 1.
     */
    private Timer closeTimer;
    /**
     * items is the cart size shown in the top bar and gates the cart button. addOnGuestQty comes
     * from onGuestCountUpdate, and checkSubmit refuses a value of 0.
     */
    private int items = 0, addOnScheduleInventoryId, addOnScheduleId, addOnGuestQty;
    /**
     * Set 200 ms after the edit autofill. While it is true, the checkout button submits again
     * instead of just opening the cart, and addToCart then opens the cart view.
     */
    private boolean wasEdited = false;
    /**
     * The same list instance is handed to both adapters. updateRates clears and refills it in
     * place, so it must not be reassigned once the adapters exist.
     */
    private List<AddOnRate> rates;
    private List<Schedule> schedules;
    private AddonRatesRecyclerViewAdapter addonRatesRecyclerViewAdapter;
    private AddonPricesRecyclerViewAdapter addonPricesRecyclerViewAdapter;
    private ActivityOeeeventDetailsBinding binding;
    private BottomToolbarMenuElement menuElement;
    /**
     * Stays 0 when the intent has no booking extra. Only a positive value loads a schedule;
     * otherwise the not-available view shows.
     */
    private long bookingNumber;

    /**
     * Builds the screen in a fixed order. The menu highlight and extras are read first, then an
     * add-on picked from favourites is copied into the shared selection, and the cart is scanned
     * for an entry to edit. After that the adapters and buttons are wired and the details and
     * schedule loads start, followed by the close timer.
     */
    @Override
    public void setUI() {
        binding = ActivityOeeeventDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons2();
        setKeyboardListener(binding.rootView);

        if (getIntent() != null) {
            menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            // Highlights HOME when no menu item was passed.
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement != null ? menuElement : BottomToolbarMenuElement.HOME);
            selectedEvent = (OEESelectedEvent) getIntent().getSerializableExtra(SELECTED_EVENT_EXTRA);
            bookingNumber = getIntent().getLongExtra(EXTRA_BOOKING_NUMBER, 0);
            rstCode = getIntent().getStringExtra(EXTRA_RST_CODE);
        }

        // When the screen was opened from the favourites list, the chosen add-on becomes the
        // shared selection. The flag is cleared so the next opening takes the normal path. A
        // favourite that is not an add-on ends setup early, after only a toast.
        if (FavoritesActivity.loadFavorite) {
            if (favorites.get(FavoritesActivity.index).getFavoriteType() == FavoriteType.ADDON) {
                Addon addon = ((FavAddon) favorites.get(FavoritesActivity.index)).getAddon();
                OEECategoryResultsActivity.selectedAddon = addon;
                OEEIndexActivity.categoryName = addon.addOnCategoryName;
                OEECategoryResultsActivity.addOnId = addon.addOnId;
                OEECategoryResultsActivity.selectedAddon.addOnGroupName = addon.addOnGroupName;
                OEECategoryResultsActivity.selectedAddon.addOnImagesThumbnail = addon.getThumbnailUrl();
                FavoritesActivity.loadFavorite = false;
            } else {
                Toast.makeText(getApplicationContext(), "Error loading selected addon", Toast.LENGTH_LONG).show();
                return;
            }
        }

        // Sets the layout first so the purchased fields below fill views that are already visible.
        setAddonCategory(detailsType);
        if (detailsType == 1 && selectedEvent != null) {
            binding.eventDetailsLayout.purchasedEventDate.setText(StringHelper.formatDateField2(selectedEvent.getEventDate()));
            binding.eventDetailsLayout.purchasedTime.setText(selectedEvent.getStartTime());
            binding.eventDetailsLayout.purchasedDuration.setText(selectedEvent.getDuration());
            // Only the guest type word goes here; the count has its own view on the next line.
            binding.eventDetailsLayout.purchasedGuestsText.setText(getFormattedGuest(selectedEvent));
            binding.eventDetailsLayout.purchasedGuests.setText(String.valueOf(selectedEvent.getGuestsCount()));
            binding.eventDetailsLayout.purchasedPrimaryGuest.setText(selectedEvent.getPrimaryGuest());
            binding.eventDetailsLayout.purchasedPurchasePrice.setText(StringHelper.formatPrice3(selectedEvent.getTotal()));
        }

        //region Top Nav Bar
        binding.topNavBar.inCartButton.setVisibility(View.VISIBLE);
        binding.topNavBar.inCartButton.setOnClickListener(view -> {
            // Does nothing while the cart is empty. items is refreshed in onResume and after each
            // addToCart.
            if (items > 0) {
                IntentHelper.startOEEViewCartActivity(this, menuElement);
            }
        });
        // Skips the count when there are no carts or tripIndex lies beyond them.
        if (shoppingCarts != null && shoppingCarts.size() > tripIndex)
            binding.topNavBar.itemsInCart.setText(String.valueOf(shoppingCarts.get(tripIndex).addonsInCart.size()));
        //endregion

        //region Footer
        binding.eventDetailsLayout.footerCategoryText.setText(OEEIndexActivity.categoryName);
        //endregion

        //region Add On Details
        List<String> list = new ArrayList<>();
        // Six spinner choices, "0" to "5", are shared by every rate row, so each rate type is
        // limited to 5 guests.
        for (int i = 0; i <= 5; ++i) {
            list.add(String.valueOf(i));
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //region Edit Cart
        boolean found = false;
        // The loop does not stop at a match, so the last matching entry wins. For example, with
        // matches at positions 1 and 3, EDIT_INDEX ends as 3. A tripIndex beyond the cart list
        // throws and is caught, which leaves found false.
        try {
            for (int index = 0; index < shoppingCarts.get(tripIndex).addonsInCart.size(); index++) {
                Addon addon = shoppingCarts.get(tripIndex).addonsInCart.get(index);
                if (addon.addOnId == OEECategoryResultsActivity.addOnId) {
                    editAddon = addon;
                    isEditing = true;
                    EDIT_INDEX = index;
                    found = true;
                }
            }
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }

        // Clears edit state left from an earlier screen, since these fields are static.
        if (!found) {
            editAddon = null;
            isEditing = false;
            EDIT_INDEX = -1;
            wasEdited = false;
        }
        //endregion

        rates = new ArrayList<>();
        // The activity is passed both as context and as the price and guest listener. The 0 to 5
        // adapter supplies each row's spinner choices.
        addonRatesRecyclerViewAdapter = new AddonRatesRecyclerViewAdapter(this, rates, dataAdapter, this);
        addonPricesRecyclerViewAdapter = new AddonPricesRecyclerViewAdapter(this, rates);
        setAddonRatesRecyclerView();
        setAddonPricesRecyclerView();
        // Needs OEEIndexActivity.categoryName to be set already. The result is the type sent to
        // the FAQ and policy screen.
        setAddonType();

        //region Buttons
        binding.eventDetailsLayout.frequentlyAskedQuestions.setOnClickListener(v -> IntentHelper.startFAQActivity(this, true, addonType, addOnFaqRef));
        binding.eventDetailsLayout.cancelationPolicy.setOnClickListener(v -> IntentHelper.startFAQActivity(this, false, addonType, addOnPolicyRef));
        binding.eventDetailsLayout.addToCartButton.setOnClickListener(v -> checkSubmit());
        // Unedited, this only opens the cart. After an edit autofill it submits first, and
        // addToCart then opens the cart itself.
        binding.eventDetailsLayout.checkOutNowButton.setOnClickListener(v -> {
            if (!wasEdited) {
                IntentHelper.startOEEViewCartActivity(this, menuElement);
                overridePendingTransition(0, 0);
            } else {
                checkSubmit();
            }
        });
        binding.eventDetailsLayout.viewMoreExtrasButton.setOnClickListener(v -> {
            IntentHelper.startOEEIndexActivity(this, menuElement);
            overridePendingTransition(0, 0);
            // Finishes this screen so the index screen replaces it.
            finish();
        });
        //endregion
        //endregion

        addOnId = OEECategoryResultsActivity.addOnId;
        // Loads the details asynchronously. The schedule request below runs at the same time, so
        // the two callbacks may arrive in either order.
        getAddonInfo(addOnId);
        if (bookingNumber > 0) {
            getAddonSchedule(bookingNumber, addOnId);
        } else {
            showAddonNotAvailableView();
        }
        // Clears a 1 left from an earlier back-to-main, which would otherwise close the new screen
        // at the first tick.
        backToMainClose = 0;

        // Runs on the timer's own thread. cancel stops this task before finish is called.
        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (backToMainClose == 1) {
                    cancel();
                    finish();
                }
            }
        };
        closeTimer = new Timer();
        // The first check comes after 100 ms, then one every 200 ms, until onDestroy cancels the
        // timer.
        closeTimer.schedule(task, 100, 200);

        // Sets the close flag on this screen and on six other screens of the flow. This screen's
        // own timer then finishes it within about 200 ms.
        binding.eventDetailsLayout.backButtonLayout.backToMainButton.setOnClickListener(v -> {
            OEEViewCartActivity.backToMainClose = 1;
            OEEParticipantNameActivity.backToMainClose = 1;
            OEEIndexActivity.backToMainClose = 1;
            backToMainClose = 1;
            OEECheckoutActivity.backToMainClose = 1;
            OEECategoryResultsActivity.backToMainClose = 1;
            OEEAlreadyPurchased.backToMainClose = 1;
        });
    }

    /**
     * Called from onResume. If tripIndex has no cart, the exception is caught and the previous
     * items value is kept. The count is only written here, not made visible; addToCart makes it
     * visible.
     */
    private void setShoppingCart() {
        try {
            items = shoppingCarts.get(tripIndex).addonsInCart.size();
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }

        if (items > 0) {
            binding.topNavBar.itemsInCart.setText(String.valueOf(items));
            binding.topNavBar.cart.setImageResource(R.drawable.cart_icon_white);
        } else {
            binding.topNavBar.itemsInCart.setVisibility(View.GONE);
            binding.topNavBar.cart.setImageResource(R.drawable.cart_icon_lightgrey);
        }
    }

    /**
     * Index 0 shows the browse layouts and the category name; any other index shows the purchased
     * layout and the event's group name when selectedEvent exists. The subtitle shows for index 0
     * only when the category contains "Tour". For index 1 it gets the purchased text. Other
     * indexes leave the subtitle as the layout set it.
     */
    private void setAddonCategory(int index) {
        binding.eventDetailsLayout.selectOptionsLayout.setVisibility((index == 0) ? View.VISIBLE : View.GONE);
        binding.eventDetailsLayout.pricingLayout.setVisibility((index == 0) ? View.VISIBLE : View.GONE);
        binding.eventDetailsLayout.alreadyPurchasedLayout.setVisibility((index == 0) ? View.GONE : View.VISIBLE);
        binding.eventDetailsLayout.addonCategory.setText((index == 0) ? OEEIndexActivity.categoryName : getString(R.string.vacation_extras));
        binding.eventDetailsLayout.addonCategoryTitle.setText((index == 0 || selectedEvent == null) ? OEEIndexActivity.categoryName : selectedEvent.getGroupName());
        if (index == 0 && OEEIndexActivity.categoryName.contains("Tour")) {
            binding.eventDetailsLayout.addonCategorySubtitle.setVisibility(View.VISIBLE);
        } else if (index == 1) {
            binding.eventDetailsLayout.addonCategorySubtitle.setText(getString(R.string.purchased_for_this_trip));
            binding.eventDetailsLayout.addonCategorySubtitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Upper-cases the guest type and adds "S" when more than one guest, then patches the plural.
     * For example, Child with 3 guests gives CHILDS and then CHILDREN, Baby with 2 gives BABYS and
     * then BABIES, and Guests with 2 gives GUESTSS and then GUESTS.
     */
    private String getFormattedGuest(OEESelectedEvent event) {
        StringBuilder guests = new StringBuilder();
        guests.append(event.getGuestsType().toUpperCase());

        if (event.getGuestsCount() > 1)
            guests.append("S");

        return guests.toString().replace("CHILDS", "CHILDREN").replace("3 CHILDRENS", "3 CHILDREN")
                .replace("SS", "S").replace("YS", "IES");
    }

    /**
     * Maps the category name to the type string passed to the FAQ screen. Restaurant and Candle
     * share the Dinners type. A name that matches no case, or an empty one, leaves addonType as it
     * was, null on first use.
     */
    private void setAddonType() {
        if (!TextUtils.isEmpty(OEEIndexActivity.categoryName)) {
            switch (OEEIndexActivity.categoryName) {
                case "Rekindle Romance Package":
                    addonType = "Rekindle Romance Package";
                    break;
                case "Scuba Diving Courses":
                    addonType = "Scuba Diving Courses";
                    break;
                case "Dinners":
                case "Restaurant":
                case "Candle":
                    addonType = "Dinners";
                    break;
                case "Tours & Excursions":
                    addonType = "Tours & Excursions";
                    break;
                case "Spa Treatments":
                    addonType = "Spa Treatments";
                    break;
                case "Packages (NEW)":
                    addonType = "Packages (NEW)";
                    break;
            }
        }
    }

    private void setAddonRatesRecyclerView() {
        // A one-column vertical grid lays the rows out as a plain list.
        binding.eventDetailsLayout.addonRatesRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false));
        binding.eventDetailsLayout.addonRatesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.eventDetailsLayout.addonRatesRecyclerView.setAdapter(addonRatesRecyclerViewAdapter);
    }

    private void setAddonPricesRecyclerView() {
        binding.eventDetailsLayout.pricesRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false));
        binding.eventDetailsLayout.pricesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.eventDetailsLayout.pricesRecyclerView.setAdapter(addonPricesRecyclerViewAdapter);
    }

    /**
     * On success, it fills the FAQ and policy refs, the duration, the images, the description and
     * the title, then the favourite state. A null response changes nothing, and errors are only
     * logged.
     */
    private void getAddonInfo(int id) {
        DataManager.getInstance().getAddonDetails(id, new DataManager.DataListener<BaseResponse<AddonDetailsResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<AddonDetailsResponse> response) {
                if (response != null && response.getResponse() != null) {
                    AddonDetails addonDetails = response.getResponse().getInformation();
                    setFAQPolicyUrl(addonDetails);
                    addonDuration = addonDetails.getAddOnDuration();
                    binding.eventDetailsLayout.durationText.setText(getString(R.string.minutes_approx, addonDuration));
                    // A duration of 0 or less hides the row, and addToCart then derives the
                    // duration from the chosen time range.
                    if (addonDuration <= 0) {
                        binding.eventDetailsLayout.durationLayoutLine.setVisibility(View.INVISIBLE);
                        binding.eventDetailsLayout.durationLayout.setVisibility(View.GONE);
                    }
                    setAddonImages(addonDetails);
                    setAddonDescription(addonDetails.getAddOnDescription());
                    addOnName = addonDetails.getAddOnName();
                    binding.eventDetailsLayout.addonTitle.setText(addOnName);
                    // Must run after addOnName is set, because the initial favourite state is
                    // matched by name.
                    setFavoriteIcon(addOnName);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                String err = throwable.getMessage();
                Logger.error(OEEEventDetailsActivity.class, "Error: " + err);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * A non-empty ref is kept for the FAQ or policy button. An empty one hides the button and
     * leaves the ref field unset. The footer text hides when neither button is shown; isShown is
     * false for a GONE or INVISIBLE view.
     */
    private void setFAQPolicyUrl(AddonDetails addonDetails) {
        if (!TextUtils.isEmpty(addonDetails.getAddOnFaqRef())) {
            addOnFaqRef = addonDetails.getAddOnFaqRef();
        } else {
            binding.eventDetailsLayout.frequentlyAskedQuestions.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(addonDetails.getAddOnPolicyRef())) {
            addOnPolicyRef = addonDetails.getAddOnPolicyRef();
        } else {
            binding.eventDetailsLayout.cancelationPolicy.setVisibility(View.INVISIBLE);
        }

        if (!binding.eventDetailsLayout.frequentlyAskedQuestions.isShown() && !binding.eventDetailsLayout.cancelationPolicy.isShown()) {
            binding.eventDetailsLayout.footerCategoryText.setVisibility(View.GONE);
        }
    }

    /**
     * The normal images decide whether the scroller appears at all. When they exist and large tour
     * images are present, the tour images replace them. The LinkedHashSet keeps first-seen order
     * and drops repeats, so normal paths [a, b, a] become [a, b]. With no normal images the
     * scroller hides, even if tour images exist.
     */
    private void setAddonImages(AddonDetails details) {
        Set<String> images = new LinkedHashSet<>();

        ImagePaths imagePaths = details.getImagePaths();
        TourImages tourImages = details.getTourImages();

        if (imagePaths != null)
            images.addAll(imagePaths.getNormal());

        if (!images.isEmpty()) {
            if (tourImages != null && tourImages.getLarge() != null) {
                images.clear();
                images.addAll(tourImages.getLarge());
            }

            imageScroller(allImagesToAddon(images));
        } else {
            binding.eventDetailsLayout.imageScrollerView2.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the set into an array in the set's iteration order, which is the order shown in the
     * scroller.
     */
    private String[] allImagesToAddon(Set<String> set) {
        List<String> list = new ArrayList<>(set);
        String[] images = new String[list.size()];
        for (int i = 0; i < list.size(); ++i) {
            images[i] = list.get(i);
        }

        return images;
    }

    private void setAddonDescription(String text) {
        // An empty description leaves the layout's text in place. Otherwise HTML tags in the text
        // are rendered.
        if (TextUtils.isEmpty(text))
            return;

        binding.eventDetailsLayout.overviewDescription.setText(Html.fromHtml(text));
    }

    /**
     * Makes the heart visible and fills it when a favourite add-on has the same name, ignoring
     * case. A click disables the heart, flips the icon and state at once, and calls delete or
     * send. The callbacks undo the flip on error. The heart becomes clickable again on error or
     * when the confirmation banner ends.
     */
    private void setFavoriteIcon(String addonName) {
        binding.eventDetailsLayout.imageScrollerLayout.favourite.setVisibility(View.VISIBLE);
        for (int i = 0; i < favorites.size(); ++i) {
            try {
                if (favorites.get(i).getFavoriteType() == FavoriteType.ADDON &&
                        ((FavAddon) favorites.get(i)).getAddon().addOnName.equalsIgnoreCase(addonName)) {
                    isFavorite = true;
                    binding.eventDetailsLayout.imageScrollerLayout.favourite.setImageResource(R.drawable.ic_favorite_white_36dp);
                    break;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        binding.eventDetailsLayout.imageScrollerLayout.favourite.setOnClickListener(v -> {
            binding.eventDetailsLayout.imageScrollerLayout.favourite.setClickable(false);
            mProgressDialog.show();
            if (isFavorite) {
                binding.eventDetailsLayout.imageScrollerLayout.favourite.setImageResource(R.drawable.ic_favorite_border_white_36dp);
                // Deletion matches on the identifier equal to addOnId, not on the name. With no
                // match, id 0 is sent.
                int favId = 0;
                for (int i = 0; i < favorites.size(); ++i) {
                    if (favorites.get(i).getIdentifier().equalsIgnoreCase(String.valueOf(addOnId)) && favorites.get(i).getFavoriteType() == FavoriteType.ADDON) {
                        favId = favorites.get(i).getGueFavId();
                        break;
                    }
                }
                isFavorite = false;
                deleteFavorite(String.valueOf(favId));
            } else {
                binding.eventDetailsLayout.imageScrollerLayout.favourite.setImageResource(R.drawable.ic_favorite_white_36dp);
                isFavorite = true;
                sendFavorite(String.valueOf(addOnId), "ADDON");
            }
        });
    }

    /**
     * Shows the first schedule's rates before any pick, then fills the date and time spinners.
     * When editing, it snapshots the saved counts, selects the saved date (whose listener restores
     * the saved time) and applies the saved counts. The add button is swapped for the added view.
     * An empty schedule list shows the not-available view; a null response changes nothing.
     */
    private void getAddonSchedule(long bookingNumber, int addOnId) {
        DataManager.getInstance().getAddonSchedule(bookingNumber, addOnId, new DataManager.DataListener<BaseResponse<AddonScheduleResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<AddonScheduleResponse> response) {
                if (response != null && response.getResponse() != null) {
                    schedules = response.getResponse().getSchedules();
                    if (schedules != null && !schedules.isEmpty()) {
                        updateRates(schedules.get(0));
                        setDates(schedules);
                        setTimes(schedules);

                        //region Auto Fill Interface
                        try {
                            if (isEditing) {
                                rateTypesMapBeforeEdits = new HashMap<>(editAddon.getAddOnRateTypesMap());
                                binding.eventDetailsLayout.dateSpinner.setSelection(editAddon.dateIndex, true);
                                addonRatesRecyclerViewAdapter.setUserSpinnersSelection(editAddon.getAddOnRateTypesMap());
                                addonRatesRecyclerViewAdapter.notifyDataSetChanged();
                                binding.eventDetailsLayout.addToCartButton.setVisibility(View.GONE);
                                binding.eventDetailsLayout.addedToCartView.setVisibility(View.VISIBLE);
                                // The 200 ms delay lets the spinner callbacks from these
                                // selections run while isEditing is still true, so updateRates
                                // keeps the saved counts. Afterwards wasEdited marks the screen as
                                // editing an existing entry.
                                new Handler().postDelayed(() -> {
                                    isEditing = false;
                                    wasEdited = true;
                                }, 200);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        //endregion
                    } else {
                        showAddonNotAvailableView();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                String err = throwable.getMessage();
                Logger.error(OEEEventDetailsActivity.class, "Error: " + err);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Groups each schedule's start - end text under its formatted date, and the TreeMap orders the
     * dates with compareAddonDate. For example, schedules at 9:00-10:00 and 8:00-9:00 on one date
     * give one entry with both ranges. The select-date text is put at position 0, so stored date
     * indexes count it too.
     */
    private void setDates(List<Schedule> originalSchedules) {
        Map<String, List<String>> temp = new HashMap<>();
        Map<String, List<String>> datesMap = new TreeMap<>(DateHelper::compareAddonDate);

        for (Schedule original : originalSchedules) {
            String date = DateHelper.getAddonDateFormatted(original.getAddOnEventDate());
            List<String> list = new ArrayList<>();
            if (temp.containsKey(date)) {
                list = temp.get(date);
            }
            // The new range is appended to the list already stored for that date, or to a fresh
            // list for a new date.
            if (list != null) {
                list.add(original.getAddOnSchedule().getStartTime() + " - " + original.getAddOnSchedule().getEndTime());
                temp.put(date, list);
            }
        }
        datesMap.putAll(temp);
        List<String> dates = new ArrayList<>(datesMap.keySet());
        dates.add(0, getString(R.string.select_date));

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, dates);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.eventDetailsLayout.dateSpinner.setAdapter(dataAdapter);
        binding.eventDetailsLayout.dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Looks up the list by the shown text. The select-date placeholder is not a key,
                // so picking it leaves the time spinner unchanged.
                List<String> selection = datesMap.get(binding.eventDetailsLayout.dateSpinner.getItemAtPosition(position).toString());
                if (selection != null && !selection.isEmpty()) {
                    // Sorts and extends the list stored in datesMap itself. A placeholder from an
                    // earlier pick is taken out before sorting and inserted again afterwards, so
                    // the placeholder stays first. The contains check stops a second placeholder.
                    selection.remove(getString(R.string.select_time));
                    Collections.sort(selection, DateHelper::compareAddonTime);
                    if (!selection.contains(getString(R.string.select_time)))
                        selection.add(0, getString(R.string.select_time));
                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<>(OEEEventDetailsActivity.this, android.R.layout.simple_spinner_item, selection);
                    dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    binding.eventDetailsLayout.timeSpinner.setAdapter(dataAdapter2);
                    try {
                        // When editAddon is null the access throws, and the catch selects the
                        // placeholder at 0.
                        binding.eventDetailsLayout.timeSpinner.setSelection(editAddon.timeIndex);
                    } catch (Exception ex) {
                        binding.eventDetailsLayout.timeSpinner.setSelection(0);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Finds the schedule whose formatted date and start - end text both match the current picks,
     * stores its date and ids for the availability payload, and loads its rates. The select-time
     * placeholder matches no schedule, so the earlier ids stay. Each pick also clears the error
     * highlight set by checkSubmit.
     */
    private void setTimes(List<Schedule> schedules) {
        binding.eventDetailsLayout.timeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                binding.eventDetailsLayout.timeSpinnerView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                for (Schedule s : schedules) {
                    if (DateHelper.getAddonDateFormatted(s.getAddOnEventDate()).equalsIgnoreCase(binding.eventDetailsLayout.dateSpinner.getSelectedItem().toString()) &&
                            (s.getAddOnSchedule().getStartTime() + " - " + s.getAddOnSchedule().getEndTime()).equalsIgnoreCase(binding.eventDetailsLayout.timeSpinner.getSelectedItem().toString())) {
                        addOnEventDate = s.getAddOnEventDate();
                        addOnScheduleInventoryId = s.getAddOnScheduleInventoryId();
                        addOnScheduleId = s.getAddOnSchedule().getAddOnScheduleId();
                        Logger.debug(OEEEventDetailsActivity.class, "addOnScheduleId: " + addOnScheduleId);
                        updateRates(s);
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Keeps only rates that have a non-empty rate type. Outside the edit autofill, the adapter's
     * counts are reset, so choosing another time clears the counts the user entered.
     */
    private void updateRates(Schedule schedule) {
        rates.clear();
        for (AddOnRate rate : schedule.getAddOnRates()) {
            if (rate != null && !TextUtils.isEmpty(rate.getAddOnRateType()))
                rates.add(rate);
        }

        if (isEditing && editAddon != null && editAddon.getAddOnRateTypesMap() != null) {
            addonRatesRecyclerViewAdapter.setUserSpinnersSelection(editAddon.getAddOnRateTypesMap());
        } else {
            addonRatesRecyclerViewAdapter.resetRateTypesMap();
        }
        addonRatesRecyclerViewAdapter.notifyDataSetChanged();
        addonPricesRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the unavailable banner and text, hides the date, time, rate and total controls, and
     * removes the add button so nothing can be submitted.
     */
    private void showAddonNotAvailableView() {
        confirmationToast2("", getString(R.string.activity_currently_unavailable));
        binding.eventDetailsLayout.zeroSchedulesText.setVisibility(View.VISIBLE);
        binding.eventDetailsLayout.eventAvailability.setVisibility(View.INVISIBLE);
        binding.eventDetailsLayout.timeText.setVisibility(View.INVISIBLE);
        binding.eventDetailsLayout.dateText.setVisibility(View.INVISIBLE);
        binding.eventDetailsLayout.timeSpinnerView.setVisibility(View.INVISIBLE);
        binding.eventDetailsLayout.dateSpinnerView.setVisibility(View.INVISIBLE);
        binding.eventDetailsLayout.addonRatesRecyclerView.setVisibility(View.INVISIBLE);
        binding.eventDetailsLayout.eventTotalPriceContainer.setVisibility(View.GONE);
        binding.eventDetailsLayout.addToCartButton.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart count on each resume, for example after coming back from the cart
        // screen.
        SandalsApplication.trackScreen(this, "Vacation Extra Details", getClass().getSimpleName());
        setShoppingCart();
    }

    @Override
    protected void onDestroy() {
        // Stops the close poll so its task no longer runs after the screen is gone.
        if (closeTimer != null)
            closeTimer.cancel();
        super.onDestroy();
    }

    /**
     * Builds the payload from fields set by the spinner listeners and onGuestCountUpdate, and
     * re-reads addOnId from the shared selection. It shows progress while the request runs. An
     * available reply leads to addToCart. An unavailable or empty reply restores the saved counts
     * and shows the error modal. A failure restores them too, reports the error and shows the same
     * modal.
     */
    private void checkAvailability() {
        addOnId = OEECategoryResultsActivity.addOnId;
        AddonAvailabilityPayload payload = new AddonAvailabilityPayload();
        payload.setAddOnId(addOnId);
        payload.setAddOnEventDate(addOnEventDate);
        payload.setAddOnGuestQty(addOnGuestQty);
        payload.setAddOnScheduleId(addOnScheduleId);
        payload.setAddOnScheduleInventoryId(addOnScheduleInventoryId);
        // The resort code is added only when it is non-empty.
        if (rstCode != null && !TextUtils.isEmpty(rstCode)) {
            payload.setRstCode(rstCode);
        }
        binding.eventDetailsLayout.progressView2.setVisibility(View.VISIBLE);
        DataManager.getInstance().checkEventAvailability(payload, new DataManager.DataListener<BaseResponse<AvailabilityResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<AvailabilityResponse> data) {
                binding.eventDetailsLayout.progressView2.setVisibility(View.GONE);
                if (data != null && data.getResponse() != null && data.getResponse().isAvailable()) {
                    addToCart();
                } else {
                    revertRateTypesMap();
                    binding.addonErrorLayout.addonErrorModalDescription.setText(Html.fromHtml("<b>" + OEEIndexActivity.categoryName
                            + " - " + addOnName + "</b> " + getString(R.string.amount_of_guests_not_available_for_date)));
                    binding.addonErrorLayout.addonErrorModal.setVisibility(View.VISIBLE);
                    binding.addonErrorLayout.addonModalErrorButton.setOnClickListener(v -> binding.addonErrorLayout.addonErrorModal.setVisibility(View.GONE));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                revertRateTypesMap();
                binding.eventDetailsLayout.progressView2.setVisibility(View.GONE);
                String err = throwable.getMessage();
                Logger.error(OEEEventDetailsActivity.class, "Error: " + err);
                throwable.printStackTrace();
                ErrorParser.parseGeneralError(OEEEventDetailsActivity.this, throwable);
                error();
            }
        });
    }

    /**
     * Does nothing unless a snapshot was taken, which happens only on the edit path in
     * getAddonSchedule. It restores the saved rate counts on the edited cart entry.
     */
    private void revertRateTypesMap() {
        if (rateTypesMapBeforeEdits == null)
            return;
        // Also resets the shared selectedAddon, which is the object addToCart stores in the cart.
        Addon addon = OEECategoryResultsActivity.selectedAddon;
        addon.setAddOnRateTypesMap(rateTypesMapBeforeEdits);
        // EDIT_INDEX is -1 when nothing is being edited. In that case only selectedAddon is
        // restored.
        if (EDIT_INDEX != -1) {
            try {
                shoppingCarts.get(tripIndex).addonsInCart.get(EDIT_INDEX).setAddOnRateTypesMap(rateTypesMapBeforeEdits);
            } catch (IndexOutOfBoundsException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Checks all three inputs before returning, so every problem is highlighted at once. For
     * example, with a date chosen, the time still on its placeholder and 0 guests, errorCount is 2
     * and the revise toast shows. A null selection, from a spinner without an adapter, is not
     * counted. The server is asked only when errorCount is 0 and the network is available.
     */
    private void checkSubmit() {
        Object date = binding.eventDetailsLayout.dateSpinner.getSelectedItem();
        Object time = binding.eventDetailsLayout.timeSpinner.getSelectedItem();
        int errorCount = 0;

        if (date != null && date.toString().equals(getString(R.string.select_date))) {
            binding.eventDetailsLayout.dateSpinnerView.setBackgroundColor(Color.parseColor("#FFBBBB"));
            binding.eventDetailsLayout.eventAvailability.getParent()
                    .requestChildFocus(binding.eventDetailsLayout.eventAvailability, binding.eventDetailsLayout.eventAvailability);
            errorCount++;
        } else {
            binding.eventDetailsLayout.dateSpinnerView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        if (time != null && time.toString().equals(getString(R.string.select_time))) {
            binding.eventDetailsLayout.timeSpinnerView.setBackgroundColor(Color.parseColor("#FFBBBB"));
            binding.eventDetailsLayout.dateSpinnerView.getParent()
                    .requestChildFocus(binding.eventDetailsLayout.dateSpinnerView, binding.eventDetailsLayout.dateSpinnerView);
            errorCount++;
        } else {
            binding.eventDetailsLayout.timeSpinnerView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        if (addOnGuestQty == 0) {
            addonRatesRecyclerViewAdapter.setError(true);
            errorCount++;
        } else {
            // Re-applies the adapter's current counts as the user's selection, so the rows keep
            // showing them after validation.
            addonRatesRecyclerViewAdapter.setUserSpinnersSelection(addonRatesRecyclerViewAdapter.getRateTypesMap());
            addonRatesRecyclerViewAdapter.setError(false);
        }

        if (errorCount > 0) {
            Toast.makeText(this, getString(R.string.please_revise_highlighted_fields), Toast.LENGTH_LONG).show();
        } else {
            if (APIClient.isNetworkAvailable()) {
                checkAvailability();
            } else {
                Toast.makeText(this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Writes the picks into the shared selectedAddon. The date is parsed from the spinner text,
     * the start time is the part before " - ", and the duration is taken from the details or the
     * time range. The spinner positions are stored for later edits. The entry is appended, or
     * replaces the entry at EDIT_INDEX. After an edit, the cart opens; otherwise the added view
     * and banner show. Finally the controls are locked.
     */
    private void addToCart() {
        Addon addon = OEECategoryResultsActivity.selectedAddon;
        addon.inCart = true;
        try {
            addon.date = DateHelper.getDateReverseFormat(binding.eventDetailsLayout.dateSpinner.getSelectedItem().toString(), "EEEE, MMM dd, yyyy");
            // For example, "9:00 AM - 10:30 AM" gives "9:00 AM".
            addon.time = binding.eventDetailsLayout.timeSpinner.getSelectedItem().toString().split(" - ")[0];
            if (addonDuration <= 0) {
                addon.duration = StringHelper.getDuration(binding.eventDetailsLayout.timeSpinner.getSelectedItem().toString(), 0);
            } else {
                // For example, 90 gives "90 minutes approx.".
                addon.duration = addonDuration + " minutes approx.";
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }

        addon.addOnScheduleInventoryId = addOnScheduleInventoryId;
        addon.addOnScheduleId = addOnScheduleId;
        addon.setAddOnRateTypesMap(addonRatesRecyclerViewAdapter.getRateTypesMap());
        // Both positions count the placeholder at 0, which matches how setDates and the date
        // listener rebuild the spinners when the entry is reopened.
        addon.dateIndex = binding.eventDetailsLayout.dateSpinner.getSelectedItemPosition();
        addon.timeIndex = binding.eventDetailsLayout.timeSpinner.getSelectedItemPosition();
        addon.addOnGuestQty = addOnGuestQty;
        addon.totalPrice = addonRatesRecyclerViewAdapter.getTotalPrice();
        addon.addOnPolicyRef = addOnPolicyRef;

        if (EDIT_INDEX == -1) {
            shoppingCarts.get(tripIndex).addonsInCart.add(addon);
        } else {
            try {
                // When the saved index no longer fits the cart, the entry is appended instead.
                shoppingCarts.get(tripIndex).addonsInCart.set(EDIT_INDEX, addon);
            } catch (IndexOutOfBoundsException ex) {
                try {
                    shoppingCarts.get(tripIndex).addonsInCart.add(addon);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Reset so that a later add on this screen appends instead of replacing.
        EDIT_INDEX = -1;

        if (wasEdited) {
            wasEdited = false;
            IntentHelper.startOEEViewCartActivity(this, addon.addOnGroupName, addon.addOnName, menuElement);
            overridePendingTransition(0, 0);
        } else {
            binding.eventDetailsLayout.addToCartButton.setVisibility(View.GONE);
            binding.eventDetailsLayout.addedToCartView.setVisibility(View.VISIBLE);

            // update shopping cart
            try {
                binding.topNavBar.itemsInCart.setText(String.valueOf(shoppingCarts.get(tripIndex).addonsInCart.size()));
                if (shoppingCarts.get(tripIndex).addonsInCart.isEmpty())
                    binding.topNavBar.cart.setImageResource(R.drawable.cart_icon_lightgrey);
            } catch (IndexOutOfBoundsException ex) {
                binding.topNavBar.cart.setImageResource(R.drawable.cart_icon_lightgrey);
            }

            confirmationToast2(addon.addOnGroupName, "<b>" + addon.addOnName + "</b> " + getString(R.string.added_to_your_cart));
        }

        // Recounts the cart, then sets the badge and icon from the result.
        if (shoppingCarts != null && !shoppingCarts.isEmpty() && shoppingCarts.get(tripIndex) != null)
            items = shoppingCarts.get(tripIndex).addonsInCart.size();

        if (items > 0) {
            binding.topNavBar.itemsInCart.setText(String.valueOf(items));
            binding.topNavBar.itemsInCart.setVisibility(View.VISIBLE);
            binding.topNavBar.cart.setImageResource(R.drawable.cart_icon_white);
        } else {
            binding.topNavBar.itemsInCart.setVisibility(View.GONE);
            binding.topNavBar.cart.setImageResource(R.drawable.cart_icon_lightgrey);
        }

        // Locks the date, time and rate controls so the stored entry matches what is shown.
        binding.eventDetailsLayout.dateSpinner.setEnabled(false);
        binding.eventDetailsLayout.timeSpinner.setEnabled(false);
        addonRatesRecyclerViewAdapter.setUserSpinnersSelection(addonRatesRecyclerViewAdapter.getRateTypesMap());
        addonRatesRecyclerViewAdapter.setSpinnerClickable(false);
        addonRatesRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the same guests-not-available modal that checkAvailability shows for an unavailable
     * reply. The button only hides the modal.
     */
    private void error() {
        binding.addonErrorLayout.addonErrorModal.setVisibility(View.VISIBLE);
        binding.addonErrorLayout.addonErrorModalDescription.setText(Html.fromHtml("<b>" + OEEIndexActivity.categoryName
                + " - " + addOnName + "</b> " + getString(R.string.amount_of_guests_not_available_for_date)));
        binding.addonErrorLayout.addonModalErrorButton.setOnClickListener(v -> binding.addonErrorLayout.addonErrorModal.setVisibility(View.GONE));
    }

    /**
     * Fades in the banner with a plain header and HTML text. The ticks run on the timer's thread,
     * so every view change is posted through runOnUiThread.
     */
    public void confirmationToast2(String header, String text) {
        binding.confirmationLayout.toastAddon.setVisibility(View.VISIBLE);
        final Animation animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.modal_fade_in);
        final Animation animFadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.modal_fade_out);
        binding.confirmationLayout.toastAddon.startAnimation(animFadeIn);
        binding.confirmationLayout.messageAddon.setText(Html.fromHtml(text));
        binding.confirmationLayout.titleAddon.setText(header);

        final TimerTask task = new TimerTask() {
            private int ticks = 0;

            @Override
            public void run() {
                // Each tick is 100 ms. The fade-out starts at tick 25 (about 2.5 s), and at tick
                // 30 (about 3 s) the banner hides, the favourite button is clickable again and the
                // progress dialog closes. Each banner counts its own ticks, and a new banner stops
                // the previous one's timer.
                ++ticks;
                if (ticks == 25) {
                    OEEEventDetailsActivity.this.runOnUiThread(() -> binding.confirmationLayout.toastAddon.startAnimation(animFadeOut));
                }
                if (ticks >= 30) {
                    OEEEventDetailsActivity.this.runOnUiThread(() -> {
                        binding.confirmationLayout.toastAddon.setVisibility(View.GONE);
                        binding.eventDetailsLayout.imageScrollerLayout.favourite.setClickable(true);
                        safeClose(mProgressDialog);
                    });
                    cancel();
                }
            }
        };
        if (confirmationTimer != null)
            confirmationTimer.cancel();
        confirmationTimer = new Timer();
        confirmationTimer.schedule(task, 100, 100);
    }

    /**
     * Send Favorite to make API call
     */
    private void sendFavorite(String favoriteId, String type) {
        // On a non-null reply, shows the added banner. The favourites are then reloaded for the
        // current booking's resort code, so a later delete can find this favourite's id. An error
        // undoes the heart flip and makes the heart clickable again.
        GuestFavorite favorite = new GuestFavorite(favoriteId, type);
        mProgressDialog.show();
        DataManager.getInstance().sendFavourite(favorite, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> data) {
                if (data != null) {
                    Logger.debug(OEEEventDetailsActivity.class, "Favorite call executed successfully");
                    confirmationToast2(OEECategoryResultsActivity.selectedAddon.addOnGroupName,
                            "<b>" + addOnName + "</b>  " + getString(R.string.added_to_your_favorites));
                }
                reloadFavorites(user.futureBookings.get(tripIndex).rstCode);
                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable throwable) {
                String err = throwable.getMessage();
                Logger.error(OEEEventDetailsActivity.class, "Error: " + err);
                throwable.printStackTrace();
                safeClose(mProgressDialog);
                // Undoes the fill made in the click handler.
                isFavorite = false;
                binding.eventDetailsLayout.imageScrollerLayout.favourite.setImageResource(R.drawable.ic_favorite_border_white_36dp);
                binding.eventDetailsLayout.imageScrollerLayout.favourite.setClickable(true);
            }
        });
    }

    /**
     * Delete favorite with api call
     */
    private void deleteFavorite(String favoriteId) {
        // On a non-null reply, shows the removed banner, then reloads the favourites. An error
        // turns the heart back to filled and makes it clickable again.
        mProgressDialog.show();
        DataManager.getInstance().deleteFavorite(favoriteId, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> data) {
                if (data != null) {
                    confirmationToast2(OEECategoryResultsActivity.selectedAddon.addOnGroupName,
                            "<b>" + addOnName + "</b>  " + getString(R.string.removed_from_your_favorites));
                }
                reloadFavorites(user.futureBookings.get(tripIndex).rstCode);
                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable throwable) {
                String err = throwable.getMessage();
                Logger.error(OEEEventDetailsActivity.class, "Error: " + err);
                throwable.printStackTrace();
                safeClose(mProgressDialog);
                isFavorite = true;
                binding.eventDetailsLayout.imageScrollerLayout.favourite.setImageResource(R.drawable.ic_favorite_white_36dp);
                binding.eventDetailsLayout.imageScrollerLayout.favourite.setClickable(true);
            }
        });
    }

    /**
     * Hides the bottom navigation bar while the keyboard is open and shows it again when it
     * closes.
     */
    private void setKeyboardListener(View view) {
        DeviceHelper.setKeyboardListener(view, isOpen ->
                binding.bottomNavBar.bottomNavBarLayout.setVisibility(isOpen ? View.GONE : View.VISIBLE));
    }

    /**
     * Negative totals are shown as zero, and Locale.US fixes the decimal point. For example, 123.4
     * shows as "US$ 123.40" and -5 as "US$ 0.00".
     */
    @Override
    public void onEventPriceUpdate(double total) {
        if (total <= 0)
            total = 0;

        binding.eventDetailsLayout.eventTotalPrice.setText(String.format(Locale.US, "US$ %.2f", total));
    }

    /**
     * Stored for checkSubmit's zero check and for the availability payload's guest quantity.
     */
    @Override
    public void onGuestCountUpdate(int guests) {
        addOnGuestQty = guests;
    }
}
