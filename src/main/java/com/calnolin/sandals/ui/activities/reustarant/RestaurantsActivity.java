/*
 * Shows a resort's restaurants as swipeable pages under a tab strip: All, Nearby, Open now and
 * Opening soon, plus Reserved for non-"B" brand resorts when a booking is selected. On top of
 * these it layers a nearby-info modal, a cancel-reservation modal and a full-screen PDF menu
 * viewer. onCreate reads the resort code and flags from the intent, works out the brand, and
 * builds the pager before wiring the tabs, whose switch listener moves the pager and starts the
 * nearby request. Favourite, reservation-cancel and menu taps from adapters and fragments become
 * DataManager requests whose listeners close the shared progress dialog and update views.
 * Cross-screen state such as the user, the nearby list and the nearby flags lives in static
 * BaseActivity fields that this class both reads and writes.
 */
package com.calnolin.sandals.ui.activities.reustarant;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.abs.BaseResponseMessage;
import com.calnolin.sandals.data.remote.model.abs.FavoriteType;
import com.calnolin.sandals.data.remote.model.favorites.Favorite;
import com.calnolin.sandals.data.remote.model.favorites.FavoritesResponse;
import com.calnolin.sandals.data.remote.model.guests.GuestFavorite;
import com.calnolin.sandals.data.remote.model.restaurant.CheckReservationEnabledResponse;
import com.calnolin.sandals.data.remote.model.restaurant.DeleteReservationRequest;
import com.calnolin.sandals.data.remote.model.restaurant.Meal;
import com.calnolin.sandals.data.remote.model.restaurant.RestaurantsResponse;
import com.calnolin.sandals.data.remote.model.restaurant.SendReservationResponse;
import com.calnolin.sandals.data.remote.repository.RestaurantsRepository;
import com.calnolin.sandals.databinding.ActivityRestaurantsBinding;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.models.Booking;
import com.calnolin.sandals.models.resort.Resort;
import com.calnolin.sandals.models.restaurant.Restaurant;
import com.calnolin.sandals.ui.activities.resorts.ResortMapActivity;
import com.calnolin.sandals.ui.adapters.recyclerview.PdfRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.restaurants.RestaurantsRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.viewpager.SmartPagerAdapter;
import com.calnolin.sandals.ui.fragments.restaurants.RestaurantsViewAllFragment;
import com.calnolin.sandals.ui.fragments.restaurants.RestaurantsViewNearbyFragment;
import com.calnolin.sandals.ui.fragments.restaurants.RestaurantsViewOpenFragment;
import com.calnolin.sandals.ui.fragments.restaurants.RestaurantsViewReservationsFragment;
import com.calnolin.sandals.ui.fragments.restaurants.RestaurantsViewSoonFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Implements the restaurant adapter's favourite and menu-header callbacks and the All fragment's
 * list callback, so those views forward taps and data here instead of calling the server
 * themselves.
 */
