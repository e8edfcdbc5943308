/*
 * Hosts a restaurant list for one resort as three swipeable pages (all, open now, my favorites)
 * driven by a tab switcher, and handles favorite toggles raised by the restaurant list adapter.
 * onCreate reads the resort code and menu flag from the launching intent and hands them to every
 * page through per-page argument bundles, so the intent must be read before the pager is built.
 * Favorite changes go through DataManager, then reloadFavorites refreshes the favorites for the
 * resort, and the progress dialog is closed whichever way that chain ends. The stored restaurant
 * filter selection is reset both on creation and on destruction.
 */
package com.calnolin.sandals.ui.activities.reustarant.old;

import android.os.Bundle;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.abs.FavoriteType;
import com.calnolin.sandals.data.remote.model.favorites.FavoritesResponse;
import com.calnolin.sandals.data.remote.model.guests.GuestFavorite;
import com.calnolin.sandals.data.remote.repository.RestaurantsRepository;
import com.calnolin.sandals.databinding.ActivityRestaurantsOldBinding;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.models.restaurant.Restaurant;
import com.calnolin.sandals.ui.adapters.recyclerview.restaurants.RestaurantsRecyclerOldViewAdapter;
import com.calnolin.sandals.ui.adapters.viewpager.SmartPagerAdapter;
import com.calnolin.sandals.ui.fragments.restaurants.old.RestaurantsMyFavoritesOldFragment;
import com.calnolin.sandals.ui.fragments.restaurants.old.RestaurantsViewAllOldFragments;
import com.calnolin.sandals.ui.fragments.restaurants.old.RestaurantsViewOldOpenFragments;

import java.util.ArrayList;

public class RestaurantsOldActivity extends BaseActivity implements RestaurantsRecyclerOldViewAdapter.OnFavoriteClickListener {
    /**
     * Extra keys shared with the pages; the code below repeats the same values as string literals,
     * so changing a constant's value would make it differ from the keys actually written and read.
     */
    public static final String EXTRA_COUNTRY_CODE = "EXTRA_COUNTRY_CODE";
    public static final String EXTRA_MENU_AVAILABLE = "EXTRA_MENU_AVAILABLE";
    public static final String EXTRA_RESTAURANTS_TYPE = "EXTRA_RESTAURANTS_TYPE";
    public static final String EXTRA_RST_CODE = "EXTRA_RST_CODE";
    public static final String RESTAURANT = "RESTAURANT";
    /**
     * View binding inflated in onCreate; every other method reaches the views through it.
     */
    private ActivityRestaurantsOldBinding binding;
    /**
     * Copied from the intent in onCreate and stays false when the extra is absent.
     */
    private boolean menuAvailable;
    /**
     * Resort code from the intent, null when the extra is absent; it goes to every page and to
     * reloadFavorites after each favorite change.
     */
    private String rstCode;

