/*
 * Shows one resort's menu screen from the Resort passed in the intent. onCreate saves the resort's
 * brand, short title and "city, country" line to PrefHelper, starts the image-scroller download
 * and wires the learn-more link. It then fills a 3-column grid of menu tiles whose on/off state
 * comes from PrefHelper's menu status map. Tile clicks arrive through the adapter's click stream
 * and open the matching screen. This activity is registered as InitialLoad's favorites listener in
 * onCreate and onResume and removed in onDestroy.
 */
package com.calnolin.sandals.ui.activities.resorts;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.resort.ResortImagesResponse;
import com.calnolin.sandals.databinding.ActivityResortDetailsBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.helpers.ResortHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.InitialLoad;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.resort.Resort;
import com.calnolin.sandals.models.resort.ResortMenuItem;
import com.calnolin.sandals.ui.adapters.recyclerview.resorts.ResortMenuRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ResortDetailsActivity extends BaseActivity implements InitialLoad.FavoritesCallBackListener {

    public static final String EXTRA_RESORT_INFO = "EXTRA_RESORT_INFO";
    public static final String EXTRA_COUNTRY_NAME = "EXTRA_COUNTRY_NAME";
    /**
     * Upper limit on the number of image URLs requested for the header scroller.
     */
    public static final int MAX_IMAGES_COUNT = 10;

    private ActivityResortDetailsBinding binding;
    private ResortMenuRecyclerViewAdapter resortMenuRecyclerViewAdapter;
    private Resort resort;
    private String countryCode;
    /**
     * Set to HOME in onCreate, highlighted in the bottom toolbar and passed to most screens opened
     * from the menu.
     */
    private BottomToolbarMenuElement menuElement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityResortDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent() != null) {
            // The resort arrives as a Serializable extra. If it is missing, nothing
            // resort-specific is set up and the grid still builds with no Golf Shuttle tile.
            resort = (Resort) getIntent().getSerializableExtra(EXTRA_RESORT_INFO);
            String countryName = getIntent().getStringExtra(EXTRA_COUNTRY_NAME);
            if (resort != null) {
                InitialLoad.setFavoritesCallBackListener(this);
                reloadFavorites(resort.getRstCode());
                getResortImages(resort.getFullResortBrandName(), resort.getRstCode());
                setLearnMoreClick(resort.getResortShortname());
                // The brand must be stored before setResortsRecyclerView runs, because
                // initMenuItemsList reads it back to label the Club Sandals / Concierge tile.
                PrefHelper.setResortBrand(this, resort.getResortBrand());
                // replace removes every occurrence, not just a leading one; for example "Sandals
                // Royal Bahamian" is stored as "Royal Bahamian".
                String shortResortName = resort.getResortShortname().replace("Sandals ", "")
                        .replace("Beaches ", "");
                PrefHelper.setResortTitle(this, shortResortName);
                // Joins the resort city and the country-name extra, for example "Negril" and
                // "Jamaica" give "Negril, Jamaica".
                String description = resort.getResortCity() + ", " + countryName;
                PrefHelper.setResortTitleDescription(this, description);
                setButtons2();
            }
        } else {
            setButtons();
        }

        menuElement = BottomToolbarMenuElement.HOME;
        BottomToolbarMenuManager.highlightMenuItem(binding.getRoot(), menuElement);

        setResortsRecyclerView();

        setOnMenuItemClick();

    }

    /**
     * Shows the progress dialog, then asks DataManager for up to MAX_IMAGES_COUNT image URLs. The
     * dialog is closed on both the success path and the error path.
     */
    private void getResortImages(String resortBrand, String rstCode) {
        mProgressDialog.show();
        DataManager.getInstance().getResortImages(resortBrand, rstCode, MAX_IMAGES_COUNT,
                new DataManager.DataListener<BaseResponse<ResortImagesResponse>>() {

                    @Override
                    public void onDataLoaded(BaseResponse<ResortImagesResponse> data) {
                        List<String> images = data.getResponse().getImages();
                        // A null or empty list leaves the scroller as it is. Only a failed request
                        // hides it.
                        if (images != null && !images.isEmpty()) {
                            // imageScroller takes an array, so the list is copied into a String[]
                            // of the same length.
                            String[] urls = images.toArray(new String[0]);
                            imageScroller(urls);
                        }
                        safeClose(mProgressDialog);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        binding.imageScrollerView.setVisibility(View.GONE);
                        safeClose(mProgressDialog);
                    }

                });
    }

    private void setResortsRecyclerView() {
        resortMenuRecyclerViewAdapter = new ResortMenuRecyclerViewAdapter(this, initMenuItemsList());
        // Three columns, so the eight fixed tiles lay out as rows of 3, 3 and 2, and a Golf
        // Shuttle tile completes the third row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.resortMenuRecyclerView.setHasFixedSize(false);
        binding.resortMenuRecyclerView.setLayoutManager(layoutManager);
        binding.resortMenuRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.resortMenuRecyclerView.setAdapter(resortMenuRecyclerViewAdapter);
    }

    /**
     * Builds the tiles in grid order. Each name is looked up in the status map. True gives the
     * normal icon and an active item. False or a missing key gives the faded icon and an inactive
     * item, which stays visible but is ignored on click. The names must match the case labels in
     * setOnMenuItemClick exactly.
     */
    private List<ResortMenuItem> initMenuItemsList() {
        List<ResortMenuItem> menuItems = new ArrayList<>();
        Boolean checkRestaurants = PrefHelper.getResortMenuStatusMap(getApplicationContext()).get("Restaurants");
        if (checkRestaurants != null && checkRestaurants) {
            menuItems.add(new ResortMenuItem("Restaurants", R.drawable.menu_restaurants, true));
        } else {
            menuItems.add(new ResortMenuItem("Restaurants", R.drawable.menu_restaurants_faded, false));
        }
        Boolean checkResortActivities = PrefHelper.getResortMenuStatusMap(getApplicationContext()).get("Resort Activities");
        if (checkResortActivities != null && checkResortActivities) {
            menuItems.add(new ResortMenuItem("Resort Activities", R.drawable.menu_included_activities, true));
        } else {
            menuItems.add(new ResortMenuItem("Resort Activities", R.drawable.menu_included_activities_faded, false));
        }
        Boolean checkResortShop = PrefHelper.getResortMenuStatusMap(getApplicationContext()).get("Resort Shop");
        if (checkResortShop != null && checkResortShop) {
            menuItems.add(new ResortMenuItem("Resort Shop", R.drawable.menu_resort_shop, true));
        } else {
            menuItems.add(new ResortMenuItem("Resort Shop", R.drawable.menu_resort_shop_faded, false));
        }
        // Non-Sandals brands show the same entry as "Concierge"
        Boolean checkClubSandals = PrefHelper.getResortMenuStatusMap(getApplicationContext()).get("Club Sandals");
        if (checkClubSandals != null && checkClubSandals) {
            // A stored brand of "S", in any case, gives the label "Club Sandals" and anything else
            // gives "Concierge". Both labels lead to the same screen on click.
            menuItems.add(new ResortMenuItem(PrefHelper.getResortBrand(getApplicationContext()).equalsIgnoreCase("S") ? "Club Sandals" : "Concierge", R.drawable.menu_club_sandals, true));
        } else {
            menuItems.add(new ResortMenuItem(PrefHelper.getResortBrand(getApplicationContext()).equalsIgnoreCase("S") ? "Club Sandals" : "Concierge", R.drawable.menu_club_sandals_faded, false));
        }
        Boolean checkPhotoShop = PrefHelper.getResortMenuStatusMap(getApplicationContext()).get("Photo Shop");
        if (checkPhotoShop != null && checkPhotoShop) {
            menuItems.add(new ResortMenuItem("Photo Shop", R.drawable.menu_photo_shop, true));
        } else {
            menuItems.add(new ResortMenuItem("Photo Shop", R.drawable.menu_photo_shop_faded, false));
        }
        Boolean checkResortMap = PrefHelper.getResortMenuStatusMap(getApplicationContext()).get("Resort Map");
        if (checkResortMap != null && checkResortMap) {
            menuItems.add(new ResortMenuItem("Resort Map", R.drawable.menu_resort_map, true));
        } else {
            menuItems.add(new ResortMenuItem("Resort Map", R.drawable.menu_resort_map_faded, false));
        }
        Boolean checkLocalWeather = PrefHelper.getResortMenuStatusMap(getApplicationContext()).get("Local Weather");
        if (checkLocalWeather != null && checkLocalWeather) {
            menuItems.add(new ResortMenuItem("Local Weather", R.drawable.menu_local_weather, true));
        } else {
            menuItems.add(new ResortMenuItem("Local Weather", R.drawable.menu_local_weather_faded, false));
        }
        Boolean checkFavorites = PrefHelper.getResortMenuStatusMap(getApplicationContext()).get("Favorites");
        if (checkFavorites != null && checkFavorites) {
            menuItems.add(new ResortMenuItem("Favorites", R.drawable.menu_favs_white, true));
        } else {
            menuItems.add(new ResortMenuItem("Favorites", R.drawable.menu_favs_white_faded, false));
        }
        Boolean checkGolfShuttle = PrefHelper.getResortMenuStatusMap(getApplicationContext()).get("Golf Shuttle");
        // Unlike the other tiles, Golf Shuttle has no faded version. It is added only when its
        // flag is true, a resort was passed in, and ResortHelper lists the resort code. Otherwise
        // it is left out of the grid.
        if (checkGolfShuttle != null && checkGolfShuttle && resort != null) {
            if (ResortHelper.isGolfShuttleResort(resort.getRstCode())) {
                menuItems.add(new ResortMenuItem("Golf Shuttle", R.drawable.menu_golf_shuttle, true));
            }
        }

        return menuItems;
    }

    private void setOnMenuItemClick() {
        // Each click runs checks in order: network first, with a toast and no navigation when
        // offline; then the resort, with silent return when it is null; then the item's active
        // flag.
        resortMenuRecyclerViewAdapter.getPositionClicks().subscribe(resortMenuItem -> {
            String resortMenuItemName = resortMenuItem.getName();
            Logger.debug(ResortDetailsActivity.class, "OnClick: " + resortMenuItemName);

            if (!APIClient.isNetworkAvailable()) {
                Toast.makeText(this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
                return;
            }
            if (resort == null) {
                return;
            }

            if (resortMenuItem.isActive()) {
                // Dispatches on the display name, so an unmatched name does nothing.
                switch (resortMenuItem.getName()) {
                    case "Restaurants":
                        // Resets the selected booking to 0 before opening restaurants for the
                        // resort.
                        user.userBookingSelected = 0L;
                        IntentHelper.startRestaurantsActivity(this, resort.getRstCode(), false, menuElement, resort.countryCode);
                        break;
                    case "Resort Activities":
                        IntentHelper.startIncludedActivitiesIndexActivity(this, resort.getRstCode(), menuElement);
                        break;
                    case "Concierge":
                    case "Club Sandals":
                        IntentHelper.startClubSandalsActivity(this, resort.getResortBrand(), menuElement);
                        break;
                    case "Resort Map":
                        IntentHelper.startResortMapActivity(this, resort.getRstCode(), menuElement);
                        break;
                    case "Photo Shop":
                        IntentHelper.startPhotoShopActivity(this, false, menuElement);
                        break;
                    case "Resort Shop":
                        IntentHelper.startResortShopActivity(this, resort.getRstCode(), menuElement);
                        break;
                    case "Local Weather":
                        IntentHelper.startLocalWeatherActivity(this, resort.rstCode, menuElement);
                        break;
                    case "Golf Shuttle":
                        IntentHelper.startGolfShuttleActivity(this, resort.getRstCode());
                        break;
                    case "Favorites":
                        IntentHelper.startFavoritesActivity(this, resort.getRstCode(), false, menuElement);
                        break;
                }
            }
        });
    }

    private void setLearnMoreClick(String resortShortname) {
        // With an empty short name the learn-more text keeps its layout default and gets no click
        // handler.
        if (!TextUtils.isEmpty(resortShortname)) {
            binding.learnMoreText.setText(getString(R.string.learn_more_about, resortShortname));
            binding.learnMoreText.setOnClickListener(view -> {
                // A stored country code of "GB" opens the resort's UK home URL, and any other code
                // opens the general resort URL. The lambda reads the resort field, which is
                // non-null because this method is only called when a resort was found.
                if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) {
                    IntentHelper.openLink(ResortDetailsActivity.this, resort.getResortUKHomeUrl());
                } else {
                    IntentHelper.openLink(ResortDetailsActivity.this, resort.getResortUrl());
                }
            });
        }
    }

    @Override
    public void onFavoritesUpdate(int count) {
        Logger.debug(ResortDetailsActivity.class, "favorites count: " + count);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the favorites listener after the activity is torn down, pairing with the
        // registrations in onCreate and onResume.
        InitialLoad.setFavoritesCallBackListener(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers again on every resume, so this activity is the listener whenever it is in the
        // foreground.
        InitialLoad.setFavoritesCallBackListener(this);
        SandalsApplication.trackScreen(this, "Resort Menu", this.getClass().getSimpleName());
    }

}