public class RestaurantsActivity extends BaseActivity implements RestaurantsRecyclerViewAdapter.OnFavoriteClickListener,
        RestaurantsRecyclerViewAdapter.OnPDFHeadClickListener, RestaurantsViewAllFragment.RestaurantFragmentListener {

    /**
     * Keys shared by the launching intent and by the argument bundles that setViewPager and
     * setViewPagerSuccess hand to every page fragment.
     */
    public static final String EXTRA_RESTAURANTS_TYPE = "EXTRA_RESTAURANTS_TYPE";
    public static final String EXTRA_MENU_AVAILABLE = "EXTRA_MENU_AVAILABLE";
    /**
     * Also used by sendFavorite as the favourite type string in the GuestFavorite request.
     */
    public static final String RESTAURANT = "RESTAURANT";
    public static final String EXTRA_RST_CODE = "EXTRA_RST_CODE";
    public static final String EXTRA_COUNTRY_CODE = "EXTRA_COUNTRY_CODE";
    /**
     * Replaced with a new adapter each time setViewPager or setViewPagerSuccess runs.
     */
    private SmartPagerAdapter pagerAdapter;
    /**
     * Opened read-only by loadPDF on the downloaded menu file and handed, together with the
     * renderer below, to the PDF list adapter.
     */
    private ParcelFileDescriptor fileDescriptor;
    private PdfRenderer pdfRenderer;
    private PdfRecyclerViewAdapter pdfRecyclerViewAdapter;
    /**
     * Holds the PDF page-click subscription; onDestroy clears it so the subscription does not
     * outlive the activity.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private boolean isPDF = false;
    private ActivityRestaurantsBinding binding;
    /**
     * Resort code from the intent; matched against BaseActivity.resorts and passed to every page
     * fragment and to reloadFavorites.
     */
    private String rstCode;
    /**
     * True when the matched resort's brand is "B"; such resorts get no Reserved tab or page.
     */
    boolean isBeaches;
    private boolean menuAvailable;
    /**
     * Optional country code from the intent; when present it is sent with the nearby request and
     * copied into BaseActivity.nearbyCode.
     */
    private String countryCode;
    /**
     * Only a RESULT_OK reply carrying this request code rebuilds the pager on the Reserved tab, in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_MODAL = 1200;
    /**
     * Request code of the pre-API-33 write-storage prompt, matched in onRequestPermissionsResult.
     */
    public static final int REQUEST_PERMISSIONS_REQUEST_CODE = 101;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before any helper below touches binding
        // views.
        binding = ActivityRestaurantsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons2();
        // Starts the reservation-enabled check early; it depends only on the user's bookings, not
        // on the intent extras read below.
        updateReservationsEnabled();

        // Get data from intent
        if (getIntent() != null) {
            rstCode = getIntent().getStringExtra(EXTRA_RST_CODE);
            // Defaults to false when the launcher did not pass the flag.
            menuAvailable = getIntent().getBooleanExtra(EXTRA_MENU_AVAILABLE, false);
            countryCode = getIntent().getStringExtra(EXTRA_COUNTRY_CODE);
        }
        // Check resort brand
        for (Resort resort : BaseActivity.resorts) {
            // When no resort matches, isBeaches stays false and the brand does not hide the
            // Reserved tab.
            if (resort.rstCode.equals(rstCode)) {
                isBeaches = resort.resortBrand.equals("B");
                break;
            }
        }
        // Resets the saved restaurant filters to an empty list so each visit starts unfiltered;
        // onDestroy resets them again.
        PrefHelper.setSelectedRestaurantFilters(getApplicationContext(), new ArrayList<>());
        // Set stuff up
        setViewPager();
        // Runs after setViewPager so the tabs drive a pager that already has its adapter; both
        // apply the same isBeaches and booking test, so the number of titles equals the number of
        // pages.
        setTabs();
        if(countryCode != null)
        {
            // Lets other screens that read BaseActivity.nearbyCode see the country code passed to
            // this one.
            BaseActivity.nearbyCode=countryCode;
        }

    }

    /**
     * Requests nearby restaurants for the intent's country code, or with an empty code when none
     * was given; the modal appears only if the reply carries a message, as decided in sendNearby.
     */
    public void showNearbyModal()
    {
        if(countryCode == null)
        {
            sendNearby("");
        }
        else
        {
            BaseActivity.nearbyCode=countryCode;
            sendNearby(countryCode);
        }

    }



    public void replaceNearbyModal(String errorMessage)
    {
        // Shows the nearby modal and hides the nav bar; hideNearbyModal, wired to the button,
        // restores both.
        binding.nearbyNewModal.nearbyConfirmationModal.setVisibility(View.VISIBLE);
        binding.nearbyNewModal.viewGotButton.setOnClickListener(view -> {
        hideNearbyModal();
    });
    binding.topNavBar.navBar.setVisibility(View.GONE);
    binding.nestedScrollView.setVisibility(View.VISIBLE);
    // String.replace swaps every literal "%s" in the server message for PHONE_EXTENSIONS, e.g.
    // "Call %s" becomes "Call " followed by that value.
    binding.nearbyNewModal.tvNearbyDetail.setText(errorMessage.replace("%s", PHONE_EXTENSIONS));


    }




    /**
     * Opens the cancel-reservation modal; both click listeners are replaced on every call, so the
     * confirm button deletes the id from the most recent call.
     */
    private void showDeleteModalReservation(int reservationId) {
        binding.cancelConfirmation.cancelConfirmationModal.setVisibility(View.VISIBLE);
        binding.cancelConfirmation.deleteConfirmationModalCancelButton.setOnClickListener(view -> {
            hideDeleteModalReservation();
        });
        binding.cancelConfirmation.deleteConfirmationModalLogoutButton.setOnClickListener(view -> {
            deleteReservation(reservationId);
        });
    }
    /**
     * Closes the cancel modal and brings back the scroll content and nav bar; used by the cancel
     * button and after a delete reply.
     */
    private void hideDeleteModalReservation() {
        binding.cancelConfirmation.cancelConfirmationModal.setVisibility(View.GONE);
        binding.nestedScrollView.setVisibility(View.VISIBLE);
        binding.topNavBar.navBar.setVisibility(View.VISIBLE);
    }
    private void  hideNearbyModal() {
        binding.nearbyNewModal.nearbyConfirmationModal.setVisibility(View.GONE);
        binding.nestedScrollView.setVisibility(View.VISIBLE);
        binding.topNavBar.navBar.setVisibility(View.VISIBLE);
        // Set before switching to tab 1 so that the tab listener, if it fires, sees isNearby true
        // and does not request and reopen the modal again.
        BaseActivity.isNearby=true;
        // Selects tab 1 on both the strip and the pager so that the two stay in step.
        binding.restaurantsTabs.setSelectedTab(1);
        binding.navigationViewPager.setCurrentItem(1);
    }


    /**
     * Sets the tab titles and the switch listener; the listener is what moves the pager and runs
     * the Nearby fetch.
     */
    private void setTabs() {

        // Same test as setViewPager: without a Reserved page there are four titles, otherwise
        // five, so index 4 means Reserved only in the five-tab case.
        boolean isReservedTabDisabled =  isBeaches || BaseActivity.user.userBookingSelected == 0L;
        // Set tab titles
        if(isReservedTabDisabled)
            binding.restaurantsTabs.setText(getString(R.string.restaurants_view_all), "Nearby", getString(R.string.restaurants_open_now), "Opening Soon");
        else
            binding.restaurantsTabs.setText(getString(R.string.restaurants_view_all), "Nearby", getString(R.string.restaurants_open_now), "Opening Soon", "Reserved");
        // Set action when a tab is clicked

        binding.restaurantsTabs.setOnSwitchListener((index, preIndex) -> {
            // Raises the limit above the page count (4 or 5) so that every page stays alive once
            // the user has switched tabs; setViewPager starts it at 2.
            binding.navigationViewPager.setOffscreenPageLimit(isReservedTabDisabled ? 5 : 6);
            binding.navigationViewPager.setCurrentItem(index);
            binding.navigationViewPager.invalidate();
            // Entering Nearby while isNearby is false fetches the nearby list and shows the modal;
            // dismissing the modal sets the flag.
            if (index == 1 && !BaseActivity.isNearby) {
                if(countryCode != null)
                {
                    BaseActivity.nearbyCode=countryCode;
                }
                showNearbyModal();

            }
            // Leaving Nearby clears the flag, so every return to that tab fetches the list again.
            if (index != 1) {
                BaseActivity.isNearby = false;
            }
        });
        binding.restaurantsTabs.setSelectedTab(0);
        // Recomputed from the tab just selected; it stays false whenever the Reserved tab is not
        // offered.
        BaseActivity.user.isReservedFragmentVisible = binding.restaurantsTabs.getSelectedTab() == 4 && !isReservedTabDisabled;

    }

    /**
     * Scrolls the tab strip's horizontal container toward the Reserved tab in two steps: after 100
     * ms to a quarter of the content width, then on the next layout pass to four quarters of it.
     * Integer division rounds down, so a width of 1003 gives 250 and then 1000.
     */
    private void scrollToReserved() {
            binding.horizontalScrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Calculate the initial scroll position
                    final int scrollX = binding.horizontalScrollView.getChildAt(0).getWidth() / 4;
                    // Smoothly scroll to the calculated position
                    binding.horizontalScrollView.smoothScrollTo(scrollX, 0);
                    binding.horizontalScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removed at once so the adjustment runs on a single layout pass, not
                            // on every later one.
                            binding.horizontalScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            // Adjust the scroll position
                            final int adjustedScrollX = (binding.horizontalScrollView.getChildAt(0).getWidth() / 4) * 4;
                            binding.horizontalScrollView.smoothScrollTo(adjustedScrollX, 0);
                        }
                    });

                }
            }, 100); // Wait for 100ms before scrolling to ensure all views are measured

    }

    /**
     * Builds the pages in tab order (All, Nearby, Open, Opening soon, then Reservations only when
     * the Reserved tab is allowed) so that pager indices line up with the titles from setTabs. The
     * All and Nearby pages share the type "ALL" and differ only in fragment class.
     * closePDFRecyclerView calls this again to rebuild the pager after the PDF viewer emptied it.
     */
    private void setViewPager() {
        // 0 when the reservations tab is shown, 1 otherwise
        int reservedFragmentIndex = isBeaches || BaseActivity.user.userBookingSelected == 0L ? 1 : 0;

        // Set pager adapter
        pagerAdapter = new SmartPagerAdapter(getSupportFragmentManager());
        Bundle bundle1 = new Bundle();
        bundle1.putString(EXTRA_RESTAURANTS_TYPE, "ALL");
        bundle1.putString(EXTRA_RST_CODE, rstCode);
        bundle1.putBoolean(EXTRA_MENU_AVAILABLE, menuAvailable);
        // Each fragment gets its own Bundle with the same resort code and menu flag; only the type
        // string and the fragment class vary.
        pagerAdapter.addFragments(RestaurantsViewAllFragment.createFragment(bundle1));

        Bundle bundle2 = new Bundle();
        bundle2.putString(EXTRA_RESTAURANTS_TYPE, "ALL");
        bundle2.putString(EXTRA_RST_CODE, rstCode);
        bundle2.putBoolean(EXTRA_MENU_AVAILABLE, menuAvailable);
        pagerAdapter.addFragments(RestaurantsViewNearbyFragment.createFragment(bundle2));

        Bundle bundle3 = new Bundle();
        bundle3.putString(EXTRA_RESTAURANTS_TYPE, "OPEN");
        bundle3.putString(EXTRA_RST_CODE, rstCode);
        bundle3.putBoolean(EXTRA_MENU_AVAILABLE, menuAvailable);
        pagerAdapter.addFragments(RestaurantsViewOpenFragment.createFragment(bundle3));

        Bundle bundle4 = new Bundle();
        bundle4.putString(EXTRA_RESTAURANTS_TYPE, "SOON");
        bundle4.putString(EXTRA_RST_CODE, rstCode);
        bundle4.putBoolean(EXTRA_MENU_AVAILABLE, menuAvailable);
        pagerAdapter.addFragments(RestaurantsViewSoonFragment.createFragment(bundle4));

        // The name is inverted: 0 means the Reservations page is added as the fifth page, index 4.
        if (reservedFragmentIndex == 0) {
            Bundle bundle5 = new Bundle();
            bundle5.putString(EXTRA_RESTAURANTS_TYPE, "ALL");
            bundle5.putString(EXTRA_RST_CODE, rstCode);
            bundle5.putBoolean(EXTRA_MENU_AVAILABLE, menuAvailable);
            pagerAdapter.addFragments(RestaurantsViewReservationsFragment.createFragment(bundle5));
        }

        // Starts small; the tab listener later raises it to cover every page.
        binding.navigationViewPager.setOffscreenPageLimit(2);
        binding.navigationViewPager.setAdapter(pagerAdapter);
        binding.navigationViewPager.setCurrentItem(0);
        // Reads the strip's current selection; on the first call from onCreate, setTabs has not
        // yet selected a tab.
        BaseActivity.user.isReservedFragmentVisible = binding.restaurantsTabs.getSelectedTab() == 4 && reservedFragmentIndex == 0;
    }

    /**
     * Like setViewPager but always adds the Reservations page, skipping the brand and booking
     * test, and opens on index 4; it runs after a RESULT_OK from the REQUEST_CODE_MODAL screen.
     */
    private void setViewPagerSuccess() {
        // Set pager adapter
        pagerAdapter = new SmartPagerAdapter(getSupportFragmentManager());
        Bundle bundle1 = new Bundle();
        bundle1.putString(EXTRA_RESTAURANTS_TYPE, "ALL");
        bundle1.putString(EXTRA_RST_CODE, rstCode);
        bundle1.putBoolean(EXTRA_MENU_AVAILABLE, menuAvailable);
        pagerAdapter.addFragments(RestaurantsViewAllFragment.createFragment(bundle1));

        Bundle bundle2 = new Bundle();
        bundle2.putString(EXTRA_RESTAURANTS_TYPE, "ALL");
        bundle2.putString(EXTRA_RST_CODE, rstCode);
        bundle2.putBoolean(EXTRA_MENU_AVAILABLE, menuAvailable);
        pagerAdapter.addFragments(RestaurantsViewNearbyFragment.createFragment(bundle2));

        Bundle bundle3 = new Bundle();
        bundle3.putString(EXTRA_RESTAURANTS_TYPE, "OPEN");
        bundle3.putString(EXTRA_RST_CODE, rstCode);
        bundle3.putBoolean(EXTRA_MENU_AVAILABLE, menuAvailable);
        pagerAdapter.addFragments(RestaurantsViewOpenFragment.createFragment(bundle3));

        Bundle bundle4 = new Bundle();
        bundle4.putString(EXTRA_RESTAURANTS_TYPE, "SOON");
        bundle4.putString(EXTRA_RST_CODE, rstCode);
        bundle4.putBoolean(EXTRA_MENU_AVAILABLE, menuAvailable);
        pagerAdapter.addFragments(RestaurantsViewSoonFragment.createFragment(bundle4));

        Bundle bundle5 = new Bundle();
        bundle5.putString(EXTRA_RESTAURANTS_TYPE, "ALL");
        bundle5.putString(EXTRA_RST_CODE, rstCode);
        bundle5.putBoolean(EXTRA_MENU_AVAILABLE, menuAvailable);
        pagerAdapter.addFragments(RestaurantsViewReservationsFragment.createFragment(bundle5));

        binding.navigationViewPager.setOffscreenPageLimit(2);
        binding.navigationViewPager.setAdapter(pagerAdapter);
        // Pager and tab strip are both set to 4 so that the visible page and the highlighted tab
        // agree.
        binding.navigationViewPager.setCurrentItem(4);

        binding.restaurantsTabs.setSelectedTab(4);

        // Android delivers onActivityResult before onResume, so clearing the flag here stops
        // onResume from repeating the switch and scroll.
        BaseActivity.user.originFromSuccessReservation = false;
    }

    // Method to filter restaurants by name
    public ArrayList<Restaurant> filterRestaurantsByName(ArrayList<Restaurant> restaurants, String keyword, String date, int reservationId) {
        // Matching is a case-insensitive substring test, so an empty keyword matches every
        // restaurant; names and keyword must be non-null. Matches are the caller's own objects,
        // stamped in place with date and reservationId, so those fields also change in the input
        // list.
        ArrayList<Restaurant> filteredRestaurants = new ArrayList<>();
        // Loop through the list of restaurants
        for (Restaurant restaurant : restaurants) {
            // Check if the restaurant name contains the keyword
            if (restaurant.getRestName().toLowerCase().contains(keyword.toLowerCase())) {
                // Add the restaurant to the filtered list
                restaurant.date = date;
                restaurant.reservationId = reservationId;
                filteredRestaurants.add(restaurant);
            }
        }
        return filteredRestaurants;
    }


    /**
     * Adds the restaurant as a favourite and then refreshes the favourites for rstCode; the
     * progress dialog stays up across both requests and closes whether the refresh succeeds or
     * fails.
     */
    private void sendFavorite(Restaurant restaurant) {
        // The restaurant id goes out as a string, with the RESTAURANT constant as the favourite
        // type.
        GuestFavorite request = new GuestFavorite(String.valueOf(restaurant.getRestId()), RESTAURANT);
        mProgressDialog.show();
        DataManager.getInstance().sendFavourite(request, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> data) {
                // Update favorites in background
                reloadFavorites(rstCode, new DataManager.DataListener<BaseResponse<FavoritesResponse>>() {
                    @Override
                    public void onDataLoaded(BaseResponse<FavoritesResponse> data) {
                        safeClose(mProgressDialog);
                    }

                    @Override
                    public void onError(Throwable error) {
                        safeClose(mProgressDialog);

                    }
                });
            }

            @Override
            public void onError(Throwable error) {
                // Show error message
                String errorMessage = error.getMessage();
                // A failed add is only logged; no message reaches the user.
                Logger.error(RestaurantsActivity.class, "Error: " + errorMessage);
                error.printStackTrace();
                safeClose(mProgressDialog);

            }
        });
    }


    /**
     * Fetches nearby restaurants. A reply with a non-empty message stores the list in
     * BaseActivity.nearbyList and opens the modal with that message. An empty message shows a
     * generic toast, and a null reply or body shows nothing.
     */
    private void sendNearby(String countryCode) {
        mProgressDialog.show();
        // The catch covers only exceptions thrown while issuing the call; request failures arrive
        // in onError.
        try {
            DataManager.getInstance().sendNearby(countryCode, new DataManager.DataListener<BaseResponseMessage<RestaurantsResponse>>() {
                @Override
                public void onDataLoaded(BaseResponseMessage<RestaurantsResponse> responseMessage) {
                    // Closed before any branch, so the dialog goes away even when nothing is
                    // shown.
                    safeClose(mProgressDialog);
                    if (responseMessage != null) {
                        RestaurantsResponse nearby = responseMessage.getResponse(); // Extract the data from restaurantsResponse
                        if(nearby != null)
                        {

                            if ((responseMessage.getMessage() != null) && !responseMessage.getMessage().isEmpty()) {
                                // Response is not empty
                                BaseActivity.nearbyList = nearby.getRestaurants();
                                replaceNearbyModal(responseMessage.getMessage());
                            } else {
                                // Response is empty
                                Toast.makeText(BaseActivity.activity, "An error has occurred please try again", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable error) {
                    // Toasts the server's "message" field, or the throwable's own message, before
                    // logging.
                    ParseErrorMessage(error);
                    String errorMessage = error.getMessage();
                    Logger.error(RestaurantsActivity.class, "Error: " + errorMessage);
                    error.printStackTrace();
                    safeClose(mProgressDialog);
                }
            });
        } catch (Exception error) {
            error.printStackTrace();
        }
    }


    /**
     * The id is the favourite record's own id (gueFavId), not the restaurant id; onFavoriteClick
     * finds it.
     */
    private void deleteFavorite(Restaurant restaurant, String id) {
        mProgressDialog.show();
        DataManager.getInstance().deleteFavorite(id, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> data) {
                // The toast needs a non-null reply, but the favourites refresh below runs either
                // way.
                if (data != null) {
                    // Show successful message
                    String message = restaurant.restName + " " + getString(R.string.removed_from_your_favorites);
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                }
                // Update favorites in background
                reloadFavorites(rstCode, new DataManager.DataListener<BaseResponse<FavoritesResponse>>() {
                    @Override
                    public void onDataLoaded(BaseResponse<FavoritesResponse> data) {
                        safeClose(mProgressDialog);
                    }

                    @Override
                    public void onError(Throwable error) {
                        safeClose(mProgressDialog);

                    }
                });
            }

            @Override
            public void onError(Throwable error) {
                // Show error message
                String errorMessage = error.getMessage();
                Logger.error(RestaurantsActivity.class, "Error: " + errorMessage);
                error.printStackTrace();
                safeClose(mProgressDialog);
            }
        });
    }



    /**
     * Only the REQUEST_CODE_MODAL screen's RESULT_OK is handled; other codes and results leave the
     * pager unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_MODAL) {
            if (resultCode == RESULT_OK) {
                setViewPagerSuccess();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set by the reservation flow; consumed once here to jump to Reserved and scroll the tab
        // strip toward it.
        if (BaseActivity.user.originFromSuccessReservation) {
            BaseActivity.user.originFromSuccessReservation = false;
            binding.restaurantsTabs.setSelectedTab(4);
            scrollToReserved();
            BaseActivity.user.isReservedFragmentVisible = binding.restaurantsTabs.getSelectedTab() == 4;
        }

    }

    /**
     * Undoes the PDF view. Opening a menu removed every view from the pager, so the pager and tabs
     * are rebuilt from scratch, which returns to tab 0.
     */
    public void closePDFRecyclerView() {
        binding.pdfRecyclerView.setVisibility(View.GONE);
        setViewPager();
        setTabs();
        binding.restaurantsTabs.setVisibility(View.VISIBLE);
        binding.title.setVisibility(View.VISIBLE);
        binding.topNavBar.navBar.setVisibility(View.VISIBLE);

    }

    /**
     * Downloads the menu, saves it under the app's external files directory, and renders it page
     * by page in a one-column vertical list; tapping any page closes the viewer. The nav bar is
     * hidden here and brought back by closePDFRecyclerView.
     */
    private void loadPDF(String url) {
        mProgressDialog.show();
        binding.topNavBar.navBar.setVisibility(View.GONE);
        DataManager.getInstance().getFileFromUrl(url, new DataManager.DataListener<Response<ResponseBody>>() {
            @Override
            public void onDataLoaded(Response<ResponseBody> data) {
                if (data != null && data.isSuccessful()) {
                    // Guess file name from url
                    String fileName = URLUtil.guessFileName(url, null, null);
                    // Write file to disk
                    DeviceHelper.writeResponseBodyToDisk(RestaurantsActivity.this, fileName, data.body());
                    // Get file from disk
                    File file = new File(getExternalFilesDir(null), fileName);
                    // Display file
                    // Check if file exists, avoid exception
                    if (file.exists()) {
                        try {
                            // Read-only access is enough because the renderer only reads pages.
                            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                            // This is the PdfRenderer we use to render the PDF.
                            if (fileDescriptor != null) {
                                pdfRenderer = new PdfRenderer(fileDescriptor);
                            }
                            // The adapter gets both the renderer and its descriptor, which were
                            // opened together above.
                            pdfRecyclerViewAdapter = new PdfRecyclerViewAdapter(pdfRenderer, fileDescriptor);
                            // A grid of span 1 lays the pages out as a single vertical column.
                            GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.VERTICAL, false);
                            binding.pdfRecyclerView.setLayoutManager(layoutManager);
                            binding.pdfRecyclerView.setAdapter(pdfRecyclerViewAdapter);

                            // Check click event
                            Disposable pdfClickDisposable = pdfRecyclerViewAdapter.getPdfClick().subscribe(pdfModel -> closePDFRecyclerView());
                            // Tracked so that onDestroy can clear the click subscription.
                            compositeDisposable.add(pdfClickDisposable);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            // Either failure returns to the restaurant tabs and shows a toast,
                            // rather than leaving an empty viewer.
                            closePDFRecyclerView();
                            Toast.makeText(RestaurantsActivity.this, "An error has occurred please try again", Toast.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                            closePDFRecyclerView();
                            Toast.makeText(RestaurantsActivity.this, "An error has occurred please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // Reached on every path of the success callback, including an unsuccessful HTTP
                // reply or a missing file.
                safeClose(mProgressDialog);

            }

            @Override
            public void onError(Throwable error) {
                // A download error closes the dialog and logs; the PDF list stays as set by the
                // caller.
                safeClose(mProgressDialog);
                Logger.error(RestaurantDetailActivity.class, error.getMessage());
                error.printStackTrace();

            }
        }).subscribe();
    }

    @Override
    public void onFavoriteClick(Restaurant restaurant) {
        // The Reserved tab's delete hands over a Restaurant holding only a reservationId: that opens
        // the cancel-reservation modal. A card's heart (its flag already flipped) adds or removes the favourite.
        if (restaurant.restId == 0) {
            showDeleteModalReservation(restaurant.reservationId);
        } else if (restaurant.isFavorite()) {
            sendFavorite(restaurant);
        } else {
            // Each stored RESTAURANT favourite whose identifier equals the restaurant id gets its
            // own delete call, so duplicates are all removed.
            for (Favorite favorite : favorites) {
                if (favorite.getFavoriteType() == FavoriteType.RESTAURANT && favorite.getIdentifier().equals(String.valueOf(restaurant.restId)))
                    deleteFavorite(restaurant, String.valueOf(favorite.getGueFavId()));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears rather than disposes the container, ending the PDF click subscription.
        compositeDisposable.clear();
        RestaurantsRepository.destroyInstance();
        // Resets the filters so the next visit starts unfiltered, matching onCreate.
        PrefHelper.setSelectedRestaurantFilters(getApplicationContext(), new ArrayList<>());
        // Errors from the view and Glide cleanup are caught and printed so that super.onDestroy
        // still runs.
        try {
            Logger.debug(RestaurantsActivity.class, "onDestroy");
            binding.navigationViewPager.removeAllViews();
            Glide.get(this).clearMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private boolean checkPermissions() {
        // Used only below API 33; newer versions go through the READ_MEDIA_IMAGES path.
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissions() {
        // Request permission. It's possible this can be auto answered if device policy
        // sets the permission in a given state or the user denied the request
        // previously and ticked the "Don't ask again" checkbox.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSIONS_REQUEST_CODE);
    }


    /**
     * Handles the pre-API-33 prompt: a grant opens the menu saved in pending_pdf_path, while a
     * denial closes the whole activity rather than just the viewer.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.debug(ResortMapActivity.class, "onRequestPermissionResult");

        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request
                // is cancelled and you receive empty arrays.
                Logger.debug(ResortMapActivity.class, "User interaction was cancelled.");

            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted.
                openPendingPDF();
            } else {
                // Permission denied.
                finish();
            }
        }
    }

    /**
     * Hides the tab strip and title so the PDF list fills the screen; closePDFRecyclerView shows
     * them again.
     */
    private void hideAllPDF() {
        binding.restaurantsTabs.setVisibility(View.GONE);
        binding.title.setVisibility(View.GONE);
    }

    /**
     * Cancels a reservation picked from the Reserved page; the confirm button of the cancel modal
     * calls this.
     */
    private void deleteReservation(Integer reservationId) {
        mProgressDialog.show();
        // The first request field is sent empty, and the guest code comes from the static user.
        DeleteReservationRequest deleteReservationRequest = new DeleteReservationRequest("", BaseActivity.user.guestRSTCode, reservationId);
        DataManager.getInstance().deleteReservation(deleteReservationRequest, new DataManager.DataListener<BaseResponse<SendReservationResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<SendReservationResponse> data) {
                // Only a reply that carries a response counts as success; any other reply leaves
                // the modal and dialog as they are.
                if (data != null && data.getResponse() != null) {
                    // Received data

                    safeClose(mProgressDialog);
                    hideDeleteModalReservation();
                    // Stepping to page 0 before page 4 makes the pager perform a real page change
                    // even when Reserved is already current.
                    binding.navigationViewPager.setCurrentItem(0);
                    binding.navigationViewPager.setCurrentItem(4);
                    Toast.makeText(BaseActivity.activity, "Your reservation has been cancelled", Toast.LENGTH_SHORT).show();
                    // Re-centres the tab strip on Reserved after the page switch.
                    scrollToReserved();
                }

                // Runs after every successful reply to refresh the reservation-enabled flag after
                // the change.
                updateReservationsEnabled();

            }

            @Override
            public void onError(Throwable error) {
                safeClose(mProgressDialog);
                updateReservationsEnabled();
                // The error is shown to the user before the modal closes, then reported under the
                // "deleteReservation" tag.
                ParseErrorMessage(error);
                hideDeleteModalReservation();
                SandalsApplication.trackError(BaseActivity.activity, error.getMessage(), "deleteReservation");

            }
        });

    }
    /**
     * For Retrofit HTTP errors, reads the error body as JSON and toasts its "message" field. If
     * the body cannot be read or has no such field, the error is only printed and nothing is
     * shown. Any other throwable toasts its own message.
     */
    public void ParseErrorMessage(Throwable error) {
        if (error instanceof HttpException) {
            HttpException httpException = (HttpException) error;
            Response<?> response = httpException.response();

            try {
                // errorBody().string() consumes the body, so it can be read only once here.
                String errorBody = response.errorBody().string();
                JSONObject errorObject = new JSONObject(errorBody);
                String message = errorObject.getString("message");

                // Use the message as needed
                // For example, show a Toast
                Log.e("TAG", "Error message: " + message);
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Handle non-HTTP errors
            Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Opens a meal's menu PDF. Below API 33 it needs write-external-storage permission; without it
     * the path waits in pending_pdf_path until the permission result opens it. From API 33 the
     * READ_MEDIA_IMAGES check applies instead, and is_storage_image_permitted caches an earlier
     * grant so that later taps load directly.
     */
    @Override
    public void OnPDFHeadClickListener(Meal meal) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Android version is lower than API level 33
            // Perform the necessary actions for Android versions lower than 13
            if(checkPermissions()) {
                isPDF = true;
                hideAllPDF();
                binding.pdfRecyclerView.setVisibility(View.VISIBLE);
                // Removes the pager's page views while the PDF is shown; closePDFRecyclerView
                // rebuilds the pager.
                binding.navigationViewPager.removeAllViews();
                loadPDF(meal.getMealCard().getPath());
            }
            else {
                // Saved so that the permission callback can open this menu once access is granted.
                pending_pdf_path = meal.getMealCard().getPath();
                requestPermissions();
            }
        } else {
            // The flag starts false for each activity instance, so the first tap always goes
            // through requestPermissionsStorageImages.
            if(!allPermissionsResultCheck()) {
                requestPermissionsStorageImages(meal.getMealCard().getPath());
            }
            else {
                binding.pdfRecyclerView.setVisibility(View.VISIBLE);
                isPDF = true;
                hideAllPDF();
                binding.pdfRecyclerView.setVisibility(View.VISIBLE);
                binding.navigationViewPager.removeAllViews();
                loadPDF(meal.getMealCard().getPath());
                Toast.makeText(this, "All Storage Permissions Granted...", Toast.LENGTH_SHORT).show();

            }
        }
    }
    /**
     * Set true once READ_MEDIA_IMAGES is granted, either by the direct check or by the launcher
     * callback.
     */
    boolean is_storage_image_permitted=false;
    boolean is_storage_video_permitted=false;
    boolean is_storage_audio_permitted=false;
    /**
     * Menu URL held while a permission prompt is open; openPendingPDF loads it.
     */
    private String pending_pdf_path;
    String[] required_permissions =
            new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO};
    /**
     * Created as a field initialiser because activity-result launchers must be registered before
     * the activity is started; a grant opens the pending menu.
     */
    private ActivityResultLauncher<String> request_permission_launcher_storage_images = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            is_storage_image_permitted = true;
            openPendingPDF();
        } else {
            is_storage_image_permitted = false;
        }
    });
    /**
     * Checks READ_MEDIA_IMAGES directly, so a grant from an earlier session opens the menu without
     * a prompt and sets the cached flag.
     */
    public void requestPermissionsStorageImages(String path) {
        if (ContextCompat.checkSelfPermission(this, required_permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            Log.d(" Granted", required_permissions[0] + " Granted");
            binding.pdfRecyclerView.setVisibility(View.VISIBLE);
            isPDF = true;
            hideAllPDF();
            binding.pdfRecyclerView.setVisibility(View.VISIBLE);
            binding.navigationViewPager.removeAllViews();
            loadPDF(path);
            is_storage_image_permitted = true;

        } else {
            pending_pdf_path = path;
            // The launcher's callback above receives the answer and opens pending_pdf_path on a
            // grant.
            request_permission_launcher_storage_images.launch(required_permissions[0]);
        }
    }

    /**
     * Returns the cached image flag, not a live permission check.
     */
    public boolean allPermissionsResultCheck() {
        return is_storage_image_permitted;
    }

    /**
     * Shared by both permission callbacks; does nothing when no menu was requested.
     */
    private void openPendingPDF() {
        if (pending_pdf_path == null) {
            return;
        }
        isPDF = true;
        hideAllPDF();
        binding.pdfRecyclerView.setVisibility(View.VISIBLE);
        binding.navigationViewPager.removeAllViews();
        loadPDF(pending_pdf_path);
    }


    /**
     * Called by the All fragment with its list, which is stored in the public restaurants field
     * for other code to read.
     */
    @Override
    public void onRestaurantListReceived(List<Restaurant> restaurants) {
        this.restaurants = restaurants;
        System.out.println(this.restaurants);
    }

    public List<Restaurant> restaurants;
    public  List<Restaurant> restaurantsReservations;
    /**
     * Asks the server whether restaurant reservations are enabled for the booking at
     * BaseActivity.tripIndex among the user's future bookings, and returns early when there are
     * none. The flag is first set to null to mark it unknown while the request runs. It is then
     * set from the reply, or to false on error; a reply without a response leaves it null.
     */
    public void updateReservationsEnabled() {
        // tripIndex must be within the future-bookings list; the list's emptiness is checked but
        // the index is not.
        Booking booking = user != null && user.futureBookings != null && !user.futureBookings.isEmpty() ? BaseActivity.user.futureBookings.get(BaseActivity.tripIndex): null;
        if (booking == null) {
            return;
        }

        BaseActivity.user.setRestaurantReservationEnabled(null);
        DataManager.getInstance().checkReservationEnabled(booking.checkIn, booking.checkOut, booking.bookingNumber, booking.rstCode, new DataManager.DataListener<BaseResponse<CheckReservationEnabledResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<CheckReservationEnabledResponse> data) {
                CheckReservationEnabledResponse response = data.getResponse();
                if (response != null) {
                    BaseActivity.user.setRestaurantReservationEnabled(response.isRestaurantReservationEnabled());
                }
            }

            @Override
            public void onError(Throwable error) {
                // A failed check is treated as reservations disabled.
                BaseActivity.user.setRestaurantReservationEnabled(false);

            }
        });
    }


}