    @Override
    protected void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        this.binding = ActivityRestaurantsOldBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        setButtons2();
        if (getIntent() != null) {
            this.rstCode = getIntent().getStringExtra("EXTRA_RST_CODE");
            this.menuAvailable = getIntent().getBooleanExtra("EXTRA_MENU_AVAILABLE", false);
        }
        // Clearing the saved filter selection makes each visit start with no restaurant filters
        // applied.
        PrefHelper.setSelectedRestaurantFilters(getApplicationContext(), new ArrayList<>());
        // The pager must be built after rstCode and menuAvailable are read, because each page
        // bundle captures their values at this point; the tabs come after the pager because their
        // listener drives it.
        setViewPager();
        setTabs();
    }

    private void setTabs() {
        // Titles are given in the same order the pages are added in setViewPager, so a tab's
        // position equals its page index, e.g. tab 1 shows the open-now page.
        this.binding.restaurantsTabs.setText(getString(R.string.restaurants_view_all).toUpperCase(), getString(R.string.restaurants_open_now).toUpperCase(), getString(R.string.restaurants_my_favorites).toUpperCase());
        this.binding.restaurantsTabs.setOnSwitchListener((position, title) -> {
            this.binding.navigationViewPager.setCurrentItem(position);
            this.binding.navigationViewPager.invalidate();
        });
        // Starts on the first tab, matching the pager's initial page 0.
        this.binding.restaurantsTabs.setSelectedTab(0);
    }

    private void setViewPager() {
        SmartPagerAdapter smartFragmentStatePagerAdapter = new SmartPagerAdapter(getSupportFragmentManager());
        Bundle bundle = new Bundle();
        // Each page gets its own bundle that differs only in the list type ALL, OPEN or FAVORITES;
        // the resort code and menu flag are the same in all three.
        bundle.putString("EXTRA_RESTAURANTS_TYPE", "ALL");
        bundle.putString("EXTRA_RST_CODE", this.rstCode);
        bundle.putBoolean("EXTRA_MENU_AVAILABLE", this.menuAvailable);
        smartFragmentStatePagerAdapter.addFragments(RestaurantsViewAllOldFragments.createFragment(bundle));
        Bundle bundle2 = new Bundle();
        bundle2.putString("EXTRA_RESTAURANTS_TYPE", "OPEN");
        bundle2.putString("EXTRA_RST_CODE", this.rstCode);
        bundle2.putBoolean("EXTRA_MENU_AVAILABLE", this.menuAvailable);
        smartFragmentStatePagerAdapter.addFragments(RestaurantsViewOldOpenFragments.createFragment(bundle2));
        Bundle bundle3 = new Bundle();
        bundle3.putString("EXTRA_RESTAURANTS_TYPE", "FAVORITES");
        bundle3.putString("EXTRA_RST_CODE", this.rstCode);
        bundle3.putBoolean("EXTRA_MENU_AVAILABLE", this.menuAvailable);
        smartFragmentStatePagerAdapter.addFragments(RestaurantsMyFavoritesOldFragment.createFragment(bundle3));
        // With three pages, a limit of 2 keeps every page alive whichever one is shown, so
        // switching tabs does not recreate the fragments.
        this.binding.navigationViewPager.setOffscreenPageLimit(2);
        this.binding.navigationViewPager.setAdapter(smartFragmentStatePagerAdapter);
        this.binding.navigationViewPager.setCurrentItem(0);
    }

    private void sendFavorite(final Restaurant restaurant) {
        // The favorite is identified by the restaurant id as text plus the type RESTAURANT, e.g.
        // restId 42 becomes identifier "42"; onFavoriteClick matches favorites against the same id
        // and type when deleting.
        final GuestFavorite guestFavorite = new GuestFavorite(String.valueOf(restaurant.getRestId()), "RESTAURANT");
        // The dialog stays open across both requests; every callback path below ends in safeClose.
        this.mProgressDialog.show();
        DataManager.getInstance().sendFavourite(guestFavorite, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> response) {
                // The toast needs a non-null response, but the favorites reload runs either way.
                if (response != null) {
                    Toast.makeText(RestaurantsOldActivity.this.getApplicationContext(), restaurant.restName + " " + RestaurantsOldActivity.this.getString(R.string.added_to_your_favorites), Toast.LENGTH_LONG).show();
                }
                // Reloads favorites for the current resort code; the dialog closes only once this
                // second request ends, successfully or not.
                RestaurantsOldActivity.this.reloadFavorites(RestaurantsOldActivity.this.rstCode, new DataManager.DataListener<BaseResponse<FavoritesResponse>>() {
                    @Override
                    public void onDataLoaded(BaseResponse<FavoritesResponse> response2) {
                        RestaurantsOldActivity.this.safeClose(RestaurantsOldActivity.this.mProgressDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        RestaurantsOldActivity.this.safeClose(RestaurantsOldActivity.this.mProgressDialog);
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // A failed send skips the reload and closes the dialog at once.
                e.printStackTrace();
                RestaurantsOldActivity.this.safeClose(RestaurantsOldActivity.this.mProgressDialog);
            }
        });
    }

    /**
     * Same chain as sendFavorite, but removes the favorite by its favorite id: toast on a non-null
     * response, reload favorites, then close the dialog.
     */
    private void deleteFavorite(final Restaurant restaurant, String favoriteId) {
        this.mProgressDialog.show();
        DataManager.getInstance().deleteFavorite(favoriteId, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> response) {
                if (response != null) {
                    Toast.makeText(RestaurantsOldActivity.this.getApplicationContext(), restaurant.restName + " " + RestaurantsOldActivity.this.getString(R.string.removed_from_your_favorites), Toast.LENGTH_LONG).show();
                }
                RestaurantsOldActivity.this.reloadFavorites(RestaurantsOldActivity.this.rstCode, new DataManager.DataListener<BaseResponse<FavoritesResponse>>() {
                    @Override
                    public void onDataLoaded(BaseResponse<FavoritesResponse> response2) {
                        RestaurantsOldActivity.this.safeClose(RestaurantsOldActivity.this.mProgressDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        RestaurantsOldActivity.this.safeClose(RestaurantsOldActivity.this.mProgressDialog);
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                RestaurantsOldActivity.this.safeClose(RestaurantsOldActivity.this.mProgressDialog);
            }
        });
    }

    @Override
    public void onFavoriteClick(Restaurant restaurant) {
        // A restaurant no longer marked as favorite gets its favorite entry deleted; otherwise it is added.
        if (!restaurant.isFavorite()) {
            // Stays 0 when no favorite matches, in which case deleteFavorite is still called with
            // "0".
            int id = 0;
            int i = 0;
            while (true) {
                // Linear scan for the first favorite whose identifier equals the restaurant id,
                // ignoring case, and whose type is RESTAURANT; e.g. restId 42 matches an entry
                // with identifier "42" of type RESTAURANT and yields that entry's gueFavId.
                if (i >= favorites.size()) {
                    break;
                } else if (favorites.get(i).getIdentifier().equalsIgnoreCase(String.valueOf(restaurant.restId)) && favorites.get(i).getFavoriteType() == FavoriteType.RESTAURANT) {
                    id = favorites.get(i).getGueFavId();
                    break;
                } else {
                    i++;
                }
            }
            deleteFavorite(restaurant, String.valueOf(id));
            return;
        }
        sendFavorite(restaurant);
    }

    @Override
    protected void onDestroy() {
        // Releases the shared repository instance and clears the stored filters so the next
        // opening starts without them.
        RestaurantsRepository.destroyInstance();
        PrefHelper.setSelectedRestaurantFilters(getApplicationContext(), new ArrayList<>());
        // Exceptions from clearing the pager views or Glide's memory cache are only logged, so
        // super.onDestroy still runs.
        try {
            this.binding.navigationViewPager.removeAllViews();
            Glide.get(this).clearMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
