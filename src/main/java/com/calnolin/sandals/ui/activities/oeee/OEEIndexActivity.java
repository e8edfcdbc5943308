/*
 * Android screen that lists add-on categories for a booking or resort, shows the cart badge and
 * opens the chosen category's results. onCreate reads the booking number, resort code and toolbar
 * item from the intent, and falls back to the static booking on OnResortMainMenuActivity. With a
 * resort code, categories come from getCategories followed by getFeaturedAddons; without one, they
 * are copied from the static booking. getBookingOrders runs separately and only decides whether
 * the purchased-extras button appears. A Timer polls static flags shared with
 * OnResortMainMenuActivity to auto-open a deep-linked category, then finishes this screen.
 */
package com.calnolin.sandals.ui.activities.oeee;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.BookingOrder;
import com.calnolin.sandals.data.remote.model.BookingOrdersResponse;
import com.calnolin.sandals.data.remote.model.CategoriesResponse;
import com.calnolin.sandals.data.remote.model.FeaturedAddon;
import com.calnolin.sandals.data.remote.model.FeaturedAddonsResponse;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.databinding.ActivityOeeindexBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.ResortHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.ShoppingCart;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.activities.Category;
import com.calnolin.sandals.ui.activities.resorts.OnResortMainMenuActivity;
import com.calnolin.sandals.ui.adapters.recyclerview.addons.CategoryRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class OEEIndexActivity extends BaseActivity {
    private ActivityOeeindexBinding binding;
    /**
     * Add-on count of the current trip's cart, set in setShoppingCart; the cart button only opens
     * the cart while it is above zero.
     */
    private int itemCount = 0;
    public static final String EXTRA_BOOKING_NUMBER = "EXTRA_BOOKING_NUMBER";
    public static final String EXTRA_RST_CODE = "EXTRA_RST_CODE";
    /**
     * Taken from the intent, where a missing extra gives 0, or else from the static booking; it is
     * passed on to the category results screen.
     */
    private long bookingNumber;
    /**
     * When non-empty, categories are fetched from the network and the subtitle uses this resort's
     * name; viewCategory may fill it from the static booking.
     */
    private String rstCode;
    public static final String EXTRA_CATEGORY = "EXTRA_CATEGORY";
    /**
     * The adapter is built on this same list instance, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<Category> categories;
    private CategoryRecyclerViewAdapter categoryRecyclerViewAdapter;
    /**
     * Toolbar item passed through to every screen started from here; HOME is highlighted when it
     * is null.
     */
    private BottomToolbarMenuElement menuElement;
    /**
     * Static and set from each picked category's name. A category with an empty name resets it to
     * an empty string.
     */
    public static String categoryName = "";
    /**
     * Shared between the timer task and its posted block: 1 means a deep-linked category was
     * opened, so the timer stops and this screen finishes.
     */
    public static int backToMainClose = 0;
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOeeindexBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons2();
        if (getIntent() != null) {
            menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, (menuElement == null ? BottomToolbarMenuElement.HOME : menuElement));
            bookingNumber = getIntent().getLongExtra(EXTRA_BOOKING_NUMBER, 0);
            rstCode = getIntent().getStringExtra(EXTRA_RST_CODE);
        }
        // Example: an intent without a booking number gives 0, so the static booking's number is
        // used if it is positive; otherwise no orders are fetched.
        if (bookingNumber > 0) {
            getBookingOrders(bookingNumber);
        } else {
            if (OnResortMainMenuActivity.booking != null) {
                if (OnResortMainMenuActivity.booking.bookingNumber > 0) {
                    bookingNumber = OnResortMainMenuActivity.booking.bookingNumber;

                    getBookingOrders(OnResortMainMenuActivity.booking.bookingNumber);
                }
            }
        }
        binding.topNavBar.inCartButton.setVisibility(View.VISIBLE);
        binding.topNavBar.inCartButton.setOnClickListener(v -> {
            if (itemCount > 0) {
                IntentHelper.startOEEViewCartActivity(this, menuElement);
            }
        });
        // The name looked up from the resort code wins over the static resort's name; with
        // neither, the subtitle keeps its layout text.
        if (!TextUtils.isEmpty(rstCode)) {
            binding.oeeIndexLayout.subtitle.setText(getString(R.string.select_a_category_to_view_extras, ResortHelper.getResortNameByRstCode(rstCode)));
        } else if (OnResortMainMenuActivity.resort != null) {
            binding.oeeIndexLayout.subtitle.setText(getString(R.string.select_a_category_to_view_extras, OnResortMainMenuActivity.resort.resortName));
        }
        // Must come after the intent extras are read, because it branches on rstCode.
        setCategoriesRecyclerView();

        binding.oeeIndexLayout.purchasedExtrasButton.setOnClickListener(v -> {
            IntentHelper.startOEEAlreadyPurchasedActivity(this, menuElement);
        });

        //Timer that auto-opens the deep linked add-on category once categories are loaded
        backToMainClose = 0;  //initialize
        // Created on the main thread in onCreate, so posted blocks run there, which viewCategory
        // needs because it starts an activity.
        final Handler handler = new Handler();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread. The flag is set by a block posted on an earlier tick,
                // so finishing happens about one period (200 ms) after the category opens.
                if (backToMainClose == 1) {
                    backToMainClose = 0;
                    cancel();
                    finish();
                }
                handler.post(() -> {

                    // categoriesDone is reset at once so the deep link is handled only a single
                    // time, even though the timer keeps firing.
                    if (OnResortMainMenuActivity.deepLinkAddon && OnResortMainMenuActivity.categoriesDone == 1) {
                        OnResortMainMenuActivity.categoriesDone = 0;
                        // Every category whose id matches the deep-linked id is opened.
                        for (int i =0; i<OnResortMainMenuActivity.booking.categories.size(); i++) {
                            if (OnResortMainMenuActivity.booking.categories.get(i).categoryId == OnResortMainMenuActivity.deepLinkAddonCategoryId) {
                                Category category = OnResortMainMenuActivity.booking.categories.get(i);
                                viewCategory(category);
                                backToMainClose = 1;  //will unschedule timer
                            }
                        }
                    }

                });
            }
        };
        timer = new Timer();
        // The first run comes after 100 ms and then every 200 ms on the Timer's own thread. The
        // Timer is cancelled from inside the task once backToMainClose is 1, or when this screen
        // is destroyed.
        timer.schedule(task, 100, 200);     //100ms start, test every 200 ms

    }

    private void setCategoriesRecyclerView() {
        categories = new ArrayList<>();
        categoryRecyclerViewAdapter = new CategoryRecyclerViewAdapter(this, categories);
        // A span count of 1 makes the grid a single vertical column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        binding.oeeIndexLayout.categoryRecyclerView.setLayoutManager(gridLayoutManager);
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        binding.oeeIndexLayout.categoryRecyclerView.setItemAnimator(defaultItemAnimator);
        binding.oeeIndexLayout.categoryRecyclerView.setAdapter(categoryRecyclerViewAdapter);

        // With a resort code, the list starts empty and is filled asynchronously; otherwise it is
        // filled right away from the static booking.
        if (!TextUtils.isEmpty(rstCode)) {
            getCategories(rstCode);
        } else if (OnResortMainMenuActivity.booking != null){
            if (OnResortMainMenuActivity.booking.categories != null) {
                for (Category c : OnResortMainMenuActivity.booking.categories) {
                    String catName = c.categoryName;
                    Logger.debug(OEEIndexActivity.class, "Cat: " + catName);
                    categories.add(c);
                }
                categoryRecyclerViewAdapter.notifyDataSetChanged();
            }
        }

        // Each tapped category is opened only when the network is up; otherwise a long toast is
        // shown.
        categoryRecyclerViewAdapter.getPositionClicks().subscribe(category -> {
            if (APIClient.isNetworkAvailable()) {
                viewCategory(category);
            } else {
                Toast.makeText(this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the polling task so it cannot post work or call finish after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SandalsApplication.trackScreen(this, "Vacation Extras",
                getClass().getSimpleName());
        // Runs on every resume, so the badge reflects changes made on other screens, such as the
        // cart.
        setShoppingCart();
    }

    private void setShoppingCart() {
        // shoppingCarts and tripIndex come from BaseActivity; only the cart at tripIndex is
        // counted.
        if (shoppingCarts != null && !shoppingCarts.isEmpty()) {
            ShoppingCart shoppingCart = shoppingCarts.get(tripIndex);
            if (shoppingCart != null && shoppingCart.getAddonsInCart() != null) {
                itemCount = shoppingCart.getAddonsInCart().size();
            }
        }
        // Example: three add-ons show "3" with the white cart icon; zero hides the badge and uses
        // the light grey icon.
        if (itemCount > 0) {
            binding.topNavBar.itemsInCart.setText(String.valueOf(itemCount));
            binding.topNavBar.itemsInCart.setVisibility(View.VISIBLE);
            binding.topNavBar.cart.setImageResource(R.drawable.cart_icon_white);
        } else {
            binding.topNavBar.itemsInCart.setVisibility(View.GONE);
            binding.topNavBar.cart.setImageResource(R.drawable.cart_icon_lightgrey);
        }
    }

    private void viewCategory(Category category) {
        // Known API names are matched case-insensitively and mapped to display strings; the last
        // two are trimmed first, so " SWEET INDULGENCES " matches but " TOURS" falls through
        // unchanged.
        if (!TextUtils.isEmpty(category.categoryName)) {
            String apiCategoryName = category.categoryName;
            if (apiCategoryName.equalsIgnoreCase("SPAS")) {
                categoryName = getString(R.string.spas);
            } else if (apiCategoryName.equalsIgnoreCase("TOURS")) {
                categoryName = getString(R.string.tours_excursions);
            } else if (apiCategoryName.equalsIgnoreCase("SCUBA DIVE")) {
                categoryName = getString(R.string.scuba_dive_courses);
            } else if (apiCategoryName.equalsIgnoreCase("PHOTOGRAPHY")) {
                categoryName = getString(R.string.professional_portrait_sessions);
            } else if (apiCategoryName.trim().equalsIgnoreCase("SWEET INDULGENCES")) {
                categoryName = getString(R.string.sweet_indulgences);
            } else if (apiCategoryName.trim().equalsIgnoreCase("EPIX PRIVATE PHOTOSHOOT")) {
                categoryName = getString(R.string.epix_studio_portrait_session);
            } else {
                categoryName = apiCategoryName;
            }
        } else {
            categoryName = "";
        }
        // Overwrites the Category's own name, so the list entry, the analytics event and the next
        // screen all see the display name.
        category.categoryName = categoryName;

        //"view_item_list" event for when the customer visits an extras category

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        // The id goes in ITEM_ID, while the display name fills both ITEM_NAME and ITEM_CATEGORY.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(category.categoryId));
        //use categoryName not categoryId
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, category.categoryName);
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category.categoryName);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle);

        //Pass rstCode to the Category Result Activity

        if (TextUtils.isEmpty(rstCode) && OnResortMainMenuActivity.booking != null) {
            rstCode = OnResortMainMenuActivity.booking.rstCode;
        }
        IntentHelper.startOEECategoryResultsActivity(this, category, bookingNumber, rstCode, menuElement);
        // Zero animation resources turn off the transition for the screen just started.
        overridePendingTransition(0, 0);
    }

    private void getBookingOrders(long bookingNumber) {
        // The dialog is closed on both the success and error paths.
        mProgressDialog.show();
        DataManager.getInstance().getBookingOrders(bookingNumber, new DataManager.DataListener<BaseResponse<BookingOrdersResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<BookingOrdersResponse> data) {
                if (data != null && data.getResponse() != null) {
                    List<BookingOrder> bookingOrders = data.getResponse().getOrders();
                    Logger.debug(OEEIndexActivity.class, bookingNumber + " orders " + String.valueOf(bookingOrders));
                    // The purchased-extras button is shown only when the first order carries a
                    // positive booking number; otherwise it keeps its layout visibility.
                    if (bookingOrders != null && !bookingOrders.isEmpty() && bookingOrders.get(0).getBookingNumber() > 0) {
                        binding.oeeIndexLayout.purchasedExtrasButton.setVisibility(View.VISIBLE);
                    } else {
                        Logger.debug(OEEIndexActivity.class, "booking has no orders");
                    }
                }
                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable throwable) {
                safeClose(mProgressDialog);
                Logger.error(OEEIndexActivity.class, "Error: " + throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }

    private void getCategories(String rstCode) {
        // The dialog is closed in getFeaturedAddons, which runs after this call whether it
        // succeeds or fails.
        mProgressDialog.show();
        DataManager.getInstance().getCategories(rstCode, new DataManager.DataListener<BaseResponse<CategoriesResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<CategoriesResponse> data) {
                if (data != null && data.getResponse() != null) {
                    List<Category> categories = data.getResponse().getCategories();
                    // An empty or missing result leaves the current list as it is; otherwise the
                    // list is replaced.
                    if (categories != null && !categories.isEmpty()) {
                        // Qualified because the local categories variable shadows the field.
                        OEEIndexActivity.this.categories.clear();
                        OEEIndexActivity.this.categories.addAll(categories);
                    }
                }
                // The adapter is not notified here; getFeaturedAddons does that after it appends
                // its own entries.
                getFeaturedAddons(rstCode);
            }

            @Override
            public void onError(Throwable throwable) {
                Logger.error(OnResortMainMenuActivity.class, "Error: " + throwable.getMessage());
                throwable.printStackTrace();
                getFeaturedAddons(rstCode);
            }
        });
    }

    private void getFeaturedAddons(String rstCode) {
        DataManager.getInstance().getFeaturedAddons(rstCode, new DataManager.DataListener<BaseResponse<FeaturedAddonsResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<FeaturedAddonsResponse> data) {
                if (data != null && data.getResponse() != null) {
                    List<FeaturedAddon> featuredAddons = data.getResponse().getFeaturedAddons();
                    if (featuredAddons != null && !featuredAddons.isEmpty()) {
                        // Each featured add-on is turned into a Category and appended after the
                        // API categories, using its group name as the category name.
                        for (FeaturedAddon addon : featuredAddons) {
                            Category category = new Category();
                            category.categoryId = addon.getCategoryId();
                            category.categoryName = addon.getGroupName();
                            if(!TextUtils.isEmpty(addon.getImage())){
                                if(addon.getImage().startsWith("http://")){
                                    category.categoryImage = addon.getImage().replace("http://","https://");
                                }else{
                                    category.categoryImage = addon.getImage();
                                }
                            }else{
                                // A missing image is stored as an empty string rather than null.
                                category.categoryImage = "";
                            }

                            categories.add(category);
                        }
                    }
                }
                // A single notify after all appends refreshes both the fetched and the featured
                // categories.
                categoryRecyclerViewAdapter.notifyDataSetChanged();
                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable throwable) {
                Logger.error(OnResortMainMenuActivity.class, "Error: " + throwable.getMessage());
                throwable.printStackTrace();
                // Also notifies on error, so categories loaded by getCategories still appear.
                categoryRecyclerViewAdapter.notifyDataSetChanged();
                safeClose(mProgressDialog);
            }
        });
    }
}
